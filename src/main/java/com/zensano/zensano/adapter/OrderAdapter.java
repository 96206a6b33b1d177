/*
 * Lays out order-status tiles, each showing a count and a name from one
 * NavDataByRoleBean.DataBean, with every tile's width forced to a quarter of the screen width,
 * which is read once in the constructor.
 */
package com.zensano.zensano.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liufan.utils.ScreenUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.bean.NavDataByRoleBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<NavDataByRoleBean.DataBean, BaseViewHolder> {
    private int width;
    public OrderAdapter(int layoutResId, List<NavDataByRoleBean.DataBean> data, Context mContext) {
        super(layoutResId, data);
        width = ScreenUtils.getScreenWidth(mContext);



    }

    @Override
    protected void convert(BaseViewHolder helper, NavDataByRoleBean.DataBean item) {
        ViewGroup.LayoutParams linearParams = helper.getView(R.id.states).getLayoutParams(); //取控件当前的布局参数
        // Integer division, so a 1080-pixel-wide screen gives 270 and any remainder is dropped.
        linearParams.width = width/4;// 控件的宽强制设成屏幕宽的四分之一
        helper.getView(R.id.states).setLayoutParams(linearParams);
        // Appending an empty string turns the count into text, and a null name shows as "null".
        helper.setText(R.id.num, item.getCount()+"")
                .setText(R.id.state, item.getName()+"");

    }

}
