/*
 * Binds the views of a DskFragment layout into its fields and sends clicks on the left and right
 * views to its onViewClicked method. unbind clears the view fields again. bind has to run before
 * the fragment reads any of these fields.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class DskFragment$$ViewBinder<T extends DskFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is missing from the source layout. The quoted text names
        // the field in that error message.
        view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
        target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
        target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
        view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
        target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");

        view = finder.findRequiredView(source, R.id.left, "method 'onViewClicked'");
        // The left and right views share one target method, which tells them apart by view id. The
        // debouncing listener drops a second click that arrives before the first has been handled,
        // so a quick double tap does not start two page loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.right, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. The click listeners set in bind stay on their
        // views.
        target.smartTable = null;
        target.noData = null;
        target.llData = null;
        target.pageNum = null;
        target.etSearch = null;
    }
}
