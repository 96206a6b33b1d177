/*
 * Connects a CbsyzoFragment to its inflated layout through ButterKnife. bind finds twenty-three
 * required TextViews by resource id and stores them in the fragment's fields. It then gives each
 * of ten container views a debounced click listener, and every one of them forwards to the
 * fragment's onViewClicked. unbind clears those twenty-three fields again. bind must run against
 * the inflated views before the fragment reads any field.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * T lets the same binder serve CbsyzoFragment or any subclass; ButterKnife finds this class by the
 * $$ViewBinder suffix on the target's class name.
 */
public class CbsyzoFragment$$ViewBinder<T extends CbsyzoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches in. Lookups run in order and an exception stops the
   * method, so fields after a failing id stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent from source, so a
    // layout without zps fails here rather than through a null field later.
    view = finder.findRequiredView(source, R.id.zps, "field 'zps'");
    // castView casts to TextView, the type inferred from the target field, and reports a view of
    // another class with the same description.
    target.orderCount = finder.castView(view, R.id.zps, "field 'zps'");
    view = finder.findRequiredView(source, R.id.zjs, "field 'zjs'");
    target.totalPackingQuantity = finder.castView(view, R.id.zjs, "field 'zjs'");
    view = finder.findRequiredView(source, R.id.zzl, "field 'zzl'");
    target.totalWeight = finder.castView(view, R.id.zzl, "field 'zzl'");
    view = finder.findRequiredView(source, R.id.ztj, "field 'ztj'");
    target.totalVolume = finder.castView(view, R.id.ztj, "field 'ztj'");
    view = finder.findRequiredView(source, R.id.zfc, "field 'zfc'");
    target.truckCount = finder.castView(view, R.id.zfc, "field 'zfc'");
    view = finder.findRequiredView(source, R.id.zyf, "field 'zyf'");
    target.freightAmount = finder.castView(view, R.id.zyf, "field 'zyf'");
    // The descriptions name the layout id, not the Java field, so an error about field 'xf' refers
    // to consignerSpotPayAmount.
    view = finder.findRequiredView(source, R.id.xf, "field 'xf'");
    target.consignerSpotPayAmount = finder.castView(view, R.id.xf, "field 'xf'");
    view = finder.findRequiredView(source, R.id.df, "field 'df'");
    target.consigneeArrivePayAmount = finder.castView(view, R.id.df, "field 'df'");
    view = finder.findRequiredView(source, R.id.yj, "field 'yj'");
    target.consignerMoonClearAmount = finder.castView(view, R.id.yj, "field 'yj'");
    view = finder.findRequiredView(source, R.id.dq, "field 'dq'");
    target.consigneeMoonClearAmount = finder.castView(view, R.id.dq, "field 'dq'");
    view = finder.findRequiredView(source, R.id.hdf, "field 'hdf'");
    target.consignerReceiptPayAmount = finder.castView(view, R.id.hdf, "field 'hdf'");
    view = finder.findRequiredView(source, R.id.dsk, "field 'dsk'");
    target.collectionOnDelivery = finder.castView(view, R.id.dsk, "field 'dsk'");
    view = finder.findRequiredView(source, R.id.yongj, "field 'yongj'");
    target.commission = finder.castView(view, R.id.yongj, "field 'yongj'");
    view = finder.findRequiredView(source, R.id.ywf, "field 'ywf'");
    target.businessCommission = finder.castView(view, R.id.ywf, "field 'ywf'");
    // sjzc and zdzc are display ids; the rows that react to taps are the separate ll_sjzc and
    // ll_zdzc containers below.
    view = finder.findRequiredView(source, R.id.sjzc, "field 'sjzc'");
    target.payableAmount = finder.castView(view, R.id.sjzc, "field 'sjzc'");
    view = finder.findRequiredView(source, R.id.zdzc, "field 'zdzc'");
    target.totalAgentPayableAmount = finder.castView(view, R.id.zdzc, "field 'zdzc'");
    view = finder.findRequiredView(source, R.id.zsr, "field 'zsr'");
    target.profit = finder.castView(view, R.id.zsr, "field 'zsr'");
    view = finder.findRequiredView(source, R.id.zcb, "field 'zcb'");
    target.cost = finder.castView(view, R.id.zcb, "field 'zcb'");
    view = finder.findRequiredView(source, R.id.mlr, "field 'mlr'");
    target.grossProfit = finder.castView(view, R.id.mlr, "field 'mlr'");
    view = finder.findRequiredView(source, R.id.mll, "field 'mll'");
    target.grossInterestRate = finder.castView(view, R.id.mll, "field 'mll'");
    view = finder.findRequiredView(source, R.id.zxjsr, "field 'zxjsr'");
    target.cashIncome = finder.castView(view, R.id.zxjsr, "field 'zxjsr'");
    view = finder.findRequiredView(source, R.id.zxjzc, "field 'zxjzc'");
    target.cashCost = finder.castView(view, R.id.zxjzc, "field 'zxjzc'");
    view = finder.findRequiredView(source, R.id.lcxj, "field 'lcxj'");
    target.cashStay = finder.castView(view, R.id.lcxj, "field 'lcxj'");
    // From here each description names the method, so a missing container reports method
    // 'onViewClicked' together with its id.
    view = finder.findRequiredView(source, R.id.ll_xf, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs its posted
    // re-enable. Its flag is shared by all such listeners, so a quick double tap, or taps on two
    // rows at once, call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the tapped container, and onViewClicked picks the report by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_df, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dq, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hdf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_dsk and the containers after it are bound the same way, though onViewClicked sends them
    // no mode value.
    view = finder.findRequiredView(source, R.id.ll_dsk, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yongj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ywf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sjzc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tenth and last container; each one matches an id in the fragment's @OnClick list.
    view = finder.findRequiredView(source, R.id.ll_zdzc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls only the twenty-three view fields; the click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.orderCount = null;
    target.totalPackingQuantity = null;
    target.totalWeight = null;
    target.totalVolume = null;
    target.truckCount = null;
    target.freightAmount = null;
    target.consignerSpotPayAmount = null;
    target.consigneeArrivePayAmount = null;
    target.consignerMoonClearAmount = null;
    target.consigneeMoonClearAmount = null;
    target.consignerReceiptPayAmount = null;
    target.collectionOnDelivery = null;
    target.commission = null;
    target.businessCommission = null;
    target.payableAmount = null;
    target.totalAgentPayableAmount = null;
    target.profit = null;
    target.cost = null;
    target.grossProfit = null;
    target.grossInterestRate = null;
    target.cashIncome = null;
    target.cashCost = null;
    target.cashStay = null;
  }
}
