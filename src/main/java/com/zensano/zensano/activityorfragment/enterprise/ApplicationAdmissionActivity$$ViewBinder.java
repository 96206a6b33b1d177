/*
 * Connects the join-application form's views to an ApplicationAdmissionActivity. bind finds each
 * required id in the source, casts the view and stores it in the matching field. It points the
 * back button and the commit button at onViewClicked, which finishes or submits depending on the
 * view id. unbind nulls the five view fields but leaves both listeners in place. A missing id
 * makes findRequiredView throw with the quoted description, so the layout and this class must keep
 * the same ids.
 */
package com.zensano.zensano.activityorfragment.enterprise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class ApplicationAdmissionActivity$$ViewBinder<T extends ApplicationAdmissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.et_cooperation_area, "field 'etCooperationArea'");
    target.etCooperationArea = finder.castView(view, R.id.et_cooperation_area, "field 'etCooperationArea'");
    view = finder.findRequiredView(source, R.id.et_contact_way, "field 'etContactWay'");
    target.etContactWay = finder.castView(view, R.id.et_contact_way, "field 'etContactWay'");
    view = finder.findRequiredView(source, R.id.et_company_address, "field 'etCompanyAddress'");
    target.etCompanyAddress = finder.castView(view, R.id.et_company_address, "field 'etCompanyAddress'");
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
    // commit and header_left share one handler, so a new button added here also needs a case in
    // onViewClicked, or its clicks do nothing.
    view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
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
    target.headerText = null;
    target.etCompanyName = null;
    target.etCooperationArea = null;
    target.etContactWay = null;
    target.etCompanyAddress = null;
  }
}
