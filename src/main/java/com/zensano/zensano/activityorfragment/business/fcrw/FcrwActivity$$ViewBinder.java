/*
 * Binds the FcrwActivity layout's views into the activity's fields and sends clicks on eleven
 * views to the single onViewClicked handler. bind looks up each id in source through the Finder
 * and casts it to the field's type. Each clickable view gets a debouncing listener that passes the
 * clicked view on, so the handler tells views apart by id. Four clickable views (header_left,
 * search, ll_startdate, ll_enddate) get only a listener and no field. unbind clears the fifteen
 * fields set in bind.
 */
package com.zensano.zensano.activityorfragment.business.fcrw;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.zensano.zensano.view.IconFontTextView;

/**
 * The type parameter lets any subclass of FcrwActivity use this binder. Fields are assigned
 * directly on target, so they must stay non-private in the activity.
 */
public class FcrwActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.fcrw.FcrwActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the given description if the id is missing from the layout, so
     * renaming a field or id means updating the id, the cast and that text together.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup, and it must be reassigned before each
        // setOnClickListener so the listener lands on the view just found.
        View view;
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        view = finder.findRequiredView(source, R.id.header_right_scan, "field 'headerRightScan' and method 'onViewClicked'");
        target.headerRightScan = finder.castView(view, R.id.header_right_scan, "field 'headerRightScan'");
        // The debouncing listener drops further clicks until the main thread has posted its
        // re-enable, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, and onViewClicked switches on its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_item1, "field 'tvItem1'");
        target.tvItem1 = finder.castView(view, R.id.tv_item1, "field 'tvItem1'");
        view = finder.findRequiredView(source, R.id.tv_item2, "field 'tvItem2'");
        target.tvItem2 = finder.castView(view, R.id.tv_item2, "field 'tvItem2'");
        view = finder.findRequiredView(source, R.id.et_item1, "field 'etItem1'");
        target.etItem1 = finder.castView(view, R.id.et_item1, "field 'etItem1'");
        view = finder.findRequiredView(source, R.id.et_item2, "field 'etItem2'");
        target.etItem2 = finder.castView(view, R.id.et_item2, "field 'etItem2'");
        view = finder.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewClicked'");
        target.startdate = finder.castView(view, R.id.startdate, "field 'startdate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
        target.enddate = finder.castView(view, R.id.enddate, "field 'enddate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clearstartdate, "field 'clearstartdate' and method 'onViewClicked'");
        target.clearstartdate = finder.castView(view, R.id.clearstartdate, "field 'clearstartdate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clearenddate, "field 'clearenddate' and method 'onViewClicked'");
        target.clearenddate = finder.castView(view, R.id.clearenddate, "field 'clearenddate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clear_item1, "field 'clearItem1' and method 'onViewClicked'");
        target.clearItem1 = finder.castView(view, R.id.clear_item1, "field 'clearItem1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clear_item2, "field 'clearItem2' and method 'onViewClicked'");
        target.clearItem2 = finder.castView(view, R.id.clear_item2, "field 'clearItem2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tabLayout and viewPager get no listener; the activity links them itself when it builds
        // the pager.
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.ll_item2, "field 'llItem2'");
        target.llItem2 = finder.castView(view, R.id.ll_item2, "field 'llItem2'");
        // From here on, ids are bound for clicks only, so the activity has no field for them and
        // unbind has nothing to clear.
        view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_startdate, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_enddate, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Drops the activity's references to the bound views. The click listeners set in bind are not
     * removed and still point at target.
     */
    @Override
    public void unbind(T target) {
        target.headerText = null;
        target.headerRightScan = null;
        target.tvItem1 = null;
        target.tvItem2 = null;
        target.etItem1 = null;
        target.etItem2 = null;
        target.startdate = null;
        target.enddate = null;
        target.clearstartdate = null;
        target.clearenddate = null;
        target.clearItem1 = null;
        target.clearItem2 = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.llItem2 = null;
    }
}
