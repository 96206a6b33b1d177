/*
 * Connects the freight details activity to its layout: it looks up the header text, the tab layout
 * and the ViewPager by id and stores them in the activity's fields. It also routes clicks on
 * header_left through a debouncing listener to onViewClicked. Unbind clears the three fields
 * again.
 */
package com.zensano.zensano.activityorfragment.business.hydxq;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class FreightdetailsActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.TabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.TabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.Viewpager, "field 'Viewpager'");
    target.Viewpager = finder.castView(view, R.id.Viewpager, "field 'Viewpager'");
    // header_left is looked up only to take clicks, and its view is not stored. The listener
    // passes the clicked view on, because onViewClicked switches on its id.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the three view fields are cleared here. The listener set on header_left stays on that
   * view.
   */
  @Override public void unbind(T target) {
    target.headerText = null;
    target.tabLayout = null;
    target.Viewpager = null;
  }
}
