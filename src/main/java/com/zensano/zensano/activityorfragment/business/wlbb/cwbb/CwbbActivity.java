/*
 * A finance-report menu that lists report entries. Each entry opens the shared search screen with
 * a flag that names the report. Users whose stored type is not partnerManager see a no-data
 * message in place of the menu.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cwbb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.CommonSearchActivity;
import com.zensano.zensano.utils.SPUtils;

import liufan.dev.view.annotation.InjectLayout;

/**
 * @desc：财务报表
 */

@InjectLayout(R.layout.activity_cwbb)
public class CwbbActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The header view is used right after this call, so it relies on the superclass having set
        // the layout and bound the fields.
        super.onCreate(savedInstanceState);
        headerText.setText("财务报表");

        // The stored type_dc value decides access: any other value hides the whole menu.
        if (!SPUtils.getString(CwbbActivity.this, "type_dc").equals("partnerManager")) {
            scrollView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.header_left, R.id.fcml, R.id.mryy, R.id.myyy, R.id.fhkhyjb, R.id.shkhyjb, R.id.fhphb, R.id.yshzb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                // The header's left view closes this screen.
                finish();
                break;
            case R.id.fcml:
                // Every entry opens the same CommonSearchActivity; the only difference is the
                // "flag" string, which names the report to show.
                startIntent(CommonSearchActivity.class, "flag", "fcml");
                break;
            case R.id.mryy:
                startIntent(CommonSearchActivity.class, "flag", "mryy");
                break;
            case R.id.myyy:
                startIntent(CommonSearchActivity.class, "flag", "myyy");
                break;
            case R.id.fhkhyjb:
                startIntent(CommonSearchActivity.class, "flag", "fh");
                break;
            case R.id.shkhyjb:
                startIntent(CommonSearchActivity.class, "flag", "sh");
                break;
            case R.id.fhphb:
                startIntent(CommonSearchActivity.class, "flag", "fhph");
                break;
            case R.id.yshzb:
                startIntent(CommonSearchActivity.class, "flag", "yshz");
                break;
        }
    }
}
