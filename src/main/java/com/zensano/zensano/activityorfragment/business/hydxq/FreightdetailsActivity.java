/*
 * Shows the details of one freight order as five tabbed pages, built from the "id" and "flag"
 * intent extras. Once the base activity has inflated the layout and bound the views, initView
 * fills two parallel lists in the same order: five page fragments and their five tab titles. Both
 * lists go to MViewAdapter on the ViewPager, and the TabLayout is linked to that pager. The only
 * click handled is the header's back button, which finishes the activity.
 */
package com.zensano.zensano.activityorfragment.business.hydxq;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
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

@InjectLayout(R.layout.activity_freightdetails)
public class FreightdetailsActivity extends BaseTwoActivity {

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.TabLayout)
    TabLayout tabLayout;
    @Bind(R.id.Viewpager)
    ViewPager Viewpager;
    private String id;
    private String flag;
    List<Fragment> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores "fz" under the key "jm" through SPUtils each time the activity is created, before
        // the pages are built.
        SPUtils.put(this, "jm", "fz");
        initView();
    }

    private void initView() {
        headerText.setText("货运单详情");

        id = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        Log.e("initViewid", id);
        // The fragment list and the title list are kept in step by position, so a new page needs
        // an entry at the same index in both lists.
        mFragment.add(FreightdetailsFragment.getInstance(id, flag));
        mFragment.add(FreightdetailsTwoFragment.getInstance(id));
        mFragment.add(FreightdetailsFragment.getInstance("2", flag));
        mFragment.add(AllEvaluationFragment.getInstance(id));
        mFragment.add(ElectronicStubFragment.getInstance(id));

        mTitle.add("运单详情");
        mTitle.add("异常上报");
        mTitle.add("签收回单");
        mTitle.add("订单评价");
        mTitle.add("电子存根");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        Viewpager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(Viewpager);// ViewPager,当点击TableLayout中Tab的时候就切换到那个Tab对应的页面
        Viewpager.setCurrentItem(0);
        // With five pages, a limit of 4 keeps every page other than the visible one alive.
        // Switching tabs therefore does not rebuild a page's fragment view.
        Viewpager.setOffscreenPageLimit(4);
    }


    @OnClick(R.id.header_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }


}
