/*
 * A filter bar with order number, a second text field and a start/end date range sits above a
 * ViewPager with one fragment page. The intent extra "flag" picks the title, the labels and which
 * fragment to show. onCreate runs initTitle, which sets the labels and builds the pager, and then
 * initSearch, which builds the date picker, fills the default dates and adds the text watchers.
 * Text watchers and clear icons keep etNoText and etCgsNameText in step with the two text fields.
 * The picker callback and the clear icons keep formatstart and formatend in step with the date
 * fields. Tapping search hands those four values to the current page through FilterOrder.
 */
package com.zensano.zensano.activityorfragment.business.supplier.purchase;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

@InjectLayout(R.layout.activity_yjts)
public class PurchaseOrderActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {

    @Bind(R.id.header_left)
    ImageView headerLeft;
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
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.line)
    View line;
    /**
     * One picker serves both date fields; timeType records which field the next selection belongs
     * to.
     */
    private TimePicker mTimePicker;
    private int timeType; // 1 开始时间  2 结束时间
    private String flag;
    /**
     * Shared by shoeTimeDialog to parse the current field text and by onTimeSelect to format the
     * picked date, so both use the same yyyy-MM-dd form.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * These hold the yyyy-MM-dd strings sent on search. They are set to "" when a date is cleared
     * or rejected.
     */
    private String formatstart;
    private String formatend;
    /**
     * Both lists go to MViewAdapter together. A position in mFragment is the ViewPager position
     * that search uses to pick the filter target.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList();
    /**
     * etNoText stays null until the first edit or clear, while etCgsNameText starts as "". A
     * search before any typing therefore passes null for the first and "" for the second.
     */
    private String etNoText;
    private String etCgsNameText = "";
    private Calendar calendar = Calendar.getInstance();



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views are used right after this call, so the layout and its bindings must
        // already be in place here.
        super.onCreate(savedInstanceState);
        initTitle();
        initSearch();
    }

    private void initSearch() {
        // gettime fills the date fields directly, and the watchers below are attached only to the
        // two text fields.
        initTime();
        gettime();
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With text "A", the clear icon is shown. Deleting the last character makes the
                // string empty and hides it again.
                etNoText = s.toString();
                if (TextUtils.isEmpty(etNoText)) {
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
                etCgsNameText = s.toString();
                if (TextUtils.isEmpty(etCgsNameText)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The builder takes this activity as the selection listener, so every pick goes to
     * onTimeSelect. Dates are limited to the range between the two timestamps that TimeUtil
     * parses.
     */
    private void initTime() {

        // 7: 年月日
        mTimePicker = new TimePicker.Builder(this, 7, this).setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30")).create();
        // A touch outside the dialog dismisses it without calling onTimeSelect, so the date fields
        // stay unchanged.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }


    /**
     * Defaults the range to yesterday through today. Calendar.add rolls across month and year
     * boundaries, so on the first of a month the start becomes the last day of the previous month.
     */
    public void gettime() {
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, -1);  //设置为前一天
        dBefore = calendar.getTime();   //得到前一天的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(dBefore);    //格式化前一天
        formatend = sdf.format(dNow);    //格式化当前时间
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
        // Both default strings are also saved through SPUtils under the keys startTimes and
        // endTimes. Later picks and clears in this class do not update those keys.
        SPUtils.put(c, "startTimes", formatstart);
        SPUtils.put(c, "endTimes", formatend);


    }

    /**
     * Only "cgd" and "cgdmx" change the header, the second label and its hint; any other flag
     * value keeps the layout's defaults. initViewPager is called last because it reads flag.
     */
    private void initTitle() {
        tvItem1.setText("单号");
        etItem1.setHint("请输入单号");
        flag = getIntent().getStringExtra("flag");
        if (flag.equals("cgd")) {
            headerText.setText("采购订单");
        } else if (flag.equals("cgdmx")) {
            headerText.setText("采购订单明细");
        }
        if (flag.equals("cgd")) {
            tvItem2.setText("采购商名称");
        } else if (flag.equals("cgdmx")) {
            etItem2.setHint("请输入商品名称");
            tvItem2.setText("商品名称");

        }
        if (flag.equals("cgd")) {
            etItem2.setHint("请输入采购商名称");

        }
        initViewPager();
    }

    /**
     * One page is added for "cgd" or "cgdmx". The tab strip and the divider are hidden because
     * there is nothing to switch between, but they are still linked to the pager.
     */
    private void initViewPager() {

        if (flag.equals("cgd")) {
            mFragment.add(PurchaseOrderFragment.getInstance(""));
        } else if (flag.equals("cgdmx")) {
            mFragment.add(PurchaseOrderDetailFragment.getInstance(""));
        }

        mTitle.add("全部");
        tabLayout.setVisibility(View.GONE);
        line.setVisibility(View.GONE);


        tabLayout.setTabMode(TabLayout.MODE_FIXED); //每个tab一样宽
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Page 0 is the only page, so search always filters through mFragment.get(0).
        viewPager.setCurrentItem(0);//设置初始显示的页面
    }


    /**
     * The ids here match the views the binder attaches listeners to. A clickable view whose id is
     * not listed would get no case.
     */
    @OnClick({R.id.header_left, R.id.ll_startdate, R.id.startdate, R.id.ll_enddate, R.id.enddate, R.id.search, R.id.clearstartdate, R.id.clearenddate, R.id.clear_item1, R.id.clear_item2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_startdate:
            case R.id.startdate:
                // timeType must be set before the picker opens, because onTimeSelect reads it to
                // decide which field to fill.
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.ll_enddate:
            case R.id.enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.clear_item1:
                // setText("") also triggers the watcher above, which empties etNoText and hides
                // the icon. The next two lines repeat that state directly.
                etItem1.setText("");
                etNoText = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                etCgsNameText = "";
                clearItem2.setVisibility(View.GONE);
                break;
            case R.id.clearstartdate:
                startdate.setText("");
                // An empty formatstart is passed on to onSelectSureDay as "" on the next search.
                formatstart = "";
                clearstartdate.setVisibility(View.GONE);
                break;
            case R.id.clearenddate:
                enddate.setText("");
                formatend = "";
                clearenddate.setVisibility(View.GONE);
                break;
            case R.id.search:
                int pos = viewPager.getCurrentItem();
                // The page's fragment must implement FilterOrder or this cast fails. The last two
                // arguments are always empty strings.
                FilterOrder filter = (FilterOrder) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend,etNoText,etCgsNameText, "", "");

                break;
        }
    }

    /**
     * Pre-selects the picker at the field's date, or at the current time when the field is empty.
     * If the text cannot be parsed, the exception is printed, the previous selection is kept, and
     * the dialog still opens.
     */
    private void shoeTimeDialog(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date parse = sSimpleDateFormat.parse(time);
                mTimePicker.setSelectedDate(parse.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // The picked date is written to the field first and then checked against the other field.
        // A start later than the end is rejected, but an equal date passes because after is
        // strict. For example, picking a start one day past the current end shows the toast,
        // empties the start field, hides its clear icon and sets formatstart to "".
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);

            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            formatstart = startTime;
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date startDay = (new SimpleDateFormat("yyyy-MM-dd")).parse(startTime);
                    Date endDay = (new SimpleDateFormat("yyyy-MM-dd")).parse(endTime);
                    // 如果startDay>endDay返回true,否则返回false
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
            // The comparison is skipped when the start is empty, so any end date is accepted once
            // the start has been cleared.
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date startDay = (new SimpleDateFormat("yyyy-MM-dd")).parse(startTime);
                    Date endDay = (new SimpleDateFormat("yyyy-MM-dd")).parse(endTime);
                    // 如果startDay>endDay返回true,否则返回false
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


}
