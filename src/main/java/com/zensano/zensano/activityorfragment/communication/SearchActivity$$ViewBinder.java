/*
 * Connects the search screen's header views: bind finds the required header_left and header_text
 * views in the source, casts them into the target's fields and sends clicks on header_left to
 * onViewClicked, while unbind clears both fields.
 */
package com.zensano.zensano.activityorfragment.communication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class SearchActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.communication.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // Clicks reach onViewClicked through doClick, and DebouncingOnClickListener drops rapid
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after unbind keeps the target from holding the old views.
    target.headerLeft = null;
    target.headerText = null;
  }
}
