/*
 * Screen that lists received and forwarded waybills in two tabbed fragments, and lets the user
 * filter them or receive a new waybill by scanning a code. On create it builds the date picker,
 * defaults the date range to the last month, and wires up the tabs and the text watchers. Every
 * bound click goes through onViewClicked. Date fields open the picker, whose callback keeps the
 * start from falling after the end; clear icons empty a field together with its stored string.
 * Search hands the four stored strings to the visible fragment, and the scan icon checks GPS
 * before scanning and sending the code with AppNet.getCodeMessage.
 */
package com.zensano.zensano.activityorfragment.business.hydjs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.activityorfragment.business.hydqs.EvaluateAgreementAvtivity;
import com.zensano.zensano.activityorfragment.business.hydqs.showSignAgreementActivity;
import com.zensano.zensano.activityorfragment.my.MySetingActivity;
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
 * The layout named here has to contain every id bound below, or binding fails.
 */
@InjectLayout(R.layout.activity_yjts)
public class HydjsActivity extends BaseGPSActivity implements TimePicker.OnTimeSelectListener {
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
    /**
     * Values stored in timeType, so that the shared picker callback knows which date field the
     * chosen day belongs to.
     */
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * formatstart and formatend hold the yyyy-MM-dd text of the two date fields and are what
     * search sends; the picker callback, the clear icons and gettime each update a field and its
     * string together. orderNo and clientAccount mirror the two edit boxes in the same way.
     */
    private String formatstart = "";
    private String formatend = "";
    private String orderNo = "";
    private String clientAccount = "";
    /**
     * One pattern is used both to show a picked date and to parse a field's text back; text in any
     * other form makes parse throw ParseException.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private TimePicker mTimePicker;
    /**
     * Holds STARTTIME or ENDTIME, set just before the picker opens; with any other value,
     * onTimeSelect leaves both fields alone.
     */
    private int timeType;
    /**
     * The two lists are matched by index: tab i shows mFragment[i] under the title mTitle[i], and
     * the search and scan handlers cast the entry at the pager's current index.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();
    private LocationManager lm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The calls below read and write view fields that HydjsActivity$$ViewBinder.bind must
        // already have filled. initTime has to come before any click that shows the picker, and
        // gettime fills the date fields before the tabs are created.
        super.onCreate(savedInstanceState);
        initTime();
        gettime();
        initView();
    }

    private void initTime() {
        // Passing this as the listener routes every confirmed choice to onTimeSelect; the two date
        // strings limit which days can be picked.
        mTimePicker = new TimePicker.Builder(this, 7,this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"),TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }
    /**
     * Preselects the picker on the field's current date, or on today when the field is empty, then
     * shows it. Text that does not fit yyyy-MM-dd throws ParseException, which is only logged, and
     * the picker still opens.
     */
    private void shoeTimeDialog(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                // 当输入框为空时，默认设置为当前日期
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            }else{
                Date date = sSimpleDateFormat.parse(s);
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
            // An empty end field means there is no bound yet, so any start is kept.
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date parse1 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    if (parse.after(parse1)) {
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
            // Mirror of the start branch with the roles swapped: it is the newly picked end that
            // gets cleared when it falls before the start.
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date parse1 = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    if (parse.after(parse1)) {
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


    private void initView() {
        headerText.setText("货运单接收");
        tvItem1.setText("货运单号");
        etItem1.setHint("请输入货运单号");
        tvItem2.setText("客户卡号");
        etItem2.setHint("请输入客户卡号");
        headerRightScan.setVisibility(View.VISIBLE);
        // HydjsFragment.getInstance receives "1" for the first tab and "0" for the second; the
        // titles at the same indexes label them.
        mFragment.add(HydjsFragment.getInstance("1"));
        mFragment.add(HydjsFragment.getInstance("0"));
        mTitle.add("已接收运单");
        mTitle.add("已转发运单");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        //将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With only two pages, an offscreen limit of 1 keeps both fragments alive, so switching
        // tabs does not recreate the page that is not shown.
        viewPager.setOffscreenPageLimit(1);
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps orderNo equal to the box text on every edit, including setText("") from
                // clear_item1, and shows the clear icon only while the box holds text.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the etItem1 watcher, here for clientAccount and clearItem2.
                clientAccount = s.toString();
                if (TextUtils.isEmpty(clientAccount)) {

                    clearItem2.setVisibility(View.GONE);
                } else {
                    clearItem2.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @OnClick({R.id.header_left, R.id.search, R.id.ll_startdate, R.id.startdate, R.id.enddate, R.id.clear_item1, R.id.clear_item2, R.id.clearstartdate, R.id.clearenddate, R.id.header_right_scan, R.id.ll_enddate})
    public void onViewClicked(View view) {
        // Every id in the @OnClick list arrives here, and the tapped view's id picks the branch.
        switch (view.getId()) {
            case R.id.ll_startdate:
            case R.id.startdate:
                // timeType has to be set before the picker opens, since onTimeSelect reads it to
                // decide which field to fill.
                timeType=STARTTIME;
                shoeTimeDialog(startdate.getText().toString().trim());
                break;
            case R.id.enddate:
            case R.id.ll_enddate:
                timeType = ENDTIME;
                shoeTimeDialog(enddate.getText().toString().trim());
                break;
            case R.id.clear_item1:
                // setText("") also triggers the etItem1 watcher, which sets orderNo to "" and
                // hides the icon as well.
                etItem1.setText("");
                orderNo = "";
                clearItem1.setVisibility(View.GONE);
                break;
            case R.id.clearstartdate:
                // Clearing a date leaves formatstart empty, so the next search sends an empty
                // start string.
                startdate.setText("");
                formatstart = "";
                clearstartdate.setVisibility(View.GONE);
                break;
            case R.id.clearenddate:
                enddate.setText("");
                formatend = "";
                clearenddate.setVisibility(View.GONE);
                break;
            case R.id.clear_item2:
                etItem2.setText("");
                clientAccount = "";
                clearItem2.setVisibility(View.GONE);
                break;
            case R.id.header_right_scan:
                // The saved flag picks the path: "1" checks the GPS provider and then scans, "0"
                // offers to open settings, and any other value does nothing.
                String gps = SPUtils.getString(this, "gps_flag");
                if (gps.equals("1")) {
                    initOpenGPS();
                } else if (gps.equals("0")) {
                    showToSettingDialog();
                }
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.search:
                // Only the visible tab is filtered, and the other keeps its old results until it
                // is searched itself. The cast requires the fragment at that index to implement
                // Filter; otherwise a ClassCastException is thrown.
                int pos = viewPager.getCurrentItem();
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend, orderNo, clientAccount);
                break;

        }
    }

    private void showToSettingDialog() {
        // The positive button opens MySetingActivity through startIntent and then closes the
        // dialog; the negative button only closes it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("未开启GPS定位，请前往设置界面开启GPS！")
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    startIntent(MySetingActivity.class);
                    dialogInterface.dismiss();
                })
                .setNegativeButton("取消", (dialogInterface, which) -> dialogInterface.dismiss()).show();
        // getButton returns the buttons only once the dialog is shown, so their colors are set
        // after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));
    }

    /**
     * 开启GPS定位
     */
    public void initOpenGPS() {
        //获取系统的LOCATION_SERVICE
        //判断GPS是否开启   使用LocationManager类中的isProviderEnabled方法来查看 参数LocationManager.GPS_PROVIDER 即可查看GPS是否启用
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; when it is off the user gets a toast and no scan
        // starts.
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {
            //GPS已开启，开始扫码
            getcode();
        } else {
            ToastUtils.l("系统检测到未开启GPS定位服务,请先开启再接单");
        }
    }

    /***
     * 条码识别
     */
    public void getcode() {
        // onActivityResult forwards every activity result to QRCodeManager, so the scan result can
        // reach this listener.
        QRCodeManager.getInstance()
                .with(HydjsActivity.this)
                .scanningQRCode(new OnQRCodeListener() {
                    @Override
                    public void onCompleted(String result) {
                        // An empty result is dropped without a request or a message. A result that
                        // does not start with "https" is sent exactly as scanned.
                        if (!TextUtils.isEmpty(result)) {
                            String url = result;
                            Log.e(TAGID, url);
                            if (url.startsWith("https")) {
                                if (url.indexOf("&", url.indexOf("=") + 1) >= 0) {
                                    // For an "https" result, only the text between the first '='
                                    // and the next '&' after it is kept: a result of the form
                                    // "https…=42&…" sends "42". If there is no '=', indexOf gives
                                    // -1, the start becomes 0 and the whole string is kept.
                                    url =url.substring(url.indexOf("=") + 1, url.indexOf("&", url.indexOf("=") + 1));
                                } else {
                                    // When no '&' follows the first '=', everything after that '='
                                    // is kept.
                                    url = url.substring(url.indexOf("=") + 1);
                                }
                                Log.e(TAGID, url);
                            }
                            // Sends the code with getLongitude and getLatitude turned into text by
                            // + "" and with the saved Cookie string.
                            AppNet.getCodeMessage(c, url, getLongitude + "", getLatitude + "", SPUtils.getString(c, "Cookie"), new AppGsonCallback<BaseBean>(new RequestModel(c)) {
                                @Override
                                public void onResponseOK(BaseBean response, int id) {
                                    super.onResponseOK(response, id);
                                    ToastUtils.s("货运单接收成功");
                                    // On success, only the visible tab reloads; its fragment must
                                    // implement FilterWaybillReceiving for this cast to work.
                                    int pos = viewPager.getCurrentItem();
                                    FilterWaybillReceiving filterWaybillReceiving = (FilterWaybillReceiving) mFragment.get(pos);
                                    filterWaybillReceiving.onLoad();
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    super.onError(call, e, id);
                                    Log.e(TAG, e.toString());
                                }

                                @Override
                                public void onResponseOtherCase(BaseBean response, int id) {
                                    super.onResponseOtherCase(response, id);
                                    // For any other reply, the server's text is shown when a
                                    // response exists, and a null response shows nothing.
                                    if (response != null) {
                                        ToastUtils.s(response.getText());
                                    }
                                }
                            });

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
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to QRCodeManager first, whatever its request code.
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
        // For request code 255, both outActivityDialog calls run whatever the result code. Only
        // RESULT_OK also reruns the current tab's search with the stored criteria, just as the
        // search button does.
        if (requestCode == 255) {
            Log.e("requestCode", requestCode + "/" + resultCode);
            EvaluateAgreementAvtivity.outActivityDialog(HydjsActivity.this);
            showSignAgreementActivity.outActivityDialog(HydjsActivity.this);
            if (resultCode == RESULT_OK) {
                int pos = viewPager.getCurrentItem();
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend, orderNo, clientAccount);
            }
        }
    }

    /**
     * 取到一个月的接单和转发单
     */
    public void gettime() {
        // Sets the default range to one month back through today and shows both clear icons.
        // Calendar.add clamps the day: on the 31st of a month whose previous month has 30 days,
        // the start becomes the 30th. The yyyy-MM-dd pattern matches sSimpleDateFormat, so
        // shoeTimeDialog and onTimeSelect can parse these values back.
        Date dNow = new Date();
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        calendar.add(Calendar.MONTH, -1);
        dBefore = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = sdf.format(dBefore);
        formatend = sdf.format(dNow);
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }
}
