/*
 * Connects RealtimePositioning1Activity's annotated view fields to the views of an inflated layout
 * and routes three of those views' clicks to the activity's onViewClicked. bind looks up each id
 * in the given source, casts the view to the field's type and stores it in the target; unbind sets
 * the same fields back to null. bind must run after the layout exists, and unbind reverses only
 * the field assignments.
 */
package com.zensano.zensano.activityorfragment.business.wlgz;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class RealtimePositioning1Activity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.wlgz.RealtimePositioning1Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids fails here,
   * and the quoted text names the field in that error. The local view is reused for each id in
   * turn, so a click listener is attached right after its own view is found.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // Only header_left, header_text and phone get a listener. Each DebouncingOnClickListener
    // ignores rapid repeat clicks and hands the clicked view to target.onViewClicked, which tells
    // the three apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText' and method 'onViewClicked'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map, panels, text views, sliding panel and RecyclerView below are bound as fields only,
    // with no listener.
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view = finder.findRequiredView(source, R.id.ll_state, "field 'llstate'");
    target.llstate = finder.castView(view, R.id.ll_state, "field 'llstate'");
    view = finder.findRequiredView(source, R.id.express, "field 'express'");
    target.express = finder.castView(view, R.id.express, "field 'express'");
    view = finder.findRequiredView(source, R.id.Remainingtime, "field 'Remainingtime'");
    target.Remainingtime = finder.castView(view, R.id.Remainingtime, "field 'Remainingtime'");
    view = finder.findRequiredView(source, R.id.driver, "field 'driver'");
    target.driver = finder.castView(view, R.id.driver, "field 'driver'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ordernum, "field 'ordernum'");
    target.ordernum = finder.castView(view, R.id.ordernum, "field 'ordernum'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.startadrr, "field 'startadrr'");
    target.startadrr = finder.castView(view, R.id.startadrr, "field 'startadrr'");
    view = finder.findRequiredView(source, R.id.startadrrs, "field 'startadrrs'");
    target.startadrrs = finder.castView(view, R.id.startadrrs, "field 'startadrrs'");
    view = finder.findRequiredView(source, R.id.endadrr, "field 'endadrr'");
    target.endadrr = finder.castView(view, R.id.endadrr, "field 'endadrr'");
    view = finder.findRequiredView(source, R.id.endadrrs, "field 'endadrrs'");
    target.endadrrs = finder.castView(view, R.id.endadrrs, "field 'endadrrs'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.cargo, "field 'cargo'");
    target.cargo = finder.castView(view, R.id.cargo, "field 'cargo'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.ll_yjdd, "field 'llYjdd'");
    target.llYjdd = finder.castView(view, R.id.ll_yjdd, "field 'llYjdd'");
    view = finder.findRequiredView(source, R.id.ll_siji, "field 'llSiji'");
    target.llSiji = finder.castView(view, R.id.ll_siji, "field 'llSiji'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.ll_show, "field 'llShow'");
    target.llShow = finder.castView(view, R.id.ll_show, "field 'llShow'");
    view = finder.findRequiredView(source, R.id.ll_all_show, "field 'llAllShow'");
    target.llAllShow = finder.castView(view, R.id.ll_all_show, "field 'llAllShow'");
    view = finder.findRequiredView(source, R.id.slip_type, "field 'slidingUpPanelLayout'");
    target.slidingUpPanelLayout = finder.castView(view, R.id.slip_type, "field 'slidingUpPanelLayout'");
    view = finder.findRequiredView(source, R.id.traceRv, "field 'traceRv'");
    target.traceRv = finder.castView(view, R.id.traceRv, "field 'traceRv'");
  }

  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.mMapView = null;
    target.sure = null;
    target.llstate = null;
    target.express = null;
    target.Remainingtime = null;
    target.driver = null;
    target.phone = null;
    target.ordernum = null;
    target.time = null;
    target.startadrr = null;
    target.startadrrs = null;
    target.endadrr = null;
    target.endadrrs = null;
    target.name = null;
    target.cargo = null;
    target.state = null;
    target.llYjdd = null;
    target.llSiji = null;
    target.llPhone = null;
    target.llShow = null;
    target.llAllShow = null;
    target.slidingUpPanelLayout = null;
    target.traceRv = null;
  }
}
