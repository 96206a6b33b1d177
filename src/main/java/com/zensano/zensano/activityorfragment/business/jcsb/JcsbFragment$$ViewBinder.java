/*
 * Connects JcsbFragment's refreshLayout, recyclerView and ll fields to the views with the same ids
 * in source, and sets all three back to null on unbind.
 */
package com.zensano.zensano.activityorfragment.business.jcsb;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
public class JcsbFragment$$ViewBinder<T extends JcsbFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override
  public void unbind(T target) {
    // Once unbound the fields are null, so fragment code that runs later must check them before
    // use.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll = null;
  }
}
