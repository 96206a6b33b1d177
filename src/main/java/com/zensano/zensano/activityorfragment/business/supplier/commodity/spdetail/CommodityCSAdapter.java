/*
 * Binds each CommodityDetailBean.DataBean.ProductParamsJsonBean to one row of the given layout. It
 * puts the parameter name in the name view and the item name in the code view, then hides two
 * image views.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;

import java.util.List;

public class CommodityCSAdapter extends BaseQuickAdapter<CommodityDetailBean.DataBean.ProductParamsJsonBean,BaseViewHolder> {



    public CommodityCSAdapter(int layoutResId, @Nullable List<CommodityDetailBean.DataBean.ProductParamsJsonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailBean.DataBean.ProductParamsJsonBean item) {


        // The suffixed getters are called exactly as named on ProductParamsJsonBean; their
        // suffixes differ from those in CSBean.
        helper.setText(R.id.name,item.get_$Product_params_idParam_name128());
        helper.setText(R.id.code,item.get_$Product_params_item_idParam_name13());
        helper.setGone(R.id.iv_next,false);
        // This hides iv_sl_xihao as well, while CommoditySl1Adapter hides only iv_next, so a
        // layout without this view id cannot be used here.
        helper.setGone(R.id.iv_sl_xihao,false);
    }
}
