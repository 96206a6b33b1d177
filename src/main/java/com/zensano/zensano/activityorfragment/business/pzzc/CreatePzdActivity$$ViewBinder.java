/*
 * Connects the views in CreatePzdActivity's layout to that activity's fields and click handler,
 * and clears those fields again on unbind. bind looks up each view by resource id in source
 * through the Finder, casts it to the field's type and stores it on target. Eight further views
 * get a DebouncingOnClickListener that forwards to target.onViewClicked. unbind nulls the fifteen
 * view fields that bind set, but it leaves the click listeners on their views.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class CreatePzdActivity$$ViewBinder<T extends CreatePzdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so if the layout lacks any of these ids, findRequiredView throws
   * here and names the field or method given in the description string. The activity is then left
   * only partly bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until it is stored on
    // target or given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    // castView turns the found View into the declared type of the field. A layout whose view type
    // differs from the field type fails at this point rather than later at first use.
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.ysfs, "field 'ysfs'");
    target.ysfs = finder.castView(view, R.id.ysfs, "field 'ysfs'");
    view = finder.findRequiredView(source, R.id.cys, "field 'cys'");
    target.cys = finder.castView(view, R.id.cys, "field 'cys'");
    view = finder.findRequiredView(source, R.id.cyslxr, "field 'cyslxr'");
    target.cyslxr = finder.castView(view, R.id.cyslxr, "field 'cyslxr'");
    view = finder.findRequiredView(source, R.id.cyslxfs, "field 'cyslxfs'");
    target.cyslxfs = finder.castView(view, R.id.cyslxfs, "field 'cyslxfs'");
    view = finder.findRequiredView(source, R.id.sj, "field 'sj'");
    target.sj = finder.castView(view, R.id.sj, "field 'sj'");
    view = finder.findRequiredView(source, R.id.sjsj, "field 'sjsj'");
    target.sjsj = finder.castView(view, R.id.sjsj, "field 'sjsj'");
    view = finder.findRequiredView(source, R.id.cc, "field 'cc'");
    target.cc = finder.castView(view, R.id.cc, "field 'cc'");
    view = finder.findRequiredView(source, R.id.cl, "field 'cl'");
    target.cl = finder.castView(view, R.id.cl, "field 'cl'");
    view = finder.findRequiredView(source, R.id.bz, "field 'bz'");
    target.bz = finder.castView(view, R.id.bz, "field 'bz'");
    view = finder.findRequiredView(source, R.id.sfz, "field 'sfz'");
    target.sfz = finder.castView(view, R.id.sfz, "field 'sfz'");
    view = finder.findRequiredView(source, R.id.zdz, "field 'zdz'");
    target.zdz = finder.castView(view, R.id.zdz, "field 'zdz'");
    view = finder.findRequiredView(source, R.id.tjz, "field 'tjz'");
    target.tjz = finder.castView(view, R.id.tjz, "field 'tjz'");
    view = finder.findRequiredView(source, R.id.zzyd, "field 'zzyd'");
    target.zzyd = finder.castView(view, R.id.zzyd, "field 'zzyd'");
    view = finder.findRequiredView(source, R.id.ll_zzyd, "field 'llZzyd'");
    target.llZzyd = finder.castView(view, R.id.ll_zzyd, "field 'llZzyd'");
    // From here on the views are not stored. They only get listeners, so the activity has no field
    // for header_left, cysxz, ll_ysfs, ll_sfz, ll_zdz, ll_tjz, commit or tv_zzyd.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a quick double tap on the same button does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // All eight listeners call the same method, and the activity tells them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cysxz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ysfs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sfz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zdz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tjz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zzyd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned. Any of these fields used after unbind is null, so
   * code that runs late, such as a network callback, would find no view.
   */
  @Override public void unbind(T target) {
    target.headerText = null;
    target.ysfs = null;
    target.cys = null;
    target.cyslxr = null;
    target.cyslxfs = null;
    target.sj = null;
    target.sjsj = null;
    target.cc = null;
    target.cl = null;
    target.bz = null;
    target.sfz = null;
    target.zdz = null;
    target.tjz = null;
    target.zzyd = null;
    target.llZzyd = null;
  }
}
