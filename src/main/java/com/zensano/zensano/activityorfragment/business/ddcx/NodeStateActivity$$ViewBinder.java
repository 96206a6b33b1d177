/*
 * Binds the views of NodeStateActivity's layout to its fields and routes their clicks, as a
 * ButterKnife view binder. bind looks each id up in source, casts the view to the field's declared
 * type and, for clickable ids, attaches a listener that forwards to the activity's single
 * onViewClicked handler. unbind later clears every field that bind assigned. Both methods write
 * the activity's fields directly, so those fields must stay visible from this package and keep the
 * view types used here.
 */
package com.zensano.zensano.activityorfragment.business.ddcx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

/**
 * The type bound on T lets bind and unbind touch NodeStateActivity's package-private fields
 * without casts; a field renamed, made private or retyped in the activity no longer matches the
 * assignments here.
 */
public class NodeStateActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.ddcx.NodeStateActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * One shared local, view, is reused for every id, so each listener must be attached right after
   * its own lookup and before the next findRequiredView replaces view. findRequiredView fails at
   * once when an id is absent from the layout, and its description string names the field or
   * method that needed it, so a layout that drops any of these ids fails here rather than with a
   * null later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // header_left is both stored and clickable; the activity's onViewClicked treats its click as a
    // request to finish the screen.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    // castView takes the target type from the field being assigned, so a view in the layout whose
    // class doesn't fit the field is caught at bind time.
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener guards against rapid repeated clicks before calling doClick, and
    // every listener here calls the same onViewClicked, which tells the views apart by
    // view.getId().
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // header_text also gets a click listener, but onViewClicked has no case for it, so its clicks
    // reach the default branch and do nothing.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText' and method 'onViewClicked'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to Signin the views are display-only: fields are assigned, no listeners are
    // attached.
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.fahuo, "field 'fahuo'");
    target.fahuo = finder.castView(view, R.id.fahuo, "field 'fahuo'");
    view = finder.findRequiredView(source, R.id.fahuonum, "field 'fahuonum'");
    target.fahuonum = finder.castView(view, R.id.fahuonum, "field 'fahuonum'");
    view = finder.findRequiredView(source, R.id.Surplusnum, "field 'Surplusnum'");
    target.Surplusnum = finder.castView(view, R.id.Surplusnum, "field 'Surplusnum'");
    view = finder.findRequiredView(source, R.id.ll_num, "field 'llNum'");
    target.llNum = finder.castView(view, R.id.ll_num, "field 'llNum'");
    view = finder.findRequiredView(source, R.id.Placeanorder, "field 'Placeanorder'");
    target.Placeanorder = finder.castView(view, R.id.Placeanorder, "field 'Placeanorder'");
    view = finder.findRequiredView(source, R.id.factory, "field 'factory'");
    target.factory = finder.castView(view, R.id.factory, "field 'factory'");
    view = finder.findRequiredView(source, R.id.Centralwarehouse, "field 'Centralwarehouse'");
    target.Centralwarehouse = finder.castView(view, R.id.Centralwarehouse, "field 'Centralwarehouse'");
    view = finder.findRequiredView(source, R.id.Regionalstorehouse, "field 'Regionalstorehouse'");
    target.Regionalstorehouse = finder.castView(view, R.id.Regionalstorehouse, "field 'Regionalstorehouse'");
    view = finder.findRequiredView(source, R.id.Arrive, "field 'Arrive'");
    target.Arrive = finder.castView(view, R.id.Arrive, "field 'Arrive'");
    view = finder.findRequiredView(source, R.id.Signin, "field 'Signin'");
    target.Signin = finder.castView(view, R.id.Signin, "field 'Signin'");
    view = finder.findRequiredView(source, R.id.carnum3, "field 'carnum3'");
    target.carnum3 = finder.castView(view, R.id.carnum3, "field 'carnum3'");
    view = finder.findRequiredView(source, R.id.carnum4, "field 'carnum4'");
    target.carnum4 = finder.castView(view, R.id.carnum4, "field 'carnum4'");
    // node3 and node4 are stored so the activity can show or hide them, and clicking them selects
    // the first or second entry of the cars list.
    view = finder.findRequiredView(source, R.id.node3, "field 'node3' and method 'onViewClicked'");
    target.node3 = finder.castView(view, R.id.node3, "field 'node3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.node4, "field 'node4' and method 'onViewClicked'");
    target.node4 = finder.castView(view, R.id.node4, "field 'node4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each batch label is stored for its text, visibility and color, and clicked to select the
    // batch at one less than its number.
    view = finder.findRequiredView(source, R.id.batch1, "field 'batch1' and method 'onViewClicked'");
    target.batch1 = finder.castView(view, R.id.batch1, "field 'batch1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.batch2, "field 'batch2' and method 'onViewClicked'");
    target.batch2 = finder.castView(view, R.id.batch2, "field 'batch2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.batch3, "field 'batch3' and method 'onViewClicked'");
    target.batch3 = finder.castView(view, R.id.batch3, "field 'batch3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.batch4, "field 'batch4' and method 'onViewClicked'");
    target.batch4 = finder.castView(view, R.id.batch4, "field 'batch4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.batch5, "field 'batch5' and method 'onViewClicked'");
    target.batch5 = finder.castView(view, R.id.batch5, "field 'batch5'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // traceRv is cast to RecyclerView; the activity gives it a layout manager and the trace
    // adapter.
    view = finder.findRequiredView(source, R.id.traceRv, "field 'traceRv'");
    target.traceRv = finder.castView(view, R.id.traceRv, "field 'traceRv'");
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.tips, "field 'tips'");
    // tipsfahuo is stored so its visibility and background can be set, and clicked to send the
    // reminder request.
    view = finder.findRequiredView(source, R.id.tipsfahuo, "field 'tipsfahuo' and method 'onViewClicked'");
    target.tipsfahuo = finder.castView(view, R.id.tipsfahuo, "field 'tipsfahuo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // node1, node2 and node5 have no field, only a listener; onViewClicked has no case for them,
    // so their clicks fall to the default branch.
    view = finder.findRequiredView(source, R.id.node1, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.node2, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.node5, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each of the 26 fields that bind assigned, in the same order; the listener-only views
   * have no field to clear. Listeners attached in bind are not removed here, and any activity code
   * reading these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.num = null;
    target.name = null;
    target.fahuo = null;
    target.fahuonum = null;
    target.Surplusnum = null;
    target.llNum = null;
    target.Placeanorder = null;
    target.factory = null;
    target.Centralwarehouse = null;
    target.Regionalstorehouse = null;
    target.Arrive = null;
    target.Signin = null;
    target.carnum3 = null;
    target.carnum4 = null;
    target.node3 = null;
    target.node4 = null;
    target.batch1 = null;
    target.batch2 = null;
    target.batch3 = null;
    target.batch4 = null;
    target.batch5 = null;
    target.traceRv = null;
    target.tips = null;
    target.tipsfahuo = null;
  }
}
