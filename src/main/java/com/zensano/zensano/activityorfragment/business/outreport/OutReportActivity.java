/*
 * Runs a report-list screen that filters one list fragment by a date range, a technician name and
 * a customer name. onCreate sets up the header, builds a date picker, prefills the range with the
 * last seven days (also stored in shared preferences under startTimes and endTimes) and installs a
 * single-page ViewPager. The filter values live in four strings, formatstart, formatend, Waybill
 * and Dispatch. They are updated by the picker callback, the clear buttons, the customer text
 * watcher and the partner-list result, and the search button passes them to the current page
 * through FilterOrder.onSelectSureDay. timeType, set just before the picker opens, tells
 * onTimeSelect which end of the range to fill.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.zensano.zensano.interfaces.FilterOrder;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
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
 * The fields below are used right after super.onCreate, so this layout must already be inflated
 * and bound by then.
 */
@InjectLayout(R.layout.activity_yjts)
public class OutReportActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {


    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.search)
    ImageView search;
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
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.line)
    View line;
    /**
     * Pages and titles handed to MViewAdapter, matched by index. search casts the current page to
     * FilterOrder, so every fragment added here must implement it.
     */
    List<Fragment> mFragment = new ArrayList<>();

    List<String> mTitle = new ArrayList<>();
    /**
     * Static handle to the live activity. onDestroy clears it only if it still points to this
     * instance, so an older instance finishing late does not wipe a newer one.
     */
    public static OutReportActivity instance;
    /**
     * Range bounds as yyyy-MM-dd, empty when unset; these strings, not the text fields, are what
     * search sends.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Request code for the partner list screen, matched in onActivityResult.
     */
    private final static int PARTNER = 10;

    private TimePicker mTimePicker;

    /**
     * Day-precision format used both to show picked dates and to parse a field's text back when
     * the picker reopens.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Waybill holds the technician name returned from the partner list and Dispatch the typed
     * customer name; search sends them as the third and fourth filter values.
     */
    private String Waybill = "";
    private String Dispatch = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        headerText.setText("报告单");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("新增");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        EditTextUtil.losePoint(this, etItem1);
        // The picker is built before any date tap can reach shoeTimeDialog, and gettime fills the
        // range before initViewPager creates the list page.
        initTime();
        gettime();
        initView();
    }

    private void initTime() {
        // 7 = 年、月、日
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        // Tapping outside closes the dialog without a selection, so onTimeSelect is not called and
        // the fields keep their values.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Presets the picker to the field's current day, or to now when the field is empty. If the
     * text cannot be parsed, the stack trace is printed and the dialog opens with its previous
     * selection.
     */
    private void shoeTimeDialog(String time) {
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


    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            String starttime = startdate.getText().toString().trim();
            String endtime = enddate.getText().toString().trim();
            formatstart = starttime;
            if (!TextUtils.isEmpty(endtime)) {
                Date startDay;
                try {
                    // Both days are parsed back from the field text, so the comparison is by whole
                    // day; any time of day in the picked Date is lost by the format.
                    startDay = new SimpleDateFormat("yyyy-MM-dd").parse(starttime);
                    Date endDay = new SimpleDateFormat("yyyy-MM-dd").parse(endtime);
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
            String starttime = startdate.getText().toString().trim();
            String endtime = enddate.getText().toString().trim();
            formatend = endtime;
            if (!TextUtils.isEmpty(starttime)) {
                Date startDay;
                try {
                    startDay = new SimpleDateFormat("yyyy-MM-dd").parse(starttime);
                    Date endDay = new SimpleDateFormat("yyyy-MM-dd").parse(endtime);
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        // Blanks the keys written by gettime. Date changes made later on this screen never update
        // these keys; only formatstart and formatend change.
        SPUtils.put(c, "startTimes", "");
        SPUtils.put(c, "endTimes", "");
    }


    private void initView() {
        tvItem1.setText("技术人员");
        etItem1.setHint("请选择技术人员");
        tvItem2.setText("客户名称");
        etItem2.setHint("请输入客户名称");
        // Only afterTextChanged does anything: it keeps Dispatch equal to the typed text and shows
        // the clear button only while there is text. The setText("") from clear_item2 also passes
        // through here.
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
                Dispatch = s.toString();
                if (TextUtils.isEmpty(Dispatch)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
        initViewPager();
    }

    private void initViewPager() {
        // With a single page, the tab strip and its divider are hidden, but the adapter and tab
        // wiring still run.
        tabLayout.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        mFragment.add(OutReportFragment.getInstance("")); //添加需要显示的Fragment
        mTitle.add("全部"); //添加对应Fragment中的Title，即标题(选项卡也有)
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(6);
    }

    @OnClick({R.id.header_left, R.id.search, R.id.startdate, R.id.enddate, R.id.clearstartdate, R.id.clearenddate, R.id.header_right_text, R.id.clear_item1, R.id.clear_item2, R.id.et_item1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.search:
                // The page at the current index must implement FilterOrder or the cast throws.
                // This call always sends empty strings as the last two arguments.
                int pos = viewPager.getCurrentItem();
                FilterOrder filter = (FilterOrder) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend, Waybill, Dispatch, "", "");

                break;
            case R.id.startdate:
                // timeType must be set before the picker opens, because onTimeSelect reads it when
                // the chosen date comes back.
                timeType = STARTTIME;
                String startstr = startdate.getText().toString();
                shoeTimeDialog(startstr);
                break;
            case R.id.enddate:
                timeType = ENDTIME;
                String endstr = enddate.getText().toString();
                shoeTimeDialog(endstr);
                break;
            // Clearing resets both the text and the stored bound, so the next search sends an
            // empty start.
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
            case R.id.header_right_text:
                startIntent(AddreportActivity.class, "flag", "add");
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
            // The technician field is not typed into: a tap opens the partner list, and the chosen
            // name comes back in onActivityResult under PARTNER.
            case R.id.et_item1:
                Intent intent = new Intent(OutReportActivity.this, PartnerListActivity.class);
                startActivityForResult(intent, PARTNER);
                break;
        }
    }

    /**
     * Holds STARTTIME or ENDTIME. It starts at 0, which matches neither, so a selection made
     * before any date field is tapped changes nothing.
     */
    private int timeType; //选择时间的标记

    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;


    /**
     * Prefills the range as the seven days ending today by subtracting 7 from the calendar day.
     * For example, on the 10th of a month the start becomes the 3rd and the end the 10th; Calendar
     * rolls back into the previous month when needed. Both clear buttons are shown, and the two
     * values are also stored under startTimes and endTimes.
     */
    public void gettime() {
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, -7);  //设置为前7天，当前日期减去7
        dBefore = calendar.getTime();   //得到前7天的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(dBefore);    //格式化前7天
        formatend = sdf.format(dNow);
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
        SPUtils.put(c, "startTimes", formatstart);
        SPUtils.put(c, "endTimes", formatend);
    }

    private SelectDialog dialog;

    /**
     * Builds a selection dialog and keeps it in dialog, but shows it only while the activity is
     * not finishing; the dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean isTitle) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names, isTitle);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data leaves the filters as they were.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case PARTNER:
                    // If the name extra is absent, Waybill becomes null; TextUtils.isEmpty treats
                    // that as empty, so the clear button is hidden.
                    Waybill = data.getStringExtra("name");
                    etItem1.setText(Waybill);
                    if (TextUtils.isEmpty(Waybill)) {
                        clearItem1.setVisibility(View.GONE);
                    } else {
                        clearItem1.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
