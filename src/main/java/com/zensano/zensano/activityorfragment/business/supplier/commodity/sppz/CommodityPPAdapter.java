/*
 * Shows brand entries as rows, each with its name in a fixed dark grey and a checkbox that mirrors
 * the bean's check flag. Tapping a row flips the flag and the checkbox together, so the chosen
 * brands can be read back from the data list.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;

import java.util.List;

public class CommodityPPAdapter extends BaseQuickAdapter<CommodityDeployBean.DataBean.ProductBrandJsonBean, BaseViewHolder> {


    public CommodityPPAdapter(int layoutResId, @Nullable List<CommodityDeployBean.DataBean.ProductBrandJsonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDeployBean.DataBean.ProductBrandJsonBean item) {
        helper.setText(R.id.name,item.getBrand_name());
        helper.setTextColor(R.id.name, Color.parseColor("#333333"));
        // The state is reapplied from the bean because rows are recycled.
        if (item.isCheck()){
            helper.setChecked(R.id.checkbox,true);
        }else {
            helper.setChecked(R.id.checkbox,false);
        }

        helper.getView(R.id.rl).setOnClickListener(v -> {
            if (item.isCheck()){
                item.setCheck(false);
                helper.setChecked(R.id.checkbox,false);
            }else {
                item.setCheck(true);
                helper.setChecked(R.id.checkbox,true);
            }
        });
    }
}
