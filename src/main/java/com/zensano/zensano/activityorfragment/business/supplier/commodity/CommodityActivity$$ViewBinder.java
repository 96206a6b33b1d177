/*
 * Connects CommodityActivity's annotated fields to the views in its inflated layout and sends
 * clicks back to it. bind looks up each view by resource id, casts it to the field's type and
 * stores it on the target. Three of the views also get a click listener that forwards to the
 * activity's onViewClicked. unbind only clears the stored references and belongs after bind.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * Writes straight into the target's fields, which is why those fields in CommodityActivity are not
 * private and this binder sits in the same package.
 */
public class CommodityActivity$$ViewBinder<T extends CommodityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a renamed
    // or removed view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.TabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.TabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.Viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.Viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // The debouncing wrapper guards against rapid repeated taps, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.sp_fl_name, "field 'spFlName'");
    target.spFlName = finder.castView(view, R.id.sp_fl_name, "field 'spFlName'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_search, "field 'spSearch'");
    target.spSearch = finder.castView(view, R.id.sp_search, "field 'spSearch'");
    view = finder.findRequiredView(source, R.id.sp_fl, "field 'llSpFl' and method 'onViewClicked'");
    target.llSpFl = finder.castView(view, R.id.sp_fl, "field 'llSpFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_down, "field 'upDown'");
    target.upDown = finder.castView(view, R.id.up_down, "field 'upDown'");
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.headerLeft = null;
    target.headerText = null;
    target.spFlName = null;
    target.headerRightText = null;
    target.spSearch = null;
    target.llSpFl = null;
    target.upDown = null;
  }
}
