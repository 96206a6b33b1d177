/*
 * Copies eleven views out of a purchase order row layout into the matching fields of a
 * PurchaseOrderAdapter.MViewholder, and clears them again. ButterKnife.bind on a holder reaches
 * bind here. Bind looks each view up by its resource id and casts it to the field's type. Unbind
 * sets the same eleven fields back to null so the holder stops referring to the row's views.
 */
package com.zensano.zensano.activityorfragment.business.supplier.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class PurchaseOrderAdapter$MViewholder$$ViewBinder<T extends PurchaseOrderAdapter.MViewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these ids makes binding fail at once
   * instead of leaving a null field. The quoted field name only labels that failure. The source
   * argument is the row view the holder passed in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every field takes the same two steps: findRequiredView locates the view by id, then castView
    // converts it to the declared field type, TextView or LinearLayout.
    view = finder.findRequiredView(source, R.id.ordernum, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.ordernum, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.cgs_account, "field 'cgsAccount'");
    target.cgsAccount = finder.castView(view, R.id.cgs_account, "field 'cgsAccount'");
    view = finder.findRequiredView(source, R.id.cgs_name, "field 'cgsName'");
    target.cgsName = finder.castView(view, R.id.cgs_name, "field 'cgsName'");
    view = finder.findRequiredView(source, R.id.ly, "field 'ly'");
    target.ly = finder.castView(view, R.id.ly, "field 'ly'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.tv_jd, "field 'tvJd'");
    target.tvJd = finder.castView(view, R.id.tv_jd, "field 'tvJd'");
    view = finder.findRequiredView(source, R.id.ll_cgs_account, "field 'llCgsAccount'");
    target.llCgsAccount = finder.castView(view, R.id.ll_cgs_account, "field 'llCgsAccount'");
    view = finder.findRequiredView(source, R.id.ll_cgs_name, "field 'llCgsName'");
    target.llCgsName = finder.castView(view, R.id.ll_cgs_name, "field 'llCgsName'");
    view = finder.findRequiredView(source, R.id.ll_state, "field 'llState'");
    target.llState = finder.castView(view, R.id.ll_state, "field 'llState'");
  }

  /**
   * Clears exactly the fields that bind set and leaves the rest of the holder untouched.
   */
  @Override public void unbind(T target) {
    target.orderNumber = null;
    target.time = null;
    target.cgsAccount = null;
    target.cgsName = null;
    target.ly = null;
    target.state = null;
    target.type = null;
    target.tvJd = null;
    target.llCgsAccount = null;
    target.llCgsName = null;
    target.llState = null;
  }
}
