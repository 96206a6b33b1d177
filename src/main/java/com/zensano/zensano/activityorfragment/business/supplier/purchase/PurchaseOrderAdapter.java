/*
 * Fills purchase order rows in a list from PurchaseOrderBean.DataBean items. Each row shows the
 * order number, creation date, purchaser account and name, source, type and state.
 * createViewHolder inflates a row and MViewholder binds its views through ButterKnife.
 * bindViewHolder then writes one bean's values into those views. Only for rows in one particular
 * state does it show the state layout and forward taps on tvJd to the listener set with
 * setOnItemClickListener.
 */
package com.zensano.zensano.activityorfragment.business.supplier.purchase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensano.zensano.R;

import liufan.dev.view.adapters.LBaseAdapter;

public class PurchaseOrderAdapter extends LBaseAdapter<PurchaseOrderBean.DataBean, PurchaseOrderAdapter.MViewholder> {
    /**
     * Read only when tvJd is clicked, so it can be set or replaced after rows are bound.
     */
    OnItemClickListener mOnItemClickListener;

    public PurchaseOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(MViewholder holder, PurchaseOrderBean.DataBean dataBean, int position) {
        holder.orderNumber.setText("单号：" + dataBean.getNo());
        holder.time.setText(dataBean.getCreate_date());
        String supplier_account = dataBean.getSupplier_account();
        // Despite the variable name, this holds the purchaser account, and that value is what
        // cgsAccount shows.
        String supplier_name = dataBean.getPurchaser_account();
        holder.cgsAccount.setText(supplier_name);
        String cgsName = dataBean.getPurchaser_name();
        holder.cgsName.setText(cgsName);
        holder.ly.setText(dataBean.getData_sources());
        holder.type.setText(dataBean.getType());
        String state = dataBean.getState();
        holder.state.setText(state);
        // getState must not return null, since equals is called on it.
        if (state.equals("采购下达")) {
            holder.llState.setVisibility(View.VISIBLE);
            holder.tvJd.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The reported position is the one captured when this row was bound, and the
                    // string is always "jd".
                    mOnItemClickListener.onStateClick(position, "jd");
                }
            });
        } else {
            // The else branch only hides the layout and leaves any earlier tvJd listener on a
            // reused row in place.
            holder.llState.setVisibility(View.GONE);
        }
    }

    @Override
    protected MViewholder createViewHolder(ViewGroup parent, int position) {
        // Inflated with no parent, so the row's root layout parameters are not resolved against
        // the list.
        View inflate = View.inflate(getContext(), R.layout.fragment_purchase_order_item, null);
        return new MViewholder(inflate);

    }

    class MViewholder extends ViewHolder {

        @Bind(R.id.ordernum)
        TextView orderNumber;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.cgs_account)
        TextView cgsAccount;
        @Bind(R.id.cgs_name)
        TextView cgsName;
        @Bind(R.id.ly)
        TextView ly;
        @Bind(R.id.state)
        TextView state;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.tv_jd)
        TextView tvJd;
        @Bind(R.id.ll_cgs_account)
        LinearLayout llCgsAccount;
        @Bind(R.id.ll_cgs_name)
        LinearLayout llCgsName;
        @Bind(R.id.ll_state)
        LinearLayout llState;

        public MViewholder(View convertView) {
            super(convertView);
            // Populates the @Bind fields from convertView, so the holder is ready before
            // bindViewHolder uses it.
            ButterKnife.bind(this, convertView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the row position and an action string. The adapter only ever passes "jd".
         */
        void onStateClick(int position, String state);
    }
}
