/*
 * Shows a list screen with a search form: two date fields, two text filters and a pager with one
 * fragment, plus a QR scanner that signs a receipt on the server. onCreate reads the saved cookie,
 * builds the date picker, labels the views, builds the pager and finally fills in a default range
 * of the last seven days. Four string fields (formatstart, formatend, Waybill, Dispatch) hold the
 * filter values, and the picker callback, text watchers and clear buttons keep them in step with
 * the views. The search button hands those values to the current page through the Filter
 * interface.
 */
package com.zensano.zensano.activityorfragment.business.fcrw;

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
import android.widget.LinearLayout;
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
public class FcrwActivity extends BaseGPSActivity implements TimePicker.OnTimeSelectListener {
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
    @Bind(R.id.ll_item2)
    LinearLayout llItem2;
    /**
     * One picker serves both date fields, and timeType records which field it is editing.
     */
    private TimePicker mTimePicker;
    public static final int STARTTIME = 1;//开始日期
    public static final int ENDTIME = 2;//结束日期
    /**
     * Set to STARTTIME or ENDTIME just before the picker opens, and read by onTimeSelect to choose
     * the field. Its initial value 0 matches neither, so a selection made without a prior click
     * changes nothing.
     */
    private int timeType;
    private List<Dicbean.DataBean> data;

    /**
     * Pages and tab titles are index-aligned; the search case casts the entry at the pager's
     * current index to Filter.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();
    /**
     * Date bounds in yyyy-MM-dd form, passed to the search. An empty string means the field was
     * cleared.
     */
    private String formatstart = "";
    private String formatend = "";
    /**
     * Session cookie read once in onCreate and sent with each scan request.
     */
    private String cookie;
    /**
     * These mirror etItem1 and etItem2 through the text watchers added in inittitle.
     */
    private String Waybill = "";
    private String Dispatch = "";
    private String type;
    /**
     * Shared pattern for writing the date fields and reading them back in shoeTimeDialog, so field
     * text must stay in this form.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * gettime runs last because it writes into startdate, enddate and the clear icons, and it sets
     * formatstart and formatend. inittitle and initView only configure bound views, so they follow
     * super.onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cookie = SPUtils.getString(this, "Cookie");
        initTime();
        inittitle();
        initView();
        gettime();
    }

    /**
     * Builds the picker once for the activity's lifetime, limited to the range parsed from the two
     * strings. A touch outside the dialog dismisses it without a selection.
     */
    private void initTime() {
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setContainsEndDate(false)//设置是否包含结束日期
                .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();//设置选择日期范围
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择日期");
    }

