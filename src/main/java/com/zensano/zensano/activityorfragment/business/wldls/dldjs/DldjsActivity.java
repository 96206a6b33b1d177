/*
 * Shows two DldjsFragment pages under tabs, plus a filter panel with a start date, an end date and
 * two text inputs, and hands the current filter to the visible page when search is pressed. Both
 * date fields open one shared TimePicker, and timeType records which field opened it. That lets
 * onTimeSelect write the chosen day into the right field and reject a start later than the end.
 * The filter lives in formatstart, formatend, orderNo and clientAccount, and search sends these
 * values. Date clicks and clear buttons update them by hand, while TextWatchers update the two
 * text values.
 */
package com.zensano.zensano.activityorfragment.business.wldls.dldjs;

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
public class DldjsActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {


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
     * Shared yyyy-MM-dd format: onTimeSelect formats picked dates with it and shoeTimeDialog
     * parses field text back with it, so field text always round-trips.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private TimePicker mTimePicker;
    /**
     * Holds STARTTIME or ENDTIME, set by onViewClicked just before the picker opens; while it is 0
     * or any other value, onTimeSelect changes nothing.
     */
    private int timeType;
    public final static int STARTTIME = 1;
    public final static int ENDTIME = 2;
    /**
     * Date bounds as yyyy-MM-dd text, or empty when the field is cleared or rejected.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Mirror the text of etItem1 and etItem2 through the TextWatchers added in initView.
     */
    private String orderNo = "";
    private String clientAccount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used straight after super.onCreate, so they must be set by the time
        // it returns.
        tvItem2.setText("收货方卡号");
        etItem2.setHint("请输入收货方卡号");
        llSearch.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        initTime();
        // gettime fills a default range of the last seven days before initView builds the pages
        // and watchers.
        gettime();
        initView();
    }

    private void initTime() {
        // One picker serves both date fields and reports each choice to onTimeSelect on this
        // activity; selectable days are limited to the two bounds parsed by TimeUtil.
        mTimePicker =
                new TimePicker.Builder(this, 7, this)
                        .setContainsEndDate(false)
                        .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"),
                                TimeUtil.getLongFromString("2060-12-31 09:30"))
                        .create();
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");

    }


    /**
     * Opens the picker preset to the field's date, or to now if the field is empty. If the text
     * fails to parse, the exception is only printed and the picker opens on whatever date it last
     * held.
     */
    private void shoeTimeDialog(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date selecTime = sSimpleDateFormat.parse(time);
                mTimePicker.setSelectedDate(selecTime.getTime());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }


    /**
     * Writes the chosen day into the field that opened the picker, then checks it against the
     * other field. The check uses the reformatted text, so time of day is ignored: equal days pass
     * because after() is false. A start one day past the end is refused: the toast shows, the
     * field is cleared and formatstart is reset to empty.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            String start = startdate.getText().toString().trim();
            String endtime = enddate.getText().toString().trim();
            formatstart = start;
            // No ordering check is possible while the end field is empty.
            if (!TextUtils.isEmpty(endtime)) {
                try {
                    Date strartdate = new SimpleDateFormat("yyyy-MM-dd").parse(start);
                    Date endDay = new SimpleDateFormat("yyyy-MM-dd").parse(endtime);
                    if (strartdate.after(endDay)) {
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
            String start = startdate.getText().toString().trim();
            String endtime = enddate.getText().toString().trim();
            formatend = endtime;
            if (!TextUtils.isEmpty(start)) {
                try {
                    Date strartdate = new SimpleDateFormat("yyyy-MM-dd").parse(start);
                    Date endDay = new SimpleDateFormat("yyyy-MM-dd").parse(endtime);
                    if (strartdate.after(endDay)) {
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

    @OnClick({R.id.header_left, R.id.header_right_text, R.id.ll_startdate, R.id.startdate, R.id.ll_enddate, R.id.enddate, R.id.clearstartdate, R.id.clearenddate, R.id.clear_item1, R.id.clear_item2,
            R.id.search})
    public void onViewClicked(View view) {
        // Every listener set in the view binder calls this method, so it sorts the clicks by view
        // id.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_startdate:
            case R.id.startdate:
                // timeType must be set before the dialog opens, because onTimeSelect reads it
                // later to pick the target field.
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.ll_enddate:
            case R.id.enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            // The date fields have no TextWatcher, so the backing value and the clear icon have to
            // be reset here by hand.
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
                // setText("") fires the TextWatcher, which already empties orderNo and hides the
                // icon; the next two lines repeat that.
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
                // The pager index lines up with mFragment because the adapter was built from that
                // same list. Each page must implement Filter, or the cast throws
                // ClassCastException.
                int pos = viewPager.getCurrentItem();
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend, orderNo, clientAccount);
                break;
            default:
                break;
        }
    }

    /**
     * Parallel lists read by MViewAdapter: entry i is page i and the title of tab i.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();

    private void initView() {
        headerText.setText("代理单接收");
        // The two pages differ only in the string passed to getInstance.
        mFragment.add(DldjsFragment.getInstance("0"));
        mFragment.add(DldjsFragment.getInstance("1"));
        mTitle.add("待交付");
        mTitle.add("已交付");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        // setupWithViewPager creates the tabs from the adapter's titles, so they follow the order
        // of mTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of one keeps the page next to the current one alive, so with two pages both stay
        // created.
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
                // Copies the raw, untrimmed text on every edit, and the clear icon is visible only
                // while the text is non-empty.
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

                // Same mirroring as the first input, for clientAccount and clearItem2.
                clientAccount = s.toString();
                if (TextUtils.isEmpty(clientAccount)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    //时间
    public void gettime() {
        // Builds the default range from seven days ago to today. DAY_OF_MONTH -7 rolls across
        // month and year ends, so on the third of a month the start falls in the previous month.
        // The values are assigned directly because the date fields have no watcher to copy them.
        Date dNow = new Date();
        Date dBefore = new Date();

        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, -7);  //设置为前7天
        dBefore = calendar.getTime();    //得到前7天的时间

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(dBefore);
        formatend = sdf.format(dNow);

        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }


}
