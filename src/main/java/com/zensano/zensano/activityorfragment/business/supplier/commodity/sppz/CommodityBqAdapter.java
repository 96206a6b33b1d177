/*
 * Shows product tags, each with a check box whose state lives in the tag bean's check flag.
 * Binding copies the flag onto the check box, and tapping the row toggles the flag and the box
 * together, so the selection can be read back from the beans.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;

import java.util.List;

public class CommodityBqAdapter extends BaseQuickAdapter<CommodityDeployBean.DataBean.ProductTagJsonBean, BaseViewHolder> {

    public CommodityBqAdapter(int layoutResId, @Nullable List<CommodityDeployBean.DataBean.ProductTagJsonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDeployBean.DataBean.ProductTagJsonBean item) {
        helper.setText(R.id.name, item.getTag_name());
        // Set on each bind so a recycled view never keeps a color from earlier use.
        helper.setTextColor(R.id.name, Color.parseColor("#333333"));
        if (item.isCheck()) {
            helper.setChecked(R.id.checkbox, true);
        } else {
            helper.setChecked(R.id.checkbox, false);
        }
        // The handler closes over this bind's item, and rebinding replaces it, so a recycled row
        // toggles only its current bean.
        helper.getView(R.id.rl).setOnClickListener(view -> {
            if (item.isCheck()) {
                item.setCheck(false);
                helper.setChecked(R.id.checkbox, false);
            } else {
                item.setCheck(true);
                helper.setChecked(R.id.checkbox, true);
            }
        });
    }
}
