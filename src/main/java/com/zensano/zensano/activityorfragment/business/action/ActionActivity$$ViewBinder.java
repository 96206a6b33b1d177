/*
 * Connects the activity's layout to its fields and click handling. bind looks up each view by id
 * under source, casts it and stores it in the matching field of target. For six ids it also
 * attaches a debounced click listener that forwards the clicked view to target.onViewClicked, so
 * one handler serves all of them. unbind sets the fields back to null.
 */
package com.zensano.zensano.activityorfragment.business.action;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

import liufan.dev.view.common.refreshview.ExSwipeRefreshLayout;

/**
 * The type parameter lets the same binder fill an ActionActivity or any subclass of it, since it
 * only touches fields declared on ActionActivity.
 */
public class ActionActivity$$ViewBinder<T extends ActionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for every lookup. Each setOnClickListener call must follow its
        // own findRequiredView and come before the next reassignment, or the listener would go on
        // the wrong view.
        View view;
        // The quoted description names the field and the method that depend on this view, so a
        // missing id in the layout shows up as an error naming them.
        view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
        target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Debouncing drops rapid repeat taps before they get here. The view is
                        // passed through so onViewClicked can switch on its id.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
        target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The nickname field has no click handler, but the date field below does, because tapping
        // it opens a date picker instead of typing.
        view = finder.findRequiredView(source, R.id.et_nick_name, "field 'etNickName'");
        target.etNickName = finder.castView(view, R.id.et_nick_name, "field 'etNickName'");
        view = finder.findRequiredView(source, R.id.et_report_time, "field 'etReportTime' and method 'onViewClicked'");
        target.etReportTime = finder.castView(view, R.id.et_report_time, "field 'etReportTime'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.clear_nick_name, "field 'clearNickName' and method 'onViewClicked'");
        target.clearNickName = finder.castView(view, R.id.clear_nick_name, "field 'clearNickName'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.clear_report_time, "field 'clearCReportTime' and method 'onViewClicked'");
        target.clearCReportTime = finder.castView(view, R.id.clear_report_time, "field 'clearCReportTime'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The list uses the platform id android.R.id.list instead of an app id.
        view = finder.findRequiredView(source, android.R.id.list, "field 'list'");
        target.list = finder.castView(view, android.R.id.list, "field 'list'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        // The search button is only looked up for its click listener. No field keeps it, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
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
        target.headerLeft = null;
        target.headerText = null;
        target.headerRightText = null;
        target.etNickName = null;
        target.etReportTime = null;
        target.clearNickName = null;
        target.clearCReportTime = null;
        target.list = null;
        target.refreshLayout = null;
    }
}
