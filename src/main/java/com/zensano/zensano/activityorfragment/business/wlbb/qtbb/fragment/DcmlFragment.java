/*
 * Shows a paged report table in a SmartTable. On the first visible load it reads a date range from
 * its arguments, builds the columns and requests page 1 through AppNet.getListVehicleProfit. Each
 * response that has rows is renumbered and turned into a new PageTableData, which replaces what
 * the table shows and adds a totals row. The left and right buttons move the shared pager counter
 * and fetch again. onSelectSureDay replaces the dates and filters and starts again at page 1.
 * pager is the page being asked for and dataPage is the last page that returned rows, and the
 * response and error paths move pager back when a move fails.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.DcmlBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DcmlFragment extends BaseLazyFragment implements Filter{
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * A new instance is built for every page that returns rows, so the table only ever holds the
     * current page.
     */
    private PageTableData<DcmlBean.DataBean> tableData;

    /**
     * The dates and the two filter values below go with every request. They come from the
     * arguments on the first load or from onSelectSureDay.
     */
    private String formatstarts = "";
    private String formatends = "";
    private String Waybills = "";
    private String Dispatchs = "";
    private String numberText;
    /**
     * The page most recently asked for. The buttons change it before the request, so it can run
     * ahead of what is shown until a response or error pulls it back.
     */
    private int pager;
    /**
     * The last page that actually returned rows. It drives the row numbering in setData and is the
     * value that onError restores pager to.
     */
    private int dataPage = 1;
    /**
     * The cookie is read from SPUtils under "Cookie" each time the fragment becomes visible, and
     * it is sent with every request.
     */
    private String cookie;
    /**
     * The columns are created once in initTable, and every PageTableData built in setData reuses
     * them.
     */
    private Column number;
    private Column bill_date;
    private Column start_branch_name;
    private Column flight_number;
    private Column receiving_station_name;
    private Column distance;
    private Column total_order_count;
    private Column total_packing_quantity;
    private Column total_weight;
    private Column total_volume;
    private Column total_freight;
    private Column total_consigner_moon_pay;
    private Column total_consigner_receipt_pay;
    private Column total_collection;
    private Column payable_amount;
    private Column driver_pay_amount;
    private Column truck_charge;
    private Column total_agent_payable_amount;
    private Column total_agent_unloading_station_payment;
    private Column total_landing_cost;
    private Column total_transit_cost;
    private Column total_send_cost;
    private Column total_warehouse_cost;
    private Column agent_else_cost;
    private Column total_commission;
    private Column total_commission_wait;
    private Column total_cost;
    private Column receivable_balance;
    private Column payable_balance;
    private Column cash_balance;
    private Column gross_profit;
    private Column gross_interest_rate;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    @Override
    protected void initView() {

    }
    /**
     * Stores the date range in the arguments. initData reads it on the first load only.
     */
    public static DcmlFragment getInstance(String starttime, String endtime){
        DcmlFragment mFragment = new DcmlFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime",starttime);
        bundle.putString("endtime",endtime);
        mFragment.setArguments(bundle);
        return mFragment;
    }
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // This runs every time the fragment becomes visible. The isFirst check inside initData
        // keeps the first fetch from repeating.
        if (isVisible){
            initData();

        }
    }


    private void initData() {
        // Arguments are read only on the first load, so a date range set later by onSelectSureDay
        // is kept when the fragment becomes visible again.
        Bundle argument = getArguments();
        if (!isFirst) {
            formatstarts = argument.getString("starttime");
            formatends = argument.getString("endtime");
        }

        // The padding and cookie are set on every visible change, but the table and the first
        // fetch happen only once.
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // initTable has to run before getData, because setData passes these columns into the table
        // data.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }
    private void getData(final int page) {
        // page is captured per request, so each callback checks the page it asked for rather than
        // the current value of pager. The empty string fills the argument between the two filters.
        AppNet.getListVehicleProfit(this, cookie, page+"", formatstarts, formatends, Waybills, "", Dispatchs,new AppGsonCallback<DcmlBean>(new RequestModel(getActivity())) {

            @Override
            public void onResponseOK(DcmlBean response, int id) {
                super.onResponseOK(response, id);
                List<DcmlBean.DataBean> data = response.getData();

                // Only an empty first page switches to the no-data view. An empty later page keeps
                // the current table visible.
                if (page == 1 && (data == null || data.size() == 0)){
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);

                }else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);

                    // A non-empty page becomes the shown page: the label reads that page number,
                    // and dataPage is updated before setData uses it for numbering.
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page +"页");
                        dataPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // This undoes the increment from the right button. For example, if
                            // page 2 is shown and right asks for page 3, which comes back empty,
                            // pager returns to 2 and page 2 stays on screen.
                            pager--;
                            ToastUtils.s("暂无数据");
                        }else{
                            ToastUtils.s("已是第一页");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Puts pager back to the last page that returned rows. For example, if dataPage is
                // 2, right sets pager to 3 and the request fails, pager is back at 2 and the next
                // right tries page 3 again.
                pager = dataPage;
            }
        });
    }
    private void setData(List<DcmlBean.DataBean> data) {
        List<DcmlBean.DataBean> lbData = new ArrayList<>();
        for(int i = 0; i<data.size();i++) {
            // Row numbers continue across pages on the assumption of 200 rows per page. For
            // example, page 3 and i 0 give 401. This uses the page that was requested, not the
            // field pager.
            numberText = "" + ((dataPage - 1) * 200 + i + 1);
            DcmlBean.DataBean bean = data.get(i);
            // Each row is copied into a new bean, with numberText passed as the first constructor
            // argument and the other values taken from the original row.
            DcmlBean.DataBean Bean = new DcmlBean.DataBean(numberText,bean.getBill_date(),bean.getFlight_number(),bean.getReceiving_station_name(),bean.getDistance(),bean.getTotal_freight(),bean.getPayable_amount(),bean.getTotal_consigner_moon_pay(),bean.getTotal_consigner_receipt_pay(),bean.getTotal_collection(),bean.getCredit_amount(),bean.getTotal_agent_payable_amount(),bean.getTotal_agent_unloading_station_payment(),bean.getTotal_landing_cost(),bean.getTotal_transit_cost(),bean.getTotal_send_cost(),bean.getTotal_warehouse_cost(),bean.getTotal_commission(),bean.getTotal_commission_wait(),bean.getTotal_order_count(),bean.getTotal_packing_quantity(),bean.getTotal_volume(),bean.getTotal_weight(),bean.getStart_branch_name(),bean.getDriver_pay_amount(),bean.getTruck_charge(),bean.getAgent_else_cost(),bean.getTotal_cost(),bean.getReceivable_balance(),bean.getPayable_balance(),bean.getCash_balance(),bean.getGross_profit(),bean.getGross_interest_rate());
            lbData.add(Bean);
        }
        // SmartTable lays the columns out in the order they are passed here. Each column reads the
        // DataBean field named in its constructor in initTable.
        tableData = new PageTableData<>("测试", lbData, number, bill_date, start_branch_name, flight_number,
                receiving_station_name, distance, total_order_count, total_packing_quantity, total_weight, total_volume,
                total_freight, total_consigner_moon_pay, total_consigner_receipt_pay, total_collection, payable_amount,
                driver_pay_amount, truck_charge, total_agent_payable_amount, total_agent_unloading_station_payment,
                total_landing_cost, total_transit_cost, total_send_cost, total_warehouse_cost, agent_else_cost,
                total_commission, total_commission_wait, total_cost, receivable_balance, payable_balance, cash_balance,
                gross_profit, gross_interest_rate);
        initCl();
    }

    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // The totals row sums the columns that had setAutoCount(true) in initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    private void initTable() {

        number = new Column<>("序号", "number");
        // A fixed column stays in view while the rest of the table scrolls sideways.
        number.setFixed(true);
        number.setAutoCount(true);

        bill_date = new Column<>("单据日期", "bill_date");
        start_branch_name = new Column<>("站点名称", "start_branch_name");
        flight_number = new Column<>("车牌", "flight_number");
        receiving_station_name = new Column<>("到达地", "receiving_station_name");
        distance = new Column<>("总距离", "distance");
        distance.setAutoCount(true);
        total_order_count = new Column<>("票数", "total_order_count");
        total_order_count.setAutoCount(true);
        total_packing_quantity = new Column<>("总件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        total_weight = new Column<>("总重量", "total_weight");
        total_weight.setAutoCount(true);
        total_volume = new Column<>("总体积", "total_volume");
        total_volume.setAutoCount(true);
        total_freight = new Column<>("总收入", "total_freight");
        total_freight.setAutoCount(true);
        total_consigner_moon_pay = new Column<>("月结", "total_consigner_moon_pay");
        total_consigner_moon_pay.setAutoCount(true);
        total_consigner_receipt_pay = new Column<>("回单付", "total_consigner_receipt_pay");
        total_consigner_receipt_pay.setAutoCount(true);
        total_collection = new Column<>("代收货款", "total_collection");
        total_collection.setAutoCount(true);
        payable_amount = new Column<>("司机支出", "payable_amount");
        payable_amount.setAutoCount(true);
        driver_pay_amount = new Column<>("司机现付", "driver_pay_amount");
        driver_pay_amount.setAutoCount(true);
        truck_charge = new Column<>("装车费", "truck_charge");
        truck_charge.setAutoCount(true);
        total_agent_payable_amount = new Column<>("站点支出", "total_agent_payable_amount");
        total_agent_payable_amount.setAutoCount(true);
        total_agent_unloading_station_payment = new Column<>("站点欠付", "total_agent_unloading_station_payment");
        total_agent_unloading_station_payment.setAutoCount(true);
        total_landing_cost = new Column<>("落地费", "total_landing_cost");
        total_landing_cost.setAutoCount(true);
        total_transit_cost = new Column<>("中转费", "total_transit_cost");
        total_transit_cost.setAutoCount(true);
        total_send_cost = new Column<>("直送费", "total_send_cost");
        total_send_cost.setAutoCount(true);
        total_warehouse_cost = new Column<>("进仓费", "total_warehouse_cost");
        total_warehouse_cost.setAutoCount(true);
        agent_else_cost = new Column<>("其他费", "agent_else_cost");
        agent_else_cost.setAutoCount(true);
        total_commission = new Column<>("佣金支出", "total_commission");
        total_commission.setAutoCount(true);
        total_commission_wait = new Column<>("欠佣金", "total_commission_wait");
        total_commission_wait.setAutoCount(true);
        total_cost = new Column<>("总成本", "total_cost");
        total_cost.setAutoCount(true);
        receivable_balance = new Column<>("应收余额", "receivable_balance");
        receivable_balance.setAutoCount(true);
        payable_balance = new Column<>("应付余额", "payable_balance");
        payable_balance.setAutoCount(true);
        cash_balance = new Column<>("现金余额", "cash_balance");
        cash_balance.setAutoCount(true);
        gross_profit = new Column<>("毛利", "gross_profit");
        gross_profit.setAutoCount(true);
        gross_interest_rate = new Column<>("毛利率", "gross_interest_rate");
        // The rate column is left out of the totals row, since adding rates from several rows does
        // not give a total.
        gross_interest_rate.setAutoCount(false);
    }

    @Override
    public void onSelectSureDay(String starts, String ends, String Waybill, String Dispatch) {
        pager = 1;
        formatstarts = starts;
        formatends = ends;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // pager values of 1 or less stay put with a toast. Otherwise the page before is
                // requested.
                if (pager < 2) {
                    ToastUtils.s("已经是第一页");
                } else {
                    pager--;
                    getData(pager);
                }
                break;
            case R.id.right:
                    // There is no upper limit here. The end of the data is found when a page comes
                    // back empty, and getData then moves pager back.
                    pager++;
                    getData(pager);
                break;
        }
    }
}
