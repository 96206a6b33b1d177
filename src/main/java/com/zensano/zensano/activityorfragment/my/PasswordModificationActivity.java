/*
 * Screen for changing the account password. The back icon closes the screen; the confirm button
 * validates the old, new and repeated new password locally, then sends old and new with the stored
 * "loginname" and "Cookie". On success it clears stored preferences, opens EnterpriseLoginActivity
 * and finishes; on any other server reply it shows the server text in a toast.
 */
package com.zensano.zensano.activityorfragment.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseLoginActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_password_modification)
public class PasswordModificationActivity extends BaseTwoActivity {
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.oldpsw)
    EditText oldpsw;
    @Bind(R.id.newpsw)
    EditText newpsw;
    @Bind(R.id.surenewPsw)
    EditText surenewPsw;
    @Bind(R.id.surePsw)
    Button surePsw;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // headerText must already be bound when super.onCreate returns, since it is used right
        // after.
        headerText.setText("修改密码");
    }


    @OnClick({R.id.header_left, R.id.surePsw})
    public void onViewClicked(View view) {
        // One handler serves both bound click targets; the view ID picks the action.
        switch (view.getId()) {
            case R.id.header_left:
                this.finish();
                break;
            case R.id.surePsw:
                updatePassword();
                break;
        }
    }



    public void updatePassword() {
        String oldpsws = oldpsw.getText().toString().trim();
        String newpsws = newpsw.getText().toString().trim();
        String surenewPsws = surenewPsw.getText().toString().trim();
        // Checks run in order and only the first failure is shown; for example an empty new and
        // confirm field report only the new one. Values are trimmed first, so "abc " and "abc"
        // count as equal.
        if(TextUtils.isEmpty(oldpsws)){
            ToastUtils.s("原密码不能为空");
        }else if(TextUtils.isEmpty(newpsws)){
            ToastUtils.s("新密码不能为空");
        }else if(TextUtils.isEmpty(surenewPsws)){
            ToastUtils.s("确认密码不能为空");
        }else if(!newpsws.equals(surenewPsws)){
            ToastUtils.s("输入的两次新密码不一样");
        }else {
            // The old and new passwords are read and trimmed again here, giving the same values
            // that passed the checks above.
            AppNet.updatePassword(c, SPUtils.getString(c, "loginname"), oldpsw.getText().toString().trim(), newpsw.getText().toString().trim(), SPUtils.getString(this, "Cookie"), new AppGsonCallback<BaseBean>(new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {
                @Override
                public void onResponseOK(BaseBean response, int id) {
                    super.onResponseOK(response, id);
                    ToastUtils.s("密码修改成功！请重新登录");
                    // Preferences are cleared before login opens, and finish() removes this screen
                    // from the back stack so back does not return to it.
                    SPUtils.clear(c);
                    startIntent(EnterpriseLoginActivity.class);
                    finish();
                }

                @Override
                public void onResponseOtherCase(BaseBean response, int id) {
                    super.onResponseOtherCase(response, id);
                    // The reply can be null in this branch, so its text is shown only when
                    // present.
                    if (response != null) {
                        ToastUtils.s(response.getText());
                    }
                }
            });
        }
    }
}
