/*
 * Connects a ZxzjllFragment to its inflated views. bind looks up each required view by id, casts
 * it into the matching fragment field, and gives the left and right controls debounced click
 * listeners that both call the fragment's onViewClicked. unbind clears the four view fields so the
 * fragment stops referring to them. The fragment can only use these fields between bind and
 * unbind.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;

public class ZxzjllFragment$$ViewBinder<T extends ZxzjllFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView makes binding fail when an id is missing from the source, so the layout
        // must contain all six ids.
        view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
        target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
        target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
        view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
        target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
        // Both controls forward to one method; the fragment tells left from right by the clicked
        // view's id.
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
