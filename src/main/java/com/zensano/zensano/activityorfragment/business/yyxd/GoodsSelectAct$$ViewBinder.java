/*
 * Wires the goods-selection screen's views into its fields and releases them again. bind looks up
 * each of twelve view ids in the source and stores the cast view in the matching field of the
 * target. unbind clears the same twelve fields, so the two methods must be kept in step whenever a
 * bound field is added or removed.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.view.View;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class GoodsSelectAct$$ViewBinder<T extends GoodsSelectAct> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is fetched with findRequiredView, which fails binding when the id is absent from the
     * source, and castView then converts the view to the field's declared type. The quoted string
     * names the field in the error raised on either failure. The single view local is reused for
     * every lookup.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
        target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
        target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
        view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
        target.gv = finder.castView(view, R.id.gv, "field 'gv'");
        view = finder.findRequiredView(source, R.id.goods_qty, "field 'goodsQty'");
        target.goodsQty = finder.castView(view, R.id.goods_qty, "field 'goodsQty'");
        view = finder.findRequiredView(source, R.id.goods_volume, "field 'goodsVolume'");
        target.goodsVolume = finder.castView(view, R.id.goods_volume, "field 'goodsVolume'");
        view = finder.findRequiredView(source, R.id.goods_pack, "field 'goodsPack'");
        target.goodsPack = finder.castView(view, R.id.goods_pack, "field 'goodsPack'");
        view = finder.findRequiredView(source, R.id.goods_weight, "field 'goodsWeight'");
        target.goodsWeight = finder.castView(view, R.id.goods_weight, "field 'goodsWeight'");
        view = finder.findRequiredView(source, R.id.now_pay, "field 'nowPay'");
        target.nowPay = finder.castView(view, R.id.now_pay, "field 'nowPay'");
        view = finder.findRequiredView(source, R.id.to_pay, "field 'toPay'");
        target.toPay = finder.castView(view, R.id.to_pay, "field 'toPay'");
        view = finder.findRequiredView(source, R.id.month_pay, "field 'monthPay'");
        target.monthPay = finder.castView(view, R.id.month_pay, "field 'monthPay'");
        view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
        target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    }

    /**
     * Nulls every field that bind set, so the activity holds no view references after unbinding.
     * Each field bound above needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.headerLeft = null;
        target.headerText = null;
        target.headerRightText = null;
        target.gv = null;
        target.goodsQty = null;
        target.goodsVolume = null;
        target.goodsPack = null;
        target.goodsWeight = null;
        target.nowPay = null;
        target.toPay = null;
        target.monthPay = null;
        target.btnSave = null;
    }
}
