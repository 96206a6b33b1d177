/*
 * Lists GoodsClassInfo.DataBean names. The single row whose position equals currentSelection gets
 * the main button shape and colour, and the others are drawn grey. setSelection moves the
 * highlight.
 */
package com.zensano.zensano.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.bean.GoodsClassInfo;

import liufan.dev.view.adapters.LBaseAdapter;

public class GoodsSelectAdapter  extends LBaseAdapter<GoodsClassInfo.DataBean, GoodsSelectAdapter.MViewHolder> {

    /**
     * Starts at -1, which no row position equals, so no row is highlighted at first. Being private
     * with no getter, only this adapter reads it.
     */
    private int currentSelection = -1;

    public GoodsSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(MViewHolder holder, GoodsClassInfo.DataBean data, int position) {
        holder.tv_content.setText(data.getName());
        if (currentSelection == position) {
            holder.tv_content.setBackgroundResource(R.drawable.btn_shape_main);
            holder.tv_content.setTextColor(getContext().getResources().getColor(R.color.shape));
        } else {
            holder.tv_content.setBackgroundResource(R.drawable.btn_shape_gray);
            holder.tv_content.setTextColor(getContext().getResources().getColor(R.color.gray_text));
        }
    }

    /**
     * Any int is accepted; a value outside the row range just leaves every row grey. All rows are
     * redrawn so the previous row loses its highlight.
     */
    public void setSelection(int pos) {
        currentSelection = pos;
        notifyDataSetChanged();
    }

    @Override
    protected MViewHolder createViewHolder(ViewGroup parent, int position) {
        return new MViewHolder(View.inflate(getContext(), R.layout.goods_select_adapter, null));
    }


    class MViewHolder extends LBaseAdapter.ViewHolder {
        private final TextView tv_content;

        public MViewHolder(View convertView) {
            super(convertView);
            tv_content = (TextView) get(R.id.tv_content);
        }
    }
}
