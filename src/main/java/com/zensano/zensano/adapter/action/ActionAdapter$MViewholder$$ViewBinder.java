/*
 * Connects the row views of an ActionAdapter.MViewholder to its fields. bind looks up each
 * required child view by resource id in the source and stores it in the matching holder field, and
 * unbind clears those same fields. Both methods must stay in step with the holder's @Bind fields,
 * so adding or renaming one means editing both lists here.
 */
package com.zensano.zensano.adapter.action;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class ActionAdapter$MViewholder$$ViewBinder<T extends ActionAdapter.MViewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * Uses findRequiredView, so a row layout that lacks any of these ids fails during binding
   * instead of leaving a null field; the quoted field text goes into that failure's message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.report_nick_name, "field 'reportNickName'");
    target.reportNickName = finder.castView(view, R.id.report_nick_name, "field 'reportNickName'");
    view = finder.findRequiredView(source, R.id.report_time, "field 'reportTime'");
    target.reportTime = finder.castView(view, R.id.report_time, "field 'reportTime'");
    view = finder.findRequiredView(source, R.id.report_content, "field 'reportContent'");
    target.reportContent = finder.castView(view, R.id.report_content, "field 'reportContent'");
    view = finder.findRequiredView(source, R.id.routine_type, "field 'routineType'");
    target.routineType = finder.castView(view, R.id.routine_type, "field 'routineType'");
    view = finder.findRequiredView(source, R.id.read_count, "field 'readCount'");
    target.readCount = finder.castView(view, R.id.read_count, "field 'readCount'");
    view = finder.findRequiredView(source, R.id.like_count, "field 'likeCount'");
    target.likeCount = finder.castView(view, R.id.like_count, "field 'likeCount'");
    view = finder.findRequiredView(source, R.id.edit_action, "field 'editAction'");
    target.editAction = finder.castView(view, R.id.edit_action, "field 'editAction'");
    view = finder.findRequiredView(source, R.id.delete_action, "field 'deleteAction'");
    target.deleteAction = finder.castView(view, R.id.delete_action, "field 'deleteAction'");
    view = finder.findRequiredView(source, R.id.ll_like, "field 'llLike'");
    target.llLike = finder.castView(view, R.id.ll_like, "field 'llLike'");
  }

  /**
   * Sets to null every field that bind assigned, so the holder no longer refers to the row's
   * views.
   */
  @Override
  public void unbind(T target) {
    target.reportNickName = null;
    target.reportTime = null;
    target.reportContent = null;
    target.routineType = null;
    target.readCount = null;
    target.likeCount = null;
    target.editAction = null;
    target.deleteAction = null;
    target.llLike = null;
  }
}
