/*
 * Shows a paged settlement list in a SmartTable, filtered by a start date, an end date, a client
 * name, an shz value and one of two tabs. Each time the fragment becomes visible it resets the
 * filters, columns and page, then calls initData. initData sends the current filters to
 * AppNet.listSettlementByFlag and, on success, renumbers and redraws the rows. The click handler,
 * the text watchers and the network callbacks share pager (page requested) and shownPage (page
 * drawn). Names from results feed two selection dialogs, and a date picker writes back with a
 * start-before-end check.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.SelectDialog;
import com.zensano.zensano.view.IconFontTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;

import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 明细
 */

public class JzFragment extends BaseLazyFragment implements TimePicker.OnTimeSelectListener {
    /**
     * onViewClicked sets this to "start" or "end" just before the picker opens. shoeTimeDialog and
     * onTimeSelect read it to choose the date field, and both call equals on it, so it must be set
     * before either runs.
     */
    private String flag;
    @Bind(R.id.ll_shz)
    LinearLayout llShz;
    @Bind(R.id.et_shz)
    TextView etshz;
    @Bind(R.id.clear_shz)
    IconFontTextView clearShz;
    /**
     * Holds "name" or "shz". The callback in showNameDialog reads it when an item is clicked to
     * decide which text field receives the choice.
     */
    private String searchFlag;//搜索框和款人的标记
    @Bind(R.id.ll_start_month)
    LinearLayout llStartMonth;
    @Bind(R.id.et_start_month)
    TextView etStartMonth;
    @Bind(R.id.clear_start_month)
    IconFontTextView clearStartMonth;
    @Bind(R.id.ll_end_month)
    LinearLayout llEndMonth;
    @Bind(R.id.et_end_month)
    TextView etEndMonth;
    @Bind(R.id.clear_end_month)
    IconFontTextView clearEndMonth;
    @Bind(R.id.ll_client_name)
    LinearLayout llClientName;
    @Bind(R.id.et_client_name)
    TextView etClientName;
    @Bind(R.id.clear_client_name)
    IconFontTextView clearClientName;
    @Bind(R.id.tv_yjf)
    TextView tvYjf;
    @Bind(R.id.tv_djf)
    TextView tvDjf;
    @Bind(R.id.tab)
    LinearLayout tab;
    @Bind(R.id.v_yjf)
    View vYjf;
    @Bind(R.id.v_djf)
    View vDjf;
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * The second argument given to each Column constructor names the JzBean.DataBean field the
     * table reads that column's cells from, so those strings must match the bean's field names.
     */
    private Column<String> bill_date;
    private Column<String> no;
    private Column<String> consignee_client_account;
    private Column<String> consignee_name;
    private Column<String> consignment_station_name;
    private Column<String> receiving_station_name;
    private Column<String> goods_name;
    private Column<Integer> total_order_count;
    private Column<Double> total_charge_packing_quantity;
    private Column<Double> total_charge_weight;
    private Column<Double> total_charge_volume;
    private Column<Integer> total_times;
    private Column<Double> total_charge_amount;
    private Column<Double> settlement_accounts_amount;
    private Column settlement_mode;
    private Column<String> settlement_accounts_mode_text;
    private Column<String> pay_mode_text;
    private Column<String> state_text;
    private Column<String> from_order_no;
    private Column<String> from_order_date;
    private Column<String> number;
    /**
     * Receiving-station and client-name values gathered from loaded pages, with duplicates removed
     * after each load. Nothing here resets these lists, so they keep growing across pages, tabs
     * and searches.
     */
    private List<String> shzData = new ArrayList<>();
    private List<String> clientData = new ArrayList<>();
    private String args;
    private String cookie;
    private String partnerCodeText;
    private SelectDialog dialog;
    /**
     * A shared yyyy-MM-dd format. It parses the date fields when the picker opens and writes a
     * picked date back, so both directions use one text form.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat mDateFormat = new SimpleDateFormat("MM月dd日  E", Locale.CHINA);
    private String numberText;
    private PageTableData tableData;
    /**
     * "1" or "2", sent as the flag argument of listSettlementByFlag. "1" goes with tv_djf and is
     * the default set on every visibility change; "2" goes with tv_yjf.
     */
    private String tabFlag;
    /**
     * The page number last requested. The left and right buttons move it by one before calling
     * initData. The initData callbacks may move it back when a request fails or returns an empty
     * later page.
     */
    private int pager;
    /**
     * The page whose rows are currently drawn. It is set only after a non-empty response, and is
     * used both for row numbering and to restore pager after an error.
     */
    private int shownPage = 1;
    private TimePicker mTimePicker;
    private String formatstart, formatend;
    /**
     * Kept so that initMonthAndType can remove the previous watcher before adding a new one.
     * Without that, each visibility change would stack another watcher, and each edit would send
     * one more request per stacked watcher.
     */
    private TextWatcher clientNameWatcher, shzWatcher;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_detail;
    }

    /**
     * The title is stored under "args" and read back from the arguments on every visibility
     * change. A fragment created without this method has no arguments bundle for that read.
     */
    public static JzFragment getInstance(String title) {
        JzFragment sf = new JzFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            args = getArguments().getString("args");
            cookie = SPUtils.getString(getActivity(), "Cookie");
            partnerCodeText = SPUtils.getString(getActivity(), "name");
            tabFlag = "1";
            tvDjf.setTextColor(Color.parseColor("#FC7B29"));
            tvYjf.setTextColor(Color.parseColor("#333333"));
            vYjf.setVisibility(View.GONE);
            vDjf.setVisibility(View.VISIBLE);
            // Order matters here. initMonthAndType installs the watchers, then initTime replaces
            // both date texts and builds mTimePicker. initCouml must create the columns before
            // initData's callback passes them into PageTableData. The date writes send no request
            // because the watchers sit only on the client-name and shz fields.
            initMonthAndType();
            initTime();
            initCouml();
            pager = 1;
            initData(pager);
        }
    }


    /**
     * Creates fresh Column objects on each call. setAutoCount marks a column for a total, which
     * appears because initSmarttable turns on setShowCount. number is fixed, so it stays in place
     * while the table scrolls sideways.
     */
    private void initCouml() {
        number = new Column<>("序号", "number");
        number.setFixed(true);
        number.setAutoCount(true);
        from_order_date = new Column<>("货运单创建时间", "from_order_date");
        from_order_no = new Column<>("货运单号", "from_order_no");
        bill_date = new Column<>("结算单创建时间", "bill_date");
        no = new Column<>("结算单号", "no");
        consignee_client_account = new Column<>("客户卡号", "consignee_client_account");
        consignee_name = new Column<>("客户姓名", "consignee_name");
        consignment_station_name = new Column<>("发货站", "consignment_station_name");
        receiving_station_name = new Column<>("收货站", "receiving_station_name");
        goods_name = new Column<>("货物名称", "goods_name");
        total_order_count = new Column<>("运单份数", "total_order_count");
        total_order_count.setAutoCount(true);
        total_charge_packing_quantity = new Column<>("件数", "total_charge_packing_quantity");
        total_charge_packing_quantity.setAutoCount(true);
        total_charge_weight = new Column<>("重量（KG）", "total_charge_weight");
        total_charge_weight.setAutoCount(true);
        total_charge_volume = new Column<>("立方", "total_charge_volume");
        total_charge_volume.setAutoCount(true);
        total_times = new Column<>("趟数", "total_times");
        total_times.setAutoCount(true);
        total_charge_amount = new Column<>("计费金额", "total_charge_amount");
        total_charge_amount.setAutoCount(true);
        settlement_accounts_amount = new Column<>("结算金额（元）", "settlement_accounts_amount");
        settlement_accounts_amount.setAutoCount(true);
        settlement_mode = new Column<>("结算方式", "settlement_mode");
        settlement_accounts_mode_text = new Column<>("结算状态", "settlement_accounts_mode_text");
        pay_mode_text = new Column<>("支付方式", "pay_mode_text");
        state_text = new Column<>("账单状态", "state_text");

        //左对齐
        initColumLeft(from_order_date);
        initColumLeft(from_order_no);
        initColumLeft(bill_date);
        initColumLeft(no);
        initColumLeft(goods_name);
        initColumLeft(settlement_accounts_mode_text);
        initColumLeft(pay_mode_text);

        initColumLeft(total_charge_amount);
        initColumLeft(consignee_client_account);
        initColumLeft(consignee_name);
        initColumLeft(consignment_station_name);
        initColumLeft(receiving_station_name);
        initColumLeft(total_order_count);
        initColumLeft(total_charge_packing_quantity);
        initColumLeft(total_charge_weight);
        initColumLeft(total_charge_volume);
        initColumLeft(total_times);
        initColumLeft(settlement_accounts_amount);
        initColumLeft(state_text);
        initColumLeft(settlement_mode);


    }

    /**
     * Reads all four filter fields when called, so the request carries what is on screen at that
     * moment. The callbacks capture page, the value requested, and compare it with the shared
     * pager, which may have moved on if requests overlap.
     */
    private void initData(final int page) {
        String startMonth = etStartMonth.getText().toString().trim();
        String endMonth = etEndMonth.getText().toString().trim();
        String clientName = etClientName.getText().toString().trim();
        String shz = etshz.getText().toString().trim();
        // page is sent as a string, and tabFlag and partnerCodeText are sent alongside the four
        // filters.
        AppNet.listSettlementByFlag(getActivity(), cookie, page + "", tabFlag, partnerCodeText, startMonth, endMonth, clientName, shz, new AppGsonCallback<JzBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(JzBean response, int id) {
                super.onResponseOK(response, id);
                List<JzBean.DataBean> data = response.getData();
                // An empty first page switches to the no-data view. A non-empty page shows the
                // table and sets the page label and shownPage before setListData, because
                // setListData numbers the rows from shownPage.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        initSearchShzAndClient(data);
                        pageNum.setText("第" + page + "页");
                        shownPage = page;
                        setListData(data);
                    } else {
                        // An empty later page leaves the previous rows on screen and steps pager
                        // back, so pressing right again asks for the same page number. Example:
                        // page 3 is showing, right makes pager 4, and the empty reply sets it back
                        // to 3.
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
            public void onResponseOtherCase(JzBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
                // On a failed request pager returns to the page still on screen, but only if no
                // newer request has changed pager since. Example: page 2 is showing, right sets
                // pager to 3, the request fails, and pager goes back to 2.
                if (page == pager) {
                    pager = shownPage;
                }
            }
        });
    }

    /**
     * Adds this page's client and receiving-station names to the dialog lists, then dedupes them.
     * removeDuplicate returns the same list it was given, so each reassignment keeps the same list
     * object.
     */
    private void initSearchShzAndClient(List<JzBean.DataBean> data) {
        for (JzBean.DataBean dataBean : data) {
            clientData.add(dataBean.getConsignee_name());
            shzData.add(dataBean.getReceiving_station_name());
        }
        clientData = removeDuplicate(clientData);
        shzData = removeDuplicate(shzData);
    }

    /**
     * Copies each row into a new DataBean that carries a display row number. It then builds the
     * PageTableData from those copies and the columns made in initCouml, and hands it to the
     * table.
     */
    private void setListData(List<JzBean.DataBean> data) {
        List<JzBean.DataBean> monthListData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbering continues across pages on the basis of 200 rows per page. On shownPage 3
            // the first row is (3 - 1) * 200 + 0 + 1 = 401.
            numberText = (shownPage - 1) * 200 + i + 1 + "";
            JzBean.DataBean dataBean = data.get(i);
            JzBean.DataBean jzData = new JzBean.DataBean(numberText, dataBean.getFrom_order_date(),
                    dataBean.getFrom_order_no(), dataBean.getBill_date(), dataBean.getNo(),
                    dataBean.getConsignee_client_account(), dataBean.getConsignee_name(), dataBean.getConsignment_station_name(),
                    dataBean.getReceiving_station_name(),
                    dataBean.getGoods_name(),
                    dataBean.getTotal_order_count(), dataBean.getTotal_charge_packing_quantity(), dataBean.getTotal_charge_weight(),
                    dataBean.getTotal_charge_volume(),
                    dataBean.getTotal_times(),
                    dataBean.getTotal_charge_amount(),
                    dataBean.getSettlement_accounts_amount(),
                    dataBean.getSettlement_mode(),
                    dataBean.getSettlement_accounts_mode_text(), dataBean.getPay_mode_text(),
                    dataBean.getState_text());
            monthListData.add(jzData);
        }
        // The column order here is the on-screen column order. partnerCodeText is passed as the
        // table name, which initSmarttable hides by turning off the table title.
        tableData = new PageTableData<>(partnerCodeText, monthListData, number, from_order_date, from_order_no, bill_date, no, consignee_client_account, consignee_name,
                consignment_station_name, receiving_station_name, goods_name, total_order_count,
                total_charge_packing_quantity, total_charge_weight, total_charge_volume, total_times,
                total_charge_amount, settlement_accounts_amount, settlement_mode,
                settlement_accounts_mode_text, pay_mode_text, state_text);
        initSmarttable(smartTable);
    }

    /**
     * Applies the styling again each time rows are loaded, then setTableData replaces what the
     * table shows. DensityUtils.sp2px converts the sp sizes for the screen density.
     */
    private void initSmarttable(SmartTable smartTable) {
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), 0xFF000000));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Turns on the totals row for the columns marked setAutoCount in initCouml.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    @OnClick({R.id.clear_shz, R.id.two_search, R.id.et_shz, R.id.left, R.id.right, R.id.clear_start_month, R.id.et_start_month, R.id.clear_end_month, R.id.et_end_month, R.id.et_client_name, R.id.clear_client_name, R.id.tv_yjf, R.id.tv_djf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.two_search://搜索
                pager = 1;
                initData(pager);
                break;
            case R.id.et_shz:
                if (shzData.size() > 0) {
                    searchFlag = "shz";
                    showNameDialog(shzData);
                } else {
                    ToastUtils.s("暂无数据");
                }
                break;
            case R.id.clear_shz:
                clearShz.setVisibility(View.GONE);
                etshz.setText("");
                break;
            case R.id.et_start_month:
                flag = "start";
                shoeTimeDialog();
                break;
            case R.id.clear_start_month:
                clearStartMonth.setVisibility(View.GONE);
                etStartMonth.setText("");
                break;
            case R.id.et_end_month:
                flag = "end";
                shoeTimeDialog();
                break;
            case R.id.clear_end_month:
                clearEndMonth.setVisibility(View.GONE);
                etEndMonth.setText("");
                break;
            case R.id.et_client_name:
                if (clientData.size() > 0) {
                    searchFlag = "name";
                    showNameDialog(clientData);
                } else {
                    ToastUtils.s("暂无数据");
                }
                break;
            case R.id.clear_client_name:
                clearClientName.setVisibility(View.GONE);
                etClientName.setText("");
                break;
            case R.id.left:

                // Left stops at page 1: with pager at 1 only a toast shows and no request is sent.
                if (pager >= 2) {
                    pager--;
                    initData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            // Right has no upper bound here. Going past the last page is caught in initData's
            // callback when the reply comes back empty.
            case R.id.right:
                pager++;
                initData(pager);
                break;
            // Switching tabs sets tabFlag, swaps the highlight color and which indicator view is
            // visible, and reloads from page 1. The other filters are kept.
            case R.id.tv_yjf:
                tabFlag = "2";
                tvYjf.setTextColor(Color.parseColor("#FC7B29"));
                tvDjf.setTextColor(Color.parseColor("#333333"));
                vYjf.setVisibility(View.VISIBLE);
                vDjf.setVisibility(View.GONE);
                pager = 1;
                initData(pager);
                break;
            case R.id.tv_djf:
                tabFlag = "1";
                tvDjf.setTextColor(Color.parseColor("#FC7B29"));
                tvYjf.setTextColor(Color.parseColor("#333333"));
                vYjf.setVisibility(View.GONE);
                vDjf.setVisibility(View.VISIBLE);
                pager = 1;
                initData(pager);
                break;
        }
    }

    /**
     * Opens the selection list over data. The chosen item is written to the field named by
     * searchFlag, and that field's clear button is shown. Writing the text fires the field's
     * watcher, which reloads page 1.
     */
    private void showNameDialog(final List<String> data) {
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                if (searchFlag.equals("name")) {
                    etClientName.setText(data.get(position));
                    clearClientName.setVisibility(View.VISIBLE);
                } else if (searchFlag.equals("shz")) {
                    etshz.setText(data.get(position));
                    clearShz.setVisibility(View.VISIBLE);
                }

            }
        }, data, false);
    }


    /**
     * The dialog is kept in the dialog field and returned even when it is not shown. show is
     * skipped once the activity is finishing, so no dialog is attached to a closing window.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean isShow) {
        dialog = new SelectDialog(getActivity(),
                R.style.transparentFrameWindowStyle,
                listener, names, isShow);
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * Writes the current year and month, the first seven characters of yyyy-MM-dd, into the start
     * field. initTime, called right after in onFragmentVisibleChange, then sets both date fields
     * to full dates.
     */
    private void initMonthAndType() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        etStartMonth.setText(sdf.format(date).substring(0, 7));
        clearStartMonth.setVisibility(View.VISIBLE);

        // Removing the old watcher before adding the new one keeps a single watcher on each field
        // across repeated calls.
        etClientName.removeTextChangedListener(clientNameWatcher);
        etClientName.addTextChangedListener(clientNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change to the text, including clearing it, reloads page 1 with the new
                // filter. These two fields need no press of the search button.
                pager = 1;
                initData(pager);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etshz.removeTextChangedListener(shzWatcher);
        etshz.addTextChangedListener(shzWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                pager = 1;
                initData(pager);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Preselects the picker from the field named by flag. An empty field selects the current time;
     * otherwise the text is parsed as yyyy-MM-dd. If parsing fails, the exception is printed and
     * the picker opens on the date it held before. mTimePicker must already exist, which initTime
     * ensures.
     */
    private void shoeTimeDialog() {
        Date date;
        try {
            String s = "";
            if (flag.equals("start")) {
                s = etStartMonth.getText().toString().trim();
            } else if (flag.equals("end")) {
                s = etEndMonth.getText().toString().trim();
            }

            if (TextUtils.isEmpty(s)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                date = sSimpleDateFormat.parse(s);
                mTimePicker.setSelectedDate(date.getTime());
            }

        } catch (ParseException e) {
            e.printStackTrace();

        }
        mTimePicker.show();
    }


    /**
     * Sets the range to run from one month before today to today. Calendar.add clamps the day, so
     * starting from the 31st it lands on the last day of the previous month. It then builds the
     * picker, bounded by the two dates given to setRangDate, with this fragment as the selection
     * listener.
     */
    private void initTime() {
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.MONTH, -1); //设置为一个月前的时间
        dBefore = calendar.getTime();   //得到一个月前的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(dBefore);
        formatend = sdf.format(dNow);
        etStartMonth.setText(formatstart);
        etEndMonth.setText(formatend);
        clearStartMonth.setVisibility(View.VISIBLE);
        clearEndMonth.setVisibility(View.VISIBLE);

        // 7: year, month and day
        mTimePicker = new TimePicker.Builder(getActivity(),
                7,
                this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2017-12-31 12:00"), TimeUtil.getLongFromString("2060-12-31 12:00"))
                .create();
        // Lets a tap outside the picker dismiss its dialog.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");

    }

    @Override
    protected void initView() {

    }


    @Override
    public void onTimeSelect(TimePicker picker, Date date) {//时间选择回调
        if (flag.equals("start")) {//开始时间
            etStartMonth.setText(sSimpleDateFormat.format(date));
            clearStartMonth.setVisibility(View.VISIBLE);
            String startTime = etStartMonth.getText().toString().trim();
            String endTime = etEndMonth.getText().toString().trim();
            formatstart = startTime;
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date start = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date end = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    // Example: end already holds a day and the user picks a start one day later.
                    // start.after(end) is true, so the start field, its clear button and
                    // formatstart are all cleared.
                    if (start.after(end)) {
                        ToastUtils.s("开始日期不能大于结算日期哦！");
                        etStartMonth.setText("");
                        clearStartMonth.setVisibility(View.GONE);
                        formatstart = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (flag.equals("end")) {//结束日期
            etEndMonth.setText(sSimpleDateFormat.format(date));
            clearEndMonth.setVisibility(View.VISIBLE);
            String startTime = etStartMonth.getText().toString().trim();
            String endTime = etEndMonth.getText().toString().trim();
            formatend = endTime;
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date start = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date end = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    // The same check seen from the end side: a picked end earlier than the start
                    // clears the end field and formatend.
                    if (start.after(end)) {
                        ToastUtils.s("结束日期不能早于开始日期哦！");
                        etEndMonth.setText("");
                        clearEndMonth.setVisibility(View.GONE);
                        formatend = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Left-aligns both the cell text and the column title.
     */
    private void initColumLeft(Column column) {
        column.setTextAlign(Paint.Align.LEFT);
        column.setTitleAlign(Paint.Align.LEFT);
    }

    /**
     * Dedupes in place and keeps first-occurrence order, so [A, B, A] becomes [A, B]. The list
     * passed in is cleared and refilled, and that same list is returned.
     */
    public List<String> removeDuplicate(List<String> list) {
        Set<String> set = new LinkedHashSet<>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }
}
