/*
 * Binds each of the 26 view fields of PzzcDetailActivity to its view in the inflated layout, and
 * sends clicks on header_left, tv_pzdxq and tv_ydlb to the activity's single onViewClicked method
 * through debouncing listeners. bind fills the fields that the activity reads in onCreate and
 * afterwards, so it must run before any of them is used. unbind sets the same fields back to null
 * so the activity stops holding the views. Each field is looked up and cast before a listener is
 * attached to that view.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * The bound on T lets one binder serve the activity and any subclass of it. Assignment works only
 * because the activity's fields are package-visible and both classes share a package.
 */
public class PzzcDetailActivity$$ViewBinder<T extends PzzcDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source. The
    // quoted text describes the binding in that error.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    // castView converts the view to the field's declared type, so a layout view of the wrong class
    // fails here rather than at its first use.
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.dh, "field 'dh'");
    target.dh = finder.castView(view, R.id.dh, "field 'dh'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.start_city, "field 'startCity'");
    target.startCity = finder.castView(view, R.id.start_city, "field 'startCity'");
    view = finder.findRequiredView(source, R.id.end_city, "field 'endCity'");
    target.endCity = finder.castView(view, R.id.end_city, "field 'endCity'");
    view = finder.findRequiredView(source, R.id.ydfs, "field 'ydfs'");
    target.ydfs = finder.castView(view, R.id.ydfs, "field 'ydfs'");
    view = finder.findRequiredView(source, R.id.zjs, "field 'zjs'");
    target.zjs = finder.castView(view, R.id.zjs, "field 'zjs'");
    view = finder.findRequiredView(source, R.id.zzl, "field 'zzl'");
    target.zzl = finder.castView(view, R.id.zzl, "field 'zzl'");
    view = finder.findRequiredView(source, R.id.ztj, "field 'ztj'");
    target.ztj = finder.castView(view, R.id.ztj, "field 'ztj'");
    view = finder.findRequiredView(source, R.id.cfsj, "field 'cfsj'");
    target.cfsj = finder.castView(view, R.id.cfsj, "field 'cfsj'");
    view = finder.findRequiredView(source, R.id.yjddsj, "field 'yjddsj'");
    target.yjddsj = finder.castView(view, R.id.yjddsj, "field 'yjddsj'");
    view = finder.findRequiredView(source, R.id.sjddsj, "field 'sjddsj'");
    target.sjddsj = finder.castView(view, R.id.sjddsj, "field 'sjddsj'");
    view = finder.findRequiredView(source, R.id.cyskh, "field 'cyskh'");
    target.cyskh = finder.castView(view, R.id.cyskh, "field 'cyskh'");
    view = finder.findRequiredView(source, R.id.cysmc, "field 'cysmc'");
    target.cysmc = finder.castView(view, R.id.cysmc, "field 'cysmc'");
    view = finder.findRequiredView(source, R.id.cyslxr, "field 'cyslxr'");
    target.cyslxr = finder.castView(view, R.id.cyslxr, "field 'cyslxr'");
    view = finder.findRequiredView(source, R.id.cyslxfs, "field 'cyslxfs'");
    target.cyslxfs = finder.castView(view, R.id.cyslxfs, "field 'cyslxfs'");
    view = finder.findRequiredView(source, R.id.cc, "field 'cc'");
    target.cc = finder.castView(view, R.id.cc, "field 'cc'");
    view = finder.findRequiredView(source, R.id.ch, "field 'ch'");
    target.ch = finder.castView(view, R.id.ch, "field 'ch'");
    view = finder.findRequiredView(source, R.id.sj, "field 'sj'");
    target.sj = finder.castView(view, R.id.sj, "field 'sj'");
    view = finder.findRequiredView(source, R.id.sjlxfs, "field 'sjlxfs'");
    target.sjlxfs = finder.castView(view, R.id.sjlxfs, "field 'sjlxfs'");
    view = finder.findRequiredView(source, R.id.ll_ydlb, "field 'llYdlb'");
    target.llYdlb = finder.castView(view, R.id.ll_ydlb, "field 'llYdlb'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    // The description names both the field and the method because this one view supplies both of
    // them.
    view = finder.findRequiredView(source, R.id.tv_pzdxq, "field 'pzdxqTv' and method 'onViewClicked'");
    target.pzdxqTv = finder.castView(view, R.id.tv_pzdxq, "field 'pzdxqTv'");
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
    // finished being handled. A quick double tap therefore runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity can choose its branch by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ydlb, "field 'ydlbTv' and method 'onViewClicked'");
    target.ydlbTv = finder.castView(view, R.id.tv_ydlb, "field 'ydlbTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pzdxq, "field 'pzdxqScroll'");
    target.pzdxqScroll = finder.castView(view, R.id.pzdxq, "field 'pzdxqScroll'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    // header_left gets a listener but no field, so unbind has nothing to clear for it.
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
    target.dh = null;
    target.time = null;
    target.startCity = null;
    target.endCity = null;
    target.ydfs = null;
    target.zjs = null;
    target.zzl = null;
    target.ztj = null;
    target.cfsj = null;
    target.yjddsj = null;
    target.sjddsj = null;
    target.cyskh = null;
    target.cysmc = null;
    target.cyslxr = null;
    target.cyslxfs = null;
    target.cc = null;
    target.ch = null;
    target.sj = null;
    target.sjlxfs = null;
    target.llYdlb = null;
    target.recyclerView = null;
    target.pzdxqTv = null;
    target.ydlbTv = null;
    target.pzdxqScroll = null;
    target.noData = null;
  }
}
