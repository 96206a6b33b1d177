/*
 * Binds ActionDetailActivity's views. bind looks up each view by id in source and casts it into
 * the matching field of target. It also gives header_left a click listener that calls
 * target.onViewClicked. unbind nulls the same eight fields.
 */
package com.zensano.zensano.activityorfragment.business.action;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * The type bound T lets the field writes below reach ActionDetailActivity's package-private fields
 * for any subclass passed in.
 */
public class ActionDetailActivity$$ViewBinder<T extends ActionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the layout has no such id or
    // the view has a different type, so a renamed layout id fails here and not later with a null
    // field.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.report_time, "field 'reportTime'");
    target.reportTime = finder.castView(view, R.id.report_time, "field 'reportTime'");
    view = finder.findRequiredView(source, R.id.routine_type, "field 'routineType'");
    target.routineType = finder.castView(view, R.id.routine_type, "field 'routineType'");
    view = finder.findRequiredView(source, R.id.report_place, "field 'reportPlace'");
    target.reportPlace = finder.castView(view, R.id.report_place, "field 'reportPlace'");
    view = finder.findRequiredView(source, R.id.report_content, "field 'reportContent'");
    target.reportContent = finder.castView(view, R.id.report_content, "field 'reportContent'");
    view = finder.findRequiredView(source, R.id.create_user, "field 'createUser'");
    target.createUser = finder.castView(view, R.id.create_user, "field 'createUser'");
    view = finder.findRequiredView(source, R.id.create_date, "field 'createDate'");
    target.createDate = finder.castView(view, R.id.create_date, "field 'createDate'");
    view = finder.findRequiredView(source, R.id.app_area, "field 'appArea'");
    target.appArea = finder.castView(view, R.id.app_area, "field 'appArea'");
    // header_left is looked up only to attach its click handler and is not stored in a field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    // The debouncing listener ignores a rapid second tap, so the activity is not finished twice
    // from one double tap.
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
    // Clearing the fields stops the activity from holding the views after unbinding. The click
    // listener on header_left is left in place.
    target.headerText = null;
    target.reportTime = null;
    target.routineType = null;
    target.reportPlace = null;
    target.reportContent = null;
    target.createUser = null;
    target.createDate = null;
    target.appArea = null;
  }
}
