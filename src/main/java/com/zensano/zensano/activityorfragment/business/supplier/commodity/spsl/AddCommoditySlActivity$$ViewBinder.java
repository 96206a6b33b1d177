/*
 * Connects an AddCommoditySlActivity to its inflated layout. bind looks up each view by id in the
 * source, casts it to the target's field type and stores it. It then puts a debounced click
 * listener on four views, and all four forward to the one target.onViewClicked handler, which
 * tells them apart by view id. unbind clears only the stored fields. bind must run before the
 * activity touches any of these fields, and the layout must contain every id listed.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spsl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class AddCommoditySlActivity$$ViewBinder<T extends AddCommoditySlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout. The text argument only names
    // the field and method in that error, so a renamed layout id fails here at bind time instead
    // of leaving a null field for later.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    // castView fails with a message naming the field when the found view is not the declared field
    // type, here ImageView.
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself, so a
    // quick double tap on back or confirm runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.sp_name, "field 'spName'");
    target.spName = finder.castView(view, R.id.sp_name, "field 'spName'");
    view = finder.findRequiredView(source, R.id.sp_code, "field 'spCode'");
    target.spCode = finder.castView(view, R.id.sp_code, "field 'spCode'");
    view = finder.findRequiredView(source, R.id.sp_kc, "field 'spKc'");
    target.spKc = finder.castView(view, R.id.sp_kc, "field 'spKc'");
    view = finder.findRequiredView(source, R.id.sp_kcsx, "field 'spKcsx'");
    target.spKcsx = finder.castView(view, R.id.sp_kcsx, "field 'spKcsx'");
    // The field spKuxx is bound to the id sp_kcxx; the two names differ, so trace this view by its
    // id.
    view = finder.findRequiredView(source, R.id.sp_kcxx, "field 'spKuxx'");
    target.spKuxx = finder.castView(view, R.id.sp_kcxx, "field 'spKuxx'");
    view = finder.findRequiredView(source, R.id.sp_jldw, "field 'spJldw'");
    target.spJldw = finder.castView(view, R.id.sp_jldw, "field 'spJldw'");
    view = finder.findRequiredView(source, R.id.sp_ygshl, "field 'spYgshl'");
    target.spYgshl = finder.castView(view, R.id.sp_ygshl, "field 'spYgshl'");
    view = finder.findRequiredView(source, R.id.sp_px, "field 'spPx'");
    target.spPx = finder.castView(view, R.id.sp_px, "field 'spPx'");
    view = finder.findRequiredView(source, R.id.sp_Ghj, "field 'spGhj'");
    target.spGhj = finder.castView(view, R.id.sp_Ghj, "field 'spGhj'");
    view = finder.findRequiredView(source, R.id.sp_lsj, "field 'spLsj'");
    target.spLsj = finder.castView(view, R.id.sp_lsj, "field 'spLsj'");
    view = finder.findRequiredView(source, R.id.sp_xzgg, "field 'spXzgg'");
    target.spXzgg = finder.castView(view, R.id.sp_xzgg, "field 'spXzgg'");
    view = finder.findRequiredView(source, R.id.sp_sdkc, "field 'spSdkc'");
    target.spSdkc = finder.castView(view, R.id.sp_sdkc, "field 'spSdkc'");
    view = finder.findRequiredView(source, R.id.iswxkc, "field 'iswxkc'");
    target.iswxkc = finder.castView(view, R.id.iswxkc, "field 'iswxkc'");
    // The confirm view is both a field and a click target, like headerLeft, so it gets the same
    // forwarding listener.
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two rows get a click listener but no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_sp_jldw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xzgg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls each field assigned in bind, in the same order; the click listeners set in bind
    // stay on the views.
    target.headerLeft = null;
    target.headerText = null;
    target.spName = null;
    target.spCode = null;
    target.spKc = null;
    target.spKcsx = null;
    target.spKuxx = null;
    target.spJldw = null;
    target.spYgshl = null;
    target.spPx = null;
    target.spGhj = null;
    target.spLsj = null;
    target.spXzgg = null;
    target.spSdkc = null;
    target.iswxkc = null;
    target.sure = null;
  }
}
