/*
 * Connects a ZlActivity to its inflated layout. bind looks up three views by id and stores them in
 * the activity's text fields. It then attaches debouncing click listeners to three more views, and
 * all three call the one onViewClicked handler, which tells them apart by view id. unbind clears
 * the stored text fields.
 */
package com.zensano.zensano.activityorfragment.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class ZlActivity$$ViewBinder<T extends ZlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these views stops binding here.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.tv_bq, "field 'tvBq'");
    target.tvBq = finder.castView(view, R.id.tv_bq, "field 'tvBq'");
    view = finder.findRequiredView(source, R.id.tv_pj, "field 'tvPj'");
    target.tvPj = finder.castView(view, R.id.tv_pj, "field 'tvPj'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bq, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.tvBq = null;
    target.tvPj = null;
  }
}
