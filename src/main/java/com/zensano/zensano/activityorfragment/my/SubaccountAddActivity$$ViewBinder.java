/*
 * Binds the views of SubaccountAddActivity's layout into that activity's fields and sends their
 * clicks to its single click handler. bind looks up each view in source by resource id, casts it
 * into the matching target field and, for seven of the ids, attaches a listener that forwards to
 * target.onViewClicked. That method's switch then tells the views apart by id. unbind sets the
 * seventeen view fields back to null; it does not remove the click listeners from the views.
 */
package com.zensano.zensano.activityorfragment.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * The generic parameter lets the same binder fill any subclass of SubaccountAddActivity, because
 * it only touches fields and the method declared there.
 */
public class SubaccountAddActivity$$ViewBinder<T extends SubaccountAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView treats a missing id as an error instead of returning null. The description
   * string passed with each lookup is used only in that error message, to name the field or method
   * that needed the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener, so header_left is searched for only once.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener drops rapid repeat clicks. A quick double tap on a view therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // The confirm view is wired like the others. Its click runs the form validation and the submit
    // request in the activity.
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.nick, "field 'nick'");
    target.nick = finder.castView(view, R.id.nick, "field 'nick'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.pwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.pwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
    target.phonenum = finder.castView(view, R.id.phonenum, "field 'phonenum'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.adrr, "field 'adrr'");
    target.adrr = finder.castView(view, R.id.adrr, "field 'adrr'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.state, "field 'state' and method 'onViewClicked'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic, "field 'pic' and method 'onViewClicked'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.talent_type, "field 'talentTypeText' and method 'onViewClicked'");
    target.talentTypeText = finder.castView(view, R.id.talent_type, "field 'talentTypeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone view is looked up only to attach a listener and has no field. For that reason it
    // is absent from unbind.
    view = finder.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this the activity's view fields read null. Network callbacks that arrive later must
   * check for this, as getType does with talentTypeText.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.sure = null;
    target.num = null;
    target.nick = null;
    target.account = null;
    target.pwd = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.phonenum = null;
    target.email = null;
    target.adrr = null;
    target.remark = null;
    target.state = null;
    target.pic = null;
    target.talentTypeText = null;
  }
}
