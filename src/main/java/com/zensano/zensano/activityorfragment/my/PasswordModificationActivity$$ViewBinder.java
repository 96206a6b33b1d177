/*
 * Binds the header image, header title, three password inputs and confirm button of
 * PasswordModificationActivity by view ID, failing if any is missing. Clicks on header_left and
 * surePsw both go to the target's onViewClicked through DebouncingOnClickListener, which ignores
 * repeated clicks that arrive too close together. unbind sets all six fields back to null.
 */
package com.zensano.zensano.activityorfragment.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class PasswordModificationActivity$$ViewBinder<T extends PasswordModificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // The listener goes on the view just found, before the shared view variable is reused for the
    // next lookup, so this order must be kept.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.oldpsw, "field 'oldpsw'");
    target.oldpsw = finder.castView(view, R.id.oldpsw, "field 'oldpsw'");
    view = finder.findRequiredView(source, R.id.newpsw, "field 'newpsw'");
    target.newpsw = finder.castView(view, R.id.newpsw, "field 'newpsw'");
    view = finder.findRequiredView(source, R.id.surenewPsw, "field 'surenewPsw'");
    target.surenewPsw = finder.castView(view, R.id.surenewPsw, "field 'surenewPsw'");
    // The confirm button is both stored as a field and wired to onViewClicked, where its ID
    // selects the password update.
    view = finder.findRequiredView(source, R.id.surePsw, "field 'surePsw' and method 'onViewClicked'");
    target.surePsw = finder.castView(view, R.id.surePsw, "field 'surePsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.oldpsw = null;
    target.newpsw = null;
    target.surenewPsw = null;
    target.surePsw = null;
  }
}
