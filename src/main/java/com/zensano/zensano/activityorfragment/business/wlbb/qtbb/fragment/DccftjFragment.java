/*
 * Shows a paged table of rows fetched by AppNet.getListTruckFee. The first time the fragment
 * becomes visible, it reads the time range from its arguments, builds the columns and loads page
 * 1. After that, the filter callback and the left/right buttons request other pages through
 * getData. Each reply either shows the no-data view or turns the rows into renumbered
 * DccftjBean.DataBean copies, wrapped in a PageTableData for the SmartTable. pager is the page
 * last asked for and rowPage the page last shown; a failed request or an empty later page pulls
 * pager back.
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.DccftjBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DccftjFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Built once in initTable and reused for every page, so initTable must run before any reply
     * reaches setData.
     */
    private Column number;
    private Column start_branch_name;
    private Column driver_name;
    private Column flight_number;
    private Column end_branch_name;
    private Column departure_date;
    private Column fhzf;
    private Column total;
    private Column payable_amount;
    private Column receiving_station_name_line;
    private String cookie;
    /**
     * These four filter values are sent with each request, and onSelectSureDay replaces all four.
     */
    private String formatstarts = "";
    private String formatends = "";
    private String Waybills = "";
    private String Dispatchs = "";
    /**
     * The page requested most recently; it can run ahead of rowPage until a reply confirms or
     * undoes it.
     */
    private int pager;
    private int rowPage = 1;
    private String numberText;
    private PageTableData tableData;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * The arguments set here are required, because initData reads them without a null check.
     */
    public static DccftjFragment getInstance(String title, String timetitle) {
        DccftjFragment sf = new DccftjFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", title);
        bundle.putString("endtime", timetitle);
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    protected void initView() {
    }

    /**
     * Loading is driven by visibility, not by initView, which is empty.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        Bundle bundle = getArguments();
        String starttime = bundle.getString("starttime");
        String endtime = bundle.getString("endtime");
        int padding = DensityUtils.dp2px(getActivity(), 10);
        //设置内容距离
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        // The cookie is re-read from preferences on each visible call and sent with every later
        // request.
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // isFirst, kept by the base class, makes the columns get built and page one load only on
        // the first visible call, which also takes the time range from the arguments. Later calls
        // only reapply padding and cookie.
        if (!isFirst) {
            formatstarts = starttime;
            formatends = endtime;
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    private void getData(final int page) {
        AppNet.getListTruckFee(this, cookie, "" + page, formatstarts, formatends, Waybills, Dispatchs, new AppGsonCallback<DccftjBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(DccftjBean response, int id) {
                super.onResponseOK(response, id);
                List<DccftjBean.DataBean> data = response.getData();
                // An empty first page hides the table. An empty later page keeps the previous rows
                // and only undoes the page step.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // rowPage must be set before setData, because setData numbers the rows
                        // from it.
                        rowPage = page;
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
                // On failure the requested page falls back to the last shown one, so the next left
                // or right press moves from the visible page.
                pager = rowPage;
            }
        });
    }

    private void setData(List<DccftjBean.DataBean> dataList) {
        List<DccftjBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Numbering assumes 200 rows on each earlier page: on page 3, the first row gets
            // (3-1)*200+0+1 = 401.
            numberText = "" + ((rowPage - 1) * 200 + i + 1);
            DccftjBean.DataBean dataBean = dataList.get(i);
            // Copies only the ten fields the columns show, in the order this DataBean constructor
            // takes them, with the fresh number first.
            DccftjBean.DataBean setDaba = new DccftjBean.DataBean(numberText, dataBean.getStart_branch_name(), dataBean.getEnd_branch_name(), dataBean.getDeparture_date(), dataBean.getDriver_name(), dataBean.getFlight_number(),
                    dataBean.getReceiving_station_name_line(), dataBean.getPayable_amount(), dataBean.getTotal(), dataBean.getFhzf());
            lbData.add(setDaba);
        }
        // A new PageTableData replaces the previous page's data each time but holds the same
        // column objects.
        tableData = new PageTableData<DccftjBean.DataBean>("测试", lbData, number, start_branch_name, end_branch_name, departure_date,
                driver_name, flight_number, receiving_station_name_line, payable_amount, total, fhzf);
        initCl();
    }

    /**
     * Style settings are reapplied on every page. setShowCount turns on the count row for columns
     * marked with setAutoCount.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }


    private void initTable() {
        // The second argument of each Column is the field name SmartTable reads from every row
        // object, so it must match a DataBean field name.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        start_branch_name = new Column<>("起始网点名称", "start_branch_name");
        end_branch_name = new Column<>("终网点名称", "end_branch_name");
        departure_date = new Column<>("发车时间", "departure_date");
        driver_name = new Column<>("司机", "driver_name");
        flight_number = new Column<>("车牌号", "flight_number");
        receiving_station_name_line = new Column<>("途经站点", "receiving_station_name_line");
        // payable_amount, total and fhzf are all totalled in the count row.
        payable_amount = new Column<>("合计", "payable_amount");
        payable_amount.setAutoCount(true);
        total = new Column<>("小计", "total");
        total.setAutoCount(true);
        fhzf = new Column<>("发货站付", "fhzf");
        fhzf.setAutoCount(true);
    }

    /**
     * A new filter always restarts from page 1; rowPage keeps its old value until that reply
     * arrives.
     */
    @Override
    public void onSelectSureDay(String startString, String endString, String waybills, String dispatchs) {
        pager = 1;
        formatstarts = startString;
        formatends = endString;
        Waybills = waybills;
        Dispatchs = dispatchs;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Left stops at page 1 without sending a request.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // Right has no upper bound. When the next page comes back empty, the response
                // handler decrements pager again and shows a toast.
                pager++;
                getData(pager);
                break;
        }
    }
}
