/*
 * Shows server rows (departure date, plate, counts, weights and payment totals) in a paged
 * SmartTable with running row numbers and a totals row. When the fragment first becomes visible,
 * initData takes the dates passed through getInstance, builds the columns in initTable and
 * requests page 1. getData sends the shared filter fields and the page number, and on success
 * setData numbers the rows and initCl hands them to the table. pager holds the page being
 * requested and shownPage the page on screen, and a response that comes back empty or fails brings
 * pager back in line. The Filter callback and the left and right buttons reset or step pager and
 * fetch again.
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.MzpzhzbBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MzpzhzbFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Rebuilt from scratch for every page that arrives with rows.
     */
    private PageTableData tableData;
    /**
     * Created once in initTable and reused by every PageTableData; the second Column argument is
     * the bean field each column reads.
     */
    private Column number, start_departing_date, trailer_no, start_branch_name, trailer_vehicle_number, flight_vehicle_ship_number, receiving_station_name, total_order_count, total_packing_quantity, total_weight, total_volume, total_consigner_spot_pay, total_consignee_arrive_pay, total_consigner_moon_pay, total_consignee_moon_pay, total_freight, total_transit_cost, total_send_cost, unloading_station_payment, unloading_balance;
    /**
     * Can run ahead of shownPage until the response either confirms the page or rolls pager back.
     */
    private int pager;
    private int shownPage = 1;
    private String cookie;
    /**
     * Filter values sent with every request; the dates are filled from the arguments on first
     * visibility or by onSelectSureDay.
     */
    private String formatstarts = "";
    private String formatends = "";
    private String Waybills = "";
    private String Dispatchs = "";
    private String numberText;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * The dates go into the arguments Bundle so they outlive fragment recreation and can be read
     * later in initData.
     */
    public static MzpzhzbFragment getInstance(String starttime, String endtime) {
        MzpzhzbFragment fragment = new MzpzhzbFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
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

    /**
     * Runs each time the fragment becomes visible. It reloads the cookie every time, but the isFirst
     * flag lets the argument dates, the table build and the first fetch happen only once.
     */
    private void initData() {
        Bundle arguments = getArguments();
        String starttime = arguments.getString("starttime");
        String endtime = arguments.getString("endtime");
        // The padding is reapplied on every visibility, before the first-fetch check.
        int padding = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            formatstarts = starttime;
            formatends = endtime;
            pager = 1;
            // initTable must run before the first getData so the Column fields are set by the time
            // setData passes them to PageTableData.
            initTable();
            getData(pager);
            isFirst = true;

        }
    }

    private void getData(final int page) {
        AppNet.getListBranchAgent(this, cookie, page + "", formatstarts, formatends, Waybills, Dispatchs, "", new AppGsonCallback<MzpzhzbBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(MzpzhzbBean tBaseEntity, int id) {
                super.onResponseOK(tBaseEntity, id);
                List<MzpzhzbBean.DataBean> data = tBaseEntity.getData();
                // An empty first page means no results at all, so the table area is swapped for
                // the no-data text.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // shownPage changes only here, after rows arrive, so setData numbers rows
                        // from the page actually displayed.
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // An empty later page means paging went past the end, so pager steps
                            // back and the old page stays on screen; e.g. showing 4, right sets
                            // pager 5, empty reply returns it to 4.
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
                // On failure the counter falls back to the page on screen; e.g. shownPage 2, a
                // right click sets pager 3, and the error sets it back to 2.
                pager = shownPage;
            }
        });
    }

    private void setData(List<MzpzhzbBean.DataBean> data) {
        List<MzpzhzbBean.DataBean> lbData = new ArrayList<>();
        // Each row is copied into a new bean whose first field is the display number; e.g. with
        // shownPage 3 the first row becomes 401 and the tenth 410.
        for (int i = 0; i < data.size(); i++) {
            // Row numbers continue across pages of 200 rows
            numberText = (i + 1 + (shownPage - 1) * 200) + "";
            MzpzhzbBean.DataBean dataBean = data.get(i);
            MzpzhzbBean.DataBean rateBean = new MzpzhzbBean.DataBean(numberText, dataBean.getStart_departing_date(), dataBean.getTrailer_no(), dataBean.getStart_branch_name(), dataBean.getTrailer_vehicle_number(), dataBean.getFlight_vehicle_ship_number(), dataBean.getReceiving_station_name(), dataBean.getTotal_order_count(), dataBean.getTotal_packing_quantity(), dataBean.getTotal_weight(), dataBean.getTotal_volume(), dataBean.getTotal_consigner_spot_pay(), dataBean.getTotal_consignee_arrive_pay(), dataBean.getTotal_consigner_moon_pay(), dataBean.getTotal_consignee_moon_pay(), dataBean.getTotal_freight(), dataBean.getTotal_transit_cost(), dataBean.getTotal_send_cost(), dataBean.getUnloading_station_payment(), dataBean.getUnloading_balance());
            lbData.add(rateBean);
        }
        // Replacing the table data means only the current page's rows are shown, so the totals
        // cover that page alone.
        tableData = new PageTableData<>("测试", lbData, number, start_departing_date, trailer_no, start_branch_name, trailer_vehicle_number, flight_vehicle_ship_number, receiving_station_name, total_order_count, total_packing_quantity, total_weight, total_volume, total_consigner_spot_pay, total_consignee_arrive_pay, total_consigner_moon_pay, total_consignee_moon_pay, total_freight, total_transit_cost, total_send_cost, unloading_station_payment, unloading_balance);
        initCl();

    }

    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // The totals row covers the columns marked with setAutoCount in initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);

    }

    private void initTable() {
        number = new Column<>("序号", "number");
        // A fixed column stays in view while the other columns scroll sideways.
        number.setFixed(true);
        number.setAutoCount(true);
        start_departing_date = new Column<>("发车时间", "start_departing_date");
        trailer_no = new Column<>("配载单号", "trailer_no");
        start_branch_name = new Column<>("开始网点", "start_branch_name");
        trailer_vehicle_number = new Column<>("车牌号", "trailer_vehicle_number");
        flight_vehicle_ship_number = new Column<>("车次", "flight_vehicle_ship_number");
        receiving_station_name = new Column<>("收获站", "receiving_station_name");
        total_order_count = new Column<>("票数", "total_order_count");
        total_order_count.setAutoCount(true);
        total_packing_quantity = new Column<>("总件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        total_weight = new Column<>("总重量", "total_weight");
        total_weight.setAutoCount(true);
        total_volume = new Column<>("总体积", "total_volume");
        total_volume.setAutoCount(true);
        total_consigner_spot_pay = new Column<>("现付", "total_consigner_spot_pay");
        total_consigner_spot_pay.setAutoCount(true);
        total_consignee_arrive_pay = new Column<>("到付", "total_consignee_arrive_pay");
        total_consignee_arrive_pay.setAutoCount(true);
        total_consigner_moon_pay = new Column<>("月结", "total_consigner_moon_pay");
        total_consigner_moon_pay.setAutoCount(true);
        total_consignee_moon_pay = new Column<>("到欠", "total_consignee_moon_pay");
        total_consignee_moon_pay.setAutoCount(true);
        total_freight = new Column<>("运费", "total_freight");
        total_freight.setAutoCount(true);
        total_transit_cost = new Column<>("中转费", "total_transit_cost");
        total_transit_cost.setAutoCount(true);
        total_send_cost = new Column<>("送货费", "total_send_cost");
        total_send_cost.setAutoCount(true);
        unloading_station_payment = new Column<>("卸货站到付", "unloading_station_payment");
        unloading_station_payment.setAutoCount(true);
        unloading_balance = new Column<>("卸货站余额", "unloading_balance");
        unloading_balance.setAutoCount(true);
    }

    @Override
    public void onSelectSureDay(String starts, String ends, String Waybill, String Dispatch) {
        pager = 1;
        formatstarts = starts;

        formatends = ends;

        this.Waybills = Waybill;
        Dispatchs = Dispatch;

        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // pager never goes below 1; on page 1 a toast is shown instead of a fetch.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // There is no upper bound here, so the empty-reply branch in getData is what steps
                // pager back after the last page.
                pager++;
                getData(pager);
                break;
        }
    }
}
