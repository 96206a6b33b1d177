/*
 * Looks up every view RwdActivity needs in the given source, stores two TextViews, two plain Views
 * and the ViewPager in the activity's fields, and gives three views debounced click listeners that
 * all call onViewClicked. unbind clears only those five fields.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class RwdActivity$$ViewBinder<T extends RwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so
    // binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.zc, "field 'zc'");
    target.zc = finder.castView(view, R.id.zc, "field 'zc'");
    view = finder.findRequiredView(source, R.id.yz, "field 'yz'");
    target.yz = finder.castView(view, R.id.yz, "field 'yz'");
    view = finder.findRequiredView(source, R.id.view_zc, "field 'viewZc'");
    target.viewZc = view;
    view = finder.findRequiredView(source, R.id.view_yz, "field 'viewYz'");
    target.viewYz = view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    // The debouncing listener drops further clicks until the current one has been handled, then
    // hands the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.zc = null;
    target.yz = null;
    target.viewZc = null;
    target.viewYz = null;
    target.viewPager = null;
  }
}
