/*
 * Shows a two-page ViewPager built from the "id" extra, with two tab labels and underline views
 * marking the current page. A swipe, a click on a tab row or a String posted to the default
 * EventBus all end in setBar, which recolors the tabs and moves the pager. EventBus registration
 * spans onCreate to onDestroy, and every activity result goes to QRCodeManager.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.MViewAdapter;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@InjectLayout(R.layout.activity_rwd)
public class RwdActivity extends BaseTwoActivity {

    @Bind(R.id.zc)
    TextView zc;
    @Bind(R.id.yz)
    TextView yz;
    @Bind(R.id.view_zc)
    View viewZc;
    @Bind(R.id.view_yz)
    View viewYz;
    @Bind(R.id.viewpager)
    ViewPager viewPager;


    /**
     * Order matters: index 0 pairs with the zc tab and index 1 with the yz tab in setBar.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    private String pzdid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        pzdid = intent.getStringExtra("id");
        // A missing "size" extra gives null, and concatenation then shows null inside the
        // parentheses; with size "3" the label ends in (3).
        String size = intent.getStringExtra("size");
        yz.setText("已装载(" + size + ")");
        initViewPager();
    }

    // "xh" switches to the loaded tab; any other text is the new loaded count
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreData(String event) {
        // Every String posted on the default bus arrives here, so any text other than "xh"
        // overwrites the label.
        if (event.equals("xh")) {
            setBar(1);
        } else {
            yz.setText("已装载(" + event + ")");
        }
    }

    private void initViewPager() {
        mFragment.add(ZcFragment.getInstance(pzdid, "0"));
        mFragment.add(ZcFragment.getInstance(pzdid, "1"));
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(mViewAdapter);
        // Runs after setAdapter so setCurrentItem has pages, and before the listener is attached,
        // so the first selection skips onPageSelected.
        setBar(0);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setBar then targets the page already shown, so a swipe only recolors the tabs.
                setBar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Position 0 selects the zc tab and any other value the yz tab; setBar(1) highlights yz and
     * shows the second page.
     */
    private void setBar(int position) {
        if (position == 0) {
            setSelectZc();
        } else {
            setSelectYz();
        }
        viewPager.setCurrentItem(position);
    }

    @OnClick({R.id.header_left, R.id.ll_zc, R.id.ll_yz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;

            case R.id.ll_zc:
                setBar(0);
                break;
            case R.id.ll_yz:
                setBar(1);
                break;
        }
    }

    /**
     * The selected label gets R.color.shape and its underline shows, while the other label turns
     * color_333333 and its underline hides, so one underline is visible at a time.
     */
    private void setSelectYz() {
        zc.setTextColor(getResources().getColor(R.color.color_333333));
        viewZc.setVisibility(View.GONE);
        yz.setTextColor(getResources().getColor(R.color.shape));
        viewYz.setVisibility(View.VISIBLE);
    }

    private void setSelectZc() {
        zc.setTextColor(getResources().getColor(R.color.shape));
        viewZc.setVisibility(View.VISIBLE);
        yz.setTextColor(getResources().getColor(R.color.color_333333));
        viewYz.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus keeps a reference to the
        // finished activity and still delivers to it.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is handed to QRCodeManager bound to this
        // activity.
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
    }
}
