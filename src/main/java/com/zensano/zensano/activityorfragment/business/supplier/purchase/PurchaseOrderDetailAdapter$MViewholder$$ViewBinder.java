/*
 * Connects each view field of the adapter's row holder to its view in an inflated row layout, and
 * later releases those references. bind looks up every id in the source with the Finder, casts the
 * view to the field's declared type and stores it on the target; unbind clears the same fields.
 * ButterKnife.bind in the holder's constructor reaches this class, so the fields are filled before
 * any row data is written to them.
 */
package com.zensano.zensano.activityorfragment.business.supplier.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

/**
 * The type bound T extends the adapter's holder, so this code can assign the holder's
 * package-private fields directly; the binder keeps no state of its own.
 */
public class PurchaseOrderDetailAdapter$MViewholder$$ViewBinder<T extends PurchaseOrderDetailAdapter.MViewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind, and the one local view is reused for each
   * lookup. Each pair of calls fails fast: findRequiredView throws when the id is absent from the
   * layout, and castView throws when the view does not fit the field's type. The quoted text is
   * used only to name the field in that error. Binding stops at the first failure, so the fields
   * after it stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ordernum, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.ordernum, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.cgs_account, "field 'cgsAccount'");
    target.cgsAccount = finder.castView(view, R.id.cgs_account, "field 'cgsAccount'");
    view = finder.findRequiredView(source, R.id.cgs_name, "field 'cgsName'");
    target.cgsName = finder.castView(view, R.id.cgs_name, "field 'cgsName'");
    view = finder.findRequiredView(source, R.id.hh, "field 'hh'");
    target.hh = finder.castView(view, R.id.hh, "field 'hh'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.sp_name, "field 'spName'");
    target.spName = finder.castView(view, R.id.sp_name, "field 'spName'");
    view = finder.findRequiredView(source, R.id.sp_account, "field 'spAccount'");
    target.spAccount = finder.castView(view, R.id.sp_account, "field 'spAccount'");
    view = finder.findRequiredView(source, R.id.sp_count, "field 'spCount'");
    target.spCount = finder.castView(view, R.id.sp_count, "field 'spCount'");
    view = finder.findRequiredView(source, R.id.jhrq, "field 'jhrq'");
    target.jhrq = finder.castView(view, R.id.jhrq, "field 'jhrq'");
    view = finder.findRequiredView(source, R.id.cggc_name, "field 'cggcName'");
    target.cggcName = finder.castView(view, R.id.cggc_name, "field 'cggcName'");
    view = finder.findRequiredView(source, R.id.cggc_account, "field 'cggcAccount'");
    target.cggcAccount = finder.castView(view, R.id.cggc_account, "field 'cggcAccount'");
    // The ll_* ids are container rows whose visibility the adapter toggles as a whole, so they are
    // cast to LinearLayout rather than TextView.
    view = finder.findRequiredView(source, R.id.ll_cggc_name, "field 'llCggcName'");
    target.llCggcName = finder.castView(view, R.id.ll_cggc_name, "field 'llCggcName'");
    view = finder.findRequiredView(source, R.id.ll_cggc_account, "field 'llCggcAccountl'");
    target.llCggcAccountl = finder.castView(view, R.id.ll_cggc_account, "field 'llCggcAccountl'");
    view = finder.findRequiredView(source, R.id.ll_jhrq, "field 'llJhrq'");
    target.llJhrq = finder.castView(view, R.id.ll_jhrq, "field 'llJhrq'");
    view = finder.findRequiredView(source, R.id.ll_cgs_name, "field 'llCgsName'");
    target.llCgsName = finder.castView(view, R.id.ll_cgs_name, "field 'llCgsName'");
    view = finder.findRequiredView(source, R.id.ll_cgs_account, "field 'llCgsAccount'");
    target.llCgsAccount = finder.castView(view, R.id.ll_cgs_account, "field 'llCgsAccount'");
    // tv_bh, tv_qh and tv_dd are the three action buttons that the adapter shows by state, at most
    // one at a time.
    view = finder.findRequiredView(source, R.id.tv_bh, "field 'tvBh'");
    target.tvBh = finder.castView(view, R.id.tv_bh, "field 'tvBh'");
    view = finder.findRequiredView(source, R.id.tv_qh, "field 'tvQh'");
    target.tvQh = finder.castView(view, R.id.tv_qh, "field 'tvQh'");
    view = finder.findRequiredView(source, R.id.tv_dd, "field 'tvDd'");
    target.tvDd = finder.castView(view, R.id.tv_dd, "field 'tvDd'");
    view = finder.findRequiredView(source, R.id.ll_state, "field 'llState'");
    target.llState = finder.castView(view, R.id.ll_state, "field 'llState'");
  }

  /**
   * Nulls all 22 fields set in bind so the holder drops its view references; any later access to
   * them from bindViewHolder would throw NullPointerException, so unbind belongs only after the
   * row is no longer bound.
   */
  @Override public void unbind(T target) {
    target.orderNumber = null;
    target.time = null;
    target.cgsAccount = null;
    target.cgsName = null;
    target.hh = null;
    target.state = null;
    target.type = null;
    target.spName = null;
    target.spAccount = null;
    target.spCount = null;
    target.jhrq = null;
    target.cggcName = null;
    target.cggcAccount = null;
    target.llCggcName = null;
    target.llCggcAccountl = null;
    target.llJhrq = null;
    target.llCgsName = null;
    target.llCgsAccount = null;
    target.tvBh = null;
    target.tvQh = null;
    target.tvDd = null;
    target.llState = null;
  }
}
