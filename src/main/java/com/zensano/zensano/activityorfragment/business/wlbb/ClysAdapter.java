/*
 * Renders a list of ClysData records for a RecyclerView. The base adapter inflates layoutResId for
 * each row and calls convert with that row's item. convert copies nine of the item's getter values
 * into nine TextViews, looked up by id.
 */
package com.zensano.zensano.activityorfragment.business.wlbb;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YdDetailBean;

import java.util.List;

public class ClysAdapter extends BaseQuickAdapter<YdDetailBean.DataBean.ClysData, BaseViewHolder> {


    /**
     * The row layout must contain every view id that convert looks up.
     */
    public ClysAdapter(int layoutResId, @Nullable List<YdDetailBean.DataBean.ClysData> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, YdDetailBean.DataBean.ClysData item) {

        // Each getter result goes straight to its view, with no formatting or substitution.
        helper.setText(R.id.tyrq, item.getBill_date());
        helper.setText(R.id.fcsj, item.getDeparture_date());
        helper.setText(R.id.cc, item.getDeparture_batch());
        helper.setText(R.id.ch, item.getFlight_number());
        helper.setText(R.id.sj, item.getDriver_name());
        helper.setText(R.id.sjdh, item.getDriver_mobile());
        helper.setText(R.id.qswd, item.getStart_branch_name());
        helper.setText(R.id.mdwd, item.getEnd_branch_name());
        helper.setText(R.id.dzsj, item.getExpected_arrival_date());


    }


}
