/*
 * Year-based search screen with two extra text filters. onCreate reads the "flag" extra, sets the
 * start year to the current year, builds a year picker, sets the title from the flag and puts one
 * HpmczbFragment into a ViewPager. Text watchers and picker callbacks copy user input into
 * formatstart, formatend, Waybill and Dispatch. Every click lands in onViewClicked, which opens
 * the picker, clears a field, or hands the stored values to the visible page through its Filter
 * interface. timeType is set just before the picker opens so the selection callback knows which
 * field to fill.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.jgzb;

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
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.interfaces.Filter;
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
public class ZbSearchActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {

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
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Kept from onCreate only to read the flag extra.
     */
    private Intent intent;
    /**
     * Pages of the ViewPager in position order; onViewClicked indexes it with the pager's current
     * item and casts to Filter, so every fragment added must implement Filter.
     */
    List<Fragment> mFragment = new ArrayList<>();
    /**
     * Chooses the title in inittitle and is passed to the fragment; it must be non-null, because
     * inittitle calls equals on it.
     */
    private String flag;
    /**
     * STARTTIME and ENDTIME are the two values of timeType and tell onTimeSelect which field a
     * picked date belongs to.
     */
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    // 格式化日期
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The start field is written with yearFormat and the end field with sSimpleDateFormat, so the
     * two fields hold strings of different shapes.
     */
    public static final DateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    public static final DateFormat yearFormat = new SimpleDateFormat("yyyy");
    private int timeType;
    private TimePicker mTimePicker;
    private SelectDialog dialog;
    /**
     * formatstart and formatend mirror the date fields and are what a search sends; an empty
     * string means no bound, and neither is ever set to null.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Waybill and Dispatch mirror etItem1 and etItem2 through text watchers and are cleared
     * together with their fields.
     */
    private String Waybill = "";
    private String Dispatch = "";
    private String yjts = "5";
    private String ps = "5";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are used right after super.onCreate, so binding must be complete by then.
        intent = getIntent();
        flag = intent.getStringExtra("flag");
        // ll1 and the end-date row start hidden; formatend stays empty unless a picker callback
        // for ENDTIME fills it.
        ll1.setVisibility(View.GONE);
        llEnddate.setVisibility(View.GONE);
        // gettime must run before initView, because the fragment is created with formatstart and
        // would otherwise get an empty year.
        gettime();
        initTime();
        inittitle();
        initView();
    }

    private void initTime() {
        // A year-only picker bounded by the two strings converted through TimeUtil; the activity
        // is the selection listener, so choices arrive in onTimeSelect.
        mTimePicker = new TimePicker.Builder(this, TimePicker.TYPE_YEAR, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2008-01-01 06:00"),
                        TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    private void shoeTimeDialog(String timeString) {
        try {
            // An empty field opens the picker on the current time; otherwise the text is parsed as
            // a four-digit year, matching what the start field holds.
            if (TextUtils.isEmpty(timeString)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date date = yearFormat.parse(timeString);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            // If parsing fails, the stack trace is printed and the picker still opens, at whatever
            // date it had selected before.
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // The start branch writes only the year, then checks it against the end field when that is
        // filled; a start later than the end is rejected with a toast and cleared on screen and in
        // formatstart.
        if (timeType == STARTTIME) {
            startdate.setText(yearFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            // formatstart takes the new value first and is reset to empty only if the check below
            // rejects it.
            formatstart = startTime;
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date oDate2 = sSimpleDateFormat.parse(startTime);
                    Date oDate3 = sSimpleDateFormat.parse(endTime);
                    if (oDate2.after(oDate3)) {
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
            // The end branch writes a full yyyy-MM-dd date and checks it against the start in the
            // same way; with an empty start any end is kept.
            enddate.setText(sSimpleDateFormat.format(date));
            clearenddate.setVisibility(View.VISIBLE);
            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            formatend = endTime;
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date oDate2 = sSimpleDateFormat.parse(startTime);
                    Date oDate3 = sSimpleDateFormat.parse(endTime);
                    // Equal dates pass, because after is strict; only a start later than the end
                    // clears the end.
                    if (oDate2.after(oDate3)) {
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
     * Sets the start to the current year and the end to formatend, which is empty at startup, and
     * shows both clear icons.
     */
    public void gettime() {
        Date dNow = new Date(); // 当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); // 得到日历
        calendar.setTime(dNow);// 把当前时间赋给日历
        // Calendar.getInstance uses the device's default time zone and locale, so the year is the
        // local one.
        int year = calendar.get(Calendar.YEAR); // 获取年
        formatstart = year + "";
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.header_left, R.id.search, R.id.clear_item1, R.id.clear_item2, R.id.clearstartdate,
            R.id.clearenddate, R.id.one_search, R.id.startdate, R.id.ll_startdate, R.id.enddate, R.id.ll_enddate,
            R.id.header_right_text})
    public void onViewClicked(View view) {
        // One handler for all bound clicks, chosen by view id; a click on header_right_text
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_startdate:
            case R.id.startdate:
                // timeType must be set before the dialog opens, since onTimeSelect reads it to
                // decide which field to fill.
                timeType = STARTTIME;
                String startTime = startdate.getText().toString().trim();
                shoeTimeDialog(startTime);
                break;
            case R.id.ll_enddate:
            case R.id.enddate:
                timeType = ENDTIME;
                String endTime = enddate.getText().toString().trim();
                shoeTimeDialog(endTime);
                break;
            // Clearing a date empties both the field and its mirrored value, so the next search
            // sends an empty bound.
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
            case R.id.clear_item1:
                // Setting empty text also fires the watcher on etItem1, which empties Waybill and
                // hides the icon; the next two lines repeat that.
                etItem1.setText("");
                Waybill = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch = "";
                clearItem2.setVisibility(View.GONE);
                break;
            // Quick search sends the two text filters to the visible page with both dates empty,
            // ignoring the chosen year.
            case R.id.one_search:
                int pageIndex = viewPager.getCurrentItem();
                Filter pageFilter = (Filter) mFragment.get(pageIndex);
                pageFilter.onSelectSureDay("", "", Waybill, Dispatch);
                break;
            case R.id.search:
                // Full search passes start, end and both text filters to the visible page;
                // mFragment holds a single fragment, so the index read here is 0.
                int count = viewPager.getCurrentItem();
                Filter fragment = (Filter) mFragment.get(count);
                fragment.onSelectSureDay(formatstart, formatend, Waybill, Dispatch);
                break;
        }
    }

    private void initView() {
        // The single page gets the flag and the start year computed in gettime.
        HpmczbFragment fragment = HpmczbFragment.getInstance(flag, formatstart);

        mFragment.add(fragment);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(mViewAdapter);
        viewPager.setCurrentItem(0);
    }

    private void inittitle() {
        // Only "hpmc" and "fkfs" set a title; any other non-null flag leaves the header text
        // unchanged.
        if (flag.equals("hpmc")) {
            headerText.setText("货品名称占比");
        } else if (flag.equals("fkfs")) {
            headerText.setText("付款方式占比");
        }
        // The start row is relabelled for a year, matching the yyyy format the picker writes into
        // it.
        startDataText.setText("年份");
        startdate.setHint("请输入年份");
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Waybill follows every edit, so a search always sends the current text, and the
                // clear icon is visible only while there is text.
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
                // Dispatch and clearItem2 follow etItem2 the same way.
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
