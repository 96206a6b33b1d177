/*
 * Shows a list of report items. createViewHolder builds a holder from one inflated row layout and
 * ButterKnife fills its view fields; bindViewHolder then receives each item with its position and
 * sets the texts and click handlers. Edit, delete and like taps go to one optional
 * OnItemClickListener as the row position, and the caller maps that position back to its own data.
 */
package com.zensano.zensano.adapter.action;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.zensano.zensano.bean.action.ReportListBean;

import liufan.dev.view.adapters.LBaseAdapter;

public class ActionAdapter extends LBaseAdapter<ReportListBean.DataBean, ActionAdapter.MViewholder> {
    /**
     * May stay null. Each click handler checks it when the tap happens, so a listener set after
     * binding still receives later taps.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    public ActionAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void bindViewHolder(MViewholder holder, ReportListBean.DataBean item, int position) {
        // The nickname gets a fixed prefix; the other texts are set exactly as the item returns
        // them.
        holder.reportNickName.setText("汇报人：" + item.getUser_nickname());
        holder.reportTime.setText(item.getReport_date());
        holder.reportContent.setText(item.getReport_content());
        holder.routineType.setText(item.getRoutine_type());
        holder.readCount.setText(item.getReading_count());
        holder.likeCount.setText(item.getLike_count());
        // Each handler captures the position passed to this call, so the reported index is the one
        // from the most recent bind of this holder.
        holder.editAction.setOnClickListener((v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onEditClick(position);
            }
        }));
        holder.deleteAction.setOnClickListener((v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onDeleteClick(position);
            }
        }));
        holder.llLike.setOnClickListener((v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onLikeClick(position);
            }
        }));
    }

    @Override
    protected MViewholder createViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the row is not attached to any view group here and is
        // handed to the holder as is.
        return new MViewholder(View.inflate(getContext(), R.layout.activity_caction_item, null));
    }

    class MViewholder extends ViewHolder {
        @Bind(R.id.report_nick_name)
        TextView reportNickName;
        @Bind(R.id.report_time)
        TextView reportTime;
        @Bind(R.id.report_content)
        TextView reportContent;
        @Bind(R.id.routine_type)
        TextView routineType;
        @Bind(R.id.read_count)
        TextView readCount;
        @Bind(R.id.like_count)
        TextView likeCount;
        @Bind(R.id.edit_action)
        TextView editAction;
        @Bind(R.id.delete_action)
        TextView deleteAction;
        @Bind(R.id.ll_like)
        LinearLayout llLike;

        public MViewholder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    public interface OnItemClickListener {
        void onEditClick(int position);

        void onDeleteClick(int position);

        void onLikeClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
