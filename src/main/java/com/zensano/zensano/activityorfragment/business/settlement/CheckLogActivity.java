/*
 * Shows a paged log list for one record whose id comes from the launching intent. Pull-to-refresh
 * loads page 1 and replaces the list, and load-more asks for the next page and appends it. The
 * refresh listeners set the shared fields isRefresh and pageNo before each request. The network
 * callback reads isRefresh to choose between replacing and appending, and rolls pageNo back when a
 * later page fails.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_check_log)
public class CheckLogActivity extends BaseTwoActivity {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Record id sent with every log request; null if the intent has no "id" extra.
     */
    private String id;
    private BaseRecyclerAdapter<Logbean.DataBean> mAdapter;
    private boolean isRefresh = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        // The bound views are used right after super.onCreate, so binding must already have
        // happened inside it.
        headerText.setText("操作日志");
        headerLeft.setOnClickListener(view -> finish());
        // The adapter is created before refreshing starts because the load callback writes into
        // mAdapter.
        initAdapter();
        initView();
    }
    private void initAdapter() {

        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<Logbean.DataBean>(R.layout.log_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, Logbean.DataBean bean, int position) {
                holder.setText(R.id.tv_date,"创建日期："+bean.getCreate_date());
                holder.setText(R.id.tv_user,"创建人："+bean.getCreate_user());
                holder.setText(R.id.tv_content,"内容："+bean.getComment());
            }
        });
    }
    /**
     * Page last requested: 0 until the first refresh sets it to 1, then raised by one on each
     * load-more.
     */
    private int pageNo;

    private void initView() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                isRefresh = false;
                pageNo = pageNo + 1;
                loadData(pageNo);
            });
        }
    }
    private void loadData(final int pageNo) {
        // The pageNo parameter shadows the field. Inside the callback a bare pageNo is the page
        // this request asked for, and CheckLogActivity.this.pageNo is the latest page requested.
        // No progress dialog is shown, so the refresh header is the only loading indicator. The
        // cookie is read from preferences on every call.
        AppNet.listMonthSettleLogs(this,SPUtils.getString(this,"Cookie"),pageNo+"",id,new AppGsonCallback<Logbean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(Logbean response, int id) {
                super.onResponseOK(response, id);
                List<Logbean.DataBean> data = response.getData();
                        try {  List<Logbean.DataBean> content =data;
                            if (isRefresh) {
                                mAdapter.refresh(content);
                                // A page of fewer than 10 rows is treated as the last one. For
                                // example, 7 rows end the refresh with no more data, so load-more
                                // is not offered, while exactly 10 rows leave it open.
                                if (content.size() < 10)
                                    refreshLayout.finishRefreshWithNoMoreData();
                                else {
                                    refreshLayout.finishRefresh();
                                }
                            }else {
                                mAdapter.loadMore(content);
                                if (content.size() < 10) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        } catch (Exception e) {
                            Log.e("OkHttpRequest", e.toString(), e);
                        }

            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.d("OkHttpRequest",e.toString());
                // Rolls the page back so the next load-more asks for the failed page again. If
                // page 3 fails while the field is still 3, the field becomes 2 and the next
                // load-more requests 3. Page 1 is never rolled back, and the equality check leaves
                // the field alone if a newer request has already moved it.
                if (pageNo > 1 && CheckLogActivity.this.pageNo == pageNo) {
                    CheckLogActivity.this.pageNo = pageNo - 1;
                }
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Ends both indicators without checking isRefresh, since either gesture may have
                // started this request.
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onResponseOtherCase(Logbean response, int id) {
                super.onResponseOtherCase(response, id);
                // Same page rollback as in onError, for the onResponseOtherCase path.
                if (pageNo > 1 && CheckLogActivity.this.pageNo == pageNo) {
                    CheckLogActivity.this.pageNo = pageNo - 1;
                }
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

}
