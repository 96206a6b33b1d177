/*
 * Screen with two tabbed pages of DlsjjFragment, above them a filter form of two text fields and a
 * start and end date. The dates default to the last seven days. One shared TimePicker fills
 * whichever date field timeType names. A chosen date that would put start after end is rejected,
 * and that field is cleared. Text watchers and the clear icons keep orderNo, clientAccount,
 * formatstart and formatend in step with what is shown. The search click passes those four strings
 * to the fragment of the page in view through its Filter interface.
 */
package com.zensano.zensano.activityorfragment.business.wldls.dlsjj;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
public class DldjjActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {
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
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.line)
    View line;

    /**
     * Values for timeType; they tell onTimeSelect which date field the shared picker's result
     * belongs to.
     */
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * One shared formatter parses and prints every date as year-month-day, matching the text
     * written into the date fields.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private TimePicker mTimePicker;
    private int timeType;
    /**
     * The filter values sent on search; an empty string means the criterion was cleared or never
     * entered.
     */
    private String formatstart = "";
    private String formatend = "";
    private String orderNo = "";
    private String clientAccount = "";
    /**
     * Pages and tab titles share an index: page 0 pairs with title 0, and the search case looks up
     * the fragment by the current page index.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must have set the layout and bound the fields, since the lines below
        // dereference them.
        super.onCreate(savedInstanceState);
        // The second field and its hint are relabelled for a card number; the search layout and
        // divider are hidden.
        tvItem2.setText("收货方卡号");
        etItem2.setHint("请输入收货方卡号");
        llSearch.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        // The picker is built before gettime fills in the default dates, and initView wires up the
        // tabs and text watchers last.
        initTime();
        gettime();
        initView();
    }

    private void initTime() {
        // The picker is created once and reused for both date fields; the range below bounds which
        // dates can be selected.
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(
                        TimeUtil.getLongFromString("2018-01-01 06:00"),
                        TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        // The dialog also closes on a tap outside it, and its title is set to a date prompt.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }


    /**
     * Preselects the field's current date in the picker, or the present moment when the field is
     * empty, and then shows the picker.
     */
    private void shoeTimeDialog(String dateText) {
        try {
            if (TextUtils.isEmpty(dateText))
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            else {
                Date date = sSimpleDateFormat.parse(dateText);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 显示选择器
        mTimePicker.show();
    }

    /**
     * Runs when the user confirms a date; timeType, set in onViewClicked just before the picker
     * was shown, picks the field to fill.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            // The field text is read back after formatting, so formatstart holds the same
            // year-month-day string that is displayed.
            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            formatstart = startTime;
            // The order check is skipped while the other field is empty; equal dates pass, because
            // after is strict.
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date startDay = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date endDay = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);

                    // Example: with end set to the 10th, choosing the 11th as start shows a toast
                    // and clears the start field and formatstart, while choosing the 10th is kept.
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
     * Every listed id, both views with fields and those bound only for clicks, comes to this one
     * handler and is told apart by its id.
     */
    @OnClick({R.id.header_left, R.id.ll_startdate, R.id.startdate, R.id.enddate, R.id.clearstartdate, R.id.clearenddate, R.id.ll_enddate, R.id.clear_item1, R.id.clear_item2, R.id.search, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.clear_item1:
                // Clearing the text also fires the watcher from initView, which sets orderNo to
                // empty and hides the icon again; the explicit lines give the same result.
                etItem1.setText("");
                orderNo = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                clientAccount = "";
                clearItem2.setVisibility(View.GONE);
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
            // The whole row and the field itself both open the picker for the start date,
            // prefilled with the field's current text.
            case R.id.ll_startdate:
            case R.id.startdate:
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.ll_enddate:
            case R.id.enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.search:
                // The fragment of the page in view receives the filter; each fragment in mFragment
                // must implement Filter, or the cast throws.
                int pos = viewPager.getCurrentItem();
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend, orderNo, clientAccount);
                break;
        }
    }

    private void initView() {
        headerText.setText("代理单交接");
        // Two instances of the same fragment class, created with the arguments "0" and "1", back
        // the two tabs.
        mFragment.add(DlsjjFragment.getInstance("0"));
        mFragment.add(DlsjjFragment.getInstance("1"));
        mTitle.add("待交付");
        mTitle.add("已交付");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With two pages, an offscreen limit of 1 keeps the page not in view alive, so both
        // fragments retain their state when the user switches tabs.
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
                // Every edit, including clearing, copies the full text into orderNo and shows the
                // clear icon only while the text is not empty.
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
                // Same sync for the card-number field: clientAccount follows the text, and its
                // clear icon follows whether that text is empty.
                clientAccount = s.toString();
                if (TextUtils.isEmpty(clientAccount)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sets the default filter range to run from seven days ago to today, in both the fields and
     * the stored strings.
     */
    public void gettime() {
        Date dNow = new Date();
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        // Calendar rolls across month and year boundaries; on the 3rd of a month, the start
        // becomes a day late in the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        dBefore = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(dBefore); //格式化前7天
        formatend = sdf.format(dNow); //格式化今天

        // Setting the text directly skips onTimeSelect, which is why formatstart and formatend are
        // assigned above; the clear icons are shown because both fields now hold text.
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }
}
