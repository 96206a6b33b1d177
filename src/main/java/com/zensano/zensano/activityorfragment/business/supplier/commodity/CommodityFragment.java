/*
 * Shows the supplier's products in a pull-to-refresh list paged in tens, set up only the first
 * time onFragmentVisibleChange reports the page visible. Every load goes through loadData with the
 * page, the stored name and class filters and the saved cookie. Search, edit, delete and check
 * arrive through the implemented interfaces; delete and check share productAction, which reloads
 * page 1 on success.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail.CommodityDetailActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.interfaces.SearchInterface;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import liufan.dev.view.common.refreshview.ExSwipeRefreshLayout;

import okhttp3.Call;

/**
 * 商品管理 list: the supplier's products (loadPro), 10 a page, searched by name and class. A row opens
 * the product detail; unaudited products can be edited or deleted. Reloads when the screen comes back.
 */
public class CommodityFragment extends BaseLazyFragment implements SearchInterface, CommodityAdapter.OnItemClickListener {
    @Bind(R.id.refreshLayout)
    ExSwipeRefreshLayout refreshLayout;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.no_data)
    TextView noData;

    private CommodityAdapter adapter;
    /**
     * Session cookie read from preferences on first visibility and sent with every request.
     */
    private String cookie;
    /**
     * Filters start empty, so the first load is unfiltered; onSpNameSearch replaces both and later
     * pages keep them.
     */
    private String productName = "";
    private String classId = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_commodity;
    }

    public static CommodityFragment getInstance(String args) {
        CommodityFragment fragment = new CommodityFragment();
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
        // isFirst turns true at the end of this block, so adapter, listeners and the first load
        // are set up only once.
        if (isVisible && !isFirst) {
            cookie = SPUtils.getString(getActivity(), "Cookie");
            adapter = new CommodityAdapter(getActivity());
            adapter.setOnItemClickListener(this);
            refreshLayout.setup(listView);
            listView.setAdapter(adapter);
            // A row tap opens the detail screen with that row's id; edit, delete and check come
            // through the adapter's own listener instead.
            listView.setOnItemClickListener((parent, view, position, id) ->
                    startIntent(CommodityDetailActivity.class, "id", adapter.getItem(position).getId()));
            refreshLayout.setOnRefreshListener(() -> loadData(1));
            // index counts the pages loaded after the first one
            refreshLayout.setOnLoadMoreListener((layout, index) -> loadData(index + 1));
            refresh();
            isFirst = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on return so changes made in other screens show; skipped before the first
        // setup and once the views are unbound.
        if (isFirst && refreshLayout != null) {
            refresh();
        }
    }

    /**
     * Used for the first load, on resume, after a search and after an action; it always restarts
     * at page 1.
     */
    private void refresh() {
        refreshLayout.setRefreshing(true);
        loadData(1);
    }

    private void loadData(int page) {
        AppNet.loadPro(getActivity(), cookie, "" + page, productName, classId,
                new AppGsonCallback<CommodityBean>(new RequestModel(getActivity()).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(CommodityBean response, int id) {
                        super.onResponseOK(response, id);
                        // The reply can arrive after unbind nulled the views, so it stops before
                        // touching them.
                        if (refreshLayout == null) {
                            return;
                        }
                        List<CommodityBean.DataBean> data = response.getData();
                        // The second argument is true only for page 1, telling the adapter whether
                        // these rows begin the list.
                        adapter.setDataSource(data, page == 1);
                        // Exactly 10 rows keeps load-more open; e.g. 7 rows, an empty list or null
                        // data shows 没有更多数据 and stops it.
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
                            // A failed load also closes load-more, with no message.
                            refreshLayout.setLoadResult(false, "");
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // Stops the spinner whichever way the request ended.
                        super.onAfter(id);
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onSpNameSearch(String name, String classId) {
        this.productName = name;
        this.classId = classId;
        refresh();
    }

    @Override
    public void onEditClick(int position) {
        startIntent(AddCommodityActivity.class, "flag", "edit", "id", adapter.getItem(position).getId());
    }

    @Override
    public void onDeleteClick(int position) {
        // The id is read before the dialog opens, so the confirm button acts on the tapped row
        // even if the list reloads meanwhile.
        String productId = adapter.getItem(position).getId();
        new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("确定删除该商品吗？")
                .setPositiveButton("确定", (dialog, which) -> productAction(productId, "delete", "删除成功"))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    public void onChecklick(int position) {
        // Unlike delete, checking asks for no confirmation.
        productAction(adapter.getItem(position).getId(), "check", "审核成功");
    }

    /**
     * Sends one product action where flag picks delete or check; on success it shows okText and
     * reloads page 1, otherwise it shows the server's text when a reply exists.
     */
    private void productAction(String productId, String flag, String okText) {
        AppNet.purchaseOrderProductDelete(getActivity(), cookie, productId, flag, new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s(okText);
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
