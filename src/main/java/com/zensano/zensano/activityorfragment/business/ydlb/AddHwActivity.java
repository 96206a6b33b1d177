/*
 * Screen for creating or editing one goods item: a name, a brand and a category chosen on
 * HwflActivity. onCreate reads the saved cookie and the extras goodID, hwflmc and flag. When flag
 * is "edit", it fills the form from a serialized goods entry and replaces goodID with that item's
 * own id. Picking a category returns through onActivityResult with request code 1001. commitHw
 * checks the form and sends it through AppNet.createGoods. In "add" mode a successful save passes
 * the name and category back to the caller.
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

@InjectLayout(R.layout.activity_addhw)
public class AddHwActivity extends BaseTwoActivity {

    @Bind(R.id.hwmc)
    EditText hwmc;
    @Bind(R.id.hwbm)
    EditText hwbm;
    @Bind(R.id.hwfl)
    TextView hwfl;
    @Bind(R.id.header_text)
    TextView headerText;
    private String cookie;
    private String flag;
    private String goodID;
    private String hwflmc;


    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        headerText.setText("新建货物");
        cookie = SPUtils.getString(this, "Cookie");
        Intent intent = getIntent();
        goodID = intent.getStringExtra("goodID");
        hwflmc = intent.getStringExtra("hwflmc");
        hwfl.setText(hwflmc);
        flag = intent.getStringExtra("flag");
        // Callers must always pass the "flag" extra; if it is null, equals throws here. Any value
        // other than "edit" keeps the form empty.
        if (flag.equals("edit")) {
            headerText.setText("编辑货物");
            GoodsClassInfo.DataBean.GoodsListBean info = (GoodsClassInfo.DataBean.GoodsListBean) intent.getSerializableExtra("info");
            hwmc.setText(info.getGoods_name());
            hwbm.setText(info.getGoods_brand());
            // From here on goodID holds the item's id rather than a category id, which is why
            // onActivityResult does not overwrite it in edit mode.
            goodID = info.getId();
        }
    }

    @OnClick({ R.id.commit, R.id.header_left, R.id.ll_hwfl })
    public void onViewClicked( View view ) {
        switch (view.getId()) {
            case R.id.commit:
                commitHw();
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_hwfl:
                Intent intent = new Intent(this, HwflActivity.class);
                // Request code 1001 is the only case onActivityResult handles.
                startActivityForResult(intent, 1001);
                break;
        }
    }

    private void commitHw() {
        // Both values are final because the anonymous callback below reads them after the request
        // completes.
        final String name_value = hwmc.getText().toString().trim();
        final String brand_value = hwbm.getText().toString().trim();

        // Checks run in order and stop at the first failure: an empty name is reported first, then
        // a missing goodID. Either way no request is sent.
        if (TextUtils.isEmpty(name_value)) {
            ToastUtils.s("货物名称为空");
        }
        else if (TextUtils.isEmpty(goodID)){
            ToastUtils.s("货物分类id为空");
        }
        else {
            // The cookie, goodID, trimmed name and brand, and the unchanged flag all go into one
            // call. The result arrives in one of the two overrides below.
            AppNet.createGoods(this, cookie, goodID, name_value, brand_value, flag, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
                @Override
                public void onResponseOK( BaseBean baseBean, int id ) {
                    super.onResponseOK(baseBean, id);
                    // In edit mode setResult is never called, so the caller receives Android's
                    // default RESULT_CANCELED.
                    if(flag.equals("add")){  //新建才传值
                        // The launching intent is reused as the result data, so every extra the
                        // caller sent comes back together with hwmc and hwflmc.
                        Intent intent = getIntent();
                        intent.putExtra("hwmc", name_value);
                        intent.putExtra("hwflmc", hwflmc);
                        setResult(RESULT_OK, intent);
                    }
                    ToastUtils.s("保存成功");
                    finish();
                }

                @Override
                public void onResponseOtherCase( BaseBean baseBean, int id ) {
                    super.onResponseOtherCase(baseBean, id);
                    ToastUtils.s(baseBean.getText());
                }
            });
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing data intent leaves goodID and the shown category
        // untouched.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1001:
                    // In add mode the picked category's id becomes goodID. In edit mode only the
                    // displayed category name changes.
                    if (!flag.equals("edit")) {
                        goodID = data.getStringExtra("id");
                    }
                    hwflmc = data.getStringExtra("hwflmc");
                    hwfl.setText(hwflmc);
                    break;
            }
        }
    }
}
