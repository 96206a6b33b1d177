/*
 * Renders a table of service report rows from a list of ServiceReportBean.DataBean kept by
 * reference. Each row shows a total time, favorable, middle, negative and total order counts, and
 * a favorable rating as a percentage. Text colour sets the last entry apart from the rest, and
 * getItemCount reads the list size each time, so changes to the passed list appear after a notify
 * call.
 */
package com.zensano.zensano.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.zensano.zensano.bean.ServiceReportBean;
import com.zensano.zensano.utils.ScreenUtils;

import java.util.List;

public class ServiceReportAdapter extends RecyclerView.Adapter<ServiceReportAdapter.ViewHolder> {


    private List<ServiceReportBean.DataBean> datas;
    private ItemClickCallBack clickCallBack;

    public ServiceReportAdapter(List<ServiceReportBean.DataBean> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.servicereport_item,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Appending an empty string makes each value a String, so setText shows it as text
        // whatever its numeric type.
        viewHolder.zuijin.setText(datas.get(i).getTotal_time()+"");
        viewHolder.haoping.setText(datas.get(i).getFavorable_order_number()+"");
        viewHolder.zhongping.setText(datas.get(i).getMiddle_order_number()+"");
        viewHolder.chaping.setText(datas.get(i).getNegative_order_number()+"");
        viewHolder.zongji.setText(datas.get(i).getTotal_order_number()+"");
        // An exact zero rating shows as "0%"; any other value is scaled by 100 before formatting,
        // e.g. 0.5 goes to getDouble as 50.0 and is followed by a percent sign.
        if(datas.get(i).getFavorable_rating() == 0.0){
            viewHolder.haopinglv.setText("0%");
        }else {
            viewHolder.haopinglv.setText(ScreenUtils.getDouble(datas.get(i).getFavorable_rating()*100)+"%");
        }

        // The last row gets black text and every other row blue; both branches set all five
        // colours, so a recycled holder never keeps the previous row's colour. With a single
        // entry, that entry is the black row.
        if (i == datas.size()-1){
            viewHolder.haoping.setTextColor(Color.BLACK);
            viewHolder.zhongping.setTextColor(Color.BLACK);
            viewHolder.chaping.setTextColor(Color.BLACK);
            viewHolder.zongji.setTextColor(Color.BLACK);
            viewHolder.haopinglv.setTextColor(Color.BLACK);
        }else {

            viewHolder.haoping.setTextColor(Color.BLUE);
            viewHolder.zhongping.setTextColor(Color.BLUE);
            viewHolder.chaping.setTextColor(Color.BLUE);
            viewHolder.zongji.setTextColor(Color.BLUE);
            viewHolder.haopinglv.setTextColor(Color.BLUE);
        }
        viewHolder.haoping.setOnClickListener(v ->{});


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Delegates to the RecyclerView default, which calls the two-argument bind, so a payload
        // update rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.zuijin)
        TextView zuijin;
        @Bind(R.id.haoping)
        TextView haoping;
        @Bind(R.id.zhongping)
        TextView zhongping;
        @Bind(R.id.chaping)
        TextView chaping;
        @Bind(R.id.zongji)
        TextView zongji;
        @Bind(R.id.haopinglv)
        TextView haopinglv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ItemClickCallBack{
        void onItemClick(int p);
    }
}
