/*
 * Shows the operations report menu and turns a tap on a row into a CommonSearchActivity launch,
 * with a "flag" extra that selects the kind of search. onCreate sets the header title. It hides
 * three rows when the stored type_dc value is "service".
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yybb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.CommonSearchActivity;
import com.zensano.zensano.utils.SPUtils;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_yybb)
public class YybbActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.ll_ydmxcx)
    LinearLayout llYdmxcx;
    @Bind(R.id.ll_zdkccx)
    LinearLayout llZdkccx;
    @Bind(R.id.ll_zcfhcx)
    LinearLayout llZcfhcx;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("营运报表");
        // equals is called on the stored value, so SPUtils.getString must return non-null here.
        // For "service", only the three rows held in fields are hidden, and the other three rows
        // stay visible.
        if (SPUtils.getString(this, "type_dc").equals("service")) {
            llYdmxcx.setVisibility(View.GONE);
            llZdkccx.setVisibility(View.GONE);
            llZcfhcx.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.header_left, R.id.ll_ydcx, R.id.ll_kccx, R.id.ll_tzcx, R.id.ll_ydmxcx, R.id.ll_zdkccx, R.id.ll_zcfhcx})
    public void onViewClicked(View view) {
        // Each menu row maps to one flag value: yd, tz, kc, ydmx, zdkc or zhfc. The back header
        // only finishes the activity, and any other id does nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_ydcx:
                startIntent(CommonSearchActivity.class, "flag", "yd");
                break;
            case R.id.ll_tzcx:
                startIntent(CommonSearchActivity.class, "flag", "tz");
                break;
            case R.id.ll_kccx:
                startIntent(CommonSearchActivity.class, "flag", "kc");
                break;
            case R.id.ll_ydmxcx:
                startIntent(CommonSearchActivity.class, "flag", "ydmx");
                break;
            case R.id.ll_zdkccx:
                startIntent(CommonSearchActivity.class, "flag", "zdkc");
                break;
            case R.id.ll_zcfhcx:
                startIntent(CommonSearchActivity.class, "flag", "zhfc");
                break;
        }
    }
}
