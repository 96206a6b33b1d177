/*
 * Wires each view field of PreOrderDetailActivity to its widget and later clears those fields
 * again. bind looks up every id through the ButterKnife Finder on the given source, casts the
 * result to the field's declared type and stores it on the target. unbind nulls the same fields,
 * so the target no longer holds the views. bind has to run before the activity touches any of
 * these fields. The ids looked up in bind and the fields cleared in unbind must stay in step
 * whenever a view is added or removed.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

/**
 * The bound T extends PreOrderDetailActivity lets the binder assign the activity's package-private
 * fields directly. That only compiles because both classes share this package, so under Java
 * access rules those fields cannot be made private.
 */
public class PreOrderDetailActivity$$ViewBinder<T extends PreOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines follows one pattern. findRequiredView throws if the id is absent from
   * source, and castView converts the found View to the field's own type (ImageView, TextView or
   * LinearLayout here), throwing likewise on a type mismatch. The quoted text names the field in
   * those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup and carries nothing from one step to the
    // next.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view = finder.findRequiredView(source, R.id.ordernum, "field 'ordernum'");
    target.ordernum = finder.castView(view, R.id.ordernum, "field 'ordernum'");
    view = finder.findRequiredView(source, R.id.startadrr, "field 'startadrr'");
    target.startadrr = finder.castView(view, R.id.startadrr, "field 'startadrr'");
    view = finder.findRequiredView(source, R.id.endadrr, "field 'endadrr'");
    target.endadrr = finder.castView(view, R.id.endadrr, "field 'endadrr'");
    view = finder.findRequiredView(source, R.id.Companyfa, "field 'Companyfa'");
    target.Companyfa = finder.castView(view, R.id.Companyfa, "field 'Companyfa'");
    view = finder.findRequiredView(source, R.id.consignee_company_name, "field 'consigneeCompanyName'");
    target.consigneeCompanyName = finder.castView(view, R.id.consignee_company_name, "field 'consigneeCompanyName'");
    view = finder.findRequiredView(source, R.id.consigner_company_name, "field 'consignerCompanyName'");
    target.consignerCompanyName = finder.castView(view, R.id.consigner_company_name, "field 'consignerCompanyName'");
    view = finder.findRequiredView(source, R.id.telfa, "field 'telfa'");
    target.telfa = finder.castView(view, R.id.telfa, "field 'telfa'");
    view = finder.findRequiredView(source, R.id.addressfa, "field 'addressfa'");
    target.addressfa = finder.castView(view, R.id.addressfa, "field 'addressfa'");
    view = finder.findRequiredView(source, R.id.Companyshou, "field 'Companyshou'");
    target.Companyshou = finder.castView(view, R.id.Companyshou, "field 'Companyshou'");
    view = finder.findRequiredView(source, R.id.telshou, "field 'telshou'");
    target.telshou = finder.castView(view, R.id.telshou, "field 'telshou'");
    view = finder.findRequiredView(source, R.id.addressshou, "field 'addressshou'");
    target.addressshou = finder.castView(view, R.id.addressshou, "field 'addressshou'");
    view = finder.findRequiredView(source, R.id.goods_type, "field 'goodsType'");
    target.goodsType = finder.castView(view, R.id.goods_type, "field 'goodsType'");
    view = finder.findRequiredView(source, R.id.total_packing_quantity, "field 'totalPackingQuantity'");
    target.totalPackingQuantity = finder.castView(view, R.id.total_packing_quantity, "field 'totalPackingQuantity'");
    view = finder.findRequiredView(source, R.id.total_weight, "field 'totalWeight'");
    target.totalWeight = finder.castView(view, R.id.total_weight, "field 'totalWeight'");
    view = finder.findRequiredView(source, R.id.total_volume, "field 'totalVolume'");
    target.totalVolume = finder.castView(view, R.id.total_volume, "field 'totalVolume'");
    view = finder.findRequiredView(source, R.id.carrier_name, "field 'carrierName'");
    target.carrierName = finder.castView(view, R.id.carrier_name, "field 'carrierName'");
    view = finder.findRequiredView(source, R.id.carrier_contact_man, "field 'carrierContactMan'");
    target.carrierContactMan = finder.castView(view, R.id.carrier_contact_man, "field 'carrierContactMan'");
    view = finder.findRequiredView(source, R.id.carrier_contact_way, "field 'carrierContactWay'");
    target.carrierContactWay = finder.castView(view, R.id.carrier_contact_way, "field 'carrierContactWay'");
    view = finder.findRequiredView(source, R.id.estimated_arrive_date, "field 'estimatedArriveDate'");
    target.estimatedArriveDate = finder.castView(view, R.id.estimated_arrive_date, "field 'estimatedArriveDate'");
    // The description quotes the field name startarrivedate, not the id start_arrive_date, so a
    // failure here points at the member as it is spelled in the activity.
    view = finder.findRequiredView(source, R.id.start_arrive_date, "field 'startarrivedate'");
    target.startarrivedate = finder.castView(view, R.id.start_arrive_date, "field 'startarrivedate'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    // The id start_left_time and the field startLeftText are worded differently; the cast still
    // resolves to TextView because castView takes the type from the field being assigned.
    view = finder.findRequiredView(source, R.id.start_left_time, "field 'startLeftText'");
    target.startLeftText = finder.castView(view, R.id.start_left_time, "field 'startLeftText'");
    view = finder.findRequiredView(source, R.id.end_time_left, "field 'endLeftText'");
    target.endLeftText = finder.castView(view, R.id.end_time_left, "field 'endLeftText'");
    view = finder.findRequiredView(source, R.id.create_user_name, "field 'createUserName'");
    target.createUserName = finder.castView(view, R.id.create_user_name, "field 'createUserName'");
    view = finder.findRequiredView(source, R.id.driver_full_name, "field 'driverFullName'");
    target.driverFullName = finder.castView(view, R.id.driver_full_name, "field 'driverFullName'");
    view = finder.findRequiredView(source, R.id.driver_mobile, "field 'driverMobile'");
    target.driverMobile = finder.castView(view, R.id.driver_mobile, "field 'driverMobile'");
    // ll_driver is the only LinearLayout bound here. The activity toggles its visibility to hide
    // or show the driver name and mobile together.
    view = finder.findRequiredView(source, R.id.ll_driver, "field 'llDriver'");
    target.llDriver = finder.castView(view, R.id.ll_driver, "field 'llDriver'");
    view = finder.findRequiredView(source, R.id.cph, "field 'cph'");
    target.cph = finder.castView(view, R.id.cph, "field 'cph'");
  }

  /**
   * Clears exactly the 31 fields that bind set, in the same order. Afterwards the activity sees
   * null in each of them, so code running after unbind must not touch these views.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.headerRightText = null;
    target.ordernum = null;
    target.startadrr = null;
    target.endadrr = null;
    target.Companyfa = null;
    target.consigneeCompanyName = null;
    target.consignerCompanyName = null;
    target.telfa = null;
    target.addressfa = null;
    target.Companyshou = null;
    target.telshou = null;
    target.addressshou = null;
    target.goodsType = null;
    target.totalPackingQuantity = null;
    target.totalWeight = null;
    target.totalVolume = null;
    target.carrierName = null;
    target.carrierContactMan = null;
    target.carrierContactWay = null;
    target.estimatedArriveDate = null;
    target.startarrivedate = null;
    target.remark = null;
    target.startLeftText = null;
    target.endLeftText = null;
    target.createUserName = null;
    target.driverFullName = null;
    target.driverMobile = null;
    target.llDriver = null;
    target.cph = null;
  }
}
