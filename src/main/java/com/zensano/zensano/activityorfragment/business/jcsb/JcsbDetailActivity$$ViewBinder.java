/*
 * Wires the views of a JcsbDetailActivity's layout into that activity's fields, and later clears
 * them. bind looks up each id in the source through the Finder, casts the view to the field's
 * declared type and stores it on the target. It also attaches click handling to the two clickable
 * views. unbind sets every one of those fields back to null. bind must run before the activity
 * reads any of these fields, and the fields nulled in unbind mirror those filled in bind, so a
 * field added to one belongs in the other.
 */
package com.zensano.zensano.activityorfragment.business.jcsb;

import android.view.View;

import com.zensano.zensano.R;

/**
 * The bound T lets this binder serve JcsbDetailActivity or any subclass of it. The fields it
 * writes have default access, and the binder lives in the same package, which is what lets it
 * assign them.
 */
public class JcsbDetailActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.jcsb.JcsbDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * A single local view variable is reused for every lookup. The quoted text passed with each id
   * only feeds the error the Finder raises when a required view is missing or has the wrong type.
   * A layout lacking any one of these ids therefore fails here, instead of leaving a field null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // header_left gets both a field and a click listener, so its description names the method as
    // well as the field.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // The debouncing listener hands the clicked view to onViewClicked, where the view's id decides
    // the action. A repeat click that arrives before the previous one has been dispatched is
    // dropped.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.hydh, "field 'hydh'");
    target.hydh = finder.castView(view, R.id.hydh, "field 'hydh'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.start_city, "field 'startCity'");
    target.startCity = finder.castView(view, R.id.start_city, "field 'startCity'");
    view = finder.findRequiredView(source, R.id.end_city, "field 'endCity'");
    target.endCity = finder.castView(view, R.id.end_city, "field 'endCity'");
    view = finder.findRequiredView(source, R.id.fhdw, "field 'fhdw'");
    target.fhdw = finder.castView(view, R.id.fhdw, "field 'fhdw'");
    // The id lxr fills the field fhdwlxr, so the id and field names differ here. The same is true
    // of shdw_lxr and shdwlxr just below.
    view = finder.findRequiredView(source, R.id.lxr, "field 'fhdwlxr'");
    target.fhdwlxr = finder.castView(view, R.id.lxr, "field 'fhdwlxr'");
    view = finder.findRequiredView(source, R.id.shdw, "field 'shdw'");
    target.shdw = finder.castView(view, R.id.shdw, "field 'shdw'");
    view = finder.findRequiredView(source, R.id.shdw_lxr, "field 'shdwlxr'");
    target.shdwlxr = finder.castView(view, R.id.shdw_lxr, "field 'shdwlxr'");
    view = finder.findRequiredView(source, R.id.hwmc, "field 'hwmc'");
    target.hwmc = finder.castView(view, R.id.hwmc, "field 'hwmc'");
    view = finder.findRequiredView(source, R.id.hwjs, "field 'hwjs'");
    target.hwjs = finder.castView(view, R.id.hwjs, "field 'hwjs'");
    view = finder.findRequiredView(source, R.id.hwzl, "field 'hwzl'");
    target.hwzl = finder.castView(view, R.id.hwzl, "field 'hwzl'");
    view = finder.findRequiredView(source, R.id.hwtj, "field 'hwtj'");
    target.hwtj = finder.castView(view, R.id.hwtj, "field 'hwtj'");
    view = finder.findRequiredView(source, R.id.qysj, "field 'qysj'");
    target.qysj = finder.castView(view, R.id.qysj, "field 'qysj'");
    view = finder.findRequiredView(source, R.id.yjddsj, "field 'yjddsj'");
    target.yjddsj = finder.castView(view, R.id.yjddsj, "field 'yjddsj'");
    view = finder.findRequiredView(source, R.id.sjddsj, "field 'sjddsj'");
    target.sjddsj = finder.castView(view, R.id.sjddsj, "field 'sjddsj'");
    view = finder.findRequiredView(source, R.id.jcbh, "field 'jcbh'");
    target.jcbh = finder.castView(view, R.id.jcbh, "field 'jcbh'");
    view = finder.findRequiredView(source, R.id.mt, "field 'mt'");
    target.mt = finder.castView(view, R.id.mt, "field 'mt'");
    // jcsb is the second clickable view and shares the onViewClicked entry point with header_left.
    view = finder.findRequiredView(source, R.id.jcsb, "field 'jcsb' and method 'onViewClicked'");
    target.jcsb = finder.castView(view, R.id.jcsb, "field 'jcsb'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.dfje, "field 'dfje'");
    target.dfje = finder.castView(view, R.id.dfje, "field 'dfje'");
    view = finder.findRequiredView(source, R.id.dfjcf, "field 'dfjcf'");
    target.dfjcf = finder.castView(view, R.id.dfjcf, "field 'dfjcf'");
    view = finder.findRequiredView(source, R.id.dfqtf, "field 'dfqtf'");
    target.dfqtf = finder.castView(view, R.id.dfqtf, "field 'dfqtf'");
    // From here on the views are LinearLayout rows and a RecyclerView. The activity shows or hides
    // these as whole rows rather than writing text into them.
    view = finder.findRequiredView(source, R.id.ll_hdzp, "field 'llHdzp'");
    target.llHdzp = finder.castView(view, R.id.ll_hdzp, "field 'llHdzp'");
    view = finder.findRequiredView(source, R.id.ll_dfje, "field 'llDfje'");
    target.llDfje = finder.castView(view, R.id.ll_dfje, "field 'llDfje'");
    view = finder.findRequiredView(source, R.id.ll_dfjcf, "field 'llDfjcf'");
    target.llDfjcf = finder.castView(view, R.id.ll_dfjcf, "field 'llDfjcf'");
    view = finder.findRequiredView(source, R.id.ll_dfqtf, "field 'llDfqtf'");
    target.llDfqtf = finder.castView(view, R.id.ll_dfqtf, "field 'llDfqtf'");
    view = finder.findRequiredView(source, R.id.ll_yjddsj, "field 'llYjddsj'");
    target.llYjddsj = finder.castView(view, R.id.ll_yjddsj, "field 'llYjddsj'");
    view = finder.findRequiredView(source, R.id.ll_sjddsj, "field 'llSjddsj'");
    target.llSjddsj = finder.castView(view, R.id.ll_sjddsj, "field 'llSjddsj'");
    view = finder.findRequiredView(source, R.id.ll_jcbh, "field 'llJcbh'");
    target.llJcbh = finder.castView(view, R.id.ll_jcbh, "field 'llJcbh'");
    view = finder.findRequiredView(source, R.id.ll_mt, "field 'llMt'");
    target.llMt = finder.castView(view, R.id.ll_mt, "field 'llMt'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Nulls every field that bind filled, so the target stops referring to the views. The click
   * listeners set in bind stay on the views themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.headerText = null;
    target.headerLeft = null;
    target.hydh = null;
    target.time = null;
    target.startCity = null;
    target.endCity = null;
    target.fhdw = null;
    target.fhdwlxr = null;
    target.shdw = null;
    target.shdwlxr = null;
    target.hwmc = null;
    target.hwjs = null;
    target.hwzl = null;
    target.hwtj = null;
    target.qysj = null;
    target.yjddsj = null;
    target.sjddsj = null;
    target.jcbh = null;
    target.mt = null;
    target.jcsb = null;
    target.dfje = null;
    target.dfjcf = null;
    target.dfqtf = null;
    target.llHdzp = null;
    target.llDfje = null;
    target.llDfjcf = null;
    target.llDfqtf = null;
    target.llYjddsj = null;
    target.llSjddsj = null;
    target.llJcbh = null;
    target.llMt = null;
    target.recyclerView = null;
  }
}
