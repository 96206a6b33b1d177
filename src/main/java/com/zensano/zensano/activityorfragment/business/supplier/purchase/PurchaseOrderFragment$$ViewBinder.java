/*
 * Binds the fragment's refreshLayout, listView and noData fields to views of its layout and clears
 * them again on unbind. findRequiredView throws when an id is missing, and castView casts each
 * view to its field's type.
 */
package com.zensano.zensano.activityorfragment.business.supplier.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class PurchaseOrderFragment$$ViewBinder<T extends PurchaseOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override
  public void unbind(T target) {
    // PurchaseOrderFragment's network callbacks test refreshLayout for null, so clearing it here
    // makes late responses skip their view work.
    target.refreshLayout = null;
    target.listView = null;
    target.noData = null;
  }
}
