/*
 * Looks up each view the activity needs in the given source by resource id, casts it into the
 * activity's matching field, and routes clicks on the header's left view to onViewClicked. bind
 * must run before the activity reads these fields, and unbind sets them back to null.
 */
package com.zensano.zensano.activityorfragment.business.rate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class RateItemActivtiy$$ViewBinder<T extends RateItemActivtiy> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    // The header_left view is looked up only to attach its click listener and is not stored in a
    // field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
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
    target.recyclerView = null;
    target.noData = null;
  }
}
