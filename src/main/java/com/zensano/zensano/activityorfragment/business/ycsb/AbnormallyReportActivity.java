/*
 * Lists exception reports in a ViewPager whose pages are AbnormallyReportFragment instances, with
 * a TabLayout showing their titles. initView chooses the pages from the user type saved under
 * "type". The two logistics types get a "reported by me" page built with "1" and a "notified to
 * me" page built with "0", with tabs visible. Any other type gets only the first page, and the
 * tabs are hidden. The right-hand header text opens the screen for filing a new report, and the
 * back button closes this one.
 */
package com.zensano.zensano.activityorfragment.business.ycsb;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.zensano.zensano.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 异常上报列表
 */
@InjectLayout(R.layout.activity_abnormally_report)
public class AbnormallyReportActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    /**
     * mFragment and mTitle are parallel lists: the title at index i labels the fragment at index
     * i, so both must always be added together.
     */
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setText("上报异常");
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        type = SPUtils.getString(c, "type");
        // For example, a saved type "ownLogistArea" gives two pages with tabs, while any other
        // type gives a single page with the tab strip hidden.
        if (type.equals("ownLogistCenter")|type.equals("ownLogistArea")){
            headerText.setText("异常上报");
            tabLayout.setVisibility(View.VISIBLE);
            mFragment.add(AbnormallyReportFragment.getInstance("1"));
            mFragment.add(AbnormallyReportFragment.getInstance("0"));
            mTitle.add("我上报的");
            mTitle.add("通知我的");
        }else {
            tabLayout.setVisibility(View.GONE);
            headerText.setText("我上报的异常");
            mFragment.add(AbnormallyReportFragment.getInstance("1"));
            mTitle.add("我上报的");
        }

        // Fixed mode spreads the one or two tabs over the full width instead of making them
        // scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        // setupWithViewPager takes the tab labels from the adapter, so the titles come from mTitle
        // rather than being added to the TabLayout directly.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With at most two pages, an offscreen limit of one keeps both pages alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(1);//缓存界面数目
    }

    @OnClick({R.id.header_left, R.id.header_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_text:
                // Passes AbnormalityOfeportingActivity together with the pair "type" and an empty
                // string to startIntent.
                startIntent(AbnormalityOfeportingActivity.class, "type", "");
                break;
        }
    }

}
