/*
 * Binds StatisticalReportActivity's header and list views to its fields and routes clicks on both
 * header views to onViewClicked; unbind clears the same three fields.
 */
package com.zensano.zensano.activityorfragment.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class StatisticalReportActivity$$ViewBinder<T extends StatisticalReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this text if the layout lacks the view, so a renamed id shows up
    // at bind time.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // The debounced listener drops a click that comes too soon after the last one; onViewClicked
    // gets both header views and must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText' and method 'onViewClicked'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.mRecyclerView = null;
  }
}
