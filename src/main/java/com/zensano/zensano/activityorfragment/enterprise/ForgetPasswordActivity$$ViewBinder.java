/*
 * Wires the forgot-password screen's views into the activity's fields and routes three of them to
 * its onClick. bind looks up each required view by id in the source, casts it to the field's
 * declared type and assigns it. The back arrow, the get-code view and the save button also get a
 * DebouncingOnClickListener that forwards the click to target.onClick. unbind clears all nine
 * fields so the activity stops holding the views. bind has to run before any field is read, which
 * the activity's ButterKnife.bind(this) call in onCreate arranges.
 */
package com.zensano.zensano.activityorfragment.enterprise;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class ForgetPasswordActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.enterprise.ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view = finder.findRequiredView(source, R.id.phoneNumber, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phoneNumber, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    // getCode is declared as a TextView in the activity, so castView casts to that; a view of an
    // incompatible type fails here at bind time instead of later.
    target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phoneCode, "field 'phoneCode'");
    target.phoneCode = finder.castView(view, R.id.phoneCode, "field 'phoneCode'");
    view = finder.findRequiredView(source, R.id.newPsw, "field 'newPsw'");
    target.newPsw = finder.castView(view, R.id.newPsw, "field 'newPsw'");
    view = finder.findRequiredView(source, R.id.againPsw, "field 'againPsw'");
    target.againPsw = finder.castView(view, R.id.againPsw, "field 'againPsw'");
    view = finder.findRequiredView(source, R.id.savePsw, "field 'savePsw' and method 'onClick'");
    target.savePsw = finder.castView(view, R.id.savePsw, "field 'savePsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.headerLeft = null;
    target.headerText = null;
    target.headerRightText = null;
    target.phoneNumber = null;
    target.getCode = null;
    target.phoneCode = null;
    target.newPsw = null;
    target.againPsw = null;
    target.savePsw = null;
  }
}
