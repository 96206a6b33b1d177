/*
 * Binds the order detail screen's TextViews and LinearLayout to the fields of a
 * SettleHydDetailActivity, and wires two clickable views to its onViewClicked method. bind looks
 * up each view by resource id in the given source and stores it in the matching field. The carrier
 * contact view and the back header view both forward clicks to onViewClicked through a debouncing
 * listener. unbind later sets the same fields back to null, so bind must run before the activity
 * touches its views, and unbind must come after its last use of them.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * ButterKnife picks this binder for the activity type; the generic bound lets it write the
 * activity's package-private view fields directly.
 */
public class SettleHydDetailActivity$$ViewBinder<T extends SettleHydDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception rather than returning null when the id is absent
    // from the layout, so every id below must exist in activity_settle_hyd_detail.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.ordernum, "field 'ordernum'");
    target.ordernum = finder.castView(view, R.id.ordernum, "field 'ordernum'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.startadrr, "field 'startadrr'");
    target.startadrr = finder.castView(view, R.id.startadrr, "field 'startadrr'");
    view = finder.findRequiredView(source, R.id.startadrrs, "field 'startadrrs'");
    target.startadrrs = finder.castView(view, R.id.startadrrs, "field 'startadrrs'");
    view = finder.findRequiredView(source, R.id.endadrr, "field 'endadrr'");
    target.endadrr = finder.castView(view, R.id.endadrr, "field 'endadrr'");
    view = finder.findRequiredView(source, R.id.endadrrs, "field 'endadrrs'");
    target.endadrrs = finder.castView(view, R.id.endadrrs, "field 'endadrrs'");
    view = finder.findRequiredView(source, R.id.Companyfa, "field 'Companyfa'");
    target.Companyfa = finder.castView(view, R.id.Companyfa, "field 'Companyfa'");
    view = finder.findRequiredView(source, R.id.namefa, "field 'namefa'");
    target.namefa = finder.castView(view, R.id.namefa, "field 'namefa'");
    view = finder.findRequiredView(source, R.id.telfa, "field 'telfa'");
    target.telfa = finder.castView(view, R.id.telfa, "field 'telfa'");
    view = finder.findRequiredView(source, R.id.addressfa, "field 'addressfa'");
    target.addressfa = finder.castView(view, R.id.addressfa, "field 'addressfa'");
    view = finder.findRequiredView(source, R.id.Companyshou, "field 'Companyshou'");
    target.Companyshou = finder.castView(view, R.id.Companyshou, "field 'Companyshou'");
    view = finder.findRequiredView(source, R.id.nameshou, "field 'nameshou'");
    target.nameshou = finder.castView(view, R.id.nameshou, "field 'nameshou'");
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
    // This view is both stored in a field and made clickable, which is why its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.carrier_contact_way, "field 'carrierContactWay' and method 'onViewClicked'");
    target.carrierContactWay = finder.castView(view, R.id.carrier_contact_way, "field 'carrierContactWay'");
    // The listener goes on the view just fetched, before the variable is reassigned at the next
    // lookup. DebouncingOnClickListener ignores a second click that arrives before its re-enable
    // step runs on the main thread, so a quick double tap dials only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.carrier_address, "field 'carrierAddress'");
    target.carrierAddress = finder.castView(view, R.id.carrier_address, "field 'carrierAddress'");
    view = finder.findRequiredView(source, R.id.slip_type, "field 'slipType'");
    target.slipType = finder.castView(view, R.id.slip_type, "field 'slipType'");
    view = finder.findRequiredView(source, R.id.insured_amount, "field 'insuredAmount'");
    target.insuredAmount = finder.castView(view, R.id.insured_amount, "field 'insuredAmount'");
    view = finder.findRequiredView(source, R.id.delivery_mode, "field 'deliveryMode'");
    target.deliveryMode = finder.castView(view, R.id.delivery_mode, "field 'deliveryMode'");
    view = finder.findRequiredView(source, R.id.service_type, "field 'serviceType'");
    target.serviceType = finder.castView(view, R.id.service_type, "field 'serviceType'");
    view = finder.findRequiredView(source, R.id.settlement_mode, "field 'settlementMode'");
    target.settlementMode = finder.castView(view, R.id.settlement_mode, "field 'settlementMode'");
    view = finder.findRequiredView(source, R.id.booking_time, "field 'bookingTime'");
    target.bookingTime = finder.castView(view, R.id.booking_time, "field 'bookingTime'");
    view = finder.findRequiredView(source, R.id.estimated_arrive_date, "field 'estimatedArriveDate'");
    target.estimatedArriveDate = finder.castView(view, R.id.estimated_arrive_date, "field 'estimatedArriveDate'");
    view = finder.findRequiredView(source, R.id.start_arrive_date, "field 'startarrivedate'");
    target.startarrivedate = finder.castView(view, R.id.start_arrive_date, "field 'startarrivedate'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.other, "field 'other'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    // header_left has no field in the activity. It is looked up only to attach the click handler
    // that closes the screen, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.ordernum = null;
    target.time = null;
    target.startadrr = null;
    target.startadrrs = null;
    target.endadrr = null;
    target.endadrrs = null;
    target.Companyfa = null;
    target.namefa = null;
    target.telfa = null;
    target.addressfa = null;
    target.Companyshou = null;
    target.nameshou = null;
    target.telshou = null;
    target.addressshou = null;
    target.goodsType = null;
    target.totalPackingQuantity = null;
    target.totalWeight = null;
    target.totalVolume = null;
    target.carrierName = null;
    target.carrierContactMan = null;
    target.carrierContactWay = null;
    target.carrierAddress = null;
    target.slipType = null;
    target.insuredAmount = null;
    target.deliveryMode = null;
    target.serviceType = null;
    target.settlementMode = null;
    target.bookingTime = null;
    target.estimatedArriveDate = null;
    target.startarrivedate = null;
    target.remark = null;
    target.llDetail = null;
    target.other = null;
  }
}
