/*
 * Binds the enterprise list screen's views to the activity's fields and sends their clicks to the
 * activity's single onViewClicked handler. unbind later clears those fields. bind must run on an
 * inflated layout, because findRequiredView fails when an id is missing. The description string
 * passed with each id only names the field or method in that failure. Every listener is a Butter
 * Knife DebouncingOnClickListener, which drops rapid repeat taps and passes the clicked view on so
 * the handler can switch on its id.
 */
package com.zensano.zensano.activityorfragment.enterprise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Generic over subclasses of EnterpriseListActivity, so the same binder fills the fields they
 * inherit; Butter Knife finds it through the $$ViewBinder class-name suffix.
 */
public class EnterpriseListActivity$$ViewBinder<T extends EnterpriseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each id is found, cast to the field's declared type,
    // and given a click listener if clickable before the next id is handled.
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.adrr, "field 'adrr' and method 'onViewClicked'");
    target.adrr = finder.castView(view, R.id.adrr, "field 'adrr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen, "field 'screen' and method 'onViewClicked'");
    target.screen = finder.castView(view, R.id.screen, "field 'screen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_right_scan, "field 'header_right_scan' and method 'onViewClicked'");
    target.header_right_scan = finder.castView(view, R.id.header_right_scan, "field 'header_right_scan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_qyy, "field 'etQyy'");
    target.etQyy = finder.castView(view, R.id.et_qyy, "field 'etQyy'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_qylb, "field 'llQylb'");
    target.llQylb = finder.castView(view, R.id.ll_qylb, "field 'llQylb'");
    view = finder.findRequiredView(source, R.id.ll_qyy, "field 'llQyy'");
    target.llQyy = finder.castView(view, R.id.ll_qyy, "field 'llQyy'");
    // sure and commit only get listeners; no field holds them, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, so the activity stops referencing its views; the click
   * listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.adrr = null;
    target.content = null;
    target.screen = null;
    target.header_right_scan = null;
    target.search = null;
    target.etQyy = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.llQylb = null;
    target.llQyy = null;
  }
}
