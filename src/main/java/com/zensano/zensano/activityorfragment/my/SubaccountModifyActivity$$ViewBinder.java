/*
 * Binds the views of the sub-account edit screen to the activity's fields and sends their clicks
 * to it. bind looks up each id in source through the finder, casts the view into the matching
 * field, and gives each of the seven clickable ids a debouncing listener. Every one of those
 * listeners forwards to the target's single onViewClicked method, which then switches on the view
 * id. unbind sets the same fields back to null. The phone view is bound only for clicks and has no
 * field, so unbind has nothing to clear for it.
 */
package com.zensano.zensano.activityorfragment.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class SubaccountModifyActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.my.SubaccountModifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after the lookup,
    // so each listener lands on the view just found.
    View view;
    // findRequiredView fails when the id is absent from source, and this text names the field and
    // method in the error message.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // ButterKnife's debouncing listeners share one enabled flag, which is re-enabled on the next
    // main-thread pass. A quick double tap on any of these views therefore calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.nick, "field 'nick'");
    target.nick = finder.castView(view, R.id.nick, "field 'nick'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
    target.phonenum = finder.castView(view, R.id.phonenum, "field 'phonenum'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    // The ll_pwd id goes into the field named pwd, a LinearLayout row rather than an input.
    view = finder.findRequiredView(source, R.id.ll_pwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.ll_pwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.adrr, "field 'adrr'");
    target.adrr = finder.castView(view, R.id.adrr, "field 'adrr'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.state, "field 'state' and method 'onViewClicked'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic, "field 'pic' and method 'onViewClicked'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The talent_type view is stored under the field name talentTypeText, not under its id name.
    view = finder.findRequiredView(source, R.id.talent_type, "field 'talentTypeText' and method 'onViewClicked'");
    target.talentTypeText = finder.castView(view, R.id.talent_type, "field 'talentTypeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tjr, "field 'llTjr'");
    target.llTjr = finder.castView(view, R.id.ll_tjr, "field 'llTjr'");
    view = finder.findRequiredView(source, R.id.tjr, "field 'tjr'");
    target.tjr = finder.castView(view, R.id.tjr, "field 'tjr'");
    // Only a click is bound here, so no field receives this view.
    view = finder.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // unbind clears only the field references. The click listeners set in bind stay on the views.
    target.headerLeft = null;
    target.headerText = null;
    target.sure = null;
    target.num = null;
    target.nick = null;
    target.account = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.phonenum = null;
    target.email = null;
    target.pwd = null;
    target.adrr = null;
    target.remark = null;
    target.state = null;
    target.pic = null;
    target.talentTypeText = null;
    target.llTjr = null;
    target.tjr = null;
  }
}
