/*
 * Confirms from the phone a login session identified by the "UUID" intent extra. onCreate copies
 * that id plus the stored login name, password, cookie and area from SPUtils into fields. Confirm
 * sends them all through AppNet.phoneLogin and closes the screen on success, while back and cancel
 * close it without a request.
 */
package com.zensano.zensano.activityorfragment.enterprise;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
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

@InjectLayout(R.layout.activity_pclogin)
public class PCLoginActivity extends BaseTwoActivity {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    /**
     * Null when the launching intent carries no "UUID" extra; it is passed to the request
     * unchanged.
     */
    private String uuid;
    private String userName;
    private String password;
    private String cookie;
    private String appAre;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uuid = getIntent().getStringExtra("UUID");
        // Stored values are read once here, so later changes to SPUtils storage do not reach a
        // request made from this screen.
        userName = SPUtils.getString(this, "loginname");
        password = SPUtils.getString(this, "password");
        cookie = SPUtils.getString(this, "Cookie");
        appAre = SPUtils.getString(this,"delixiarea");
        // headerText has to be bound by this point, or this call throws NullPointerException.
        headerText.setText("扫码登录");
    }

    @OnClick({R.id.header_left, R.id.confirm_login, R.id.cancel_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.confirm_login:
                toPcLogin(uuid);
                break;
            case R.id.cancel_login:
                finish();
                break;
        }
    }

    private void toPcLogin(String uuID) {
        // The default RequestModel is used here, unlike the forgot-password requests, which turn
        // off the progress display and automatic handling.
        AppNet.phoneLogin(this, cookie,uuID,userName, password,appAre,new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("PC端登录成功");
                finish();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The server's text is shown as a toast and the screen stays open so the user can
                // try again or cancel.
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
