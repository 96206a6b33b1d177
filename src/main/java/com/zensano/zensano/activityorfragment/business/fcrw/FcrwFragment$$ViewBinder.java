/*
 * Binds a FcrwFragment's refresh layout, recycler view and container layout to its fields by view
 * id, and clears those fields again on unbind.
 */
package com.zensano.zensano.activityorfragment.business.fcrw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FcrwFragment$$ViewBinder<T extends FcrwFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not found in source, and the quoted field name is the
    // text that identifies the view in that failure.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll = null;
  }
}
