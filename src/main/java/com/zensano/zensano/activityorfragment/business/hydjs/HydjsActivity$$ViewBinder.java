/*
 * Connects HydjsActivity's view fields and its click handling to an inflated layout. bind looks up
 * each required view by id in source, casts it to the field's type and stores it on target. It
 * also hangs a click listener on eleven ids, and every listener calls the same
 * target.onViewClicked, which then branches on the view id. unbind clears the fourteen view fields
 * again and leaves the listeners in place, and bind must have run before the activity reads any of
 * these fields.
 */
package com.zensano.zensano.activityorfragment.business.hydjs;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.zensano.zensano.view.IconFontTextView;

public class HydjsActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.hydjs.HydjsActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when an id is missing from the layout, and
   * the quoted text names the field or method in that error. A layout lacking any of these ids
   * therefore stops binding at that lookup, and fields assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener below captures target rather than view,
    // so reassigning view afterwards does not change which handler a button calls.
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_scan, "field 'headerRightScan' and method 'onViewClicked'");
    target.headerRightScan = finder.castView(view, R.id.header_right_scan, "field 'headerRightScan'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap produces one call to onViewClicked rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // p0 is the tapped view; onViewClicked reads its id to tell this button apart from the ten
        // others that share the same handler.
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
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
    target.enddate = finder.castView(view, R.id.enddate, "field 'enddate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clearstartdate, "field 'clearstartdate' and method 'onViewClicked'");
    target.clearstartdate = finder.castView(view, R.id.clearstartdate, "field 'clearstartdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clearenddate, "field 'clearenddate' and method 'onViewClicked'");
    target.clearenddate = finder.castView(view, R.id.clearenddate, "field 'clearenddate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_item1, "field 'clearItem1' and method 'onViewClicked'");
    target.clearItem1 = finder.castView(view, R.id.clear_item1, "field 'clearItem1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_item2, "field 'clearItem2' and method 'onViewClicked'");
    target.clearItem2 = finder.castView(view, R.id.clear_item2, "field 'clearItem2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    // header_left, search, ll_startdate and ll_enddate have no field in the activity, so they are
    // looked up only to attach the listener, and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_startdate, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_enddate, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity keeps no view references; the click
   * listeners stay on the views, and target must not read these fields again until it is bound
   * anew.
   */
  @Override public void unbind(T target) {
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
  }
}
