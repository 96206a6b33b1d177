/*
 * Connects the views of a JcsbActivity layout to the activity's fields and routes clicks to its
 * single click handler. bind looks up each id in the given source, casts the view to the field's
 * declared type and assigns it. Where the activity also listens for clicks, the same view gets a
 * debouncing listener that forwards the clicked view to onViewClicked, which then branches on the
 * view id. unbind clears the fields that bind assigned, so it belongs after bind for the same
 * target.
 */
package com.zensano.zensano.activityorfragment.business.jcsb;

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
 * Generic over any JcsbActivity type so the binder only touches the target through its bound
 * fields and onViewClicked.
 */
public class JcsbActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.jcsb.JcsbActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached before the next lookup
    // replaces it, so every listener lands on the view just found.
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field (and
    // method) in that error. castView fails when the view is not of the field's type. A layout
    // change that drops or retypes any of these ids therefore breaks binding at startup.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.header_right_scan, "field 'headerRightScan' and method 'onViewClicked'");
    target.headerRightScan = finder.castView(view, R.id.header_right_scan, "field 'headerRightScan'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on the scan icon starts one scan.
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
    view = finder.findRequiredView(source, R.id.startdatetext, "field 'startdatetext'");
    target.startdatetext = finder.castView(view, R.id.startdatetext, "field 'startdatetext'");
    view = finder.findRequiredView(source, R.id.enddatetext, "field 'enddatetext'");
    target.enddatetext = finder.castView(view, R.id.enddatetext, "field 'enddatetext'");
    view = finder.findRequiredView(source, R.id.et_item1, "field 'etItem1'");
    target.etItem1 = finder.castView(view, R.id.et_item1, "field 'etItem1'");
    view = finder.findRequiredView(source, R.id.et_item2, "field 'etItem2'");
    target.etItem2 = finder.castView(view, R.id.et_item2, "field 'etItem2'");
    // startdate and ll_startdate both forward to the same handler, which treats the two ids as one
    // case, so tapping the field or its row opens the same picker.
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
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_startdate, "field 'llStartdate' and method 'onViewClicked'");
    target.llStartdate = finder.castView(view, R.id.ll_startdate, "field 'llStartdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_enddate, "field 'llEnddate' and method 'onViewClicked'");
    target.llEnddate = finder.castView(view, R.id.ll_enddate, "field 'llEnddate'");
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
    // clear_item2 is bound as a field only, and no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.clear_item2, "field 'clearItem2'");
    target.clearItem2 = finder.castView(view, R.id.clear_item2, "field 'clearItem2'");
    // header_left has no field, so this lookup only serves to attach the listener; onViewClicked
    // finishes the activity for this id.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field set in bind so the activity no longer holds its views. header_left has no
   * field to clear, and the listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.headerRightScan = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.startdatetext = null;
    target.enddatetext = null;
    target.etItem1 = null;
    target.etItem2 = null;
    target.startdate = null;
    target.enddate = null;
    target.search = null;
    target.llStartdate = null;
    target.llEnddate = null;
    target.clearstartdate = null;
    target.clearenddate = null;
    target.clearItem1 = null;
    target.clearItem2 = null;
  }
}
