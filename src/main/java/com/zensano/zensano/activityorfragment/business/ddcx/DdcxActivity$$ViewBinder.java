/*
 * Attaches the activity's views to its fields and wires their clicks, using ButterKnife's finder.
 * bind looks up each view id in source, casts it to the field's type and stores it on the target,
 * all in one fixed pass. For the eleven ids that also appear in the activity's @OnClick list, it
 * adds a debouncing click listener that forwards to the single target.onViewClicked method. unbind
 * sets the same twenty fields back to null.
 */
package com.zensano.zensano.activityorfragment.business.ddcx;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * Typed on T so any subclass of DdcxActivity is filled the same way; the fields are assigned
 * directly, so they must stay visible to this class in the same package.
 */
public class DdcxActivity$$ViewBinder<T extends DdcxActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup: the cast result goes into the target field, while
    // the raw reference is used to attach the listener right after.
    View view;
    // findRequiredView fails when the id is not under source, and the description string names the
    // field and method in that failure; castView fails the same way if the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same method, which tells them apart by view id, so
        // a new clickable id needs both a listener here and a case in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // The views from here to the date labels and the text inputs only need field assignment; they
    // take no click handler.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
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
    view = finder.findRequiredView(source, R.id.clear_item2, "field 'clearItem2' and method 'onViewClicked'");
    target.clearItem2 = finder.castView(view, R.id.clear_item2, "field 'clearItem2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager are looked up like the other views; the activity links them to each
    // other itself once binding is done.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    // The header's right-hand text is bound last; its click reaches the same handler, where it
    // opens the filter popup.
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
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
    target.headerRightText = null;
  }
}
