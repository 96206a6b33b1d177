/*
 * Screen with two tabs, pending and delivered waybills, each filled by a HydjjFragment, plus a
 * date range, an order number and a receiver card number as filters. onCreate relabels the second
 * input, builds the date picker, pre-fills the last seven days, then wires the tabs and text
 * watchers. The pickers, watchers and clear buttons keep formatstart, formatend, orderNo and
 * clientAccount in step with the visible fields. The search button hands these four strings to the
 * Filter of the current tab. timeType is set just before the picker opens, so the shared
 * onTimeSelect callback knows which date field the pick belongs to.
 */
package com.zensano.zensano.activityorfragment.business.hydjj;

import android.os.Bundle;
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
public class HydjjActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {
    /**
     * Values for timeType; anything else, including the initial 0, makes onTimeSelect ignore the
     * pick.
     */
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * One shared yyyy-MM-dd format used both to fill the date fields and to parse them back, so
     * field text and picker dates round-trip.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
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
    private TimePicker mTimePicker;
    private int timeType;
    /**
     * Empty string means no bound on that side of the range; the value is sent as-is to
     * Filter.onSelectSureDay.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Kept equal to the input text by the watchers in initView, with empty meaning no filter.
     */
    private String orderNo = "";
    private String clientAccount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound fields are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        tvItem2.setText("收货方卡号");
        etItem2.setHint("请输入收货方卡号");
        initTime();
        gettime();
        initView();
    }


    private void initTime() {
        // 7: year, month and day columns
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"),
                        TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        // Lets a tap outside the dialog close it.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Preselects the picker on the field's current date, or on now when the field is empty. If the
     * text fails to parse, the stack trace is printed and the picker still opens on whatever date
     * it held before.
     */
    private void shoeTimeDialog(String dateText) {
        try {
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
        // Writes the pick into the chosen field, then rejects it if the range becomes inverted.
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            formatstart = startTime;
            if (!TextUtils.isEmpty(endTime)) {  //两者都不为空的时候进行比较
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date start = format.parse(startTime);
                    Date end = format.parse(endTime);
                    // after is strict, so equal start and end dates are accepted. A start three
                    // days after the end fails here: the toast shows and the start field and
                    // formatstart are emptied.
                    boolean after = start.after(end);
                    if (after) {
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
            // Mirror of the start branch: an end earlier than a filled start clears the end field
            // and formatend.
            enddate.setText(sSimpleDateFormat.format(date));
            clearenddate.setVisibility(View.VISIBLE);
            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            formatend = endTime;
            if (!TextUtils.isEmpty(startTime)) {  //两者都不为空的时候进行比较
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date start = format.parse(startTime);
                    Date end = format.parse(endTime);
                    boolean after = start.after(end);
                    if (after) {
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


    @OnClick({R.id.header_left, R.id.header_right_text, R.id.clearstartdate, R.id.clearenddate, R.id.enddate, R.id.search, R.id.clear_item1,R.id.clear_item2, R.id.ll_enddate, R.id.ll_startdate, R.id.startdate})
    public void onViewClicked(View view) {
        // Each id from the binder arrives here; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_startdate:
            case R.id.startdate:
                // timeType must be set before the picker opens, because onTimeSelect reads it to
                // pick the target field.
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.ll_enddate:
            case R.id.enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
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
                etItem1.setText("");
                orderNo = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                clientAccount = "";
                clearItem2.setVisibility(View.GONE);
                break;
            case R.id.search:
                int pos = viewPager.getCurrentItem();
                // The cast requires the fragment at the visible tab's position to implement
                // Filter, otherwise a ClassCastException is thrown.
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend, orderNo, clientAccount);
                break;
        }
    }

    /**
     * Index order must match mTitle and the pager position, since search looks the fragment up by
     * viewPager.getCurrentItem().
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();

    private void initView() {
        headerText.setText("货运单交接");
        mFragment.add(HydjjFragment.getInstance("0"));
        mFragment.add(HydjjFragment.getInstance("1"));
        mTitle.add("待交付货运单");
        mTitle.add("已交付货运单");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        // Runs after setAdapter so the tabs are created from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 1 keeps both fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(1);
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the whole text on every edit and shows the clear icon only while the text
                // is non-empty; clearing by the icon also passes through here with empty text.
                orderNo = s.toString();
                if (TextUtils.isEmpty(orderNo)) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                clientAccount = s.toString();
                if (TextUtils.isEmpty(clientAccount)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public void gettime() {
        // Pre-fills a one-week range ending today, for example the 3rd gives a start on the 27th
        // of the previous month in a 31-day month, since Calendar rolls the month back.
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        dBefore = calendar.getTime();   //得到七天前的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(dBefore);    //格式化七天前
        formatend = sdf.format(dNow);
        startdate.setText(formatstart);
        enddate.setText(formatend);
        // Both clear icons start visible because both fields begin filled.
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }

}
