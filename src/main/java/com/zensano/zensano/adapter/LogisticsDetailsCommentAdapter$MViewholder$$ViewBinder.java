/*
 * Connects the comment row holder to its layout. bind looks up each of the five required views by
 * resource id in the source and casts it into the matching holder field, and unbind clears those
 * same fields. The holder's constructor calls ButterKnife.bind, so the fields are set before any
 * row data is written to them.
 */
package com.zensano.zensano.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

import liufan.dev.view.common.imageview.RoundedImageView;

public class LogisticsDetailsCommentAdapter$MViewholder$$ViewBinder<T extends LogisticsDetailsCommentAdapter.MViewholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout lacking any of these views stops binding at that lookup.
        view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
        target.logo = finder.castView(view, R.id.logo, "field 'logo'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.zan, "field 'zan'");
        target.zan = finder.castView(view, R.id.zan, "field 'zan'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        target.logo = null;
        target.name = null;
        target.time = null;
        target.zan = null;
        target.content = null;
    }
}
