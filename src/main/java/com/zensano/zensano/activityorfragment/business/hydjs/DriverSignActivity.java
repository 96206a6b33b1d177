/*
 * Shows a bottom dialog-style screen where a driver signs for a freight bill passed in as a
 * serialized bean. initview fills the labels from the bean and sets up the on-time and late check
 * boxes, whose state decides the arrival time field and the timeliness value sent. A verification
 * code request and the final sign request both go through setSjQs and receiptShopOrder; the shared
 * flag and isQs fields tell them apart, and only a successful sign returns a result and closes.
 * The static helpers dim the caller's window on launch and restore it on close, so they need to be
 * called as a pair.
 */
package com.zensano.zensano.activityorfragment.business.hydjs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ReceiveordersBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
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
 * 司机签收弹窗
 */
@InjectLayout(R.layout.activity_driver_sign)
public class DriverSignActivity extends BaseGPSActivity implements TimePicker.OnTimeSelectListener {

    /**
     * Shared format for the arrival time text: the picker result is written with it, and godate
     * text is parsed with it when the picker is reopened.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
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
    @Bind(R.id.startadrrs)
    TextView startadrrs;
    @Bind(R.id.endadrr)
    TextView endadrr;
    @Bind(R.id.endadrrs)
    TextView endadrrs;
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
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.backFinish)
    ImageView backFinish;
    @Bind(R.id.remark)
    EditText remark;

    /**
     * Sixty-second countdown that blocks the get-code button between requests.
     */
    private TimeCount timeCount;
    @Bind(R.id.yzm)
    EditText yzm;
    @Bind(R.id.code)
    TextView getCode;
    /**
     * Static so that outActivityDialog can restore the caller's window that inActivityDialog
     * dimmed; it holds only the most recently dimmed window.
     */
    private static Window window;
    private Intent intent;
    private String gotimes;
    private TimePicker mTimePicker;
    private Handler handler = new Handler();
    /**
     * Sent with every request so the server can tell the code request from the sign request.
     */
    private String flag;
    /**
     * True only for the sign request; onResponseOK checks it so that a successful code request
     * leaves the screen open.
     */
    private boolean isQs = false;
    private ReceiveordersBean.DataBean dataBean;
    private Boolean IStimely;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so binding has to be finished by the
        // time super.onCreate returns.
        super.onCreate(savedInstanceState);
        String img = SPUtils.getString(DriverSignActivity.this, "img");
        String user_nickname = SPUtils.getString(DriverSignActivity.this, "user_nickname");
        GlideUtil.loadCircleImageView(DriverSignActivity.this, backFinish, img);
        signname.setText("签收人：" + user_nickname);
        // Sixty seconds in one-second ticks, e.g. the first tick shows 59 seconds left.
        timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        initWindow();
        initTime();
        initview();
    }

    private void initview() {
        intent = getIntent();
        // Requires the bean extra set by inActivityDialog; every label and the later requests read
        // from dataBean.
        dataBean = (ReceiveordersBean.DataBean) intent.getSerializableExtra("bean");
        gotimes = dataBean.getEstimated_arrive_date();
        signtime.setText("签收时间：" + dataBean.getBill_date());
        ordernum.setText("货运单号：" + dataBean.getBill_no());
        time.setText("起运时间：" + dataBean.getStart_departing_date());
        gotime.setText("预计到达时间：" + gotimes);
        startadrr.setText(dataBean.getConsignment_station_name());
        endadrr.setText(dataBean.getReceiving_station_name());

        nameshou.setText("单位：" + dataBean.getConsignee_name());
        telshou.setText("电话：" + dataBean.getConsignee_tel());
        namefa.setText("单位：" + dataBean.getConsigner_name());
        telfa.setText("电话：" + dataBean.getConsigner_tel());

        cargo.setText(dataBean.getTotal_packing_quantity() + "件");
        // The count field starts at the bill's package total, and the driver may edit it before it
        // is sent as quantity.
        num.setText(dataBean.getTotal_packing_quantity() + "");
        godate.setText(gettime2());
        dotime.setText(gettime2());

        // Timely is checked before the listeners are attached, so this first check does not run
        // them.
        timely.setChecked(true);
        if (!TextUtils.isEmpty(gotimes)) {
            // The text comparison orders times only when both strings use gettime2's fixed-width
            // pattern; with no estimated time both boxes stay usable and godate keeps the current
            // time.
            if (gotimes.compareTo(gettime2()) > 0) {//预计到货时间晚于当前时间，只能选准时到货
                timely.setEnabled(false);
                untimely.setVisibility(View.GONE);
            } else {
                timely.setEnabled(true);
                untimely.setVisibility(View.VISIBLE);
                godate.setText(gotimes);
                godate.setEnabled(false);
            }
        }

        // The two listeners keep the boxes mutually exclusive; setting the other box may run its
        // listener, which lands on the same state. On time shows the estimated time in godate and
        // locks it, while late clears and unlocks godate for the picker.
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
     * Current date without the time, in year-month-day form.
     */
    public String gettime() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dsfs = sdf.format(d);
        return dsfs;
    }

    /**
     * Formats any date to the minute, the same pattern as gettime2, so both can be compared as
     * text.
     */
    public String getTime(Date d) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = sdf.format(d);
        return time;
    }

    /**
     * Current time to the minute; it is the reference for every "now" comparison on this screen.
     */
    public String gettime2() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dsfs = sdf.format(d);
        return dsfs;
    }

    /**
     * Full display width, pinned to the bottom, with no dimming of its own, and a touch outside
     * closes it.
     */
    private void initWindow() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 1.0); //设置宽度
        lp.alpha = 1.0f;                             //设置透明度
        lp.dimAmount = 0.0f;                         //去背景遮罩
        lp.gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(true);
        getWindow().setAttributes(lp);
    }

    /**
     * Launches the screen for a result with request code 0xff (255) and dims the caller to 0.7
     * alpha until outActivityDialog brings it back to 1.
     */
    public static void inActivityDialog(final Activity context, ReceiveordersBean.DataBean bean) {
        Intent intent = new Intent(context, DriverSignActivity.class);
        intent.putExtra("bean", bean);
        context.startActivityForResult(intent, 0xff);
        window = context.getWindow(); //得到调用方的Window
        WindowManager.LayoutParams a = window.getAttributes();
        a.alpha = 0.7f;                             //调暗调用方窗口
        window.setAttributes(a);
    }

    /**
     * Works on the window saved by inActivityDialog, not on the context passed in, so
     * inActivityDialog must have run first.
     */
    public static void outActivityDialog(final Activity context) {
        WindowManager.LayoutParams a = window.getAttributes();
        a.alpha = 1f;
        window.setAttributes(a);
    }

    @OnClick({R.id.sure, R.id.code, R.id.cancel, R.id.godate, R.id.dotime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure://签收
                isQs = true;
                flag = "fqqs";
                String yz = yzm.getText().toString().trim();
                // The sign request needs the code entered by the driver; an empty box stops here
                // before any request is made.
                if (TextUtils.isEmpty(yz)) {
                    ToastUtils.s("请获取验证码");
                    return;
                }
                setSjQs(yz);
                break;
            case R.id.code://获取验证码
                isQs = false;
                flag = "qsxx";
                // The countdown starts before the request, so the button is locked for sixty
                // seconds even if sending the code fails.
                timeCount.start();
                setSjQs("");
                break;
            case R.id.cancel://取消
                outActivityDialog(DriverSignActivity.this);
                finish();
                break;
            // The picker opens only when there is no estimated time or it is not after now;
            // otherwise the arrival time stays as it is.
            case R.id.godate:
                if (TextUtils.isEmpty(gotimes)) {//如果gotimes为空
                    showDatepicker();
                } else {
                    if (gotimes.compareTo(gettime2()) <= 0) {//大于0预计到达时间大于今天 小于0则小于今天
                        showDatepicker();
                    }
                }
                break;
            case R.id.dotime:
                // Tapping the sign time field just refreshes it to the current minute; it never
                // opens the picker.
                dotime.setText(gettime2());
                break;
            default:
                break;
        }
    }

    /**
     * Preselects the date already in godate, or now when it is empty; if the text cannot be
     * parsed, the error is logged and the picker still opens on its previous selection.
     */
    public void showDatepicker() {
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

    /**
     * 签收货运单
     *
     * @param id
     * @param remark
     */
    public void receiptShopOrder(String id, String remark, String create_branch_id,
                                 String actual_arrive_date, String sign_date,
                                 String quantity, String timeliness, String code) {
        // The location is sent as longitude and latitude joined by a comma; the callback turns off
        // the progress dialog and automatic handling of other cases, so those cases come to
        // onResponseOtherCase.
        AppNet.getsj(c, SPUtils.getString(c, "Cookie"),
                flag, code, getLongitude + "," + getLatitude, remark,
                id, create_branch_id, actual_arrive_date, sign_date, quantity, timeliness,
                new AppGsonCallback<BaseBean>(new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        // A successful code request only sends the code and leaves the screen
                        // open; a sign request restores the caller's window, returns the bean with
                        // RESULT_OK and closes.
                        if (isQs) {
                            outActivityDialog(DriverSignActivity.this);
                            ToastUtils.s("货运单签收成功");
                            Intent intent = new Intent();
                            intent.putExtra("tip", "货运单签收成功");
                            intent.putExtra("databean", dataBean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Network failures are only logged, so the driver sees no message for
                        // them.
                        Log.e("jj", e.toString());
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response != null) {
                            // Server replies other than success show the server's text as a toast.
                            ToastUtils.s(response.getText());
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from updating getCode after the screen is
        // gone.
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            getCode.setText("获取验证码");
            getCode.setBackgroundResource(R.drawable.shape);
            getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            getCode.setClickable(false);
            getCode.setBackgroundResource(R.drawable.unshape);
            getCode.setText(millisUntilFinished / 1000 + " 秒后重发");
        }
    }

    private void initTime() {
        // The picker is limited to the range from 2010-01-01 06:00 to 2060-12-31 09:30, not
        // including the end date, and the selection comes back to onTimeSelect.
        mTimePicker = new TimePicker.Builder(this, 31, this)// 选择器显示的类型
                .setContainsEndDate(false)
                .setRangDate(TimeUtil.getLongFromString("2010-01-01 06:00"),
                        TimeUtil.getLongFromString("2060-12-31 09:30"))
                .create();
        mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePicker.getTopBar().getTitleView().setText("请选择到货时间");
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        godate.setText(sSimpleDateFormat.format(date));
        // An arrival time later than the current minute is rejected and the field cleared, so a
        // late arrival can never be in the future.
        if (getTime(date).compareTo(gettime2()) > 0) {
            ToastUtils.s("选择时间必须在当前时间之前");
            godate.setText("");
        }
    }

    private void setSjQs(String code) {
        // Both requests need the bill id; without it nothing is sent.
        if (TextUtils.isEmpty(dataBean.getId())) {
            ToastUtils.s("运单id不可为空");
        } else {
            // The location is checked before the choice between on time and late, so no request
            // goes out until the inherited location fields are filled.
            if (!TextUtils.isEmpty(getLongitude) && !TextUtils.isEmpty(getLatitude)) {
                if (timely.isChecked()) {//准时到货
                    // The on-time sign sends timeliness "1" with godate as arrival time, dotime as
                    // sign time and an empty branch id, and needs no check on the godate text.
                    receiptShopOrder(dataBean.getId(), remark.getText().toString().trim(), "",//备注
                            godate.getText().toString(), dotime.getText().toString(),//到货时间   签收时间
                            num.getText().toString(), "1", code);//到货件数   准时到货
                } else {
                    // Late arrival needs a time chosen in the picker; this check makes the same
                    // rule hold for the code request.
                    if (TextUtils.isEmpty(godate.getText().toString())) {
                        ToastUtils.s("请选择到货时间");
                        return;
                    }

                    // Late arrival must be strictly after the estimated time, if the bill has one;
                    // it is sent with timeliness "0".
                    if (TextUtils.isEmpty(gotimes) || godate.getText().toString().compareTo(gotimes) > 0) {//逾期到货
                        receiptShopOrder(dataBean.getId(), remark.getText().toString().trim(), "",
                                godate.getText().toString(), dotime.getText().toString(),
                                num.getText().toString(), "0", code);
                    } else {
                        ToastUtils.s("到货时间不能早于预计到货时间");
                    }

                }
            } else {
                ToastUtils.s("获取定位失败");
            }
        }

    }
}
