/*
 * Connects the views of a HydqsActivity layout to that activity's fields and sends their clicks to
 * one handler. bind looks up each required view by resource id in the source through the finder,
 * casts it to the field's type and stores it on the target. For clickable views it adds a listener
 * that passes the clicked view to target.onViewClicked, which then chooses the action by view id.
 * unbind sets the same fields back to null, so bind must run before any of them is read.
 */
package com.zensano.zensano.activityorfragment.business.hydqs;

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

public class HydqsActivity$$ViewBinder<T extends HydqsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener must be attached right after
    // its own lookup and before the next lookup overwrites the variable.
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted text names the
    // field, and any method, to report in that failure.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_scan, "field 'headerRightScan' and method 'onViewClicked'");
    target.headerRightScan = finder.castView(view, R.id.header_right_scan, "field 'headerRightScan'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not open two pickers or start two scans.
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
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    // These four views are looked up only to get a click listener; no field keeps them, so unbind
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
    // The date rows and the date fields themselves reach the same cases in onViewClicked, so
    // tapping either the row or the field opens the same picker.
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

  @Override
  public void unbind(T target) {
    // Only the fields assigned in bind are cleared here; the views keep their click listeners, and
    // each listener still holds a reference to the target.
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
