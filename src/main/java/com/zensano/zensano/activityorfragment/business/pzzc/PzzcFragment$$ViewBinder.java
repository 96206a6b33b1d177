/*
 * Binds the three views PzzcFragment reads from its layout: bind looks up each required id and
 * casts it into the matching target field, and unbind sets those same fields back to null.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PzzcFragment$$ViewBinder<T extends PzzcFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails at once on a missing id, naming the field in its message, so the
    // fragment never runs with one of these fields unset.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the views once they are unbound.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll = null;
  }
}
