/*
 * Attaches the seventeen views of the sub-account detail screen to the activity's fields and
 * clears those fields again in unbind. bind looks up each view by resource id in the source and
 * casts it to the field's type. Every field must be bound before the activity touches it. After
 * unbind every field is null, and the activity's network callback checks for that through pic
 * before it writes any view.
 */
package com.zensano.zensano.activityorfragment.my;

import android.view.View;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class SubAccountDetailActivity$$ViewBinder<T extends SubAccountDetailActivity> implements
    ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails when an id is absent from the layout, and the quoted description names
   * the field in that failure, so a renamed or deleted layout view shows up here as soon as the
   * screen opens.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local view is reused for every lookup; each pair finds the view and then casts it with
    // the same description, so a type mismatch between layout and field is reported under the
    // field's name.
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.nick, "field 'nick'");
    target.nick = finder.castView(view, R.id.nick, "field 'nick'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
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
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    // The layout id talent_type and the field name talentTypeText differ, so renaming either one
    // means editing both the lookup and the cast here.
    view = finder.findRequiredView(source, R.id.talent_type, "field 'talentTypeText'");
    target.talentTypeText = finder.castView(view, R.id.talent_type, "field 'talentTypeText'");
    view = finder.findRequiredView(source, R.id.ll_tjr, "field 'llTjr'");
    target.llTjr = finder.castView(view, R.id.ll_tjr, "field 'llTjr'");
    view = finder.findRequiredView(source, R.id.tjr, "field 'tjr'");
    target.tjr = finder.castView(view, R.id.tjr, "field 'tjr'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding references to its views once it
   * is unbound.
   */
  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.num = null;
    target.nick = null;
    target.account = null;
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
    target.llTjr = null;
    target.tjr = null;
  }
}
