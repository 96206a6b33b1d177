/*
 * Binds each seller order detail to one list row, writing its line number, goods code and name,
 * quantity, stock state, category and remark into the row's text views. A tap on the row's node
 * view goes to the listener registered through setOnCodeClickListener, as the row's adapter
 * position.
 */
package com.zensano.zensano.activityorfragment.business.ddcx;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;
import com.zensano.zensano.bean.OrderqueryBean;

import java.util.List;

public class OrderItemChildAdapter extends BaseQuickAdapter<OrderqueryBean.DataBean.SellerOrderDetailsBean, BaseViewHolder> {

    public OrderItemChildAdapter(int layoutResId, @Nullable List<OrderqueryBean.DataBean.SellerOrderDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderqueryBean.DataBean.SellerOrderDetailsBean bean) {
        // Joining with an empty string turns a non-text value into its string form before it
        // reaches setText.
        holder.setText(R.id.num, bean.getLine_number() + "");
        holder.setText(R.id.goodnum, bean.getGoods_code());
        holder.setText(R.id.goodname, bean.getGoods_name());
        holder.setText(R.id.ordernum, bean.getQuantity() + "");
        holder.setText(R.id.centernum, bean.getGood_item_stock_state() + "");
        holder.setText(R.id.regionnum, bean.getGood_item_category() + "");
        holder.setText(R.id.tips, bean.getDetail_remark());
        // The click handler is set again on each bind and reads the position when the tap happens,
        // so a recycled row reports the item it shows now. With no listener registered, the tap is
        // ignored.
        holder.getView(R.id.node).setOnClickListener(view -> {
            if(mOnCodeClickListener != null){
                mOnCodeClickListener.OnCodeClick(holder.getPosition());
            }
        });
    }


    /**
     * Stays null until setOnCodeClickListener is called, which is why the click handler checks it
     * first.
     */
    OnCodeClickListener mOnCodeClickListener;

    /**
     * 设置监听器
     */
    public void setOnCodeClickListener(OnCodeClickListener onItemsClickListener) {
        mOnCodeClickListener = onItemsClickListener;
    }

    /**
     * 条目点击接口
     */
    public interface OnCodeClickListener {
        /**
         * 条目点击
         *
         * @param position 条目位置
         */
        void OnCodeClick(int position);

    }
}
