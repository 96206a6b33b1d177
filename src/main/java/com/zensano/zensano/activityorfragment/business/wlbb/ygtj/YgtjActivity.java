/*
 * Shows a screen with a fixed header title and a no-data label, whose only action is closing
 * itself from the header's left view.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.ygtj;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_ygtj)
public class YgtjActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("员工统计");
    }

    @OnClick({R.id.header_left})
    public void onViewClicked(View view) {
        // Any id not matched by a case is ignored; header_left calls finish, which returns to the
        // screen below this one in the back stack.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
