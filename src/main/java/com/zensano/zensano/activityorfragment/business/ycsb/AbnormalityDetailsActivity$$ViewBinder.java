/*
 * Connects the annotated view fields of AbnormalityDetailsActivity to the views of an inflated
 * layout, and later lets them go. bind looks up each view by resource id, casts it to the field's
 * declared type and stores it on the target. The back button and the contact-way text also get a
 * debouncing click listener that forwards to target.onViewClicked. unbind sets the same fields
 * back to null, so bind must run after the layout exists and unbind only after the views are no
 * longer used.
 */
package com.zensano.zensano.activityorfragment.business.ycsb;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * One instance can serve any subclass T of the activity, because it only touches fields and the
 * click method that T inherits.
 */
public class AbnormalityDetailsActivity$$ViewBinder<T extends AbnormalityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is a required lookup, so a layout lacking any of these ids makes binding fail;
   * the description string names the field, and the method where there is one, for that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view is both stored in headerLeft and given a click listener, so the description
    // mentions the field and the method.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener passes a click on to doClick and drops rapid repeat clicks, so one
    // tap on back leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.ycdh, "field 'ycdh'");
    target.ycdh = finder.castView(view, R.id.ycdh, "field 'ycdh'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.yclx, "field 'yclx'");
    target.yclx = finder.castView(view, R.id.yclx, "field 'yclx'");
    view = finder.findRequiredView(source, R.id.fshj, "field 'fshj'");
    target.fshj = finder.castView(view, R.id.fshj, "field 'fshj'");
    view = finder.findRequiredView(source, R.id.fssj, "field 'fssj'");
    target.fssj = finder.castView(view, R.id.fssj, "field 'fssj'");
    view = finder.findRequiredView(source, R.id.fsdd, "field 'fsdd'");
    target.fsdd = finder.castView(view, R.id.fsdd, "field 'fsdd'");
    view = finder.findRequiredView(source, R.id.lxr, "field 'lxr'");
    target.lxr = finder.castView(view, R.id.lxr, "field 'lxr'");
    // The contact-way text is bound like header_left: it is stored as a field and routed to the
    // same onViewClicked, which tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.lxfs, "field 'lxfs' and method 'onViewClicked'");
    target.lxfs = finder.castView(view, R.id.lxfs, "field 'lxfs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gldjlx, "field 'gldjlx'");
    target.gldjlx = finder.castView(view, R.id.gldjlx, "field 'gldjlx'");
    view = finder.findRequiredView(source, R.id.gldh, "field 'gldh'");
    target.gldh = finder.castView(view, R.id.gldh, "field 'gldh'");
    view = finder.findRequiredView(source, R.id.sbnr, "field 'sbnr'");
    target.sbnr = finder.castView(view, R.id.sbnr, "field 'sbnr'");
    view = finder.findRequiredView(source, R.id.cjr, "field 'cjr'");
    target.cjr = finder.castView(view, R.id.cjr, "field 'cjr'");
    view = finder.findRequiredView(source, R.id.cjsj, "field 'cjsj'");
    target.cjsj = finder.castView(view, R.id.cjsj, "field 'cjsj'");
    view = finder.findRequiredView(source, R.id.cyr, "field 'cyr'");
    target.cyr = finder.castView(view, R.id.cyr, "field 'cyr'");
    view = finder.findRequiredView(source, R.id.cysj, "field 'cysj'");
    target.cysj = finder.castView(view, R.id.cysj, "field 'cysj'");
    view = finder.findRequiredView(source, R.id.cyjg, "field 'cyjg'");
    target.cyjg = finder.castView(view, R.id.cyjg, "field 'cyjg'");
    view = finder.findRequiredView(source, R.id.clr, "field 'clr'");
    target.clr = finder.castView(view, R.id.clr, "field 'clr'");
    view = finder.findRequiredView(source, R.id.clsj, "field 'clsj'");
    target.clsj = finder.castView(view, R.id.clsj, "field 'clsj'");
    view = finder.findRequiredView(source, R.id.cljg, "field 'cljg'");
    target.cljg = finder.castView(view, R.id.cljg, "field 'cljg'");
    // The resource id brandCoreRecycleView and the field name recyclerView differ; the
    // annotation's id decides which view is looked up, not the field name.
    view = finder.findRequiredView(source, R.id.brandCoreRecycleView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.brandCoreRecycleView, "field 'recyclerView'");
    // The four LinearLayouts are section containers whose visibility the activity switches after
    // the detail response arrives.
    view = finder.findRequiredView(source, R.id.ll_cy, "field 'llCy'");
    target.llCy = finder.castView(view, R.id.ll_cy, "field 'llCy'");
    view = finder.findRequiredView(source, R.id.ll_cl, "field 'llCl'");
    target.llCl = finder.castView(view, R.id.ll_cl, "field 'llCl'");
    view = finder.findRequiredView(source, R.id.ll_gldh, "field 'llGldh'");
    target.llGldh = finder.castView(view, R.id.ll_gldh, "field 'llGldh'");
    view = finder.findRequiredView(source, R.id.ll_gldjlx, "field 'llGldjlx'");
    target.llGldjlx = finder.castView(view, R.id.ll_gldjlx, "field 'llGldjlx'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order, so the target no longer refers to
   * views from a discarded layout; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.ycdh = null;
    target.state = null;
    target.yclx = null;
    target.fshj = null;
    target.fssj = null;
    target.fsdd = null;
    target.lxr = null;
    target.lxfs = null;
    target.gldjlx = null;
    target.gldh = null;
    target.sbnr = null;
    target.cjr = null;
    target.cjsj = null;
    target.cyr = null;
    target.cysj = null;
    target.cyjg = null;
    target.clr = null;
    target.clsj = null;
    target.cljg = null;
    target.recyclerView = null;
    target.llCy = null;
    target.llCl = null;
    target.llGldh = null;
    target.llGldjlx = null;
  }
}
