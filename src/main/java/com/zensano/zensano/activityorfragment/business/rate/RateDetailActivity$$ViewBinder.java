/*
 * Wires the views of RateDetailActivity's layout into its fields and routes taps on the header
 * back button and on the left and right controls to the activity's onViewClicked. bind looks up
 * each view by id, casts it to the field's type and stores it, and unbind clears the same fields.
 */
package com.zensano.zensano.activityorfragment.business.rate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;

public class RateDetailActivity$$ViewBinder<T extends RateDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent, so every id here must exist in the layout; this one view gets both a field and a
    // click listener.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener ignores taps that arrive before its reset runs on the main thread,
    // so a fast double tap on a paging control produces one call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
    target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
    target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
    view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
    target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
    // The left and right views have no field and are bound only for their clicks; all three
    // listeners call the same method, which tells them apart by view id.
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

  /**
   * Clears exactly the six fields assigned in bind; a field added there must be nulled here too.
   */
  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.pageNum = null;
    target.headerText = null;
    target.noData = null;
    target.llData = null;
    target.smartTable = null;
  }
}
