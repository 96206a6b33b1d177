/*
 * Shows a menu screen of report entries. onCreate sets the header title, and each tapped entry
 * opens its own report activity through startIntent, while the header's left view closes the
 * screen. Click wiring comes from the @OnClick ids, which the companion binder turns into
 * debounced listeners that all call onViewClicked. The switch in onViewClicked is the only place
 * where ids are mapped to destinations.
 */
package com.zensano.zensano.activityorfragment.business.wlbb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.CbsyZbActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.clbb.ClbbActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.cwbb.CwbbActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.hbtb.HbtbActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.jcbb.JcbbActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.jgzb.ZbActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.khtj.KhtjActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.QtbbActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.ygtj.YgtjActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.YejiActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.yjfx.YjActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.yybb.YybbActivity;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_cxbb)
public class CxbbActivity extends BaseTwoActivity {


    @Bind(R.id.header_text)
    TextView headerText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // headerText is read only after super.onCreate, the call after which this class treats its
        // bound views as ready.
        super.onCreate(savedInstanceState);
        headerText.setText("物流报表");

    }

    /**
     * Thirteen ids share one handler: header_left ends the activity, and each of the other twelve
     * starts one report screen.
     */
    @OnClick({R.id.header_left, R.id.ll_yybb, R.id.ll_cwbb, R.id.ll_khtj, R.id.ll_clbb, R.id.ll_jcsj, R.id.ll_ygtj, R.id.ll_yjfx, R.id.ll_yjbh, R.id.ll_jgzb, R.id.ll_hbtb, R.id.ll_qtbb,R.id.ll_cbsy})
    public void onViewClicked(View view) {
        // An id listed in @OnClick with no case here would be wired to a listener yet do nothing.
        // Switching on R.id values works because they are compile-time constants in this module.
        switch (view.getId()) {

            case R.id.header_left:
                finish();
                break;
            case R.id.ll_yybb:
                startIntent(YybbActivity.class);
                break;
            case R.id.ll_cwbb:
                startIntent(CwbbActivity.class);
                break;
            case R.id.ll_khtj:
                startIntent(KhtjActivity.class);
                break;
            case R.id.ll_clbb:
                startIntent(ClbbActivity.class);
                break;
            case R.id.ll_jcsj:
                startIntent(JcbbActivity.class);
                break;
            case R.id.ll_ygtj:
                startIntent(YgtjActivity.class);
                break;
            case R.id.ll_yjfx:
                startIntent(YjActivity.class);
                break;
            case R.id.ll_yjbh:
                startIntent(YejiActivity.class);
                break;
            case R.id.ll_jgzb:
                startIntent(ZbActivity.class);
                break;
            case R.id.ll_hbtb:
                startIntent(HbtbActivity.class);
                break;
            case R.id.ll_qtbb:
                startIntent(QtbbActivity.class);
                break;
            case R.id.ll_cbsy:
                startIntent(CbsyZbActivity.class);
                break;
        }
    }
}
