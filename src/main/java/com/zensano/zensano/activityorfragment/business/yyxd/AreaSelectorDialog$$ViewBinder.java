/*
 * Binds the dialog's tab strip, header text and view pager from the inflated layout into the
 * target's fields, and clears those fields again on unbind.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class AreaSelectorDialog$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.yyxd.AreaSelectorDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a layout without one of these ids fails binding with the quoted
    // field name in the error.
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headertext'");
    target.headertext = finder.castView(view, R.id.header_text, "field 'headertext'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the three fields drops the target's references to the views once it is unbound.
    target.tabLayout = null;
    target.headertext = null;
    target.viewPager = null;
  }
}
