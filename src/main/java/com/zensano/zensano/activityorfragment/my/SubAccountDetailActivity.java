/*
 * Shows the details of one sub-account. onCreate reads the account id from the launching intent,
 * sets the title and the back action, then calls getData. getData sends the id with the stored
 * cookie and fills the bound views when the reply arrives. onCreate uses the view fields right
 * after super.onCreate, so they must already be bound by then. The reply handler maps coded gender
 * and state strings to text and icons. It skips all view updates once pic has been cleared.
 */
package com.zensano.zensano.activityorfragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.AccountDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_subaccount_detail)
public class SubAccountDetailActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.nick)
    TextView nick;
    @Bind(R.id.account)
    TextView account;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.phonenum)
    TextView phonenum;
    @Bind(R.id.email)
    TextView email;
    @Bind(R.id.adrr)
    TextView adrr;
    @Bind(R.id.remark)
    TextView remark;
    @Bind(R.id.state)
    ImageView state;
    @Bind(R.id.pic)
    ImageView pic;
    @Bind(R.id.talent_type)
    TextView talentTypeText;
    @Bind(R.id.ll_tjr)
    LinearLayout llTjr;
    @Bind(R.id.tjr)
    TextView tjr;
    private Intent intent;
    /**
     * Holds the "id" extra from the launching intent; it stays null if the caller did not supply
     * one and is passed to the request as it is.
     */
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title to "Sub-account details".
        headerText.setText("子账号详情");
        intent = getIntent();
        id = intent.getStringExtra("id");
        headerLeft.setOnClickListener(v -> finish());
        // Must run after id is read, because the request is built from it.
        getData();
    }

    /**
     * 获取子账号详情
     */
    private void getData() {
        // The string stored under "Cookie" in SPUtils is sent along with the account id.
        AppNet.getSubAccount(this, id,
                SPUtils.getString(this, "Cookie"),
                new AppGsonCallback<AccountDetailBean>(new RequestModel(this)) {
                    @Override
                    public void onResponseOK(AccountDetailBean response, int id) {
                        super.onResponseOK(response, id);
                        // If the reply arrives after the views were unbound, pic is null and the
                        // whole update is skipped; only pic is tested, which relies on unbind
                        // clearing all fields together.
                        if (pic == null) {
                            return;
                        }
                        AccountDetailBean.DataBean data = response.getData();
                        // A null or empty head image URL shows the default icon; otherwise
                        // GlideUtil.loadCircleImageView loads that URL into pic.
                        if (TextUtils.isEmpty(data.getHead_img())) {
                            pic.setImageResource(R.mipmap.icon_mr_pic);
                        } else {
                            GlideUtil.loadCircleImageView(SubAccountDetailActivity.this,
                                    pic, data.getHead_img());
                        }
                        nick.setText(data.getUser_nickname());
                        account.setText(data.getUser_account());
                        name.setText(data.getFull_name());
                        phonenum.setText(data.getPhone());
                        remark.setText(data.getRemark());
                        // Gender arrives as a string code: "1" shows 男 (male) and "2" shows 女
                        // (female); an empty value or any other code leaves the sex view as the
                        // layout set it.
                        String text = data.getGender();
                        if (!TextUtils.isEmpty(text)) {
                            if (text.equals("1")) {
                                sex.setText("男");
                            } else if (text.equals("2")) {
                                sex.setText("女");
                            }
                        }
                        // State "0" shows the stop icon and "1" the start icon; any other value
                        // leaves the state image unchanged.
                        String statetext = data.getState();
                        if (!TextUtils.isEmpty(statetext)) {
                            if (statetext.equals("0")) {
                                state.setImageResource(R.mipmap.stop);
                            } else if (statetext.equals("1")) {
                                state.setImageResource(R.mipmap.start);
                            }
                        }
                        // Age is written only when non-empty, so an empty age keeps the layout's
                        // text, while the neighbouring fields are overwritten with whatever the
                        // reply holds.
                        if (!TextUtils.isEmpty(data.getAge())) {
                            age.setText(data.getAge());
                        }
                        adrr.setText(data.getAddress());
                        // The num view shows the employee card id.
                        num.setText(data.getEmployee_card_id());
                        email.setText(data.getEmail());
                        talentTypeText.setText(data.getTalent_role_name());
                    }

                    @Override
                    public void onResponseOtherCase(AccountDetailBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // Non-OK replies show the server's text in a toast.
                        ToastUtils.s(response.getText());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Request failures are logged under the "OkHttpRequest" tag after the base
                        // callback's handling.
                        Log.e("OkHttpRequest", e.toString());
                    }
                });
    }
}
