/*
 * Shows a tabbed summary with one page per entry returned by AppNet.getListCostEarnings. onCreate
 * sets the header and swaps the content for the no-data label unless the stored type_dc is
 * partnerManager. It then reads the stored cookie and sends the request. On success, each entry's
 * count type becomes a tab title in mTitle, and initViewPager builds one CbsyzoFragment per title,
 * pairing titles and entries by index.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.MViewAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_cbsyzb)
public class CbsyZbActivity extends BaseTwoActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll)
    LinearLayout ll;

    private List<Fragment> mFragment = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();
    private String cookie;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("成本收益总表");
        // The role check only changes visibility; the request below is still sent, so the pager is
        // filled inside the hidden ll. equals is called on the stored type_dc value, so it must
        // not be null.
        if (!SPUtils.getString(this, "type_dc").equals("partnerManager")) {
            ll.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
        // The cookie is read once here and passed along with the request.
        cookie = SPUtils.getString(this, "Cookie");
        getData();
    }

    private void getData() {
        AppNet.getListCostEarnings(this, cookie, new AppGsonCallback<CbsyBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(CbsyBean response, int id) {
                super.onResponseOK(response, id);
                List<CbsyBean.DataBean> data = response.getData();
                // An empty data list adds no titles, so initViewPager then creates no pages and no
                // tabs.
                for (CbsyBean.DataBean dataBean : data) {
                    mTitle.add(dataBean.getCount_type());
                }
                initViewPager(data);
            }
        });
    }

    private void initViewPager(List<CbsyBean.DataBean> data) {
        // mTitle.size() equals data.size() because each title came from one entry. So data.get(i)
        // is the entry whose count type labels tab i.
        for (int i = 0; i < mTitle.size(); i++) {
            mFragment.add(CbsyzoFragment.getInstance(data.get(i)));

        }
        // Fixed mode shows all tabs at once without scrolling. setupWithViewPager takes the tab
        // labels from the adapter, which is given mTitle.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        MViewAdapter mViewAdapter = new MViewAdapter(getSupportFragmentManager(), mFragment, mTitle);
        viewPager.setAdapter(mViewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
    }

    @OnClick({R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
