/*
 * Binds the screen's back button, title text and list view from the source into the target
 * activity's fields, and clears them again on unbind; findRequiredView fails when an id is
 * missing, and the quoted field name goes into that error.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class ClientClassActivity$$ViewBinder<T extends ClientClassActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Nulling the fields drops the view references once the activity no longer needs them.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.recyclerView = null;
  }
}
