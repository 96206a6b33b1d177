package com.zensano.zensano.view.communication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensano.zensano.view.communication.cn.CNPinyin;
import com.zensano.zensano.view.communication.search.Contact;
import com.zensano.zensano.view.communication.stickyheader.StickyHeaderAdapter;

import java.util.List;

/**
 * Contact rows (the name) grouped under their pinyin letter; the letter headers are drawn by
 * StickyHeaderDecoration. The list is held, not copied: callers change it and notify.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder>
        implements StickyHeaderAdapter<ContactAdapter.HeaderHolder> {

    private final List<CNPinyin<Contact>> cnPinyinList;
    private OnItemClickListener onItemClickListener;

    public ContactAdapter(List<CNPinyin<Contact>> cnPinyinList) {
        this.cnPinyinList = cnPinyinList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return cnPinyinList.size();
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = text(parent.getContext(), 15, Color.parseColor("#333333"), Color.WHITE, 15);
        final ContactHolder holder = new ContactHolder(name);
        name.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onClick(position);
            }
        });
        name.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onlongclick(position);
            }
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        holder.tv_name.setText(cnPinyinList.get(position).data.chinese());
    }

    @Override
    public long getHeaderId(int adapterPos) {
        return cnPinyinList.get(adapterPos).getFirstChar();
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(text(parent.getContext(), 13, Color.parseColor("#999999"), Color.parseColor("#F2F2F2"), 5));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder vh, int adapterPos) {
        vh.tv_header.setText(String.valueOf(cnPinyinList.get(adapterPos).getFirstChar()));
    }

    /**
     * Full-width single-line text with the given size (sp), colours and vertical padding (dp).
     */
    static TextView text(Context context, int sp, int color, int background, int padDp) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setBackgroundColor(background);
        tv.setSingleLine(true);
        tv.setPadding((int) (15 * density), (int) (padDp * density), (int) (15 * density), (int) (padDp * density));
        return tv;
    }

    public static class ContactHolder extends RecyclerView.ViewHolder {
        final TextView tv_name;

        ContactHolder(TextView itemView) {
            super(itemView);
            tv_name = itemView;
        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView tv_header;

        HeaderHolder(TextView itemView) {
            super(itemView);
            tv_header = itemView;
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onlongclick(int position);
    }
}
