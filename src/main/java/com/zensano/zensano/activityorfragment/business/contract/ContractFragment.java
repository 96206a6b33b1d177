/*
 * Shows a list of contracts of one type, requested a page at a time. The date range comes from
 * shared preferences, and the document number and client name come from the filter callback. The
 * first time the fragment becomes visible it reads the type from its arguments and requests page
 * 1. onSelectSureDay saves new dates, stores the text filters and requests page 1 again. The
 * response handler turns each row into one line of text, replaces the list adapter, reports
 * load-more results and shows the empty view when no rows arrive.
 */
package com.zensano.zensano.activityorfragment.business.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.business.contract.bean.ContractBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.FilterOrder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.common.refreshview.ExSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements FilterOrder so that filter choices can trigger a new request through onSelectSureDay.
 */
public class ContractFragment extends BaseLazyFragment implements FilterOrder{

    @Bind(android.R.id.list)
    ListView list;
    @Bind(R.id.refreshLayout)
    ExSwipeRefreshLayout refreshLayout;
    @Bind(R.id.emptyView)
    LinearLayout emptyView;
    @Bind(R.id.emptyText)
    TextView emptyText;

    /**
     * Type value read from the "flag" argument and sent as the last filter of each request.
     */
    private String flag;
    /**
     * Sent as text in the request. Both loading paths in this class set it only to 1.
     */
    private int pageNo;
    private String startTimes;  // 开始时间
    private String endTimes;    // 结束时间
    private String documentBoText;  // 合同编号
    private String clientNameText;  // 客户名称

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_contract;
    }

    /**
     * Use this factory to create the fragment, because onFragmentVisibleChange reads the "flag"
     * argument back from the bundle.
     */
    public static ContractFragment getInstance(String type) {
        ContractFragment fragment = new ContractFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // The flag is read again on every visible event, but initData requests data only the first
        // time.
        if (isVisible){
            flag = getArguments().getString("flag");
            initData();
        }
    }

    private void initData() {
        // isFirst is inherited. It is false until the first load starts, and setting it true stops
        // later visibility changes from reloading.
        if (!isFirst) {
            initViews();
            pageNo = 1;
            loadData(pageNo);
            isFirst = true;
        }
    }

    private void loadData(int pageNo) {
        // 时间获取
        startTimes = SPUtils.getString(getActivity(),"startTimes");
        endTimes = SPUtils.getString(getActivity(),"endTimes");
        // Null or empty filters become empty strings, so the request never carries null text.
        if (TextUtils.isEmpty(documentBoText)) { // 如果documentBoText为空,重置为空字符串
            documentBoText = "";
        }
        if (TextUtils.isEmpty(clientNameText)) { // 如果clientNameText为空,重置为空字符串
            clientNameText = "";
        }

        // The empty view is hidden before each request and shown again only by a callback that
        // finds no rows.
        emptyView.setVisibility(View.GONE);
        // Arguments go in this order: cookie, page as text, document number, an empty string,
        // client name, start date, end date, type.
        AppNet.getContractManageList(getActivity(), SPUtils.getString(getActivity(), "Cookie")
                , pageNo + ""
                , documentBoText
                , ""
                , clientNameText
                , startTimes
                , endTimes
                , flag
                , new AppGsonCallback<ContractBean>(
                        new RequestModel(getActivity()).setShowProgress(false).setAutoDealOtherCase(false)){
            @Override
            public void onResponseOK(ContractBean response, int id) {
                super.onResponseOK(response, id);
                // A null refreshLayout means unbind has cleared the views, so the response is
                // dropped.
                if (refreshLayout != null) {
                    // Each row becomes "orderNo  clientName" with two spaces between them. For
                    // example, order A7 for client B gives "A7  B".
                    List<String> rows = new ArrayList<>();
                    if (response.getData() != null) {
                        for (ContractBean.DataBean row : response.getData()) {
                            rows.add(row.getOrderNo() + "  " + row.getClientName());
                        }
                    }
                    // A new adapter replaces the old one, so the list shows only the rows of the
                    // latest response.
                    list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
                    if (refreshLayout.isLoadMore()) {
                        // Fewer than 10 rows counts as the last page. For example, 7 rows give
                        // setLoadResult(false, "no more data"), while 10 rows give true.
                        if (response.getData() == null || response.getData().size() < 10){
                            refreshLayout.setLoadResult(false, "没有更多数据");
                        } else {
                            refreshLayout.setLoadResult(true, "");
                        }
                        if (response.getData() == null){
                            refreshLayout.setLoadResult(false, "没有更多数据");
                        }
                    }

                    // The message "no data" appears when the data list is null or has zero rows.
                    if(response.getData() == null || response.getData().size() == 0){
                        emptyText.setText("没有数据");
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Ends any load-more with a failed result and an empty message, unless the views are
            // gone.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("111",e.toString());
                if (refreshLayout != null) {
                    refreshLayout.setLoadResult(false, "");
                }
            }

            // Stops the refresh spinner however the request ends, including the one turned on by
            // onSelectSureDay.
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }

            // A null response ends refreshing and loading and shows the empty view. Any other
            // response shows its text in a toast.
            @Override
            public void onResponseOtherCase(ContractBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response == null){
                    if (refreshLayout == null) {
                        return;
                    }
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setLoadResult(false, "");
                    emptyText.setText("没有数据");
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.s(response.getText());
                }
            }
        });
    }

    private void initViews() {
    }

    /**
     * The dates are saved to preferences because loadData reads them from there. The deliverynums
     * and states values are not used.
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime,String documentNo, String clientName, String deliverynums, String states) {
        SPUtils.put(getActivity(),"startTimes",startTime);
        SPUtils.put(getActivity(),"endTimes",endTime);
        documentBoText = documentNo;
        clientNameText = clientName;
        pageNo = 1;  // 总是从第一页开始
        loadData(pageNo);
        // The spinner is turned on after the request is sent, and onAfter turns it off when the
        // request finishes.
        refreshLayout.setRefreshing(true);
    }
}
