/*
 * Connects a CommodityAdapter.MViewholder to the views of one commodity row: bind looks up each
 * view by its id in the source and stores it in the matching holder field, and unbind clears those
 * same fields. The holder's constructor reaches this class through ButterKnife.bind(this,
 * convertView), which passes a Finder for a plain View. Every field set in bind is nulled in
 * unbind, so the two methods must keep listing the same fields.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class CommodityAdapter$MViewholder$$ViewBinder<T extends CommodityAdapter.MViewholder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the quoted field, if the id is absent from the row, so
        // all nine ids must exist in the inflated row layout; castView then casts to the field's
        // declared type and also names the field if the cast fails.
        View view;
        view = finder.findRequiredView(source, R.id.commodity_img, "field 'commodityImg'");
        target.commodityImg = finder.castView(view, R.id.commodity_img, "field 'commodityImg'"
        );
        view = finder.findRequiredView(source, R.id.commodity_code, "field 'commodityCode'");
        target.commodityCode = finder.castView(view, R.id.commodity_code, "field 'commodityCode'"
        );
        view = finder.findRequiredView(source, R.id.commodity_describe, "field 'commodityDescribe'");
        target.commodityDescribe = finder.castView(view, R.id.commodity_describe, "field 'commodityDescribe'"
        );
        view = finder.findRequiredView(source, R.id.commodity_name, "field 'commodityName'");
        target.commodityName = finder.castView(view, R.id.commodity_name, "field 'commodityName'"
        );
        view = finder.findRequiredView(source, R.id.commodity_custom, "field 'commoditCustom'");
        target.commoditCustom = finder.castView(view, R.id.commodity_custom, "field 'commoditCustom'"
        );
        view = finder.findRequiredView(source, R.id.commodity_audit_state, "field 'commoditAuditState'");
        target.commoditAuditState = finder.castView(view, R.id.commodity_audit_state, "field 'commoditAuditState'"
        );
        view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
        target.edit = finder.castView(view, R.id.edit, "field 'edit'"
        );
        view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
        target.delete = finder.castView(view, R.id.delete, "field 'delete'"
        );
        view = finder.findRequiredView(source, R.id.ll_edit_delete, "field 'll_edit_delete'");
        target.ll_edit_delete = finder.castView(view, R.id.ll_edit_delete, "field 'll_edit_delete'"
        );
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the row views be released while the holder object itself
        // may still be held.
        target.commodityImg = null;
        target.commodityCode = null;
        target.commodityDescribe = null;
        target.commodityName = null;
        target.commoditCustom = null;
        target.commoditAuditState = null;
        target.edit = null;
        target.delete = null;
        target.ll_edit_delete = null;
    }
}
