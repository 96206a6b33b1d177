/*
 * Shows a branch fund report one page at a time in a SmartTable, with a row number, a branch name
 * and year, month and day amounts. The first time the fragment becomes visible, it builds the
 * columns and requests page 1. getData fetches a page through AppNet; its callback shows the empty
 * view, rebuilds the table through setData and initCl, or steps back. The left and right buttons
 * and the onSelectSureDay filter callback change pager and request again. pager is the page being
 * asked for and dataPage is the last page actually shown, and onError falls back to dataPage.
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.ZxzjllBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZxzjllFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    /**
     * Built again on each successful page in setData and then given to the table by initCl.
     */
    private PageTableData tableData;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Sent as a filter with every request; it starts as the "starttime" argument and is later
     * replaced by the Waybill value from onSelectSureDay.
     */
    private String formatstarts = "";
    /**
     * Sent with every request; it stays empty until onSelectSureDay supplies a Dispatch value.
     */
    private String Dispatchs = "";
    private String cookie;
    /**
     * The page the latest request asked for. It can run ahead of dataPage while a request is in
     * flight or after a request fails.
     */
    private int pager;
    /**
     * The last page whose rows reached the table; setData numbers rows from it and onError
     * restores pager to it.
     */
    private int dataPage = 1;
    private String numberText;
    /**
     * Each column is created in initTable. Its second constructor argument names the DataBean
     * property it reads.
     */
    private Column number;
    private Column branch_name;
    private Column consigner_spot_pay_amount;
    private Column commission_spot;
    private Column driver_payable_amount;
    private Column transit_charge;
    private Column send_charge;
    private Column driver_oilcard_pay_amount;
    private Column branch_payable_amount;
    private Column consigner_spot_pay_amount_month;
    private Column consigner_spot_pay_amount_day;
    private Column commission_spot_month;
    private Column commission_spot_day;
    private Column driver_payable_amount_month;
    private Column driver_payable_amount_day;
    private Column transit_charge_month;
    private Column transit_charge_day;
    private Column send_charge_month;
    private Column send_charge_day;
    private Column driver_oilcard_pay_amount_month;
    private Column driver_oilcard_pay_amount_day;
    private Column branch_payable_amount_month;
    private Column branch_payable_amount_day;
    private Column remaining;
    private Column remaining_month;
    private Column remaining_day;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * initData reads the start value back under the same "starttime" key. Passing it through
     * arguments means it is restored when Android recreates the fragment.
     */
    public static ZxzjllFragment getInstance(String start) {
        ZxzjllFragment fragment = new ZxzjllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", start);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    /**
     * Only a change to visible does work; hiding the fragment does nothing.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    /**
     * The cookie is re-read on every visibility change, but formatstarts is taken from the argument,
     * the columns are built and page 1 loaded only on the first visible call.
     */
    private void initData() {
        // Arguments are read without a null check, so the fragment must be created through
        // getInstance.
        String str = getArguments().getString("starttime");
        final int paddingValue = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(paddingValue);
        smartTable.getConfig().setColumnTitleVerticalPadding(paddingValue);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // This block sets isFirst to true at the end, so later calls skip it while the flag stays
        // true. initTable must run before getData, because setData passes these column fields to
        // PageTableData.
        if (!isFirst) {
            formatstarts = str;
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    /**
     * Requests one page, sending the page number as a string with the cookie, formatstarts and
     * Dispatchs. Responses arrive asynchronously, so several requests can be in flight at once,
     * and each callback works with the page it captured.
     */
    private void getData(final int page) {

        // The captured page decides the "第N页" label, the step-back rule below and the row
        // numbering in setData; every caller sets pager to the page it requests.
        AppNet.getListBranchFund(this, cookie, page + "", formatstarts, Dispatchs, new AppGsonCallback<ZxzjllBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(ZxzjllBean response, int id) {
                super.onResponseOK(response, id);
                List<ZxzjllBean.DataBean> data = response.getData();
                // Only an empty page 1 switches to the no-data view. An empty later page leaves
                // the current rows on screen.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    // dataPage is set before setData because setData numbers the rows from it.
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        dataPage = page;
                        setData(data);
                    } else {
                        // Example: pager is 3, the right button requests page 4, and page 4 comes
                        // back empty; pager drops back to 3, which matches the page still on
                        // screen.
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
                // pager is restored only when no later request has moved it. Example: pager 5
                // fails while dataPage is 4, so pager goes back to 4 and the next right click asks
                // for 5 again.
                if (page == pager) {
                    pager = dataPage;
                }
            }
        });
    }

    /**
     * Copies each row into a new DataBean with the computed row number in front. It then builds a
     * fresh PageTableData whose column arguments set the display order: number, branch name, then
     * year, month and day for each amount.
     */
    private void setData(List<ZxzjllBean.DataBean> data) {
        List<ZxzjllBean.DataBean> lbData = new ArrayList<>();
        // Example: dataPage 3 gives the first row the number (3 - 1) * 200 + 0 + 1 = 401.
        for (int i = 0; i < data.size(); i++) {
            // Row number continues across pages of 200 rows
            numberText = ((dataPage - 1) * 200 + i + 1) + "";
            ZxzjllBean.DataBean dataBean = data.get(i);
            ZxzjllBean.DataBean rateBean = new ZxzjllBean.DataBean(numberText,dataBean.getBranch_name(), dataBean.getConsigner_spot_pay_amount(),
                    dataBean.getCommission_spot(), dataBean.getDriver_payable_amount(), dataBean.getTransit_charge(),
                    dataBean.getSend_charge(), dataBean.getDriver_oilcard_pay_amount(), dataBean.getBranch_payable_amount(),
                    dataBean.getConsigner_spot_pay_amount_month(), dataBean.getConsigner_spot_pay_amount_day(),
                    dataBean.getCommission_spot_month(), dataBean.getCommission_spot_day(),
                    dataBean.getDriver_payable_amount_month(), dataBean.getDriver_payable_amount_day(),
                    dataBean.getTransit_charge_month(), dataBean.getTransit_charge_day(),
                    dataBean.getSend_charge_month(), dataBean.getSend_charge_day(),
                    dataBean.getDriver_oilcard_pay_amount_month(), dataBean.getDriver_oilcard_pay_amount_day(),
                    dataBean.getBranch_payable_amount_month(), dataBean.getBranch_payable_amount_day(),
                    dataBean.getRemaining(), dataBean.getRemaining_month(), dataBean.getRemaining_day());
            lbData.add(rateBean);
        }


        // The table name "测试" is never shown, because initCl turns the table title off.
        tableData = new PageTableData("测试", lbData, number, branch_name, consigner_spot_pay_amount,
                consigner_spot_pay_amount_month, consigner_spot_pay_amount_day,
                commission_spot, commission_spot_month, commission_spot_day,
                driver_payable_amount, driver_payable_amount_month, driver_payable_amount_day,
                transit_charge, transit_charge_month, transit_charge_day,
                send_charge, send_charge_month, send_charge_day,
                driver_oilcard_pay_amount, driver_oilcard_pay_amount_month, driver_oilcard_pay_amount_day,
                branch_payable_amount, branch_payable_amount_month, branch_payable_amount_day,
                remaining, remaining_month, remaining_day);

        // This must follow the assignment above, because initCl calls setShowCount on tableData.
        initCl();


    }

    /**
     * Applies the same style settings every time a page arrives, then replaces the table's data
     * with the new page.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Shows a totals row, which sums the columns that initTable marked with setAutoCount.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    /**
     * Only creates column objects; nothing reaches the screen until setData puts them into a
     * PageTableData. Every column except branch_name is auto-counted into the totals row.
     */
    private void initTable() {
        number = new Column<>("序号", "number");
        // A fixed column keeps the row numbers in view while the many amount columns scroll
        // sideways.
        number.setFixed(true);
        number.setAutoCount(true);
        branch_name = new Column<>("网点名称", "branch_name");
        consigner_spot_pay_amount = new Column<>("年收现金", "consigner_spot_pay_amount");
        consigner_spot_pay_amount.setAutoCount(true);
        consigner_spot_pay_amount_month = new Column<>("月收现金", "consigner_spot_pay_amount_month");
        consigner_spot_pay_amount_month.setAutoCount(true);
        consigner_spot_pay_amount_day = new Column<>("日收现金", "consigner_spot_pay_amount_day");
        consigner_spot_pay_amount_day.setAutoCount(true);
        commission_spot = new Column<>("年付扣", "commission_spot");
        commission_spot.setAutoCount(true);
        commission_spot_month = new Column<>("月付扣", "commission_spot_month");
        commission_spot_month.setAutoCount(true);
        commission_spot_day = new Column<>("日付扣", "commission_spot_day");
        commission_spot_day.setAutoCount(true);
        driver_payable_amount = new Column<>("年付司机", "driver_payable_amount");
        driver_payable_amount.setAutoCount(true);
        driver_payable_amount_month = new Column<>("月付司机", "driver_payable_amount_month");
        driver_payable_amount_month.setAutoCount(true);
        driver_payable_amount_day = new Column<>("日付司机", "driver_payable_amount_day");
        driver_payable_amount_day.setAutoCount(true);
        transit_charge = new Column<>("年中转费", "transit_charge");
        transit_charge.setAutoCount(true);
        transit_charge_month = new Column<>("月中转费", "transit_charge_month");
        transit_charge_month.setAutoCount(true);
        transit_charge_day = new Column<>("日中转费", "transit_charge_day");
        transit_charge_day.setAutoCount(true);
        send_charge = new Column<>("年送货费", "send_charge");
        send_charge.setAutoCount(true);
        send_charge_month = new Column<>("月送货费", "send_charge_month");
        send_charge_month.setAutoCount(true);
        send_charge_day = new Column<>("日送货费", "send_charge_day");
        send_charge_day.setAutoCount(true);
        driver_oilcard_pay_amount = new Column<>("年油卡", "driver_oilcard_pay_amount");
        driver_oilcard_pay_amount.setAutoCount(true);
        driver_oilcard_pay_amount_month = new Column<>("月油卡", "driver_oilcard_pay_amount_month");
        driver_oilcard_pay_amount_month.setAutoCount(true);
        driver_oilcard_pay_amount_day = new Column<>("日油卡", "driver_oilcard_pay_amount_day");
        driver_oilcard_pay_amount_day.setAutoCount(true);
        branch_payable_amount = new Column<>("年站点支付", "branch_payable_amount");
        branch_payable_amount.setAutoCount(true);
        branch_payable_amount_month = new Column<>("月站点支付", "branch_payable_amount_month");
        branch_payable_amount_month.setAutoCount(true);
        branch_payable_amount_day = new Column<>("日站点支付", "branch_payable_amount_day");
        branch_payable_amount_day.setAutoCount(true);
        remaining = new Column<>("年现金差额", "remaining");
        remaining.setAutoCount(true);
        remaining_month = new Column<>("月现金差额", "remaining_month");
        remaining_month.setAutoCount(true);
        remaining_day = new Column<>("日现金差额", "remaining_day");
        remaining_day.setAutoCount(true);

    }


    /**
     * Filter callback. It resets to page 1 and takes Waybill as formatstarts and Dispatch as
     * Dispatchs before requesting again. It relies on initTable having already run during the
     * first visible initData.
     */
    @Override
    public void onSelectSureDay(String start, String end, String Waybill, String Dispatch) {
        pager = 1;
        formatstarts = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    /**
     * The left button never asks for a page below 1: at pager 1 it only shows a toast. The right
     * button has no upper limit; when it asks for a page past the end, getData's callback steps
     * pager back.
     */
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                pager++;
                getData(pager);
                break;
        }
    }
}
