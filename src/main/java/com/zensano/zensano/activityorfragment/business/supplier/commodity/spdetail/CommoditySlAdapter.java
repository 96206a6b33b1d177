/*
 * Feeds product instance beans into RecyclerView rows using the same row ids as the attribute
 * adapter, with the product name in name and the unit in code.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;

import java.util.List;

public class CommoditySlAdapter extends BaseQuickAdapter<CommodityDetailBean.DataBean.ProductInstanceJsonBean,BaseViewHolder> {

    public CommoditySlAdapter(int layoutResId, @Nullable List<CommodityDetailBean.DataBean.ProductInstanceJsonBean> data) {
        super(layoutResId, data);
    }

    /**
     * Unlike the attribute rows, iv_next stays visible here, while iv_sl_xihao is set to GONE.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailBean.DataBean.ProductInstanceJsonBean item) {
        helper.setText(R.id.name,item.getProduct_name())
                .setText(R.id.code,item.getUnit())
                .setGone(R.id.iv_next,true)
                .setGone(R.id.iv_sl_xihao,false)
        ;
    }
}
