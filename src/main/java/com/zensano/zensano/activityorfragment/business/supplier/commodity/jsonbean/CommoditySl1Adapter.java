/*
 * Binds each SXBean.ProductAttributeJsonBean to one row of the given layout. The name view shows
 * the attribute name and the code view shows the attribute item name.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;

import java.util.List;

public class CommoditySl1Adapter extends BaseQuickAdapter<SXBean.ProductAttributeJsonBean,BaseViewHolder> {
    public CommoditySl1Adapter(int layoutResId, @Nullable List<SXBean.ProductAttributeJsonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SXBean.ProductAttributeJsonBean item) {
            helper.setText(R.id.name,item.getProduct_attribute_param_name());
            helper.setText(R.id.code,item.getProduct_attribute_item_param_name());
            // setGone with false sets the view to GONE, so this row never shows the iv_next image.
            helper.setGone(R.id.iv_next,false);
    }
}
