/*
 * Connects AddClientActivity's fields and clicks to its inflated layout. bind looks up each id in
 * source through finder and casts the view into the matching field of target. For four ids it also
 * attaches a listener that forwards to target.onViewClicked, which switches on the view id; unbind
 * later clears the fields. The quoted descriptions name the field or method in the error
 * findRequiredView raises when an id is absent, so every id here must exist in the layout.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class AddClientActivity$$ViewBinder<T extends AddClientActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // header_left both fills a field and gets a click listener, hence the combined description.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on back or save calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.client_num, "field 'clientNum'");
    target.clientNum = finder.castView(view, R.id.client_num, "field 'clientNum'");
    view = finder.findRequiredView(source, R.id.client_name, "field 'clientName'");
    target.clientName = finder.castView(view, R.id.client_name, "field 'clientName'");
    view = finder.findRequiredView(source, R.id.client_address, "field 'clientAddress'");
    target.clientAddress = finder.castView(view, R.id.client_address, "field 'clientAddress'");
    view = finder.findRequiredView(source, R.id.contact_man, "field 'contactMan'");
    target.contactMan = finder.castView(view, R.id.contact_man, "field 'contactMan'");
    view = finder.findRequiredView(source, R.id.contact_way, "field 'contactWay'");
    target.contactWay = finder.castView(view, R.id.contact_way, "field 'contactWay'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    // mjdj, zldj and tjdj are plain field bindings with no listener.
    view = finder.findRequiredView(source, R.id.mjdj, "field 'mjdj'");
    target.mjdj = finder.castView(view, R.id.mjdj, "field 'mjdj'");
    view = finder.findRequiredView(source, R.id.zldj, "field 'zldj'");
    target.zldj = finder.castView(view, R.id.zldj, "field 'zldj'");
    view = finder.findRequiredView(source, R.id.tjdj, "field 'tjdj'");
    target.tjdj = finder.castView(view, R.id.tjdj, "field 'tjdj'");
    view = finder.findRequiredView(source, R.id.ll_client_class, "field 'llClientClass' and method 'onViewClicked'");
    target.llClientClass = finder.castView(view, R.id.ll_client_class, "field 'llClientClass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.client_class, "field 'clientClass'");
    target.clientClass = finder.castView(view, R.id.client_class, "field 'clientClass'");
    // add_confirm and contact_man_down get only a click listener and no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.add_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_man_down, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the thirteen fields set in bind so the activity no longer points at its views; the
    // click listeners stay attached to the views themselves.
    target.headerLeft = null;
    target.headerText = null;
    target.clientNum = null;
    target.clientName = null;
    target.clientAddress = null;
    target.contactMan = null;
    target.contactWay = null;
    target.remark = null;
    target.mjdj = null;
    target.zldj = null;
    target.tjdj = null;
    target.llClientClass = null;
    target.clientClass = null;
  }
}
