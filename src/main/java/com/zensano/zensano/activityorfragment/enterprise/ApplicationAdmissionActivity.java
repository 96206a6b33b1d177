/*
 * Collects a company's join application in a form and submits it. onViewClicked sends header_left
 * to finish and commit to commit. commit trims the inputs, stops with a toast at the first empty
 * required field, and otherwise posts the request through AppNet. The callback closes the screen
 * after a success toast, shows the server's text for other outcomes and logs transport errors.
 */
package com.zensano.zensano.activityorfragment.enterprise;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 申请入驻: a company applies to join (saveCooperation, sent before login, so without a cookie).
 */
@InjectLayout(R.layout.activity_application_admission)
public class ApplicationAdmissionActivity extends BaseTwoActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.et_company_name)
    EditText etCompanyName;
    @Bind(R.id.et_cooperation_area)
    EditText etCooperationArea;
    @Bind(R.id.et_contact_way)
    EditText etContactWay;
    @Bind(R.id.et_company_address)
    EditText etCompanyAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound once super.onCreate has returned, so headerText can be set here.
        headerText.setText("申请入驻");
    }

    @OnClick({R.id.header_left, R.id.commit})
    public void onViewClicked(View view) {
        // Only the ids listed in @OnClick reach this method, and with no default branch any other
        // view would be ignored.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    private void commit() {
        // Only company name and contact way are required; cooperation area and address may go out
        // empty.
        String companyName = etCompanyName.getText().toString().trim();
        String contactWay = etContactWay.getText().toString().trim();
        // Name is checked before contact way, so when both are empty the user sees only the name
        // toast.
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.s("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(contactWay)) {
            ToastUtils.s("请输入联系方式");
            return;
        }
        // member_id is fixed inside AppNet.saveCooperation; no licence image is attached.
        AppNet.saveCooperation(this, companyName, "", etCooperationArea.getText().toString().trim(), contactWay,
                etCompanyAddress.getText().toString().trim(), "", new AppGsonCallback<BaseBean>(new RequestModel(this)) {
                    // finish runs only on a success response, so a rejected or failed submission
                    // leaves the form filled for another try.
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("申请已提交");
                        finish();
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // response can be null here, and then nothing is shown beyond what super
                        // does.
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("OkHttpRequest", e.toString());
                    }
                });
    }
}
