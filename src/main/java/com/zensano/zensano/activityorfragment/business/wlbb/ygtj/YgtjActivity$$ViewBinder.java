/*
 * Wires YgtjActivity to its layout: bind stores the header title and no-data views in the
 * activity's fields and routes taps on the header's left view to onViewClicked, while unbind
 * clears those fields again.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.ygtj;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class YgtjActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.wlbb.ygtj.YgtjActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    // The debouncing listener ignores a tap that lands right after another, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.noData = null;
  }
}
