/*
 * Connects the service-report row holder to its layout. bind looks up six required views by
 * resource id and casts each into the same-named TextView field of the holder, and unbind sets all
 * six back to null. The holder's constructor triggers this through ButterKnife.bind, so the fields
 * are ready before onBindViewHolder writes to them.
 */
package com.zensano.zensano.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class ServiceReportAdapter$ViewHolder$$ViewBinder<T extends ServiceReportAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id, or a view that is not a TextView, makes the lookup or the cast fail with
        // the quoted field description.
        view = finder.findRequiredView(source, R.id.zuijin, "field 'zuijin'");
        target.zuijin = finder.castView(view, R.id.zuijin, "field 'zuijin'");
        view = finder.findRequiredView(source, R.id.haoping, "field 'haoping'");
        target.haoping = finder.castView(view, R.id.haoping, "field 'haoping'");
        view = finder.findRequiredView(source, R.id.zhongping, "field 'zhongping'");
        target.zhongping = finder.castView(view, R.id.zhongping, "field 'zhongping'");
        view = finder.findRequiredView(source, R.id.chaping, "field 'chaping'");
        target.chaping = finder.castView(view, R.id.chaping, "field 'chaping'");
        view = finder.findRequiredView(source, R.id.zongji, "field 'zongji'");
        target.zongji = finder.castView(view, R.id.zongji, "field 'zongji'");
        view = finder.findRequiredView(source, R.id.haopinglv, "field 'haopinglv'");
        target.haopinglv = finder.castView(view, R.id.haopinglv, "field 'haopinglv'");
    }

    @Override
    public void unbind(T target) {
        target.zuijin = null;
        target.haoping = null;
        target.zhongping = null;
        target.chaping = null;
        target.zongji = null;
        target.haopinglv = null;
    }
}
