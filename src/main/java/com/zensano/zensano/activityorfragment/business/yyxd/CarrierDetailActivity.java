/*
 * Read-only detail screen for one carrier. initView takes a CarrierBean.DataBean from the
 * "carrierdetail" extra, puts its text fields into the bound views and loads its logo as a
 * circular image. The header's right text is hidden, and its left icon closes the screen.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.bean.CarrierBean;
import com.zensano.zensano.utils.GlideUtil;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_carrier_detail)
public class CarrierDetailActivity extends BaseGPSActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.code)
    TextView code;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.contact_man)
    TextView contactMan;
    @Bind(R.id.contact_way)
    TextView contactWay;
    @Bind(R.id.logo_img)
    ImageView logoImg;
    @Bind(R.id.about_introduce)
    TextView aboutIntroduce;
    @Bind(R.id.business_scope)
    TextView businessScope;
    @Bind(R.id.service_level)
    TextView serviceLevel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // This screen offers no header action, so the right-hand header text is removed from the
        // layout instead of being left blank.
        headerRightText.setVisibility(View.GONE);
        headerText.setText("承运商详情");
        headerLeft.setOnClickListener((v) -> finish());

        // No null check is made, so the starting intent must carry a CarrierBean.DataBean under
        // "carrierdetail".
        CarrierBean.DataBean carrierdetail = (CarrierBean.DataBean) getIntent().getSerializableExtra("carrierdetail");

        name.setText(carrierdetail.getClient_name());
        code.setText(carrierdetail.getClient_code());
        address.setText(carrierdetail.getAddress());
        contactMan.setText(carrierdetail.getContact_man());
        contactWay.setText(carrierdetail.getContact_way());
        // The logo is loaded through GlideUtil rather than set directly, using the URL or path
        // held in logo_img.
        GlideUtil.loadCircleImageView(this,logoImg,carrierdetail.getLogo_img());
        aboutIntroduce.setText(carrierdetail.getAbout_introduce());
        businessScope.setText(carrierdetail.getBusiness_scope());
        serviceLevel.setText(carrierdetail.getService_level());
    }
}
