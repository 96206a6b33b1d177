/*
 * Shows one carrier's service statistics: the header figures come from a bean passed in the
 * Intent, and a list of per-period rows is fetched from the server. initview reads the extras,
 * fills the summary views and star icons, builds a total row from the same bean, configures the
 * list and starts the first loadData. Each successful response appends the server rows followed by
 * that total row to the shared data list that the adapter displays.
 */
package com.zensano.zensano.activityorfragment.business;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.ServiceReportAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.ServiceRatingBean;
import com.zensano.zensano.bean.ServiceReportBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ScreenUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 服务表现面板
 */
@InjectLayout(R.layout.activity_service_report)
public class ServiceReportActivity extends BaseTwoActivity {
    @Bind(R.id.recycler_view)
    XRecyclerView mRecyclerView;
    ServiceReportAdapter mAdapter;
    /**
     * Backing list owned by this activity and shared by reference with mAdapter; it must be
     * changed only together with notifyDataSetChanged.
     */
    List<ServiceReportBean.DataBean> data = new ArrayList<>();
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.carrier_name)
    TextView carrierName;
    @Bind(R.id.fuwunum)
    TextView fuwunum;
    @Bind(R.id.fuwulv)
    TextView fuwulv;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.image3)
    ImageView image3;
    @Bind(R.id.image4)
    ImageView image4;
    @Bind(R.id.image5)
    ImageView image5;
    @Bind(R.id.t_tip)
    TextView ttip;
    @Bind(R.id.ll_tip)
    LinearLayout lltip;
    /**
     * Statistics passed in under the "bean" extra; initview dereferences it without a check, so
     * the extra is required.
     */
    private ServiceRatingBean.DataBean dataBean;
    private String clientID;
    private String clientName;
    /**
     * Size of the most recent server response, used to choose between the list and the empty tip.
     */
    private int conut;
    /**
     * Summary row copied from dataBean and labelled "总计", added after the server rows on each
     * successful load.
     */
    private ServiceReportBean.DataBean dataBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // headerText is used right after this call, so the views must already be bound by the time
        // it returns.
        super.onCreate(savedInstanceState);
        headerText.setText("承运商服务详情统计");
        initview();
    }

    private void initview() {
        dataBean = (ServiceRatingBean.DataBean) getIntent().getSerializableExtra("bean");
        clientID = getIntent().getStringExtra("id");
        clientName = getIntent().getStringExtra("clientname");
        if (TextUtils.isEmpty(clientName)) {
            carrierName.setVisibility(View.GONE);
        } else {
            carrierName.setVisibility(View.VISIBLE);
            carrierName.setText(clientName);
        }
        // The total row reuses the passed-in counts rather than summing the fetched rows, so it
        // matches the header figures.
        dataBeans=new ServiceReportBean.DataBean();
        dataBeans.setFavorable_order_number(dataBean.getFavorable_order_number());
        dataBeans.setFavorable_rating(dataBean.getFavorable_rating() );
        dataBeans.setTotal_order_number(dataBean.getTotal_order_number());
        dataBeans.setMiddle_order_number(dataBean.getMiddle_order_number());
        dataBeans.setNegative_order_number(dataBean.getNegative_order_number());
        dataBeans.setTotal_time("总计");
        // Net count is favourable minus negative orders: with "12" and "3" the text is "9". Both
        // strings must parse as integers or parseInt throws NumberFormatException.
        fuwunum.setText((Integer.parseInt(dataBean.getFavorable_order_number()) - Integer.parseInt(dataBean.getNegative_order_number())) + "");
        // The rating is taken as a fraction and scaled to percent before formatting: 0.85 gives
        // 85.0 as the value passed to getDouble.
        fuwulv.setText( ScreenUtils.getDouble(dataBean.getFavorable_rating()*100.0) + "%");
        getimage(dataBean.getIcon_number(), dataBean.getIcon_file());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint("努力加载中...");
        mRecyclerView.getDefaultFootView().setNoMoreHint("没有更多数据");
        // Both pull-to-refresh and load-more are switched off here, so the listener below matters
        // only if either is re-enabled.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing before reloading keeps a refresh from stacking a second copy of
                        // the server rows onto the list.
                        data.clear();
                        loadData();

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        });
        mAdapter = new ServiceReportAdapter(data);
        mRecyclerView.setAdapter(mAdapter);
        // Initial fetch; its result lands asynchronously in onResponseOK.
        loadData();
    }

    /**
     * Fills the first num star views with the same image: num 3 sets image1 to image3 and leaves
     * image4 and image5 untouched. Any value outside 1 to 5, including 0, loads nothing.
     */
    public void getimage(int num, String image) {
        if (num == 1) {
            GlideUtil.loadImg(image1, image);
        } else if (num == 2) {
            GlideUtil.loadImg(image1, image);
            GlideUtil.loadImg(image2, image);
        } else if (num == 3) {
            GlideUtil.loadImg(image1, image);
            GlideUtil.loadImg(image2, image);
            GlideUtil.loadImg(image3, image);
        } else if (num == 4) {
            GlideUtil.loadImg(image1, image);
            GlideUtil.loadImg(image2, image);
            GlideUtil.loadImg(image3, image);
            GlideUtil.loadImg(image4, image);
        } else if (num == 5) {
            GlideUtil.loadImg(image1, image);
            GlideUtil.loadImg(image2, image);
            GlideUtil.loadImg(image3, image);
            GlideUtil.loadImg(image4, image);
            GlideUtil.loadImg(image5, image);
        }
    }

    final void loadData() {
        // The session cookie saved under the "Cookie" key and the client id from the Intent
        // identify whose report is requested.
        AppNet.getServiceReport(c, SPUtils.getString(c, "Cookie"), clientID, new AppGsonCallback<ServiceReportBean>(new RequestModel(c)) {
            @Override
            public void onResponseOK(ServiceReportBean response, int id) {
                super.onResponseOK(response, id);
                // Server rows go first, and the total row is always appended last, so it shows as
                // the final list item.
                data.addAll(response.getData());
                data.add(dataBeans);
                mAdapter.notifyDataSetChanged();
                conut = response.getData().size();
                // An empty response hides the list block and shows the tip text instead;
                // refreshComplete is called only on the non-empty branch.
                if (conut == 0) {
                    lltip.setVisibility(View.GONE);
                    ttip.setVisibility(View.VISIBLE);
                } else {
                    lltip.setVisibility(View.VISIBLE);
                    ttip.setVisibility(View.GONE);
                    mRecyclerView.refreshComplete();
                }
            }

            @Override
            public void onResponseOtherCase(ServiceReportBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Non-OK responses only show the server's message text; the list and tip
                // visibility are left as they were.
                ToastUtils.s(response.getText());
            }
        });
    }

    @OnClick({R.id.header_left, R.id.header_text})
    public void onViewClicked(View view) {
        // Only the back arrow has an action, which closes the screen; a click on the title text
        // falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
