/*
 * Renders a vertical trace of order nodes from SaleOrderDetailBean.DataBean.BottomBean entries,
 * each row showing node content, a remark, a date and a time split out of the creation string,
 * plus a dot icon. The first row uses the shape colour and the trackon dot, the others the hui
 * colour and the track dot. Rows whose node state is "160" may turn a bracketed phone number in
 * the content into a clickable span. Taps on the secondary text and on that span go to the single
 * listener set through setOnItemClickListener.
 */
package com.zensano.zensano.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.bean.SaleOrderDetailBean;

import java.util.List;

/*
物流轨迹数据适配器
 */
public class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.TraceViewHolder>{

    private static final int TYPE_CURR = 0;
    private static final int TYPE_NORMAL = 1;
    private Context mContext;
    private LayoutInflater inflater;
    private List<SaleOrderDetailBean.DataBean.BottomBean> data;

    public TraceAdapter(Context context, List<SaleOrderDetailBean.DataBean.BottomBean> data) {
        mContext = context;
        this.data = data;
        // onCreateViewHolder uses this inflater against the parent without attaching, so
        // RecyclerView adds the row itself while the layout's own parameters are kept.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TraceViewHolder vh = new TraceViewHolder(inflater.inflate(R.layout.item_trace, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, final int position) {
        final SaleOrderDetailBean.DataBean.BottomBean trace = data.get(position);
        String state=trace.getNode_state();
        if (position == 0) {//第一条数据字体变色
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.acceptTimeTv.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.date.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.time.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.dotIv.setImageResource(R.mipmap.trackon);
            holder.acceptTimeTv.setVisibility(View.INVISIBLE);
            holder.acceptTimeTv2.setVisibility(View.VISIBLE);
            holder.acceptTimeTv2.setText("查看实时定位");

        } else {
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.acceptTimeTv.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.date.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.time.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.dotIv.setImageResource(R.mipmap.track);
            holder.acceptTimeTv.setVisibility(View.VISIBLE);
            holder.acceptTimeTv2.setVisibility(View.INVISIBLE);
            // Appending to an empty string makes a null remark show as "null" instead of throwing.
            holder.acceptTimeTv.setText(""+trace.getNode_remark());
        }

        // The state must be non-null. This check runs after the position branch and alone decides
        // the final visibility of acceptTimeTv2: only states "310" and "160" keep the link text,
        // so on the first row the VISIBLE set above is undone for any other state.
        if (state.equals("310")||state.equals("160")){
            holder.acceptTimeTv2.setVisibility(View.VISIBLE);
            holder.acceptTimeTv2.setText("查看实时定位");

        }else {
            holder.acceptTimeTv2.setVisibility(View.INVISIBLE);
        }
        holder.acceptStationTv.setText(""+trace.getNode_content());

        String getCreate_date=trace.getCreate_date();
        // The creation string must be at least 11 characters: the first ten become the date and
        // everything after index 10 the time, so a value shaped like yyyy-MM-dd HH:mm:ss splits at
        // its space; a shorter string throws StringIndexOutOfBoundsException.
        holder.date.setText(getCreate_date.substring(0,10));
        holder.time.setText(getCreate_date.substring(11,getCreate_date.length()));

        // The listener receives the position captured at bind time; with no listener set the tap
        // does nothing.
        holder.acceptTimeTv2.setOnClickListener(v -> {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onClick(position);
        });
        String node_content=trace.getNode_content();

        if (trace.getNode_state().equals("160")){//只有状态160的才会有点击拨打电话这个功能
            // Either bracket is enough to enter here: with only the closing one, index1 is 0 and
            // the text before it is taken; with only the opening one, index2 is -1, below index1,
            // so cellPhone is empty and the plain text is shown.
            if (node_content.contains("（")||node_content.contains("）")){
                int index1=node_content.indexOf("（")+1;
                int index2=node_content.indexOf("）");
                String cellPhone=index2>=index1?node_content.substring(index1,index2):"";//截取用户电话号码
                // A bracketed part of 11 characters or fewer, or one containing "未知", leaves the
                // text plain; only longer parts get a span.
                if (cellPhone.contains("未知")||cellPhone.length()<=11){//号码不正确，设置不能拨打
                    holder.acceptStationTv.setText(trace.getNode_content());
                }else {
                    // The span covers just the 11 characters ending at the closing bracket, e.g.
                    // in "（tel:12345678901）" the part is 15 characters, index3 is index2 minus 11,
                    // and both the span and the phone passed on are "12345678901".
                    int index3=node_content.indexOf("）")-11;//电话号码取括号前的11位
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(node_content);

                    ClickableSpan clickableSpanTwo =new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {//这个代表点击事件
                            if (mOnItemClickListener != null)
                                mOnItemClickListener.onCallPhone(node_content.substring(index3,index2));
                        }
                        // Only the colour is set without calling super, so unlike default
                        // ClickableSpan styling the link is not underlined.
                        public void updateDrawState(TextPaint ds) {//颜色可以修改
                            ds.setColor(Color.parseColor("#0980fd"));
                        }
                    };
                    spannableBuilder.setSpan(clickableSpanTwo,index3,index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // LinkMovementMethod routes touches on the text view to the span's onClick;
                    // without it the span would be drawn but not react.
                    holder.acceptStationTv.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.acceptStationTv.setText(spannableBuilder);
                }

            }else {
                holder.acceptStationTv.setText(trace.getNode_content());
            }
        }else {
            holder.acceptStationTv.setText(trace.getNode_content());
        }

    }

    public class TraceViewHolder extends RecyclerView.ViewHolder {
        private TextView acceptTimeTv;
        private TextView acceptTimeTv2;
        private TextView acceptStationTv;
        private View timeLineView;
        private View dividerLineView;
        private ImageView dotIv;
        private TextView date;
        private TextView time;

        public TraceViewHolder(View itemView) {
            super(itemView);

            acceptTimeTv = (TextView) itemView.findViewById(R.id.accept_time_tv);
            acceptTimeTv2 = (TextView) itemView.findViewById(R.id.accept_time_tv2);
            acceptStationTv = (TextView) itemView.findViewById(R.id.accept_station_tv);
            date = (TextView) itemView.findViewById(R.id.date);
            time = (TextView) itemView.findViewById(R.id.time);
            dotIv = (ImageView) itemView.findViewById(R.id.dot_iv);
            dividerLineView = itemView.findViewById(R.id.divider_line_view);
            timeLineView = itemView.findViewById(R.id.time_line_view);
        }
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    /**
     * onClick gets the bound position of a secondary-text tap, and onCallPhone the 11-character
     * phone part of a span tap.
     */
    public interface OnItemClickListener {


        void ondetailsClick(int position);

        void onCallPhone(String phone);

        void onClick(int position);
    }
}
