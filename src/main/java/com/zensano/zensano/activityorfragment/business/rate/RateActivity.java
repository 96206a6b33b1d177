/*
 * Shows a paged table of carrier punctuality figures and reloads it whenever the month, name, date
 * type or page changes. onCreate reads the report type and title from the Intent, builds the
 * columns and month picker, fills in the current month and requests page 1. Every load goes
 * through getCys, whose callback sorts, numbers and rebuilds the rows by report type and title,
 * then hands them to initData to style the table and make cells open RateDetailActivity. pager
 * tracks the page requested, shownPage the page on screen.
 */
package com.zensano.zensano.activityorfragment.business.rate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.SelectDialog;
import com.zensano.zensano.view.IconFontTextView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import org.jaaksi.pickerview.picker.TimePicker;

@InjectLayout(R.layout.activity_logistics_rate)
public class RateActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {
    /**
     * Report type from the "rate" extra. It chooses the name hint, whether the code column exists,
     * which row builder runs and which names the name picker collects, and it is also sent with
     * each request.
     */
    private String rateStr;
    /**
     * Besides the header text, the two exact title strings decide the code column and row builder
     * for bigCustomer and franchiser, and the row builder for ownLogistCenter and ownLogistArea.
     */
    private String title;

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.pagenum)
    TextView pageNum;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.smarttabel)
    SmartTable<RateBean.DataBean> smartTable;

    private PageTableData<RateBean.DataBean> tableData;
    /**
     * code is built only for bigCustomer and franchiser; for other types it stays null and only
     * setFHF puts it in a table.
     */
    private Column<String> number, month, carrier_name
            , code/*发货单位和收货单位*/, consignment_station_name, receiving_station_name;

    private Column<Integer> shop_order_count, un_timeliness_count, timeliness_count;
    private Column sign_count, un_sign_count, sign_rate, timeliness_rate;
    private Column<String> sign_timeliness_rate;

    @Bind(R.id.ll_month)
    LinearLayout llMonth;
    @Bind(R.id.et_month)
    EditText etMonth;
    @Bind(R.id.clear_month)
    IconFontTextView clearMonth;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.clear_name)
    IconFontTextView clearName;
    @Bind(R.id.two_search)
    ImageView twoSearch;
    @Bind(R.id.header_right_text)
    TextView headRightText;
    @Bind(R.id.dataType)
    TextView dataType;


    /**
     * Page most recently requested, counted from 1. It runs ahead of shownPage while a request is
     * pending and is pulled back on failure or on an empty later page.
     */
    private int pager;
    /**
     * Page whose rows are on screen now; row numbers are computed from it.
     */
    private int shownPage = 1;
    private SelectDialog dialog;

    /**
     * Names offered by the name picker, gathered from the rows of loaded pages.
     */
    private List<String> searchDataStr = new ArrayList<>();

    /**
     * Index into dataTypeData sent as the date type; the default 2 is its third entry until the
     * user picks another.
     */
    private int dateTypeText = 2;
    private List<String> dataTypeData = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataTypeData.add("运单创建时间");
        dataTypeData.add("发车时间");
        dataTypeData.add("预计到达时间");
        dataTypeData.add("到货时间");
        dataTypeData.add("签收操作时间");

        // The same 10dp, converted to pixels, pads both content rows and column titles.
        int verticalPadding = DensityUtils.dp2px(this, 10f);
        smartTable.getConfig().setVerticalPadding(verticalPadding);
        smartTable.getConfig().setColumnTitleVerticalPadding(verticalPadding);
        rateStr = getIntent().getStringExtra("rate");
        title = getIntent().getStringExtra("title");
        headerText.setText(title);
        // The same split as initSearchData: carrier and networkAgent filter by receiving station,
        // the other listed types by carrier; any other type keeps the layout's own text.
        if (rateStr.equals("bigCustomer") | rateStr.equals("franchiser")) {
            etName.setHint("请输入承运商");
            tvName.setText("承运商");
        } else if (rateStr.equals("carrier") | rateStr.equals("networkAgent")) {
            etName.setHint("请输入收货站");
            tvName.setText("收货站");
        } else if (rateStr.equals("ownLogistCenter") | rateStr.equals("ownLogistArea")) {
            etName.setHint("请输入承运商");
            tvName.setText("承运商");
        }

        // Order matters: initTime creates mTimePicker before any month click, initSearch sets the
        // month before the watchers exist so no load starts, and initCys builds the columns that
        // getCys's callback puts into the table.
        pager = 1;
        initTime();
        initSearch();
        initCys();
        getCys(pager);

    }

    /**
     * Scratch values overwritten for each row by the row builders; afterwards they hold only the
     * last row's values.
     */
    private String numberText;
    private String codeText;
    private RateBean.DataBean rateBean;

    /**
     * Month and name are read from the fields at call time, so a request after a clear sends empty
     * strings. Page and date type go as strings along with the stored Cookie.
     */
    private void getCys(int page) {
        String monthText = etMonth.getText().toString();
        String nameText = etName.getText().toString();
        AppNet.getCarrierPunctualityAnalysis(this, SPUtils.getString(this, "Cookie"), page + "", monthText, nameText, rateStr, title, dateTypeText + "",
                new AppGsonCallback<RateBean>(new RequestModel(this)) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("OkHttpRequest", e.toString());
                        // Roll back only if no newer page was requested meanwhile. Example: page 3
                        // shown, next asks 4, the failure sets pager to 3, so the next tap asks 4
                        // again.
                        if (pager == page) {
                            pager = shownPage;
                        }
                    }

                    @Override
                    public void onResponseOK(RateBean response, int id) {
                        super.onResponseOK(response, id);
                        List<RateBean.DataBean> data = response.getData();
                        // Rows are sorted by signed-punctuality rate, lowest first, before
                        // numbering, so row numbers follow that order.
                        sortData(data);
                        // An empty first page hides the table; an empty later page leaves the
                        // previous table visible.
                        if (page == 1 && (data == null || data.size() == 0)) {
                            llData.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            if (data != null && data.size() > 0) {
                                llData.setVisibility(View.VISIBLE);
                                noData.setVisibility(View.GONE);
                                initSearchData(data);
                                pageNum.setText("第" + page + "页");
                                // Set before the row builders run, because they number rows from
                                // shownPage.
                                shownPage = page;
                                // Any other combination, such as ownLogistCenter with an unmatched
                                // title, rebuilds nothing and the previous table stays.
                                if (rateStr.equals("bigCustomer") | rateStr.equals("franchiser")) {
                                    setFHF(data);
                                } else if (rateStr.equals("carrier") | rateStr.equals("networkAgent")) {
                                    setCYS(data);
                                } else if (rateStr.equals("ownLogistCenter") | rateStr.equals("ownLogistArea")) {
                                    if (title.equals("承运商及时率（发货）")) {
                                        setCFWD(data);
                                    } else if (title.equals("承运商及时率（退货）")) {
                                        setMDWD(data);
                                    }
                                }
                            } else if (page != 1) {
                                // Paging past the end undoes the next button's increment. Example:
                                // on page 5, next asks 6, the empty reply sets pager back to 5.
                                pager--;
                                ToastUtils.s("暂无数据");
                            } else {
                                ToastUtils.s("已是第一页");
                            }
                        }
                    }
                });
    }


    private void setFHF(List<RateBean.DataBean> data) {
        List<RateBean.DataBean> shfData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbering continues across pages at 200 rows per page. For example, page 3, index 0
            // gives "401". It reads shownPage, the page these rows belong to.
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            RateBean.DataBean dataBean = data.get(i);
            if (title.equals("承运商及时率（发货）")) {
                // Account and name are joined with full-width parentheses, e.g. account A1 and
                // name N give "A1（N）".
                codeText = dataBean.getConsignee_client_account() + "（" + dataBean.getConsignee_name() + "）";
                rateBean = new RateBean.DataBean(numberText,
                        dataBean.getMonth(),
                        dataBean.getCarrier_name(),
                        codeText,
                        dataBean.getConsignment_station_name(),
                        dataBean.getReceiving_station_name(),
                        dataBean.getShop_order_count(),
                        dataBean.getUn_timeliness_count(),
                        dataBean.getTimeliness_count(),
                        dataBean.getSign_count(),
                        dataBean.getUn_sign_count(),
                        dataBean.getSign_timeliness_rate(),
                        dataBean.getTimeliness_rate(),
                        dataBean.getSign_rate(),
                        dataBean.getName(),
                        dataBean.getConsigner_id(),
                        dataBean.getConsignee_id(),
                        dataBean.getBranch_name()
                );
            } else if (title.equals("承运商及时率（退货）")) {
                // Same format from the consigner side, matching the consigner_client_account
                // column that initCys builds for this title.
                codeText = dataBean.getConsigner_client_account() + "（" + dataBean.getConsigner_name() + "）";
                rateBean = new RateBean.DataBean(numberText,
                        dataBean.getMonth(),
                        dataBean.getCarrier_name(),
                        codeText,
                        dataBean.getConsignment_station_name(),
                        dataBean.getReceiving_station_name(),
                        dataBean.getShop_order_count(),
                        dataBean.getUn_timeliness_count(),
                        dataBean.getTimeliness_count(),
                        dataBean.getSign_count(),
                        dataBean.getUn_sign_count(),
                        dataBean.getSign_timeliness_rate(),
                        dataBean.getTimeliness_rate(),
                        dataBean.getSign_rate(),
                        dataBean.getName(),
                        dataBean.getConsigner_id(),
                        dataBean.getConsignee_id(),
                        dataBean.getBranch_name(),
                        dataBean.getConsigner_name(),
                        dataBean.getConsignee_client_account(),
                        dataBean.getConsignee_name());
            }

            shfData.add(rateBean);
        }

        // Only this builder includes code. The first argument is the table title, which initData
        // hides with setShowTableTitle(false).
        tableData = new PageTableData<>("测试", shfData,
                number, month, carrier_name, code, consignment_station_name, receiving_station_name,
                shop_order_count, un_timeliness_count, timeliness_count, sign_count, un_sign_count, sign_timeliness_rate,
                timeliness_rate, sign_rate);
        initData(shfData);
        // code gets its listener here because initData wires only the columns every report type
        // has.
        click(code, shfData);
    }


    private void setMDWD(List<RateBean.DataBean> data) {
        List<RateBean.DataBean> mdwdData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbered as in setFHF; no code column is shown for this type.
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            RateBean.DataBean dataBean = data.get(i);
            RateBean.DataBean rateBean = new RateBean.DataBean(numberText,
                    dataBean.getMonth(),
                    dataBean.getCarrier_name(),
                    dataBean.getConsignment_station_name(),
                    dataBean.getReceiving_station_name(),
                    dataBean.getShop_order_count(),
                    dataBean.getUn_timeliness_count(),
                    dataBean.getTimeliness_count(),
                    dataBean.getSign_count(),
                    dataBean.getUn_sign_count(),
                    dataBean.getSign_timeliness_rate(),
                    dataBean.getTimeliness_rate(),
                    dataBean.getSign_rate(),
                    dataBean.getCode(),
                    dataBean.getBranch_name(),
                    dataBean.getBranch_id(),
                    dataBean.getFinal_branch_id(),
                    dataBean.getName(),
                    dataBean.getBranch_id()
            );
            mdwdData.add(rateBean);
        }

        tableData = new PageTableData<>("测试", mdwdData,
                number, month, carrier_name, consignment_station_name, receiving_station_name,
                shop_order_count, un_timeliness_count, timeliness_count, sign_count, un_sign_count, sign_timeliness_rate,
                timeliness_rate, sign_rate);
        initData(mdwdData);
    }


    private void setCFWD(List<RateBean.DataBean> data) {
        List<RateBean.DataBean> cfwdData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            RateBean.DataBean dataBean = data.get(i);
            // The displayed columns match setMDWD; only the extra values passed to the DataBean
            // constructor differ, and they travel with the row to RateDetailActivity.
            RateBean.DataBean rateBean = new RateBean.DataBean(numberText,
                    dataBean.getMonth(),
                    dataBean.getCarrier_name(),
                    dataBean.getConsignment_station_name(),
                    dataBean.getReceiving_station_name(),
                    dataBean.getShop_order_count(),
                    dataBean.getUn_timeliness_count(),
                    dataBean.getTimeliness_count(),
                    dataBean.getSign_count(),
                    dataBean.getUn_sign_count(),
                    dataBean.getSign_timeliness_rate(),
                    dataBean.getTimeliness_rate(),
                    dataBean.getSign_rate(),
                    dataBean.getCode(),
                    dataBean.getName(),
                    dataBean.getFinal_branch_name(),
                    dataBean.getBranch_id(),
                    dataBean.getFinal_branch_id()
            );
            cfwdData.add(rateBean);
        }

        tableData = new PageTableData<>("测试", cfwdData,
                number, month, carrier_name, consignment_station_name, receiving_station_name,
                shop_order_count, un_timeliness_count, timeliness_count, sign_count, un_sign_count, sign_timeliness_rate,
                timeliness_rate, sign_rate);
        initData(cfwdData);
    }

    private void setCYS(List<RateBean.DataBean> data) {
        List<RateBean.DataBean> cysData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            RateBean.DataBean dataBean = data.get(i);
            // Used for carrier and networkAgent; these rows also carry the carrier id and account,
            // which reach RateDetailActivity with the row.
            RateBean.DataBean rateBean = new RateBean.DataBean(numberText,
                    dataBean.getMonth(),
                    dataBean.getCarrier_name(),
                    dataBean.getConsignment_station_name(),
                    dataBean.getReceiving_station_name(),
                    dataBean.getShop_order_count(),
                    dataBean.getUn_timeliness_count(),
                    dataBean.getTimeliness_count(),
                    dataBean.getSign_count(),
                    dataBean.getUn_sign_count(),
                    dataBean.getSign_timeliness_rate(),
                    dataBean.getTimeliness_rate(),
                    dataBean.getSign_rate(),
                    dataBean.getCode(),
                    dataBean.getName(),
                    dataBean.getCarrier_id(),
                    dataBean.getCarrier_account()
            );
            cysData.add(rateBean);
        }
        tableData = new PageTableData<>("测试", cysData, number, month, carrier_name, consignment_station_name,
                receiving_station_name, shop_order_count, un_timeliness_count,
                timeliness_count, sign_count, un_sign_count, sign_timeliness_rate,
                timeliness_rate, sign_rate);
        initData(cysData);
    }


    private void initCys() {
        // The second Column argument names the DataBean field the column reads. number is fixed,
        // so it stays in view when the table scrolls sideways.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        month = new Column<>("月份", "month");
        initColumLeft(month);
        carrier_name = new Column<>("承运商名称", "carrier_name");
        initColumLeft(carrier_name);

        if (rateStr.equals("bigCustomer") | rateStr.equals("franchiser")) {
            if (title.equals("承运商及时率（发货）")) {
                // The column title and the field it reads switch between consignee and consigner
                // by title.
                code = new Column<>("收货单位", "consignee_client_account");
            } else if (title.equals("承运商及时率（退货）")) {
                code = new Column<>("发货单位", "consigner_client_account");
            }
            initColumLeft(code);
        }

        consignment_station_name = new Column<>("发货站", "consignment_station_name");
        initColumLeft(consignment_station_name);
        receiving_station_name = new Column<>("终点站", "receiving_station_name");
        initColumLeft(receiving_station_name);

        shop_order_count = new Column<>("运单数", "shop_order_count");
        initColumLeft(shop_order_count);
        // setAutoCount marks a column for the count row that initData switches on with
        // setShowCount.
        shop_order_count.setAutoCount(true);
        un_timeliness_count = new Column<>("不及时数", "un_timeliness_count");
        initColumLeft(un_timeliness_count);
        un_timeliness_count.setAutoCount(true);
        timeliness_count = new Column<>("及时数", "timeliness_count");
        initColumLeft(timeliness_count);
        timeliness_count.setAutoCount(true);
        sign_count = new Column<>("签收数", "sign_count");
        initColumLeft(sign_count);
        sign_count.setAutoCount(true);
        un_sign_count = new Column<>("未签收数", "un_sign_count");
        initColumLeft(un_sign_count);
        un_sign_count.setAutoCount(true);
        sign_timeliness_rate = new Column<>("已签收及时率", "sign_timeliness_rate");
        initColumLeft(sign_timeliness_rate);
        sign_timeliness_rate.setAutoCount(true);
        timeliness_rate = new Column<>("总及时率", "timeliness_rate");
        initColumLeft(timeliness_rate);
        timeliness_rate.setAutoCount(true);
        sign_rate = new Column<>("签收率", "sign_rate");
        initColumLeft(sign_rate);
        sign_rate.setAutoCount(true);
    }

    /**
     * Left-aligns both cell text and column title; every column except number goes through it.
     */
    private void initColumLeft(Column column) {
        column.setTextAlign(Paint.Align.LEFT);
        column.setTitleAlign(Paint.Align.LEFT);
    }

    @OnClick({R.id.header_left, R.id.clear_month, R.id.et_month,
            R.id.clear_name, R.id.et_name, R.id.left, R.id.right, R.id.two_search, R.id.dataType})
    public void onViewClicked(View view) {
        // ids not listed in the switch do nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.et_month:
                shoeTimeDialog();
                break;
            case R.id.clear_month:
                clearMonth.setVisibility(View.GONE);
                // Clearing the text fires the month watcher, which reloads page 1 with no month
                // filter.
                etMonth.setText("");
                break;
            case R.id.et_name:
                if (searchDataStr.size() > 0) {
                    showNameDialog();
                }
                break;
            case R.id.clear_name:
                clearName.setVisibility(View.GONE);
                // Clearing fires the name watcher, which reloads page 1 with no name filter.
                etName.setText("");
                break;
            case R.id.left://上一页
                // Page 1 is the floor; a request is sent only when moving to page 1 or higher from
                // page 2 up.
                if (pager >= 2) {
                    pager--;
                    getCys(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right://下一页
                // Incremented before knowing the page exists; getCys's callback undoes it on an
                // empty reply or a failure.
                pager++;
                getCys(pager);
                break;
            case R.id.two_search:
                // Search restarts at page 1 with whatever the filters hold now.
                pager = 1;
                getCys(pager);
                break;
            case R.id.dataType:
                if (dataTypeData.size() > 0) {
                    showDateTypeDialog();
                }

                break;
        }
    }

    private void showDateTypeDialog() {
        showDialog((parent, view, position, id) -> {
            // position indexes dataTypeData, so picking its first entry sends 0; the label is
            // wrapped in full-width parentheses.
            dataType.setText("（" + dataTypeData.get(position) + "）");
            dateTypeText = position;
            pager = 1;
            getCys(pager);
        }, dataTypeData, false);
    }


    private void showNameDialog() {
        showDialog((parent, view, position, id) -> {
            // No explicit reload: setText fires the name watcher, which loads page 1.
            etName.setText(searchDataStr.get(position));
            clearName.setVisibility(View.VISIBLE);
        }, searchDataStr, false);
    }

    @SuppressWarnings("unchecked")
    private void click(Column<String> column, final List<RateBean.DataBean> data) {
        // position is the row index in data, the same list the table shows, so that row's bean
        // goes to RateDetailActivity with the report type, title and date type.
        column.setOnColumnItemClickListener((column1, value, s, position) -> {
            Intent intent = new Intent(this, RateDetailActivity.class);
            intent.putExtra("info", (Serializable) data.get(position));
            intent.putExtra("type", rateStr);
            intent.putExtra("title", title);
            intent.putExtra("dateType", dateTypeText + "");
            startActivity(intent);
        });
    }

    @SuppressWarnings("unchecked")
    private void clickI(Column<Integer> column, final List<RateBean.DataBean> data) {
        // Same as click, but for Integer columns, whose listener type differs.
        column.setOnColumnItemClickListener((column1, value, s, position) -> {
            Intent intent = new Intent(this, RateDetailActivity.class);
            intent.putExtra("info", (Serializable) data.get(position));
            intent.putExtra("type", rateStr);
            intent.putExtra("title", title);
            intent.putExtra("dateType", dateTypeText + "");
            startActivity(intent);
        });
    }

    //设置字颜色
    private void initData(final List<RateBean.DataBean> dataBeans) {
        ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // row indexes dataBeans, the list given to the table, so colour follows that row:
                // an untimely count of 2 gives red, 0 gives dark grey.
                int row = cellInfo.row;
                // 有不及时运单的行显示红色
                if (dataBeans.get(row).getUn_timeliness_count() > 0) {
                    return ContextCompat.getColor(RateActivity.this, R.color.red);
                } else {
                    return Color.parseColor("#333333");
                }
            }
        };

        smartTable.getConfig().setContentCellBackgroundFormat(backgroundFormat);
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(this, 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(this, 16), 0xff000000));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));

        // Turns on the count row for the columns marked with setAutoCount in initCys.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);

        // Listeners are attached again on every load so they capture the new list; code is left
        // out because it may be null.
        click(number, dataBeans);
        click(month, dataBeans);
        click(carrier_name, dataBeans);
        click(consignment_station_name, dataBeans);
        click(receiving_station_name, dataBeans);

        click(sign_timeliness_rate, dataBeans);
        click(timeliness_rate, dataBeans);
        click(sign_rate, dataBeans);

        clickI(timeliness_count, dataBeans);
        clickI(un_timeliness_count, dataBeans);
        clickI(shop_order_count, dataBeans);
        clickI(sign_count, dataBeans);
        clickI(un_sign_count, dataBeans);
    }


    private void initSearch() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        // Formatted as yyyy-MM-dd; the first 7 characters keep yyyy-MM, the shape
        // sSimpleDateFormat parses later.
        etMonth.setText(sf.format(date).substring(0, 7));
        clearMonth.setVisibility(View.VISIBLE);
        // Watchers are added only after the initial month is set, so that setText starts no
        // request; onCreate loads page 1 itself.
        initEt();
    }

    //修改EditText监听
    private void initEt() {
        etMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, so typing sends one request per keystroke, each for page
                // 1.
                pager = 1;
                getCys(pager);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pager = 1;
                getCys(pager);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private TimePicker mTimePicker;
    /**
     * Month format used both to parse the field in shoeTimeDialog and to format the pick in
     * onTimeSelect.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM");

    private void shoeTimeDialog() {
        try {
            String s = etMonth.getText().toString();
            // An empty field preselects the current time, otherwise the typed month. Text that
            // does not parse leaves the picker's earlier selection and the picker still opens.
            if (TextUtils.isEmpty(s)) {

                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date date = sSimpleDateFormat.parse(s);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    /**
     * dialog
     *
     * @param onItemClickListener 点击事件
     * @param data                数据
     * @param searchIsShow        是否显示输入框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener onItemClickListener, List<String> data, boolean searchIsShow) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                onItemClickListener, data, searchIsShow);
        // While the activity is finishing, the dialog is built but not shown; it is returned
        // either way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Names accumulate over every loaded page and are never cleared. Only "carrier" and
     * "networkAgent" collect receiving stations; every other type collects carrier names.
     */
    private void initSearchData(List<RateBean.DataBean> data) {
        for (RateBean.DataBean bean : data) {
            if (rateStr.equals("carrier") | rateStr.equals("networkAgent")) {
                searchDataStr.add(bean.getReceiving_station_name());
            } else {
                searchDataStr.add(bean.getCarrier_name());
            }
        }
        // The reassignment keeps the same list object, since removeDuplicate empties and refills
        // it in place.
        searchDataStr = removeDuplicate(searchDataStr);
    }


    //去除list中重复的子项
    public List<String> removeDuplicate(List<String> list) {
        // LinkedHashSet keeps first-seen order, so [A, B, A] becomes [A, B]. The argument list is
        // cleared, refilled and returned.
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    private void sortData(List<RateBean.DataBean> data) {
        // Sorts in place, so the caller's list, which is numbered and shown next, is the sorted
        // one.
        Collections.sort(data, new order());
    }

    class order implements Comparator<RateBean.DataBean> {
        private double lhsDouble;
        private double rhsDouble;

        @Override
        public int compare(RateBean.DataBean lhs, RateBean.DataBean rhs) {
            // The fields persist between calls, so they are reset; otherwise a rate without %
            // would inherit the previous comparison's value.
            lhsDouble = 0;
            rhsDouble = 0;
            // Only values containing % are parsed; the rest, and any the parser rejects, count as
            // 0.
            if (lhs.getSign_timeliness_rate().contains("%")) {
                NumberFormat nf = NumberFormat.getPercentInstance();
                Number number;
                try {
                    number = nf.parse(lhs.getSign_timeliness_rate());
                    // The percent parser in the default locale returns a fraction, so "87.5%"
                    // parses to 0.875 and becomes 87.5.
                    double v = number.doubleValue() * 100;
                    lhsDouble = v;
                } catch (ParseException e) {
                }

            }
            if (rhs.getSign_timeliness_rate().contains("%")) {
                NumberFormat nf = NumberFormat.getPercentInstance();
                Number number;
                try {
                    number = nf.parse(rhs.getSign_timeliness_rate());
                    double v = number.doubleValue() * 100;
                    rhsDouble = v;
                } catch (ParseException e) {
                }
            }
            BigDecimal data1 = new BigDecimal(lhsDouble);
            BigDecimal data2 = new BigDecimal(rhsDouble);

            // Ascending, so lower rates come first. Equal rates return 0 and keep their order,
            // since Collections.sort is stable.
            return data1.compareTo(data2);
        }
    }


    private void initTime() {
        // The activity is passed as its own OnTimeSelectListener, so a confirmed pick arrives in
        // onTimeSelect.
        mTimePicker = new TimePicker.Builder(this, 3, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2017-12-31 12:00")
                        , TimeUtil.getLongFromString("2060-12-31 12:00")).create();

        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择月份");
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // The new text fires the month watcher, which reloads from page 1.
        etMonth.setText(sSimpleDateFormat.format(date));
        clearMonth.setVisibility(View.VISIBLE);

    }

}
