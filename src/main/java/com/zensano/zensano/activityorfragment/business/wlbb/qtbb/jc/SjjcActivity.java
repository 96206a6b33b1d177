/*
 * Shows a paged table of entry records loaded from AppNet.getListWareHouseEntry, filtered by entry
 * type, a start and end date and two free-text values. onCreate fills default filters (the last
 * seven days), builds the column objects once and requests page 1. Each successful response goes
 * through setData, which turns coded flags into labels, numbers the rows and builds a new
 * PageTableData; initClick and initCl then wire and style that table. Clicking certain flag cells
 * stores the row's order id in a shared field and, after a confirm dialog, posts it and reloads
 * page 1. The fields pager and shownPage track the requested and displayed page.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.jc;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.zensano.zensano.bean.BaseBean;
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
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 司机进仓
 */

@InjectLayout(R.layout.activity_sjjc)
public class SjjcActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener{
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.et_item1)
    EditText etItem1;
    @Bind(R.id.et_item2)
    EditText etItem2;
    //开始时间
    @Bind(R.id.startdate)
    EditText startdate;
    //结束时间
    @Bind(R.id.enddate)
    EditText enddate;
    //清除开始时间
    @Bind(R.id.clearstartdate)
    IconFontTextView clearstartdate;
    //清除结束时间
    @Bind(R.id.clearenddate)
    IconFontTextView clearenddate;
    @Bind(R.id.clear_item1)
    IconFontTextView clearItem1;
    @Bind(R.id.clear_item2)
    IconFontTextView clearItem2;
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Session cookie read once in onCreate and passed to every request on this screen.
     */
    private String cookie;
    /**
     * One shared pattern formats dates for display and the query, and parses the field text back
     * for comparisons; both must use this same pattern for the parse to succeed.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Values for timeType, which remembers which date field opened the picker so onTimeSelect
     * writes the chosen date to the right one.
     */
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    private int timeType;
    /**
     * Date filters sent with getData; they follow the date fields, being set on a pick and cleared
     * with the field.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Filter text sent with getData: Waybill mirrors etItem1 and Dispatch mirrors etItem2, both
     * updated by the watchers in inittitle.
     */
    private String Waybill = "";
    private String Dispatch = "";
    /**
     * Order id of the last clicked flag cell; it is set before the confirm dialog opens and read
     * by the confirm request once the positive button is pressed.
     */
    private String order_id;
    /**
     * The position of each entry is the type code sent to the server, so list order defines the
     * codes.
     */
    private List<String> jcTypeData=new ArrayList<>();
    /**
     * Starts as "1" to match the header text shown in onCreate.
     */
    private String jcType ="1";
    //列表数据
    private List<JcBean.DataBean> lbData;
    /**
     * 1-based page last requested.
     */
    private int pager=1;
    /**
     * Page whose rows are on screen; it is used for row numbering and to restore pager when a
     * request fails.
     */
    private int shownPage = 1;
    private TimePicker mTimePicker;
    private SelectDialog dialog;
    /**
     * Column objects are created once in initTable and reused by every table built in setData.
     */
    private Column number;                    //序号
    private Column vehicle_state;             //状态
    private Column bill_date;                 //托运日期
    private Column bill_no;                   //托运单号
    private Column receiving_station_name;    //终点站
    private Column is_receipt_received;
    private Column is_receipt_report_confirm;
    private Column order_receipt;
    private Column trailer_vehicle_number;    //车牌
    private Column consignee_name;            //收货人
    private Column consignee_tel;             //收货人电话
    private Column total_packing_quantity;    //件数
    private Column start_departing_date;      //发车时间
    private Column sign_man;                  //签收人
    private Column sign_mobile;               //签收人电话
    private Column sign_date;                 //签收时间
    private Column pay_amount;                //应收金额
    private Column commission;                //佣金
    private Column collection_on_delivery;    //代收款
    private String numberText;
    private PageTableData tableData;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class is expected to bind the views during super.onCreate, since the fields are
        // used right after it.
        super.onCreate(savedInstanceState);
        headerText.setText("进仓列表");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("司机进仓");
        cookie = SPUtils.getString(this,"Cookie");
        //下拉框赋值
        jcType="1";
        jcTypeData.add("代理进仓");
        jcTypeData.add("司机进仓");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        // The order matters: gettime fills the date filters so the first request carries the
        // seven-day range, and initTable must create the columns before a response reaches
        // setData.
        gettime();
        initTime();
        inittitle();
        initTable();
        getData(pager);
    }

    /**
     * 获取数据
     * @param page
     */
    private void getData(final int page) {
        // Requests one page with the current filters; the page is taken as a final parameter so
        // the callbacks compare against the page they asked for, not a later value of pager.
        AppNet.getListWareHouseEntry(this, cookie,
                ""+page,jcType,"","",formatstart,formatend,Dispatch,Waybill,"","","","",
                new AppGsonCallback< JcBean>(new RequestModel(this)) {
                    @Override
                    public void onResponseOK(JcBean response, int id) {
                        super.onResponseOK(response, id);
                        List<JcBean.DataBean> data = response.getData();
                        // An empty first page swaps the table for the no-data view; an empty later
                        // page keeps the current table visible.
                        if (page == 1 && (data == null || data.size() == 0)){//第一页无数据时
                            llData.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        }else{
                            llData.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            if (data != null && data.size() > 0){
                                pageNum.setText("第"+page+"页");
                                // shownPage is updated before setData because setData numbers the
                                // rows from it.
                                shownPage = page;
                                setData(data);
                            }else {
                                // An empty page after the first steps pager back by one, so pager
                                // again points at the page still shown; on page 1 the previous
                                // table stays and only a toast appears.
                                if (page != 1) {
                                    pager--;
                                    ToastUtils.s("暂无数据");
                                }else{
                                    ToastUtils.s("已是第一页");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("OkHttpRequest",e.toString());
                        // Only the failure of the most recent request rolls pager back to the
                        // displayed page; for example with page 2 shown and page 3 requested, a
                        // failure resets pager to 2. An older request failing leaves pager alone.
                        if (page == pager) {
                            pager = shownPage;
                        }
                    }
                }
        );
    }

    /**
     * 填充列表数据
     */
    private void setData(List<JcBean.DataBean> data) {
        // Builds a new row list each time, so the table shows only the current page and the row
        // index of a click matches lbData.
        lbData=new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The row number continues across pages at 200 rows per page: page 2, third row gives
            // (2-1)*200+1+2 = 203.
            numberText = ""+((shownPage-1)*200+1+i);
            JcBean.DataBean dataBean = data.get(i);
            String is_receipt_received = dataBean.getIs_receipt_received();
            // Codes "0" and "1" become labels; any other value passes through unchanged. These
            // labels are the exact strings that initClick and initCl test, so changing one place
            // requires changing the others.
            if (is_receipt_received.equals("0")){
                is_receipt_received="未回收";
            }else if (is_receipt_received.equals("1")){
                is_receipt_received="已回收";
            }
            String is_receipt_report_confirm = dataBean.getIs_receipt_report_confirm();
            if (is_receipt_report_confirm.equals("0")){
                is_receipt_report_confirm="未上报确认";
            }else if(is_receipt_report_confirm.equals("1")){
                is_receipt_report_confirm="已上报确认";
            }
            String order_receipt = dataBean.getOrder_receipt();
            if (order_receipt.equals("0")){
                order_receipt="没有回单";
            }else if(order_receipt.equals("1")){
                order_receipt="有回单";
            }

            // Each row is copied into a new bean carrying the page-based number and the three
            // translated flags, while other values are taken from the response as they are.
            JcBean.DataBean rateBean = new JcBean.DataBean((numberText), dataBean.getId(),dataBean.getVehicle_state(),
                    dataBean.getSign_state(), dataBean.getReceiving_station_name(),
                    is_receipt_received,is_receipt_report_confirm, order_receipt,dataBean.getOrder_state(),
                    dataBean.getBill_state(), dataBean.getBill_date(), dataBean.getBill_no(), dataBean.getOrder_id(),
                    dataBean.getConsignee_name(), dataBean.getStart_departing_date(),
                    dataBean.getSign_man(), dataBean.getSign_mobile(), dataBean.getSign_date(),
                    dataBean.getTrailer_vehicle_number(), dataBean.getTotal_packing_quantity(),
                    dataBean.getConsignee_tel(), dataBean.getConsignee_arrive_pay_amount(),
                    dataBean.getPickup_fee(), dataBean.getSend_fee(),dataBean.getReceivable_amount(),
                    dataBean.getPay_amount(), dataBean.getCommission(),
                    dataBean.getCommission_spot(),dataBean.getCommission_wait(), dataBean.getCollection_on_delivery()
            );
            lbData.add(rateBean);
        }
        // After the loop the names refer to the Column fields again, not the loop's local strings;
        // the column order here sets the table's column order.
        tableData = new PageTableData<>("测试", lbData,
                number,vehicle_state,bill_date,bill_no,receiving_station_name,is_receipt_received,
                is_receipt_report_confirm,order_receipt,trailer_vehicle_number,consignee_name,
                consignee_tel,total_packing_quantity,start_departing_date,sign_man,sign_mobile,
                sign_date, pay_amount,commission, collection_on_delivery);
        // Listeners and styling are reapplied for each new table, and initCl must come after
        // tableData is assigned because it hands that object to smartTable.
        initClick();//给按钮加点击事件
        initCl();//设置表格样式、颜色等
    }

    /**
     * Attaches cell listeners to three flag columns; each reacts only to the label that means the
     * action is still pending or available, so other cells ignore clicks.
     */
    private void initClick() {
        //给是否回收加点击
        is_receipt_received.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int positon) {
                if (value.equals("未回收")) {
                    // The cell position indexes lbData, which holds the rows in table order, to
                    // find the row's order id.
                    order_id = lbData.get(positon).getOrder_id();
                    showAlterDialog("1","确定回收？");
                }
            }
        });
        //给是否上报确认加点击
        is_receipt_report_confirm.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int positon) {
                if (value.equals("未上报确认")) {
                    order_id = lbData.get(positon).getOrder_id();
                    showAlterDialog("2","确定上报确认？");
                }
            }
        });
        //给是否有回单加点击
        order_receipt.setOnColumnItemClickListener(new OnColumnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int positon) {
                if (value.equals("有回单")) {
                    // Only rows labelled as having a receipt open PicActivity, passing the order
                    // id under the key "id".
                    startIntent(PicActivity.class,"id",lbData.get(positon).getOrder_id());
                }
            }
        });
    }

    /**
     * 点击按钮后的弹框
     */
    private void showAlterDialog(final String  dialogType, String textMessage){
        // Asks for confirmation; dialogType "1" sends the received confirmation and any other
        // value sends the report confirmation, both using the order_id stored by the cell click.
        AlertDialog show = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage(textMessage)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (dialogType.equals("1")){
                        confirmReceiptReceived();
                    }else {
                        confirmReceiptReportConfirm();
                    }
                }).setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
            // Buttons are recolored after show(), since AlertDialog returns its buttons only once
            // the dialog is created.
            show.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
            show.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));

    }

    /**
     * 初始化列表数据
     */
    private void initTable() {
        // The number column is fixed so it stays visible while the table scrolls sideways.
        number = new Column<String>("序号", "number");
        number.setFixed(true);
        // Columns marked auto-count feed the totals row that initCl turns on with setShowCount.
        number.setAutoCount(true);
        vehicle_state = new Column<String>("装运状态", "vehicle_state");
        bill_date = new Column<String>("托运日期", "bill_date");
        bill_no = new Column<String>("托运单号", "bill_no");
        receiving_station_name = new Column<String>("终点站", "receiving_station_name");
        is_receipt_received = new Column<String>("是否已回收", "is_receipt_received");
        is_receipt_report_confirm = new Column<String>("是否上报确认", "is_receipt_report_confirm");
        order_receipt = new Column<String>("是否有回单", "order_receipt");
        trailer_vehicle_number = new Column<String>("车牌", "trailer_vehicle_number");
        consignee_name = new Column<String>("收货人", "consignee_name");
        consignee_tel = new Column<String>("收货人电话", "consignee_tel");
        total_packing_quantity = new Column<String>("件数", "total_packing_quantity");
        total_packing_quantity.setAutoCount(true);
        start_departing_date = new Column<String>("发车时间", "start_departing_date");
        sign_man = new Column<String>("签收人", "sign_man");
        sign_mobile = new Column<String>("签收人电话", "sign_mobile");
        sign_date = new Column<String>("签收时间", "sign_date");
        pay_amount = new Column<String>("应收金额", "pay_amount");
        pay_amount.setAutoCount(true);
        commission = new Column<String>("佣金", "commission");
        commission.setAutoCount(true);
        collection_on_delivery = new Column<String>("代收款", "collection_on_delivery");
        collection_on_delivery.setAutoCount(true);
    }
    //表格样式及可点击文字的颜色
    private void initCl() {
        // Colors exactly the cells that initClick makes clickable, using the same column names and
        // labels, so a change to one set of conditions needs the same change in the other.
        ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getTextColor(CellInfo cellInfo) {
                if ((cellInfo.column.getFieldName().equals("is_receipt_received")
                        && cellInfo.value.equals("未回收"))
                        || (cellInfo.column.getFieldName().equals("is_receipt_report_confirm")
                        && cellInfo.value.equals("未上报确认"))
                        || (cellInfo.column.getFieldName().equals("order_receipt")
                        && cellInfo.value.equals("有回单"))) {
                    return ContextCompat.getColor(SjjcActivity.this, R.color.shape);
                }
                return 0;
            }

            @Override
            public int getBackGroundColor(CellInfo t) {
                return 0;
            }
        };
        // Applies the cell format and fonts to the shared table config; sizes are given in sp and
        // converted to pixels for the current screen density.
        smartTable.getConfig().setContentCellBackgroundFormat(backgroundFormat);
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this,15), Color.parseColor("#333333")));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(this,15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(this,16), Color.BLACK));
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // The totals row sums the auto-count columns set up in initTable.
        tableData.setShowCount(true);
        smartTable.setTableData(tableData);
    }

    /**
     * 是否上报确认接口
     */
    private void confirmReceiptReportConfirm() {
        // Posts the report confirmation for order_id; on success the list reloads from page 1 so
        // the changed label appears, otherwise the server's text is shown as a toast.
        AppNet.saveReceiptReportConfirm(this, cookie,order_id,
                new AppGsonCallback< BaseBean>(new RequestModel(this)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        pager=1;
                        getData(pager);
                    }
                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        ToastUtils.s(response.getText());
                    }
                }
        );
    }

    /**
     * 是否回收接口
     */
    private void confirmReceiptReceived() {
        // Same flow as confirmReceiptReportConfirm, but for the received flag.
        AppNet.saveReceiptReceived(this, cookie,order_id,
                new AppGsonCallback< BaseBean>(new RequestModel(this)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        pager=1;
                        getData(pager);
                    }
                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        ToastUtils.s(response.getText());
                    }
                }
        );
    }


    /**
     * One handler for all eleven clickable views bound in onClick; the switch on the view id picks
     * the action.
     */
    @OnClick({R.id.startdate, R.id.clear_item1, R.id.clear_item2, R.id.enddate, R.id.ll_startdate,
            R.id.ll_enddate,R.id.clearstartdate,R.id.clearenddate, R.id.header_left, R.id.search, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startdate://开始时间
            case R.id.ll_startdate:
                timeType = STARTTIME;
                // Opens the picker preselected with the field's current text, after timeType
                // records which field the result belongs to.
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.enddate://结束时间
            case R.id.ll_enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.clearstartdate://清除开始时间
                // Clearing a date also clears its query value, so the next search is sent without
                // that bound from this screen.
                startdate.setText("");
                formatstart="";
                clearstartdate.setVisibility(View.GONE);
                break;
            case R.id.clearenddate://清除结束时间
                enddate.setText("");
                formatend="";
                clearenddate.setVisibility(View.GONE);
                break;
            case R.id.clear_item1:
                etItem1.setText("");
                Waybill="";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch="";
                clearItem2.setVisibility(View.GONE);
                break;
            case R.id.search://查询
                // A new search always restarts at page 1 with the current filter values.
                pager=1;
                getData(pager);
                break;
            case R.id.header_right_text:
                showXzDialog();
                break;
            case R.id.header_left:
                finish();
                break;
        }
    }

    /**
     * Lets the user pick the entry type; the chosen position becomes the type code, e.g. position
     * 0 gives "0" and position 1 gives "1", and the list reloads from page 1.
     */
    private void showXzDialog() {
        showDialog((parent, view, position, id) -> {
            headerRightText.setText(jcTypeData.get(position));
            jcType=""+position;
            pager=1;
            getData(pager);
        },jcTypeData,false);
    }

    /**
     * 下拉弹框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean isShow){
        // The dialog is kept in a field and returned even when the activity is finishing, in which
        // case it is never shown.
        dialog = new SelectDialog(this,R.style.transparentFrameWindowStyle, listener, names, isShow);
        if (!this.isFinishing()){
            dialog.show();
        }
        return dialog;
    }
    /**
     * 获取时间
     */
    public void gettime() {
        // Fills both date filters and fields with a default range from seven days ago to today.
        Date dNow = new Date();   //当前时间
        Date dBefore =new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        // Calendar.add with a negative day count moves across month and year boundaries as needed.
        calendar.add(Calendar.DAY_OF_MONTH, -7);  //天数前减
        dBefore = calendar.getTime();   //得到七天前的时间
        formatstart=sSimpleDateFormat.format(dBefore);      //开始时间
        formatend=sSimpleDateFormat.format(dNow);
        startdate.setText(formatstart);
        enddate.setText(formatend);
        //显示清除按钮
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化时间控件
     */
    private void initTime() {
        // Builds the date picker once; onTimeSelect receives its results because this activity is
        // the listener, and selectable dates are limited to the range parsed by TimeUtil.
        mTimePicker = new TimePicker.Builder(this, 7, this) // 年月日
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2008-01-01 06:00"),
                        TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        // A touch outside the picker dismisses it without a selection, leaving the fields
        // unchanged.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }
    /*显示日期选择框，默认选中已填日期或当前日期*/
    private void shoeTimeDialog(String s) {
        // An empty field preselects the current time; otherwise the field's date is parsed with
        // the shared pattern.
        try {
            if (TextUtils.isEmpty(s)){
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            }else {
                Date date = sSimpleDateFormat.parse(s);
                mTimePicker.setSelectedDate(date.getTime());
            }

        } catch (ParseException e) {
            // On a parse failure the picker still opens, keeping whatever date it had selected
            // before.
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    /**
     * Writes the picked date to the field chosen by timeType and checks the range against the
     * other field.
     */
    @Override
    public  void  onTimeSelect(TimePicker picker, Date date) {
        //开始时间
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            //显示清除按钮
            clearstartdate.setVisibility(View.VISIBLE);
            String starttime = startdate.getText().toString().trim();
            String endtime = enddate.getText().toString().trim();
            // The query value is set before the check so that a rejected range can clear the field
            // and the query value together.
            formatstart = starttime;
            if (!TextUtils.isEmpty(endtime)) {
                try {
                    Date startimes = sSimpleDateFormat.parse(starttime);
                    Date endimes = sSimpleDateFormat.parse(endtime);
                    // after() is strict, so equal start and end dates are accepted; only a start
                    // later than the end is rejected and cleared.
                    if (startimes.after(endimes)) {
                        ToastUtils.s("开始日期不能大于结算日期哦！");
                        startdate.setText("");
                        //隐藏清除按钮
                        clearstartdate.setVisibility(View.GONE);
                        formatstart = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (timeType == ENDTIME) {
            //结束时间
            enddate.setText(sSimpleDateFormat.format(date));
            //显示清除按钮
            clearenddate.setVisibility(View.VISIBLE);
            String starttime = startdate.getText().toString().trim();
            String endtime = enddate.getText().toString().trim();
            // Same check from the end side: an end before the start clears the end field and its
            // query value.
            formatend = endtime;
            if (!TextUtils.isEmpty(starttime)) {
                try {
                    Date startimes = sSimpleDateFormat.parse(starttime);
                    Date endimes = sSimpleDateFormat.parse(endtime);

                    if (startimes.after(endimes)) {
                        ToastUtils.s("结束日期不能早于开始日期哦！");
                        enddate.setText("");
                        clearenddate.setVisibility(View.GONE);
                        formatend = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Keeps Waybill and Dispatch in step with the two text fields on each edit, and shows each
     * clear button only while its field has text.
     */
    private void inittitle() {
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Setting the field to empty from the clear button also runs this watcher, which
                // hides the button again.
                Waybill = s.toString();
                if (TextUtils.isEmpty(Waybill)){
                    clearItem1.setVisibility(View.GONE);
                }else{
                    clearItem1.setVisibility(View.VISIBLE);
                }
            }
        });
        etItem2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Dispatch = s.toString();
                if (TextUtils.isEmpty(Dispatch)){
                    clearItem2.setVisibility(View.GONE);
                }else{
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
