/*
 * Binds the scan-login screen's back arrow and title into the activity's fields and routes clicks
 * on back, confirm and cancel to onViewClicked through debouncing listeners. Confirm and cancel
 * get listeners but no fields, so unbind only clears the two fields.
 */
package com.zensano.zensano.activityorfragment.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class PCLoginActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.enterprise.PCLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // This view is still required even though it is not stored; a layout without this id fails at
    // bind time.
    view = finder.findRequiredView(source, R.id.confirm_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners on all three views stay in place; only the field references are dropped.
    target.headerLeft = null;
    target.headerText = null;
  }
}
