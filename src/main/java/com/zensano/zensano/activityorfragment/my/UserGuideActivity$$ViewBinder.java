/*
 * Binds the back button, title and three guide rows (Howaccount, Howgps, Howpsd) of the user guide
 * screen to the activity's fields. Clicks on the back button and each row are sent to the
 * activity's single onViewClicked, each wrapped in DebouncingOnClickListener so that rapid
 * repeated taps are filtered. The title gets no listener. unbind nulls all five fields but does
 * not remove the listeners set on the views.
 */
package com.zensano.zensano.activityorfragment.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class UserGuideActivity$$ViewBinder<T extends UserGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When a view carries a listener, its description names both the field and the method, so a
    // missing view is reported with both.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // All three rows share one target method, which tells them apart only by view id.
    view = finder.findRequiredView(source, R.id.Howaccount, "field 'Howaccount' and method 'onViewClicked'");
    target.Howaccount = finder.castView(view, R.id.Howaccount, "field 'Howaccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Howgps, "field 'Howgps' and method 'onViewClicked'");
    target.Howgps = finder.castView(view, R.id.Howgps, "field 'Howgps'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Howpsd, "field 'Howpsd' and method 'onViewClicked'");
    target.Howpsd = finder.castView(view, R.id.Howpsd, "field 'Howpsd'");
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
    target.Howaccount = null;
    target.Howgps = null;
    target.Howpsd = null;
  }
}
