/*
 * Looks up the fragment's list, refresh layout, empty view and empty-text views in the source by
 * id, casts each one, and stores it in the matching field of the target. unbind clears those
 * fields so the views can be released.
 */
package com.zensano.zensano.activityorfragment.business.contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

import liufan.dev.view.common.refreshview.ExSwipeRefreshLayout;

public class ContractFragment$$ViewBinder<T extends ContractFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a missing id stops binding with an error that names the field.
   * Otherwise the field receives the cast view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.list, "field 'list'");
    target.list = finder.castView(view, android.R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.emptyText, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.emptyText, "field 'emptyText'");
  }

  /**
   * Once this runs, ContractFragment's callbacks see a null refreshLayout and skip all view
   * updates.
   */
  @Override
  public void unbind(T target) {
    target.list = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.emptyText = null;
  }
}
