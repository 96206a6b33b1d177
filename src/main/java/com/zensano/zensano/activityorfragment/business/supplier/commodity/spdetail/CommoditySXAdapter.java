/*
 * Feeds a list of product attribute beans into RecyclerView rows, writing each attribute's name
 * and code into two TextViews and hiding both icons.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;

import java.util.List;

public class CommoditySXAdapter extends BaseQuickAdapter<CommodityDetailBean.DataBean.ProductAttributeJsonBean,BaseViewHolder> {

    public CommoditySXAdapter(int layoutResId, @Nullable List<CommodityDetailBean.DataBean.ProductAttributeJsonBean> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for each bound row; setGone with false sets a view to GONE, so
     * attribute rows show neither iv_next nor iv_sl_xihao.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailBean.DataBean.ProductAttributeJsonBean item) {
        helper.setText(R.id.name,item.get_$Product_attribute_idParam_name154())
                .setText(R.id.code,item.get_$Product_attribute_item_idParam_name33())
                .setGone(R.id.iv_next,false)
                .setGone(R.id.iv_sl_xihao,false)
        ;
    }
}
