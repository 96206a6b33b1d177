/*
 * Shows a two-page list of SdrwFragment with a start and end date filter, and passes the chosen
 * filter to the visible page when search is clicked. onCreate hides the text filter row, builds
 * the date picker, sets the header, creates the pager and prefills the range with the last seven
 * days. Dates change only through the TimePicker: timeType records which field opened it, and
 * onTimeSelect writes the result, keeps formatstart and formatend in step with the fields, and
 * rejects a start later than the end. All clicks go through onViewClicked, which clears fields,
 * opens the picker, runs the search or closes the screen.
 */
package com.zensano.zensano.activityorfragment.business.sdrw;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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

@InjectLayout(value = R.layout.activity_yjts)
public class SdrwActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener{

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;

    private String cookie,type,typeDC;
    /**
     * These are parallel lists where index i holds a page and its tab title. The search case casts
     * mFragment at the pager's current position to Filter, so every page added must implement it.
     */
    List<Fragment> mFragment = new ArrayList<Fragment>();
    List<String> mTitle = new ArrayList<String>();
    @Bind(R.id.header_text)
    TextView headerText;

    @Bind(R.id.ll_text)
    LinearLayout llText;
    @Bind(R.id.tv_item1)
    TextView tvItem1;
    @Bind(R.id.tv_item2)
    TextView tvItem2;
    @Bind(R.id.et_item1)
    EditText etItem1;
    @Bind(R.id.et_item2)
    EditText etItem2;
    /**
     * STARTTIME and ENDTIME are the two meaningful values of timeType and tell onTimeSelect which
     * date field the open picker belongs to.
     */
    public static final int STARTTIME = 1;
    public static final int ENDTIME =2;
    private int timeType;
    /**
     * Hold the range sent on search as yyyy-MM-dd strings, or empty after a side is cleared or
     * rejected, and mirror the two date fields.
     */
    private String formatstart="",formatend="";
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
    private TimePicker mTimePicker;
    /**
     * Shared formatter for the date field text, used to parse in shoeTimeDialog and to format in
     * onTimeSelect and nowhere else in this class.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Sent as the third and fourth search arguments and reset to empty by the clear_item1 and
     * clear_item2 handlers.
     */
    private String Waybill="",Dispatch="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the text filter row, so only the date range is shown, although etItem1 and etItem2
        // stay bound.
        llText.setVisibility(View.GONE);
        initTime();
        inittitle();
        initView();
        // Runs last and fills the default range, so a search made without touching the dates
        // covers the past seven days through today.
        gettime();
    }

    private void initTime() {
        // Built once and reused by every shoeTimeDialog call. Passing this as listener routes each
        // confirmed choice to onTimeSelect, and the range bounds limit what can be picked.
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))// 设置可以选择的时间范围
                .create();
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    private void shoeTimeDialog(String date) {
        try {
            // An empty field opens the picker on the current time, and otherwise on the date
            // already in the field.
            if (TextUtils.isEmpty(date)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                mTimePicker.setSelectedDate(sSimpleDateFormat.parse(date).getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // The new text is written first and then read back, so the comparison works on exactly the
        // formatted string.
        if (timeType==STARTTIME){
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            //比较两个时间大小
            String  startTime = startdate.getText().toString().trim();
            String  endTime = enddate.getText().toString().trim();
            formatstart = startTime;
            // Order is checked only when the end is filled, so with an empty end any start is
            // accepted. Date.after is strict, so an equal start and end pass as a one-day range.
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    if (date1.after(date2)) {
                        // Rejection blanks the start field, hides its icon and empties
                        // formatstart, so the next search sends an empty start rather than the bad
                        // one.
                        ToastUtils.s("开始日期不能大于结算日期哦！");
                        startdate.setText("");
                        clearstartdate.setVisibility(View.GONE);
                        formatstart = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }else if (timeType==ENDTIME){
            enddate.setText(sSimpleDateFormat.format(date));
            clearenddate.setVisibility(View.VISIBLE);
            String  startTime = startdate.getText().toString().trim();
            String  endTime = enddate.getText().toString().trim();
            formatend = endTime;
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    if (date1.after(date2)) {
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

    public void gettime(){
        Date date = new Date();
        Date date1 = new Date();
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);
        // Calendar.add rolls across month and year boundaries: on the 3rd of a month that follows
        // a 31-day month, the start becomes the 27th of that previous month.
        calendar1.add(Calendar.DATE, -7);
        date1 = calendar1.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = simpleDateFormat.format(date1);
        formatend = simpleDateFormat.format(date);
        // Fields and format strings get the same text, so what is shown matches what search sends,
        // and both clear icons appear because both sides are filled.
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }

    /**
     * One handler serves every id listed here, and each id needs a case below or its click does
     * nothing.
     */
    @OnClick({R.id.clearstartdate, R.id.clearenddate, R.id.clear_item1, R.id.clear_item2,
            R.id.startdate, R.id.enddate, R.id.ll_startdate, R.id.header_left,R.id.ll_enddate,
            R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
                Waybill = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch = "";
                clearItem2.setVisibility(View.GONE);
                break;
            case R.id.startdate:
            case R.id.ll_startdate:
                // timeType must be set before showing the picker so that onTimeSelect fills the
                // right field. Tapping the field or its row behaves the same.
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.enddate:
            case R.id.ll_enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.search:
                // Only the visible page receives the filter. For example, with the first tab
                // shown, pos is 0 and that SdrwFragment gets formatstart, formatend, Waybill and
                // Dispatch.
                int pos = viewPager.getCurrentItem();
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend , Waybill, Dispatch);
                break;
            case R.id.header_left:
                finish();
                break;
        }
    }

    private void initView() {
        // List order fixes tab order, with index 0 as the page made with "0" under the first
        // title. A new page needs its title added at the same index.
        mFragment.add(SdrwFragment.getInstance("0"));
        mFragment.add(SdrwFragment.getInstance("1"));
        mTitle.add("待完成");
        mTitle.add("已完成");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        // Builds the tabs from the adapter set just above, taking their labels from mTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With two pages, a limit of 2 keeps both fragments alive when switching tabs, so neither
        // is recreated.
        viewPager.setOffscreenPageLimit(2);//设置缓存fragment个数
    }

    private void inittitle() {
        cookie = SPUtils.getString(this,"Cookie");
        type = SPUtils.getString(this,"type");
        typeDC = SPUtils.getString(this,"type_dc");
        if (!type.equals("ownLogistCenter") && !type.equals("ownLogistArea") || typeDC.equals("driver")
                || !typeDC.equals("bigDriver")) {
        }
        headerText.setText("送达任务");
    }
}
