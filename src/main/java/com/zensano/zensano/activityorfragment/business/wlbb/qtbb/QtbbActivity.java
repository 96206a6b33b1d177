/*
 * Shows a menu screen of report entries. After the base class sets up the layout and bindings,
 * onCreate sets the title and hides the menu for anyone whose stored type_dc value is not
 * partnerManager. Each tap arrives in onViewClicked: the header finishes the screen, jc opens
 * SjjcActivity, and the other twelve entries all open QtbbSearchActivity, told apart only by the
 * code passed under the key flag.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.jc.SjjcActivity;
import com.zensano.zensano.utils.SPUtils;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_qtbb)
public class QtbbActivity extends BaseTwoActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    /**
     * headerText is used right after super.onCreate, so the base call must already have set the
     * layout and run the view binding; otherwise the field would still be null here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("其他报表");
        // Any stored value other than exactly partnerManager, compared case-sensitively, replaces
        // the scroll view with the noData text, so none of the entries can be tapped.
        if (!SPUtils.getString(QtbbActivity.this, "type_dc").equals("partnerManager")) {
            scrollView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.header_left, R.id.xjzfhz, R.id.dccftj, R.id.sjstj, R.id.mzpzhzb, R.id.flcyshz,
            R.id.zxcjzs, R.id.zxqktj, R.id.zxzjll, R.id.zxfhl, R.id.khyjtj, R.id.dcml, R.id.khfhl, R.id.jc})
    public void onViewClicked(View view) {
        // An id without a case falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.xjzfhz:
                // All twelve report entries open the same activity, so the flag code is the only
                // value that differs between them. zxfhl and khfhl pass their own id names, while
                // the others pass a shortened form.
                startIntent(QtbbSearchActivity.class, "flag", "xjzf");
                break;
            case R.id.dccftj:
                startIntent(QtbbSearchActivity.class, "flag", "dccf");
                break;
            case R.id.sjstj:
                startIntent(QtbbSearchActivity.class, "flag", "sjs");
                break;
            case R.id.mzpzhzb:
                startIntent(QtbbSearchActivity.class, "flag", "mzpz");
                break;
            case R.id.flcyshz:
                startIntent(QtbbSearchActivity.class, "flag", "flcys");
                break;
            case R.id.zxcjzs:
                startIntent(QtbbSearchActivity.class, "flag", "zxcj");
                break;
            case R.id.zxqktj:
                startIntent(QtbbSearchActivity.class, "flag", "zxqk");
                break;
            case R.id.zxzjll:
                startIntent(QtbbSearchActivity.class, "flag", "zxzj");
                break;
            case R.id.zxfhl:
                startIntent(QtbbSearchActivity.class, "flag", "zxfhl");
                break;
            case R.id.khyjtj:
                startIntent(QtbbSearchActivity.class, "flag", "khyj");
                break;
            case R.id.dcml:
                startIntent(QtbbSearchActivity.class, "flag", "dcml");
                break;
            case R.id.khfhl:
                startIntent(QtbbSearchActivity.class, "flag", "khfhl");
                break;
            case R.id.jc:
                startIntent(SjjcActivity.class);
                break;
        }
    }
}
