/*
 * Freight settlement screen with two fragment pages in a pager, selected by two tab labels. A tab
 * tap and a page change both go through setBar, which recolors the tab pair and moves the pager to
 * the chosen page.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 运费结算
 */
@InjectLayout(R.layout.activity_settlement_item)
public class SettlementItemActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.Viewpager)
    CustomViewPager Viewpager;
    @Bind(R.id.tv_zd)
    TextView tvZD;
    @Bind(R.id.tv_mx)
    TextView tvMX;

    private String partnerCodeText;

    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // headerText is used right after this call, so the views must already be bound when
        // super.onCreate returns, or the next line throws a NullPointerException.
        super.onCreate(savedInstanceState);
        headerText.setText("运费结算");
        headerLeft.setOnClickListener(v -> finish());
        initViewPager();
    }

    /**
     * List order sets the page indexes: SettlementFragment is page 0 and JzFragment is page 1,
     * matching tv_zd and tv_mx in setBar.
     */
    private void initViewPager() {
        mFragment.add(SettlementFragment.getInstance("0"));
        mFragment.add(JzFragment.getInstance("1"));
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment);
        Viewpager.setAdapter(mViewAdapter);
        Viewpager.setScanScroll(false);
        Viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab colors in step whenever the pager reports a newly selected page.
                setBar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Position 0 highlights tv_zd and dims tv_mx, 1 does the reverse, and any other value changes
     * nothing. onCreate never calls this, so the tabs start as the layout draws them.
     */
    private void setBar(int position) {
        if (position == 0) {
            tvZD.setTextColor(Color.WHITE);
            tvZD.setBackgroundResource(R.drawable.bg_select_lef);
            tvMX.setTextColor(Color.parseColor("#333333"));
            tvMX.setBackgroundResource(R.drawable.bg_normal_right);
            Viewpager.setCurrentItem(0);
        } else if (position == 1) {
            tvZD.setTextColor(Color.parseColor("#333333"));
            tvZD.setBackgroundResource(R.drawable.bg_normal_left);
            tvMX.setTextColor(Color.WHITE);
            tvMX.setBackgroundResource(R.drawable.bg_select_right);
            Viewpager.setCurrentItem(1);
        }
    }

    /**
     * Both tab ids arrive here through the binder's shared listener, and the view id picks the
     * page index.
     */
    @OnClick({R.id.tv_zd, R.id.tv_mx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zd:
                setBar(0);
                break;
            case R.id.tv_mx:
                setBar(1);
                break;
        }
    }
}
