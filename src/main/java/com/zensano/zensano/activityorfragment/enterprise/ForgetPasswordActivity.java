/*
 * Resets an account password with a code sent to the phone. onCreate binds the views and sets the
 * title from the "type" extra, and onClick dispatches taps on back, get-code and save. Get-code
 * checks the account field, calls AppNet.validateForgetPassword with the stored cookie, and on
 * success starts a 60-second countdown on the get-code view. Save checks all four fields locally
 * before AppNet.forgetPassword, whose success clears SPUtils storage, opens
 * EnterpriseLoginActivity and finishes. The countDownTimer field is shared between
 * startCountDownTime, which replaces it, and onDestroy, which cancels it.
 */
package com.zensano.zensano.activityorfragment.enterprise;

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
import butterknife.ButterKnife;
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

/**
 *
 *描述:修改密码
 */
@InjectLayout(R.layout.activity_forget_password)
public class ForgetPasswordActivity extends BaseTwoActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and hold null before that call.
     */
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.phoneNumber)
    EditText phoneNumber;
    @Bind(R.id.getCode)
    TextView getCode;
    @Bind(R.id.phoneCode)
    EditText phoneCode;
    @Bind(R.id.newPsw)
    EditText newPsw;
    @Bind(R.id.againPsw)
    EditText againPsw;
    @Bind(R.id.savePsw)
    Button savePsw;
    /**
     * The one running resend countdown; null before the first successful send and after onDestroy.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initTitle, which writes to headerText.
        ButterKnife.bind(this);
        // A missing extra yields 0, so the screen falls back to the forgot-password title.
        int type = getIntent().getIntExtra("type",0);
        initTitle(type);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating the view after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void initTitle(int type) {
        //1:进入密码修改。0：进入密码遗忘
        if(type == 1){
            headerText.setText("修改密码");
        }else{
            headerText.setText("忘记密码");
        }
        headerRightText.setVisibility(View.GONE);
    }

    @OnClick({R.id.header_left, R.id.getCode, R.id.savePsw})
    public void onClick(View view) {
        // Ids other than the three listed fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.getCode:
                getPhoneCode();
                break;
            case R.id.savePsw:
                savePassword();
                break;
        }
    }

    private void getPhoneCode(){
        // The text is trimmed, so an entry of only spaces counts as empty and no request is sent.
        String username = phoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.s("账号不能为空");
        }else {
            sendCode(username,"0");
        }
    }
    public void sendCode(String account,String state) {
        AppNet.validateForgetPassword(c,account,state,  SPUtils.getString(c, "Cookie"),
                new AppGsonCallback<BaseBean>(new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        // The countdown starts only after the server reports success, so a failed
                        // send leaves the get-code view clickable.
                        super.onResponseOK(response, id);
                        ToastUtils.s("发送成功!");
                        startCountDownTime(60);
                    }
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }
                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // The override shows the server's text only when a response body exists; a
                        // null response produces no message.
                        if (response!=null) {
                            ToastUtils.s(response.getText());
                        }
                    }
                });
    }

    //验证码倒计时
    private void startCountDownTime(long time) {
        // The previous timer is cancelled first so two timers never write to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // For time 60 the timer runs 60000 ms with a tick every 1000 ms; seconds come from integer
        // division, so 59999 ms left shows 59.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getCode != null) {
                    // Disabling during every tick keeps getPhoneCode from being triggered again
                    // until onFinish.
                    getCode.setEnabled(false);
                    getCode.setText((millisUntilFinished / 1000) + "s后重新获取");
                    getCode.setTextColor(getResources().getColor(R.color.white));
                    getCode.setBackgroundColor(getResources().getColor(R.color.shape));
                }
            }
            @Override
            public void onFinish() {
                if (getCode != null) {
                    // Restores clickability and the enabled state so a new code can be requested.
                    getCode.setClickable(true);
                    getCode.setEnabled(true);
                    getCode.setText("重新获取验证码");
                    getCode.setBackgroundColor(getResources().getColor(R.color.shape));
                }
            }
        };
        countDownTimer.start();
    }


    private void savePassword(){
        String user = phoneNumber.getText().toString().trim();
        String pCode = phoneCode.getText().toString().trim();
        String nPsw = newPsw.getText().toString().trim();
        String aPsw = againPsw.getText().toString().trim();
        // Checks run in order and the first failure shows its message and stops; only input that
        // passes all five reaches forgetPassword.
        if (TextUtils.isEmpty(user)) {
            ToastUtils.s("账号不能为空");
        } else if (TextUtils.isEmpty(pCode)) {
            ToastUtils.s("验证码不能为空");
        } else if (TextUtils.isEmpty(nPsw)) {
            ToastUtils.s("新密码不能为空！");
        } else if (TextUtils.isEmpty(aPsw)) {
            ToastUtils.s("确认密码不能为空！");
        } else if(!TextUtils.equals(nPsw,aPsw)) {
            ToastUtils.s("新密码和确认密码不一致！");
        } else {
            // The argument order is code, state, new password, account, not the order the fields
            // are read.
            forgetPassword(pCode,"0",nPsw,user);
        }
    }
    public void forgetPassword(String vcode,String state,String pwd,String account) {
        Log.e("account",account);
        AppNet.forgetPassword(c,vcode,state,pwd,account,SPUtils.getString(c, "Cookie"), new AppGsonCallback<BaseBean>(new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("密码修改成功！请重新登录");
                // Runs after the server accepted the change, so the stored values, including the
                // Cookie sent with this request, are dropped before login.
                SPUtils.clear(c);//清除缓存
                startIntent(EnterpriseLoginActivity.class);
                // Finishing removes this screen, so going back from the login screen does not
                // return here.
                finish();
            }
            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response!=null) {
                    ToastUtils.s(response.getText());
                }
            }
        });
    }
}
