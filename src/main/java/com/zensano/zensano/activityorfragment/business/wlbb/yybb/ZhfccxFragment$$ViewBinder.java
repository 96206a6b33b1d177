/*
 * Finds the three views the fragment needs in its inflated layout, casts them and stores them in
 * the fragment's package-private fields, and unbind clears the same fields. bind must run before
 * the fragment uses refreshLayout, recyclerView or ll. ButterKnife's findRequiredView throws if an
 * id is missing from the layout.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yybb;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ZhfccxFragment$$ViewBinder<T extends ZhfccxFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
    }

    /**
     * Nulls each bound field so the fragment keeps no reference to views after its layout is
     * released.
     */
    @Override public void unbind(T target) {
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll = null;
    }
}
