/*
 * Turns the add-contact form into an editor. It retitles the header, reads the "id" extra,
 * requests that entry with the stored cookie and copies the response into the inherited fields.
 * The save path itself is inherited, so only loading and the header differ from the add screen.
 */
package com.zensano.zensano.activityorfragment.communication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.zensano.zensano.R;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.TelbookByIdBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 编辑联系人: loads the phone-book entry given by the "id" extra (getTelbookById) and saves it back
 * (telbookSaveOrUpdate with that id). The phone book reloads itself when it comes back to the front.
 */
@InjectLayout(R.layout.activity_communication_edit)
public class CommunicationEditActivity extends CommunicationAddActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // headerText and the EditTexts are used right after this call, so the parent's onCreate,
        // which sets them up, has to run first.
        super.onCreate(savedInstanceState);
        headerText.setText("编辑联系人");
        // Read before getTelbook, which sends it in the request.
        id = getIntent().getStringExtra("id");
        getTelbook();
    }

    private void getTelbook() {
        AppNet.getTelbookById(this, id, SPUtils.getString(this, "Cookie"), new AppGsonCallback<TelbookByIdBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(TelbookByIdBean response, int id) {
                super.onResponseOK(response, id);
                TelbookByIdBean.DataBean data = response.getData();
                // Every field is overwritten with the server's value, so anything typed before the
                // response arrives is replaced.
                etName.setText(data.getName());
                etContactMan.setText(data.getContact_man());
                etContactWay.setText(data.getContact_way());
                etAddress.setText(data.getAddress());
                etCardNumber.setText(data.getCard_number());
                etRemark.setText(data.getRemark());
                // the avatar is kept as it was
                headImg = data.getHead_img() == null ? "" : data.getHead_img();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only logs the exception; the form keeps whatever it held, empty on a first load.
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }
}
