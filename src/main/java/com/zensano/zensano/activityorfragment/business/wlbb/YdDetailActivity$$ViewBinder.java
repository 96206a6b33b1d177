/*
 * Connects YdDetailActivity to its inflated views through ButterKnife. bind finds twenty-six views
 * by id and casts each into the matching target field, then attaches a debounced click listener to
 * header_left that calls target.onViewClicked. unbind nulls those same twenty-six fields, so code
 * touching them after unbind sees null. The field list here must stay in step with the @Bind
 * fields in YdDetailActivity.
 */
package com.zensano.zensano.activityorfragment.business.wlbb;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class YdDetailActivity$$ViewBinder<T extends YdDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single reused local view holds each lookup only until it is cast and stored.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.ydh, "field 'ydh'");
    target.ydh = finder.castView(view, R.id.ydh, "field 'ydh'");
    view = finder.findRequiredView(source, R.id.zbh, "field 'zbh'");
    target.zbh = finder.castView(view, R.id.zbh, "field 'zbh'");
    view = finder.findRequiredView(source, R.id.start_city, "field 'startCity'");
    target.startCity = finder.castView(view, R.id.start_city, "field 'startCity'");
    view = finder.findRequiredView(source, R.id.end_city, "field 'endCity'");
    target.endCity = finder.castView(view, R.id.end_city, "field 'endCity'");
    view = finder.findRequiredView(source, R.id.fhrdw, "field 'fhrdw'");
    target.fhrdw = finder.castView(view, R.id.fhrdw, "field 'fhrdw'");
    view = finder.findRequiredView(source, R.id.fhlxr, "field 'fhlxr'");
    target.fhlxr = finder.castView(view, R.id.fhlxr, "field 'fhlxr'");
    view = finder.findRequiredView(source, R.id.fhrdh, "field 'fhrdh'");
    target.fhrdh = finder.castView(view, R.id.fhrdh, "field 'fhrdh'");
    view = finder.findRequiredView(source, R.id.fhrdz, "field 'fhrdz'");
    target.fhrdz = finder.castView(view, R.id.fhrdz, "field 'fhrdz'");
    view = finder.findRequiredView(source, R.id.shrdw, "field 'shrdw'");
    target.shrdw = finder.castView(view, R.id.shrdw, "field 'shrdw'");
    view = finder.findRequiredView(source, R.id.shlxr, "field 'shlxr'");
    target.shlxr = finder.castView(view, R.id.shlxr, "field 'shlxr'");
    view = finder.findRequiredView(source, R.id.shrdh, "field 'shrdh'");
    target.shrdh = finder.castView(view, R.id.shrdh, "field 'shrdh'");
    view = finder.findRequiredView(source, R.id.shrdz, "field 'shrdz'");
    target.shrdz = finder.castView(view, R.id.shrdz, "field 'shrdz'");
    view = finder.findRequiredView(source, R.id.thsj, "field 'thsj'");
    target.thsj = finder.castView(view, R.id.thsj, "field 'thsj'");
    view = finder.findRequiredView(source, R.id.thr, "field 'thr'");
    target.thr = finder.castView(view, R.id.thr, "field 'thr'");
    view = finder.findRequiredView(source, R.id.hwmc, "field 'hwmc'");
    target.hwmc = finder.castView(view, R.id.hwmc, "field 'hwmc'");
    view = finder.findRequiredView(source, R.id.hwjs, "field 'hwjs'");
    target.hwjs = finder.castView(view, R.id.hwjs, "field 'hwjs'");
    view = finder.findRequiredView(source, R.id.hwzl, "field 'hwzl'");
    target.hwzl = finder.castView(view, R.id.hwzl, "field 'hwzl'");
    view = finder.findRequiredView(source, R.id.hwtj, "field 'hwtj'");
    target.hwtj = finder.castView(view, R.id.hwtj, "field 'hwtj'");
    view = finder.findRequiredView(source, R.id.jsfs, "field 'jsfs'");
    target.jsfs = finder.castView(view, R.id.jsfs, "field 'jsfs'");
    view = finder.findRequiredView(source, R.id.yf, "field 'yf'");
    target.yf = finder.castView(view, R.id.yf, "field 'yf'");
    view = finder.findRequiredView(source, R.id.yj, "field 'yj'");
    target.yj = finder.castView(view, R.id.yj, "field 'yj'");
    view = finder.findRequiredView(source, R.id.bz, "field 'bz'");
    target.bz = finder.castView(view, R.id.bz, "field 'bz'");
    // recyclerView and the two LinearLayout fields use the same generic castView. Its return type
    // is inferred from the field being assigned, so no explicit cast appears.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_zbh, "field 'llZbh'");
    target.llZbh = finder.castView(view, R.id.ll_zbh, "field 'llZbh'");
    view = finder.findRequiredView(source, R.id.ll_clyslb, "field 'llClyslb'");
    target.llClyslb = finder.castView(view, R.id.ll_clyslb, "field 'llClyslb'");
    // header_left is the only click target and is not stored in a field. Its debounced listener
    // drops a tap that comes before clicks are re-enabled after the previous one, then passes the
    // tapped view to onViewClicked.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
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
    target.ydh = null;
    target.zbh = null;
    target.startCity = null;
    target.endCity = null;
    target.fhrdw = null;
    target.fhlxr = null;
    target.fhrdh = null;
    target.fhrdz = null;
    target.shrdw = null;
    target.shlxr = null;
    target.shrdh = null;
    target.shrdz = null;
    target.thsj = null;
    target.thr = null;
    target.hwmc = null;
    target.hwjs = null;
    target.hwzl = null;
    target.hwtj = null;
    target.jsfs = null;
    target.yf = null;
    target.yj = null;
    target.bz = null;
    target.recyclerView = null;
    target.llZbh = null;
    target.llClyslb = null;
  }
}
