/*
 * Connects the views of RateActivity's layout to its fields and sends their clicks to one handler.
 * bind looks up each id in source through the Finder and casts the view into the matching target
 * field. For clickable views it also attaches a DebouncingOnClickListener that passes the clicked
 * view to target.onViewClicked, which branches on the view's id. unbind nulls every field that
 * bind set; it detaches no listeners.
 */
package com.zensano.zensano.activityorfragment.business.rate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;
import com.zensano.zensano.view.IconFontTextView;

/**
 * The bound T extends RateActivity, so this binder serves RateActivity and any subclass and can
 * write its package-private fields directly.
 */
public class RateActivity$$ViewBinder<T extends RateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the bound layout, so every id used here
        // must exist there. The description string names the field and method that needed the view
        // and appears in that error.
        view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
        target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
        // The debouncing listener drops a second click that arrives before the first has finished
        // dispatching, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
        target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
        target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
        view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
        // castView checks only the runtime class, so the SmartTable's generic row type is not
        // verified here, because generics are erased.
        target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
        view = finder.findRequiredView(source, R.id.ll_month, "field 'llMonth'");
        target.llMonth = finder.castView(view, R.id.ll_month, "field 'llMonth'");
        view = finder.findRequiredView(source, R.id.et_month, "field 'etMonth' and method 'onViewClicked'");
        target.etMonth = finder.castView(view, R.id.et_month, "field 'etMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clear_month, "field 'clearMonth' and method 'onViewClicked'");
        target.clearMonth = finder.castView(view, R.id.clear_month, "field 'clearMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
        target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.clear_name, "field 'clearName' and method 'onViewClicked'");
        target.clearName = finder.castView(view, R.id.clear_name, "field 'clearName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.two_search, "field 'twoSearch' and method 'onViewClicked'");
        target.twoSearch = finder.castView(view, R.id.two_search, "field 'twoSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.header_right_text, "field 'headRightText'");
        target.headRightText = finder.castView(view, R.id.header_right_text, "field 'headRightText'");
        view = finder.findRequiredView(source, R.id.dataType, "field 'dataType' and method 'onViewClicked'");
        target.dataType = finder.castView(view, R.id.dataType, "field 'dataType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // R.id.left and R.id.right have no field; they are looked up only to attach the listener
        // that pages backward and forward in onViewClicked.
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

    /**
     * Only fields are cleared; the click listeners set in bind still capture target until the
     * views themselves are released.
     */
    @Override
    public void unbind(T target) {
        target.headerLeft = null;
        target.pageNum = null;
        target.headerText = null;
        target.noData = null;
        target.llData = null;
        target.smartTable = null;
        target.llMonth = null;
        target.etMonth = null;
        target.clearMonth = null;
        target.llName = null;
        target.etName = null;
        target.tvName = null;
        target.clearName = null;
        target.twoSearch = null;
        target.headRightText = null;
        target.dataType = null;
    }
}
