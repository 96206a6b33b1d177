/*
 * Looks up four required views in the source layout and assigns them to the activity's fields,
 * then routes debounced clicks on the header's left view to onViewClicked. unbind nulls the same
 * four fields.
 */
package com.zensano.zensano.activityorfragment.business.bzkc;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class BzkcActivity$$ViewBinder<T extends BzkcActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, and the quoted description names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_cys, "field 'etCys'");
    target.etCys = finder.castView(view, R.id.et_cys, "field 'etCys'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    // A debounced listener ignores a second click until the current one has been handled, so one
    // tap cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.etCys = null;
  }
}
