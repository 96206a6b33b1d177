/*
 * Shows the lines of a purchase order as list rows, one PurchaseOrderDetailBean.DataBean per row.
 * createViewHolder inflates the row layout and the holder binds its views through ButterKnife;
 * bindViewHolder then copies bean values into those views, hides optional rows whose value is
 * empty, and shows at most one action button chosen by the line's state string. A tap on that
 * button goes to the single listener set with setOnItemClickListener, which receives the row
 * position and a short action code.
 */
package com.zensano.zensano.activityorfragment.business.supplier.purchase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensano.zensano.R;

import liufan.dev.view.adapters.LBaseAdapter;

public class PurchaseOrderDetailAdapter extends LBaseAdapter<PurchaseOrderDetailBean.DataBean, PurchaseOrderDetailAdapter.MViewholder> {

    /**
     * May stay null; each click handler reads this field at click time, so a listener set after
     * rows are bound still receives their clicks.
     */
    OnItemClickListener mOnItemClickListener;

    public PurchaseOrderDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(MViewholder viewHolder, PurchaseOrderDetailBean.DataBean bean, int position) {
        viewHolder.orderNumber.setText("单据：" + bean.get_$Purchase_order_idNo168());
        viewHolder.time.setText(bean.get_$Purchase_order_idOrder_date9());
        viewHolder.spName.setText(bean.getGoods_name());
        viewHolder.spAccount.setText(bean.getGoods_code());
        // A double joined to a String gives text such as 5 and "kg" becoming "5.0kg", so a whole
        // quantity always shows ".0".
        viewHolder.spCount.setText(bean.getQuantity() + bean.getUnit());
        viewHolder.type.setText(bean.getType());
        String state = bean.getState();
        viewHolder.state.setText(state);
        // Appending "" turns the int into a String; passing the int itself would select
        // TextView.setText(int), which treats it as a string resource id and throws when no
        // resource has that id.
        viewHolder.hh.setText(bean.getLine_number() + "");
        String deliver_date = bean.getDeliver_date();
        // The four optional rows follow one rule: a null or empty value hides the whole
        // LinearLayout row, otherwise the row is shown and filled. Both branches set visibility,
        // so the result never depends on what this holder showed for an earlier bean.
        if (TextUtils.isEmpty(deliver_date)) {
            viewHolder.llJhrq.setVisibility(View.GONE);
        } else {
            viewHolder.llJhrq.setVisibility(View.VISIBLE);
            viewHolder.jhrq.setText(deliver_date);
        }

        String purchaserName = bean.get_$Purchase_order_idPurchaser_name205();
        if (TextUtils.isEmpty(purchaserName)) {
            viewHolder.llCgsName.setVisibility(View.GONE);
        } else {
            viewHolder.llCgsName.setVisibility(View.VISIBLE);
            viewHolder.cgsName.setText(purchaserName);
        }

        // The cgs account row is filled from the supplier account, not from the purchaser account
        // the bean also carries.
        String supplierAccount = bean.get_$Purchase_order_idSupplier_account221();
        if (TextUtils.isEmpty(supplierAccount)) {
            viewHolder.llCgsAccount.setVisibility(View.GONE);
        } else {
            viewHolder.llCgsAccount.setVisibility(View.VISIBLE);
            viewHolder.cgsAccount.setText(supplierAccount);
        }

        String purchase_plant_name = bean.getPurchase_plant_name();
        if (TextUtils.isEmpty(purchase_plant_name)) {
            viewHolder.llCggcName.setVisibility(View.GONE);
        } else {
            viewHolder.llCggcName.setVisibility(View.VISIBLE);
            viewHolder.cggcName.setText(purchase_plant_name);
        }

        String purchase_plant_account = bean.getPurchase_plant_account();
        if (TextUtils.isEmpty(purchase_plant_account)) {
            viewHolder.llCggcAccountl.setVisibility(View.GONE);
        } else {
            viewHolder.llCggcAccountl.setVisibility(View.VISIBLE);
            viewHolder.cggcAccount.setText(purchase_plant_account);
        }
        // state must not be null, because equals is called on it here and below; a line without a
        // state throws NullPointerException when bound. The state row is hidden only for the exact
        // string "待入库".
        if (state.equals("待入库")) {
            viewHolder.llState.setVisibility(View.GONE);
        } else {
            viewHolder.llState.setVisibility(View.VISIBLE);
        }


        // The three checks compare against distinct strings, so at most one of tvBh, tvQh and tvDd
        // is visible, and any other state hides all three. Each lambda captures position as of
        // this bind and reports "bh", "qh" or "dd". Example: a line with state "待取货" shows only
        // tvQh, and a tap on it calls onStateClick(position, "qh").
        if (state.equals("待备货")) {
            viewHolder.tvBh.setVisibility(View.VISIBLE);
            viewHolder.tvBh.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onStateClick(position, "bh");
                }
            });
        } else {
            viewHolder.tvBh.setVisibility(View.GONE);
        }

        if (state.equals("待取货")) {
            viewHolder.tvQh.setVisibility(View.VISIBLE);
            viewHolder.tvQh.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onStateClick(position, "qh");
                }
            });
        } else {
            viewHolder.tvQh.setVisibility(View.GONE);
        }

        if (state.equals("在途中")) {
            viewHolder.tvDd.setVisibility(View.VISIBLE);
            viewHolder.tvDd.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onStateClick(position, "dd");
                }
            });
        } else {
            viewHolder.tvDd.setVisibility(View.GONE);
        }
    }

    @Override
    protected MViewholder createViewHolder(ViewGroup parent, int viewType) {
        // Inflates with no parent, so the row is not attached here; the holder binds its views in
        // its constructor before being returned.
        View inflate = View.inflate(getContext(), R.layout.fragment_purchase_order_detail_item, null);
        return new MViewholder(inflate);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback for the state buttons; state is one of the three codes sent by bindViewHolder, and
     * position is the index that bindViewHolder received for that row.
     */
    public interface OnItemClickListener {
        // bh 备货
        // qh 取货
        // dd 到达
        void onStateClick(int position, String state);
    }

    /**
     * Fields are package-private so the generated ViewBinder in the same package can assign them.
     */
    class MViewholder extends LBaseAdapter.ViewHolder {

        @Bind(R.id.ordernum)
        TextView orderNumber;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.cgs_account)
        TextView cgsAccount;
        @Bind(R.id.cgs_name)
        TextView cgsName;
        @Bind(R.id.hh)
        TextView hh;
        @Bind(R.id.state)
        TextView state;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.sp_name)
        TextView spName;
        @Bind(R.id.sp_account)
        TextView spAccount;
        @Bind(R.id.sp_count)
        TextView spCount;
        @Bind(R.id.jhrq)
        TextView jhrq;
        @Bind(R.id.cggc_name)
        TextView cggcName;
        @Bind(R.id.cggc_account)
        TextView cggcAccount;
        @Bind(R.id.ll_cggc_name)
        LinearLayout llCggcName;
        @Bind(R.id.ll_cggc_account)
        LinearLayout llCggcAccountl;
        @Bind(R.id.ll_jhrq)
        LinearLayout llJhrq;
        @Bind(R.id.ll_cgs_name)
        LinearLayout llCgsName;
        @Bind(R.id.ll_cgs_account)
        LinearLayout llCgsAccount;
        @Bind(R.id.tv_bh)
        TextView tvBh;
        @Bind(R.id.tv_qh)
        TextView tvQh;
        @Bind(R.id.tv_dd)
        TextView tvDd;
        @Bind(R.id.ll_state)
        LinearLayout llState;

        public MViewholder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
