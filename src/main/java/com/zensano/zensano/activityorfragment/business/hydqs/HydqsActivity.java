/*
 * Screen for signing freight waybills: three tab pages of HydqsFragment, created with "-1", "0"
 * and "1" and titled all, to be signed and signed, sit under a filter bar with order number,
 * shipper card number and start and end dates. Text watchers, the date picker and the clear icons
 * keep orderNo, clientAccount, formatstart and formatend in step with the inputs. The search
 * button passes those four strings to the visible page through Filter. The scan button reads a QR
 * code, takes an order value from it and posts it with the device location to
 * scanReceiptShopOrder; on success the visible page reloads through FilterWaybillReceiving.
 */
package com.zensano.zensano.activityorfragment.business.hydqs;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ReceiveordersBean;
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
public class HydqsActivity extends BaseGPSActivity implements TimePicker.OnTimeSelectListener {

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
     * One picker serves both date fields; timeType records which field the next selection fills.
     */
    private TimePicker mTimePicker;
    /**
     * Holds STARTTIME or ENDTIME, set just before the picker opens. It stays 0 until a date field
     * is tapped, and 0 matches neither branch of onTimeSelect.
     */
    private int timeType;
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    /**
     * Parses and formats the yyyy-MM-dd text of the date fields; onTimeSelect and gettime build
     * their own formatters with the same pattern, so all date text shares one format.
     */
    public static final DateFormat sSimpleDateFormat =
            new SimpleDateFormat("yyyy-MM-dd");
    private String type;
    /**
     * These four strings, not the widgets, are what search and the refresh after a sign-off send
     * to the page. An empty string means that field is blank.
     */
    private String formatstart = "";
    private String formatend = "";
    private String orderNo = "";
    private String clientAccount = "";
    /**
     * Parallel lists: index i is a page and its tab title. The ViewPager position indexes
     * mFragment directly, so every page must implement Filter and FilterWaybillReceiving or the
     * casts in search and scan fail.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvItem1.setText("货运单号");
        etItem1.setHint("请输入货运单号");
        tvItem2.setText("发货方卡号");
        // initTime must run before any date tap because shoeTimeDialog uses mTimePicker. gettime
        // fills in the default date range before initView builds the pages.
        initTime();
        gettime();
        initView();
    }

    private void initTime() {
        // The selectable range is bounded by the two literal timestamps, which TimeUtil parses
        // into milliseconds.
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        // Tapping outside the picker closes it.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Opens the picker preset to the field's current date, or to now when the field is blank. Text
     * that fails to parse is only logged, and the picker still opens with its previous selection.
     */
    private void shoeTimeDialog(String date) {
        try {
            if (TextUtils.isEmpty(date)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                final Date parsedDate = sSimpleDateFormat.parse(date);
                mTimePicker.setSelectedDate(parsedDate.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    /**
     * Writes the chosen date into the field named by timeType, shows that field's clear icon and
     * copies the text into formatstart or formatend. If the other date is filled and the start
     * then falls after the end, the value just picked is rejected: its field, icon and variable
     * are cleared and a toast explains why.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            // The text is read back from the fields, so the comparison uses day precision only;
            // any time of day the picker carried is dropped.
            String temp1 = startdate.getText().toString().trim();
            String temp2 = enddate.getText().toString().trim();
            formatstart = temp1;
            if (!TextUtils.isEmpty(temp2)) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date1 = sdf.parse(temp1);
                    Date date2 = sdf.parse(temp2);
                    // after() is strict, so a start equal to the end is accepted.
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
            String temp1 = startdate.getText().toString().trim();
            String temp2 = enddate.getText().toString().trim();
            formatend = temp2;
            if (!TextUtils.isEmpty(temp1)) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date1 = sdf.parse(temp1);
                    Date date2 = sdf.parse(temp2);
                    // Same check from the end side: only the newly picked end date is discarded,
                    // and the start stays as it was.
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

    @OnClick({R.id.search, R.id.header_left, R.id.clearstartdate, R.id.clearenddate, R.id.enddate, R.id.startdate,
            R.id.header_right_scan, R.id.ll_startdate, R.id.ll_enddate, R.id.clear_item1, R.id.clear_item2})
    public void onViewClicked(View view) {
        // One handler serves every bound click and picks the action by view id; ids not listed
        // here do nothing.
        switch (view.getId()) {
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
            case R.id.header_left:
                finish();
                break;
            case R.id.search:
                // The visible tab's position is also its index in mFragment, because the adapter
                // was built from that same list.
                int pos=viewPager.getCurrentItem();
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend,orderNo,clientAccount);
                break;
            case R.id.header_right_scan:
                getcode();
                break;
            // Clearing a date resets both the text and the stored string, so the next search sends
            // an empty value for it.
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
            // setText("") also fires the watcher, which already sets orderNo to empty and hides
            // the icon; the explicit lines below repeat that.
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
            default:
                break;
        }
    }

    /**
     * Starts a QR scan. The result comes back through onActivityResult, which forwards it to
     * QRCodeManager, which then calls this listener.
     */
    public void getcode() {
        QRCodeManager.getInstance()
                .with(this)
                .scanningQRCode(new OnQRCodeListener() {
                    @Override
                    public void onCompleted(String result) {
                        // An empty scan result is ignored without any message.
                        if (!TextUtils.isEmpty(result)) {
                            String url = result;
                            Log.e(TAGID, url);
                            // For https results, the value used is the text after the first '=' up
                            // to the next '&'. For example "…?k=v&m=n" yields "v", and with no '&'
                            // after the '=' the value runs to the end. If there is no '=', indexOf
                            // returns -1, the start becomes 0, and the string up to its first '&'
                            // is used. Any other result is sent unchanged.
                            if (url.startsWith("https")) {
                                // without a following parameter the value runs to the end
                                int end = url.indexOf("&", url.indexOf("=") + 1);
                                if (end < 0) {
                                    end = url.length();
                                }
                                url = url.substring(url.indexOf("=") + 1, end);
                                Log.e(TAGID, url);
                            }
                            // Sends the location as "longitude,latitude" from the base class
                            // fields, plus the stored Cookie string; the request shows no progress
                            // indicator.
                            AppNet.scanReceiptShopOrder(c, getLongitude + "," + getLatitude, url, SPUtils.getString(c, "Cookie"),
                                    new AppGsonCallback<BaseBean>(new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {
                                        @Override
                                        public void onResponseOK(BaseBean response, int id) {
                                            super.onResponseOK(response, id);
                                            ToastUtils.s("货运单签收成功");
                                            // After a successful sign-off only the visible page
                                            // reloads; the other pages keep their current lists.
                                            int pos = viewPager.getCurrentItem();
                                            FilterWaybillReceiving filterWaybillReceiving = (FilterWaybillReceiving) mFragment.get(pos);
                                            filterWaybillReceiving.onLoad();
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            super.onError(call, e, id);
                                            // Beyond the base callback, a network error is only
                                            // logged here.
                                            Log.e("jj", e.toString());
                                        }

                                        @Override
                                        public void onResponseOtherCase(BaseBean response, int id) {
                                            super.onResponseOtherCase(response, id);
                                            // A reply that is not OK shows the server's text when
                                            // a body is present.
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
        // The result is forwarded first so a pending scan reaches the listener in getcode before
        // the dialog handling below.
        QRCodeManager.getInstance().with(HydqsActivity.this).onActivityResult(requestCode, resultCode, data);
        // Without data, outActivityDialog is called on both dialog classes. For request code 255
        // it is called as well, and with RESULT_OK the tip extra decides: the sign-success text
        // opens the evaluate dialog with the databean extra, and any other tip reruns the visible
        // page's search with the stored filters.
        if (data == null) {
            EvaluateAgreementAvtivity.outActivityDialog(HydqsActivity.this);
            showSignAgreementActivity.outActivityDialog(HydqsActivity.this);
        } else {
            if (requestCode == 255) {
                Log.e("requestCode", requestCode + "/" + resultCode);
                EvaluateAgreementAvtivity.outActivityDialog(HydqsActivity.this);
                showSignAgreementActivity.outActivityDialog(HydqsActivity.this);
                if (resultCode == RESULT_OK) {
                    if (data.getStringExtra("tip").equals("货运单签收成功")) {
                        EvaluateAgreementAvtivity.inActivityDialog(this, ((ReceiveordersBean.DataBean) data.getSerializableExtra("databean")));
                    } else {
                        int pos = viewPager.getCurrentItem();
                        Filter filter = (Filter) mFragment.get(pos);
                        filter.onSelectSureDay(formatstart, formatend,orderNo,clientAccount);
                    }
                }
            }
        }
    }

    /**
     * Builds the pages and titles in matching order. An offscreen limit of 3 with only three pages
     * keeps every page alive, so switching tabs does not recreate them.
     */
    private void initView() {
        headerText.setText("货运单签收");
        headerRightScan.setVisibility(View.VISIBLE);
        type = SPUtils.getString(c, "type");
        mFragment.add(HydqsFragment.getInstance("-1"));
        mFragment.add(HydqsFragment.getInstance("0"));
        mFragment.add(HydqsFragment.getInstance("1"));
        mTitle.add("全部");
        mTitle.add("待签收");
        mTitle.add("已签收");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(3);
        // The card-number field is explicitly made editable, focusable and clickable so it takes
        // input like the order-number field.
        etItem2.setEnabled(true);
        etItem2.setFocusable(true);
        etItem2.setClickable(true);
        etItem2.setHint("请输入发货方卡号");
        etItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
     * Sets the default range from one month ago to today. Calendar.add clamps the day of month, so
     * from the 31st of a month that follows a 30-day month it gives the 30th.
     */
    public void gettime() {
        Date date = new Date();
        new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);//把当前时间赋值给日历
        calendar.add(Calendar.MONTH, -1);      //设置为前1个月
        Date mBefore = calendar.getTime();   //得到前1个月的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        formatstart = sdf.format(mBefore);
        formatend = sdf.format(date);
        // Both date fields and their variables start filled with the clear icons shown, so the
        // first search is limited to this month unless the user clears the dates.
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }
}
