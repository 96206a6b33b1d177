/*
 * Connects a PicActivity to its views. bind finds header_text and recyclerView in source, casts
 * them and stores them in the target's fields. It then gives header_left a click listener that
 * forwards to onViewClicked, and unbind clears the two fields.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.jc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class PicActivity$$ViewBinder<T extends PicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // This view is held only by its listener, so unbind has nothing to clear for it;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables after the current
    // one.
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
  }
}
