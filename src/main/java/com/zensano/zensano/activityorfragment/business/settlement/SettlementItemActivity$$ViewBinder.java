/*
 * Connects the settlement screen's views to its fields. bind looks up each id in source, casts the
 * view to the field's type and stores it on the target, and unbind clears those fields again. Both
 * tab labels share one click path into onViewClicked.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * The target's view fields must be non-private and in this package, since this class assigns them
 * directly.
 */
public class SettlementItemActivity$$ViewBinder<T extends SettlementItemActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout, so a renamed id makes
        // binding fail instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
        target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
        target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
        view = finder.findRequiredView(source, R.id.Viewpager, "field 'Viewpager'");
        target.Viewpager = finder.castView(view, R.id.Viewpager, "field 'Viewpager'");
        view = finder.findRequiredView(source, R.id.tv_zd, "field 'tvZD' and method 'onViewClicked'");
        target.tvZD = finder.castView(view, R.id.tv_zd, "field 'tvZD'");
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // finished dispatching.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mx, "field 'tvMX' and method 'onViewClicked'");
        target.tvMX = finder.castView(view, R.id.tv_mx, "field 'tvMX'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls only the fields; the click listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.headerLeft = null;
        target.headerText = null;
        target.headerRightText = null;
        target.Viewpager = null;
        target.tvZD = null;
        target.tvMX = null;
    }
}
