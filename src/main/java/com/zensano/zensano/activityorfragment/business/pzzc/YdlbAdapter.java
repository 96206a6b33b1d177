/*
 * Renders each waybill as a list row showing its number, stations, consigner, consignee, goods,
 * quantity, weight, volume and freight. The flag passed to the constructor picks the mode:
 * "detail" hides the selector image, and any other value shows it. In that mode, tapping the row
 * toggles the item's click flag and swaps the image between icon_ydxz1 (unselected) and icon_ydxz2
 * (selected). Selection is stored on the items themselves, so whoever holds the list can read it.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensano.zensano.R;

import java.util.List;

public class YdlbAdapter extends BaseQuickAdapter<PzzcDetailBean.DataBean.Ydlb, BaseViewHolder> {
    private String flag;

    public YdlbAdapter(int layoutResId, @Nullable List<PzzcDetailBean.DataBean.Ydlb> data, String flag) {
        super(layoutResId, data);
        this.flag = flag;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PzzcDetailBean.DataBean.Ydlb item) {
        holder.setText(R.id.dh, "运单号：" + item.getBill_no());
        holder.setText(R.id.start_city, item.getConsignment_station_name());
        holder.setText(R.id.end_city, item.getReceiving_station_name());
        holder.setText(R.id.fhdw, item.getConsigner_name());
        holder.setText(R.id.shdw, item.getConsignee_name());
        holder.setText(R.id.hwmc, item.getGoods_name() + "：");
        // The three views read as one bracketed group. For example, 3 pieces, weight 50 and volume
        // 1.2 give "（3件/", "50KG/" and "1.2方）".
        holder.setText(R.id.js, "（" + item.getPacking_quantity() + "件" + "/");
        holder.setText(R.id.zl, item.getWeight() + "KG" + "/");
        holder.setText(R.id.tj, item.getVolume() + "方）");
        holder.setText(R.id.zyf, item.getFreight_amount() + "元");

        if (flag.equals("detail")) {
            // setGone with false hides the view, and with true shows it.
            holder.setGone(R.id.checkbox, false);
        } else {
            holder.setGone(R.id.checkbox, true);
            // The image is set from the item on every bind, because rows are recycled across
            // items.
            if (item.isClick()) {
                ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz2);
            } else {
                ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz1);
            }
            holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the item's flag and the image together, keeping the stored state and
                    // the display in step.
                    if (item.isClick()) {
                        item.setClick(false);
                        ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz1);
                    } else {
                        item.setClick(true);
                        ((ImageView) holder.getView(R.id.checkbox)).setImageResource(R.mipmap.icon_ydxz2);
                    }
                }
            });
        }

    }

}
