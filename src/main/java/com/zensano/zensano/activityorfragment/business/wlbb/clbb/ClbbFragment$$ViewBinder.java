/*
 * Binds ClbbFragment's table, no-data text, data container and page label by id. Clicks on the
 * left and right controls go to onViewClicked, which pages backward or forward. Every lookup is
 * required, so binding fails as soon as the layout lacks one of these ids. unbind nulls the four
 * view fields but leaves the click listeners on the views.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.clbb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;

public class ClbbFragment$$ViewBinder<T extends ClbbFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
    target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
    target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
    view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
    target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
    // Both paging controls use debouncing listeners, so rapid repeat taps are dropped rather than
    // each turning a page.
    view = finder.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.smartTable = null;
    target.noData = null;
    target.llData = null;
    target.pageNum = null;
  }
}
