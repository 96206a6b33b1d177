/*
 * Shows a contract list with three tabbed pages and a filter bar for document number, client name,
 * start day and end day. onCreate first seeds the date range to the last seven days. It then adds
 * watchers that show or hide each clear icon and builds the pages. Four string fields hold the
 * current filter values. The watchers, the date picker callback and the clear buttons keep those
 * fields in step with the inputs, and search hands them to whichever page is current, which must
 * implement FilterOrder.
 */
package com.zensano.zensano.activityorfragment.business.contract;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.outreport.AddreportActivity;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.interfaces.FilterOrder;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.CustomViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 合同管理页
 */
@InjectLayout(R.layout.activity_contract_management)
public class ContractManagementActivity extends BaseTwoActivity {

    /**
     * STARTTIME and ENDTIME tell showDatepicker which bound it is editing. Any value other than
     * ENDTIME is handled as the start.
     */
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    @Bind(R.id.TabLayout)
    TabLayout tabLayout;
    @Bind(R.id.Viewpager)
    CustomViewPager viewpager;
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.et_document_no)
    EditText etDocumentNo;
    @Bind(R.id.et_client_name)
    EditText etClientName;
    @Bind(R.id.startdate)
    EditText startdate;
    @Bind(R.id.enddate)
    EditText enddate;
    @Bind(R.id.ll_startdate)
    LinearLayout llStartdate;
    @Bind(R.id.ll_enddate)
    LinearLayout llEnddate;
    @Bind(R.id.clear_document_no)
    ImageView clearDocumentNo;
    @Bind(R.id.clear_client_name)
    ImageView clearClientName;
    @Bind(R.id.clearstartdate)
    ImageView clearstartdate;
    @Bind(R.id.clearenddate)
    ImageView clearenddate;
    /**
     * mFragment and mTitle are parallel by index, so page i shows title i. search also relies on a
     * page's index here matching viewpager's current item.
     */
    private List<Fragment> mFragment = new ArrayList<Fragment>();
    private List<String> mTitle = new ArrayList<String>();

    /**
     * Each holds a yyyy-MM-dd string, or "" after its clear icon is pressed, and is the value
     * search sends. Each should match the text of startdate or enddate.
     */
    private String formatstart;
    private String formatend;
    /**
     * Captured once at creation, so the picker always opens on this day, not on the date already
     * shown in the field.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * These stay null until their field is edited or cleared, so search can pass null for an
     * untouched field.
     */
    private String clientNameText;
    private String documentNoText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        headerText.setText("合同列表");
        // setOnClickListener replaces any click listener headerLeft already has, and this one also
        // closes the screen.
        headerLeft.setOnClickListener(view -> {
            finish();
        });

        gettime(); //设置初始时间为一周前
        initView();
        initViewPager();
    }

    private void initViewPager() {
        //添加到集合
        mFragment.add(ContractFragment.getInstance("1"));
        // All three pages are the same fragment type, told apart only by their string argument.
        // Their order here fixes the tab index that search uses.
        mFragment.add(ContractFragment.getInstance("2"));
        mFragment.add(ContractFragment.getInstance("3"));

        mTitle.add("合同管理");
        mTitle.add("合同审核");
        mTitle.add("合同登记");
        //将TabLayout设置为固定模式
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        //实例化适配器
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        //为Viewpager添加适配器
        viewpager.setAdapter(mViewAdapter);
        //TabLayout关联ViewPager
        tabLayout.setupWithViewPager(viewpager);
        //设置起始显示
        viewpager.setCurrentItem(0);
        // A limit of 3 with three pages keeps every page alive, so switching tabs never destroys
        // the fragment that search casts and filters.
        viewpager.setOffscreenPageLimit(3);
    }

    private void initView() {
        //文件编号输入监听
        etDocumentNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged also fires on programmatic setText. The clear handlers below
                // therefore pass through here as well.
                documentNoText = s.toString();
                if (TextUtils.isEmpty(documentNoText)) {
                    clearDocumentNo.setVisibility(View.GONE);
                } else {
                    clearDocumentNo.setVisibility(View.VISIBLE);
                }
            }
        });
        //客户名称输入监听
        etClientName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                clientNameText = s.toString();
                if (TextUtils.isEmpty(clientNameText)) {
                    // The icon is visible exactly while the field has text, for example hidden
                    // again after the last character is deleted.
                    clearClientName.setVisibility(View.GONE);
                } else {
                    clearClientName.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @OnClick({R.id.header_left, R.id.header_right_text, R.id.startdate, R.id.enddate, R.id.search, R.id.clear_document_no, R.id.clear_client_name, R.id.clearstartdate, R.id.clearenddate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                //新增填报
                startIntent(AddreportActivity.class, "flag", "add");
                break;
            case R.id.startdate:
                showDatepicker(startdate, startdate.getText().toString(), enddate.getText().toString(), STARTTIME, clearstartdate, clearenddate);

                break;
            case R.id.enddate:
                showDatepicker(enddate, startdate.getText().toString(), enddate.getText().toString(), ENDTIME, clearstartdate, clearenddate);

                break;
            case R.id.search:
                int pos = viewpager.getCurrentItem();
                // Every page must implement FilterOrder, or this cast fails when search is pressed
                // on that tab.
                FilterOrder filter = (FilterOrder) mFragment.get(pos);
                // This screen always sends empty strings for the last two filters.
                filter.onSelectSureDay(formatstart, formatend, documentNoText, clientNameText, "", "");
                break;
            case R.id.clear_document_no:
                // setText("") fires the watcher, which already empties documentNoText and hides
                // the icon. The next two lines set that same state directly.
                etDocumentNo.setText("");
                documentNoText = "";
                clearDocumentNo.setVisibility(View.GONE);
                break;
            case R.id.clear_client_name:
                etClientName.setText("");
                clientNameText = "";
                clearClientName.setVisibility(View.GONE);
                break;
            case R.id.clearstartdate:
                // The date fields have no watcher, so formatstart and the icon must be reset by
                // hand here.
                startdate.setText("");
                formatstart = "";
                clearstartdate.setVisibility(View.GONE);
                break;
            case R.id.clearenddate:
                enddate.setText("");
                formatend = "";
                clearenddate.setVisibility(View.GONE);
                break;
        }
    }


    // 弹出日期选择器
    private void showDatepicker(EditText textView, String starttime, String endtime, int type, ImageView startclear, ImageView endclear) {
        // The dialog's month is 0-based, like Calendar.MONTH, so it is passed unchanged. cl keeps
        // the current time of day.
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar cl = Calendar.getInstance();
            cl.set(Calendar.YEAR, year);
            cl.set(Calendar.MONTH, month);
            cl.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if (ENDTIME == type) {
                Date dateNow = cl.getTime();
                formatend = new SimpleDateFormat("yyyy-MM-dd").format(dateNow);
                textView.setText(formatend);
                endclear.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(starttime)) {
                    try {
                        SimpleDateFormat sft = new SimpleDateFormat("yyyy-MM-dd");
                        Date startTime = sft.parse(starttime);
                        // starttime is parsed at midnight, while dateNow carries the current time.
                        // If the end picked is the start day itself, midnight is not after, say,
                        // 15:00, so it is accepted. If the end picked is the day before the start,
                        // the check is true and the end is cleared.
                        if (startTime.after(dateNow)) {
                            ToastUtils.s("结束日期不能早于开始日期哦！");
                            formatend="";
                            textView.setText("");
                            endclear.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Date dates = cl.getTime();
                formatstart = new SimpleDateFormat("yyyy-MM-dd").format(dates);
                textView.setText(formatstart);
                startclear.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(endtime)) {
                    try {
                        SimpleDateFormat sft = new SimpleDateFormat("yyyy-MM-dd");
                        Date endTime = sft.parse(endtime);
                        // endTime is midnight and dates has the current time, so on the same day
                        // before() is true. The string comparison is what lets a start equal to
                        // the end pass. A start later than the end fails both tests and is
                        // cleared.
                        if (endTime.before(dates)&&!formatstart.equals(endtime)) {
                            ToastUtils.s("结束日期不能早于开始日期哦！");
                            textView.setText("");
                            startclear.setVisibility(View.GONE);
                            formatstart="";
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) {
            @Override
            protected void onStop() {
                super.onStop();
            }


        }.show();
    }

    /**
     * 往前推一周
     */
    public void gettime() {
        Date dNow = new Date();
        Date dBefore = new Date();
        // This local calendar shadows the field, so the field keeps the creation day that the
        // picker opens on.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        // Adding -7 days rolls back across month and year boundaries. For example, the 3rd of a
        // month becomes a day late in the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        dBefore = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = sdf.format(dBefore);
        formatend = sdf.format(dNow);
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
        // Saves the default range in preferences under the keys startTimes and endTimes. The
        // on-screen range is set separately above.
        SPUtils.put(c, "startTimes", formatstart);
        SPUtils.put(c, "endTimes", formatend);
    }

}
