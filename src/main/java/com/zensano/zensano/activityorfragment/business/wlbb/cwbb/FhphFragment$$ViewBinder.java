/*
 * Wires a FhphFragment to its inflated layout. bind looks up the table, the empty-state text, the
 * data container and the page label by id and stores them in the fragment's fields. It then gives
 * the left and right arrows debounced click listeners that both forward to onViewClicked, which
 * tells them apart by view id. unbind clears the four view fields so the fragment stops holding
 * the views; the click listeners stay on the views.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cwbb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;

public class FhphFragment$$ViewBinder<T extends FhphFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent, so each of
        // these views must exist in the layout.
        view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
        target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
        target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
        view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
        target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
        view = finder.findRequiredView(source, R.id.left, "method 'onViewClicked'");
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
        target.smartTable = null;
        target.noData = null;
        target.llData = null;
        target.pageNum = null;
    }
}
