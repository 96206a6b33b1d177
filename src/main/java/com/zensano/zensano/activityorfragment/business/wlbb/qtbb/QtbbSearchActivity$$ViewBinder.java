/*
 * Connects each view of QtbbSearchActivity's layout to its field and its click handler. bind looks
 * up every id with ButterKnife's Finder, casts the view into the matching activity field and, for
 * clickable ids, attaches a DebouncingOnClickListener that forwards to the activity's single
 * onViewClicked. unbind then clears the same fields again. The ids and field names here mirror the
 * @Bind and @OnClick annotations in QtbbSearchActivity, so both sides must name the same ids and
 * fields.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb;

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
 * Generated file. Do not modify!
 */
public class QtbbSearchActivity$$ViewBinder<T extends QtbbSearchActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs once per bind, with source as the root that is searched. Every id is looked up as
     * required, so a layout lacking any of these ids fails at bind time, with the quoted
     * description in the error, instead of later as a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each anonymous listener captures target rather
        // than view, so overwriting view after a listener is attached does not change where that
        // listener forwards.
        View view;
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        // An id wired to both a field and a handler is looked up only once. The same View instance
        // then receives the cast field assignment and the click listener.
        view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
        target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
        // All listeners funnel into onViewClicked, which tells the sources apart by view id. The
        // debouncing base class drops a repeat click that arrives before the previous one has been
        // handled, so a quick double tap cannot, for example, open the date picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // startdate and enddate are EditTexts, yet they carry click handlers, because the activity
        // opens its date picker when either one is tapped.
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
        view = finder.findRequiredView(source, R.id.startdatetext, "field 'startDataText'");
        target.startDataText = finder.castView(view, R.id.startdatetext, "field 'startDataText'");
        view = finder.findRequiredView(source, R.id.enddatetext, "field 'endDataText'");
        target.endDataText = finder.castView(view, R.id.enddatetext, "field 'endDataText'");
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
        // The ViewPager is given only a field here. Its adapter is set later by the activity's
        // initView.
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.one_search, "field 'onesearch' and method 'onViewClicked'");
        target.onesearch = finder.castView(view, R.id.one_search, "field 'onesearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
        view = finder.findRequiredView(source, R.id.ll_item2, "field 'llItem2'");
        target.llItem2 = finder.castView(view, R.id.ll_item2, "field 'llItem2'");
        view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
        target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
        // ll_enddate gets a field as well as a handler because inittitle hides it for some
        // reports. ll_startdate, further down, gets only the handler.
        view = finder.findRequiredView(source, R.id.ll_enddate, "field 'llEnddate' and method 'onViewClicked'");
        target.llEnddate = finder.castView(view, R.id.ll_enddate, "field 'llEnddate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four ids have no field in the activity, so only a listener is attached and unbind
        // has nothing to clear for them.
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
        view = finder.findRequiredView(source, R.id.ll_item1, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every field that bind assigned, so the activity stops referencing the views. The click
     * listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.headerText = null;
        target.headerRightText = null;
        target.tvItem1 = null;
        target.tvItem2 = null;
        target.etItem1 = null;
        target.etItem2 = null;
        target.startdate = null;
        target.enddate = null;
        target.startDataText = null;
        target.endDataText = null;
        target.clearstartdate = null;
        target.clearenddate = null;
        target.clearItem1 = null;
        target.clearItem2 = null;
        target.viewPager = null;
        target.onesearch = null;
        target.llTime = null;
        target.llItem2 = null;
        target.ll1 = null;
        target.llEnddate = null;
    }
}
