/*
 * ButterKnife binder for CarrierDetailActivity's layout. bind finds each of 12 required views by
 * id in source, casts it to its field's type and assigns it on target. unbind nulls the same
 * fields. No click listeners are set here: the back button's handler is attached in the activity
 * itself.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.view.View;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class CarrierDetailActivity$$ViewBinder<T extends CarrierDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws, naming the quoted field, if the layout lacks that id or the view cannot be
   * cast to the field's type. So the layout and the activity's fields must stay in step.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.contact_man, "field 'contactMan'");
    target.contactMan = finder.castView(view, R.id.contact_man, "field 'contactMan'");
    view = finder.findRequiredView(source, R.id.contact_way, "field 'contactWay'");
    target.contactWay = finder.castView(view, R.id.contact_way, "field 'contactWay'");
    view = finder.findRequiredView(source, R.id.logo_img, "field 'logoImg'");
    target.logoImg = finder.castView(view, R.id.logo_img, "field 'logoImg'");
    view = finder.findRequiredView(source, R.id.about_introduce, "field 'aboutIntroduce'");
    target.aboutIntroduce = finder.castView(view, R.id.about_introduce, "field 'aboutIntroduce'");
    view = finder.findRequiredView(source, R.id.business_scope, "field 'businessScope'");
    target.businessScope = finder.castView(view, R.id.business_scope, "field 'businessScope'");
    view = finder.findRequiredView(source, R.id.service_level, "field 'serviceLevel'");
    target.serviceLevel = finder.castView(view, R.id.service_level, "field 'serviceLevel'");
  }

  /**
   * Releases every view reference set in bind so the activity no longer retains its view tree.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.headerRightText = null;
    target.code = null;
    target.name = null;
    target.address = null;
    target.contactMan = null;
    target.contactWay = null;
    target.logoImg = null;
    target.aboutIntroduce = null;
    target.businessScope = null;
    target.serviceLevel = null;
  }
}
