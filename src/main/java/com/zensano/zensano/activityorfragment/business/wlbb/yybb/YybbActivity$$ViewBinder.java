/*
 * Connects YybbActivity to its layout for ButterKnife: bind stores the header title and three menu
 * rows in fields. It gives seven views a DebouncingOnClickListener that passes the tapped view to
 * onViewClicked. unbind clears only the four fields; the click listeners stay on the views.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yybb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class YybbActivity$$ViewBinder<T extends YybbActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.ll_ydmxcx, "field 'llYdmxcx' and method 'onViewClicked'");
    target.llYdmxcx = finder.castView(view, R.id.ll_ydmxcx, "field 'llYdmxcx'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zdkccx, "field 'llZdkccx' and method 'onViewClicked'");
    target.llZdkccx = finder.castView(view, R.id.ll_zdkccx, "field 'llZdkccx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zcfhcx, "field 'llZcfhcx' and method 'onViewClicked'");
    target.llZcfhcx = finder.castView(view, R.id.ll_zcfhcx, "field 'llZcfhcx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back header and the three rows below are looked up only to receive clicks; the activity
    // keeps no field for them.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ydcx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kccx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tzcx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; nothing is removed from the views themselves.
   */
  @Override public void unbind(T target) {
    target.headerText = null;
    target.llYdmxcx = null;
    target.llZdkccx = null;
    target.llZcfhcx = null;
  }
}
