/*
 * A search screen with two tabs, each a YjtsFragment built with "Waybill" or "Order", above one
 * shared filter bar. The bar has two text inputs and a start and end date, and the dates are
 * chosen in a TimePicker dialog. Four string fields hold the current filter. Text watchers, the
 * picker callback and the clear buttons keep them updated, and the search button passes them to
 * the visible fragment through Filter.onSelectSureDay. Switching pages changes labels and hints
 * but keeps the entered values. onCreate builds the picker, then the views, then fills in a
 * default range of the last seven days.
 */
package com.zensano.zensano.activityorfragment.business.yjts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
public class YjtsActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.tv_item1)
    TextView tvItem1;
    @Bind(R.id.tv_item2)
    TextView tvItem2;
    @Bind(R.id.startdatetext)
    TextView startdatetext;
    @Bind(R.id.enddatetext)
    TextView enddatetext;
    @Bind(R.id.et_item1)
    EditText etItem1;
    @Bind(R.id.et_item2)
    EditText etItem2;
    @Bind(R.id.startdate)
    EditText startdate;
    @Bind(R.id.enddate)
    EditText enddate;
    @Bind(R.id.search)
    ImageView search;
    @Bind(R.id.ll_startdate)
    LinearLayout llStartdate;
    @Bind(R.id.ll_enddate)
    LinearLayout llEnddate;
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

    /**
     * Parallel lists where the index is the page position. Search casts mFragment.get(pos) to
     * Filter, so each fragment here must implement it.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    /**
     * True on tab 0 and false on tab 1, and it picks which hint the clear buttons restore. It
     * starts true for tab 0, and only onPageSelected changes it.
     */
    private boolean ISWaybill = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTime must run before any date click, because shoeTimeDialog uses mTimePicker without
        // a null check.
        initTime();
        initView();
        // Runs last, so the default dates overwrite the empty fields that initView leaves.
        gettime();
    }

    private TimePicker mTimePicker;

    private void initTime() {
        // 7: year, month and day
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        // Lets a tap outside the dialog dismiss it.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Tells the next onTimeSelect which field to fill. It is set just before each show. Its
     * initial 0 matches neither constant, so a selection made then would change nothing.
     */
    private int timeType;

    /**
     * 显示日期选择框，选中给定日期，为空时选中今天
     *
     * @param time
     */
    private void shoeTimeDialog(String time) {
        // The text is normally written by sSimpleDateFormat, so it parses back. If parsing fails,
        // the exception is only printed, the picker keeps its previous selection and is still
        // shown.
        try {
            if (TextUtils.isEmpty(time)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date date = sSimpleDateFormat.parse(time);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    /**
     * Uses the same yyyy-MM-dd pattern as gettime and onTimeSelect, so every date this screen
     * writes can be read back by shoeTimeDialog.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Writes the chosen day into the field given by timeType, then compares it with the other
        // field. Because Date.after is strict, the same day for start and end is kept, but a start
        // one day after the end is rejected. A rejected value empties the field, hides its clear
        // button and resets the filter string, and a toast is shown.
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            String s = startdate.getText().toString().trim();//开始时间
            String e = enddate.getText().toString().trim();//结束时间
            // Assigned before the check so that a rejection can reset it to empty below.
            formatstart = s;
            // No comparison is made while the other field is empty, so a lone start or end date is
            // always accepted.
            if (!TextUtils.isEmpty(e)) {
                try {
                    Date startDay = new SimpleDateFormat("yyyy-MM-dd").parse(s);
                    Date endDay = new SimpleDateFormat("yyyy-MM-dd").parse(e);
                    if (startDay.after(endDay)) {
                        ToastUtils.s("开始日期不能大于结算日期哦！");
                        startdate.setText("");
                        clearstartdate.setVisibility(View.GONE);
                        formatstart = "";
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        } else if (timeType == ENDTIME) {
            enddate.setText(sSimpleDateFormat.format(date));
            clearenddate.setVisibility(View.VISIBLE);
            String s = startdate.getText().toString().trim();//开始时间
            String e = enddate.getText().toString().trim();//结束时间
            // Mirrors the start branch with the roles swapped. The value just picked is the one
            // that gets discarded.
            formatend = e;
            if (!TextUtils.isEmpty(s)) {
                try {
                    Date startDay = new SimpleDateFormat("yyyy-MM-dd").parse(s);
                    Date endDay = new SimpleDateFormat("yyyy-MM-dd").parse(e);
                    if (startDay.after(endDay)) {
                        ToastUtils.s("结束日期不能早于开始日期哦！");
                        enddate.setText("");
                        clearenddate.setVisibility(View.GONE);
                        formatend = "";
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        }

    }

    /**
     * The ids listed here must match the listeners attached in the binder. header_right_text has
     * no case in the switch, so its click does nothing.
     */
    @OnClick({R.id.clear_item2, R.id.header_left, R.id.startdate, R.id.ll_startdate, R.id.enddate, R.id.ll_enddate, R.id.search, R.id.clearstartdate, R.id.clearenddate, R.id.clear_item1, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.startdate:
            case R.id.ll_startdate://点击开始时间
                // timeType has to be set before the dialog opens, because onTimeSelect reads it
                // when a day is picked.
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString());
                break;
            case R.id.enddate:
            case R.id.ll_enddate://点击结束时间
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString());
                break;
            case R.id.search://点击提交
                // Uses the page index to choose the fragment, so the filter goes only to the
                // visible tab. Empty strings stand for cleared fields.
                int pos = viewPager.getCurrentItem();
                Filter f = (Filter) mFragment.get(pos);
                f.onSelectSureDay(formatstart, formatend, Waybill, Dispatch);
                break;
            case R.id.clear_item1:
                // Setting the text to empty also fires the watcher, which sets Waybill to empty
                // and hides the button. The hint restored depends on the current tab.
                Waybill = "";
                etItem1.setText("");
                clearItem1.setVisibility(View.GONE);
                if (ISWaybill) {
                    etItem1.setHint("请输入运单号");
                } else {
                    etItem1.setHint("请输入销售订单号");
                }
                break;
            case R.id.clear_item2:
                Dispatch = "";
                etItem2.setText("");
                clearItem2.setVisibility(View.GONE);
                if (ISWaybill) {
                    etItem2.setHint("请输入客户卡号");
                } else {
                    etItem2.setHint("请输入物料编号(商品编码)");
                }
                break;
            case R.id.clearstartdate:
                // The date fields have no text watcher, so this assignment is the only thing that
                // clears the start filter.
                formatstart = "";
                startdate.setText("");
                clearstartdate.setVisibility(View.GONE);
                if (ISWaybill) {
                    startdate.setHint("请选择开始日期");
                } else {
                    startdate.setHint("请选择预交开始时间");
                }
                break;
            case R.id.clearenddate:
                formatend = "";
                enddate.setText("");
                clearenddate.setVisibility(View.GONE);
                if (ISWaybill) {
                    enddate.setHint("请选择结束日期");
                } else {
                    enddate.setHint("请选择预交结束时间");
                }
                break;
        }
    }

    /**
     * Sets the default range from seven days ago to today. Calendar.add moves across month and
     * year boundaries, so on the 3rd of a month the start falls in the month before. This range
     * skips the order check in onTimeSelect, but start is always before end here.
     */
    public void gettime() {
        // dBefore's initial value is replaced by the Calendar result below.
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);//设置为当前时间
        calendar.add(Calendar.DATE, -7);//设置为七天前
        dBefore = calendar.getTime();   //得到七天前的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = sdf.format(dBefore);
        formatend = sdf.format(dNow);
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }

    //查询数据
    private String formatstart = "";
    private String formatend = "";
    private String Waybill = "";
    private String Dispatch = "";


    private void initView() {
        // Sets the tab 0 texts here, because onPageSelected is registered only afterwards and is
        // not called for the initial page.
        headerText.setText("预警提示");
        tvItem1.setText("运单号");
        etItem1.setHint("请输入运单号");
        tvItem2.setText("客户卡号");
        etItem2.setHint("请输入客户卡号");
        // The fragment order must match mTitle and the position checks in onPageSelected: 0 is the
        // waybill tab and 1 is the order tab.
        mFragment.add(YjtsFragment.getInstance("Waybill"));
        mFragment.add(YjtsFragment.getInstance("Order"));
        mTitle.add("预警运单");
        mTitle.add("预警订单");
        tabLayout.setTabMode(tabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With two pages, a limit of 1 keeps both fragments alive, so either one can receive a
        // search after a tab switch.
        viewPager.setOffscreenPageLimit(1);
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the raw text on each edit, so Waybill always matches etItem1, including
                // spaces, and the clear button shows only when there is text.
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
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works the same way for etItem2 and Dispatch.
                Dispatch = s.toString();
                if (TextUtils.isEmpty(Dispatch)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only labels and hints change on a page switch. Values already typed or picked are kept
        // and apply to the new tab on the next search.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("position", position + "");
                if (position == 0) {
                    ISWaybill = true;
                    tvItem1.setText("运单号");
                    // A hint shows only when the field is empty, so it is updated only in that
                    // case.
                    if (TextUtils.isEmpty(etItem1.getText().toString())) {
                        etItem1.setHint("请输入运单号");
                    }
                    tvItem2.setText("客户卡号");
                    if (TextUtils.isEmpty(etItem2.getText().toString())) {
                        etItem2.setHint("请输入客户卡号");
                    }
                    startdatetext.setText("开始日期");
                    if (TextUtils.isEmpty(startdate.getText().toString())) {
                        startdate.setHint("请选择开始日期");
                    }
                    enddatetext.setText("结束日期");
                    if (TextUtils.isEmpty(enddate.getText().toString())) {
                        enddate.setHint("请选择结束日期");
                    }

                }
                // There are only two pages, so any page other than 0 is handled here.
                if (position == 1) {
                    ISWaybill = false;
                    tvItem1.setText("销售订单号");
                    if (TextUtils.isEmpty(etItem1.getText().toString())) {
                        etItem1.setHint("请输入销售订单号");
                    }
                    tvItem2.setText("物料编号(商品编码)");
                    if (TextUtils.isEmpty(etItem2.getText().toString())) {
                        etItem2.setHint("请输入物料编号(商品编码)");
                    }
                    startdatetext.setText("预交开始时间");
                    if (TextUtils.isEmpty(startdate.getText().toString())) {
                        startdate.setHint("请选择预交开始时间");
                    }
                    enddatetext.setText("预交结束时间");
                    if (TextUtils.isEmpty(enddate.getText().toString())) {
                        enddate.setHint("请选择预交结束时间");
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
}
