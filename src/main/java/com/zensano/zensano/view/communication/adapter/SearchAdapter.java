/*
 * Shows contact search hits in a RecyclerView, one TextView row per hit, with the matched range of
 * each contact's Chinese name drawn in a highlight colour. The list is held by reference and
 * replaced through setNewDatas, which redraws every row. Taps go to one optional listener as the
 * adapter position of the tapped row.
 */
package com.zensano.zensano.view.communication.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensano.zensano.view.communication.cn.CNPinyinIndex;
import com.zensano.zensano.view.communication.search.Contact;

import java.util.List;

/**
 * Search hits: each contact's name with the matched part highlighted.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {
    private static final int HIGHLIGHT = Color.parseColor("#3F8CEC");

    private List<CNPinyinIndex<Contact>> list;
    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public SearchAdapter(List<CNPinyinIndex<Contact>> list) {
        this.list = list;
    }

    /**
     * Shows the given hits instead of the current ones.
     */
    public void setNewDatas(List<CNPinyinIndex<Contact>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = ContactAdapter.text(parent.getContext(), 15, Color.parseColor("#333333"), Color.WHITE, 15);
        final SearchHolder holder = new SearchHolder(name);
        name.setOnClickListener(v -> {
            // The position is read at click time rather than captured at creation, because one
            // holder is rebound to different rows. NO_POSITION means the row is being removed or
            // the data was just replaced, and the click is then dropped.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        CNPinyinIndex<Contact> index = list.get(position);
        SpannableString text = new SpannableString(index.cnPinyin.data.chinese());
        // start and end come from the search match and must lie within the name. For a hit on 张三
        // with start 0 and end 1, only 张 is coloured.
        text.setSpan(new ForegroundColorSpan(HIGHLIGHT), index.start, index.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_name.setText(text);
    }

    public static class SearchHolder extends RecyclerView.ViewHolder {
        final TextView tv_name;

        SearchHolder(TextView itemView) {
            super(itemView);
            tv_name = itemView;
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
