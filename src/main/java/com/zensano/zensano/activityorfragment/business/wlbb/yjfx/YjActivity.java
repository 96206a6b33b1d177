/*
 * Gates the menu on the stored type_dc in onCreate, and maps each tapped id to finish() or to
 * YjSearchActivity, whose flag is the entry's own id name.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjfx;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.utils.SPUtils;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 预警分析 report menu: 发货人 / 收货人 / 网点 warnings in YjSearchActivity (flag "fhryj" / "shryj" / "wdyj").
 */
@InjectLayout(R.layout.activity_yj)
public class YjActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("预警分析");
        // Like the other report menus, only partner managers see the entries.
        if (!SPUtils.getString(this, "type_dc").equals("partnerManager")) {
            // Only visibility changes here; the entries keep their click listeners, but a gone
            // view takes no taps.
            scrollView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.header_left, R.id.fhryj, R.id.shryj, R.id.wdyj})
    public void onViewClicked(View view) {
        // Ids outside the cases do nothing. Each flag is a literal that happens to repeat its
        // view's id name, so renaming an id does not change the flag sent.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.fhryj:
                startIntent(YjSearchActivity.class, "flag", "fhryj");
                break;
            case R.id.shryj:
                startIntent(YjSearchActivity.class, "flag", "shryj");
                break;
            case R.id.wdyj:
                startIntent(YjSearchActivity.class, "flag", "wdyj");
                break;
        }
    }
}
