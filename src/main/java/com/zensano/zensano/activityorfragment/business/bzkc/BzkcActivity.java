/*
 * Shows one station's stock as a paged, searchable list of transport-task records. onCreate reads
 * the saved cookie, sets up the search box and the adapter, and then triggers the first refresh.
 * The refresh listener loads page 1 and replaces the list, while the load-more listener loads the
 * next page and appends it. The pageNo and isRefresh fields are shared between the listeners and
 * the network callback: they decide which page is requested, whether results replace or extend the
 * list, and which page to fall back to when a load fails.
 */
package com.zensano.zensano.activityorfragment.business.bzkc;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.activityorfragment.business.pzzc.RwdBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 本站库存
 */
@InjectLayout(R.layout.activity_bzkc)
public class BzkcActivity extends BaseTwoActivity{
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.et_cys)
    EditText etCys;

    /**
     * This is the 1-based page that was requested last. Load-more raises it before the call, and a
     * failed call lowers it again.
     */
    private int pageNo = 1;
    /**
     * This flag tells onResponseOK whether to replace the list or append to it. Each listener sets
     * it just before calling loadData.
     */
    private boolean isRefresh = true;
    private String cookie;
    private BaseRecyclerAdapter<RwdBean.DataBean> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cookie is read once here and reused for every request this activity makes.
        cookie = SPUtils.getString(this, "Cookie");

        headerText.setText("本站库存");
        EditTextUtil.losePoint(this, etCys);
        etCys.setOnClickListener(v -> EditTextUtil.searchPoint(this, etCys));
        etCys.setOnEditorActionListener((view, actionId, event) -> {
            // Both checks are needed because IME actions arrive with a null event, while a
            // hardware Enter key arrives with a KeyEvent.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(this, etCys);
                pageNo = 1;
                // This triggers the refresh listener, which reloads page 1 using the current
                // search text.
                refreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
        // The adapter is created first, so mAdapter already exists when the first refresh's
        // response arrives.
        initAdapter();
        initView();

    }

    private void initAdapter() {
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<RwdBean.DataBean>(R.layout.rwd_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, RwdBean.DataBean model, int position) {
                holder.setText(R.id.dh, "运单号："+ model.getBill_no());
                holder.setText(R.id.time, model.getTask_create_date());
                holder.setText(R.id.start_city, model.get_$Order_idConsignment_station_name93());
                holder.setText(R.id.end_city, model.getReceiving_station_name());
                holder.setText(R.id.fhdw, model.getConsigner_name());
                holder.setText(R.id.shdw, model.getConsignee_name());
                // Together these three rows read like "Steel：3件/120KG/1.5方".
                holder.setText(R.id.hwmc, model.getGoods_name() + "：");
                holder.setText(R.id.js, model.getTask_packing_quantity() + "件/");
                holder.setText(R.id.zl, model.getTask_weight() + "KG/");
                holder.setText(R.id.tj, model.getTask_volume() + "方");
                // The shared item layout includes a checkbox that this list does not use.
                holder.gone(R.id.checkbox);
            }
        });
    }

    private void initView() {

        if (refreshLayout != null) {
            //刷新触发
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                isRefresh = true;
                pageNo = 1;
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                isRefresh = false;
                // The counter is raised before the request, and onError or onResponseOtherCase
                // undo the step if it fails.
                pageNo++;
                loadData(pageNo);
            });
        }
    }

    private void loadData(int pageNo) {
        // The page is sent as a string, along with the trimmed search text, as a filter.
        AppNet.getShopOrderListWithTransportTask(this, cookie, "" + pageNo, etCys.getText().toString().trim(),
                new AppGsonCallback<RwdBean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(RwdBean response, int id) {
                super.onResponseOK(response, id);
                List<RwdBean.DataBean> result = response.getData();
                try {
                    if (isRefresh) {
                        mAdapter.refresh(result);
                        // A page with fewer than 10 rows is treated as the last one. For example,
                        // 7 rows turns off load-more until the next refresh.
                        if (result.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        mAdapter.loadMore(result);
                        if (result.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {
                    // A null data list fails here and is only logged; onAfter still closes the
                    // indicators.
                    Log.e("OkHttpRequest", e.toString());
                }

            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Both indicators are closed unconditionally, so the animation stops even if the
                // branch above threw.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // The parameter shadows the field. The step back happens only if no newer load has
                // moved the field. For example, if page 3 fails while the field is still 3, it
                // returns to 2 and the next load-more asks for 3 again; page 1 is never lowered.
                if (pageNo > 1 && BzkcActivity.this.pageNo == pageNo) {
                    BzkcActivity.this.pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponseOtherCase(RwdBean response, int id) {
                super.onResponseOtherCase(response, id);
                // A non-OK response gets the same page rollback as a network error.
                if (pageNo > 1 && BzkcActivity.this.pageNo == pageNo) {
                    BzkcActivity.this.pageNo--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

        });
    }

    @OnClick({R.id.header_left})
    public void onViewClicked(View view) {
        // Only the header's left view is bound here, and it closes the screen.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
