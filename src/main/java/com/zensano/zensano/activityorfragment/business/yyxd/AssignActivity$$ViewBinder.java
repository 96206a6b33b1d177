/*
 * ButterKnife binder that links the views of AssignActivity's layout to its fields and click
 * handler. bind looks up each required view in source by id, casts it to the field's type and
 * stores it in target. The three clickable views all call the same target.onViewClicked, which
 * tells them apart by view id. unbind clears the fields again.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class AssignActivity$$ViewBinder<T extends AssignActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text in each call names the field or method being bound. findRequiredView and
   * castView use it in the error they raise when an id is absent from the layout or has the wrong
   * view type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // header_left is both a field and a click source, so the view found here is cast into the
    // field and then gets the listener before view is reassigned.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not, for example,
    // start DriverActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.ordernum, "field 'ordernum'");
    target.ordernum = finder.castView(view, R.id.ordernum, "field 'ordernum'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.startadrr, "field 'startadrr'");
    target.startadrr = finder.castView(view, R.id.startadrr, "field 'startadrr'");
    view = finder.findRequiredView(source, R.id.endadrr, "field 'endadrr'");
    target.endadrr = finder.castView(view, R.id.endadrr, "field 'endadrr'");
    view = finder.findRequiredView(source, R.id.consigner_company_name, "field 'consignerCompanyName'");
    target.consignerCompanyName = finder.castView(view, R.id.consigner_company_name, "field 'consignerCompanyName'");
    view = finder.findRequiredView(source, R.id.telfa, "field 'telfa'");
    target.telfa = finder.castView(view, R.id.telfa, "field 'telfa'");
    view = finder.findRequiredView(source, R.id.addressfa, "field 'addressfa'");
    target.addressfa = finder.castView(view, R.id.addressfa, "field 'addressfa'");
    view = finder.findRequiredView(source, R.id.Companyfa, "field 'companyfa'");
    target.companyfa = finder.castView(view, R.id.Companyfa, "field 'companyfa'");
    view = finder.findRequiredView(source, R.id.pick_time, "field 'pickTime'");
    target.pickTime = finder.castView(view, R.id.pick_time, "field 'pickTime'");
    view = finder.findRequiredView(source, R.id.driver, "field 'driver'");
    target.driver = finder.castView(view, R.id.driver, "field 'driver'");
    view = finder.findRequiredView(source, R.id.car, "field 'car'");
    target.car = finder.castView(view, R.id.car, "field 'car'");
    view = finder.findRequiredView(source, R.id.good_types, "field 'goodsType'");
    target.goodsType = finder.castView(view, R.id.good_types, "field 'goodsType'");
    view = finder.findRequiredView(source, R.id.total_packing_quantity, "field 'totalPackingQuantity'");
    target.totalPackingQuantity = finder.castView(view, R.id.total_packing_quantity, "field 'totalPackingQuantity'");
    view = finder.findRequiredView(source, R.id.total_weight, "field 'totalWeight'");
    target.totalWeight = finder.castView(view, R.id.total_weight, "field 'totalWeight'");
    view = finder.findRequiredView(source, R.id.total_volume, "field 'totalVolume'");
    target.totalVolume = finder.castView(view, R.id.total_volume, "field 'totalVolume'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    // ll_driver and confirm need no field, only a listener, so their views are found but never
    // stored on target.
    view = finder.findRequiredView(source, R.id.ll_driver, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all 18 bound fields so the activity no longer holds its views. The click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.ordernum = null;
    target.time = null;
    target.startadrr = null;
    target.endadrr = null;
    target.consignerCompanyName = null;
    target.telfa = null;
    target.addressfa = null;
    target.companyfa = null;
    target.pickTime = null;
    target.driver = null;
    target.car = null;
    target.goodsType = null;
    target.totalPackingQuantity = null;
    target.totalWeight = null;
    target.totalVolume = null;
    target.remark = null;
  }
}
