/*
 * Wires a YjFragment's views from its inflated layout. bind looks up each required view by id,
 * casts it into the matching fragment field, and sends clicks on the left and right buttons to the
 * fragment's onViewClicked. unbind clears the fields again. bind must run before the fragment
 * touches any of these fields.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;

public class YjFragment$$ViewBinder<T extends YjFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so every id
        // bound here must exist in the fragment's layout.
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
        // Both buttons share one handler, which tells them apart by view id. The debouncing
        // listener drops clicks that arrive in quick succession.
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
        // Only the fields are nulled; the click listeners stay on the two button views.
        target.smartTable = null;
        target.noData = null;
        target.llData = null;
        target.pageNum = null;
        target.etSearch = null;
    }
}
