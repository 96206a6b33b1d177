/*
 * Shows a paged waybill table filled from AppNet.getListOrder, 200 rows per request. The "args"
 * fragment argument sets the mode: it decides which filter arguments are read, which column set is
 * built and whether the month-settlement flag is sent. When the fragment becomes visible, initData
 * reads the arguments and, on the first visit only, builds the columns and loads page 1. Each
 * successful response numbers the rows, rebuilds the table data and attaches click handlers. The
 * left and right buttons and the Filter callback change pager and reload, while shownPager tracks
 * which page is actually on screen.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yybb;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.YdDetailActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YdcxBean;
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
 * 运单明细
 */

public class YdmxcxFragment extends BaseLazyFragment implements Filter {
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Holds the sequence number of the row most recently built. It is overwritten for every row.
     */
    private String numberText;
    /**
     * The page being requested, changed before each request by the page buttons and the filter
     * callback.
     */
    private int pager;
    /**
     * The page whose rows are on screen. It sets the row numbering and is the value pager falls
     * back to after a failed request.
     */
    private int shownPager = 1;
    /**
     * The start and end dates are seeded from the arguments in initData and replaced by
     * onSelectSureDay.
     */
    private String formatstarts = "";
    private String formatends = "";
    /**
     * Waybills and Dispatchs are set only by onSelectSureDay, so they are sent empty until a
     * filter is applied.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    /**
     * Read from SPUtils in initData and passed with every list request.
     */
    private String cookie;
    /**
     * Rebuilt from scratch each time a page loads successfully.
     */
    private PageTableData tableData;
    /**
     * The column fields are created by initTable or initYshzToYdTable. Each builder creates only
     * its own subset, so the remaining fields stay null in that mode.
     */
    private Column number;
    private Column order_state_text;
    private Column bill_no;
    private Column bill_date;
    private Column receiving_station_name;
    private Column consigner_name;
    private Column consignee_name;
    private Column consigner_tel;
    private Column goods_name;
    private Column total_packing_quantity;
    private Column settlement_mode_text;
    private Column freight_amount;
    private Column commission;
    private Column other_bill_no;
    private Column total_weight;
    private Column total_volume;
    private Column consignee_tel;
    private Column consigner_moon_clear_amount;
    private Column send_charge;
    private Column transit_charge;
    private Column remark;
    /**
     * 中转厅id，品牌id,发货人id,收货人id
     */
    private String zcid = "";
    /**
     * These default to empty strings, so modes that do not supply an id still send "" in the
     * request.
     */
    private String brandid = "";
    private String fhrid = "";
    private String shrid = "";
    /**
     * Mode key from the arguments: "ydmx", "fsyjToYd", "fhphToYd", "yshzToYd" or any other value.
     */
    private String args;
    private String starttime;
    private String endtime;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }


    @Override
    protected void initView() {

    }

    /**
     * Packs every value into the arguments whatever the mode. initData later reads back only the
     * keys that its mode uses.
     */
    public static YdmxcxFragment getInstance(String fragment_type, String zcid, String brandid, String starttime, String endtime, String fhrid, String shrid) {
        YdmxcxFragment fragment = new YdmxcxFragment();
        Bundle args = new Bundle();
        args.putString("args", fragment_type);
        args.putString("zcid", zcid);
        args.putString("brandid", brandid);
        args.putString("starttime", starttime);
        args.putString("endtime", endtime);
        args.putString("fhrid", fhrid);
        args.putString("shrid", shrid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initData();
        }
    }

    /**
     * "args" must be non-null because it is compared with equals. Every mode reads the start and
     * end dates, and which ids are read depends on the mode.
     */
    private void initData() {
        Bundle arguments = getArguments();
        args = arguments.getString("args");

        // "ydmx" reads only the date range, so zcid, brandid, fhrid and shrid keep their empty
        // defaults.
        if (args.equals("ydmx")) {
            starttime = arguments.getString("starttime");
            formatstarts = starttime;
            endtime = arguments.getString("endtime");
            formatends = endtime;
        }
        //根据发货人
        if (args.equals("fsyjToYd")) {
            // "fsyjToYd" also reads both party ids and turns a null or empty id into "".
            starttime = arguments.getString("starttime");
            formatstarts = starttime;
            endtime = arguments.getString("endtime");
            formatends = endtime;
            fhrid = arguments.getString("fhrid");
            shrid = arguments.getString("shrid");
            if (TextUtils.isEmpty(shrid)) {
                shrid = "";
            }
            if (TextUtils.isEmpty(fhrid)) {
                fhrid = "";
            }
        } else if (args.equals("fhphToYd") || (args.equals("yshzToYd"))) {
            // These two modes read only the sender id, so shrid stays "".
            starttime = arguments.getString("starttime");
            formatstarts = starttime;
            endtime = arguments.getString("endtime");
            formatends = endtime;
            fhrid = arguments.getString("fhrid");
        }

        // Every mode except "ydmx" also reads zcid and brandid. For the modes above this matches
        // an earlier branch, so the dates are simply read again.
        if (!args.equals("ydmx")) {
            zcid = arguments.getString("zcid");
            brandid = arguments.getString("brandid");
            starttime = arguments.getString("starttime");
            formatstarts = starttime;
            endtime = arguments.getString("endtime");
            formatends = endtime;
        }

        // Converts 10dp to pixels and uses it as the vertical padding for both the cells and the
        // column titles.
        int padding = DensityUtils.dp2px(getActivity(), 10f);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // Guarded by the inherited isFirst flag. Columns must exist before getData's callback
        // builds rows from them, which is why the builder runs first and isFirst is then set so
        // later shows skip this block.
        if (!isFirst) {
            pager = 1;
            if (args.equals("yshzToYd")) {
                initYshzToYdTable();
            } else {
                initTable();
            }
            // Every type loads right away with the filters it was opened with.
            getData(pager);

            isFirst = true;
        }

    }

    /**
     * page is captured by the callback, so the response is handled against the page it was
     * requested for, even if pager has moved on since.
     */
    private void getData(final int page) {
        String from_moon_clear = "";

        if (args.equals("yshzToYd")) {
            // Only "yshzToYd" sends "1" for this parameter. Every other mode sends "".
            from_moon_clear = "1";
        }

        // The parameters are passed by position: the page number as text, the cookie, the page
        // size "200", the date range, the waybill and dispatch filters, the four ids, the
        // settlement flag and a trailing empty string.
        AppNet.getListOrder(this, page + "", cookie, "200", formatstarts,
                formatends, Waybills, Dispatchs, zcid,
                brandid, fhrid, shrid, from_moon_clear, "",
                new AppGsonCallback<YdcxBean>(new RequestModel(getActivity())) {
                    @Override
                    public void onResponseOK(YdcxBean response, int id) {
                        super.onResponseOK(response, id);
                        List<YdcxBean.DataBean> data = response.getData();
                        // An empty first page hides the table, shows the no-data text and resets
                        // shownPager to 1.
                        if (page == 1 && (data == null || data.size() == 0)) {
                            shownPager = 1;
                            llData.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            llData.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            // Rows arrived, so the page label and shownPager are updated before
                            // the rows are built, because the numbering reads shownPager.
                            if (data != null && data.size() > 0) {
                                pageNum.setText("第" + page + "页");
                                shownPager = page;

                                if (args.equals("yshzToYd")) {
                                    setYshzToYdData(data);
                                } else {
                                    setData(data);
                                }
                            } else {
                                // An empty later page leaves the previous rows on screen and steps
                                // pager back. For example, pressing right on page 3 requests 4,
                                // and when it comes back empty pager returns to 3.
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
                        // A failure is logged. The views stay as they were and pager returns
                        // to the page on screen.
                        super.onError(call, e, id);
                        // Only the request for the page still wanted resets pager. For example,
                        // with page 2 shown, pressing right asks for 3, and if that fails pager
                        // goes back to 2.
                        if (page == pager) {
                            pager = shownPager;
                        }
                        Log.e("OkHttpRequest", e.toString());
                    }
                });
    }

    /**
     * Copies each server bean into a new bean that carries the row number and only the fields this
     * layout shows.
     */
    private void setYshzToYdData(List<YdcxBean.DataBean> data) {
        List<YdcxBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            //  利  用 条目的总数量、页数及条目下标确定序列号
            int tem = 200 * (shownPager - 1) + i + 1;
            numberText = tem + "";
            YdcxBean.DataBean dataBean = data.get(i);
            YdcxBean.DataBean rateBean = new YdcxBean.DataBean(numberText,
                    dataBean.getBill_no(),
                    dataBean.getCreate_date(),
                    dataBean.getReceiving_station_name(),
                    dataBean.getConsigner_name(),
                    dataBean.getConsigner_tel(),
                    dataBean.getGoods_name(),
                    dataBean.getTotal_packing_quantity(),
                    dataBean.getTotal_weight(),
                    dataBean.getTotal_volume(),
                    dataBean.getConsigner_moon_clear_amount(),
                    dataBean.getSend_charge(),
                    dataBean.getTransit_charge(),
                    dataBean.getRemark(),
                    dataBean.getOther_bill_no(),
                    dataBean.getId());

            lbData.add(rateBean);
        }
        // The order of the column arguments is the on-screen column order. Each one must be a
        // column built by initYshzToYdTable.
        tableData = new PageTableData<>("测试", lbData,
                number,
                bill_no,
                bill_date,
                receiving_station_name,
                consigner_name,
                consigner_tel,
                goods_name,
                total_packing_quantity,
                total_weight,
                total_volume,
                consigner_moon_clear_amount,
                send_charge,
                transit_charge,
                remark,
                other_bill_no);
        // The table must be given tableData before the click handlers are attached.
        initYdmx(lbData);

        // A tap on the phone column dials the number, and a tap on the listed columns opens the
        // detail screen. position indexes lbData, the same list the table shows.
        initClick(consigner_tel);

        clickS(number, lbData);
        clickS(bill_no, lbData);
        clickS(bill_date, lbData);
        clickS(receiving_station_name, lbData);
        clickS(consigner_name, lbData);
        clickS(remark, lbData);
        clickS(other_bill_no, lbData);
        clickS(goods_name, lbData);
        clickI(total_packing_quantity, lbData);
        clickD(total_weight, lbData);
        clickD(total_volume, lbData);
        clickD(consigner_moon_clear_amount, lbData);
        clickD(send_charge, lbData);
        clickD(transit_charge, lbData);

    }

    /**
     * Same steps as setYshzToYdData, but with the general layout's fields, including state,
     * consignee, settlement mode, freight and commission.
     */
    private void setData(List<YdcxBean.DataBean> data) {
        List<YdcxBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            //  利  用 条目的总数量、页数及条目下标确定序列号
            int tem = 200 * (shownPager - 1) + i + 1;
            numberText = tem + "";
            YdcxBean.DataBean dataBean = data.get(i);
            YdcxBean.DataBean rateBean = new YdcxBean.DataBean(numberText,
                    dataBean.getOrder_state_text(),
                    dataBean.getBill_no(),
                    dataBean.getBill_date(),
                    dataBean.getReceiving_station_name(),
                    dataBean.getConsigner_name(),
                    dataBean.getConsignee_name(),
                    dataBean.getGoods_name(),
                    dataBean.getTotal_packing_quantity(),
                    dataBean.getSettlement_mode_text(),
                    dataBean.getFreight_amount(),
                    dataBean.getCommission(),
                    dataBean.getTotal_weight(),
                    dataBean.getTotal_volume(),
                    dataBean.getConsignee_tel(),
                    dataBean.getConsigner_tel(),
                    dataBean.getOther_bill_no(),
                    dataBean.getId());

            lbData.add(rateBean);
        }
        // Every column named here is created by initTable. The argument order is the display
        // order.
        tableData = new PageTableData<>("测试", lbData,
                number,
                order_state_text,
                bill_no,
                bill_date,
                receiving_station_name,
                consigner_name,
                consignee_name,
                goods_name,
                total_packing_quantity,
                settlement_mode_text,
                freight_amount,
                commission,
                total_weight,
                total_volume,
                consignee_tel,
                consigner_tel,
                other_bill_no);
        initYdmx(lbData);

        // Both phone columns dial, while the other listed columns open the waybill detail.
        initClick(consignee_tel);
        initClick(consigner_tel);
        clickS(number, lbData);
        clickS(order_state_text, lbData);
        clickS(bill_no, lbData);
        clickS(bill_date, lbData);
        clickS(receiving_station_name, lbData);
        clickS(consigner_name, lbData);
        clickS(consignee_name, lbData);
        clickS(goods_name, lbData);
        clickS(settlement_mode_text, lbData);
        clickS(other_bill_no, lbData);
        clickI(total_packing_quantity, lbData);
        clickD(freight_amount, lbData);
        clickD(commission, lbData);
        clickD(total_volume, lbData);
        clickD(total_weight, lbData);

    }

    /**
     * Passes the tapped cell's text to testCallPhone, and shows a toast instead when the cell is
     * empty.
     */
    private void initClick(final Column tel) {
        tel.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                if (!TextUtils.isEmpty(value)) {
                    testCallPhone(value);
                } else {
                    ToastUtils.s("暂无电话");
                }
            }
        });
    }

    private void initYdmx(List<YdcxBean.DataBean> lbData) {


        // The colour is chosen by field name, so the same format covers the phone columns in both
        // layouts. In "yshzToYd" only consigner_tel exists.
        ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                if (cellInfo.column.getFieldName().equals("consignee_tel") || cellInfo.column
                        .getFieldName()
                        .equals("consigner_tel")) {
                    return ContextCompat.getColor(getActivity(), R.color.shape);
                }
                return 0;
            }
        };
        smartTable.getConfig().setContentCellBackgroundFormat(backgroundFormat);

        // Hides the table title and the row and column index strips, and sets the font size and
        // colour of the content, the column titles and the totals row.
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity
                (), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16),
                Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Turns on the totals row, which sums the columns marked setAutoCount.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    /**
     * Builds the columns for every mode except "yshzToYd". The second Column argument names the
     * DataBean field whose value the column shows.
     */
    private void initTable() {
        //序号
        number = new Column<>("序号", "number");
        // Keeps the number column pinned while the table scrolls sideways.
        number.setFixed(true);
        number.setAutoCount(true);
        //状态
        order_state_text = new Column<>("状态", "order_state_text");
        //运单号
        bill_no = new Column<>("运单号", "bill_no");
        //托运日期
        bill_date = new Column<>("托运日期", "bill_date");
        //终点站
        receiving_station_name = new Column<>("终点站", "receiving_station_name");

        //发货人
        consigner_name = new Column<>("发货人", "consigner_name");
        //收货人
        consignee_name = new Column<>("收货人", "consignee_name");
        //货物名称
        goods_name = new Column<>("货物名称", "goods_name");
        //件数
        total_packing_quantity = new Column<>("件数", "total_packing_quantity");
        //件数合计
        total_packing_quantity.setAutoCount(true);
        //结算方式
        settlement_mode_text = new Column<>("结算方式", "settlement_mode_text");
        //合计运费
        freight_amount = new Column<>("合计运费", "freight_amount");
        // Freight, commission, weight and volume are summed in the totals row.
        freight_amount.setAutoCount(true);
        //佣金
        commission = new Column<>("佣金", "commission");
        commission.setAutoCount(true);
        // 重量
        total_weight = new Column<>("重量", "total_weight");
        total_weight.setAutoCount(true);
        //  体积
        total_volume = new Column<>("体积", "total_volume");
        total_volume.setAutoCount(true);
        //  收货电话
        consignee_tel = new Column<>("收货电话", "consignee_tel");
        //  发货电话
        consigner_tel = new Column<>("发货电话", "consigner_tel");
        //  自编号
        other_bill_no = new Column<>("自编号", "other_bill_no");
    }

    /**
     * Builds the month-settlement column set. Here consigner_name and consigner_tel carry the
     * receiver headings 收货方 and 收货电话.
     */
    private void initYshzToYdTable() {
        //序号
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        //运单号
        bill_no = new Column<>("运单号", "bill_no");
        //托运日期
        bill_date = new Column<>("托运日期", "bill_date");
        //终点站
        receiving_station_name = new Column<>("终点站", "receiving_station_name");
        //收货方
        consigner_name = new Column<>("收货方", "consigner_name");
        //收货电话
        consigner_tel = new Column<>("收货电话", "consigner_tel");
        //货物名称
        goods_name = new Column<>("货物名称", "goods_name");
        //件数
        total_packing_quantity = new Column<>("件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        //重量
        total_weight = new Column<>("重量", "total_weight");
        total_weight.setAutoCount(true);
        //体积
        total_volume = new Column<>("体积", "total_volume");
        total_volume.setAutoCount(true);
        //月结
        consigner_moon_clear_amount = new Column<>("月结", "consigner_moon_clear_amount");
        // The month settlement, delivery fee and transit fee columns are also totalled.
        consigner_moon_clear_amount.setAutoCount(true);
        //送货费
        send_charge = new Column<>("送货费", "send_charge");
        send_charge.setAutoCount(true);
        //中转费
        transit_charge = new Column<>("中转费", "transit_charge");
        transit_charge.setAutoCount(true);
        // 备注
        remark = new Column<>("备注", "remark");
        // 自编号
        other_bill_no = new Column<>("自编号", "other_bill_no");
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

    /**
     * clickS, clickI and clickD differ only in the column's value type. Each one opens
     * YdDetailActivity with the "id" of the row at the tapped position in data.
     */
    private void clickS(Column<String> column, final List<YdcxBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column column, String value, String s, int position) {
                Intent intent = new Intent(getActivity(), YdDetailActivity.class);
                intent.putExtra("id", data.get(position).getId());
                startActivity(intent);
            }

        });
    }

    /**
     * Used for the package-count column, which holds integers.
     */
    private void clickI(Column<Integer> column, final List<YdcxBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener<Integer>() {
            @Override
            public void onClick(Column column, String value, Integer i, int position) {
                Intent intent = new Intent(getActivity(), YdDetailActivity.class);
                intent.putExtra("id", data.get(position).getId());
                startActivity(intent);
            }

        });
    }

    /**
     * Used for the amount, weight and volume columns, which hold doubles.
     */
    private void clickD(Column<Double> column, final List<YdcxBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener<Double>() {
            @Override
            public void onClick(Column column, String value, Double i, int position) {
                Intent intent = new Intent(getActivity(), YdDetailActivity.class);
                intent.putExtra("id", data.get(position).getId());
                startActivity(intent);
            }

        });
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Left is refused on page 1, so pager never drops below 1.
                if (pager >= 2) {
                    pager -= 1;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // Right always moves forward. When the next page comes back empty, getData's
                // empty-page branch returns pager to the previous page.
                pager += 1;
                getData(pager);
                break;
        }
    }
}
