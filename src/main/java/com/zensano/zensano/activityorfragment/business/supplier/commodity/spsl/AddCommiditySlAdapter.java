/*
 * Binds each product instance bean to a display-only row showing its product name and its unit.
 * The adapter sets no click handling.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spsl;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean.AddCommoditySlBean;

import java.util.List;

public class AddCommiditySlAdapter extends BaseQuickAdapter<AddCommoditySlBean.ProductInstanceJsonBean, BaseViewHolder>{

    public AddCommiditySlAdapter(int layoutResId, @Nullable List<AddCommoditySlBean.ProductInstanceJsonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddCommoditySlBean.ProductInstanceJsonBean item) {

        helper.setText(R.id.name,item.getProduct_name());
        // The unit value is written into the view whose id is code.
        helper.setText(R.id.code,item.getUnit());

    }
}
