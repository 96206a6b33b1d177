/*
 * Shows a paged table of per-branch amounts fetched from the server, filtered by a start value and
 * a dispatch value. On a visible change with isFirst false, initData reads the start argument,
 * initTable builds the nineteen columns, and getData requests page 1. Each reply that has rows is
 * copied by setData into new beans numbered across pages, then shown by initCl. The left and right
 * buttons and the filter callback onSelectSureDay change pager and call getData again. pager is
 * the page asked for, while rowPage is the page of the last reply that had rows.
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.ZxqktjBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements Filter so a host can push new filter values in through onSelectSureDay.
 */
public class ZxqktjFragment extends BaseLazyFragment implements Filter{
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    /**
     * Page last requested; it moves before the reply arrives, and an empty reply for a page past 1
     * steps it back by one.
     */
    private int pager;
    private String numberText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    private String cookie;
    /**
     * Start filter sent with each request; it is set from the start argument on first load and
     * from the Waybill value in onSelectSureDay.
     */
    private String formatstarts = "";
    /**
     * Page of the last reply that had rows, read by setData for row numbering; it starts at 1.
     */
    private int rowPage = 1;
    /**
     * Dispatch filter sent with each request; it stays empty until onSelectSureDay sets it.
     */
    private String Dispatchs = "";
    /**
     * Rebuilt from each reply that has rows and handed to smartTable in initCl.
     */
    private PageTableData tableData;
    /**
     * Column objects are made in initTable, and setData passes all of them, in this order, to each
     * new PageTableData, so initTable must run before any reply is shown.
     */
    private Column number;
    private Column branch_name;
    private Column  consigner_moon_clear_amount;
    private Column  credit_amount;
    private Column  unloading_balance;
    private Column  consigner_moon_clear_amount_month;
    private Column  consigner_moon_clear_amount_day;
    private Column  commission_wait;
    private Column  commission_wait_month;
    private Column  commission_wait_day;
    private Column  driver_payable_amount;
    private Column  driver_payable_amount_month;
    private Column  driver_payable_amount_day;
    private Column  branch_payable_amount;
    private Column  branch_payable_amount_month;
    private Column  branch_payable_amount_day;
    private Column  remaining;
    private Column  remaining_month;
    private Column  remaining_day;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * initData reads the start value back from getArguments() under the key "starttime".
     */
    public static ZxqktjFragment getInstance(String starttime) {
        ZxqktjFragment sf = new ZxqktjFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime",starttime);
        sf.setArguments(bundle);
        return sf;
    }
    @Override
    protected void initView() {

    }
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Only becoming visible triggers a load; hiding the fragment does nothing.
        if (isVisible) {
            initData();
        }
    }
    /**
     * Runs on every visible change. formatstarts takes the start argument only on the first load.
     * The table is built and page 1 fetched only while isFirst is false.
     */
    private void initData() {
        Bundle bundle = getArguments();
        String starttime = bundle.getString("starttime");
        // 10 dp converted to pixels for this screen's density, e.g. 30 px at a density of 3.
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        // The cookie sits outside the isFirst check, so it is reread on every visible change and
        // later requests use the value stored at that time.
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {

            formatstarts = starttime;
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }
    /**
     * Sends the page, start and dispatch filters with the cookie; the callback then picks the
     * empty view, the table, or a toast. page is final, so each reply is handled against the page
     * it asked for, not the current pager.
     */
    private void getData(final int page) {
        AppNet.getListBranchReceivePayable(this, cookie, page + "", formatstarts, Dispatchs,
                new AppGsonCallback<ZxqktjBean>(new RequestModel(getActivity())) {

                    @Override
                    public void onResponseOK(ZxqktjBean response, int id) {
                        super.onResponseOK(response, id);
                        List<ZxqktjBean.DataBean> data = response.getData();
                        // An empty first page hides the table and shows the no-data text instead.
                        if (page == 1 && (data == null || data.size() == 0)) {
                                llData.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                        } else {
                            llData.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            // When rows are present, rowPage is updated before setData so that the
                            // row numbers follow this page.
                            if (data != null && data.size() > 0) {
                                pageNum.setText("第" + page + "页");
                                rowPage = page;
                                setData(data);
                            } else {
                                // Empty page past the first: pager steps back so the table on
                                // screen and pager agree again, e.g. pager 3, right asks for 4,
                                // the reply is empty, and pager returns to 3.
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
                        // Errors are only logged after the base callback; the table stays as it
                        // was, and pager keeps the value it was moved to.
                        Log.e("OkHttpRequest", e.toString());
                    }
                });
    }

    private void setData(List<ZxqktjBean.DataBean> data) {
        // Builds new beans rather than changing the reply's, putting the running row number in the
        // first field.
        List<ZxqktjBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The row number continues across pages at 200 rows per page, e.g. page 3, index 0
            // gives 401. It reads the page of the reply being shown.
            int pageScore = (rowPage - 1) * 200 + i + 1;
            // numberText is a field, so it keeps the last row's number after the loop.
            numberText = pageScore + "";
            ZxqktjBean.DataBean dataBean = data.get(i);
            ZxqktjBean.DataBean datas=new ZxqktjBean.DataBean(numberText,dataBean.getBranch_name(),
                    dataBean.getConsigner_moon_clear_amount(),
                    dataBean.getCredit_amount(),dataBean.getUnloading_balance(),
                    dataBean.getConsigner_moon_clear_amount_month(),
                    dataBean.getConsigner_moon_clear_amount_day(),dataBean.getCommission_wait(),
                    dataBean.getCommission_wait_month(),dataBean.getCommission_wait_day(),
                    dataBean.getDriver_payable_amount(),dataBean.getDriver_payable_amount_month(),
                    dataBean.getDriver_payable_amount_day(),dataBean.getBranch_payable_amount(),
                    dataBean.getBranch_payable_amount_month(),dataBean.getBranch_payable_amount_day(),
                    dataBean.getRemaining(),dataBean.getRemaining_month(),dataBean.getRemaining_day());
            lbData.add(datas);
        }
        // The order of the columns here sets the table's column order; the name string is the
        // table title, which initCl hides.
        tableData = new PageTableData<>("测试", lbData,number,branch_name, consigner_moon_clear_amount, credit_amount,
                unloading_balance, consigner_moon_clear_amount_month, consigner_moon_clear_amount_day, commission_wait,
                commission_wait_month, commission_wait_day, driver_payable_amount, driver_payable_amount_month,
                driver_payable_amount_day, branch_payable_amount, branch_payable_amount_month, branch_payable_amount_day,
                remaining,remaining_month, remaining_day);
        initCl();
    }
    private void initCl() {
        // Turns off the title and the X and Y sequence headers; content and column titles use 15
        // sp dark grey, and the count row uses 16 sp black.
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground((new BaseBackgroundFormat(Color.parseColor("#fafafa"))));
        // Shows the count row for the columns marked with setAutoCount.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    private void initTable() {
        // Each column's second argument names the bean field it reads, so it must match a DataBean
        // field name.
        number = new Column<String>("序号", "number");
        // The row-number column stays in place while the table scrolls sideways.
        number.setFixed(true);
        number.setAutoCount(true);
        branch_name = new Column<String>("网点名称", "branch_name");
        consigner_moon_clear_amount = new Column<String>("年月结", "consigner_moon_clear_amount");
        consigner_moon_clear_amount.setAutoCount(true);
        credit_amount = new Column<String>("尚欠承运金额", "credit_amount");
        credit_amount.setAutoCount(true);
        unloading_balance = new Column<String>("卸货站余额", "unloading_balance");
        unloading_balance.setAutoCount(true);
        consigner_moon_clear_amount_month = new Column<String>("月月结", "consigner_moon_clear_amount_month");
        consigner_moon_clear_amount_month.setAutoCount(true);
        consigner_moon_clear_amount_day = new Column<String>("日月结", "consigner_moon_clear_amount_day");
        consigner_moon_clear_amount_day.setAutoCount(true);
        commission_wait = new Column<String>("年欠扣", "commission_wait");
        commission_wait.setAutoCount(true);
        commission_wait_month = new Column<String>("月欠扣", "commission_wait_month");
        commission_wait_month.setAutoCount(true);
        commission_wait_day= new Column<String>("日欠扣", "commission_wait_day");
        commission_wait_day.setAutoCount(true);
        driver_payable_amount = new Column<String>("年欠司机", "driver_payable_amount");
        driver_payable_amount.setAutoCount(true);
        driver_payable_amount_month = new Column<String>("月欠司机", "driver_payable_amount_month");
        driver_payable_amount_month.setAutoCount(true);
        driver_payable_amount_day= new Column<String>("日欠司机", "driver_payable_amount_day");
        driver_payable_amount_day.setAutoCount(true);
        branch_payable_amount = new Column<String>("年站点余额", "branch_payable_amount");
        branch_payable_amount.setAutoCount(true);
        branch_payable_amount_month = new Column<String>("月站点余额", "branch_payable_amount_month");
        branch_payable_amount_month.setAutoCount(true);
        branch_payable_amount_day= new Column<String>("日站点余额", "branch_payable_amount_day");
        branch_payable_amount_day.setAutoCount(true);
        remaining = new Column<String>("年结余", "remaining");
        remaining.setAutoCount(true);
        remaining_month = new Column<String>("月结余", "remaining_month");
        remaining_month.setAutoCount(true);
        remaining_day= new Column<String>("日结余", "remaining_day");
        remaining_day.setAutoCount(true);
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // A new filter restarts at page 1; the start filter takes Waybill, and startTime and
        // endTime are not used.
        pager = 1;
        formatstarts = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Left only goes back from page 2 or above; on page 1 it shows a toast instead of
                // sending a request.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else ToastUtils.s("已经是第一页");
                break;
            case R.id.right:
                // Right moves forward with no known last page; if the reply is empty, getData
                // steps pager back.
                pager++;
                getData(pager);
                break;
        }
    }
}
