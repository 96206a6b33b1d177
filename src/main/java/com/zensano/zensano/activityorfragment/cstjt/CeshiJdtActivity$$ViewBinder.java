/*
 * Binds the activity's horizontalChart field to the horizontal_chart view found in the given
 * source, and sets the field back to null on unbind.
 */
package com.zensano.zensano.activityorfragment.cstjt;

import android.view.View;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class CeshiJdtActivity$$ViewBinder<T extends CeshiJdtActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the view is absent, and the quoted field name goes into that
    // error.
    view = finder.findRequiredView(source, R.id.horizontal_chart, "field 'horizontalChart'");
    target.horizontalChart = finder.castView(view, R.id.horizontal_chart, "field 'horizontalChart'");
  }

  @Override public void unbind(T target) {
    target.horizontalChart = null;
  }
}
