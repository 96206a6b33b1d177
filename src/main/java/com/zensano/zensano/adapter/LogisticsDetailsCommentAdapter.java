/*
 * Shows a list of comment entries, each row carrying an avatar, author nickname, creation time,
 * text and a zan icon whose image follows the entry's liked flag. createViewHolder inflates the
 * row layout, the holder binds its views and wires the zan click, and bindViewHolder fills the row
 * from one NewsCommentBean.DataBean. Zan taps are forwarded as a row position to whatever listener
 * was last set with setOnItemClickListener.
 */
package com.zensano.zensano.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.zensano.zensano.bean.NewsCommentBean;
import com.zensano.zensano.utils.GlideUtil;

import liufan.dev.view.adapters.LBaseAdapter;
import liufan.dev.view.common.imageview.RoundedImageView;

public class LogisticsDetailsCommentAdapter extends LBaseAdapter<NewsCommentBean.DataBean,LogisticsDetailsCommentAdapter.MViewholder> {
    public LogisticsDetailsCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public MViewholder createViewHolder(ViewGroup parent, int viewType) {
        return new MViewholder(View.inflate(getContext(), R.layout.logistics_details_comment_item,null));
    }

    @Override
    public void bindViewHolder(MViewholder holder, NewsCommentBean.DataBean data, int position) {
        holder.name.setText(data.getUser_nickname());
        holder.time.setText(data.getCreate_date());
        holder.content.setText(data.getContent());
        // Every bind sets one of the two images, so a recycled row never keeps the previous
        // entry's icon.
        if (data.isIsLiked()){
            holder.zan.setImageResource(R.mipmap.zan3);
        }else {
            holder.zan.setImageResource(R.mipmap.zan);
        }
        GlideUtil.loadImgTwo(holder.logo,data.getHead_img());

    }


    class MViewholder extends LBaseAdapter.ViewHolder{
        @Bind(R.id.logo)
        RoundedImageView logo;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.zan)
        ImageView zan;
        @Bind(R.id.content)
        TextView content;
        public MViewholder(View convertView) {
            super(convertView);
            ButterKnife.bind(this,convertView);
            // With no listener set a tap does nothing; the position is read through
            // getCurrentPosition when the tap happens, not when the row was bound.
            zan.setOnClickListener(v -> {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onzanClick(getCurrentPosition());
            });
        }
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public interface OnItemClickListener {
        void onzanClick(int position);
    }



}
