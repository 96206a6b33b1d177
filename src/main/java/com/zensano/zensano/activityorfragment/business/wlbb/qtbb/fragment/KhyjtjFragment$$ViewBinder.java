/*
 * Looks up the fragment's views in the inflated layout source, assigns the four widgets to its
 * fields, and sends clicks on the left and right views to onViewClicked; unbind clears those
 * fields again.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;

public class KhyjtjFragment$$ViewBinder<T extends KhyjtjFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent, so every id used
        // here must exist in the layout the fragment inflates.
        view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
        target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
        target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
        view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
        target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
        view = finder.findRequiredView(source, R.id.left, "method 'onViewClicked'");
        // Both arrows share one handler, which tells them apart by view id; the debouncing
        // listener suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(
                        p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.right, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(
                        p0
                );
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four field references are cleared; the click listeners set in bind are not
        // removed here.
        target.smartTable = null;
        target.noData = null;
        target.llData = null;
        target.pageNum = null;
    }
}
