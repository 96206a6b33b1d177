/*
 * Shows a waybill list split into five status pages and lets the user filter it by date range,
 * waybill number and dispatch number, or scan a code to submit an audit. onCreate builds the date
 * picker, reads stored login values and wires the text fields, creates the pages, then fills a
 * default range of the last seven days. Every tap arrives in onViewClicked, which opens the
 * picker, clears a field or hands the current filter values to the visible page. The date and text
 * fields are mirrored into formatstart, formatend, Waybill and Dispatch, and these strings are
 * what search sends, not the widgets themselves.
 */
package com.zensano.zensano.activityorfragment.business.ydlb;

import android.content.Intent;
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
import android.widget.ImageView;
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

@InjectLayout(R.layout.activity_yjts)
public class YdlbActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {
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
     * mFragment is the list handed to the page adapter, so a ViewPager position is used directly
     * as an index into it; mTitle holds the tab labels in the same order.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();

    /**
     * One picker serves both date fields; timeType records which field the next selection belongs
     * to.
     */
    private TimePicker mTimePicker;
    public final static int STARTTIME = 1;
    public final static int ENDTIME = 2;
    /**
     * Starts at 0, which matches neither STARTTIME nor ENDTIME, so onTimeSelect ignores a
     * selection until a date field has been tapped.
     */
    private int timeType;
    /**
     * The same pattern is used to write dates into the fields and to parse them back, so
     * shoeTimeDialog and onTimeSelect can read what was written.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Empty string means no bound for that end of the range; these are passed to the page as they
     * are.
     */
    private String formatstart = "";
    private String formatend = "";
    private String Waybill = "";
    private String Dispatch = "";
    /**
     * Read once in inittitle; cookie is sent with the audit request, while type and typeDC only
     * decide whether the scan button shows.
     */
    private String cookie;
    private String type;
    private String typeDC;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTime must run before gettime and any click, since both use mTimePicker; gettime runs
        // last, so its default range overwrites nothing set earlier.
        initTime();
        inittitle();
        initView();
        gettime();
    }

    private void initTime() {
        //1、2018-01-01 06:00和2060-12-31 09:30 为最大时间范围
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        // Lets a tap outside the dialog dismiss it with no selection, leaving the fields
        // unchanged.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Opens the picker on the field's current date, or on the current time when the field is
     * empty.
     */
    private void shoeTimeDialog(String cuttTime) {
        try {
            if (TextUtils.isEmpty(cuttTime)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                // If the text does not parse, the exception is only logged and the picker opens on
                // whatever date it last held.
                Date date = sSimpleDateFormat.parse(cuttTime);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    /**
     * The picked date is written first and then checked against the other field; equal days pass
     * because Date.after is strict, but a start one day later than the end is cleared again with a
     * toast.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            // Reading the text back rather than formatting date keeps formatstart equal to exactly
            // what the field shows.
            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            formatstart = startTime;
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date start = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date end = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    // The check runs only when the other field has a value, so a one-sided range
                    // is never rejected.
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
            enddate.setText(sSimpleDateFormat.format(date));
            clearenddate.setVisibility(View.VISIBLE);
            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            formatend = endTime;
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    Date start = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date end = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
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
     * Sets the default range, with the start seven days before now and the end today, both as
     * yyyy-MM-dd, and shows both clear icons since both fields are filled.
     */
    public void gettime() {
        Date date = new Date();
        new Date();
        //如果需要向前或者向后计算日期,改变负号即可
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add rolls across month and year boundaries, so seven days before the 3rd of a
        // month gives a day in the previous month.
        c.add(Calendar.DAY_OF_MONTH, -7);
        Date d = c.getTime();
        //定义格式，不显示毫秒
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = df.format(d);
        formatend = df.format(date);
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }


    /**
     * The id list mirrors the listeners set in the view binder; an id handled below but missing
     * from that binder would never be reached.
     */
    @OnClick({R.id.header_left, R.id.header_right_scan, R.id.startdate, R.id.enddate, R.id.clearstartdate, R.id.clearenddate, R.id.clear_item1, R.id.clear_item2, R.id.search, R.id.ll_startdate, R.id.ll_enddate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_scan:
                getcode();
                break;
            // The row and the field inside it do the same thing, so a tap anywhere on the row
            // opens the picker for that date.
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

            // Clearing only blanks the filter value and hides the icon; the list is not reloaded
            // until search is tapped.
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
            // setText("") also fires the watcher on etItem1, which empties Waybill and hides the
            // icon as well.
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
            // Only the visible page receives the filter, so other pages keep their earlier results
            // until searched on their own.
            case R.id.search:
                int current = viewPager.getCurrentItem();
                // The cast requires each page fragment to implement Filter; a page that does not
                // would throw ClassCastException here.
                Filter filter = (Filter) mFragment.get(current);
                filter.onSelectSureDay(formatstart, formatend, Waybill, Dispatch);
                break;
        }

    }

    /**
     * Five pages are created with arguments "0" to "4", one per tab title, in matching order.
     */
    private void initView() {
        mFragment.add(YdlbFragment.getInstance("0"));
        mFragment.add(YdlbFragment.getInstance("1"));
        mFragment.add(YdlbFragment.getInstance("2"));
        mFragment.add(YdlbFragment.getInstance("3"));
        mFragment.add(YdlbFragment.getInstance("4"));
        mTitle.add("全部");
        mTitle.add("已发货");
        mTitle.add("运输中");
        mTitle.add("已到达");
        mTitle.add("已签收");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With five pages, a limit of four keeps every page alive, so switching tabs does not
        // recreate pages or lose their loaded lists.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Reads the stored cookie and role values, then sets the header and field labels and installs
     * watchers that keep Waybill and Dispatch equal to the field text.
     */
    private void inittitle() {
        cookie = SPUtils.getString(this, "Cookie");
        type = SPUtils.getString(this, "type");
        typeDC = SPUtils.getString(this, "type_dc");
        // The scan button is shown only for the two own-logistics types, and even then not for
        // either driver role; in every other case it keeps the visibility given by the layout.
        if (type.equals("ownLogistCenter") || type.equals("ownLogistArea")) {
            if (typeDC.equals("driver") || typeDC.equals("bigDriver")) {


            } else {
                headerRightScan.setVisibility(View.VISIBLE);
            }
        }
        headerText.setText("运单列表");
        tvItem1.setText("货运单号");
        etItem1.setHint("请输入货运单号");
        // afterTextChanged is the only callback used: it copies the text into Waybill and shows
        // the clear icon just while the field is non-empty.
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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

        etItem2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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

    /**
     * Starts a scan; a non-empty result is reduced to an order number and submitted through shYd,
     * while an error or cancel only shows a toast.
     */
    public void getcode() {
        QRCodeManager.getInstance().with(this)
                .scanningQRCode(new OnQRCodeListener() {
                    @Override
                    public void onCompleted(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            Log.e(TAGID, result);
                            String string = result;
                            if (string.startsWith("https")) {
                                string = string.substring(string.indexOf("=") + 1, string.indexOf("&", string.indexOf("=") + 1) >= 0 ? string.indexOf("&", string.indexOf("=") + 1) : string.length());
                                Log.e(TAGID, string);
                            }
                            // Any other non-empty result is sent unchanged as the order number.
                            shYd(string);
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

    /**
     * Passes each activity result on to QRCodeManager after the default handling, the same manager
     * through which getcode starts its scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Posts the scanned number to the audit call with the stored cookie; on success it reloads the
     * visible page, and on other outcomes it shows the server's text or logs the error.
     */
    private void shYd(String cSysNo) {
        AppNet.branchAuditWarehousingShopOrder(this, cSysNo, cookie, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("审核成功");
                int current = viewPager.getCurrentItem();
                // This cast requires the visible page to implement FilterWaybillReceiving as well
                // as Filter.
                FilterWaybillReceiving filter = (FilterWaybillReceiving) mFragment.get(current);
                filter.onLoad();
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
