/*
 * Binds the evaluation screen's views into the activity's fields and sends their clicks to one
 * handler. bind looks up each view by id in source, casts it to the field's type and stores it on
 * target. Five views (sure, cancel, picture1, picture2 and picture3) also get a click listener
 * that forwards to target.onViewClicked. unbind later nulls every field that bind set, so bind
 * must run before the activity reads any of them.
 */
package com.zensano.zensano.activityorfragment.business.hydqs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.zensano.zensano.view.StarLinearLayout;

/**
 * T is bounded by the activity type so the same binder also works for subclasses, which inherit
 * these package-visible fields.
 */
public class EvaluateAgreementAvtivity$$ViewBinder<T extends EvaluateAgreementAvtivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field and needs no
    // handle after its own pair of lines.
    View view;
    // The description string only labels the view in the error ButterKnife raises when a required
    // view is absent from the inflated layout.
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
    view = finder.findRequiredView(source, R.id.cargo, "field 'cargo'");
    target.cargo = finder.castView(view, R.id.cargo, "field 'cargo'");
    view = finder.findRequiredView(source, R.id.newimage, "field 'newimage'");
    target.newimage = finder.castView(view, R.id.newimage, "field 'newimage'");
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.tips, "field 'tips'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    // The description names both the field and the method because this one view fills a field and
    // also gets a click listener.
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick double tap on
    // confirm does not submit the evaluation twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five listeners call the same method, and onViewClicked tells them apart by the
          // clicked view's id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.picture1, "field 'picture1' and method 'onViewClicked'");
    target.picture1 = finder.castView(view, R.id.picture1, "field 'picture1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.picture2, "field 'picture2' and method 'onViewClicked'");
    target.picture2 = finder.castView(view, R.id.picture2, "field 'picture2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.picture3, "field 'picture3' and method 'onViewClicked'");
    target.picture3 = finder.castView(view, R.id.picture3, "field 'picture3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.namefa, "field 'namefa'");
    target.namefa = finder.castView(view, R.id.namefa, "field 'namefa'");
    view = finder.findRequiredView(source, R.id.telfa, "field 'telfa'");
    target.telfa = finder.castView(view, R.id.telfa, "field 'telfa'");
    view = finder.findRequiredView(source, R.id.nameshou, "field 'nameshou'");
    target.nameshou = finder.castView(view, R.id.nameshou, "field 'nameshou'");
    view = finder.findRequiredView(source, R.id.telshou, "field 'telshou'");
    target.telshou = finder.castView(view, R.id.telshou, "field 'telshou'");
    // The cast target here is the custom StarLinearLayout, whose change listener the activity
    // registers to track the rating.
    view = finder.findRequiredView(source, R.id.Star, "field 'Star'");
    target.Star = finder.castView(view, R.id.Star, "field 'Star'");
  }

  /**
   * Nulling the fields lets the views be collected once the activity is unbound; the click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ordernum = null;
    target.time = null;
    target.startadrr = null;
    target.startadrrs = null;
    target.endadrr = null;
    target.endadrrs = null;
    target.cargo = null;
    target.newimage = null;
    target.tips = null;
    target.text = null;
    target.sure = null;
    target.cancel = null;
    target.picture1 = null;
    target.picture2 = null;
    target.picture3 = null;
    target.namefa = null;
    target.telfa = null;
    target.nameshou = null;
    target.telshou = null;
    target.Star = null;
  }
}
