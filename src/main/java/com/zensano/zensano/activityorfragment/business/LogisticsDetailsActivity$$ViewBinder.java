/*
 * Connects the news-detail screen's layout views to the fields of a LogisticsDetailsActivity and
 * routes their clicks. bind looks up each view by resource id in source, casts it to the field's
 * type and stores it on target. Five views (commit, ll_collent, ll_comment, ll_share, header_left)
 * also get a debounced listener that forwards to target.onViewClicked, which tells them apart by
 * id. unbind nulls the twenty fields again, so bind must run before any of them is used.
 */
package com.zensano.zensano.activityorfragment.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * 物流详情
 */
public class LogisticsDetailsActivity$$ViewBinder<T extends LogisticsDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView call fails, rather than
        // returning null, when the id is absent, and its last argument names the field in that
        // failure message.
        View view;
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");

            target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");

        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");

            target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");

        view = finder.findRequiredView(source, R.id.title, "field 'title'");

            target.title = finder.castView(view, R.id.title, "field 'title'");

        view = finder.findRequiredView(source, R.id.logo, "field 'logo'");

            target.logo = finder.castView(view, R.id.logo, "field 'logo'");

        view = finder.findRequiredView(source, R.id.name, "field 'name'");

            target.name = finder.castView(view, R.id.name, "field 'name'");

        view = finder.findRequiredView(source, R.id.time, "field 'time'");

            target.time = finder.castView(view, R.id.time, "field 'time'");

        view = finder.findRequiredView(source, R.id.context, "field 'context'");

            target.context = finder.castView(view, R.id.context, "field 'context'");

        view = finder.findRequiredView(source, R.id.all, "field 'all'");

            target.all = finder.castView(view, R.id.all, "field 'all'");

        view = finder.findRequiredView(source, R.id.image, "field 'image'");

            target.image = finder.castView(view, R.id.image, "field 'image'");

        // The list uses the platform id android.R.id.list, not an app resource, so the layout must
        // declare that id for this lookup to succeed.
        view = finder.findRequiredView(source, android.R.id.list, "field 'list'");

            target.list = finder.castView(view, android.R.id.list, "field 'list'");

        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");

            target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");

        // Views that are both a field and a click target carry a description naming both uses, so
        // a missing view is reported for either.
        view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = finder.castView(view, R.id.commit, "field 'commit'");
        // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap reaches
        // onViewClicked once, for example opening only one comment dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.collentimage, "field 'collentimage'");

            target.collentimage = finder.castView(view, R.id.collentimage, "field 'collentimage'");

        view = finder.findRequiredView(source, R.id.textcollent, "field 'textcollent'");

            target.textcollent = finder.castView(view, R.id.textcollent, "field 'textcollent'");

        view = finder.findRequiredView(source, R.id.ll_collent, "field 'llCollent' and method 'onViewClicked'");
        target.llCollent = finder.castView(view, R.id.ll_collent, "field 'llCollent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.textcomment, "field 'textcomment'");

            target.textcomment = finder.castView(view, R.id.textcomment, "field 'textcomment'");

        view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
        target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.listitem, "field 'listitem'");

            target.listitem = finder.castView(view, R.id.listitem, "field 'listitem'");

        view = finder.findRequiredView(source, R.id.commodityDetail, "field 'commodityDetail'");

            target.commodityDetail = finder.castView(view, R.id.commodityDetail, "field 'commodityDetail'");

        // header_left is bound only for its click, with no field, so unbind has nothing to clear
        // for it; its listener leads the activity to finish.
        view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views; the click listeners
        // set in bind stay on the views themselves.
        target.headerText = null;
        target.scrollView = null;
        target.title = null;
        target.logo = null;
        target.name = null;
        target.time = null;
        target.context = null;
        target.all = null;
        target.image = null;
        target.list = null;
        target.refreshLayout = null;
        target.commit = null;
        target.collentimage = null;
        target.textcollent = null;
        target.llCollent = null;
        target.textcomment = null;
        target.llComment = null;
        target.llShare = null;
        target.listitem = null;
        target.commodityDetail = null;
    }
}
