/*
 * Screen that shows a paged sign-rate report in a SmartTable and opens a detail screen for a
 * tapped row. onCreate reads the report kind and title from the Intent, builds the columns,
 * prefills the month and requests page 1. Each request sends the current month, name filter and
 * date-type index. Its callback either shows the empty state or rebuilds the table and the name
 * suggestions from the returned rows. Paging buttons, the search button, the month picker, the
 * name and date-type dialogs, and any text change in the two filter fields all go back through
 * getSignRateData. pager is the page asked for and shownPage is the page on screen; the error
 * handler brings them back in line.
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
public class SignRateActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.pagenum)
    TextView pageNum;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    /**
     * Session cookie read from SPUtils in onCreate and passed with every request.
     */
    private String cookie;//存放Cookie
    @Bind(R.id.header_text)
    TextView headerText;
    private String title;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    /**
     * Report kind from the Intent. ownLogistCenter and ownLogistArea filter by customer name,
     * while bigCustomer and franchiser add a carrier column; it is also sent to the server and to
     * the detail screen.
     */
    private String rateStr;//接受Intent传过来的数据
    /**
     * Page most recently requested. It can run ahead of shownPage until the response arrives, and
     * it is moved back on an empty later page or a failed request.
     */
    private int pager;
    /**
     * Page whose rows are on screen now; row numbers are computed from it.
     */
    private int shownPage = 1;
    private PageTableData<SignRateBean.DataBean> tableData;
    /**
     * carrier_name is only created for bigCustomer and franchiser, so every use of it has to sit
     * behind the same rateStr check.
     */
    private Column<String> month, carrier_name, consignee_client_account, consignee_name, sign_timeliness_rate;
    private Column<String> number;
    private Column<Integer> sign_count, un_sign_count, shop_order_count;
    private String numberText;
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
    @Bind(R.id.dataType)
    TextView dataType;
    private SelectDialog dialog;
    /**
     * Names offered by the name dialog, built up from every page loaded and kept free of
     * duplicates in first-seen order.
     */
    private List<String> searchDataStr = new ArrayList<>();
    /**
     * Shared yyyy-MM format, used both to parse the month field for the picker and to write the
     * picked month back.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM");
    private TimePicker mTimePicker;
    /**
     * Index into dataTypeData sent as the date-type parameter; the default 2 selects the third
     * label.
     */
    private int dateTypeText = 2;
    private List<String> dataTypeData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these labels matters, because the position picked in the dialog is sent to
        // the server as the date type.
        dataTypeData.add("运单创建时间");
        dataTypeData.add("发车时间");
        dataTypeData.add("预计到达时间");
        dataTypeData.add("到货时间");
        dataTypeData.add("签收操作时间");
        cookie = SPUtils.getString(SignRateActivity.this, "Cookie");
        rateStr = getIntent().getStringExtra("rate");
        title = getIntent().getStringExtra("title");
        // 10dp converted to pixels for the current density, used as vertical padding in both body
        // and title cells.
        int textPadding = DensityUtils.dp2px(this, 10);
        smartTable.getConfig().setVerticalPadding(textPadding);
        smartTable.getConfig().setColumnTitleVerticalPadding(textPadding);
        headerText.setText(title);
        pager = 1;
        // Only the label and hint change here; initSearchData applies the same split when it
        // decides which name to collect.
        if (rateStr.equals("ownLogistCenter") | rateStr.equals("ownLogistArea")) {
            tvName.setText("客户名称");
            etName.setHint("请输入客户名称");

        } else {
            tvName.setText("承运商");
            etName.setHint("请输入承运商");
        }
        // The picker must exist before the month field can be clicked, because shoeTimeDialog uses
        // mTimePicker directly.
        initTime();
        // Prefills the month before initEt adds the text watchers, so this first setText does not
        // start a request of its own.
        initSearch();
        // Columns must exist before the first response arrives, since setSignData passes them
        // straight into PageTableData.
        initClumn();
        getSignRateData(pager);
    }

    private void initClumn() {
        // Fixed keeps the row-number column in place during horizontal scrolling.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        month = new Column<String>("月份", "month");
        initColumLeft(month);
        if (rateStr.equals("bigCustomer") | rateStr.equals("franchiser")) {
            carrier_name = new Column<>("承运商名称", "carrier_name");
            initColumLeft(carrier_name);
        }
        consignee_client_account = new Column<>("收货方客户卡号", "consignee_client_account");
        initColumLeft(consignee_client_account);
        consignee_name = new Column<>("收货方客户名称", "consignee_name");
        initColumLeft(consignee_name);
        sign_count = new Column<>("已签收", "sign_count");
        initColumLeft(sign_count);
        un_sign_count = new Column<>("待签收", "un_sign_count");
        initColumLeft(un_sign_count);
        shop_order_count = new Column<>("总数", "shop_order_count");
        initColumLeft(shop_order_count);
        sign_timeliness_rate = new Column<>("签收率", "sign_timeliness_rate");
        initColumLeft(sign_timeliness_rate);

        // With auto count on and tableData.setShowCount(true), these columns get a summary value
        // in the table's count row.
        sign_count.setAutoCount(true);
        un_sign_count.setAutoCount(true);
        shop_order_count.setAutoCount(true);
        sign_timeliness_rate.setAutoCount(true);

    }

    private void initColumLeft(Column column) {
        column.setTextAlign(Paint.Align.LEFT);
        column.setTitleAlign(Paint.Align.LEFT);
    }

    /**
     * page is captured by the callback, so the response is always matched to the page it asked for
     * even when requests overlap. Month and name are trimmed, and the date type is sent as its
     * index in string form.
     */
    private void getSignRateData(final int page) {
        AppNet.getBranchSignRate(this, cookie, page + "", rateStr, title, etMonth.getText().toString().trim(), etName.getText().toString().trim(), dateTypeText + "", new AppGsonCallback<SignRateBean>(new RequestModel(SignRateActivity.this)) {
            @Override
            public void onResponseOK(SignRateBean response, int id) {
                super.onResponseOK(response, id);
                List<SignRateBean.DataBean> data = response.getData();
                // An empty first page switches to the no-data view. An empty later page keeps the
                // current table visible and only rolls pager back.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    // Name suggestions, the page label and shownPage are updated before
                    // setSignData, because row numbering reads shownPage.
                    if (data != null && data.size() > 0) {
                        initSearchData(data);
                        pageNum.setText("第" + page + "页");
                        shownPage = page;
                        setSignData(data);
                    } else {
                        // Stepping past the last page: pager was already incremented, so it is
                        // reduced to match the page still shown.
                        if (page != 1) {
                            pager -= 1;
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
                // Rolls back only if no newer page was requested meanwhile. For example, if
                // shownPage is 3, a tap on right makes pager 4 and the request then fails, pager
                // returns to 3.
                if (pager == page) {
                    pager = shownPage;
                }
            }

        });

    }

    /**
     * Copies each returned row into a new bean whose first value is the running row number. It
     * then builds the table data with or without the carrier column, installs the text-color rule
     * and hands off to initData.
     */
    private void setSignData(List<SignRateBean.DataBean> data) {
        final List<SignRateBean.DataBean> signData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbering assumes 200 rows per page: on page 3 the first row gets (3-1)*200+0+1 =
            // 401.
            numberText = (shownPage - 1) * 200 + i + 1 + "";
            SignRateBean.DataBean dataBean = data.get(i);
            SignRateBean.DataBean rateBean = new SignRateBean.DataBean(numberText, dataBean.getMonth(), dataBean.getCarrier_name(), dataBean.getConsignee_client_account(), dataBean.getConsignee_name(), dataBean.getSign_count(), dataBean.getUn_sign_count(), dataBean.getShop_order_count(), dataBean.getSign_timeliness_rate());
            signData.add(rateBean);
        }
        // The column list must match the one initClumn built; otherwise carrier_name would be null
        // here.
        if (rateStr.equals("bigCustomer") | rateStr.equals("franchiser")) {
            tableData = new PageTableData<>("测试", signData, number, month, carrier_name, consignee_client_account, consignee_name, sign_count, un_sign_count, shop_order_count, sign_timeliness_rate);
        } else {
            tableData = new PageTableData<>("测试", signData, number, month, consignee_client_account, consignee_name, sign_count, un_sign_count, shop_order_count, sign_timeliness_rate);
        }

        // The background color is 0 for every cell. The text color marks whole rows by their rate
        // value.
        ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                int row = cellInfo.row;
                // Any non-empty rate other than exactly "100.0%" turns the row red, so "98.5%" is
                // red while "100.0%" and an empty rate stay dark grey. row indexes signData, the
                // list of the page currently shown.
                if (!TextUtils.isEmpty(signData.get(row).getSign_timeliness_rate()) && !signData.get(row).getSign_timeliness_rate().equals("100.0%")) {
                    return ContextCompat.getColor(SignRateActivity.this, R.color.red);
                }
                return Color.parseColor("#333333");

            }
        };
        smartTable.getConfig().setContentCellBackgroundFormat(backgroundFormat);
        initData(signData);

    }

    /**
     * Applies table styling, sets the new data and then re-attaches click listeners, so the
     * listeners capture the list of the page now shown.
     */
    private void initData(List<SignRateBean.DataBean> dataBeans) {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(this, 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(this, 16), Color.BLACK));
        BaseBackgroundFormat backgroundFormat = new BaseBackgroundFormat(Color.parseColor("#fafafa"));
        smartTable.getConfig().setColumnTitleBackground(backgroundFormat);
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
        // Every visible column opens the same detail screen for the tapped row. The numeric
        // columns go through clickI only because their Column type is Integer.
        click(number, dataBeans);
        click(month, dataBeans);
        if (rateStr.equals("bigCustomer") | rateStr.equals("franchiser")) {
            click(carrier_name, dataBeans);
        }
        click(consignee_client_account, dataBeans);
        click(consignee_name, dataBeans);
        click(sign_timeliness_rate, dataBeans);
        clickI(sign_count, dataBeans);
        clickI(un_sign_count, dataBeans);
        clickI(shop_order_count, dataBeans);


    }

    /**
     * position is used as an index into data, the current page's rows. The row bean is sent as a
     * Serializable extra along with the report kind, title and date-type index.
     */
    private void click(Column<String> column, final List<SignRateBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                Intent intent = new Intent(SignRateActivity.this, RateDetailActivity.class);
                intent.putExtra("info", (Serializable) data.get(position));
                intent.putExtra("type", rateStr);
                intent.putExtra("title", title);
                intent.putExtra("dateType", "" + dateTypeText);
                startActivity(intent);
            }
        });
    }

    private void clickI(Column<Integer> column, final List<SignRateBean.DataBean> data) {
        column.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int position) {
                Intent intent = new Intent(SignRateActivity.this, RateDetailActivity.class);
                intent.putExtra("info", (Serializable) data.get(position));
                intent.putExtra("type", rateStr);
                intent.putExtra("title", title);
                intent.putExtra("dateType", "" + dateTypeText);
                startActivity(intent);
            }
        });
    }

    /**
     * One handler for every click bound by the binder, dispatched on the view ID.
     */
    @OnClick({R.id.header_left, R.id.left, R.id.right, R.id.two_search, R.id.clear_month, R.id.clear_name, R.id.et_name, R.id.et_month, R.id.dataType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.left:
                // Page 1 is the lower bound; right has no upper bound, and an empty response is
                // what steps pager back.
                if (pager >= 2) {
                    pager -= 1;
                    getSignRateData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                pager += 1;
                getSignRateData(pager);
                break;
            case R.id.two_search:
                // Searching always restarts from page 1 with the current filter text.
                pager = 1;
                getSignRateData(pager);
                break;
            // Clearing the text fires the field's TextWatcher, which itself reloads page 1.
            case R.id.clear_month:
                clearMonth.setVisibility(View.GONE);
                etMonth.setText("");
                break;
            case R.id.clear_name:
                clearName.setVisibility(View.GONE);
                etName.setText("");
                break;
            case R.id.et_month:
                shoeTimeDialog();
                break;
            // The dialog only opens once at least one page has supplied names.
            case R.id.et_name:
                if (searchDataStr.size() > 0) {
                    showNameDialog();
                }
                break;
            case R.id.dataType:
                if (dataTypeData.size() > 0) {
                    showDateTypeDialog();
                }
                break;
        }
    }

    /**
     * Choosing an entry stores its position as the date type, updates the label and reloads from
     * page 1.
     */
    private void showDateTypeDialog() {
        dialog = showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                dataType.setText("（" + dataTypeData.get(position) + "）");
                dateTypeText = position;
                pager = 1;
                getSignRateData(pager);
            }
        }, dataTypeData, false);
    }

    /**
     * Sorts in place in ascending order of sign rate using the order comparator.
     */
    private void sortData(List<SignRateBean.DataBean> data) {
        Collections.sort(data, new order());

    }

    /**
     * Compares two rows by their percentage rate string, converted to a number.
     */
    class order implements Comparator<SignRateBean.DataBean> {
        private double rhsDouble, lhsDouble;

        @Override
        public int compare(SignRateBean.DataBean lhs, SignRateBean.DataBean rhs) {
            if (lhs.getSign_timeliness_rate().contains("%")) {
                NumberFormat nf = NumberFormat.getPercentInstance();
                double v;
                try {
                    // The percent parser uses the default locale and returns a fraction, so
                    // "98.5%" parses to 0.985 and the *100 turns it into 98.5.
                    v = nf.parse(lhs.getSign_timeliness_rate()).doubleValue() * 100;
                    lhsDouble = v;

                } catch (ParseException e) {
                }
            }
            if (rhs.getSign_timeliness_rate().contains("%")) {
                NumberFormat nf = NumberFormat.getPercentInstance();
                double v;
                try {
                    v = nf.parse(rhs.getSign_timeliness_rate()).doubleValue() * 100;
                    rhsDouble = v;
                } catch (ParseException e) {
                }
            }
            // Wrapping both doubles in BigDecimal makes compareTo return negative, zero or
            // positive, giving ascending order.
            BigDecimal data1 = new BigDecimal(lhsDouble);
            BigDecimal data2 = new BigDecimal(rhsDouble);

            return data1.compareTo(data2);
        }
    }

    private void initSearch() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(System.currentTimeMillis());
        String today = sd.format(d);
        // The first seven characters of a yyyy-MM-dd date are yyyy-MM, the format that
        // sSimpleDateFormat can parse back in shoeTimeDialog.
        etMonth.setText(today.substring(0,7));
        clearMonth.setVisibility(View.VISIBLE);
        initEt();
    }

    /**
     * Every edit to either filter field, whether typed, picked from a dialog or cleared, resets to
     * page 1 and sends a new request. Each character change sends one request.
     */
    private void initEt() {
        etMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pager = 1;
                getSignRateData(pager);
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
                getSignRateData(pager);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Opens the month picker at the month already in the field, or at the current time when the
     * field is empty.
     */
    private void shoeTimeDialog() {
        try {
            String s = etMonth.getText().toString();
            if (TextUtils.isEmpty(s)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                // Text that does not match yyyy-MM throws ParseException. It is only printed, and
                // the picker is still shown without a new selected date being set.
                Date readyDate = sSimpleDateFormat.parse(s);
                mTimePicker.setSelectedDate(readyDate.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    /**
     * Selecting a name writes it into etName, which through the watcher reloads page 1, and shows
     * the clear button.
     */
    private void showNameDialog() {
        dialog = showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                etName.setText(searchDataStr.get(position));
                clearName.setVisibility(View.VISIBLE);
            }
        }, searchDataStr, false);

    }

    /**
     * Both dialogs go through here. The dialog is not shown while the activity is finishing, so no
     * window is opened for an activity that is going away.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> list, boolean cancel) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, list, cancel);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Adds the customer name or the carrier name of each row, matching the label chosen in
     * onCreate, and then removes repeats. The list grows across pages and searches and is never
     * emptied here.
     */
    private void initSearchData(List<SignRateBean.DataBean> data) {

        for (SignRateBean.DataBean dataBean : data) {
            if (rateStr.equals("ownLogistCenter") | rateStr.equals("ownLogistArea")) {
                searchDataStr.add(dataBean.getConsignee_name());
            } else {
                searchDataStr.add(dataBean.getCarrier_name());
            }

        }

        searchDataStr = removeDuplicate(searchDataStr);
    }

    /**
     * Removes repeats in place while keeping first-seen order through LinkedHashSet, and returns
     * the same list object.
     */
    public List<String> removeDuplicate(List<String> list) {
        Set<String> set = new LinkedHashSet<>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Builds the month picker once, limited to the range given by the two bounds. Tapping outside
     * the picker dismisses it.
     */
    private void initTime() {

        mTimePicker = new TimePicker.Builder(this, 3, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2017-12-31 12:00"), TimeUtil.getLongFromString("2060-12-31 12:00"))
                .create();
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择月份");
    }

    /**
     * Called by the picker on a choice. Writing the yyyy-MM text triggers the month watcher, which
     * reloads page 1.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        etMonth.setText(sSimpleDateFormat.format(date));
        clearMonth.setVisibility(View.VISIBLE);
    }
}
