/*
 * Binds AgreementAct's four view fields to the views found by id in the given source, and clears
 * them again on unbind. bind has to run before the activity reads these fields. findRequiredView
 * fails on a missing id instead of handing back null.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class AgreementAct$$ViewBinder<T extends AgreementAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  /**
   * Each field is set back to null so the target no longer holds the views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.headerRightText = null;
    target.webview = null;
  }
}
