/*
 * Attaches SecondaryActivity's views to its fields and routes its header clicks to its handler.
 * bind looks up each required view by id in the source and casts it into the matching field. For
 * the header back icon and the header right text it also installs a listener that calls
 * onViewClicked. unbind clears the same six fields.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class SecondaryActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.outreport.SecondaryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // header_left is both stored in a field and wired for clicks, so the lookup description names
    // both uses for any error it reports.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, which
    // passes the clicked view to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The view with id et_client fills the field etMaterial.
    view = finder.findRequiredView(source, R.id.et_client, "field 'etMaterial'");
    target.etMaterial = finder.castView(view, R.id.et_client, "field 'etMaterial'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field after unbinding keeps the activity from holding on to its views.
    target.headerLeft = null;
    target.headerText = null;
    target.headerRightText = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.etMaterial = null;
  }
}
