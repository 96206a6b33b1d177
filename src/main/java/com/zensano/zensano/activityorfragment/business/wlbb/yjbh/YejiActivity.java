/*
 * Presents a screen whose seven views each call startIntent for YejiSearchActivity with the key
 * flag and a different code, and whose header's left view closes it. onCreate sets the header
 * title and, unless the stored user type is partnerManager, swaps the scroll view for the no-data
 * label.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh;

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

@InjectLayout(R.layout.activity_yeji)
public class YejiActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("业绩变化");
        // SPUtils reads the value saved under key type_dc; any value other than partnerManager
        // hides scrollView and shows noData, so only that stored type keeps the scroll view on
        // screen.
        if(!SPUtils.getString(this,"type_dc").equals("partnerManager")){
            scrollView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.header_left, R.id.khlb, R.id.yfjjbh, R.id.yfwdyjzc, R.id.zdlb, R.id.dzxyjzz, R.id.dwdyjzz, R.id.yfzxyjzz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.khlb:
                startIntent(YejiSearchActivity.class,"flag","khlb");
                break;
            case R.id.yfjjbh:
                startIntent(YejiSearchActivity.class,"flag","yfjjbh");
                break;
            // The flag sent here is yfwdyj, which differs from the view id yfwdyjzc, so code
            // reading the flag sees yfwdyj for this view, not the id's name.
            case R.id.yfwdyjzc:
                startIntent(YejiSearchActivity.class,"flag","yfwdyj");
                break;
            case R.id.zdlb:
                startIntent(YejiSearchActivity.class,"flag","zdlb");
                break;
            case R.id.dzxyjzz:
                startIntent(YejiSearchActivity.class,"flag","dzxyjzz");
                break;
            case R.id.yfzxyjzz:
                startIntent(YejiSearchActivity.class,"flag","yfzxyjzz");
                break;
            case R.id.dwdyjzz:
                startIntent(YejiSearchActivity.class,"flag","dwdyjzz");
                break;
        }
    }
}