    /**
     * Preselects the field's current date so the picker opens there, and an empty field opens at
     * now. If the text doesn't parse, the exception is only logged and the picker opens at its
     * previous selection.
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

    /**
     * Writes the picked date into the field chosen by timeType, then checks its order against the
     * other field, skipping the check if that field is blank. Date.after is strict, so equal start
     * and end pass. If start is later than end, the date just picked is cleared, not the older
     * one. For example, with an end already set, picking a start one day later shows a toast and
     * empties startdate, formatstart and the clear icon.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (timeType == STARTTIME) {
            startdate.setText(sSimpleDateFormat.format(date));
            clearstartdate.setVisibility(View.VISIBLE);
            String startTime = startdate.getText().toString().trim();
            String endTime = enddate.getText().toString().trim();
            // Set before the check so the rollback below can reset it along with the field.
            formatstart = startTime;
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    Date azdate = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date aadate = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    if (azdate.after(aadate)) {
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
                    Date azdate = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                    Date aadate = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
                    if (azdate.after(aadate)) {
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
     * The default range is the seven days ending today. Calendar.add rolls across month and year
     * boundaries, so the start may fall in the previous month. Both clear icons are shown because
     * both fields are now filled.
     */
    public void gettime() {
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, -7);  //设置为前7天
        dBefore = calendar.getTime();   //得到前7天的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        formatstart = sdf.format(dBefore);
        formatend = sdf.format(dNow);
        startdate.setText(formatstart);
        enddate.setText(formatend);
        clearstartdate.setVisibility(View.VISIBLE);
        clearenddate.setVisibility(View.VISIBLE);
    }

    /**
     * A single handler serves every view bound for clicks, chosen by view id. ll_startdate and
     * ll_enddate share cases with their fields, so tapping anywhere on the row opens the picker.
     */
    @OnClick({R.id.header_left, R.id.header_right_scan, R.id.search, R.id.startdate, R.id.enddate, R.id.clearstartdate, R.id.clearenddate, R.id.clear_item1, R.id.clear_item2, R.id.ll_startdate, R.id.ll_enddate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_scan:
                getCode();
                break;
            case R.id.search:
                // Only one page is added in initView, so pos is 0. The fragment there must
                // implement Filter or the cast throws.
                int pos = viewPager.getCurrentItem();
                Filter filter = (Filter) mFragment.get(pos);
                filter.onSelectSureDay(formatstart, formatend, Waybill, Dispatch);
                break;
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
            // The date fields have no text watcher, so clearing must reset the backing string by
            // hand.
            case R.id.clearstartdate://开始时间
                startdate.setText("");
                formatstart = "";
                clearstartdate.setVisibility(View.GONE);
                break;
            case R.id.clearenddate://结束时间
                enddate.setText("");
                formatend = "";
                clearenddate.setVisibility(View.GONE);
                break;
            // setText("") also fires the watcher from inittitle, which empties Waybill and hides
            // the icon as well.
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
     * Starts a QR scan. The result comes back through onActivityResult, which forwards it to
     * QRCodeManager, and then reaches onCompleted. An empty result is ignored.
     */
    public void getCode() {
        QRCodeManager.getInstance().with(this).scanningQRCode(new OnQRCodeListener() {
            @Override
            public void onCompleted(String result) {
                if (!TextUtils.isEmpty(result)) {
                    // For a code starting with https, only the part after the first '=' is kept.
                    // With no '=', indexOf gives -1, so substring(0) keeps the whole string.
                    if (result.startsWith("https")) {
                        result = result.substring(result.indexOf("=")+1);
                        Log.e(TAGID, result);
                    }
                    // getLongitude and getLatitude are inherited location fields; they are logged
                    // here and sent with the request.
                    Log.e("OkHttpRequest", getLongitude + "-------" + getLatitude + "----" + result);
                    scanReceipt(result);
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
     * Posts the scanned code with the session cookie and current location. Each callback calls
     * super first so the shared AppGsonCallback handling runs. It then toasts success, shows the
     * server's text for other outcomes, or logs the error.
     */
    private void scanReceipt(String result) {
        AppNet.scanReceiptAndTransferShopTransportTruck(this, cookie, result, getLongitude, getLatitude, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("配载单签收成功");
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

    /**
     * Builds the pager with one fragment, created with argument "0", and its title. The tab strip
     * is linked to the pager even though inittitle hides it. With a single page, the offscreen
     * limit of 2 has no effect.
     */
    private void initView() {
        mFragment.add(FcrwFragment.getInstance("0"));
        mTitle.add("全部");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(2);

    }

    /**
     * Labels the header and the two filter rows, shows the scan button and hides the tab strip.
     * The watchers copy each edit into Waybill or Dispatch and show the clear icon only while
     * there is text, so a search always sends what is currently typed.
     */
    private void inittitle() {
        headerText.setText("发车任务");
        headerRightScan.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        tvItem1.setText("单号");
        etItem1.setHint("请输入单号");
        tvItem2.setText("车牌号");
        etItem2.setHint("请输入车牌号");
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

    /**
     * Forwarding to QRCodeManager lets the scan started in getCode deliver its result to that
     * listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
    }
}
