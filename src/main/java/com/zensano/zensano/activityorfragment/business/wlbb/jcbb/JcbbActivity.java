/*
 * Gates the menu on the stored user type in onCreate, and turns each tap into finish() or a
 * JcbbSearchActivity start whose flag picks the list.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.jcbb;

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

/**
 * 基础数据 report menu (物流报表 → ll_jcsj): 网点查询 and 客户查询, both in JcbbSearchActivity (flag "wd" / "kh").
 */
@InjectLayout(R.layout.activity_jcbb)
public class JcbbActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("基础数据");
        // Like the other report menus, only partner managers see the entries.
        if (!SPUtils.getString(this, "type_dc").equals("partnerManager")) {
            // The entries sit inside scrollView, so hiding it leaves only the notice; the entries
            // keep their listeners, but a gone view takes no taps.
            scrollView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.header_left, R.id.wdcx, R.id.khcx})
    public void onViewClicked(View view) {
        // Ids not listed here fall through the switch and do nothing; KhtjActivity sends the same
        // "kh" flag for its 客户查询 entry, so both menus open the same list.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.wdcx:
                startIntent(JcbbSearchActivity.class, "flag", "wd");
                break;
            case R.id.khcx:
                startIntent(JcbbSearchActivity.class, "flag", "kh");
                break;
        }
    }
}
