/*
 * Binds the views of CommodityDetailActivity's layout to its fields, wires its click handlers, and
 * clears those fields again. bind looks up each view by id in source through the Finder, casts it
 * to the field's type and stores it on the target. Four of the views also get a click listener
 * that forwards to target.onViewClicked, which tells them apart by view id. unbind is meant to
 * follow bind and resets every field bind set to null, so the target stops holding view
 * references.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class CommodityDetailActivity$$ViewBinder<T extends CommodityDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed sequence. The description string passed with each id names the
     * field or method that needs the view, so a view missing from the layout is reported by that
     * name through ButterKnife's required-view check instead of showing up later as a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reassigned for every lookup, so each setOnClickListener call must come directly
        // after the lookup of the view it belongs to.
        View view;
        view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
        target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
        // DebouncingOnClickListener filters out rapid repeated taps, so a fast double tap on the
        // back arrow does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        view = finder.findRequiredView(source, R.id.sp_name, "field 'spName'");
        target.spName = finder.castView(view, R.id.sp_name, "field 'spName'");
        view = finder.findRequiredView(source, R.id.sp_custom, "field 'spCustom'");
        target.spCustom = finder.castView(view, R.id.sp_custom, "field 'spCustom'");
        view = finder.findRequiredView(source, R.id.sp_code, "field 'spCode'");
        target.spCode = finder.castView(view, R.id.sp_code, "field 'spCode'");
        view = finder.findRequiredView(source, R.id.sp_describe, "field 'spDescribe'");
        target.spDescribe = finder.castView(view, R.id.sp_describe, "field 'spDescribe'");
        view = finder.findRequiredView(source, R.id.sp_check_state, "field 'spCheckState'");
        target.spCheckState = finder.castView(view, R.id.sp_check_state, "field 'spCheckState'");
        view = finder.findRequiredView(source, R.id.sp_abstract, "field 'spAbstract'");
        target.spAbstract = finder.castView(view, R.id.sp_abstract, "field 'spAbstract'");
        view = finder.findRequiredView(source, R.id.sp_img, "field 'spImg'");
        target.spImg = finder.castView(view, R.id.sp_img, "field 'spImg'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.sp_sx_recyclerView, "field 'spSxRecyclerView'");
        target.spSxRecyclerView = finder.castView(view, R.id.sp_sx_recyclerView, "field 'spSxRecyclerView'");
        view = finder.findRequiredView(source, R.id.sp_cs_recyclerView, "field 'spCsRecyclerView'");
        target.spCsRecyclerView = finder.castView(view, R.id.sp_cs_recyclerView, "field 'spCsRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_sl, "field 'llSl'");
        target.llSl = finder.castView(view, R.id.ll_sl, "field 'llSl'");
        // rl_sl is both stored in rlSl and given a listener; onViewClicked uses its id to toggle
        // the instance list section.
        view = finder.findRequiredView(source, R.id.rl_sl, "field 'rlSl' and method 'onViewClicked'");
        target.rlSl = finder.castView(view, R.id.rl_sl, "field 'rlSl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
        target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
        view = finder.findRequiredView(source, R.id.rl_sp_sx_list, "field 'rlSpSxList'");
        target.rlSpSxList = finder.castView(view, R.id.rl_sp_sx_list, "field 'rlSpSxList'");
        view = finder.findRequiredView(source, R.id.rl_sp_cs_list, "field 'rlSpCsList'");
        target.rlSpCsList = finder.castView(view, R.id.rl_sp_cs_list, "field 'rlSpCsList'");
        view = finder.findRequiredView(source, R.id.iv_sl, "field 'ivSl'");
        target.ivSl = finder.castView(view, R.id.iv_sl, "field 'ivSl'");
        view = finder.findRequiredView(source, R.id.iv_sp_sx, "field 'ivSpSx'");
        target.ivSpSx = finder.castView(view, R.id.iv_sp_sx, "field 'ivSpSx'");
        view = finder.findRequiredView(source, R.id.iv_sp_cs, "field 'ivSpCs'");
        target.ivSpCs = finder.castView(view, R.id.iv_sp_cs, "field 'ivSpCs'");
        view = finder.findRequiredView(source, R.id.spbq, "field 'spbq'");
        target.spbq = finder.castView(view, R.id.spbq, "field 'spbq'");
        view = finder.findRequiredView(source, R.id.sppp, "field 'sppp'");
        target.sppp = finder.castView(view, R.id.sppp, "field 'sppp'");
        view = finder.findRequiredView(source, R.id.spgg, "field 'spgg'");
        target.spgg = finder.castView(view, R.id.spgg, "field 'spgg'");
        // rl_sp_sx and rl_sp_cs are looked up only for their listeners and have no field, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.rl_sp_sx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_sp_cs, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the same fields bind assigned but leaves the click listeners attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.headerLeft = null;
        target.headerText = null;
        target.spName = null;
        target.spCustom = null;
        target.spCode = null;
        target.spDescribe = null;
        target.spCheckState = null;
        target.spAbstract = null;
        target.spImg = null;
        target.recyclerView = null;
        target.spSxRecyclerView = null;
        target.spCsRecyclerView = null;
        target.llSl = null;
        target.rlSl = null;
        target.rlList = null;
        target.rlSpSxList = null;
        target.rlSpCsList = null;
        target.ivSl = null;
        target.ivSpSx = null;
        target.ivSpCs = null;
        target.spbq = null;
        target.sppp = null;
        target.spgg = null;
    }
}
