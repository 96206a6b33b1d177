/*
 * Shows a paged table of per-branch amounts fetched from a server. The first page loads the first
 * time the fragment becomes visible, and later pages are reached through the left and right
 * buttons, the search box or the filter callback. pager holds the page being asked for and
 * shownPage the page whose rows are on screen. getData sends pager with cookie, type and Waybills,
 * and its callbacks step pager back when a later page comes back empty or fails. setData copies
 * each row with a running row number and hands new PageTableData to the table through initCl,
 * using the columns that initTable must build first.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.ZdzcBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZdzcFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    @Bind(R.id.et_search)
    EditText etSearch;
    private PageTableData tableData;
    /**
     * These columns are built once by initTable and reused for every page's table data. All of
     * them except branch_name have auto count set, so they add to the total row that initCl turns
     * on.
     */
    private Column number, branch_name, total_agent_payable_amount, total_agent_spot_pay_amount, unloading_total_collection_amount, total_agent_unloading_station_payment;
    private Column total_warehouse_cost, total_transit_cost, total_send_cost, total_landing_cost, agent_else_cost;
    /**
     * This is the page to request. It moves before the response arrives, so it can run ahead of
     * shownPage until the callback settles it.
     */
    private int pager;
    /**
     * Page whose rows the table currently shows; row numbers are taken from it.
     */
    private int shownPage;
    private String cookie;
    private String type, numberText;
    /**
     * Waybills goes out with every request and stays empty until a filter is chosen or a search made.
     */
    private String Waybills = "", Dispatchs = "";

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    public static ZdzcFragment getInstance(String type) {
        ZdzcFragment sf = new ZdzcFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        etSearch.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入网点名称");
        etSearch.setOnClickListener(v -> {
            EditTextUtil.searchPoint(getActivity(), etSearch);
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSearch = false;
            // Either the keyboard's search action or an Enter key event starts a search, and
            // returning true consumes it.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(getActivity(), etSearch);
                // A search restarts at page 1, and the trimmed text replaces Waybills, so
                // searching with an empty box clears the search term.
                pager = 1;
                Waybills = etSearch.getText().toString().trim();
                getData(pager);
                isSearch = true;
            }
            return isSearch;
        });
        // type comes from the bundle filled by getInstance and is sent with every request.
        type = getArguments().getString("type");
        int vPadding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(vPadding);
        smartTable.getConfig().setColumnTitleVerticalPadding(vPadding);

        cookie = SPUtils.getString(getActivity(), "Cookie");
        // initTable runs before the first getData so that the columns exist when the first
        // response arrives.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    /**
     * page is captured per request, so callbacks can compare it with pager, which may have moved
     * on since.
     */
    private void getData(final int page) {
        AppNet.getListBranchCommissionOrder(this, cookie, type, page + "", Waybills, new AppGsonCallback<ZdzcBean>(new RequestModel(getActivity())) {

            @Override
            public void onResponseOK(ZdzcBean response, int id) {
                super.onResponseOK(response, id);
                List<ZdzcBean.DataBean> data = response.getData();
                // An empty first page hides the table and shows the no-data view. An empty later
                // page keeps the previous rows on screen and steps pager back: pressing right from
                // page 2 with nothing on page 3 leaves pager at 2.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // shownPage is set before setData because setData numbers the rows from
                        // it.
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            pager--;
                            ToastUtils.s("暂无数据");
                        } else {
                            ToastUtils.s("已是第一页");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // A failed later page steps pager back to the page still shown.
                if (page == pager && page != 1 && page > shownPage) {
                    pager--;
                }
            }
        });
    }

    /**
     * Each row is rebuilt with the running number in place of its first field, and the branch id
     * and every amount are copied through the getters.
     */
    private void setData(List<ZdzcBean.DataBean> data) {
        List<ZdzcBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Row numbers run on across pages at 200 per page, so row i=0 on page 2 gets "201".
            // They are taken from the page these rows belong to.
            numberText = (shownPage - 1) * 200 + i + 1 + "";
            ZdzcBean.DataBean dataBean = data.get(i);
            ZdzcBean.DataBean rateBean = new ZdzcBean.DataBean(numberText, dataBean.getBranch_id(), dataBean.getBranch_name(),
                    dataBean.getTotal_agent_payable_amount(), dataBean.getTotal_agent_spot_pay_amount(), dataBean.getUnloading_total_collection_amount(),
                    dataBean.getTotal_agent_unloading_station_payment(), dataBean.getTotal_warehouse_cost(), dataBean.getTotal_transit_cost(),
                    dataBean.getTotal_send_cost(), dataBean.getTotal_landing_cost(), dataBean.getAgent_else_cost());
            lbData.add(rateBean);
        }
        // A new PageTableData replaces the previous page's data outright. Its title is hidden by
        // setShowTableTitle(false) in initCl.
        tableData = new PageTableData("测试", lbData, number, branch_name, total_agent_payable_amount, total_agent_spot_pay_amount, unloading_total_collection_amount,
                total_agent_unloading_station_payment, total_warehouse_cost, total_transit_cost, total_send_cost, total_landing_cost, agent_else_cost);
        initCl();
    }

    /**
     * The style config is applied again on every load, and setTableData then draws the new data.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // The count row shows totals for the columns that have auto count set.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    private void initTable() {
        // The second argument names the DataBean field the column reads, so it must match the
        // bean's property name.
        number = new Column<>("序号", "number");
        // A fixed column stays in view while the table scrolls sideways.
        number.setFixed(true);
        number.setAutoCount(true);
        branch_name = new Column<>("网点名称", "branch_name");
        total_agent_payable_amount = new Column<>("站点支出", "total_agent_payable_amount");
        total_agent_payable_amount.setAutoCount(true);
        total_agent_spot_pay_amount = new Column<>("站点现付", "total_agent_spot_pay_amount");
        total_agent_spot_pay_amount.setAutoCount(true);
        unloading_total_collection_amount = new Column<>("站点代收", "unloading_total_collection_amount");
        unloading_total_collection_amount.setAutoCount(true);
        total_agent_unloading_station_payment = new Column<>("站点欠付", "total_agent_unloading_station_payment");
        total_agent_unloading_station_payment.setAutoCount(true);
        total_warehouse_cost = new Column<>("进仓费", "total_warehouse_cost");
        total_warehouse_cost.setAutoCount(true);
        total_transit_cost = new Column<>("中转费", "total_transit_cost");
        total_transit_cost.setAutoCount(true);
        total_send_cost = new Column<>("直送费", "total_send_cost");
        total_send_cost.setAutoCount(true);
        total_landing_cost = new Column<>("落地费", "total_landing_cost");
        total_landing_cost.setAutoCount(true);
        agent_else_cost = new Column<>("其他费", "agent_else_cost");
        agent_else_cost.setAutoCount(true);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Left moves back only from page 2 or higher, so pager never drops below 1.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // Right has no upper bound. An empty or failed response steps pager back.
                pager++;
                getData(pager);
                break;
        }
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        pager = 1;
        this.Waybills = Waybill;
        this.Dispatchs = Dispatch;
        getData(pager);
    }
}
