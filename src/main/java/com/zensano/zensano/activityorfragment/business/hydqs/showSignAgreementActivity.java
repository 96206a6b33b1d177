/*
 * Shows a freight order passed in through the intent so the signed-in user can sign for its
 * delivery, then posts the receipt to the server and returns the order to the caller. onCreate
 * sets the header, avatar and nickname, builds the arrival-time picker and then fills the screen
 * from the order. The two checkboxes work as an on-time/late pair that drives the arrival field:
 * on time locks it, late clears it so a time can be picked. Times are kept as "yyyy-MM-dd HH:mm"
 * strings and compared with String.compareTo, which orders strings of that fixed layout by time.
 */
package com.zensano.zensano.activityorfragment.business.hydqs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ReceiveordersBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 货运单签收
 */
@InjectLayout(R.layout.activity_show_sign_agreement)
public class showSignAgreementActivity extends BaseGPSActivity implements TimePicker.OnTimeSelectListener {
    @Bind(R.id.signname)
    TextView signname;
    @Bind(R.id.signtime)
    TextView signtime;
    @Bind(R.id.ordernum)
    TextView ordernum;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.gotime)
    TextView gotime;
    @Bind(R.id.startadrr)
    TextView startadrr;
    @Bind(R.id.endadrr)
    TextView endadrr;
    @Bind(R.id.namefa)
    TextView namefa;
    @Bind(R.id.telfa)
    TextView telfa;
    @Bind(R.id.nameshou)
    TextView nameshou;
    @Bind(R.id.telshou)
    TextView telshou;
    @Bind(R.id.cargo)
    TextView cargo;
    @Bind(R.id.num)
    EditText num;
    @Bind(R.id.godate)
    EditText godate;
    @Bind(R.id.timely)
    CheckBox timely;
    @Bind(R.id.untimely)
    CheckBox untimely;
    @Bind(R.id.person)
    EditText person;
    @Bind(R.id.dotime)
    EditText dotime;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.backFinish)
    ImageView backFinish;
    @Bind(R.id.header_text)
    TextView headerText;
    private Intent intent;
    /**
     * The order being signed. Its id is submitted, and the same object is handed back on success.
     */
    private ReceiveordersBean.DataBean dataBean;
    /**
     * Estimated arrival time of the order, compared as text against gettime2 and against the
     * picked arrival time.
     */
    private String gotimes;
    private Boolean IStimely;
    private TimePickerView pvTime;
    private TimePicker mTimePicker;
    /**
     * Shared pattern for parsing the arrival field before opening the picker and for formatting
     * picked dates, matching gettime2 so string comparisons line up.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("货运单签收");
        //失去焦点   输完后  会集  并失去焦点
        EditTextUtil.losePoint(this, num);
        //获取焦点  输入的时候  让焦点显示
        num.setOnClickListener(view -> EditTextUtil.searchPoint(this, num));

        // Avatar URL and nickname are read from shared preferences; the avatar is drawn into the
        // backFinish image view.
        String img = SPUtils.getString(this, "img");
        String userNickName = SPUtils.getString(this, "user_nickname");
        GlideUtil.loadCircleImageView(this, backFinish, img);
        signname.setText(userNickName);
        // The picker is built here, before initview wires the fields whose clicks open it.
        initTime();
        initview();
    }

    private void initview() {
        intent = getIntent();
        // Precondition: the intent carries the order under "bean", as inActivityDialog puts it.
        // Without it dataBean is null and the next line throws a NullPointerException.
        dataBean = (ReceiveordersBean.DataBean) intent.getSerializableExtra("bean");
        gotimes = dataBean.getEstimated_arrive_date();

        signtime.setText("签收时间：" + dataBean.getBill_date());
        ordernum.setText(dataBean.getBill_no());
        time.setText(dataBean.getStart_departing_date());
        gotime.setText(gotimes);
        startadrr.setText(dataBean.getConsignment_station_name());
        endadrr.setText(dataBean.getReceiving_station_name());

        nameshou.setText("单位：" + dataBean.getConsignee_name());
        String consignee_tel = dataBean.getConsignee_tel();
        // An empty or null phone shows the label alone instead of appending the text "null" that
        // string concatenation would produce.
        if (TextUtils.isEmpty(consignee_tel)) {
            telshou.setText("电话：");
        } else {
            telshou.setText("电话：" + consignee_tel);
        }

        namefa.setText("单位：" + dataBean.getConsigner_name());
        String consigner_tel = dataBean.getConsigner_tel();
        if (TextUtils.isEmpty(consigner_tel)) {
            telfa.setText("电话：");
        } else {
            telfa.setText("电话：" + consigner_tel);
        }

        cargo.setText(dataBean.getTotal_packing_quantity() + "件");

        // The received-quantity field starts at the order's packing quantity, so confirming
        // without editing reports the full count.
        num.setText(dataBean.getTotal_packing_quantity() + "");

        // Both arrival and sign times default to the current minute.
        godate.setText(gettime2());
        dotime.setText(gettime2());
        timely.setChecked(true);


        // With a shared layout, compareTo orders by time. For example, an estimate ending "10:00"
        // against now ending "09:30" on the same day is positive, so the order is not yet due.
        // On-time then stays checked and locked, and the late box is hidden. Otherwise the late
        // box is offered and the arrival field is fixed to the estimate.
        if (gotimes.compareTo(gettime2()) > 0) {
            timely.setEnabled(false);
            untimely.setVisibility(View.GONE);
        } else {
            timely.setEnabled(true);
            untimely.setVisibility(View.VISIBLE);
            godate.setText(gotimes);
            godate.setEnabled(false);
        }

        // Each listener sets both boxes itself, so checking one clears the other. The nested
        // setChecked calls fire the other listener once, which reaches the same state and stops,
        // because setChecked on a box already in that state does not notify again.
        timely.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (timely.isChecked()) {
                timely.setChecked(true);
                untimely.setChecked(false);
                IStimely = true;
                godate.setText(gotimes);
                godate.setEnabled(false);
            } else {
                timely.setChecked(false);
                untimely.setChecked(true);
                IStimely = false;
                godate.setText("");
                godate.setEnabled(true);
            }
        });

        // Mirror of the listener above, seen from the late box: checked means late, so the arrival
        // field is cleared and unlocked.
        untimely.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (untimely.isChecked()) {
                timely.setChecked(false);
                untimely.setChecked(true);
                IStimely = false;
                godate.setText("");
                godate.setEnabled(true);
            } else {
                timely.setChecked(true);
                untimely.setChecked(false);
                IStimely = true;
                godate.setText(gotimes);
                godate.setEnabled(false);
            }
        });


    }

    /**
     * 获取当前日期
     */
    public String gettime() {

        Date dNow = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(dNow);
    }

    /**
     * Formats any date in the gettime2 pattern, so onTimeSelect can compare a picked date with now
     * as strings.
     */
    public String getTime(Date dNow) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        return sdf.format(dNow);
    }

    /**
     * 获取当前时间
     */
    public String gettime2() {

        // Truncated to the minute, so two calls within the same minute return equal strings.
        Date dNow = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        return sdf.format(dNow);
    }

    /**
     * 打开签收页面
     */
    public static void inActivityDialog(Activity context, ReceiveordersBean.DataBean data) {

        Intent intent = new Intent(context,
                showSignAgreementActivity.class);

        intent.putExtra("bean", data);

        // Request code 255 identifies this screen in the caller's onActivityResult. On success the
        // caller gets RESULT_OK with the "tip" and "databean" extras.
        context.startActivityForResult(intent, 255);

    }

    /**
     * 去除阴影
     */
    public static void outActivityDialog(Activity context) {
        // Puts the given activity's window back to full opacity.
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        window.setAttributes(params);
    }


    @OnClick({R.id.godate, R.id.header_left, R.id.sure, R.id.dotime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dotime:
                dotime.setText(gettime2());
                break;
            // While the estimate is still ahead of now, the click does nothing; the picker opens
            // only once the estimate has passed.
            case R.id.godate:
                if (gotimes.compareTo(gettime2()) > 0) {
                } else {
                    showDatepicker();
                }
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.sure:
                // A blank or whitespace-only quantity stops the submission before any network
                // call.
                if (TextUtils.isEmpty(num.getText().toString().trim())) {
                    ToastUtils.s("请输入实收件数");
                    return;
                }

                // On time sends the locked arrival field. It holds gotimes, or the current minute
                // set in initview when the estimate is still ahead.
                if (timely.isChecked()) {
                    //IstimelyTAG  是1表示准时收   是0表示延时收
                    receiptShopOrder(dataBean.getId(), "", "",
                            godate.getText().toString(), dotime.getText().toString(), num.getText().toString(), "1");
                } else {
                    if (TextUtils.isEmpty(godate.getText().toString())) {
                        ToastUtils.s("请选择到货时间");
                    } else {
                        // A late arrival must sort strictly after the estimate. An equal time gets
                        // the same rejection message as an earlier one.
                        if (godate.getText().toString().compareTo(gotimes) > 0) {
                            receiptShopOrder(dataBean.getId(), "", "",
                                    godate.getText().toString(), dotime.getText().toString(), num.getText().toString(), "0");
                        } else {
                            ToastUtils.s("到货时间不能早于预计到货时间");
                        }

                    }
                }
                break;

        }
    }

    /**
     * 显示到货时间选择器
     */
    public void showDatepicker() {
        // The picker opens on the time already in the field, or on now when the field is empty.
        // Text that fails to parse is only logged, and the picker's selection is left unchanged
        // before it is shown.
        String s = godate.getText().toString();

        try {
            if (TextUtils.isEmpty(s)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date date = sSimpleDateFormat.parse(s);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();

    }


    //提交货运单签收
    public void receiptShopOrder(String no, String remark, String create_branch_id,
                                 String actual_arrive_date, String sign_date, String quantity, String timeliness) {
        // Location is sent as "longitude,latitude" from fields inherited from BaseGPSActivity,
        // along with the saved Cookie preference. With auto handling turned off, non-OK replies
        // reach onResponseOtherCase below.
        AppNet.receiptShopOrder(c, getLongitude + "," + getLatitude, no, remark, create_branch_id, actual_arrive_date, sign_date, quantity, timeliness,
                SPUtils.getString(c, "Cookie")
                , new AppGsonCallback<BaseBean>(new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {

                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("货运单签收成功");
                        // The same order object goes back with RESULT_OK and the screen closes,
                        // completing the request started by inActivityDialog.
                        Intent intent = new Intent();
                        intent.putExtra("tip", "货运单签收成功");
                        intent.putExtra("databean", dataBean);
                        setResult(Activity.RESULT_OK, intent);
                        finish();


                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Network errors are only logged: no toast, and the screen stays open so
                        // confirm can be tapped again.
                        Log.e("jj", e.toString());
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean bean, int id) {
                        super.onResponseOtherCase(bean, id);
                        // Other replies show the server's text, but only when a body was parsed.
                        if (bean != null) {
                            ToastUtils.s(bean.getText());
                        }
                    }
                });
    }

    /**
     * 初始化到货时间选择器
     */
    private void initTime() {


        // The picker is built once, with this activity as its listener, so selections arrive in
        // onTimeSelect.
        mTimePicker = new TimePicker.Builder(this, 31, this)
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2010-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();

        // Tapping outside dismisses the dialog without a selection and leaves the arrival field as
        // it was.
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择到货时间");

    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // The picked time is written first and cleared if it is later than now. Both sides are
        // compared at minute precision through getTime and gettime2, so a pick in the current
        // minute is kept.
        godate.setText(sSimpleDateFormat.format(date));
        //不允许选择晚于当前的时间
        if (getTime(date).compareTo(gettime2()) > 0) {
            ToastUtils.s("选择时间必须在当前时间之前");
            godate.setText("");
        }

    }
}
