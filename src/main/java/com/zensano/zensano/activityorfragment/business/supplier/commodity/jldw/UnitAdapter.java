/*
 * Shows each UnitBean.DataBean as one row of the given layout; BaseQuickAdapter calls convert for
 * every bound row, which puts the unit name into the row's R.id.name text view.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.jldw;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;

import java.util.List;

public class UnitAdapter extends BaseQuickAdapter<UnitBean.DataBean, BaseViewHolder> {

    public UnitAdapter(int layoutResId, @Nullable List<UnitBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UnitBean.DataBean item) {
        helper.setText(R.id.name, item.getUnit_name());
    }
}
