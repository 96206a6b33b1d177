/*
 * Wires HwActivity's view fields and click handler to the inflated layout. bind looks up each
 * required view by id in source, casts it into the matching field of target, and attaches
 * debouncing click listeners that forward to onViewClicked. unbind later clears the field
 * references.
 */
package com.zensano.zensano.activityorfragment.business.ydlb;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HwActivity$$ViewBinder<T extends HwActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        // The right header text is both a field and a click source, so one looked-up view is cast
        // into the field and also gets the listener. The description string names both uses, so a
        // missing view is reported against either.
        view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
        target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // header_left has no field; it is looked up only to send its clicks to onViewClicked,
        // which tells the two sources apart by view id.
        view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.headerText = null;
        target.headerRightText = null;
        target.etSearch = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
