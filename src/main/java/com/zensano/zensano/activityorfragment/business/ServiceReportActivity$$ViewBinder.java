/*
 * Connects ServiceReportActivity's annotated fields to the views of its inflated layout and routes
 * header clicks to its click handler. bind looks up each view by id in the source, casts it to the
 * field's declared type and stores it on the target, then unbind clears those fields again. The
 * same target is expected to go through bind before any field is used and through unbind when its
 * views go away.
 */
package com.zensano.zensano.activityorfragment.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zensano.zensano.R;

public class ServiceReportActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.ServiceReportActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder resolves ids against the given source object, and each lookup throws if the id is
   * absent, so the layout must contain all thirteen ids listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message raised when the view is missing or of
    // the wrong type.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the back arrow yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText' and method 'onViewClicked'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // header_text gets the same listener even though onViewClicked acts on no branch for its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handlers and are bound purely as fields.
    view = finder.findRequiredView(source, R.id.fuwunum, "field 'fuwunum'");
    target.fuwunum = finder.castView(view, R.id.fuwunum, "field 'fuwunum'");
    view = finder.findRequiredView(source, R.id.fuwulv, "field 'fuwulv'");
    target.fuwulv = finder.castView(view, R.id.fuwulv, "field 'fuwulv'");
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
    target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
    view = finder.findRequiredView(source, R.id.image4, "field 'image4'");
    target.image4 = finder.castView(view, R.id.image4, "field 'image4'");
    view = finder.findRequiredView(source, R.id.image5, "field 'image5'");
    target.image5 = finder.castView(view, R.id.image5, "field 'image5'");
    view = finder.findRequiredView(source, R.id.t_tip, "field 'ttip'");
    target.ttip = finder.castView(view, R.id.t_tip, "field 'ttip'");
    view = finder.findRequiredView(source, R.id.ll_tip, "field 'lltip'");
    target.lltip = finder.castView(view, R.id.ll_tip, "field 'lltip'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.carrier_name, "field 'carrierName'");
    target.carrierName = finder.castView(view, R.id.carrier_name, "field 'carrierName'");
  }

  /**
   * Nulling every field lets the views be collected while the target lives on; fields bound here
   * must not be used after this call.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.fuwunum = null;
    target.fuwulv = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.ttip = null;
    target.lltip = null;
    target.mRecyclerView = null;
    target.carrierName = null;
  }
}
