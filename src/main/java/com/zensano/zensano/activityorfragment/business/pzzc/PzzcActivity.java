/*
 * Lists records in tabs, one tab per entry of a dictionary fetched from the server, with filter
 * inputs above the tabs. onCreate reads the saved cookie, builds the date picker, sets the labels
 * and text watchers, requests the "transport_truck_state" dictionary, and prefills the last seven
 * days. formatstart, formatend, Waybill and Dispatch mirror the four inputs. They are updated by
 * the picker callback, the clear icons and the text watchers, and the search button passes them to
 * the fragment shown in the current tab through Filter. Tabs only exist after a successful
 * dictionary response with at least one entry.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.Dicbean;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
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

import okhttp3.Call;

import org.jaaksi.pickerview.picker.TimePicker;

@InjectLayout(R.layout.activity_yjts)
public class PzzcActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {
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
    /**
     * Parallel lists filled together in initView; index i in both is tab i, and search uses the
     * ViewPager position as an index into mFragment.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();
    /**
     * Both hold a "yyyy-MM-dd" string, or "" once the matching field is cleared or a pick is
     * rejected.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Mirror the text of etItem1 and etItem2, kept current by the text watchers.
     */
    private String Waybill = "";
    private String Dispatch = "";
    private String cookie;

    private TimePicker mTimePicker;
    // 当前选择的是开始时间还是结束时间
    private int timeType;
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * Stays null until the dictionary request succeeds.
     */
    private List<Dicbean.DataBean> data;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The views below are used right after super.onCreate, so the bound fields must already be
        // set by then.
        super.onCreate(savedInstanceState);

        cookie = SPUtils.getString(PzzcActivity.this,"Cookie");
        initTime();
        inittitle();
        // The request is asynchronous: tabs are built later in the callback, not before gettime
        // runs.
        getDic("transport_truck_state");
        gettime();
    }

    private void initTime() {
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();

        // Lets a tap outside the dialog dismiss it without selecting anything.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Preselects the date already in the field, for example "2019-03-05" parsed to local midnight,
     * or the current time if the field is empty. If parsing fails, the trace is printed and the
     * dialog still opens with its previous selection.
     */
    private void shoeTimeDialog(String string) {
        try {
            if (TextUtils.isEmpty(string)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {

                // 设置默认时间
                Date date = sSimpleDateFormat.parse(string);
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

            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();

            formatstart = startTime;

            if (!TextUtils.isEmpty(endTime)) {
                try {
                    // Both sides are re-parsed from the "yyyy-MM-dd" text, so the time of day is
                    // dropped and whole days are compared. Because after() is strict, equal dates
                    // are allowed: with end 2019-03-05, a start of 2019-03-05 is kept and
                    // 2019-03-06 is cleared.
                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    if (date1.after(date2)) {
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

    /**
     * The same pattern as the comparisons and gettime, so text written with it parses back to the
     * same day.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Prefills the range to seven days ago through today. Calendar.add rolls over month ends, so
     * today 2019-03-03 gives a start of 2019-02-24.
     */
    public void gettime() {
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, -7);  //设置为前7天
        dBefore = calendar.getTime();   //得到前7天的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(dBefore);    //格式化前7天

        formatend = sdf.format(dNow);

        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);

    }

    /**
     * The one handler for every click wired by the binder, chosen by view id.
     */
    @OnClick({R.id.header_left, R.id.header_right_text, R.id.ll_startdate, R.id.startdate, R.id.ll_enddate, R.id.enddate, R.id.clearstartdate, R.id.clearenddate, R.id.clear_item1, R.id.clear_item2, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                // 新增
                startIntent(CreatePzdActivity.class, "flag", "add");
                break;
            case R.id.ll_startdate:
            case R.id.startdate:
                // 开始日期
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;

            case R.id.ll_enddate:
            case R.id.enddate:
                // 结束日期
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.clearstartdate:
                // A cleared date is sent to search as "", not as a default bound.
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
                // setText("") also fires the watcher, which resets Waybill and hides the icon, so
                // these assignments repeat that result.
                etItem1.setText("");
                Waybill ="";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                Dispatch="";
                clearItem2.setVisibility(View.GONE);
                break;
            case R.id.search:
                // 获取到当前显示的fragment

                int pos = viewPager.getCurrentItem();
                // 字典未加载时还没有fragment
                if (pos >= mFragment.size()) {
                    break;
                }
                // The cast requires every fragment added in initView to implement Filter. The
                // current mirror values are passed as they are, with "" for any empty input.
                Filter sdFilter = (Filter) mFragment.get(pos);

                sdFilter.onSelectSureDay(formatstart, formatend,Waybill,Dispatch);
                break;
        }
    }

    private void initView() {

        // Adds one fragment per dictionary entry, created from its item key, with the entry's text
        // as the tab title. The lists are appended to, not replaced, so a second call would
        // duplicate the tabs.
        for (int i = 0; i < data.size(); i++) {

            mFragment.add(PzzcFragment.getInstance(data.get(i).getItemKey()));
            mTitle.add(data.get(i).getItemText());
        }

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(),
                mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        // 在tabLayout上设置viewPager，实现framgent切换
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        viewPager.setOffscreenPageLimit(2);
    }

    private void inittitle() {
        headerText.setText("配载单列表");
        tvItem1.setText("单号");
        etItem1.setHint("请输入单号");
        tvItem2.setText("车牌号");
        etItem2.setHint("请输入车牌号");
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("新建");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));

        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
               // Updates on every edit, so search sees the current text, and the clear icon is
               // shown exactly while the field is non-empty.
               Waybill =   s.toString();
                if (TextUtils.isEmpty(Waybill)) {
                    clearItem1.setVisibility(View.GONE);
                } else {
                    clearItem1.setVisibility(View.VISIBLE);
                }
            }


        });
        etItem2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
               Dispatch =   s.toString();
                if (TextUtils.isEmpty(Dispatch)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }


        });

    }


    private void getDic(String type) {

        // setShowProgress(false) runs the request without a progress indicator.
        AppNet.getDic(PzzcActivity.this,cookie,type,new AppGsonCallback<Dicbean>(new RequestModel(PzzcActivity.this).setShowProgress(false)) {
            @Override
            public void onResponseOK(Dicbean entity, int id) {
                super.onResponseOK(entity, id);
                data = entity.getData();

                // An empty list builds no tabs, so mFragment stays empty and search returns early.
                if (data.size() > 0){
                    initView();
                }

            }

            @Override
            public void onResponseOtherCase(Dicbean entity, int id) {
                super.onResponseOtherCase(entity, id);
                // A response the callback does not treat as OK only shows a toast, and no tabs are
                // built.
                ToastUtils.s("接口返回false");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                // Network failures are only logged, which also leaves the screen without tabs.
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }
}
