/*
 * Inflates commodity_deploy_item for each row and exposes its name TextView through MViewholder.
 * The holder's constructor calls ButterKnife.bind, which fills the name field through the
 * generated ViewBinder.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensano.zensano.R;

import liufan.dev.view.adapters.LBaseAdapter;

public class CommodityDeployAdapter extends LBaseAdapter<Object, CommodityDeployAdapter.MViewholder> {

    private String flag;

    public CommodityDeployAdapter(Context context, String flag) {
        super(context);
        this.flag = flag;
    }

    @Override
    public void bindViewHolder(MViewholder holder, Object datum, int position) {
    }

    @Override
    protected MViewholder createViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater does not apply the root layout params from
        // the XML.
        return new MViewholder(View.inflate(getContext(), R.layout.commodity_deploy_item, null));
    }

    class MViewholder extends ViewHolder {

        @Bind(R.id.name)
        TextView name;

        public MViewholder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
