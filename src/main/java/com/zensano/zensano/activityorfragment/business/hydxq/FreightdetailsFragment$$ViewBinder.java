/*
 * Binds the fields and click handlers of a FreightdetailsFragment to the views found under a
 * source, and later clears those fields. bind looks up each required view by resource id, casts it
 * to the type of the target field and stores it there. Three views also get a debouncing click
 * listener that calls target.onViewClicked: carrier_contact_way, tv_dypj and tv_dybq. unbind sets
 * every field that bind assigned back to null, so the target stops holding references to the
 * views.
 */
package com.zensano.zensano.activityorfragment.business.hydxq;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * The binder is generic over T so that subclasses of FreightdetailsFragment can use it too. It
 * only touches the fields and the onViewClicked method that FreightdetailsFragment declares.
 */
public class FreightdetailsFragment$$ViewBinder<T extends FreightdetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides what source is, so this method works for whatever container the finder
   * searches. Each description string names the field or method that a missing view would leave
   * unbound, and findRequiredView reports it in the error raised for a missing id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener set after a lookup always goes on the
    // view found just before it.
    View view;
    // Each pair of lines finds the view and then casts it to the declared type of the target
    // field. The order only matters where a listener follows a lookup.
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
    // This view is both a field and a click source, so its description names both. The listener
    // below is attached to the same view that was just cast.
    view = finder.findRequiredView(source, R.id.carrier_contact_way, "field 'carrierContactWay' and method 'onViewClicked'");
    target.carrierContactWay = finder.castView(view, R.id.carrier_contact_way, "field 'carrierContactWay'");
    // The debouncing listener collapses a quick burst of clicks, so one tap burst does not start
    // several phone calls or print jobs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click sources call this one method, and it tells them apart by view id.
        target.onViewClicked(p0);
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
    // castView returns the type the field expects: a LinearLayout here and a TextView for most of
    // the others. A layout whose view type does not match the field fails at this point, not later
    // when the field is used.
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.other, "field 'other'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    view = finder.findRequiredView(source, R.id.qhzp, "field 'qhzp'");
    target.qhzp = finder.castView(view, R.id.qhzp, "field 'qhzp'");
    view = finder.findRequiredView(source, R.id.ll_xsyc, "field 'llXsyc'");
    target.llXsyc = finder.castView(view, R.id.ll_xsyc, "field 'llXsyc'");
    view = finder.findRequiredView(source, R.id.jsfs, "field 'jsfs'");
    target.jsfs = finder.castView(view, R.id.jsfs, "field 'jsfs'");
    view = finder.findRequiredView(source, R.id.yf, "field 'yf'");
    target.yf = finder.castView(view, R.id.yf, "field 'yf'");
    view = finder.findRequiredView(source, R.id.ll_dy, "field 'llDy'");
    target.llDy = finder.castView(view, R.id.ll_dy, "field 'llDy'");
    // The RecyclerView is only stored here. Its layout manager and adapter are set later, once
    // pickup images have arrived.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // tv_dypj and tv_dybq have no field in the target. Only a listener is attached, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_dypj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dybq, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all 39 fields assigned in bind, in the same order. Code that uses these fields after
   * unbind sees null.
   */
  @Override
  public void unbind(T target) {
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
    target.qhzp = null;
    target.llXsyc = null;
    target.jsfs = null;
    target.yf = null;
    target.llDy = null;
    target.recyclerView = null;
  }
}
