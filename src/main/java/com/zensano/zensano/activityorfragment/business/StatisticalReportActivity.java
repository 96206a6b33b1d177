/*
 * Shows one level of a tree of report modules and lets the user drill down through it. onCreate
 * calls initview, which reads the parent id and title from the intent, sets up the list and
 * triggers a refresh. onRefresh clears the shared data list after a one-second delay and calls
 * getReportModulesByLogin, whose callbacks append the returned modules and end the refresh
 * animation. The adapter shows the same data list that the callbacks fill and onItemClick reads by
 * position. A tap either opens the chart screen or starts another instance of this activity for
 * the next level.
 */
package com.zensano.zensano.activityorfragment.business;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.statistical.CustomReportActivity1;
import com.zensano.zensano.adapter.StatisticalReportAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.ReportModulesBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_statistical_report)
public class StatisticalReportActivity extends BaseTwoActivity implements StatisticalReportAdapter.ItemClickCallBack {
    /**
     * Built over the same data list instance, so the rows only change when data is changed and
     * then notifyDataSetChanged is called.
     */
    StatisticalReportAdapter mAdapter;
    int pageNo = 1;
    Boolean ISRefresh;
    /**
     * 返回
     */
    @Bind(R.id.header_left)
    ImageView headerLeft;
    /**
     * 快捷查询
     */
    @Bind(R.id.header_text)
    TextView headerText;
    /**
     * 列表
     */
    @Bind(R.id.recycler_view)
    XRecyclerView mRecyclerView;
    /**
     * onItemClick reads this list by adapter position, so its order must stay the same as the rows
     * on screen.
     */
    List<ReportModulesBean.DataBean> data = new ArrayList<>();
    private Intent intent;
    private String name;
    /**
     * Parent module id from the intent, sent unchanged with every load. Android's getStringExtra
     * returns null when the extra is absent.
     */
    private String id;
    /**
     * Size of the last successful response. onAfter uses it to decide whether to show the "no more
     * data" footer.
     */
    private int conut;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();

    }

    private void initview() {
        intent = getIntent();
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        if (TextUtils.isEmpty(name)) {
            headerText.setText("快捷查询");
        } else {
            headerText.setText(name);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        //设置底部加载中文字
        mRecyclerView.getDefaultFootView().setLoadingHint("努力加载中...");
        //设置底部加载文字
        mRecyclerView.getDefaultFootView().setNoMoreHint("没有更多数据");
        // The request carries no page number, so the whole list arrives on refresh.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ISRefresh = true;
                pageNo = 1;
                // The list is cleared inside the delayed task, so the old rows stay visible until
                // the new request starts.
                new Handler().postDelayed(() -> {
                    data.clear();
                    mAdapter.notifyDataSetChanged();
                    loadData(pageNo);
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                ISRefresh = false;
                pageNo++;
                new Handler().postDelayed(() -> loadData(pageNo), 1000);
            }
        });

        // The adapter must be set before refresh() below, because the delayed refresh task calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new StatisticalReportAdapter(data);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickCallBack(this);
        // Starts the first load through onRefresh, so onCreate needs no direct loadData call.
        mRecyclerView.refresh();
    }

    final void loadData(int pos) {
        // The same parent id is requested on every call.
        getReportModulesByLogin(id);
    }

    /**
     * 获取查询列表
     */
    public void getReportModulesByLogin(String id) {
        // Sends the session cookie saved in shared preferences. The progress dialog is turned off
        // because the pull-to-refresh header already shows progress.
        AppNet.getReportModulesByLogin(c, id, SPUtils.getString(c, "Cookie"), new AppGsonCallback<ReportModulesBean>(new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(ReportModulesBean response, int id) {
                super.onResponseOK(response, id);
                // Appends rather than replaces, so this depends on onRefresh having cleared data
                // first. Without that, rows would appear twice.
                data.addAll(response.getData());
                mAdapter.notifyDataSetChanged();
                conut = response.getData().size();
            }

            @Override
            public void onAfter(int id) {
                // Only touches the view when the list reference is not null.
                super.onAfter(id);
                if (mRecyclerView != null) {
                    mRecyclerView.refreshComplete();
                    // conut keeps its old value when a request fails. For example, after a load
                    // returns 5 items and the next request errors, conut is still 5 and the footer
                    // is not set to "no more".
                    if (conut==0){
                        mRecyclerView.setNoMore(true);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (mRecyclerView != null) {
                    mRecyclerView.refreshComplete();
                }
            }

            // A non-OK reply ends the refresh animation and, when a body was returned, shows its
            // text as a toast.
            @Override
            public void onResponseOtherCase(ReportModulesBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response == null) {
                    if (mRecyclerView != null) {
                        mRecyclerView.refreshComplete();
                    }
                } else {
                    ToastUtils.s(response.getText());
                    if (mRecyclerView != null) {
                        mRecyclerView.refreshComplete();
                    }
                }

            }
        });
    }

    @OnClick({R.id.header_left, R.id.header_text})
    public void onViewClicked(View view) {
        // header_text is wired to this handler too, but it falls to the default case and does
        // nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int pos) {
        String chart_flag = data.get(pos).getChart_flag();
        String name = data.get(pos).getName();
        String id = data.get(pos).getId();
        String chart_id = data.get(pos).getChart_id();
        // A chart_flag of "1" opens the chart screen with chart_id. Any other value, or null,
        // opens this activity again with the item's id as the next parent.
        if (chart_flag != null) {
            if (chart_flag.equals("1")) {
                String report_graph_type = data.get(pos).getReport_graph_type();
                Log.e("idwujie",report_graph_type);
                if (report_graph_type.equals("M01")) {
                    startIntent(CustomReportActivity1.class, "name", name, "id", chart_id);
                } else if (report_graph_type.equals("C01")) {
                    startIntent(CustomReportActivity1.class, "name", name, "id", chart_id);
                } else {
                    startIntent(CustomReportActivity1.class, "name", name, "id", chart_id);
                }

            } else {
                //跳进下一层 id 用来请求下一层列表
                startIntent(StatisticalReportActivity.class, "name", name, "id", id);
            }
        } else {
            //跳进下一层
            startIntent(StatisticalReportActivity.class, "name", name, "id", id);
        }

    }
}
