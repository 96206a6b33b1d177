/*
 * Wires the views of the pre-order booking screen into an AddPreOrderAct when bind runs, and
 * releases them when unbind runs. bind looks up each required view by id from the source and casts
 * it into the matching target field. It attaches click listeners that all forward to the single
 * target.onViewClicked, which then dispatches on the view id. unbind clears the same nineteen
 * fields that bind assigns, so the two methods must be changed together whenever a bound field is
 * added or removed.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * Generic over T, so the binder also serves subclasses of AddPreOrderAct; the fields it writes
 * must stay non-private in that class for these direct assignments to compile.
 */
public class AddPreOrderAct$$ViewBinder<T extends AddPreOrderAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails at once if the id is absent from source, and its description
   * string names the field or method in that failure. A layout missing any of these ids therefore
   * stops binding partway through instead of leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views without a click binding only get their field assigned; the activity
    // reads or sets their text later.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.consigner_name, "field 'consignerName'");
    target.consignerName = finder.castView(view, R.id.consigner_name, "field 'consignerName'");
    view = finder.findRequiredView(source, R.id.consigner_address, "field 'consignerAddress'");
    target.consignerAddress = finder.castView(view, R.id.consigner_address, "field 'consignerAddress'");
    view = finder.findRequiredView(source, R.id.consignee_name, "field 'consigneeName'");
    target.consigneeName = finder.castView(view, R.id.consignee_name, "field 'consigneeName'");
    view = finder.findRequiredView(source, R.id.consignee_address, "field 'consigneeAddress'");
    target.consigneeAddress = finder.castView(view, R.id.consignee_address, "field 'consigneeAddress'");
    view = finder.findRequiredView(source, R.id.carrier, "field 'carrier'");
    target.carrier = finder.castView(view, R.id.carrier, "field 'carrier'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.other_service, "field 'otherService'");
    target.otherService = finder.castView(view, R.id.other_service, "field 'otherService'");
    // checkOk is read by AddPreOrderAct.checkData, which refuses to submit while it is unchecked.
    view = finder.findRequiredView(source, R.id.checkOk, "field 'checkOk'");
    target.checkOk = finder.castView(view, R.id.checkOk, "field 'checkOk'");
    // agreement is both a field and a click target; its click opens the terms screen through
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = finder.castView(view, R.id.agreement, "field 'agreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.consignee_contact_man, "field 'consigneeContactMan'");
    target.consigneeContactMan = finder.castView(view, R.id.consignee_contact_man, "field 'consigneeContactMan'");
    view = finder.findRequiredView(source, R.id.consignee_contact_way, "field 'consigneeContactWay'");
    target.consigneeContactWay = finder.castView(view, R.id.consignee_contact_way, "field 'consigneeContactWay'");
    view = finder.findRequiredView(source, R.id.consigner_contact_man, "field 'consignerContactMan'");
    target.consignerContactMan = finder.castView(view, R.id.consigner_contact_man, "field 'consignerContactMan'");
    view = finder.findRequiredView(source, R.id.consigner_contact_way, "field 'consignerContactWay'");
    target.consignerContactWay = finder.castView(view, R.id.consigner_contact_way, "field 'consignerContactWay'");
    // The three booking text fields are written by onTimeSelect and read back when their picker is
    // reopened.
    view = finder.findRequiredView(source, R.id.et_booking_time, "field 'etBookingTime'");
    target.etBookingTime = finder.castView(view, R.id.et_booking_time, "field 'etBookingTime'");
    view = finder.findRequiredView(source, R.id.et_booking_date, "field 'etBookingDate'");
    target.etBookingDate = finder.castView(view, R.id.et_booking_date, "field 'etBookingDate'");
    view = finder.findRequiredView(source, R.id.et_required_service_date, "field 'etRequiredServiceDate'");
    target.etRequiredServiceDate = finder.castView(view, R.id.et_required_service_date, "field 'etRequiredServiceDate'");
    // The remaining ids are click-only containers with no field, so unbind has nothing to clear
    // for them; each still routes to onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_consigner, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_consignee, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_carrier, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_service, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnSave leads to commit, the only path in onViewClicked that sends the order.
    view = finder.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on these three rows set different flag values in onViewClicked before the shared
    // picker callback runs, so their ids must stay distinct.
    view = finder.findRequiredView(source, R.id.rl_booking_date, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_booking_time, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_required_service_date, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only nulls the fields; the listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.consignerName = null;
    target.consignerAddress = null;
    target.consigneeName = null;
    target.consigneeAddress = null;
    target.carrier = null;
    target.remark = null;
    target.goodsName = null;
    target.otherService = null;
    target.checkOk = null;
    target.agreement = null;
    target.consigneeContactMan = null;
    target.consigneeContactWay = null;
    target.consignerContactMan = null;
    target.consignerContactWay = null;
    target.etBookingTime = null;
    target.etBookingDate = null;
    target.etRequiredServiceDate = null;
  }
}
