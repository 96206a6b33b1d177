/*
 * Collects one contact's details and saves them through telbookSaveOrUpdate. The save header view
 * runs save, which checks the three required fields in order and stops with a toast at the first
 * empty one. On success the screen shows a toast and closes. A rejected save shows the server's
 * text and stays open so the user can correct the entry.
 */
package com.zensano.zensano.activityorfragment.communication;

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
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 新增联系人: adds an entry to the company phone book (telbookSaveOrUpdate without id). The
 * phone book reloads itself when it comes back to the front.
 */
@InjectLayout(R.layout.activity_communication_add)
public class CommunicationAddActivity extends BaseTwoActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_contact_man)
    EditText etContactMan;
    @Bind(R.id.et_contact_way)
    EditText etContactWay;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_card_number)
    EditText etCardNumber;
    @Bind(R.id.et_remark)
    EditText etRemark;

    /** The entry saved: none for a new one; CommunicationEditActivity loads both. */
    String id = "";
    String headImg = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("新增联系人");
    }

    @OnClick({R.id.header_left, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                save();
                break;
        }
    }

    private void save() {
        // Values are trimmed, so input made only of spaces counts as empty and fails the checks
        // below.
        String name = etName.getText().toString().trim();
        String contactMan = etContactMan.getText().toString().trim();
        String contactWay = etContactWay.getText().toString().trim();
        // Checks run in this order: unit name, contact person, phone. If both name and phone are
        // empty, only the name prompt shows.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.s("请输入单位名称");
            return;
        }
        if (TextUtils.isEmpty(contactMan)) {
            ToastUtils.s("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(contactWay)) {
            ToastUtils.s("请输入联系电话");
            return;
        }
        // Card number, address and remark are optional and are sent trimmed, possibly empty. id
        // and headImg are sent as the fields hold them.
        AppNet.telbookSaveOrUpdate(this, id, name, headImg, contactMan, contactWay, etCardNumber.getText().toString().trim(),
                etAddress.getText().toString().trim(), etRemark.getText().toString().trim(), SPUtils.getString(this, "Cookie"),
                new AppGsonCallback<BaseBean>(new RequestModel(this)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("保存成功");
                        // Closes only on success, so the entered values stay on screen for another
                        // try after a failure.
                        finish();
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // The null check keeps a missing response from failing here; otherwise the
                        // server's text is shown.
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A failed call is only logged here, and the form stays open.
                        Log.e("OkHttpRequest", e.toString());
                    }
                });
    }
}
