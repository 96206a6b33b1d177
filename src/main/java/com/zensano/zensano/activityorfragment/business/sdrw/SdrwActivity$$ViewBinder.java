/*
 * Wires an SdrwActivity's view fields and click handling to views found through the ButterKnife
 * Finder. bind looks up each required view by resource id and casts it into the matching field of
 * the target. For clickable ids it attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked, so every click on this screen ends up in that one switch. unbind sets the
 * same fields back to null, and bind has to run before the activity reads any of them.
 */
package com.zensano.zensano.activityorfragment.business.sdrw;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.zensano.zensano.view.IconFontTextView;

/**
 * The type parameter lets one binder fill any subclass of SdrwActivity, because fields are
 * assigned through the typed target reference.
 */
public class SdrwActivity$$ViewBinder<T extends SdrwActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the description string names the field so the failure points at it.
    View view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    // castView turns the found View into the field's declared type, here a TextView. A layout
    // element of another type fails with the same field name in the message.
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    View view1 = finder.findRequiredView(source, R.id.ll_text, "field 'llText'");
    target.llText = finder.castView(view1, R.id.ll_text, "field 'llText'");
    View view2 = finder.findRequiredView(source, R.id.tv_item1, "field 'tvItem1'");
    target.tvItem1 = finder.castView(view2, R.id.tv_item1, "field 'tvItem1'");
    View view3 = finder.findRequiredView(source, R.id.tv_item2, "field 'tvItem2'");
    target.tvItem2 = finder.castView(view3, R.id.tv_item2, "field 'tvItem2'");
    View view4 = finder.findRequiredView(source, R.id.et_item1, "field 'etItem1'");
    target.etItem1 = finder.castView(view4, R.id.et_item1, "field 'etItem1'");
    View view5 = finder.findRequiredView(source, R.id.et_item2, "field 'etItem2'");
    target.etItem2 = finder.castView(view5, R.id.et_item2, "field 'etItem2'");
    // This id backs both a field and the click method, so the description names both, and the one
    // lookup serves both the cast and the listener.
    View view6 = finder.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewClicked'");
    target.startdate = finder.castView(view6, R.id.startdate, "field 'startdate'");
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on the date field
    // does not open the picker twice.
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, and onViewClicked tells the cases apart by its
        // id.
        target.onViewClicked(p0);
      }
    });
    View view7 = finder.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
    target.enddate = finder.castView(view7, R.id.enddate, "field 'enddate'");
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear icons are bound as fields as well as click targets because the activity shows and
    // hides them after each change.
    View view8 = finder.findRequiredView(source, R.id.clearstartdate, "field 'clearstartdate' and method 'onViewClicked'");
    target.clearstartdate = finder.castView(view8, R.id.clearstartdate, "field 'clearstartdate'");
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view9 = finder.findRequiredView(source, R.id.clearenddate, "field 'clearenddate' and method 'onViewClicked'");
    target.clearenddate = finder.castView(view9, R.id.clearenddate, "field 'clearenddate'");
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view10 = finder.findRequiredView(source, R.id.clear_item1, "field 'clearItem1' and method 'onViewClicked'");
    target.clearItem1 = finder.castView(view10, R.id.clear_item1, "field 'clearItem1'");
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view11 = finder.findRequiredView(source, R.id.clear_item2, "field 'clearItem2' and method 'onViewClicked'");
    target.clearItem2 = finder.castView(view11, R.id.clear_item2, "field 'clearItem2'");
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and the pager get no click handling here, and the activity links them itself
    // after binding.
    View view12 = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view12, R.id.tabLayout, "field 'tabLayout'");
    View view13 = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view13, R.id.viewpager, "field 'viewPager'");
    // The last four ids are click-only: no field holds them, so no cast is made and unbind has
    // nothing to clear for them.
    View view14 = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view15 = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view16 = finder.findRequiredView(source, R.id.ll_startdate, "method 'onViewClicked'");
    view16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view17 = finder.findRequiredView(source, R.id.ll_enddate, "method 'onViewClicked'");
    view17.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls each field bound above, in the same order, so the activity stops holding these views;
    // handlers that dereference them must not run after this.
    target.headerText = null;
    target.llText = null;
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
