/*
 * Screen for creating or editing a goods category, with a name and a code. onCreate chooses the
 * mode from the required "flag" extra. For "add" it sets id to the fixed string "index"; for
 * "edit" it fills the fields from a serialized category and uses that category's id. commitHwfl
 * rejects an empty name, otherwise sends id, name, code and flag through AppNet.createGoodsClass,
 * and closes the screen on success.
 */
package com.zensano.zensano.activityorfragment.business.ydlb;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.GoodsClassInfo;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_addhwfl)
public class AddHwflActivity extends BaseTwoActivity {

    @Bind(R.id.hwmc)
    EditText hwmc;
    @Bind(R.id.hwbm)
    EditText hwbm;
    @Bind(R.id.header_text)
    TextView headerText;
    private String cookie;
    private String id;
    private String flag;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        headerText.setText("新建货物分类");
        cookie = SPUtils.getString(this, "Cookie");
        Intent intent = getIntent();
        flag = intent.getStringExtra("flag");
        // flag must be present, because equals on null throws. A value other than "add" or "edit"
        // leaves id null and keeps the default title.
        if (flag.equals("add")) {
            id = "index";
        }
        else if (flag.equals("edit")) {
            headerText.setText("编辑货物分类");
            GoodsClassInfo.DataBean info = (GoodsClassInfo.DataBean) intent.getSerializableExtra("info");
            hwmc.setText(info.getName());
            hwbm.setText(info.getCode());
            // In edit mode the request targets this existing category's id.
            id = info.getId();
        }
    }

    @OnClick({ R.id.commit, R.id.header_left })
    public void onViewClicked( View view ) {
        switch (view.getId()) {
            case R.id.commit:
                commitHwfl();
                break;
            case R.id.header_left:
                finish();
                break;
        }
    }

    private void commitHwfl() {
        // The second field holds the category code (it is filled from getCode in edit mode),
        // despite the name brand_value.
        String name_value = hwmc.getText().toString().trim();
        String brand_value = hwbm.getText().toString().trim();

        if (TextUtils.isEmpty(name_value)) {
            ToastUtils.s("货物名称为空");
        }
        else {
            // Inside the callbacks the parameter id is the callback's int and hides the String
            // field id. The field has already been passed as an argument here.
            AppNet.createGoodsClass(this, cookie, id, name_value, brand_value, flag, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
                @Override
                public void onResponseOK( BaseBean baseBean, int id ) {
                    super.onResponseOK(baseBean, id);
                    // No result is set, so the caller receives RESULT_CANCELED and must refresh
                    // its category data some other way.
                    ToastUtils.s("保存成功");
                    finish();
                }

                @Override
                public void onResponseOtherCase( BaseBean baseBean, int id ) {
                    super.onResponseOtherCase(baseBean, id);
                    // A rejected save shows the server's message and leaves the form open for
                    // correction.
                    ToastUtils.s(baseBean.getText());
                }
            });
        }
    }
}
