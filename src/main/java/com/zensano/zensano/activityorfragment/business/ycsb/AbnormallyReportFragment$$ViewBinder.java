/*
 * Binds AbnormallyReportFragment's refresh layout, list and empty-state text from its view, and
 * clears them again on unbind.
 */
package com.zensano.zensano.activityorfragment.business.ycsb;

import android.view.View;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class AbnormallyReportFragment$$ViewBinder<T extends AbnormallyReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.recyclerView = null;
    target.noData = null;
  }
}
