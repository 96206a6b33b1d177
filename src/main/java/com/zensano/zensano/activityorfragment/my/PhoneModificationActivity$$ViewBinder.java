/*
 * Binds the header, phone input, current-number text, code button, code input and save button of
 * PhoneModificationActivity by view ID, failing if any is missing. Three of them, header_left,
 * getCode and save, route clicks to the target's onViewClicked through DebouncingOnClickListener,
 * which drops clicks that come too fast after one another. unbind sets all seven fields back to
 * null.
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

public class PhoneModificationActivity$$ViewBinder<T extends PhoneModificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // The listener is attached to the view just looked up, before the shared variable is reused,
    // so the lookup, cast and listener steps must stay together in this order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.phoneNumber, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phoneNumber, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    // getCode is a TextView yet still clickable; TimeCount in the activity turns its clickability
    // off and on during the resend countdown.
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phoneCode, "field 'phoneCode'");
    target.phoneCode = finder.castView(view, R.id.phoneCode, "field 'phoneCode'");
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.phoneNumber = null;
    target.tv = null;
    target.getCode = null;
    target.phoneCode = null;
    target.save = null;
  }
}
