/*
 * Lists supplier commodities: for each DataBean, bindViewHolder fills a row's image, name, code,
 * category and audit label, and wires the row's edit and delete buttons to an OnItemClickListener
 * set from outside. createViewHolder inflates the row layout, and MViewholder binds its views
 * through ButterKnife as it is built. Clicks reach the listener as the row position captured at
 * bind time; with no listener set they do nothing.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.zensano.zensano.utils.GlideUtil;

import liufan.dev.view.adapters.LBaseAdapter;

public class CommodityAdapter extends LBaseAdapter<CommodityBean.DataBean, CommodityAdapter.MViewholder> {
    public CommodityAdapter(Context context) {
        super(context);
    }
    @Override
    public void bindViewHolder(MViewholder holder, final CommodityBean.DataBean data, final int position) {
        // An empty or null picture name shows the bundled placeholder; otherwise the URL is base
        // URL + "products/" + name, so a picture p1.jpg loads from the base URL followed by
        // products/p1.jpg, drawn rounded.
        if (TextUtils.isEmpty(data.getProduct_picture())) {
            holder.commodityImg.setImageResource(R.mipmap.ic_default_image);
        } else {
            GlideUtil.loadRoundImageView(holder.commodityImg, com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "products/" + data.getProduct_picture());
        }

        holder.commodityName.setText(data.getProduct_name());
        // The code is wrapped in parentheses, so A100 shows as (A100).
        holder.commodityCode.setText("(" + data.getProduct_code() + ")");
        holder.commoditCustom.setText("分类："+data.get_$Custom_class_idClass_name116());

        //判断审核标志
        if (data.getAudit_state().equals("否")) {
            // Only an audit state exactly equal to 否 keeps the edit/delete bar visible and labels
            // the row unaudited; any other value hides the bar and labels it audited. The audit
            // state must not be null at this point.
            holder.ll_edit_delete.setVisibility(View.VISIBLE);
            holder.commoditAuditState.setText("未审核");
        } else {
            holder.ll_edit_delete.setVisibility(View.GONE);
            holder.commoditAuditState.setText("已审核");
        }
        // Both listeners are replaced on every bind so that a recycled row reports its current
        // position rather than the one it was first bound to.
        holder.edit.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onEditClick(position);
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onDeleteClick(position);
            }
        });
    }

    @Override
    protected MViewholder createViewHolder(ViewGroup parent, int position) {
        View view = View.inflate(getContext(), R.layout.fragment_commodity_item, null);
        return new MViewholder(view);
    }

    /**
     * Null until setOnItemClickListener is called, which is why both click handlers check it
     * first.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onEditClick(int position);
        void onDeleteClick(int position);
        void onChecklick(int position);
    }

    class MViewholder extends LBaseAdapter.ViewHolder {
        @Bind(R.id.commodity_img)
        ImageView commodityImg;
        @Bind(R.id.commodity_code)
        TextView commodityCode;
        @Bind(R.id.commodity_describe)
        TextView commodityDescribe;
        @Bind(R.id.commodity_name)
        TextView commodityName;
        @Bind(R.id.commodity_custom)
        TextView commoditCustom;
        @Bind(R.id.commodity_audit_state)
        TextView commoditAuditState;
        @Bind(R.id.edit)
        TextView edit;
        @Bind(R.id.delete)
        TextView delete;
        @Bind(R.id.ll_edit_delete)
        LinearLayout ll_edit_delete;

        public MViewholder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
