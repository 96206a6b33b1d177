/*
 * Shows SysMapBean.DataBean items by name with at most one row highlighted. The highlighted row is
 * the one whose position equals currentSelection, which callers set and read through setSelection
 * and getSelection.
 */
package com.zensano.zensano.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.bean.SysMapBean;

import liufan.dev.view.adapters.LBaseAdapter;

public class AreaSelectAdapter extends LBaseAdapter<SysMapBean.DataBean, AreaSelectAdapter.MViewHolder> {

    /**
     * -1 matches no row position, so nothing is highlighted until setSelection is called, and
     * getSelection returns -1 until then.
     */
    private  int currentSelection=-1;
    public AreaSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(MViewHolder holder, SysMapBean.DataBean data, int position) {
        holder.tv_content.setText(data.getName());
        // Every bind sets both the background and the text colour, so the row leaving the
        // selection is repainted as unselected rather than left highlighted.
        if (currentSelection==position){
            holder.tv_content.setBackgroundResource(R.drawable.btn_shape_select);
            holder.tv_content.setTextColor(getContext().getResources().getColor(R.color.white_text));
        }else {
            holder.tv_content.setBackgroundResource(R.drawable.btn_shape_noselect);
            holder.tv_content.setTextColor(getContext().getResources().getColor(R.color.black));
        }

    }

    public void setSelection(int pos) {
        currentSelection = pos;
        // Redraws every row, because both the old and the new selected rows change how they look.
        notifyDataSetChanged();
    }

    public int getSelection(){
        return  currentSelection;
    }
    @Override
    protected MViewHolder createViewHolder(ViewGroup parent, int position) {
        return new MViewHolder(View.inflate(getContext(), R.layout.area_select_item,null));
    }


    class MViewHolder extends LBaseAdapter.ViewHolder {
        private final TextView tv_content;

        public MViewHolder(View convertView) {
            super(convertView);
            tv_content = (TextView) get(R.id.tv_content);
        }
    }
}
