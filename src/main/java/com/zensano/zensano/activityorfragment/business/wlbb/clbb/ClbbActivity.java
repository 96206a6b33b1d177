/*
 * Activity whose header text is set in code and whose clbb and sjbb entries both open
 * JcbbSearchActivity, passing a "flag" extra of "cl" or "sj". header_left closes the activity. The
 * layout comes from the InjectLayout annotation. headerText is used right after super.onCreate, so
 * the base class must have inflated and bound the views by then.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.clbb;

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
import com.zensano.zensano.utils.SPUtils;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_clbb)
public class ClbbActivity extends BaseTwoActivity {


    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        headerText.setText("车辆报表");
        // Only a stored type_dc of partnerManager keeps the report entries visible. Any other
        // value hides the scroll view and shows the no-data text instead.
        if (!SPUtils.getString(this,"type_dc").equals("partnerManager")){
            scrollView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.header_left, R.id.clbb, R.id.sjbb})
    public void onViewClicked(View view) {
        // One handler serves all three bound ids, and the switch picks the action by view id.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.clbb:
                startIntent(JcbbSearchActivity.class, "flag", "cl");
                break;
            case R.id.sjbb:
                startIntent(JcbbSearchActivity.class, "flag", "sj");
                break;
        }
    }
}
