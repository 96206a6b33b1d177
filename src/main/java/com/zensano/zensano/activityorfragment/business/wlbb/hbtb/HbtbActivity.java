/*
 * Comparison menu screen. It sets its header and hides the option list for users whose stored
 * "type_dc" value is not "partnerManager". Each option opens YjSearchActivity with a "flag" extra
 * naming the chosen option.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.hbtb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.yjfx.YjSearchActivity;
import com.zensano.zensano.utils.SPUtils;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_hbtb)
public class HbtbActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("环比同比");
        // Only partner managers may see the comparison entries
        if (!SPUtils.getString(this, "type_dc").equals("partnerManager")) {
            // For other user types the option list is replaced by the no-data text. The option
            // views stay bound but are not visible.
            scrollView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.header_left, R.id.fhrhb, R.id.shrhb, R.id.wdhb})
    public void onViewClicked(View view) {
        // Binding routes clicks on all four ids here. The back button closes the screen, and each
        // option passes its own id name (fhrhb, shrhb or wdhb) as the flag, so the opened screen
        // receives a string that matches the clicked view.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.fhrhb:
                startIntent(YjSearchActivity.class, "flag", "fhrhb");
                break;
            case R.id.shrhb:
                startIntent(YjSearchActivity.class, "flag", "shrhb");
                break;
            case R.id.wdhb:
                startIntent(YjSearchActivity.class, "flag", "wdhb");
                break;
        }
    }
}
