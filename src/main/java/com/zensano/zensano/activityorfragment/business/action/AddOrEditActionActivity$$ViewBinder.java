/*
 * Binds AddOrEditActionActivity's views. header_left, report_time and sure each get both a field
 * and a debounced click listener, and every listener forwards to target.onViewClicked, which tells
 * them apart by view id. The other five views only have a field cast. unbind nulls all eight
 * fields but leaves the listeners on the views.
 */
package com.zensano.zensano.activityorfragment.business.action;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class AddOrEditActionActivity$$ViewBinder<T extends AddOrEditActionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions both the field and the method, so an error here names everything
    // that depends on this id.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // Each listener is a separate instance, but all of them go through the one onViewClicked
    // switch, so a new clickable id needs a case there as well as a listener here.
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
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    // routineType is cast to the field's EditText type. A layout that defines routine_type as a
    // plain TextView fails in castView at this point.
    view = finder.findRequiredView(source, R.id.routine_type, "field 'routineType'");
    target.routineType = finder.castView(view, R.id.routine_type, "field 'routineType'");
    view = finder.findRequiredView(source, R.id.report_time, "field 'reportTime' and method 'onViewClicked'");
    target.reportTime = finder.castView(view, R.id.report_time, "field 'reportTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.report_place, "field 'reportPlace'");
    target.reportPlace = finder.castView(view, R.id.report_place, "field 'reportPlace'");
    view = finder.findRequiredView(source, R.id.report_content, "field 'reportContent'");
    target.reportContent = finder.castView(view, R.id.report_content, "field 'reportContent'");
  }

  /**
   * Only fields are cleared. The three click listeners stay attached and still point at target.
   */
  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.headerRightText = null;
    target.routineType = null;
    target.reportTime = null;
    target.sure = null;
    target.reportPlace = null;
    target.reportContent = null;
  }
}
