/*
 * Wires AbnormalityOfeportingActivity to its layout: ten views are found by id and stored in the
 * activity's fields, and seven views get click listeners. All seven listeners call the same
 * target.onViewClicked with the tapped view, so that method must tell them apart by the view it
 * receives. bind must run before the activity reads any of these fields; unbind clears all ten
 * afterwards.
 */
package com.zensano.zensano.activityorfragment.business.ycsb;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class AbnormalityOfeportingActivity$$ViewBinder<T extends AbnormalityOfeportingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // headerText is looked up and stored but gets no listener.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // tv_bill is both stored in a field and made clickable, so the same view is kept for updates
    // and also reports taps.
    view = finder.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'onViewClicked'");
    target.tvBill = finder.castView(view, R.id.tv_bill, "field 'tvBill'");
    // DebouncingOnClickListener drops taps that come too close after one another, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Same pattern as tv_bill: kept in the tvPhoto field and sent to onViewClicked when tapped.
    view = finder.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = finder.castView(view, R.id.tv_photo, "field 'tvPhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // tv_type is kept in a field and is clickable as well.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // tv_link follows the same pattern: field plus click handler.
    view = finder.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = finder.castView(view, R.id.tv_link, "field 'tvLink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The last text field with a click handler; tvHappenDate is stored and sends taps to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_happen_date, "field 'tvHappenDate' and method 'onViewClicked'");
    target.tvHappenDate = finder.castView(view, R.id.tv_happen_date, "field 'tvHappenDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The four input fields are only looked up and stored, with no listeners, so the activity
    // reads their text itself.
    view = finder.findRequiredView(source, R.id.et_contact_man, "field 'etContactMan'");
    target.etContactMan = finder.castView(view, R.id.et_contact_man, "field 'etContactMan'");
    view = finder.findRequiredView(source, R.id.et_contact_way, "field 'etContactWay'");
    target.etContactWay = finder.castView(view, R.id.et_contact_way, "field 'etContactWay'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    // The header's left and right views get a listener but no field, so they can be handled only
    // through onViewClicked.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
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

  @Override
  public void unbind(T target) {
    // All ten fields are set to null, but the listeners stay on their views; the activity must not
    // use these fields after unbind.
    target.headerText = null;
    target.tvBill = null;
    target.tvPhoto = null;
    target.tvType = null;
    target.tvLink = null;
    target.tvHappenDate = null;
    target.etContactMan = null;
    target.etContactWay = null;
    target.etAddress = null;
    target.etContent = null;
  }
}
