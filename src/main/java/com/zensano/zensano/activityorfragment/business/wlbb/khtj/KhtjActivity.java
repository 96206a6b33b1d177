/*
 * Gathers customer reports that live under different search screens: onCreate checks the stored
 * type_dc and hides the entries unless it is partnerManager, and onViewClicked starts
 * JcbbSearchActivity, YejiSearchActivity or QtbbSearchActivity with the flag that selects the
 * report.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.khtj;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.jcbb.JcbbSearchActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.QtbbSearchActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.YejiSearchActivity;
import com.zensano.zensano.utils.SPUtils;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 客户统计 report menu: the customer reports of the other report screens (客户查询, 客户列表, 客户月结统计,
 * 客户发货量).
 */
@InjectLayout(R.layout.activity_khtj)
public class KhtjActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("客户统计");
        // Like the other report menus, only partner managers see the entries.
        if (!SPUtils.getString(this, "type_dc").equals("partnerManager")) {
            // Only visibility changes; the listeners bound to the entries stay attached.
            scrollView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.header_left, R.id.khcx, R.id.khlb, R.id.khyjtj, R.id.khfhl})
    public void onViewClicked(View view) {
        // Ids missing from the cases are ignored. The "kh" flag is the same one JcbbActivity sends
        // for 客户查询, so both menus open the same list.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.khcx:
                startIntent(JcbbSearchActivity.class, "flag", "kh");
                break;
            case R.id.khlb:
                startIntent(YejiSearchActivity.class, "flag", "khlb");
                break;
            case R.id.khyjtj:
                // QtbbSearchActivity serves both 客户月结统计 and 客户发货量; only the flag tells them apart,
                // so "khyj" and "khfhl" must stay distinct.
                startIntent(QtbbSearchActivity.class, "flag", "khyj");
                break;
            case R.id.khfhl:
                startIntent(QtbbSearchActivity.class, "flag", "khfhl");
                break;
        }
    }
}
