/*
 * Connects ZbActivity to its views. The header title, the empty-state text and the scroll view are
 * looked up by id and stored in the activity's fields. The back button and both category buttons
 * send their clicks to onViewClicked through debouncing listeners, which ignore rapid repeat taps.
 * unbind nulls only the three view fields and leaves the listeners in place. All of these ids must
 * be present in the bound layout, because findRequiredView fails when one is missing.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.jgzb;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class ZbActivity$$ViewBinder<T extends ZbActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each category button goes to the same handler, which sets the flag from the view id.
    view = finder.findRequiredView(source, R.id.hpmc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fkfs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click targets hold no field, so only the three view references are cleared.
    target.headerText = null;
    target.noData = null;
    target.scrollView = null;
  }
}
