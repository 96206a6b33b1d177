/*
 * Shows the user guide screen. onCreate sets the title. onViewClicked receives taps from the back
 * button and the three guide rows and switches on the view id; the back button finishes the
 * activity.
 */
package com.zensano.zensano.activityorfragment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_user_guide)
public class UserGuideActivity extends BaseTwoActivity {

    @Bind(R.id.Howpsd)
    LinearLayout Howpsd;
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.Howaccount)
    LinearLayout Howaccount;
    @Bind(R.id.Howgps)
    LinearLayout Howgps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title to "User guide".
        headerText.setText("用户指南");
    }

    /**
     * These ids must match the views that the ViewBinder wires to this method, because dispatch
     * depends entirely on getId.
     */
    @OnClick({R.id.Howpsd, R.id.Howgps, R.id.Howaccount, R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Howpsd:
                break;
            case R.id.Howgps:
                break;
            case R.id.Howaccount:
                break;
            case R.id.header_left:
                finish();
                break;
        }
    }
}
