/*
 * Menu screen for the structure report. It sets the header, shows the menu only when the saved
 * user type is "partnerManager", and opens ZbSearchActivity with the flag "hpmc" or "fkfs" for the
 * button pressed.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.jgzb;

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

@InjectLayout(R.layout.activity_zb)
public class ZbActivity extends BaseTwoActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("结构占比");
        // The check runs on the stored "type_dc" value, so every other type, including an empty
        // string, sees only the empty-state text.
        if (!SPUtils.getString(this, "type_dc").equals("partnerManager")) {
            scrollView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }



    @OnClick({R.id.header_left, R.id.hpmc, R.id.fkfs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.hpmc:
                // The "flag" extra tells ZbSearchActivity which breakdown to open.
                startIntent(ZbSearchActivity.class, "flag","hpmc");
                break;
            case R.id.fkfs:
                startIntent(ZbSearchActivity.class, "flag","fkfs");
                break;
        }

    }

}
