/*
 * Shows one page of shipment rows behind a rate figure in a SmartTable, in one of two modes chosen
 * by the title extra: the sign-rate title "客户签收率", or any other title for the timeliness view.
 * onCreate reads the intent, builds the columns for that mode in initShf, then requests page 1
 * through getKhqsl or getSHf. The callbacks turn the returned rows into table rows in setKhqsl or
 * setSfl, and setSHF hands them to the table. Paging runs through the left and right controls in
 * onViewClicked, with pager holding the page asked for and shownPage the last page that came back
 * with rows.
 */
package com.zensano.zensano.activityorfragment.business.rate;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_logistics_rate_detail)
public class RateDetailActivity extends BaseTwoActivity {
    /**
     * Column fields are created by initShf; the second argument of each names the DataBean field
     * the column reads, and a field not created for the current mode is never passed to a table in
     * that mode.
     */
    private Column<String> number;
    private Column<String> carrier_name;
    private Column<String> consigner_name;
    private Column<String> consignee_name;
    private Column<String> bill_no;
    private Column<String> start_departing_date;
    private Column<String> estimated_arrive_date;
    private Column<String> actual_arrive_date;
    private Column<String> consignment_station_name;
    private Column final_branch_name;
    private Column<String> receiving_station_name;
    private Column<String> trans_mode;
    private Column<String> timeliness;
    private Column<String> remark;
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.pagenum)
    TextView pageNum;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.header_text)
    TextView headerText;

    /**
     * Page number sent to the server; it moves before the response arrives, and the callbacks roll
     * it back on failure or on an empty later page.
     */
    private int pager;
    /**
     * Last page that returned rows and is on screen; onError resets pager to it, so the next left
     * or right tap starts from the page the user sees.
     */
    private int shownPage = 1;
    @Bind(R.id.smarttabel)
    SmartTable<RateDetailBean.DataBean> smartTable;

    /**
     * Rebuilt on every response that has rows, by setKhqsl or setSfl, then handed to the table by
     * setSHF.
     */
    private PageTableData<RateDetailBean.DataBean> tableData;
    private String numberText;
    private String title;
    /**
     * onCreate sets exactly one of dataBean and signDataBean, depending on the title, and only the
     * request method of that mode reads it.
     */
    private RateBean.DataBean dataBean;
    private SignRateBean.DataBean signDataBean;
    private Column<String> is_sign;
    /**
     * Carrier or consignee name sent with sign-rate requests, picked from rateStr on each request.
     */
    private String name;
    private String rateStr;
    private String dateTypeText;
    private String account;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // smartTable is used right after super.onCreate, so the views must be bound by then; 10 dp
        // becomes about 30 px at density 3.
        int dp = DensityUtils.dp2px(this, 10);
        smartTable.getConfig().setVerticalPadding(dp);
        smartTable.getConfig().setColumnTitleVerticalPadding(dp);
        pager = 1;
        // The intent must carry type and title, since both are compared with equals later and a
        // missing extra fails with a NullPointerException; dateType is only passed through to the
        // requests.
        rateStr = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        dateTypeText = getIntent().getStringExtra("dateType");
        headerText.setText(title + "明细");
        // The info extra must be a SignRateBean.DataBean for the sign-rate title and a
        // RateBean.DataBean otherwise, or the cast fails.
        if (title.equals("客户签收率")) {
            signDataBean = (SignRateBean.DataBean) getIntent().getSerializableExtra("info");
        } else {
            dataBean = (RateBean.DataBean) getIntent().getSerializableExtra("info");
        }
        // initShf must run before the first request because the response handlers pass the column
        // fields to the table, and initShf itself needs title to be read first.
        initShf();
        if (title.equals("客户签收率")) {
            getKhqsl(pager);
        } else {
            getSHf(pager);
        }
    }

    private void getKhqsl(int page) {
        // Carrier-level types send the row's carrier name and own-logistics types send its
        // consignee name. The single | evaluates both equals calls, which costs only one more
        // comparison. If rateStr matches none of the four, name keeps its earlier value, which is
        // null on the first request.
        if (rateStr.equals("bigCustomer") | rateStr.equals("franchiser")) {
            name = signDataBean.getCarrier_name();
        } else if (rateStr.equals("ownLogistCenter") | rateStr.equals("ownLogistArea")) {
            name = signDataBean.getConsignee_name();
        }
        // The page goes out as a string, and the month comes from the rate row the user opened.
        AppNet.getBranchSignRateDetail(this, SPUtils.getString(this, "Cookie"), page + "", signDataBean.getMonth(),
                name, rateStr, title,
                dateTypeText, new AppGsonCallback<RateDetailBean>(new RequestModel(this)) {
                    // On failure the requested page is dropped and pager snaps back to the page on
                    // screen, while the table keeps its old rows.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        pager = shownPage;
                        Log.e("OkHttpRequest", e.toString());
                    }

                    @Override
                    public void onResponseOK(RateDetailBean response, int id) {
                        super.onResponseOK(response, id);
                        List<RateDetailBean.DataBean> data = response.getData();
                        // Three outcomes: page 1 with no rows hides the table and shows the empty
                        // view, a page with rows becomes the shown page, and a later page with no
                        // rows undoes the forward step. Example: on page 3, a right tap sets pager
                        // to 4; an empty reply brings pager back to 3, and the label still reads
                        // page 3.
                        if (page == 1 && (data == null || data.size() == 0)) {
                            llData.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            llData.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            if (data != null && data.size() > 0) {
                                // shownPage and the page label change only here, once rows are in
                                // hand.
                                shownPage = page;
                                pageNum.setText("第" + page + "页");
                                setSHF(response.getData());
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
                });
    }

    /**
     * Paging and response handling match getKhqsl; this mode filters by the opened row's
     * consignment station, receiving station, carrier and month.
     */
    private void getSHf(int page) {
        AppNet.getConsigneePunctualityAnalysisDetail(this, SPUtils.getString(this, "Cookie"), page + "",
                dataBean.getConsignment_station_name(),
                dataBean.getReceiving_station_name(),
                dataBean.getCarrier_name(), dataBean.getMonth(),rateStr,
                title, dateTypeText, new AppGsonCallback<RateDetailBean>(new RequestModel(this)) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        pager = shownPage;
                        Log.e("OkHttpRequest", e.toString());
                    }

                    @Override
                    public void onResponseOK(RateDetailBean response, int id) {
                        super.onResponseOK(response, id);
                        List<RateDetailBean.DataBean> data = response.getData();
                        if (page == 1 && (data == null || data.size() == 0)) {
                            llData.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            llData.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            if (data != null && data.size() > 0) {
                                shownPage = page;
                                pageNum.setText("第" + page + "页");
                                setSHF(response.getData());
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
                });
    }

    /**
     * Builds the sign-rate table with the 11-argument DataBean constructor, which leaves
     * consigner, receiving station and timeliness empty; those columns are not part of this table.
     */
    private void setKhqsl(List<RateDetailBean.DataBean> data) {
        List<RateDetailBean.DataBean> cfwdData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbers restart at 1 on every page, so the first row of page 2 is also numbered 1.
            numberText = "" + (i + 1);
            RateDetailBean.DataBean dataBean = data.get(i);
            RateDetailBean.DataBean rateBean = (new RateDetailBean.DataBean(numberText,
                    dataBean.getCarrier_name(), dataBean.getConsignee_name(), dataBean.getBill_no(),
                    dataBean.getStart_departing_date(), dataBean.getEstimated_arrive_date(),
                    dataBean.getActual_arrive_date(), dataBean.getConsignment_station_name(),
                    dataBean.getTrans_mode(), dataBean.getIs_sign(), dataBean.getRemark()));
            cfwdData.add(rateBean);
        }
        // The argument order is the left-to-right column order on screen; is_sign is created only
        // in sign-rate mode, which is the only mode that calls this method.
        tableData = new PageTableData<>("测试", cfwdData, number, carrier_name, consignee_name,
                bill_no, start_departing_date, estimated_arrive_date, actual_arrive_date,
                consignment_station_name, trans_mode, is_sign, remark);
        // The format captures this page's cfwdData, and cellInfo.row indexes into it, so the
        // format has to be replaced each time tableData is, as it is here.
        ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                return 0;
            }

            // Rows that are not signed for are shown in red
            @Override
            public int getTextColor(CellInfo cellInfo) {
                int row = cellInfo.row;
                if (!TextUtils.isEmpty(cfwdData.get(row).getIs_sign())) {
                    if (cfwdData.get(row).getIs_sign().equals("否")) {
                        return ContextCompat.getColor(RateDetailActivity.this, R.color.red);
                    }
                }
                // Any other value, including a null or empty one, gets the default #333333 text
                // color.
                return Color.parseColor("#333333");
            }
        };
        smartTable.getConfig().setContentCellBackgroundFormat(backgroundFormat);
    }

    /**
     * Picks the row builder by title, then reapplies the shared style: no table title, no row or
     * column sequence headers, 15 sp #333333 text for content and column titles, and a #fafafa
     * title background. The new data is set last, after the config is in place.
     */
    private void setSHF(List<RateDetailBean.DataBean> data) {
        if (title.equals("客户签收率")) {
            setKhqsl(data);
        } else {
            setSfl(data);
        }
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(this, 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        smartTable.setTableData(tableData);
    }

    /**
     * Builds the timeliness table: the server's yes or no value is turned into display text, and
     * rows marked late are drawn in red.
     */
    private void setSfl(List<RateDetailBean.DataBean> data) {
        final List<RateDetailBean.DataBean> cfwdData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            numberText = "" + (i + 1);
            RateDetailBean.DataBean dataBean = data.get(i);
            String timeLiness = dataBean.getTimeliness();
            // "是" becomes "及时", any other non-empty value becomes "不及时", and a null or empty value
            // is kept and shows as an empty cell in the default color. Example: "否" becomes "不及时",
            // and that row turns red.
            if (!TextUtils.isEmpty(timeLiness)) {
                if (timeLiness.equals("是")) {
                    timeLiness = "及时";
                } else {
                    timeLiness = "不及时";
                }
            }
            // This 15-argument constructor takes the consigner as its third parameter, unlike the
            // sign-rate constructor; all arguments are strings, so a wrong order still compiles.
            RateDetailBean.DataBean rateBean = (new RateDetailBean.DataBean(numberText,
                    dataBean.getCarrier_name(), dataBean.getConsigner_name(), dataBean.getConsignee_name(),
                    dataBean.getBill_no(), dataBean.getStart_departing_date(), dataBean.getEstimated_arrive_date(),
                    dataBean.getActual_arrive_date(), dataBean.getConsignment_station_name(),
                    dataBean.getReceiving_station_name(), dataBean.getTrans_mode(), timeLiness, dataBean.getRemark(),
                    dataBean.getBranch_name(), dataBean.getFinal_branch_name()));
            cfwdData.add(rateBean);
        }
        // Both branches pass the same column list, so the table is the same for every rateStr.
        if (rateStr.equals("ownLogistCenter") || rateStr.equals("ownLogistArea")) {
            tableData = new PageTableData<>("测试", cfwdData, number, carrier_name,
                    consigner_name, consignee_name, bill_no, start_departing_date,
                     estimated_arrive_date, actual_arrive_date,
                     consignment_station_name, receiving_station_name,
                     trans_mode, timeliness, remark);
        } else {
            tableData = new PageTableData<>("测试", cfwdData, number, carrier_name,
                    consigner_name, consignee_name, bill_no, start_departing_date,
                    estimated_arrive_date, actual_arrive_date,
                    consignment_station_name, receiving_station_name,
                    trans_mode, timeliness, remark);
        }
        ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                int row = cellInfo.row;
                // The check compares against the mapped text "不及时", not the server value, so it
                // must stay in step with the mapping above.
                if (!TextUtils.isEmpty(cfwdData.get(row).getTimeliness())) {
                    if (cfwdData.get(row).getTimeliness().equals("不及时")) {
                        return ContextCompat.getColor(RateDetailActivity.this, R.color.red);
                    }
                }
                return Color.parseColor("#333333");
            }
        };
        smartTable.getConfig().setContentCellBackgroundFormat(backgroundFormat);
    }

    /**
     * Creates the columns of both modes: consigner, receiving station and timeliness only outside
     * sign-rate mode, and is_sign only inside it. number is fixed, so it stays in place while the
     * table scrolls sideways.
     */
    private void initShf() {
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        carrier_name = new Column<>("承运商名称", "carrier_name");
        initColumLeft(carrier_name);
        if (!title.equals("客户签收率")) {
            consigner_name = new Column<>("发货单位", "consigner_name");
            initColumLeft(consigner_name);
        }
        consignee_name = new Column<>("收货单位", "consignee_name");
        initColumLeft(consignee_name);
        bill_no = new Column<>("货运单号", "bill_no");
        initColumLeft(bill_no);
        start_departing_date = new Column<>("发车时间", "start_departing_date");
        initColumLeft(start_departing_date);
        estimated_arrive_date = new Column<>("预计到达时间", "estimated_arrive_date");
        actual_arrive_date = new Column<>("到货时间", "actual_arrive_date");
        initColumLeft(estimated_arrive_date);
        initColumLeft(actual_arrive_date);
        consignment_station_name = new Column<>("发货站", "consignment_station_name");
        initColumLeft(consignment_station_name);
        if (!title.equals("客户签收率")) {
            receiving_station_name = new Column<>("终点站", "receiving_station_name");
            initColumLeft(receiving_station_name);
        }
        trans_mode = new Column<>("运输方式", "trans_mode");
        initColumLeft(trans_mode);
        if (!title.equals("客户签收率")) {
            timeliness = new Column<>("运输及时性", "timeliness");
            initColumLeft(timeliness);
        }
        if (title.equals("客户签收率")) {
            is_sign = new Column<>("是否签收", "is_sign");
            initColumLeft(is_sign);
        }
        remark = new Column<>("备注", "remark");
        initColumLeft(remark);
    }

    /**
     * Left-aligns both the cell text and the title text of the given column.
     */
    private void initColumLeft(Column column) {
        column.setTextAlign(Paint.Align.LEFT);
        column.setTitleAlign(Paint.Align.LEFT);
    }

    /**
     * All three ids arrive here from the view binder.
     */
    @OnClick({R.id.header_left, R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.left:
                // Going back is refused on page 1 with a toast; otherwise pager drops by one and
                // that page is fetched again.
                if (pager >= 2) {
                    pager--;
                    if (title.equals("客户签收率")) {
                        getKhqsl(pager);
                    } else {
                        getSHf(pager);
                    }
                } else {
                    ToastUtils.s("已经是第一页");
                }

                break;
            case R.id.right:
                // Going forward has no upper bound here; the response handler steps pager back
                // when the next page comes back empty.
                pager++;
                if (title.equals("客户签收率")) {
                    getKhqsl(pager);
                } else {
                    getSHf(pager);
                }
                break;
        }
    }
}
