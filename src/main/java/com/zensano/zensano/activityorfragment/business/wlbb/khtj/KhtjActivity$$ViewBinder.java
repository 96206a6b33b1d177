/*
 * Wires KhtjActivity's views: bind looks up the header, no-data and scroll views into its fields
 * and gives five views a listener that calls onViewClicked, and unbind clears the three fields.
 * The ids here must match the @OnClick and @Bind lists in KhtjActivity, or taps go unhandled or
 * lookups fail.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.khtj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class KhtjActivity$$ViewBinder<T extends KhtjActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures target, not view, so
    // reassigning view does not affect earlier listeners.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a missing view stops binding rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // opens one search screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.khcx, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.khlb, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.khyjtj, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.khfhl, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears only the three fields; the click listeners stay on their views and keep a reference to
   * target.
   */
  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.noData = null;
    target.scrollView = null;
  }
}
