/*
 * Connects CbsySearchActivity's layout views to its fields and click handler. bind looks up each
 * view by id in source, casts it into the matching field of target, and routes the clear, search
 * and header buttons to the one onViewClicked method. unbind nulls the same twelve fields so the
 * activity stops holding those view references, but the click listeners stay on the views. Every
 * lookup is required, so a layout without any of these ids makes bind fail.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class CbsySearchActivity$$ViewBinder<T extends CbsySearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, and castView
    // checks the view against the field's declared type. A layout change that drops or retypes a
    // view therefore shows up here at bind time.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.tv_item1, "field 'tvItem1'");
    target.tvItem1 = finder.castView(view, R.id.tv_item1, "field 'tvItem1'");
    view = finder.findRequiredView(source, R.id.tv_item2, "field 'tvItem2'");
    target.tvItem2 = finder.castView(view, R.id.tv_item2, "field 'tvItem2'");
    view = finder.findRequiredView(source, R.id.et_item1, "field 'etItem1'");
    target.etItem1 = finder.castView(view, R.id.et_item1, "field 'etItem1'");
    view = finder.findRequiredView(source, R.id.et_item2, "field 'etItem2'");
    target.etItem2 = finder.castView(view, R.id.et_item2, "field 'etItem2'");
    view = finder.findRequiredView(source, R.id.clear_item1, "field 'clearItem1' and method 'onViewClicked'");
    target.clearItem1 = finder.castView(view, R.id.clear_item1, "field 'clearItem1'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on a clear icon
    // runs onViewClicked only once.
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
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    // The search icon both fills onesearch and triggers onViewClicked, where it drives the current
    // page's Filter.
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
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    // header_left and header_right_text have no field here; they are looked up only to attach the
    // shared handler, which dispatches on the view id.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_right_text, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the fields that bind set; the views and their listeners are left as they are.
    target.headerText = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.etItem1 = null;
    target.etItem2 = null;
    target.clearItem1 = null;
    target.clearItem2 = null;
    target.viewPager = null;
    target.onesearch = null;
    target.llTime = null;
    target.llItem2 = null;
    target.llSearch = null;
  }
}
