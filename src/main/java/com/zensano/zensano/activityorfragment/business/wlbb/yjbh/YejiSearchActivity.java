/*
 * Hosts one report screen, chosen by the "flag" extra of the launching intent. The flag sets the
 * title, which filter rows show, which id extra is read and which single fragment fills the
 * ViewPager. A start year, an end date and two free-text fields are mirrored in formatstart,
 * formatend, Waybill and Dispatch; these are updated by the picker callback, the clear buttons and
 * two text watchers. Search hands those four values to the current fragment through its Filter
 * interface, while the one-search button sends only the text fields. onCreate must run gettime and
 * inittitle before initView, because the fragments are built from formatstart and from the id read
 * in inittitle.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh;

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
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment.DwdyjzzFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment.DzxyjzzFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment.KhlbFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment.YfjjbhFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment.YfwdyjFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment.YfzxyjzzbFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment.YfzyjzcFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment.ZdlbFragment;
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
 * onCreate touches bound views right after super.onCreate, so the layout named here must already
 * be inflated and bound by then.
 */
@InjectLayout(R.layout.activity_wlbb)
public class YejiSearchActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.startdate)
    EditText startdate;
    @Bind(R.id.enddate)
    EditText enddate;
    /**
     * initView adds at most one fragment per flag. Clicks cast the entry at the pager's current
     * index to Filter, so each fragment added must implement that interface.
     */
    List<Fragment> mFragment = new ArrayList<>();
    private Intent intent;
    private SelectDialog dialog;
    /**
     * One of these is stored in timeType just before the picker opens, telling onTimeSelect which
     * field the chosen date belongs to.
     */
    public final static int STARTTIME = 1;
    public final static int ENDTIME = 2;
    /**
     * yearFormat renders picked start values and parses the start text the picker opens on;
     * sSimpleDateFormat renders picked end dates and parses both fields for the order check.
     */
    public final static DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public final static DateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    public final static DateFormat yearFormat = new SimpleDateFormat("yyyy");
    /**
     * The date bounds sent on search, where an empty string means no bound. onTimeSelect, gettime
     * and the clear buttons keep them in step with the date fields' text.
     */
    private String formatstart = "";
    private String formatend = "";
    private String flag;
    /**
     * Mirror etItem1 and etItem2 through the text watchers set up in inittitle and are passed to
     * the fragment's filter on every search.
     */
    private String Waybill = "";
    private String Dispatch = "";
    private int timeType;
    private String yjts = "5";
    private String ps = "5";
    private TimePicker mTimePicker;
    @Bind(R.id.ll1)
    LinearLayout ll1;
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
    @Bind(R.id.one_search)
    ImageView onesearch;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.ll_item2)
    LinearLayout llItem2;
    @Bind(R.id.ll_enddate)
    LinearLayout llEnddate;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    private String zdId;
    private String khId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // The flag drives the whole screen. "khlb" hides the search area and skips gettime and
        // initTime, so mTimePicker is never created for that flag.
        flag = intent.getStringExtra("flag");
        if (flag.equals("khlb")) {
            llSearch.setVisibility(View.GONE);
        } else {
            // Must run before initView: gettime puts the current year into formatstart, which most
            // fragments receive at creation.
            gettime();
            initTime();
        }
        // inittitle reads khId or zdId from the intent, which initView then passes to the
        // fragment, so this order must hold.
        inittitle();
        initView();
    }

    private void initTime() {
        // Builds a year-only picker that reports back to this activity through onTimeSelect.
        // Selectable values are limited to the span between the two timestamps parsed from the
        // strings given.
        mTimePicker = new TimePicker.Builder(this, TimePicker.TYPE_YEAR, this).setContainsEndDate(false).setRangDate
                (TimeUtil
                .getLongFromString("2008-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30")).create();
        // Lets a tap outside the dialog dismiss it without firing onTimeSelect.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }


    private void shoeTimeDialog(String date) {

        try {
            // An empty field opens the picker on the current time. Otherwise the text is parsed as
            // a year and the picker opens at the start of that year. If parsing fails, the error
            // is printed and the picker opens on whatever it last had selected.
            if (TextUtils.isEmpty(date)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date d = yearFormat.parse(date);
                mTimePicker.setSelectedDate(d.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Start branch: writes the picked year into the field, records it in formatstart, and then
        // checks it against the end date only when an end date is present.
        if (timeType == STARTTIME) {
            startdate.setText(yearFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            final String startTime = startdate.getText().toString().trim();
            final String endTime = enddate.getText().toString().trim();
            formatstart = startTime;
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    // Both texts are parsed with the full year-month-day pattern. If either does
                    // not match, the ParseException is caught and logged and the new start value
                    // is kept without the order check.
                    Date start = sSimpleDateFormat.parse(startTime);
                    Date end = sSimpleDateFormat.parse(endTime);
                    // A start later than the end is rejected: the field, its clear icon and
                    // formatstart are all reset, so the next search sends no start bound.
                    if (start.after(end)) {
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
            // End branch mirrors the start branch, but writes the full year-month-day text into
            // both the field and formatend.
            enddate.setText(sSimpleDateFormat.format(date));
            clearenddate.setVisibility(View.VISIBLE);
            final String startTime = startdate.getText().toString().trim();
            final String endTime = enddate.getText().toString().trim();
            formatend = endTime;
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date start = sSimpleDateFormat.parse(startTime);
                    Date end = sSimpleDateFormat.parse(endTime);
                    // For example, if the start is the first of a month and the picked end is a
                    // day in the month before, after() is true; the end field and formatend are
                    // cleared and a toast explains why.
                    if (start.after(end)) {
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
     * Defaults the start bound to the current calendar year, shown as bare year text. The end
     * field receives formatend, which is still empty at this point in onCreate. Both clear icons
     * are shown, even when the end field is empty.
     */
    public void gettime() {
        Date date1 = new Date();
        Date date2 = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date2);
        int year = cal.get(Calendar.YEAR);
        formatstart = "" + year;
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.search, R.id.one_search,R.id.header_left, R.id.header_right_text, R.id.ll_startdate, R.id.startdate, R.id.enddate,
            R.id.ll_enddate, R.id
            .clearstartdate, R.id.clearenddate, R.id.clear_item1, R.id.clear_item2})
    public void onViewClicked(View view) {
        // All bound taps arrive here and are told apart by id. header_right_text is registered but
        // has no case, so tapping it does nothing here.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.one_search:
                // Sends empty date bounds, so the fragment filters only by the two text fields.
                Filter pageFilter = (Filter) mFragment.get(viewPager.getCurrentItem());
                pageFilter.onSelectSureDay("", "", Waybill, Dispatch);
                break;
            case R.id.search:
                // The pager holds the single fragment from initView, so this index picks that
                // fragment.
                int pos = viewPager.getCurrentItem();
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend, Waybill, Dispatch);
                break;
            case R.id.startdate:
            case R.id.ll_startdate:
                // timeType is set before the dialog opens so that onTimeSelect writes the chosen
                // date into the matching field.
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText()
                        .toString().trim());
                break;
            case R.id.ll_enddate:
            case R.id.enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText()
                        .toString().trim());
                break;
            // Clearing resets both the visible text and the backing string, so a later search
            // drops that bound too.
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
            // setText("") also fires the text watcher, which already empties Waybill and hides the
            // icon; the two lines below repeat that result directly.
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
        }
    }

    /**
     * Picks the fragment for the flag, passing formatstart and, for the two drill-down flags, the
     * id read earlier. A flag matching none of the branches adds no fragment.
     */
    private void initView() {
        if (flag.equals("khlb")) {
            mFragment.add(KhlbFragment.getInstance());
        } else if (flag.equals("khlbToyfzyj")) {
            mFragment.add(YfzyjzcFragment.getInstance(khId, formatstart));
        } else if (flag.equals("yfjjbh"))
            mFragment.add(YfjjbhFragment.getInstance(formatstart));
        else if (flag.equals("yfwdyj")) {
            mFragment.add(YfwdyjFragment.getInstance(formatstart));
        } else if (flag.equals("zdlb")) {
            mFragment.add(ZdlbFragment.getInstance());
        } else if (flag.equals("zdlbToyfzxyj") || flag.equals("yfzxyjzz")) {
            // Two flags share this fragment. inittitle has already replaced an absent "id" extra
            // with an empty string for these flags.
            mFragment.add(YfzxyjzzbFragment.getInstance(zdId, formatstart));
        } else if (flag.equals("dzxyjzz")) {
            mFragment.add(DzxyjzzFragment.getInstance(formatstart));
        } else if (flag.equals("dwdyjzz")) {
            mFragment.add(DwdyjzzFragment.getInstance(formatstart));
        }
        // The pager is given the list just built, and page 0 is selected as the only page.
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(mViewAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Sets the title and adjusts the filter rows for each flag, reads khId or zdId where the flag
     * needs one, and then attaches the watchers that every flag shares.
     */
    private void inittitle() {
        if (flag.equals("khlb")) {
            headerText.setText("客户列表");
        } else if (flag.equals("khlbToyfzyj")) {
            headerText.setText("月份总业绩增长");
            ll1.setVisibility(View.GONE);
            // INVISIBLE hides the end-date row but keeps its space in the layout, whereas the
            // "dzxyjzz" branch uses GONE and collapses it.
            llEnddate.setVisibility(View.INVISIBLE);
            khId = intent.getStringExtra("id");
        } else if (flag.equals("yfjjbh")) {
            headerText.setText("月份均价变化");
            ll1.setVisibility(View.GONE);
            llEnddate.setVisibility(View.INVISIBLE);
            startDataText.setText("年份");
            startdate.setHint("请输入年份");
        } else if (flag.equals("yfwdyj")) {
            headerText.setText("月份网点业绩增长");
            ll1.setVisibility(View.GONE);
            llEnddate.setVisibility(View.INVISIBLE);
            startDataText.setText("年份");
            startdate.setHint("请输入年份");
        } else if (flag.equals("zdlb")) {
            headerText.setText("站点列表");
            tvItem1.setText("站点名称");
            etItem1.setHint("请输入站点名称");

            tvItem2.setText("站点编码");
            etItem2.setHint("请输入站点编码");
            // For "zdlb" the time row is hidden and the one-search button is shown, so searches
            // there rely on the site name and code fields.
            llTime.setVisibility(View.GONE);
            onesearch.setVisibility(View.VISIBLE);
        } else if (flag.equals("zdlbToyfzxyj") || flag.equals("yfzxyjzz")) {
            headerText.setText("月份专线业绩增长表");
            ll1.setVisibility(View.GONE);
            llEnddate.setVisibility(View.INVISIBLE);
            zdId = intent.getStringExtra("id");
            if (zdId == null) zdId = "";
        } else if (flag.equals("dzxyjzz")) {
            headerText.setText("单专线业绩增长");
            tvItem1.setText("发货站");
            etItem1.setHint("请输入发货站");
            tvItem2.setText("收货站");
            etItem2.setHint("请输入收货站");
            llEnddate.setVisibility(View.GONE);
            startDataText.setText("年份");
            startdate.setHint("请输入年份");
        } else if (flag.equals("dwdyjzz")) {
            headerText.setText("单网点业绩增长");
            ll1.setVisibility(View.GONE);
            llEnddate.setVisibility(View.INVISIBLE);
            startDataText.setText("年份");
            startdate.setHint("请输入年份");
        }
        // Only afterTextChanged does work: it copies the text into Waybill and shows the clear
        // icon only while the text is non-empty. This also runs for programmatic edits, such as
        // the clear button's setText("").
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
        // Same pattern for the second field, keeping Dispatch and the visibility of clearItem2 in
        // step with etItem2.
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
}
