/*
 * Screen for binding a new phone number with an SMS code. onCreate reads the stored phone and
 * cookie once and shows the current number. The code button checks the number, starts a 60-second
 * countdown that locks the button, and requests an SMS; the save button checks number and code,
 * then sends both with the cookie and closes on success. The countdown is cancelled in onDestroy.
 */
package com.zensano.zensano.activityorfragment.my;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_phone_modification)
public class PhoneModificationActivity extends BaseTwoActivity {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.phoneNumber)
    EditText phoneNumber;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.getCode)
    TextView getCode;
    @Bind(R.id.phoneCode)
    EditText phoneCode;
    @Bind(R.id.save)
    Button save;

    /**
     * Both values are read once in onCreate; later changes to the stored preferences are not seen
     * by this screen.
     */
    private String oldPhone;
    private String cookie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 60000 ms with 1000 ms ticks gives a 60-second countdown updated once per second.
        timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        oldPhone = SPUtils.getString(PhoneModificationActivity.this, "phone");
        cookie = SPUtils.getString(PhoneModificationActivity.this, "Cookie");
        // An empty or absent stored phone shows the "not bound" text instead of a number.
        if (TextUtils.isEmpty(oldPhone)) {
            tv.setText("当前暂未绑定手机号");
        } else {
            tv.setText("当前绑定的手机号：" + oldPhone);
        }
        headerText.setText("手机号更改");
    }

    @OnClick({R.id.header_left, R.id.getCode, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                this.finish();
                break;
            case R.id.getCode:
                getCodeData();
                break;
            case R.id.save:
                bindPhone();
                break;
        }
    }


    private void bindPhone() {
        final String phone = phoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.s("请输入新手机号码");
        } else if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastUtils.s("请输入正确的手机号码");
        } else {
            final String code = phoneCode.getText().toString().trim();
            // The code is only checked for being non-empty; its value is checked by the server.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.s("请输入验证码");
            } else {
                // This call uses default RequestModel settings; on a non-OK reply the server text
                // is shown and the screen stays open.
                AppNet.bindPhone(this, cookie, phone, code, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("修改成功");
                        finish();
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        ToastUtils.s(response.getText());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("OkHttpRequest",e.toString());
                    }
                });
            }
        }

    }

    private void getCodeData() {
        String phone = phoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.s("请输入新手机号码");
        } else if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastUtils.s("请输入正确的手机号码");
        } else {
            // The countdown starts before the SMS request is sent, so the button locks as soon as
            // the request goes out, whatever the reply.
            timeCount.start();
            AppNet.sendSMS(this, cookie, phone, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
                @Override
                public void onResponseOK(BaseBean response, int id) {
                    super.onResponseOK(response, id);

                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    Log.e("OkHttpRequest",e.toString());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching getCode after the activity is
        // destroyed.
        if(timeCount!=null){
            timeCount.cancel();
        }
    }

    /**
     * Set in onCreate and used by getCodeData and onDestroy.
     */
    private TimeCount timeCount;

    /**
     * Inner, non-static class, so its callbacks can reach the activity's getCode view directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Integer division drops the remainder; for example 59999 ms left shows "59".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability and background are set on every tick, and onFinish restores both
            // together with the button text.
            getCode.setClickable(false);
            getCode.setBackgroundResource(R.drawable.unshape);
            getCode.setText(millisUntilFinished / 1000 + " 秒后重发");
        }

        @Override
        public void onFinish() {
            getCode.setText("获取验证码");
            getCode.setBackgroundResource(R.drawable.shape);
            getCode.setClickable(true);
        }
    }


}
