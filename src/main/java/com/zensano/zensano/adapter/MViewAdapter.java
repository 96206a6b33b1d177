package com.zensano.zensano.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the caller's fragment list (held, not copied); titles, when given, are read by the
 * same position. Without titles the tabs get no text.
 */
public class MViewAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragment;
    private List<String> mTitle;

    public MViewAdapter(FragmentManager fm, List<Fragment> mFragment) {
        super(fm);
        this.mFragment = mFragment;
    }

    public MViewAdapter(FragmentManager fm, List<Fragment> mFragment, List<String> mTitle) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitle = mTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment == null ? 0 : mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle == null ? null : mTitle.get(position);
    }
}
