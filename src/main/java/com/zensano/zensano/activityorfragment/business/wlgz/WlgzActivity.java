/*
 * Lets the user filter a logistics tracking list by a date range and two text fields, then hands
 * the filter to the page shown in a five-tab pager. onCreate builds the date picker, labels, tabs
 * and a default range of the last seven days, in that order. Start and end dates flow from the
 * picker into onTimeSelect, which checks their order and mirrors them into formatstart and
 * formatend. Text fields are mirrored into Waybill and Dispatch by text watchers. Pressing search
 * passes those four strings to the current page through the Filter interface.
 */
package com.zensano.zensano.activityorfragment.business.wlgz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;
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

@InjectLayout(R.layout.activity_yjts)
public class WlgzActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {


    @Bind(R.id.header_text)
    TextView headerText;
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
    @Bind(R.id.clearstartdate)
    IconFontTextView clearstartdate;
    @Bind(R.id.clearenddate)
    IconFontTextView clearenddate;
    @Bind(R.id.clear_item1)
    IconFontTextView clearItem1;
    @Bind(R.id.clear_item2)
    IconFontTextView clearItem2;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Single picker reused for both dates; timeType tells onTimeSelect which field the chosen date
     * belongs to.
     */
    private TimePicker mTimePicker;

    private String type;

    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();
    /**
     * These four strings, not the widgets, are what search sends; an empty string means that
     * criterion is unset.
     */
    private String formatstart = "";
    private String formatend = "";
    private String Waybill = "";
    private String Dispatch = "";
    /**
     * Shared yyyy-MM-dd format for reading and writing the date fields, so a chosen date shows as
     * four-digit year, month and day.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Stays 0 until a date field is tapped, and in that state onTimeSelect changes nothing.
     */
    private int timeType;
    public static final int STARTTIME = 1;//选择开始时间
    public static final int ENDTIME = 2; //选择结束时间

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Every step below reads bound views, so they must already be bound once super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        initTime();
        inittitle();
        initView();
        gettime();
    }

    /**
     * 初始化选择时间dialog
     */
    private void initTime() {
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * 显示选择时间dialog
     *
     * @param dateText 当前显示的日期，为空时选中今天
     */
    private void shoeTimeDialog(String dateText) {
        try {
            // An empty field opens the picker on today; otherwise on the date already shown.
            if (TextUtils.isEmpty(dateText)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date date = sSimpleDateFormat.parse(dateText);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mTimePicker.show();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // The comparison runs only when the other date is set; Date.after is strict, so equal
        // start and end dates are accepted.
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            formatstart = startTime;
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date startDay = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date endDay = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    // A start later than the end is rejected: the field, its clear icon and
                    // formatstart are all reset, so search never sends an inverted range.
                    if (startDay.after(endDay)) {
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
            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            formatend = endTime;
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date startDay = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date endDay = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    // Mirrors the start check: an end earlier than the start clears the end field
                    // and formatend, while the start value is kept.
                    if (startDay.after(endDay)) {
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
     * Sets the default range to today and seven days before, for example the 10th gives a start of
     * the 3rd, with Calendar carrying the subtraction across month and year boundaries.
     */
    public void gettime() {
        //得到当前的日期
        Date dNow = new Date();
        //定义一个Date
        Date dBefore = new Date();
        //日历类
        Calendar calendar = Calendar.getInstance();
        //把日期设置为当前日期
        calendar.setTime(dNow);

        //天数减
        int day = 7;

        //日期减7天
        calendar.add(Calendar.DATE, -day);
        //得到减7天之后的日期
        dBefore = calendar.getTime();

        //这里是我的日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both the widgets and formatstart and formatend are set, because search reads only the
        // strings and the date fields have no text watcher.
        formatstart = sdf.format(dBefore);
        formatend = sdf.format(dNow);


        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);

    }

    /**
     * Every listed id is also wired in the binder to this method, which branches on the clicked
     * view's id.
     */
    @OnClick({R.id.ll_startdate, R.id.ll_enddate, R.id.header_left, R.id.search, R.id.clearstartdate, R.id.clearenddate, R.id.startdate, R.id.enddate, R.id.clear_item1, R.id.clear_item2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_startdate:
            case R.id.startdate:
                timeType = STARTTIME;
                // timeType must be set before the dialog opens, since the picker callback carries
                // no field information.
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.ll_enddate:
            case R.id.enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.clearstartdate:
                // Date fields have no watcher, so formatstart has to be cleared here as well as
                // the text.
                startdate.setText("");
                formatstart = "";
                clearstartdate.setVisibility(View.GONE);

                break;
            case R.id.clearenddate:
                enddate.setText("");
                formatend = "";
                clearenddate.setVisibility(View.GONE);
                break;
            case R.id.clear_item1:
                // setText fires the watcher, which also sets Waybill to empty and hides the icon;
                // the explicit lines repeat that outcome.
                etItem1.setText("");
                Waybill = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch = "";
                clearItem2.setVisibility(View.GONE);
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.search:
                int pos = viewPager.getCurrentItem();
                // Each page in mFragment must implement Filter or this cast throws; the filter
                // goes only to the page on screen.
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend, Waybill, Dispatch);
                break;
        }
    }

    private void initView() {
        // The arguments "0" to "4" line up by index with the five titles below, so page i shows
        // title i.
        mFragment.add(WlgzFragment.getInstance("0"));
        mFragment.add(WlgzFragment.getInstance("1"));
        mFragment.add(WlgzFragment.getInstance("2"));
        mFragment.add(WlgzFragment.getInstance("3"));
        mFragment.add(WlgzFragment.getInstance("4"));
        mTitle.add("全部");
        mTitle.add("已发货");
        mTitle.add("运输中");
        mTitle.add("已到达");
        mTitle.add("已签收");

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of 4 keeps all five pages alive at once, so the fragment taken by search already
        // exists.
        viewPager.setOffscreenPageLimit(4);
    }

    private void inittitle() {
        headerText.setText("物流跟踪");
        tvItem1.setText("货运单号");
        etItem1.setHint("请输入货运单号");
        // The stored user type chooses the second field's label: bigCustomer and franchiser get
        // the dispatch number, every other type gets the customer card number.
        type = SPUtils.getString(c, "type");
        if (type.equals("bigCustomer") | type.equals("franchiser")) {
            tvItem2.setText("发运单号");
            etItem2.setHint("请输入发运单号");
        } else {
            tvItem2.setText("客户卡号");
            etItem2.setHint("请输入客户卡号");
        }

        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps Waybill equal to the field's text after each edit and shows the clear icon
                // only while the text is non-empty.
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same mirroring for the second field into Dispatch, whichever label it carries.
                Dispatch = s.toString();
                if (TextUtils.isEmpty(Dispatch)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
