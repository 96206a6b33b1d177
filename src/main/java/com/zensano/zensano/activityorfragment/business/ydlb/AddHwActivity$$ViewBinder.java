/*
 * Wires AddHwActivity's views for ButterKnife. bind looks up each required view by id in the
 * source, casts it and stores it in the target's field. It also gives the back header, the commit
 * button and the category row debounced click listeners, and all three call the same
 * onViewClicked, which branches on the view id. unbind clears the four view fields again.
 */
package com.zensano.zensano.activityorfragment.business.ydlb;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class AddHwActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.ydlb.AddHwActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the field in the error raised when the layout lacks this id,
    // so a missing view fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.hwbm, "field 'hwbm'");
    target.hwbm = finder.castView(view, R.id.hwbm, "field 'hwbm'");
    view = finder.findRequiredView(source, R.id.hwmc, "field 'hwmc'");
    target.hwmc = finder.castView(view, R.id.hwmc, "field 'hwmc'");
    view = finder.findRequiredView(source, R.id.hwfl, "field 'hwfl'");
    target.hwfl = finder.castView(view, R.id.hwfl, "field 'hwfl'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hwfl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to their views.
    target.headerText = null;
    target.hwbm = null;
    target.hwmc = null;
    target.hwfl = null;
  }
}
