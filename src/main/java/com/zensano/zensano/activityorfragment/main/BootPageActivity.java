/*
 * Shows a full-screen ViewPager over the fixed PAGES table. It inflates one boot_page_item per
 * position on demand and removes it when the pager drops it. A page-change listener toggles the
 * experience button. The button's click stores the flag, opens the next screen with "flag" set to
 * "1" and finishes.
 */
package com.zensano.zensano.activityorfragment.main;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseSplashActivity;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseListActivity;
import com.zensano.zensano.utils.SPUtils;

/**
 * First-run guide: a few pages to swipe through; 立即体验 on the last one marks the guide as seen
 * (SP "isFirst") and goes on to the enterprise list, as SplashActivity does for a user not logged in.
 */
public class BootPageActivity extends BaseSplashActivity {

    /**
     * Each row is one page, with the title at index 0 and the body text at index 1; the page count
     * is the number of rows.
     */
    private static final String[][] PAGES = {
            {"企业物流 一手掌握", "开单、装车、发车、签收，随时随地办理"},
            {"物流跟踪 实时可查", "运单状态、车辆位置、异常上报，一目了然"},
            {"报表结算 轻松对账", "物流报表、运费结算、统计分析，尽在掌中"}};

    private Button experience;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole guide.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_boot_page);
        ViewPager viewPager = (ViewPager) findViewById(R.id.boot_viewpager);
        experience = (Button) findViewById(R.id.experience);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page View itself as the key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated without attaching and then added by hand, because
                // instantiateItem must add the view to the container itself.
                View page = LayoutInflater.from(c).inflate(R.layout.boot_page_item, container, false);
                ((TextView) page.findViewById(R.id.boot_title)).setText(PAGES[position][0]);
                ((TextView) page.findViewById(R.id.boot_text)).setText(PAGES[position][1]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // object is the page returned by instantiateItem, so removing it undoes that add.
                container.removeView((View) object);
            }
        });
        // 立即体验 shows only on the last page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the button. ViewPager does not call
                // onPageSelected for the starting page, so the button's first visibility comes
                // from the layout.
                experience.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        experience.setOnClickListener(v -> {
            SPUtils.put(c, "isFirst", true);
            startIntent(EnterpriseListActivity.class, "flag", "1");
            // finish takes the guide off the back stack, so pressing back on the next screen does
            // not return here.
            finish();
        });
    }
}
