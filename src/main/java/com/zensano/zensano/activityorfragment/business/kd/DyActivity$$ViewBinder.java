/*
 * Connects DyActivity's layout to the activity. bind looks up ten views in source by id and casts
 * each into the matching target field. It attaches debounced click listeners to six views, and
 * each listener calls target.onViewClicked with the clicked view, which then switches on the view
 * id. The header_left view gets a listener but no field. unbind nulls the ten fields again and
 * leaves the listeners in place.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class DyActivity$$ViewBinder<T extends DyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that error; castView then assigns the view as the declared field type.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.ydh, "field 'ydh'");
    target.ydh = finder.castView(view, R.id.ydh, "field 'ydh'");
    view = finder.findRequiredView(source, R.id.zdz, "field 'zdz'");
    target.zdz = finder.castView(view, R.id.zdz, "field 'zdz'");
    view = finder.findRequiredView(source, R.id.hwmc, "field 'hwmc'");
    target.hwmc = finder.castView(view, R.id.hwmc, "field 'hwmc'");
    view = finder.findRequiredView(source, R.id.js, "field 'js'");
    target.js = finder.castView(view, R.id.js, "field 'js'");
    view = finder.findRequiredView(source, R.id.dyyd, "field 'dyyd' and method 'onViewClicked'");
    target.dyyd = finder.castView(view, R.id.dyyd, "field 'dyyd'");
    // DebouncingOnClickListener drops taps that arrive right after an earlier one, so a quick
    // double tap on a print button starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dybq, "field 'dybq' and method 'onViewClicked'");
    target.dybq = finder.castView(view, R.id.dybq, "field 'dybq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smsk, "field 'smsk' and method 'onViewClicked'");
    target.smsk = finder.castView(view, R.id.smsk, "field 'smsk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qhpz, "field 'qhpz' and method 'onViewClicked'");
    target.qhpz = finder.castView(view, R.id.qhpz, "field 'qhpz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cxkd, "field 'cxkd' and method 'onViewClicked'");
    target.cxkd = finder.castView(view, R.id.cxkd, "field 'cxkd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is set here, since DyActivity declares no field for header_left; its tap
    // finishes the activity.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the ten fields are cleared; the listeners set in bind still reach target through the
   * captured final parameter.
   */
  @Override public void unbind(T target) {
    target.headerText = null;
    target.ydh = null;
    target.zdz = null;
    target.hwmc = null;
    target.js = null;
    target.dyyd = null;
    target.dybq = null;
    target.smsk = null;
    target.qhpz = null;
    target.cxkd = null;
  }
}
