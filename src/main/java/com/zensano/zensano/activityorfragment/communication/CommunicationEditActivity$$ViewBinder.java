/*
 * Wires the contact edit screen's views into a CommunicationEditActivity. bind looks up each
 * required id in the source, casts the view to the field's type and stores it on the target. It
 * also sends clicks on the back and right-hand header buttons to the target's onViewClicked.
 * unbind clears the same seven fields. The quoted string with each lookup names the field or
 * method, and findRequiredView reports it when the id is missing, so a layout lacking any of these
 * ids fails at bind time instead of later.
 */
package com.zensano.zensano.activityorfragment.communication;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class CommunicationEditActivity$$ViewBinder<T extends CommunicationEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_contact_man, "field 'etContactMan'");
    target.etContactMan = finder.castView(view, R.id.et_contact_man, "field 'etContactMan'");
    view = finder.findRequiredView(source, R.id.et_contact_way, "field 'etContactWay'");
    target.etContactWay = finder.castView(view, R.id.et_contact_way, "field 'etContactWay'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_card_number, "field 'etCardNumber'");
    target.etCardNumber = finder.castView(view, R.id.et_card_number, "field 'etCardNumber'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    // DebouncingOnClickListener lets one click through and ignores any that follow before the
    // re-enable it posts to the main thread has run, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Both header buttons share one handler on the target, which has to tell them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.header_right_text, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the two click listeners are left on their views.
   */
  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.etName = null;
    target.etContactMan = null;
    target.etContactWay = null;
    target.etAddress = null;
    target.etCardNumber = null;
    target.etRemark = null;
  }
}
