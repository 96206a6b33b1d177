/*
 * Shows a paged table of trip rows loaded from the server, 200 rows per request. The first time
 * the fragment becomes visible, initData sets a seven-day default range, builds the columns and
 * requests page 1. getData's callback chooses between the table and the empty view, updates the
 * shared pager and shownPage counters, and passes rows to setData. setData numbers the rows,
 * rebuilds the table and attaches click handlers that open the search screen for the clicked row's
 * id. The arrow buttons and the onSelectSureDay filter callback all load data through getData.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cwbb;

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
import com.zensano.zensano.activityorfragment.business.wlbb.CommonSearchActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.ZhfcBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class FcmlcxFragment extends BaseLazyFragment implements Filter {

    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;

    private Column number;//序号
    private Column bill_date;//单据日期
    private Column departure_date;//发车时间
    private Column flight_number;//车号
    private Column driver_name;//司机
    private Column driver_mobile;//司机手机
    private Column consignment_station_name;//发货站
    private Column receiving_station_name;//收货站
    private Column line_station;//途径站
    private Column payable_amount;//承运金额
    private Column order_count;//订单数
    private Column total_packing_quantity;//件数
    private Column total_weight;//重量
    private Column total_volume;//体积
    private Column total_commission;//总佣金
    private Column basic_freight_amount;//基本运费
    private Column gross_profit;//毛利润
    private PageTableData tableData;

    /**
     * Read from shared preferences in initData and sent with every list request.
     */
    private String cookie;
    /**
     * Base for relative moves. The left arrow and the filter change it before their request
     * completes, and the error callback can roll it back.
     */
    private int pager;//当前页数
    /**
     * Page whose rows are on screen. Only a non-empty response changes it, and setData numbers
     * rows from it.
     */
    private int shownPage = 1;
    private String numberText;
    /**
     * Date range sent with each request. It stays empty until gettime or onSelectSureDay fills it.
     */
    private String formatstarts = "";
    private String formatends = "";
    /**
     * Set by onSelectSureDay; Waybills is passed as a request parameter.
     */
    private String Waybills = "", Dispatchs = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }
    @Override
    protected void initView() {
    }

    public FcmlcxFragment() {
    }

    /**
     * Creates the fragment with s stored under "args" in its arguments bundle.
     */
    public static FcmlcxFragment getInstance(String s) {
        FcmlcxFragment sf = new FcmlcxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", s);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Only a change to visible triggers loading; hiding the fragment does nothing.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {

        // Converts 10dp to pixels for the vertical padding of cells and column titles.
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);

        // This reruns on every visible change, so the cookie is re-read each time. The default
        // seven-day range, table build and first load run only once.
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            // gettime must run before getData so the first request carries the default range.
            // initTable must run before any response reaches setData, which passes these columns
            // to the table.
            gettime();
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    private void getData(final int page) {

        // The fixed page size "200" must match the 200 used for row numbering in setData.
        AppNet.getListTransportTruck(this, cookie, page + "", "200", formatstarts, formatends, Waybills, new AppGsonCallback<ZhfcBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(ZhfcBean response, int id) {
                super.onResponseOK(response, id);
                List<ZhfcBean.DataBean> data = response.getData();
                // An empty first page means there are no records for the current filter, so the
                // no-data text replaces the whole table area. An empty later page keeps the
                // previous rows on screen.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // shownPage must be set before setData, which numbers rows from it.
                        shownPage = page;
                        pager = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // An empty page leaves pager one below the requested page, so the
                            // counter keeps matching the rows on screen.
                            pager = page - 1;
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
                // Rolls pager back only when the failed request was for pager itself: the left
                // arrow, the filter or the first load. A right-arrow request uses pager + 1 and
                // leaves pager alone. Example: page 3 is shown, the left arrow sets pager to 2,
                // the request fails, and pager returns to 3.
                if (page == pager) {
                    pager = shownPage;
                }
            }
        });
    }

    private void setData(List<ZhfcBean.DataBean> data) {

        List<ZhfcBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbers continue across pages. On shownPage 3, the first row (i = 0) gets (2 × 200)
            // + 0 + 1 = 401.
            numberText = "" + ((((shownPage - 1) * 200) + i) + 1);

            ZhfcBean.DataBean dataBean = data.get(i);
            // Copies each row into a new bean with the computed number first and the id last, so
            // click handlers can read the id back.
            ZhfcBean.DataBean rateBean = new ZhfcBean.DataBean(numberText,
                    dataBean.getBill_date(),
                    dataBean.getDeparture_date(),
                    dataBean.getFlight_number(),
                    dataBean.getDriver_name(),
                    dataBean.getDriver_mobile(),
                    dataBean.getConsignment_station_name(),
                    dataBean.getReceiving_station_name(),
                    dataBean.getLine_station(),
                    dataBean.getPayable_amount(),
                    dataBean.getOrder_count(),
                    dataBean.getTotal_packing_quantity(),
                    dataBean.getTotal_weight(),
                    dataBean.getTotal_volume(),
                    dataBean.getTotal_commission(),
                    dataBean.getBasic_freight_amount(),
                    dataBean.getGross_profit(),
                    dataBean.getId()
            );
            lbData.add(rateBean);
        }

        // The argument order sets the on-screen column order. The table data is rebuilt for every
        // page loaded.
        tableData = new PageTableData<>("测试", lbData, number, bill_date, departure_date, flight_number, driver_name, driver_mobile, consignment_station_name, receiving_station_name, line_station, payable_amount, order_count, total_packing_quantity, total_weight, total_volume, total_commission, basic_freight_amount, gross_profit);
        initYdmx(lbData);
        // Every column opens the same screen. The three helpers differ only in the column's
        // declared value type.
        clickS(number, lbData);
        clickS(bill_date, lbData);
        clickS(departure_date, lbData);
        clickS(flight_number, lbData);
        clickS(driver_name, lbData);
        clickS(driver_mobile, lbData);
        clickS(consignment_station_name, lbData);
        clickS(receiving_station_name, lbData);
        clickS(line_station, lbData);
        clickI(order_count, lbData);
        clickI(total_packing_quantity, lbData);
        clickD(total_volume, lbData);
        clickD(total_weight, lbData);
        clickD(payable_amount, lbData);
        clickD(total_commission, lbData);
        clickD(basic_freight_amount, lbData);
        clickD(gross_profit, lbData);
    }

    /**
     * Reads the tableData field, so it must run after setData has built it.
     */
    private void initYdmx(List<ZhfcBean.DataBean> lbData) {

        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Turns on the totals row. Sums come from the columns marked with setAutoCount in
        // initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    private void initTable() {

        // The second argument names the bean property the column reads, so it must match a field
        // of ZhfcBean.DataBean.
        number = new Column<>("序号", "number");
        // Keeps the number column pinned while the table scrolls horizontally.
        number.setFixed(true);
        number.setAutoCount(true);


        bill_date = new Column<>("单据日期", "bill_date");
        departure_date = new Column<>("发车时间", "departure_date");
        flight_number = new Column<>("车号", "flight_number");
        driver_name = new Column<>("司机", "driver_name");
        driver_mobile = new Column<>("司机手机", "driver_mobile");
        consignment_station_name = new Column<>("发货站", "consignment_station_name");
        receiving_station_name = new Column<>("收货站", "receiving_station_name");
        line_station = new Column<>("途径站", "line_station");
        payable_amount = new Column<>("承运金额", "payable_amount");
        payable_amount.setAutoCount(true);
        order_count = new Column<>("订单数", "order_count");
        order_count.setAutoCount(true);
        total_packing_quantity = new Column<>("件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        total_weight = new Column<>("重量", "total_weight");
        total_weight.setAutoCount(true);
        total_volume = new Column<>("体积", "total_volume");
        total_volume.setAutoCount(true);
        total_commission = new Column<>("总佣金", "total_commission");
        total_commission.setAutoCount(true);
        basic_freight_amount = new Column<>("基本运费", "basic_freight_amount");
        basic_freight_amount.setAutoCount(true);
        gross_profit = new Column<>("毛利润", "gross_profit");
        gross_profit.setAutoCount(true);
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // A new filter always restarts at page 1. The values are kept in fields so later page
        // moves reuse them.
        pager = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    /**
     * Sets the range from seven days before today through today, both formatted yyyy-MM-dd.
     */
    public void gettime() {
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, -7);  //设置为前7天
        dBefore = calendar.getTime();   //得到前7天的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstarts = sdf.format(dBefore);    //格式化前7天
        formatends = sdf.format(dNow);
    }

    private void clickS(Column<String> number, final List<ZhfcBean.DataBean> lbData) {
        // position indexes lbData, the same list handed to the table, so a clicked row maps to its
        // own id. The id is passed as "zcid" with the flag "ZhfcToYd".
        number.setOnColumnItemClickListener((column, value, s, position) -> {
            startIntent(CommonSearchActivity.class,
                    "flag", "ZhfcToYd",
                    "zcid", lbData.get(position).getId()
            );
        });
    }

    private void clickI(Column<Integer> number, final List<ZhfcBean.DataBean> lbData) {
        // Same as clickS, for Integer columns.
        number.setOnColumnItemClickListener((column, value, s, position) -> {
            startIntent(CommonSearchActivity.class,
                    "flag", "ZhfcToYd",
                    "zcid", lbData.get(position).getId()
            );
        });
    }

    private void clickD(Column<Double> number, final List<ZhfcBean.DataBean> lbData) {
        // Same as clickS, for Double columns.
        number.setOnColumnItemClickListener((column, value, s, position) -> {
            startIntent(CommonSearchActivity.class,
                    "flag", "ZhfcToYd",
                    "zcid", lbData.get(position).getId()
            );
        });
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                //负向查看更多
                if (pager >= 2) {
                    // pager is decremented before the request so the error callback can restore it
                    // from shownPage.
                    pager = pager - 1;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                //正向查看更多
                getData(pager + 1);
                break;
        }
    }
}
