/*
 * Shows purchase-order lines in a pull-to-refresh list paged in tens, set up only the first time
 * onFragmentVisibleChange reports the page visible. loadData sends the page, two search texts and
 * a date range with the saved cookie; the filter interface replaces those values and reloads page
 * 1. A line's action button calls onStateClick, which posts the state code and reloads page 1 when
 * the server accepts it.
 */
package com.zensano.zensano.activityorfragment.business.supplier.purchase;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.interfaces.FilterOrder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import liufan.dev.view.common.refreshview.ExSwipeRefreshLayout;

import okhttp3.Call;

/**
 * 采购订单明细 list (getPurchaseOrderDetail), 10 a page, searched by order number, goods name and date.
 * A line moves on by its button: 备货 ("bh"), 取货 ("qh"), 到达 ("dd").
 */
public class PurchaseOrderDetailFragment extends BaseLazyFragment implements FilterOrder, PurchaseOrderDetailAdapter.OnItemClickListener {
    @Bind(R.id.refreshLayout)
    ExSwipeRefreshLayout refreshLayout;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.no_data)
    TextView noData;

    private PurchaseOrderDetailAdapter adapter;
    /**
     * Session cookie read from preferences on first visibility and sent with each request.
     */
    private String cookie;
    /**
     * Date range sent with every page; filled from preferences on setup, then replaced by each
     * filter choice.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Search texts start empty, so the first load filters only by date; onSelectSureDay sets them
     * from documentNo and clientName.
     */
    private String searchOne = "";
    private String searchTwo = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_purchase_order_detail;
    }

    public static PurchaseOrderDetailFragment getInstance(String args) {
        PurchaseOrderDetailFragment fragment = new PurchaseOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // isFirst turns true at the end of this block, so setup and the first load happen only
        // once.
        if (isVisible && !isFirst) {
            cookie = SPUtils.getString(getActivity(), "Cookie");
            // PurchaseOrderActivity stores its default date range before the page is created.
            formatstart = SPUtils.getString(getActivity(), "startTimes");
            formatend = SPUtils.getString(getActivity(), "endTimes");
            adapter = new PurchaseOrderDetailAdapter(getActivity());
            adapter.setOnItemClickListener(this);
            refreshLayout.setup(listView);
            listView.setAdapter(adapter);
            refreshLayout.setOnRefreshListener(() -> loadData(1));
            // index counts the pages loaded after the first one
            refreshLayout.setOnLoadMoreListener((layout, index) -> loadData(index + 1));
            refresh();
            isFirst = true;
        }
    }

    /**
     * Every reload starts at page 1 with the spinner shown; onAfter hides it.
     */
    private void refresh() {
        refreshLayout.setRefreshing(true);
        loadData(1);
    }

    private void loadData(int page) {
        // Each page, including load-more ones, reuses the current filters; the argument order is
        // page, searchOne, an empty value, searchTwo, start, end.
        AppNet.getPurchaseOrderDetail(getActivity(), cookie, "" + page, searchOne, "", searchTwo, formatstart, formatend,
                new AppGsonCallback<PurchaseOrderDetailBean>(new RequestModel(getActivity()).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(PurchaseOrderDetailBean response, int id) {
                        super.onResponseOK(response, id);
                        // The reply may arrive after unbind nulled the views, so stop before
                        // touching them.
                        if (refreshLayout == null) {
                            return;
                        }
                        List<PurchaseOrderDetailBean.DataBean> data = response.getData();
                        // The second argument is true only for page 1, telling the adapter whether
                        // these rows begin the list.
                        adapter.setDataSource(data, page == 1);
                        // Exactly 10 rows keeps load-more open; e.g. 4 rows or null data shows
                        // 没有更多数据 and stops it.
                        if (data == null || data.size() < 10) {
                            refreshLayout.setLoadResult(false, "没有更多数据");
                        } else {
                            refreshLayout.setLoadResult(true, "");
                        }
                        noData.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("OkHttpRequest", e.toString());
                        if (refreshLayout != null) {
                            refreshLayout.setLoadResult(false, "");
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // Stops the spinner whichever way the request ended.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String documentNo, String clientName, String deliverynums, String states) {
        formatstart = startTime;
        formatend = endTime;
        searchOne = documentNo;
        searchTwo = clientName;
        refresh();
    }

    /**
     * 备货 / 取货 / 到达 of a purchase-order line ("bh", "qh", "dd").
     */
    @Override
    public void onStateClick(int position, String state) {
        // The line id comes from the adapter row and state is sent unchanged; success reloads page
        // 1 to show the new state, otherwise the server's text appears.
        AppNet.purchaseOrder(getActivity(), cookie, adapter.getItem(position).getId(), state, new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("操作成功");
                refresh();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }
        });
    }
}
