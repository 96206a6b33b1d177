/*
 * Connects FhryjFragment to its layout. bind looks up four views by id and stores them in the
 * fragment's fields. It also gives the left and right buttons debounced click listeners that both
 * call the fragment's onViewClicked, which tells them apart by view id. unbind later clears those
 * fields.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjfx.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * 对FhryjFragment进行注解绑定，方便省掉findViewById等的初始化操作
 */
public class FhryjFragment$$ViewBinder<T extends FhryjFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
        target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
        target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
        view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
        target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
        // The same handler serves both buttons. The debouncing listener drops rapid repeat taps,
        // so a double tap does not request two pages.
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
     * Only the four field references are cleared. The click listeners set in bind stay on the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.smartTable = null;
        target.noData = null;
        target.llData = null;
        target.pageNum = null;

    }
}
