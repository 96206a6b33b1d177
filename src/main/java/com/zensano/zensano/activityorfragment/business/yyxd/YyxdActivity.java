/*
 * Hosts a tabbed order list with a filter bar. initView picks the header text, filter labels and
 * six tab titles from the stored "type" and "type_dc" values, and fills a ViewPager with one
 * YyxdFragment per tab. Two text filters are mirrored into Waybill and Dispatch by text watchers.
 * Two dates reach formatstart and formatend through one shared TimePicker, whose target field is
 * chosen by timeType. The search button hands these four values to the current tab as a
 * FilterOrder, while String events arriving over EventBus switch tabs and set isBooking.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.interfaces.FilterOrder;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jaaksi.pickerview.picker.TimePicker;

@InjectLayout(R.layout.activity_yjts)
public class YyxdActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {

    /**
     * Current filter values handed to the visible tab on search. formatstart and formatend hold
     * yyyy-MM-dd text, or are empty after clearing or a rejected pick; Waybill and Dispatch follow
     * the two edit texts.
     */
    private String formatstart = "";
    private String formatend = "";
    private String Waybill = "";
    private String Dispatch = "";

    /**
     * Parallel lists: the fragment at index i is the page shown under the title at index i. Both
     * stay empty if initView matches none of its role branches.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();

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
    @Bind(R.id.ll_item2)
    LinearLayout llItem2;

    private Calendar calendar = Calendar.getInstance();
    /**
     * Used by shoeTimeDialog to parse the displayed date and by onTimeSelect to format the chosen
     * one, so the date fields are written in this day-level pattern.
     */
    public final static DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private TimePicker mTimePicker;
    /**
     * Set to STARTTIME or ENDTIME by onViewClicked just before the picker opens, and read by
     * onTimeSelect to decide which date field receives the result.
     */
    private int timeType;
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * Becomes true only when a "commitOre" event arrives while the first tab is showing. Every
     * other event, the header action and onDestroy reset it to false.
     */
    public boolean isBooking = false;

    /**
     * initTime must create mTimePicker before any date click can open it. gettime then fills the
     * default dates before initView builds the tabs, and the EventBus registration here is paired
     * with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initTime();
        gettime();
        initView();
    }

    @OnClick({R.id.clear_item1, R.id.clear_item2, R.id.clearstartdate, R.id.clearenddate,
            R.id.startdate, R.id.enddate, R.id.ll_enddate, R.id.ll_startdate, R.id.search, R.id.header_right_text,R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.clear_item1:
                // Clearing the text also fires the etItem1 watcher, which sets Waybill to empty
                // and hides this icon, so these lines repeat its effect.
                etItem1.setText("");
                Waybill = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch = "";
                clearItem2.setVisibility(View.GONE);
                break;
            case R.id.clearstartdate:
                // The date fields have no text watcher, so formatstart and the clear icon must be
                // reset by hand here; otherwise the next search would still send the old start
                // date.
                startdate.setText("");
                formatstart = "";
                clearstartdate.setVisibility(View.GONE);
                break;
            case R.id.clearenddate:
                enddate.setText("");
                formatend = "";
                clearenddate.setVisibility(View.GONE);
                break;
            case R.id.startdate:
            case R.id.ll_startdate:
                timeType = STARTTIME;
                // The current text, possibly empty, is passed so the picker opens on that day, or
                // on the current time when the field is empty.
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.enddate:
            case R.id.ll_enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.header_right_text://预约下单
                isBooking = false;
                startIntent(AddPreOrderAct.class, "arg","0");
                break;
            case R.id.search:
                int Position = viewPager.getCurrentItem();
                // mFragment is empty when no role branch in initView matched, for example a
                // "carrier" type whose type_dc is neither driver, bigDriver nor empty. In that
                // case the current item 0 is not below size 0, and search does nothing.
                if (Position < 0 || Position >= mFragment.size()) {
                    break;
                }
                // Every page must implement FilterOrder for this cast to succeed. The last two
                // arguments are always empty strings from this screen.
                FilterOrder myAttendanceFragment = (FilterOrder) mFragment.get(Position);
                myAttendanceFragment.onSelectSureDay(formatstart, formatend, Waybill, Dispatch, "","");
                break;
            default:
                break;
        }
    }

    /**
     * Receives String events from EventBus on the main thread, so the ViewPager can be changed
     * directly. "order", "receive" and "answer" select tab 1 and "assign" selects tab 2; any other
     * string is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCommand(String str) {
        Log.e("OkHttpRequest", str);
        if (str.equals("order") || str.equals("receive")) {
            isBooking = false;
            viewPager.setCurrentItem(1);
        } else if (str.equals("commitOre")) {
            // For "commitOre" the flag is raised only if tab 0 is already showing. Otherwise the
            // pager moves to tab 0 and the flag stays false; for example, from tab 3 the event
            // just switches to tab 0.
            int Position = viewPager.getCurrentItem();
            if (Position == 0) {
                isBooking = true;
            } else {
                isBooking = false;
                viewPager.setCurrentItem(0);
            }
        } else if (str.equals("assign")) {
            isBooking = false;
            viewPager.setCurrentItem(2);
        } else if (str.equals("answer")) {
            isBooking = false;
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {

        // Keeps Waybill equal to the text after every edit and shows the clear icon only while it
        // is non-empty. Typing "A" shows the icon, and deleting back to empty hides it.
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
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

        // Any "type" other than carrier or networkAgent gets the ordering layout with the header
        // action and both filters. Otherwise "type_dc" chooses between the driver layout and the
        // empty-type_dc layout. Each branch adds the same six fragments with arguments "1" to "5"
        // then "0"; only titles and labels differ.
        if (!SPUtils.getString(this, "type").equals("carrier") && !SPUtils.getString(this, "type").equals("networkAgent")) {
            headerText.setText("预约下单");
            headerRightText.setVisibility(View.VISIBLE);
            headerRightText.setText("预约下单");
            llItem2.setVisibility(View.VISIBLE);
            tvItem1.setText("收货单位名称");
            etItem1.setHint("请输入收货单位名称");
            tvItem2.setText("承运商代码");
            etItem2.setHint("请输入承运商代码");
            headerRightText.setTextColor(getResources().getColor(R.color.shape));
            mFragment.add(YyxdFragment.getInstance("1"));
            mFragment.add(YyxdFragment.getInstance("2"));
            mFragment.add(YyxdFragment.getInstance("3"));
            mFragment.add(YyxdFragment.getInstance("4"));
            mFragment.add(YyxdFragment.getInstance("5"));
            mFragment.add(YyxdFragment.getInstance("0"));
            mTitle.add("待发布");
            mTitle.add("待接单");
            mTitle.add("待取货");
            mTitle.add("待收货");
            mTitle.add("待评价");
            mTitle.add("全部");
        } else if (SPUtils.getString(this, "type_dc").equals("driver")||SPUtils.getString(this, "type_dc").equals("bigDriver")) {
            headerText.setText("预约接单");
            headerRightText.setVisibility(View.GONE);
            // INVISIBLE rather than GONE hides the second filter row but keeps its space, and
            // tvItem2 and etItem2 are not relabelled in this branch.
            llItem2.setVisibility(View.INVISIBLE);
            tvItem1.setText("收货单位名称");
            etItem1.setHint("请输入收货单位名称");
            mFragment.add(YyxdFragment.getInstance("1"));
            mFragment.add(YyxdFragment.getInstance("2"));
            mFragment.add(YyxdFragment.getInstance("3"));
            mFragment.add(YyxdFragment.getInstance("4"));
            mFragment.add(YyxdFragment.getInstance("5"));
            mFragment.add(YyxdFragment.getInstance("0"));
            mTitle.add("待接听");
            mTitle.add("待取货");
            mTitle.add("待收货");
            mTitle.add("待回单");
            mTitle.add("已完成");
            mTitle.add("全部");
        } else if (TextUtils.isEmpty(SPUtils.getString(this, "type_dc"))) {
            headerText.setText("预约接单");
            headerRightText.setVisibility(View.GONE);
            llItem2.setVisibility(View.VISIBLE);
            tvItem1.setText("收货单位名称");
            etItem1.setHint("请输入收货单位名称");
            tvItem2.setText("司机姓名");
            etItem2.setHint("请输入司机姓名");
            mFragment.add(YyxdFragment.getInstance("1"));
            mFragment.add(YyxdFragment.getInstance("2"));
            mFragment.add(YyxdFragment.getInstance("3"));
            mFragment.add(YyxdFragment.getInstance("4"));
            mFragment.add(YyxdFragment.getInstance("5"));
            mFragment.add(YyxdFragment.getInstance("0"));
            mTitle.add("待接单");
            mTitle.add("待指派");
            mTitle.add("待取货");
            mTitle.add("待收货");
            mTitle.add("已完成");
            mTitle.add("全部");
        }
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        // The adapter must be set before setupWithViewPager, because the tabs are built from the
        // adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With six pages, a limit of 5 keeps every page alive from any position; for example, from
        // page 0, pages 1 through 5 stay loaded.
        viewPager.setOffscreenPageLimit(5);
    }

    /**
     * Sets both filter values and fields to today's date in yyyy-MM-dd and shows both clear icons.
     * It also stores the displayed text under "startTimes" and "endTimes" in SPUtils, which
     * onDestroy resets to empty.
     */
    public void gettime() {
        Date dNow = new Date();
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = sdf.format(dNow);
        formatend = sdf.format(dNow);
        startdate.setText(formatend);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
        SPUtils.put(c, "startTimes", startdate.getText().toString());
        SPUtils.put(c, "endTimes", enddate.getText().toString());
    }

    /**
     * Built once in onCreate and reused for both date fields. Selection is limited to the range
     * given by the two TimeUtil values, and touching outside the dialog dismisses it.
     */
    private void initTime() {
        // 7: year, month and day columns
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Preselects the day shown in the field, or the current time when it is empty. If the text
     * cannot be parsed, the exception is only printed, the picker keeps its previous selection,
     * and the dialog still opens.
     */
    private void shoeTimeDialog(String oldDate) {
        try {
            if (TextUtils.isEmpty(oldDate)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date date = sSimpleDateFormat.parse(oldDate);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    /**
     * Writes the chosen day into the field picked by timeType, then compares it with the other
     * field if that one is non-empty. A pick that would put the start after the end is rejected by
     * clearing the field just chosen and its filter value. Equal days pass because after is
     * strict.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);

            String beforeTimeStr = startdate.getText().toString().trim();
            String afterTimeStr = enddate.getText().toString().trim();
            formatstart = beforeTimeStr;
            if (!TextUtils.isEmpty(afterTimeStr)) {
                try {
                    Date beforeTime = new SimpleDateFormat(
                            "yyyy-MM-dd").parse(beforeTimeStr);
                    Date afterTime = new SimpleDateFormat(
                            "yyyy-MM-dd").parse(afterTimeStr);
                    // For example, with the end holding some day and a start chosen two days
                    // later, beforeTime.after(afterTime) is true. The toast shows, and the start
                    // field, its icon and formatstart are cleared; choosing the same day as the
                    // end keeps it.
                    if (beforeTime.after(afterTime)) {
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

            String beforeTimeStr = startdate.getText().toString().trim();
            String afterTimeStr = enddate.getText().toString().trim();
            formatend = afterTimeStr;
            if (!TextUtils.isEmpty(beforeTimeStr)) {
                try {
                    Date beforeTime = new SimpleDateFormat(
                            "yyyy-MM-dd").parse(beforeTimeStr);
                    Date afterTime = new SimpleDateFormat(
                            "yyyy-MM-dd").parse(afterTimeStr);
                    // Same rule from the end side: an end earlier than the existing start is
                    // cleared, and the start stays as it was.
                    if (beforeTime.after(afterTime)) {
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
     * Empties the start and end times stored by gettime, resets isBooking, and unregisters so no
     * further events reach this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.put(c, "startTimes", "");
        SPUtils.put(c, "endTimes", "");
        isBooking = false;
        EventBus.getDefault().unregister(this);
    }
}
