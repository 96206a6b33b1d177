/*
 * Connects the activity's view fields to views in its layout and routes their taps, in the form
 * ButterKnife generates for the @Bind and @OnClick annotations. bind looks up each view by ID in
 * the source, casts it to the field's type and stores it on the target. For each of the ten
 * clickable IDs it also attaches a debouncing listener, and every listener forwards to the one
 * onViewClicked handler, which then switches on the view ID. unbind only clears the field
 * references, so bind must run before any bound field is read.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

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
 * T is bounded to OutReportActivity so the binder can write the activity's package-private fields
 * directly without reflection.
 */
public class OutReportActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.outreport.OutReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so it always holds the view just found; the
    // setOnClickListener call that follows relies on that.
    View view;
    // findRequiredView fails with this description when the ID is absent from the layout, so every
    // listed view must exist in the inflated layout. For clickable views the text names both the
    // field and the handler.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // Each clickable view gets its own debouncing listener, which drops rapid repeat taps; all of
    // them call the same onViewClicked, which tells the views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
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
    // The first edit field is registered as a click target even though it is an EditText; the
    // handler opens a list screen instead of letting the user type.
    view = finder.findRequiredView(source, R.id.et_item1, "field 'etItem1' and method 'onViewClicked'");
    target.etItem1 = finder.castView(view, R.id.et_item1, "field 'etItem1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_startdate, "field 'llStartdate'");
    target.llStartdate = finder.castView(view, R.id.ll_startdate, "field 'llStartdate'");
    view = finder.findRequiredView(source, R.id.ll_enddate, "field 'llEnddate'");
    target.llEnddate = finder.castView(view, R.id.ll_enddate, "field 'llEnddate'");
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
    // The tab strip and pager are still required lookups even though the activity hides the tab
    // strip, so both IDs must stay in the layout.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is kept as a plain View, so no cast is needed.
    target.line = view;
  }

  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.headerRightText = null;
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
    target.tabLayout = null;
    target.viewPager = null;
    target.line = null;
  }
}
