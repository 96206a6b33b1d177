/*
 * Shows carrier freight settlement data in a paged SmartTable, in one of two modes chosen by the
 * "flag" intent extra. With flag "1" it lists monthly summary rows filtered by the month and
 * customer-name fields; tapping a row reopens this activity with flag "2", passing the row bean
 * and the type and id extras. With flag "2" it shows the detail rows for that summary, and a tap
 * on a freight order number opens SettleHydDetailActivity. onCreate reads the extras and stored
 * values, builds the columns in initCouml and calls getMonthList; each successful response then
 * flows through setListData, initData and initSmarttable. The shared fields pager and shownPage
 * track the requested page and the page currently on screen.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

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
import android.widget.AdapterView;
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
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.SelectDialog;
import com.zensano.zensano.view.IconFontTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_settlement)
public class SettlementActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.pagenum)
    TextView pageNum;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    /**
     * The table is typed by the row bean, and each Column reads its cell value from the bean field
     * named by its second constructor argument.
     */
    @Bind(R.id.smarttabel)
    SmartTable<SettlementBean.DataBean> smartTable;
    @Bind(R.id.ll_month)
    LinearLayout llMonth;
    @Bind(R.id.et_month)
    EditText etMonth;
    @Bind(R.id.clear_month)
    IconFontTextView clearMonth;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.et_type)
    TextView etType;
    @Bind(R.id.clear_type)
    IconFontTextView clearType;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tv_yjf)
    TextView tvYjf;
    @Bind(R.id.v_yjf)
    View vYjf;
    @Bind(R.id.tv_djf)
    TextView tvDjf;
    @Bind(R.id.v_djf)
    View vDjf;
    @Bind(R.id.tab)
    LinearLayout tab;
    @Bind(R.id.view)
    View view;
    /**
     * Holds the most recent customer-name dialog; every showDialog call replaces it.
     */
    private SelectDialog dialog;
    /**
     * 1-based page from which the next request or paging step starts. It is moved by the buttons,
     * by a successful response and by failure recovery.
     */
    private int pager;
    /**
     * Page whose rows are currently displayed. It is used to number rows and to put pager back
     * after a failed request.
     */
    private int shownPage = 1;
    /**
     * Customer names collected from summary rows and offered by the et_type dialog; setListData
     * removes repeats while keeping their order.
     */
    private List<String> typeData = new ArrayList<>();
    /**
     * Only the columns that the current flag needs are created in initCouml; the rest stay null.
     */
    private Column<String> from_order_date;
    private Column<String> from_order_no;
    private Column<String> bill_date;
    private Column<String> no;
    private Column<String> goods_name;
    private Column<String> balance_month;
    private Column<String> consignee_client_account;
    private Column<String> consignee_name;
    private Column<String> consignment_station_name;
    private Column<String> receiving_station_name;
    private Column<String> state_text;
    private Column<Integer> total_order_count;
    private Column<Double> total_charge_packing_quantity;
    private Column<Double> total_charge_weight;
    private Column<Double> total_charge_volume;
    private Column<Double> transport_fee;
    private Column<Double> delivery_fee;
    private Column<Double> settlement_accounts_amount;
    private Column<String> settlement_accounts_mode_text;
    private Column<String> pay_mode_text;
    private Column<Integer> total_times;
    private Column<Double> total_charge_amount;

    /**
     * Rebuilt after every successful page load, holding the copied rows together with the column
     * set for the current flag.
     */
    private PageTableData<SettlementBean.DataBean> tableData;
    private Column<String> number;
    /**
     * The cookie and partner code are read from SPUtils in onCreate and sent with every list
     * request; in flag "2" the partner code is replaced by the tapped row's value.
     */
    private String cookie;
    private String partnerCodeText;
    private String stateText;
    private String fromOrderTypeText;
    private String numberText;
    private String consigneeClientAccountText;
    private String consigneeNameText;
    /**
     * "1" selects the monthly summary and "2" the detail; every mode branch in this class tests
     * this value.
     */
    private String flag;

    /**
     * type and id are forwarded unchanged into the detail intent when a summary row is tapped.
     */
    private String type;
    private String id;
    private String consignmentSationID;
    private String receivingStationID;

    /**
     * Month filter: in flag "1" it is reread from etMonth on each request, and in flag "2" it is
     * taken once from the row bean.
     */
    private String monthText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        partnerCodeText = SPUtils.getString(this, "name");
        cookie = SPUtils.getString(this, "Cookie");
        flag = getIntent().getStringExtra("flag");
        // 10 dp, converted to pixels, is used as vertical padding for both body cells and column
        // titles.
        int padding = DensityUtils.dp2px(this, 10);
        smartTable.getConfig().setVerticalPadding(padding);
        smartTable.getConfig().setColumnTitleVerticalPadding(padding);

        pager = 1;

        // The columns must exist before the first response, because setListData hands them to
        // PageTableData; initCouml itself branches on flag, which is why flag is read above.
        initCouml();

        // Summary mode: the search bar, tab row and divider are hidden, and the filters come from
        // the passed SettlementItenBean.
        if (flag.equals("1")) {
            llSearch.setVisibility(View.GONE);
            tab.setVisibility(View.GONE);
            view.setVisibility(View.GONE);

            SettlementItenBean.DataBean info = (SettlementItenBean.DataBean) getIntent().getSerializableExtra("info");

            stateText = "";
            id = info.getId();
            fromOrderTypeText = info.getFrom_order_type();
            consigneeClientAccountText = "";
            consignmentSationID = "";
            receivingStationID = "";
            // The month is filled in before initMonthAndType adds its watchers, so this setText
            // does not start an extra request, and the first request passes the empty-month check.
            etMonth.setText(info.getBalance_month());
            clearMonth.setVisibility(View.VISIBLE);
            headerText.setText("承运商运费结算单");
            initMonthAndType();
        } else if (flag.equals("2")) {
            llSearch.setVisibility(View.GONE);
            tab.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            headerText.setText("承运商运费结算单明细");

            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");

            // The tapped summary row supplies every filter, so the detail request is narrowed to
            // that row's month, partner, order type, state, stations and account.
            SettlementBean.DataBean info = (SettlementBean.DataBean) getIntent().getSerializableExtra("info");
            monthText = info.getBalance_month();
            partnerCodeText = info.getPartner_code();
            fromOrderTypeText = info.getFrom_order_type();
            stateText = info.getState();
            consignmentSationID = info.getConsignment_station();
            receivingStationID = info.getReceiving_station();
            consigneeClientAccountText = info.getConsignee_client_account();
            consigneeNameText = "";

        }

        // First load; pager is 1 here.
        getMonthList(pager);
    }

    /**
     * Any text change in the month or customer-name field resets to page 1 and refetches, so a new
     * filter never keeps a page number from the previous one.
     */
    private void initMonthAndType() {
        etType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pager = 1;
                getMonthList(pager);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pager = 1;
                getMonthList(pager);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Sends one list request for page and updates the screen in the callback. Nothing changes
     * pager when the request is sent; it changes only when rows arrive or when a failure restores
     * it.
     */
    private void getMonthList(int page) {
        // In summary mode both filter fields are reread on every request; an empty month shows a
        // toast and sends nothing.
        if (flag.equals("1")) {
            monthText = etMonth.getText().toString().trim();
            consigneeNameText = etType.getText().toString().trim();
            if (TextUtils.isEmpty(monthText)) {
                ToastUtils.s("请选择月份");
                return;
            }
        }

        // The page number is sent as a string; the remaining values are the filter fields set in
        // onCreate or just above.
        AppNet.listSettlement(this, cookie, page + "", "2", partnerCodeText, monthText, stateText,
                fromOrderTypeText, consigneeClientAccountText, consigneeNameText, flag, consignmentSationID,
                receivingStationID, id, new AppGsonCallback<SettlementBean>(new RequestModel(this)) {

                    @Override
                    public void onResponseOK(SettlementBean response, int id) {
                        super.onResponseOK(response, id);
                        List<SettlementBean.DataBean> data = response.getData();
                        // An empty first page hides the table and shows the no-data view. An empty
                        // later page keeps the current table and only shows a toast.
                        if (page == 1 && (data == null || data.size() == 0)) {
                            llData.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            llData.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            if (data != null && data.size() > 0) {
                                pageNum.setText("第" + page + "页");
                                // Both counters move only here. For example, after right is tapped
                                // on page 2, a page 3 with rows sets shownPage and pager to 3,
                                // while an empty page 3 leaves both at 2.
                                shownPage = page;
                                pager = page;
                                setListData(data);

                            } else {
                                // 当前数组为空的同时，如果不是第一页，则pager-1
                                if (page != 1) {
                                    // pager still names the page on screen, so the next left or
                                    // right tap steps from the rows the user sees.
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
                        Log.d("OkHttpRequest", e.toString());
                        if (page == pager) {
                            pager = shownPage;
                        }
                    }
                });

    }

    /**
     * Copies each response row into a new bean that holds the display sequence number and the
     * fields the current mode's columns read. It then builds a PageTableData from those copies and
     * passes them to initData.
     */
    private void setListData(List<SettlementBean.DataBean> data) {
        final List<SettlementBean.DataBean> monthListData = new ArrayList<>();
        for (int j = 0; j < data.size(); j++) {
            // The sequence number assumes 200 rows per page and reads the page on screen. For
            // example, the first row on page 3 is (3-1)*200+0+1 = 401.
            numberText = (shownPage - 1) * 200 + j + 1 + "";
            SettlementBean.DataBean dataBean = data.get(j);
            if (flag.equals("1")) {
                // Each customer name is collected for the name-filter dialog, and repeats are
                // removed after the loop.
                typeData.add(dataBean.getConsignee_name());

                // Constructor arguments are positional, so any two arguments of the same type
                // could be swapped without a compile error; this order must follow
                // SettlementBean.DataBean's summary constructor.
                SettlementBean.DataBean bean = new SettlementBean.DataBean(numberText,
                        dataBean.getBalance_month(),
                        dataBean.getConsignee_client_account(),
                        dataBean.getConsignee_name(),
                        dataBean.getConsignment_station_name(),
                        dataBean.getReceiving_station_name(),
                        dataBean.getTotal_order_count(),
                        dataBean.getTotal_charge_packing_quantity(),
                        dataBean.getTotal_charge_weight(),
                        dataBean.getTotal_charge_volume(),
                        dataBean.getTransport_fee(),
                        dataBean.getTotal_times(),
                        dataBean.getDelivery_fee(),
                        dataBean.getSettlement_accounts_amount(),
                        dataBean.getPartner_code(),
                        dataBean.getFrom_order_type(),
                        dataBean.getState(),
                        dataBean.getConsignment_station(),
                        dataBean.getReceiving_station(),
                        dataBean.getState_text());

                monthListData.add(bean);
            } else {
                // The detail bean also carries from_order_id, which the order-number click handler
                // below reads.
                SettlementBean.DataBean bean = new SettlementBean.DataBean(numberText,  //1
                        dataBean.getFrom_order_date(),//2
                        dataBean.getFrom_order_no(),//3
                        dataBean.getBill_date(),//4
                        dataBean.getNo(), //5
                        dataBean.getGoods_name(),//6
                        dataBean.getConsignee_client_account(),//7
                        dataBean.getConsignee_name(),//8
                        dataBean.getConsignment_station_name(),//9
                        dataBean.getReceiving_station_name(),//10
                        dataBean.getTotal_order_count(),//11
                        dataBean.getTotal_charge_packing_quantity(), //12
                        dataBean.getTotal_charge_weight(),//13
                        dataBean.getTotal_charge_volume(),//14
                        dataBean.getTotal_charge_amount(),//15
                        dataBean.getTotal_times(),//16
                        dataBean.getDelivery_fee(),//17
                        dataBean.getSettlement_accounts_amount(),  //18
                        dataBean.getPartner_code(),//19
                        dataBean.getFrom_order_type(), //20
                        dataBean.getState(), //21
                        dataBean.getSettlement_accounts_mode_text(), //22
                        dataBean.getPay_mode_text(),  //23
                        dataBean.getFrom_order_id(),//24
                        dataBean.getState_text());//25
                monthListData.add(bean);
            }


        }

        if (flag.equals("1")) {
            // removeDuplicate clears and refills this same list object and returns it, keeping the
            // first-seen order.
            typeData = removeDuplicate(typeData);

            // Summary table: the columns are listed in display order, and each of them is one that
            // initCouml creates when flag is "1".
            tableData = new PageTableData<>("示例物流",
                    monthListData, number, balance_month, consignee_client_account,
                    consignee_name, consignment_station_name, receiving_station_name,
                    total_order_count, total_charge_packing_quantity, total_charge_weight,
                    total_charge_volume, transport_fee, total_times, delivery_fee,
                    settlement_accounts_amount, state_text);
        } else if (flag.equals("2")) {
            // Detail table: from_order_no sits third, after number and from_order_date, which the
            // text-colour rule in initData depends on.
            tableData = new PageTableData<>("示例物流结算明细",
                    monthListData, number, from_order_date, from_order_no, bill_date, no, goods_name,
                    consignee_client_account, consignee_name, consignment_station_name, receiving_station_name,
                    total_order_count, total_charge_packing_quantity, total_charge_weight, total_charge_volume,
                    total_charge_amount, total_times,
                    delivery_fee, settlement_accounts_amount, settlement_accounts_mode_text, pay_mode_text, state_text);

            // position indexes monthListData, the copied rows of this page, so the detail activity
            // receives the order id of the tapped row.
            from_order_no.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
                @Override
                public void onClick(Column column, String value, String s, int position) {
                    startIntent(SettleHydDetailActivity.class, "id", monthListData.get(position).getFrom_order_id());
                }
            });
        }

        initData(monthListData);
    }

    /**
     * Applies the detail-mode text colour, attaches the table, and in summary mode makes every
     * summary column open the detail view for its row.
     */
    private void initData(final List<SettlementBean.DataBean> monthListData) {

        if (flag.equals("2")) {
            ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {

                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    return 0;
                }

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    // Only the freight order number cells get the highlight colour. Both the
                    // position (index 2: number, from_order_date, from_order_no) and the title
                    // must match, so reordering the columns or renaming that title removes the
                    // colour.
                    if (cellInfo.col == 2 && cellInfo.column.getColumnName().equals("货运单号")) {
                        return ContextCompat.getColor(SettlementActivity.this, R.color.shape);
                    }
                    return 0;
                }
            };
            smartTable.getConfig().setContentCellBackgroundFormat(backgroundFormat);
        }
        // Runs after the cell format is set, so the table is given its data with that format
        // already in place.
        initSmarttable(smartTable);

        // Summary mode: click, clickI and clickD differ only in the column value type, because
        // each listener's generic type must match its column's type.
        if (flag.equals("1")) {
            click(number, monthListData);
            click(balance_month, monthListData);
            click(consignee_client_account, monthListData);
            click(consignee_name, monthListData);
            click(consignment_station_name, monthListData);
            click(receiving_station_name, monthListData);
            click(state_text, monthListData);
            clickI(total_order_count, monthListData);
            clickI(total_times, monthListData);
            clickD(total_charge_packing_quantity, monthListData);
            clickD(total_charge_weight, monthListData);
            clickD(total_charge_volume, monthListData);
            clickD(transport_fee, monthListData);
            clickD(delivery_fee, monthListData);
            clickD(settlement_accounts_amount, monthListData);
        }
    }


    /**
     * Sets the title, sequence, font and header-background styles on every call, then attaches the
     * freshly built tableData.
     */
    private void initSmarttable(SmartTable smartTable) {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(this, 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(this, 16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));

        if (flag.equals("1")) {
            // Only summary mode shows the count row, where the columns marked setAutoCount in
            // initCouml are totalled.
            tableData.setShowCount(true);
        }
        smartTable.setTableData(tableData);

    }

    /**
     * 公共表格column
     */
    private void initCouml() {
        // number is fixed so that it stays visible while the table scrolls horizontally.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        // The mode-only columns are created in these flag branches; the columns after them are
        // shared by both modes.
        if (flag.equals("1")) {
            balance_month = new Column<>("月份", "balance_month");
        } else if (flag.equals("2")) {
            from_order_date = new Column<>("货运单创建时间", "from_order_date");
            from_order_no = new Column<>("货运单号", "from_order_no");

            bill_date = new Column<>("结算单创建时间", "bill_date");
            no = new Column<>("结算单号", "no");
            goods_name = new Column<>("货物名称", "goods_name");
        }
        consignee_client_account = new Column<>("客户卡号", "consignee_client_account");
        consignee_name = new Column<>("客户姓名", "consignee_name");
        consignment_station_name = new Column<>("出发站", "consignment_station_name");
        receiving_station_name = new Column<>("目的站", "receiving_station_name");

        // These columns are marked for totalling, which appears only when the summary count row is
        // enabled.
        total_order_count = new Column<>("票数", "total_order_count");
        total_order_count.setAutoCount(true);
        total_charge_packing_quantity = new Column<>("件数", "total_charge_packing_quantity");
        total_charge_packing_quantity.setAutoCount(true);
        total_charge_weight = new Column<>("重量（KG）", "total_charge_weight");
        total_charge_weight.setAutoCount(true);
        total_charge_volume = new Column<>("立方", "total_charge_volume");
        total_charge_volume.setAutoCount(true);
        if (flag.equals("1")) {
            transport_fee = new Column<>("运费（元）", "transport_fee");
            transport_fee.setAutoCount(true);
        } else if (flag.equals("2")) {
            // In detail mode the charge amount column takes the place of the transport fee and is
            // not marked for totalling.
            total_charge_amount = new Column<>("计费金额", "total_charge_amount");
        }
        total_times = new Column<>("趟数", "total_times");
        total_times.setAutoCount(true);
        delivery_fee = new Column<>("送货费", "delivery_fee");
        delivery_fee.setAutoCount(true);
        settlement_accounts_amount = new Column<>("结算金额（元）", "settlement_accounts_amount");
        settlement_accounts_amount.setAutoCount(true);
        if(flag.equals("2")){
            settlement_accounts_mode_text = new Column<>("结算方式","settlement_accounts_mode_text");
            pay_mode_text = new Column<>("支付方式","pay_mode_text");
        }

        state_text = new Column<>("账单状态", "state_text");

        // Every column that was created is set to left alignment. The flag branches below cover
        // the mode-only columns, so each call receives a column that initCouml has just built.
        initColumLeft(consignee_client_account);
        initColumLeft(consignee_name);
        initColumLeft(consignment_station_name);
        initColumLeft(receiving_station_name);
        initColumLeft(total_order_count);
        initColumLeft(total_charge_packing_quantity);
        initColumLeft(total_charge_weight);
        initColumLeft(total_charge_volume);
        initColumLeft(total_times);
        initColumLeft(delivery_fee);
        initColumLeft(settlement_accounts_amount);
        initColumLeft(state_text);

        if (flag.equals("1")) {
            initColumLeft(balance_month);
            initColumLeft(transport_fee);
        } else if (flag.equals("2")) {
            initColumLeft(from_order_date);
            initColumLeft(from_order_no);
            initColumLeft(bill_date);
            initColumLeft(no);
            initColumLeft(goods_name);
            initColumLeft(settlement_accounts_mode_text);
            initColumLeft(pay_mode_text);
            initColumLeft(total_charge_amount);
        }
    }

    /**
     * 内容左对齐
     */
    private void initColumLeft(Column column) {
        // Both the cell text and the column title are left-aligned, so the headers line up with
        // the content.
        column.setTextAlign(Paint.Align.LEFT);
        column.setTitleAlign(Paint.Align.LEFT);

    }

    /**
     * Opens this activity again in detail mode for the tapped row, passing the row bean as "info"
     * plus flag "2", type and id. data is the page list captured when the listener was set, so
     * position maps to a row of that page.
     */
    private void click(Column<String> column, final List<SettlementBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column column, String value, final String s, final int position) {
                Intent intent = new Intent(SettlementActivity.this, SettlementActivity.class);
                intent.putExtra("info", (Serializable) data.get(position));
                intent.putExtra("flag", "2");
                intent.putExtra("type", type);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Same as click, for the Integer columns.
     */
    private void clickI(Column<Integer> column, final List<SettlementBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener<Integer>() {
            @Override
            public void onClick(Column column, String value, final Integer s, final int position) {
                Intent intent = new Intent(SettlementActivity.this, SettlementActivity.class);
                intent.putExtra("info", (Serializable) data.get(position));
                intent.putExtra("flag", "2");
                intent.putExtra("type", type);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Same as click, for the Double columns.
     */
    private void clickD(Column<Double> column, final List<SettlementBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener<Double>() {
            @Override
            public void onClick(Column column, String value, final Double s, final int position) {
                Intent intent = new Intent(SettlementActivity.this, SettlementActivity.class);
                intent.putExtra("info", (Serializable) data.get(position));
                intent.putExtra("flag", "2");
                intent.putExtra("type", type);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }


    /**
     * A single handler for every clickable id, switching on the view id.
     */
    @OnClick({R.id.clear_month, R.id.et_month, R.id.et_type, R.id.left, R.id.right, R.id.clear_type, R.id.tv_yjf, R.id.tv_djf, R.id.two_search, R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_month:
                // In summary mode, clearing the month fires etMonth's watcher, which calls
                // getMonthList with an empty month, so only the select-month toast appears and
                // nothing is sent.
                clearMonth.setVisibility(View.GONE);
                etMonth.setText("");
                break;
            case R.id.et_month:
                shoeTimeDialog();
                break;
            case R.id.et_type:
                // The dialog opens only after some page has supplied customer names.
                if (typeData.size() > 0) {
                    showTypeDialog();
                }
                break;
            case R.id.left:
                // Pages count from 1, so left stops at page 1 with a toast.
                if (pager >= 2) {
                    // pager is lowered before the request; onError restores it from shownPage if
                    // that request fails.
                    pager--;
                    getMonthList(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // pager is raised only when onResponseOK receives rows for the next page.
                getMonthList(pager + 1);
                break;
            case R.id.clear_type:
                clearType.setVisibility(View.GONE);
                // Clearing the name fires etType's watcher, which reloads page 1 without the name
                // filter.
                etType.setText("");
                break;
            case R.id.tv_yjf:
                // The selected tab text takes the highlight colour and its underline view is
                // shown, while the other tab is reset.
                tvYjf.setTextColor(Color.parseColor("#FC7B29"));
                tvDjf.setTextColor(Color.parseColor("#333333"));
                vYjf.setVisibility(View.VISIBLE);
                vDjf.setVisibility(View.GONE);
                stateText = "";
                // Switching tabs always restarts from page 1.
                pager = 1;
                getMonthList(pager);
                break;
            case R.id.tv_djf:
                tvDjf.setTextColor(Color.parseColor("#FC7B29"));
                tvYjf.setTextColor(Color.parseColor("#333333"));
                vYjf.setVisibility(View.GONE);
                vDjf.setVisibility(View.VISIBLE);
                stateText = "";
                pager = 1;
                getMonthList(pager);
                break;
            case R.id.two_search:
                // Search reruns the current filters from page 1.
                pager = 1;
                getMonthList(pager);
                break;
            case R.id.header_left:
                finish();
                break;
        }
    }

    private void shoeTimeDialog() {
    }

    /**
     * 弹出客户姓名选择框
     */
    private void showTypeDialog() {
        // Choosing a name fills etType, whose watcher then reloads page 1 with that name as the
        // filter.
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                etType.setText(typeData.get(position));
                clearType.setVisibility(View.VISIBLE);
            }
        }, typeData, false);
    }

    /**
     * The dialog is stored in the field and returned whether or not it was shown.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean b) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names, b);
        // 页面未关闭时才显示弹框
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * List 去除重复数据
     *
     * @return 按原顺序去重后的原list
     */
    public List<String> removeDuplicate(List<String> list) {
        // LinkedHashSet drops repeats while keeping first-seen order; for example, [A, B, A]
        // becomes [A, B] in the same list object.
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }
}
