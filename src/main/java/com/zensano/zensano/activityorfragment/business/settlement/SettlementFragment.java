/*
 * Lists the carrier's monthly bills in a lazily built page. The first time it is shown, it reads
 * its argument and the cookie, builds the adapter and hooks up the refresh layout, whose
 * autoRefresh performs the first load. Refresh and load-more go through loadData, which shares
 * pageNo and isRefresh with the listeners and rolls back a failed load-more page. Each row can
 * confirm or dispute its bill through accountCheck, which reloads from page 1 on success; a
 * dispute first collects a remark in a dialog.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;


import okhttp3.Call;

/**
 * 账单 page of 运费结算: the carrier's monthly freight bills (listMonthTotalSettlement), 10 a page. A row
 * opens the month's statement (SettlementActivity flag "1"); 对账确认 / 对账异议 answer the bill, 操作日志
 * opens its log.
 */
public class SettlementFragment extends BaseLazyFragment {
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.no_data)
    TextView noData;

    private BaseRecyclerAdapter<SettlementItenBean.DataBean> mAdapter;
    private String flag;
    private String cookie;
    private boolean isRefresh = true;
    /**
     * Page number of the latest request; loadData's callbacks roll it back when a load-more fails.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_settlement;
    }

    /**
     * args goes into the arguments bundle under "flag", which the fragment keeps if it is
     * recreated.
     */
    public static SettlementFragment getInstance(String args) {
        SettlementFragment fragment = new SettlementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // The adapter, listeners and the first load are set up only the first time the page shows.
        if (!isFirst) {
            flag = getArguments().getString("flag");
            cookie = SPUtils.getString(getActivity(), "Cookie");
            initAdapter();
            initViews();
            isFirst = true;
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<SettlementItenBean.DataBean>(R.layout.settlement_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, SettlementItenBean.DataBean bean, int position) {
                holder.setText(R.id.tv_month, "结算月份：" + bean.getBalance_month());
                holder.setText(R.id.tv_partner, "承运商：" + bean.getPartner_name());
                holder.setText(R.id.state, "账单状态：" + bean.getMonth_state_text());
                // A row tap opens SettlementActivity with flag "1" for this bill.
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), SettlementActivity.class);
                    intent.putExtra("flag", "1");
                    // The whole bean travels as the "info" extra, and this putExtra overload needs
                    // DataBean to be Serializable or Parcelable.
                    intent.putExtra("info", bean);
                    startActivity(intent);
                });
                holder.getView(R.id.tv_log).setOnClickListener(v -> startIntent(CheckLogActivity.class, "id", bean.getId()));
                // 对账确认 sends flag "dzqr" with an empty remark; the dispute button goes through
                // showDisagree and sends "dzyy" with the typed remark.
                holder.getView(R.id.tv_confirm).setOnClickListener(v -> accountCheck(bean, "dzqr", ""));
                holder.getView(R.id.tv_disagree).setOnClickListener(v -> showDisagree(bean));
            }
        });
    }

    private void initViews() {
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            isRefresh = true;
            pageNo = 1;
            loadData(pageNo);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> {
            isRefresh = false;
            loadData(++pageNo);
        });
        refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        AppGsonCallback<SettlementItenBean> callback = new AppGsonCallback<SettlementItenBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(SettlementItenBean response, int id) {
                super.onResponseOK(response, id);
                // Dropped when the view has been unbound.
                if (refreshLayout == null) {
                    return;
                }
                mAdapter.showPage(response.getData(), isRefresh, refreshLayout, noData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // A failed load-more gives back its page number: after requesting page 3, pageNo
                // drops from 3 to 2, so the next load-more asks for 3 again. A refresh, or a newer
                // request that moved pageNo, leaves it alone.
                if (!isRefresh && page == pageNo) {
                    pageNo--;
                }
            }

            @Override
            public void onResponseOtherCase(SettlementItenBean response, int id) {
                super.onResponseOtherCase(response, id);
                // A reply on the other-case path rolls back the same way.
                if (!isRefresh && page == pageNo) {
                    pageNo--;
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Ends both animations whichever one started the request, unless the view is
                // already unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        };
        // The user's stored name goes with each request; "2" and the two empty arguments are fixed
        // for this page.
        AppNet.listMonthTotalSettlement(getActivity(), cookie, "" + page, "2", SPUtils.getString(getActivity(), "name"), "", "", callback);
    }

    /**
     * 对账异议 needs a remark.
     */
    private void showDisagree(SettlementItenBean.DataBean bean) {
        EditText editText = new EditText(getActivity());
        editText.setHint("请输入异议内容");
        // The remark is trimmed and submitted as typed; the dialog does not stop an empty one.
        new AlertDialog.Builder(getActivity()).setTitle("对账异议").setView(editText)
                .setPositiveButton("确定", (dialog, which) -> accountCheck(bean, "dzyy", editText.getText().toString().trim()))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * The bill id and partner code come from the row and the user id from stored preferences;
     * checkFlag selects confirm or dispute.
     */
    private void accountCheck(SettlementItenBean.DataBean bean, String checkFlag, String remark) {
        AppNet.accountCheckConfirm(getActivity(), cookie, bean.getId(), bean.getPartner_code(), SPUtils.getString(getActivity(), "id"),
                checkFlag, remark, new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("提交成功");
                        // Reloading from page 1 brings the answered bill's new state into the
                        // list.
                        pageNo = 1;
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // The server's text is shown only when a response object came back.
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }
                });
    }
}
