/*
 * Shows one page at a time of a server list, filtered by a date range and two filter strings, in a
 * SmartTable with a totals row. The first time the fragment becomes visible, initData takes the
 * dates from the arguments, builds the columns in initTable and asks for page 1. Each reply either
 * switches to the empty view or is turned into numbered rows by setData and attached by initCl.
 * The arrow controls and the Filter callback onSelectSureDay move the page counter pager and
 * request again, while dataPage holds the page last drawn.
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.SjstjBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SjstjFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;

    /**
     * Session cookie, read from preferences on every visible change and sent with every request.
     */
    private String cookie;
    /**
     * Scratch value holding the sequence number of the row being built in setData.
     */
    private String numberText;
    /**
     * Rebuilt from scratch for each page that arrives with rows.
     */
    private PageTableData tableData;

    private String formatstarts = "";
    private String formatends = "";
    /**
     * Filter strings from onSelectSureDay, sent with every request; they stay empty until a filter
     * is applied.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    /**
     * Page last requested; the arrow controls move it before the reply arrives, so it can run
     * ahead of what is shown.
     */
    private int pager;
    /**
     * Page whose rows are on screen; row numbering uses it, and a failed request falls back to it.
     */
    private int dataPage = 1;

    /**
     * Column definitions are created once in initTable and reused for every page, so they must
     * exist before setData runs.
     */
    private Column number;
    private Column bill_no;
    private Column branch_name;
    private Column flight_vehicle_ship_number;
    private Column trailer_no;
    private Column trailer_vehicle_number;
    private Column receiving_station_name;
    private Column total_packing_quantity;
    private Column total_weight;
    private Column total_volume;
    private Column consignee_arrive_pay_amount;
    private Column freight_amount;
    private Column start_departing_date;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    @Override
    protected void initView() {
    }

    /**
     * Stores the date range in the arguments; initData reads them back without a null check, so
     * the fragment must be created through this method.
     */
    public static SjstjFragment getInstance(String starttime, String endtime) {
        SjstjFragment sf = new SjstjFragment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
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
        Bundle bundle = this.getArguments();
        String starttime = bundle.getString("starttime");
        String endtime = bundle.getString("endtime");
        if (!isFirst) {
            formatstarts = starttime;
            formatends = endtime;
        }
        // 10 dp is converted to pixels for the screen density and used as the vertical padding of
        // both cells and column titles.
        int paddingVertical = DensityUtils.dp2px(getActivity(), 10);
        smartTable.getConfig().setVerticalPadding(paddingVertical);
        smartTable.getConfig().setColumnTitleVerticalPadding(paddingVertical);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // The argument dates are applied, the columns are built and the first page is requested
        // only once. Later visibility changes only reapply the padding.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    /**
     * The requested page is captured by the callback, so each reply is handled for the page it
     * asked for even if pager has moved since. For example, pressing right twice sends pages 2 and
     * 3, and each reply labels the table with its own number.
     */
    private void getData(final int page) {
        AppNet.getListDriverSend(this, cookie, page + "", formatstarts, formatends, Waybills, Dispatchs, "", new AppGsonCallback<SjstjBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(SjstjBean response, int id) {
                super.onResponseOK(response, id);
                List<SjstjBean.DataBean> data = response.getData();
                // Only an empty first page switches to the empty view; an empty later page keeps
                // the previous rows on screen.
                if (page == 1) {
                    if (data == null || data.size() == 0) {
                        //空视图
                        llData.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                llData.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                if (data != null && data.size() > 0) {
                    //设置页数
                    pageNum.setText("第" + page + "页");
                    // Must be set before setData, which numbers the rows from dataPage.
                    dataPage = page;
                    setData(data);
                } else {
                    // An empty page past the first undoes the step forward. For example, on page 4
                    // pressing right asks for 5, gets nothing, and pager goes back to 4.
                    if (page != 1) {
                        pager--;
                        ToastUtils.s("暂无数据");
                    } else {
                        ToastUtils.s("已是第一页");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // Any failure resets pager to the page on screen, whichever request it was.
                pager = dataPage;
            }
        });
    }

    /**
     * Copies each received row into a new bean whose first field is a running sequence number,
     * then wraps the list with the columns in display order and hands it to initCl.
     */
    private void setData(List<SjstjBean.DataBean> data) {
        List<SjstjBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbering continues across pages: on page 3 the first row gets (3 - 1) * 200 + 1 =
            // 401.
            numberText = ((dataPage - 1) * 200 + (i + 1)) + "";
            SjstjBean.DataBean dataBean = data.get(i);
            SjstjBean.DataBean rateBean = new SjstjBean.DataBean(numberText, dataBean.getBill_no(), dataBean.getBranch_name(), dataBean.getFlight_vehicle_ship_number(), dataBean.getTrailer_no(), dataBean.getTrailer_vehicle_number(), dataBean.getReceiving_station_name(), dataBean.getTotal_packing_quantity(),
                    dataBean.getTotal_weight(), dataBean.getTotal_volume(), dataBean.getConsignee_arrive_pay_amount(), dataBean.getFreight_amount(), dataBean.getStart_departing_date());
            lbData.add(rateBean);
        }
        // Column order here is the order on screen, and each column's field name must exist on the
        // row bean.
        tableData = new PageTableData<>("测试", lbData, number, bill_no, branch_name, flight_vehicle_ship_number, trailer_no, trailer_vehicle_number, receiving_station_name, total_packing_quantity,
                total_weight, total_volume,
                consignee_arrive_pay_amount, freight_amount, start_departing_date);
        initCl();
    }

    /**
     * Reapplies the styling and attaches the new data each time a page arrives. The totals row
     * shows because count display is on and the amount columns have auto count set.
     */
    private void initCl() {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig()
                .setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    //初始化表头
    private void initTable() {
        // The sequence column stays fixed during sideways scrolling; the second Column argument
        // names the bean field the column reads.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        bill_no = new Column<>("运单号", "bill_no");
        branch_name = new Column<>("网点", "branch_name");
        flight_vehicle_ship_number = new Column<>("车次", "flight_vehicle_ship_number");
        trailer_no = new Column<>("配载单号", "trailer_no");
        trailer_vehicle_number = new Column<>("车号", "trailer_vehicle_number");
        receiving_station_name = new Column<>("到站", "receiving_station_name");
        total_packing_quantity = new Column<>("总件数", "total_packing_quantity");
        // Auto count marks the quantity, weight, volume and amount columns to be totalled in the
        // count row.
        total_packing_quantity.setAutoCount(true);
        total_weight = new Column<>("总重量", "total_weight");
        total_weight.setAutoCount(true);
        total_volume = new Column<>("总体积", "total_volume");
        total_volume.setAutoCount(true);
        consignee_arrive_pay_amount = new Column<>("到付", "consignee_arrive_pay_amount");
        consignee_arrive_pay_amount.setAutoCount(true);
        freight_amount = new Column<>("总运费", "freight_amount");
        freight_amount.setAutoCount(true);
        start_departing_date = new Column<>("发车时间", "start_departing_date");
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        pager = 1;
        formatstarts = startTime;
        formatends = endTime;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // The left control stops at page 1 here. The right control has no upper limit and
                // depends on an empty reply to step pager back.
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
