/*
 * Search screen whose setup depends on a mode string read from the launching intent. That flag
 * chooses the title, the labels and which rows are visible, and it picks the single fragment
 * placed in the ViewPager. A date picker fills the start and end fields, two text watchers copy
 * the edit boxes into Waybill and Dispatch, and the clear icons reset both a view and its backing
 * string. The search buttons send these strings to the current page through the Filter interface.
 * gettime must run before initView, because the comparison fragment is created with the current
 * year.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjfx;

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
import com.zensano.zensano.activityorfragment.business.wlbb.hbtb.FhrhbFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yjfx.fragment.FhryjFragment;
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

/**
 * Implements OnTimeSelectListener so that a single callback, onTimeSelect, serves both the start
 * and end pickers. timeType records which one was opened.
 */
@InjectLayout(R.layout.activity_wlbb)
public class YjSearchActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener{
    /**
     * The bound fields are package-private because the generated binder writes them directly.
     */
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
     * Mode string from the intent. It is compared with flag.equals(...), so the intent must always
     * carry it.
     */
    private String flag;

    /**
     * Pages for the ViewPager. initView adds at most one, and both search cases cast the current
     * page to Filter, so every fragment added here must implement it.
     */
    List<Fragment> mFragment = new ArrayList<Fragment>();
    /**
     * sSimpleDateFormat formats the end date and parses both texts for the order check. yearFormat
     * formats the start date and parses the text used to preselect the picker.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    public static final DateFormat yearFormat = new SimpleDateFormat("yyyy");
    private SelectDialog dialog;
    private Intent intent;
    /**
     * These strings mirror the date texts and are what search sends; an empty string means no
     * bound.
     */
    private String formatstart="",formatend="";//日期
    /**
     * These mirror etItem1 and etItem2 and are updated by the text watchers in inittitle.
     */
    private String Waybill="",Dispatch="";
    private String yjts="5",ps="5";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = this.getIntent();
        // flag is used by every step below, so it has to be read first.
        flag = intent.getStringExtra("flag");
        // Warning modes hide the whole search bar, so they skip the default year and never build
        // the picker.
        if (flag.equals("fhryj")||flag.equals("shryj")||flag.equals("wdyj")){
            llSearch.setVisibility(View.GONE);
        }else {
            // This call fills formatstart with the current year before initView passes it to
            // FhrhbFragment.getInstance.
            gettime();
            initTime();
        }
        inittitle();
        initView();
    }

    //日期
    public static final int STARTTIME = 0x1;//选择开始时间
    public static final int ENDTIME = 0x2;//选择结束时间
    private TimePicker mTimePicker;
    private int timeType;

    //初始化时间选择器
    private void initTime() {
        // One picker instance is built once and reused for both the start and end fields; timeType
        // tells them apart.
        int pickerType = TimePicker.TYPE_YEAR;
        mTimePicker
                = new TimePicker.Builder(this, pickerType, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2008-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        // Lets a tap outside the dialog close it.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    //显示日期选择器
    private void shoeTimeDialog(String currentStartTime) {
        try {
            // Empty text preselects the current moment. Otherwise the text is parsed as a year,
            // which preselects the first day of that year.
            if (TextUtils.isEmpty(currentStartTime)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                // parse reads only the leading year, so text such as a full day still yields its
                // year. Text that doesn't begin with digits throws ParseException, which is
                // printed.
                Date date = yearFormat.parse(currentStartTime);//yearFormat
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // show sits outside the try, so the dialog opens even after a parse failure, keeping its
        // previous selection.
        mTimePicker.show();
    }

    //时间选择监听器
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (timeType == STARTTIME) {  //开始时间
            // The start field holds only the year.
            startdate.setText(yearFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            // The texts are read back from the views so that the check compares what is actually
            // displayed.
            String startDate = startdate.getText().toString().trim();
            String endDate = enddate.getText().toString().trim();
            formatstart = startDate;
            // The order check runs only when the other bound is set. A rejected value is cleared
            // from the view, its icon and formatstart, and a toast explains why.
            if (!TextUtils.isEmpty(endDate)) {
                try {
                    Date mBeginTime = sSimpleDateFormat.parse(startDate);
                    Date mEndTime = sSimpleDateFormat.parse(endDate);
                    if (mBeginTime.after(mEndTime)) {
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
            // The end field holds the full day.
            enddate.setText(sSimpleDateFormat.format(date));
            clearenddate.setVisibility(View.VISIBLE);
            String startDate = startdate.getText().toString().trim();
            String endDate = enddate.getText().toString().trim();
            formatend = endDate;
            if (!TextUtils.isEmpty(startDate)) {
                try {
                    Date mBeginTime = sSimpleDateFormat.parse(startDate);
                    Date mEndTime = sSimpleDateFormat.parse(endDate);
                    // after() is strict, so equal start and end dates are accepted.
                    if (mBeginTime.after(mEndTime)) {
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

    //获取当前时间
    public void gettime() {
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        // Only the year is taken from the calendar, so the start field shows the four-digit
        // current year.
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        int year = calendar.get(Calendar.YEAR);      //获取年
        formatstart = year + "";
        startdate.setText(formatstart);
        // formatend is still empty here, so this clears the end field.
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }

    /**
     * One handler serves every clickable id and switches on view.getId(). header_right_text is
     * listed, but no case matches it, so its clicks do nothing.
     */
    @OnClick({R.id.header_left, R.id.header_right_text, R.id.search, R.id.startdate, R.id.ll_startdate, R.id.enddate, R.id.clearstartdate
            , R.id.clearenddate, R.id.ll_enddate, R.id.clear_item1, R.id.clear_item2,R.id.one_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            //搜索
            case R.id.search:
                // Only the visible page is filtered, using the current dates and both text
                // filters.
                int pos = viewPager.getCurrentItem();
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart,formatend,Waybill,Dispatch);
                break;
            case R.id.one_search:
                Filter pageFilter = (Filter) mFragment.get(viewPager.getCurrentItem());
                // Empty date bounds are passed, while both text filters are kept.
                pageFilter.onSelectSureDay("","",Waybill,Dispatch);
                break;
            case R.id.ll_startdate:
            case R.id.startdate:
                // timeType must be set before the dialog opens, because onTimeSelect reads it to
                // decide which field to fill.
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.enddate:
            case R.id.ll_enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.clearstartdate://开始时间
                // Each clear case empties the text and its backing string and hides its own icon.
                startdate.setText("");
                formatstart = "";
                clearstartdate.setVisibility(View.GONE);
                break;
            case R.id.clearenddate://结束时间
                enddate.setText("");
                formatend = "";
                clearenddate.setVisibility(View.GONE);
                break;
            case R.id.clear_item1:
                // setText("") also fires the etItem1 watcher, which sets Waybill to "" and hides
                // the icon again.
                etItem1.setText("");
                Waybill = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch = "";
                clearItem2.setVisibility(View.GONE);
                break;
        }
    }

    private void initView() {
        if (flag.equals("fhryj")||flag.equals("shryj")||flag.equals("wdyj")){
            // Warning modes get FhryjFragment, comparison modes get FhrhbFragment with the start
            // year, and any other flag leaves the list empty.
            mFragment.add(FhryjFragment.getInstance(flag));
        }else if(flag.equals("fhrhb")||flag.equals("shrhb")||flag.equals("wdhb")){
            mFragment.add(FhrhbFragment.getInstance(formatstart,flag));
        }
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(mViewAdapter);
        // The pager always starts on page 0, which is the only page added.
        viewPager.setCurrentItem(0);
    }

    private void inittitle() {
        // Warning modes only set the title. Comparison modes also relabel both text rows and
        // change the start field to a year input.
        if (flag.equals("fhryj")){
            headerText.setText("发货人预警");
        }else if (flag.equals("shryj")){
            headerText.setText("收货人预警");
        }else if (flag.equals("wdyj")){
            headerText.setText("网点预警");
        }else if (flag.equals("fhrhb")||flag.equals("shrhb")||flag.equals("wdhb")){
            if (flag.equals("fhrhb")){
                headerText.setText("发货人环比");
            }else if (flag.equals("shrhb")){
                headerText.setText("收货人环比");
            }else if (flag.equals("wdhb")){
                headerText.setText("网点环比");
            }
            tvItem1.setText("客户名称");
            etItem1.setHint("请输入客户名称");
            tvItem2.setText("客户分类");
            etItem2.setHint("请输入客户分类");
            // INVISIBLE hides the end-date row but keeps its layout space, unlike GONE.
            llEnddate.setVisibility(View.INVISIBLE);
            startDataText.setText("年份");
            startdate.setHint("请输入年份");
        }
        // After every edit the watcher copies the whole text into Waybill and shows the clear icon
        // only while the text is non-empty.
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
                Waybill = s.toString();
                if (TextUtils.isEmpty(Waybill)){
                    clearItem1.setVisibility(View.GONE);
                }else {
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
                // Same as the first watcher, but for etItem2, Dispatch and clearItem2.
                Dispatch = s.toString();
                if (TextUtils.isEmpty(Dispatch)){
                    clearItem2.setVisibility(View.GONE);
                }else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });

    }

}
