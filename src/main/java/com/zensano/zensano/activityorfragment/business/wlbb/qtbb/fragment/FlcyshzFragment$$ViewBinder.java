/*
 * Connects FlcyshzFragment to its inflated layout. bind looks up four required views by id, casts
 * them into the fragment's fields, and sends taps on the left and right views to onViewClicked;
 * unbind drops those field references.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;

public class FlcyshzFragment$$ViewBinder<T extends FlcyshzFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // field in that error. A layout that loses any of these ids fails here at bind time.
        view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
        target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
        target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
        view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
        target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
        view = finder.findRequiredView(source, R.id.left, "method 'onViewClicked'");
        // ButterKnife's debouncing listener drops a tap that arrives while a previous tap is still
        // being handled, then passes the tapped view to onViewClicked.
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
