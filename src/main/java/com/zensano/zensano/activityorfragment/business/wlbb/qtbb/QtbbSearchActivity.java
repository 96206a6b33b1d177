/*
 * Hosts one of twelve report screens, chosen by the "flag" intent extra. Each screen shares a
 * filter bar of two text fields and a date or year selector, placed above a ViewPager that holds
 * the report fragment. onCreate reads the flag, and then gettime seeds the default filter values,
 * initTime builds the picker, inittitle sets the labels and text watchers, and initView creates
 * the fragment from the seeded values. Picked dates come back through onTimeSelect, which checks
 * the range. The search and one_search taps push formatstart, formatend, Waybill and Dispatch
 * (plus khxzType for "khyj") into the visible fragment through Filter or FiveFilter.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.DccftjFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.DcmlFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.FlcyshzFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.KhfhlFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.KhyjtjFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.MzpzhzbFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.SjstjFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.XjzfhzFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.ZxcjzsFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.ZxfhlFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.ZxqktjFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment.ZxzjllFragment;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.interfaces.FiveFilter;
import com.zensano.zensano.utils.EditTextUtil;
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

import org.jaaksi.pickerview.picker.TimePicker;

@InjectLayout(R.layout.activity_wlbb)

public class QtbbSearchActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.tv_item1)
    TextView tvItem1;
    @Bind(R.id.tv_item2)
    TextView tvItem2;
    @Bind(R.id.et_item1)
    EditText etItem1;
    @Bind(R.id.et_item2)
    EditText etItem2;
    @Bind(R.id.startdate)
    EditText startdate;
    @Bind(R.id.enddate)
    EditText enddate;
    @Bind(R.id.startdatetext)
    TextView startDataText;
    @Bind(R.id.enddatetext)
    TextView endDataText;
    @Bind(R.id.clearstartdate)
    IconFontTextView clearstartdate;
    @Bind(R.id.clearenddate)
    IconFontTextView clearenddate;
    @Bind(R.id.clear_item1)
    IconFontTextView clearItem1;
    @Bind(R.id.clear_item2)
    IconFontTextView clearItem2;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.one_search)
    ImageView onesearch;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.ll_item2)
    LinearLayout llItem2;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.ll_enddate)
    LinearLayout llEnddate;


    /**
     * Values for timeType, telling onTimeSelect which field a picked date belongs to. STARTTIME is
     * also used when the year in etItem1 is being picked.
     */
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * Shared formats for both parsing and formatting: yyyy-MM-dd for most reports, and yyyy for
     * zxcj, zxqk, zxzj, zxfhl and khfhl.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    public static final DateFormat yearFormat = new SimpleDateFormat("yyyy");
    /**
     * Built once in initTime and reused for every pick. Its mode (year only or full date) is fixed
     * by the flag when it is created.
     */
    private TimePicker mTimePicker;
    /**
     * Set just before the picker opens. Its default of 0 matches neither constant, so a selection
     * arriving without a prior tap changes nothing.
     */
    private int timeType;

    /**
     * Report selector read from the launching intent. Every init step and many click cases branch
     * on it, so it must be read before any of them runs.
     */
    private String flag;
    private Intent intent;


    /**
     * Holds at most one fragment, since initView adds one for a matching flag and none otherwise.
     * The search handlers index it by the ViewPager's current item.
     */
    List<Fragment> mFragment = new ArrayList<Fragment>();
    /**
     * Date bounds passed to the fragment. gettime, onTimeSelect and the clear buttons set them,
     * and they are empty when no bound applies.
     */
    private String formatstart = "";
    private String formatend = "";

    /**
     * Mirror the text of etItem1 and etItem2 through the watchers added in inittitle. For zxqk,
     * zxzj and zxfhl, Waybill carries the selected year instead of typed text.
     */
    private String Waybill = "";
    private String Dispatch = "";

    private String yjts = "5";
    private String ps = "5";

    /**
     * Filled only for khyj. showSxDialog lists these two entries, and khxzType is set to the
     * chosen index plus one.
     */
    private List<String> khxzData = new ArrayList<>();//客户性质
    private String khxzType = "1";//默认发货人
    private SelectDialog dialog;     // 弹出框


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run first: gettime writes into the bound views, so they must already be injected
        // when this call returns.
        super.onCreate(savedInstanceState);
        intent = getIntent();
        flag = intent.getStringExtra("flag");

        // Only khyj gets the two-entry customer-type list behind header_right_text. khxzType
        // starts at "1", matching the first entry.
        if (flag.equals("khyj")) {
            khxzData.add("发货人月结");
            khxzData.add("收货人月结");
            khxzType = "1";
        }

        // Order matters. gettime fills formatstart, formatend and Waybill before initView passes
        // them to the fragment factory. inittitle attaches its text watchers only after gettime
        // has already written etItem1, so the seeded year is set on Waybill directly and does not
        // pass through a watcher.
        gettime();//默认获取近一周数据
        initTime();
        inittitle();
        initView();
    }

    /**
     * Creates the shared picker. Its year-only mode for the five year-based reports must agree
     * with the yearFormat parsing in shoeTimeDialog and the formatting in onTimeSelect.
     */
    private void initTime() {

        int type;
        if (flag.equals("zxcj") || flag.equals("zxqk") || flag.equals("zxzj") || flag.equals("zxfhl") || flag.equals("khfhl")) {
            type = TimePicker.TYPE_YEAR;// 只选年份
        } else {
            type = 7;// 年月日
        }


        // The selectable range runs between the two values that TimeUtil.getLongFromString returns
        // for these strings. Selections are delivered to this activity's onTimeSelect.
        mTimePicker = new TimePicker.Builder(this, type, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2008-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Opens the picker preset to the field's current text. Empty text presets the current time.
     * Otherwise the text is parsed with the year format or the full-date format, chosen by the
     * flag, so a four-digit year from etItem1 parses for zxqk.
     */
    private void shoeTimeDialog(String strTime) {
        try {
            if (TextUtils.isEmpty(strTime)) {
                // 当时间为空的时候，默认为当前时间
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date date;
                if (flag.equals("zxcj") || flag.equals("zxqk") || flag.equals("zxzj") || flag.equals("zxfhl") || flag.equals("khfhl")) {
                    date = yearFormat.parse(strTime);
                } else {
                    date = sSimpleDateFormat.parse(strTime);
                }
                mTimePicker.setSelectedDate(date.getTime());

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    /**
     * Writes the picked date into the field chosen by timeType. It then compares the start and end
     * fields and clears the field just picked if the start falls after the end.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {

        if (timeType == STARTTIME) {
            // zxcj and khfhl write a year into startdate. zxqk, zxzj and zxfhl write a year into
            // etItem1 and copy it to Waybill. Every other flag writes a full date.
            if (flag.equals("zxcj") || flag.equals("khfhl")) {
                startdate.setText(yearFormat.format(date));
            } else if (flag.equals("zxqk") || flag.equals("zxzj") || flag.equals("zxfhl")) {
                etItem1.setText(yearFormat.format(date));
                clearItem1.setVisibility(View.VISIBLE);
                Waybill = etItem1.getText().toString().trim();
            } else {
                startdate.setText(sSimpleDateFormat.format(date));
            }
            clearstartdate.setVisibility(View.VISIBLE);
            //判断一下时间，重选的话，是否满足要求
            String strstart = startdate.getText().toString().trim();
            String strend = enddate.getText().toString().trim();
            formatstart = strstart;
            // With no end text there is nothing to compare. That is the case for zxcj and khfhl,
            // because gettime writes an empty formatend and their end row is hidden. If the text
            // fails to parse, the check is skipped and the picked value stays.
            if (!TextUtils.isEmpty(strend)) {
                try {
                    Date sdate = sSimpleDateFormat.parse(strstart);
                    Date edate = sSimpleDateFormat.parse(strend);
                    // after() is strict, so equal dates pass. Example: a start on the 10th and an
                    // end on the 5th of the same month gives true, so the start text and
                    // formatstart are cleared.
                    if (sdate.after(edate)) {
                        ToastUtils.s("开始日期不能大于结算日期哦！");
                        startdate.setText("");
                        clearstartdate.setVisibility(View.GONE);
                        formatstart = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        } else if (timeType == ENDTIME) {
            enddate.setText(sSimpleDateFormat.format(date));
            clearenddate.setVisibility(View.VISIBLE);
            //判断一下时间，重选的话，是否满足要求
            String strstart = startdate.getText().toString().trim();
            String strend = enddate.getText().toString().trim();
            formatend = strend;
            if (!TextUtils.isEmpty(strstart)) {
                try {
                    Date sdate = sSimpleDateFormat.parse(strstart);
                    Date edate = sSimpleDateFormat.parse(strend);
                    if (sdate.after(edate)) {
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
     * 获取系统当前日期，开始时间为近一周
     */
    public void gettime() {
        // Seeds the default filters from today. Year-based reports get the current year as its
        // decimal text, in formatstart for zxcj and khfhl or in Waybill for zxqk, zxzj and zxfhl.
        // All other reports get a range from seven days back up to today, so when today is the
        // 20th, the start is the 13th.
        Date dNow = new Date();     //当期日期
        Date dBefore = new Date();//定义时间类型

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        if (flag.equals("zxcj") || flag.equals("khfhl")) {
            int year = calendar.get(Calendar.YEAR);
            String time = year + "";
            formatstart = time;
        } else if (flag.equals("zxqk") || flag.equals("zxzj") || flag.equals("zxfhl")) {
            int year = calendar.get(Calendar.YEAR);
            String time = year + "";
            Waybill = time;
        }else {
            // Calendar.add carries across month and year boundaries, so seven days back from the
            // 3rd lands in the previous month.
            calendar.add(Calendar.DATE, -7);
            dBefore = calendar.getTime();   //得到前n天的时间


            formatstart = sSimpleDateFormat.format(dBefore);
            formatend = sSimpleDateFormat.format(dNow);
        }

        // The three Waybill-year reports show their year in etItem1. All others show the bounds in
        // the date fields, which for zxcj and khfhl means formatend is written as empty text.
        if (flag.equals("zxqk") || flag.equals("zxzj") || flag.equals("zxfhl")) {
            etItem1.setText(Waybill);
            clearItem1.setVisibility(View.VISIBLE);
        } else {
            startdate.setText(formatstart);
            enddate.setText(formatend);
            clearstartdate.setVisibility(View.VISIBLE);
            clearenddate.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.header_left, R.id.search, R.id.one_search, R.id.ll_startdate, R.id.ll_enddate, R.id.clearstartdate, R.id.clearenddate,R.id.startdate,R.id.enddate,R.id.header_right_text,
            R.id.clear_item1, R.id.clear_item2,R.id.ll_item1})
    public void onViewClicked(View view) {
        // One handler for every click wired by the ViewBinder, dispatched on the tapped view's id.
        // A row and the field inside it share a case, so tapping either one opens the same picker.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text://客户月结
                showSxDialog();
                break;
            case R.id.ll_startdate:
            case R.id.startdate://开始日期
                // timeType must be set before the picker opens, because onTimeSelect routes the
                // result on it.
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.ll_enddate:
            case R.id.enddate://结束日期:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.search:
                // mFragment holds at most one entry, so posi is in practice 0. The khyj fragment
                // is addressed through FiveFilter so that it also receives khxzType. Every other
                // fragment is addressed through Filter.
                int posi = viewPager.getCurrentItem();
                if(flag.equals("khyj")){
                    FiveFilter filter = (FiveFilter)mFragment.get(posi);
                    filter.onSelectSureDay(formatstart, formatend, Waybill, Dispatch,khxzType);
                }else{
                    Filter filter = (Filter)mFragment.get(posi);
                    filter.onSelectSureDay(formatstart, formatend, Waybill, Dispatch);
                }

                break;
            case R.id.one_search:
                // Sends empty date bounds together with Waybill and Dispatch. inittitle makes this
                // button visible only for zxqk, zxzj and zxfhl, where Waybill holds the year.
                Filter filter = (Filter)mFragment.get(viewPager.getCurrentItem());
                filter.onSelectSureDay("", "", Waybill, Dispatch);
                break;
            // Each clear button empties its field and its filter value, then hides itself.
            case R.id.clearstartdate:
                startdate.setText("");
                formatstart = "";
                clearstartdate.setVisibility(View.GONE);
                break;
            case R.id.clearenddate:
                enddate.setText("");
                formatend = "";
                clearenddate.setVisibility(View.GONE);
                break;
            // setText("") also fires the etItem1 watcher, which sets Waybill to the same empty
            // value and hides the icon again.
            case R.id.clear_item1:
                etItem1.setText("");
                Waybill = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch = "";
                clearItem2.setVisibility(View.GONE);
                break;
            // Only the three Waybill-year reports treat this row as a year picker. For the other
            // reports a tap here does nothing.
            case R.id.ll_item1:
                if (flag.equals("zxqk") || flag.equals("zxzj") || flag.equals("zxfhl")) {
                    timeType = STARTTIME;
                    shoeTimeDialog(etItem1.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Creates the report fragment from the values gettime seeded. zxcj and khfhl pass only the
     * start, and zxqk, zxzj and zxfhl pass only Waybill. A flag that matches none of the branches
     * leaves the list empty.
     */
    private void initView() {
        if (flag.equals("xjzf")) {//现金支付汇总
            mFragment.add(XjzfhzFragment.getInstance(formatstart, formatend));
        } else if (flag.equals("dccf")) {//大车车费统计
            mFragment.add(DccftjFragment.getInstance(formatstart, formatend));
        } else if (flag.equals("sjs")) {//司机送统计
            mFragment.add(SjstjFragment.getInstance(formatstart, formatend));
        } else if (flag.equals("mzpz")) {//每站配载汇总表
            mFragment.add(MzpzhzbFragment.getInstance(formatstart, formatend));
        } else if (flag.equals("flcys")) {//分流承运商汇总
            mFragment.add(FlcyshzFragment.getInstance(formatstart, formatend));
        } else if (flag.equals("zxcj")) {//专线车价走势
            mFragment.add(ZxcjzsFragment.getInstance(formatstart));
        } else if (flag.equals("zxqk")) {//专线欠款统计
            mFragment.add(ZxqktjFragment.getInstance(Waybill));
        } else if (flag.equals("zxzj")) {//专线资金流量
            mFragment.add(ZxzjllFragment.getInstance(Waybill));
        } else if (flag.equals("zxfhl")) {//专线发货量
            mFragment.add(ZxfhlFragment.getInstance(Waybill));
        } else if (flag.equals("khyj")) {//客户月结统计
            mFragment.add(KhyjtjFragment.getInstance(formatstart, formatend,khxzType));
        } else if (flag.equals("dcml")) {//单车毛利
            mFragment.add(DcmlFragment.getInstance(formatstart, formatend));
        }else if(flag.equals("khfhl")){//客户发货量
            mFragment.add(KhfhlFragment.getInstance(formatstart));
        }

        // The adapter is built from mFragment, the same list that the search handlers later index
        // by pager position.
        MViewAdapter adapter = new MViewAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Sets the header and field labels for each flag and adapts the layout. zxcj and khfhl make
     * the end-date row INVISIBLE, which keeps its space, while zxqk, zxzj and zxfhl set the whole
     * time row to GONE. khyj shows the customer-type switch in the header.
     */
    private void inittitle() {
        if (flag.equals("xjzf")) {//现金支付汇总
            headerText.setText("现金支付汇总");
            tvItem1.setText("网点名称");
            etItem1.setHint("请输入网点名称");
            tvItem2.setText("创建人");
            etItem2.setHint("请输入创建人");

        } else if (flag.equals("dccf")) {
            headerText.setText("大车车费统计");
            tvItem1.setText("车牌号");
            etItem1.setHint("请输入车牌号");
            tvItem2.setText("起始网点");
            etItem2.setHint("请输入起始网点");
        } else if (flag.equals("sjs") || flag.equals("mzpz")) {
            if (flag.equals("sjs")) {
                headerText.setText("司机送统计");
            } else {
                headerText.setText("每站配载汇总表");
            }
            tvItem1.setText("收货站");
            etItem1.setHint("请输入收货站");
            tvItem2.setText("车牌号");
            etItem2.setHint("请输入车牌号");
        } else if (flag.equals("flcys")) {
            headerText.setText("分流承运商汇总");
            tvItem1.setText("网点名称");
            etItem1.setHint("请输网点名称");
            tvItem2.setText("承运商");
            etItem2.setHint("请输入承运商");
        } else if (flag.equals("zxcj")) {
            headerText.setText("专线车价走势");
            llEnddate.setVisibility(View.INVISIBLE);
            tvItem1.setText("开始网点");
            etItem1.setHint("请输入开始网点");
            tvItem2.setText("收货站");
            etItem2.setHint("请输入收货站");
            startDataText.setText("年份");
            startdate.setHint("请输入年份");
        } else if (flag.equals("zxqk") || flag.equals("zxzj") || flag.equals("zxfhl")) {
            if (flag.equals("zxzj")) {
                headerText.setText("专线资金流量");
            } else if (flag.equals("zxqk")) {
                headerText.setText("专线欠款统计");
            } else if (flag.equals("zxfhl")) {
                headerText.setText("专线发货量");
            }
            // The time row is removed for these reports because their year is picked through
            // etItem1, and the one_search button is shown instead.
            llTime.setVisibility(View.GONE);
            onesearch.setVisibility(View.VISIBLE);
            tvItem1.setText("年份");
            etItem1.setHint("请选择年份");
            tvItem2.setText("网点名称");
            etItem2.setHint("请输入网点名称");
            EditTextUtil.losePoint(this, etItem1);
        } else if (flag.equals("khyj")){
            headerText.setText("客户月结统计");
            tvItem1.setText("网点名称");
            etItem1.setHint("请输入网点名称");
            tvItem2.setText("发货人");
            etItem2.setHint("请输入发货人");
            // Only khyj makes header_right_text visible, so showSxDialog, which relies on the
            // khyj-only khxzData, can only be reached here.
            headerRightText.setVisibility(View.VISIBLE);
            headerRightText.setText("发货人月结");
            headerRightText.setTextColor(getResources().getColor(R.color.shape));
        }else if(flag.equals("dcml")){
            headerText.setText("单车毛利");
            tvItem1.setText("车次");
            etItem1.setHint("请输入车次");
            tvItem2.setText("车牌");
            etItem2.setHint("请输入车牌");
        }else if(flag.equals("khfhl")){
            headerText.setText("客户发货量");
            tvItem1.setText("发货人名称");
            etItem1.setHint("请输入发货人名称");
            tvItem2.setText("终点站");
            llEnddate.setVisibility(View.INVISIBLE);
            startDataText.setText("年份");
            startdate.setHint("请输入年份");
        }

        // The watchers keep Waybill and Dispatch equal to the field text, untrimmed, and show each
        // clear icon only while its field has text. They fire on programmatic setText as well,
        // including the year written by onTimeSelect and the text cleared by the clear buttons.
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Waybill = s.toString();
                if (TextUtils.isEmpty(Waybill)) {
                    clearItem1.setVisibility(View.GONE);
                } else {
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
                if (TextUtils.isEmpty(Dispatch)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 显示客户性质选择框
     */
    private void showSxDialog() {
        // which is the tapped index: 0 selects the first entry and 1 the second, and the second
        // field is relabelled to match. khxzType is built as which + 1 before the string join, so
        // index 1 gives "2". The visible fragment is then refreshed at once with the current
        // filters, without the search button being pressed.
        showDialog((a, v, which, Id) -> {

            headerRightText.setText(khxzData.get(which));
            khxzType = which + 1 + "";
            if(which == 0){
                tvItem1.setText("网点名称");
                etItem1.setHint("请输入网点名称");
                tvItem2.setText("发货人");
                etItem2.setHint("请输入发货人");
            }else if(which == 1){
                tvItem1.setText("网点名称");
                etItem1.setHint("请输入网点名称");
                tvItem2.setText("收货人");
                etItem2.setHint("请输入收货人");
            }

            int posi = viewPager.getCurrentItem();
            FiveFilter filter = (FiveFilter)mFragment.get(posi);
            filter.onSelectSureDay(formatstart, formatend, Waybill, Dispatch,khxzType);

        }, khxzData, false);
    }

    /**
     * Keeps the dialog in the field and returns it. The dialog is created either way but shown
     * only while the activity is not finishing.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean cancel) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names, cancel);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
