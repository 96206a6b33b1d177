/*
 * Connects a StationActivity to its views: bind looks up each required view by id and casts it
 * into the matching target field. Clicks on the header's left and right views are routed through a
 * debouncing listener to onViewClicked, and unbind clears the fields again. Every lookup is
 * required, so bind has to run after the activity's layout is in place.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StationActivity$$ViewBinder<T extends StationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The header_left view is looked up only to receive clicks and is never stored, so unbind has
   * nothing to clear for it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_cys, "field 'etCys'");
    target.etCys = finder.castView(view, R.id.et_cys, "field 'etCys'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the stored fields are nulled, so the activity holds no view references after teardown.
   */
  @Override public void unbind(T target) {
    target.headerText = null;
    target.headerRightText = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.etCys = null;
  }
}
