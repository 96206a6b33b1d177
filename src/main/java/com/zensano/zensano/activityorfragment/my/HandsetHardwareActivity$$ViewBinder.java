/*
 * Binds HandsetHardwareActivity's header and its four info text views through ButterKnife's
 * ViewBinder. Only header_left gets a click listener, and it calls onViewClicked with no argument
 * because that handler takes none. unbind clears all six fields again.
 */
package com.zensano.zensano.activityorfragment.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class HandsetHardwareActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.my.HandsetHardwareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If header_left is absent from the layout, findRequiredView fails immediately, before any
    // later view is looked up.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.brand, "field 'brand'");
    target.brand = finder.castView(view, R.id.brand, "field 'brand'");
    view = finder.findRequiredView(source, R.id.Model, "field 'Model'");
    target.Model = finder.castView(view, R.id.Model, "field 'Model'");
    view = finder.findRequiredView(source, R.id.serialnumber, "field 'serialnumber'");
    target.serialnumber = finder.castView(view, R.id.serialnumber, "field 'serialnumber'");
  }

  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.phone = null;
    target.brand = null;
    target.Model = null;
    target.serialnumber = null;
  }
}
