/*
 * Shows a searchable, paged list of partners and returns the tapped partner's name to the activity
 * that launched it. A pull-to-refresh or a search reloads page 1, and scrolling to the end loads
 * the next page. Both go through loadData, which posts the search text and page number. The shared
 * isRefresh flag tells the response handler whether to replace the list or append to it. The
 * shared pageNo field is rolled back when a load-more fails.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.PartnerListBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_subaccount_management)
public class PartnerListActivity extends BaseTwoActivity {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Session cookie read from SPUtils in onCreate and sent with every list request.
     */
    private String cookie;
    /**
     * True for a page-1 reload, false for load-more. The response callbacks read it to choose
     * between replacing the list and appending to it.
     */
    private boolean isRefresh = true;
    private BaseRecyclerAdapter<PartnerListBean.DataBean> mAdapter;
    /**
     * Next page to request, starting at 1. A successful load-more keeps the increment and a failed
     * one is undone.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("选择技术人员");
        etSearch.setHint("请输入技术人员名称/代码");
        headerLeft.setOnClickListener(v -> finish());
        // Read once here, so every later request in this activity uses this same value.
        cookie = SPUtils.getString(this, "Cookie");
        //让输入框失去焦点
        EditTextUtil.losePoint(this, etSearch);
        etSearch.setOnClickListener(v -> EditTextUtil.searchPoint(this, etSearch));
        initAdapter();
        initview();
        // Pressing search or Enter clears focus and starts the refresh animation. The refresh
        // listener then sets isRefresh, resets pageNo to 1 and reloads with the current search
        // text.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    ) {
                EditTextUtil.losePoint(this, etSearch);
                pageNo = 1;
                refreshLayout.autoRefresh();
                return true;
            }
            return false;
        });

    }

    /**
     * Each row shows the partner's name. Tapping a row writes it as the "name" extra into the
     * launching intent, returns RESULT_OK and closes the activity.
     */
    private void initAdapter() {
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<PartnerListBean.DataBean>(R.layout.partner_list_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PartnerListBean.DataBean model, int position) {
                holder.setText(R.id.name, model.getName());
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    Intent intent = getIntent();
                    intent.putExtra("name", model.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                });

            }
        });
    }

    /**
     * Listeners are registered only if the refresh layout was bound. The refresh path and the
     * load-more path both end in loadData.
     */
    private void initview() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                isRefresh = false;
                pageNo++;
                loadData(pageNo);
            });
        }
    }

    /**
     * The parameter shadows the field, which is why the callbacks use
     * PartnerListActivity.this.pageNo to change the shared counter.
     */
    private void loadData(int pageNo) {
        AppNet.getPartnerList(this, cookie, pageNo + "", etSearch.getText().toString(), "techService", new AppGsonCallback<PartnerListBean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(PartnerListBean response, int id) {
                super.onResponseOK(response, id);
                List<PartnerListBean.DataBean> dataBeen = response.getData();
                try {
                    if (isRefresh) {
                        mAdapter.refresh(dataBeen);
                        // A page with fewer than 20 items is treated as the last one. For example,
                        // a refresh that returns 12 partners finishes with no more data, so
                        // load-more is turned off.
                        if (dataBeen.size() < 20)
                            refreshLayout.finishRefreshWithNoMoreData();
                        else
                            refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMore(dataBeen);
                        if (dataBeen.size() < 20)
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        else
                            refreshLayout.finishLoadMore();
                    }
                } catch (Exception ignore) {

                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Stops both the refresh and the load-more animation, since this callback does not
                // know which one is running.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Undoes the increment from a failed load-more, so the same page is requested
                // again. For example, a failed page 3 sets pageNo back to 2, and the next
                // load-more asks for 3 again.
                if (!isRefresh && PartnerListActivity.this.pageNo > 1) {
                    PartnerListActivity.this.pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(PartnerListBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Same rollback as in onError, for responses the callback treats as unsuccessful.
                if (!isRefresh && PartnerListActivity.this.pageNo > 1) {
                    PartnerListActivity.this.pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


}
