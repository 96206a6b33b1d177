/*
 * Runs the agent order receiving screen, which has two WdDldjsFragment tabs (to be delivered and
 * delivered) and a filter bar for start date, end date, order number and receiver card number. The
 * filter values are kept in fields. Text watchers keep orderNo and clientAccount in step with the
 * edit boxes, and the picker and clear icons keep formatstart and formatend in step with the date
 * boxes. Tapping search hands the four values to the visible tab through Filter. A scanned QR code
 * sends its id to the server, and on success the visible tab reloads through
 * FilterWaybillReceiving.
 */
package com.zensano.zensano.activityorfragment.business.dldjs;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.interfaces.FilterWaybillReceiving;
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

/**
 * onCreate reads the bound views right after super.onCreate, so the layout and the view binding
 * must already be in place by then.
 */
@InjectLayout(R.layout.activity_yjts)
public class WdDldjsActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener{

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_scan)
    ImageView headerRightScan;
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
     * The session cookie is read once in onCreate and sent with each receive request.
     */
    private String cookie;
    /**
     * formatstart and formatend hold the last accepted yyyy-MM-dd text of each date box, or an
     * empty string after it is cleared or rejected. Search sends these fields rather than reading
     * the boxes.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * orderNo and clientAccount follow the two edit boxes through their text watchers.
     */
    private String orderNo = "";
    private String clientAccount = "";
    private TimePicker mTimePicker;
    /**
     * Set to STARTTIME or ENDTIME just before the picker opens, so onTimeSelect knows which date
     * box to fill.
     */
    private int timeType;
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * Pages and titles share indices: the fragment at index i is shown under title i. The current
     * page index picks the fragment used by search and reload.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cookie is read first so a scan can send it. gettime runs after initTime and before
        // initView, so the date boxes start filled and the search values already hold that range.
        cookie = SPUtils.getString(this,"Cookie");
        tvItem2.setText("收货方卡号");
        etItem2.setHint("请输入收货方卡号");
        llSearch.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        headerRightScan.setVisibility(View.VISIBLE);
        initTime();
        gettime();
        initView();
    }

    /**
     * Builds the picker once so every date tap reuses it. Only dates between the two parsed
     * timestamps can be chosen, and a tap outside the dialog dismisses it.
     */
    private void initTime() {
        // 7: 年、月、日
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00")
                        , TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Preselects the picker on the date already in the box, or on the current time when the box is
     * empty. If the text does not parse, the error is printed and the picker opens on whatever
     * date it last held.
     */
    private void shoeTimeDialog(String string) {
        try {
            if (TextUtils.isEmpty(string)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date date = sSimpleDateFormat.parse(string);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    /**
     * Writes the chosen date into the box that timeType names, then compares it with the other box
     * when that one is filled. Because after is strict, equal dates pass. For example, choosing a
     * start one day after the current end is rejected, while choosing the same day as the end is
     * kept. A rejected box has its text, its clear icon and its stored value reset.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            String startTime = startdate.getText().toString().trim();//开始时间
            String endTime = enddate.getText().toString().trim();//结束时间

            // The start is stored before the check and reset to empty if the check fails.
            formatstart = startTime;

            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date start = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date end = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    boolean Durring = start.after(end);//开始时间不能大于结算日期
                    if (Durring) {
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
            String startTime = startdate.getText().toString().trim();//开始时间
            String endTime = enddate.getText().toString().trim();//结束时间
            formatend = endTime;
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date start = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date end = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    boolean Durring = start.after(end);//结束时间不能小于开始日期
                    if (Durring) {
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

    @OnClick({R.id.header_left, R.id.header_right_scan, R.id.search,R.id.startdate, R.id.enddate,
            R.id.clearstartdate, R.id.clearenddate, R.id.clear_item1, R.id.clear_item2,R.id.ll_startdate,R.id.ll_enddate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_scan:
                getCode();
                break;
            case R.id.search:
                // The visible page is cast to Filter, so every fragment in mFragment must
                // implement it or a search tap throws ClassCastException.
                int pos = viewPager.getCurrentItem();//判断现在页码
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend, orderNo, clientAccount);
                break;
            // The date row and the date box itself both open the picker for the start date.
            case R.id.ll_startdate:
            case R.id.startdate:
                timeType = STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.ll_enddate:
            case R.id.enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            // Clearing a date box also clears its stored value, so the next search sends an empty
            // value for that filter.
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
            // Setting the text to empty also fires the watcher, which empties orderNo and hides
            // the icon. The next two lines repeat that result directly.
            case R.id.clear_item1:
                etItem1.setText("");
                orderNo = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                clientAccount = "";
                clearItem2.setVisibility(View.GONE);
                break;
        }
    }

    private void initView() {
        headerText.setText("代理单接收");

        // The argument chooses which list each page shows, and the order here fixes the tab order.
        mFragment.add(WdDldjsFragment.getInstance("0"));//待交付
        mFragment.add(WdDldjsFragment.getInstance("1"));//已交付
        mTitle.add("待交付");
        mTitle.add("已交付");

        tabLayout.setTabMode(TabLayout.MODE_FIXED);//设置标签模式

        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With only two pages, an offscreen limit of one keeps the other page loaded while one is
        // visible.
        viewPager.setOffscreenPageLimit(1);

        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Runs after every change to the box, including the setText calls from the clear icon,
            // so orderNo and the icon's visibility always match the text.
            @Override
            public void afterTextChanged(Editable s) {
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
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clientAccount = s.toString();
                if (TextUtils.isEmpty(clientAccount)) {
                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills both date boxes with a default range from seven days before today up to today.
     * Calendar.add rolls back across month and year ends, so on the third of a month the start
     * falls in the previous month. Both clear icons are shown because the boxes are no longer
     * empty.
     */
    public void gettime() {
        //格式化日期
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, -7);  //设置为前7天
        dBefore = calendar.getTime();   //得到前7天的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(dBefore);    //格式化前7天的时间
        formatend = sdf.format(dNow);
        startdate.setText(formatstart);// 默认开始时间
        enddate.setText(formatend);  //默认结束时间
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a QR scan. A non-empty result is turned into an id and passed to dldjs, while an
     * error or a cancellation only shows a toast.
     */
    public void getCode() {
        QRCodeManager.getInstance()
                .with(this)
                .scanningQRCode(new OnQRCodeListener() {
                    @Override
                    public void onCompleted(String result) {
                        //扫码结果
                        if (!TextUtils.isEmpty(result)){
                            String resultString = result;
                            // For a result that starts with https, only the text after its first
                            // '=' is kept, so one ending in ?id=AB12 yields AB12. With no '=',
                            // indexOf returns -1, the substring starts at 0, and the whole string
                            // is kept.
                            if(resultString.startsWith("https")){
                                resultString = resultString.substring(resultString.indexOf("=")+1);
                                Log.e(TAGID, resultString);
                            }
                            Log.e("OkHttpRequest", resultString);
                            dldjs(resultString);
                        }
                    }

                    @Override
                    public void onError(Throwable errorMsg) {
                        ToastUtils.s(errorMsg.toString());
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.s("扫描任务取消了");
                    }

                    @Override
                    public void onManual(int requestCode, int resultCode, Intent data) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every activity result on to QRCodeManager, which handles the result of the scan
        // that getCode started.
        super.onActivityResult(requestCode, resultCode, data);
        QRCodeManager.getInstance()
                .with(this)
                .onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Sends the scanned id together with the session cookie. On success, the visible page reloads
     * its list, so it must implement FilterWaybillReceiving. Any other response shows the server's
     * text, and a request error is only logged.
     */
    private void dldjs(String id){
        AppNet.recivingShopTransportAgent(this, cookie, id,new AppGsonCallback<BaseBean>(new RequestModel(this)) {

            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("接收成功");
                int pos = viewPager.getCurrentItem();
                FilterWaybillReceiving filterWaybillReceiving = (FilterWaybillReceiving) mFragment.get(pos);
                filterWaybillReceiving.onLoad();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }
}
