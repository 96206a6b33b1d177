/*
 * Draws a list of order node records as a timeline. The first row uses the shape colour and the
 * select icon set, with its remark hidden; every later row is grey, uses the normal icon set and
 * shows its remark. For node state 160, a phone number inside full-width brackets in the content
 * becomes a clickable span. Tapping it reports the number through OnItemClickListener.onCallPhone.
 * The date and time columns are cut from create_date.
 */
package com.zensano.zensano.activityorfragment.business.gpsmap;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.bean.NodeDataByShopOrderBean;

import java.util.List;

public class NodeTraceAdapter extends RecyclerView.Adapter<NodeTraceAdapter.TraceViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The list is held by reference and must be non-null, because getItemCount calls size on it.
     */
    private List<NodeDataByShopOrderBean.DataBean> data;

    public NodeTraceAdapter(Context mContext, List<NodeDataByShopOrderBean.DataBean> data) {
        this.mContext = mContext;
        this.data = data;

        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so RecyclerView can add the row itself; the parent supplies only
        // the layout parameters.
        return new TraceViewHolder(inflater.inflate(R.layout.item_map_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, int position) {

        NodeDataByShopOrderBean.DataBean trace = data.get(position);
        // This value must be non-null, because every branch below calls equals on it.
        String node_state = trace.getNode_state();

        // Only position 0 gets the highlighted style; every later position takes the else branch.
        if (position == 0) {
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.acceptTimeTv.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.date.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.node_state.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.time.setTextColor(mContext.getResources().getColor(R.color.shape));
            // INVISIBLE hides the remark but keeps its space in the layout, unlike GONE.
            holder.acceptTimeTv.setVisibility(View.INVISIBLE);

            if (node_state.equals("155")) {
                holder.dotIv.setImageResource(R.mipmap.icon_select_yfh);
            } else if (node_state.equals("160")) {
                holder.dotIv.setImageResource(R.mipmap.icon_select_js);
            } else if (node_state.equals("310")) {
                holder.dotIv.setImageResource(R.mipmap.icon_select_ysz);
            } else if (node_state.equals("330")) {
                holder.dotIv.setImageResource(R.mipmap.icon_select_dd);
            } else if (node_state.equals("430") || node_state.equals("415") || node_state.equals("420") || node_state.equals("425")) {
                holder.dotIv.setImageResource(R.mipmap.icon_select_qs);
            } else if (node_state.equals("435")) {
                holder.dotIv.setImageResource(R.mipmap.icon_select_sc);
            } else if (node_state.equals("440")) {
                holder.dotIv.setImageResource(R.mipmap.icon_select_pj);
            } else {
                holder.dotIv.setImageResource(R.mipmap.trackon);
            }
        } else {
            // Both branches set every colour, the remark visibility and the icon because holders
            // are recycled; otherwise a rebound row would keep the previous row's styling.
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.acceptTimeTv.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.node_state.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.date.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.time.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.acceptTimeTv.setVisibility(View.VISIBLE);

            // Joining with an empty string shows a null remark as the text null instead of
            // throwing.
            holder.acceptTimeTv.setText("" + trace.getNode_remark());
            if (trace.getNode_state().equals("155")) {
                holder.dotIv.setImageResource(R.mipmap.icon_normal_yfh);
            } else if (node_state.equals("160")) {
                holder.dotIv.setImageResource(R.mipmap.icon_normal_js);
            } else if (node_state.equals("310")) {
                holder.dotIv.setImageResource(R.mipmap.icon_normal_ysz);
            } else if (node_state.equals("330")) {
                holder.dotIv.setImageResource(R.mipmap.icon_normal_dd);
            } else if (node_state.equals("430") || node_state.equals("415") || node_state.equals("420") || node_state.equals("425")) {
                holder.dotIv.setImageResource(R.mipmap.icon_normal_qs);
            } else if (node_state.equals("435")) {
                holder.dotIv.setImageResource(R.mipmap.icon_normal_sc);
            } else if (node_state.equals("440")) {
                holder.dotIv.setImageResource(R.mipmap.icon_normal_pj);
            } else {
                holder.dotIv.setImageResource(R.mipmap.track);
            }
        }

        final String node_content = trace.getNode_content();
        // Only state 160 with non-empty content is checked for a phone number; all other rows get
        // plain text.
        if (node_state.equals("160") && !TextUtils.isEmpty(node_content)) {
            final int index1 = node_content.indexOf("（");
            final int index2 = node_content.indexOf("）");
            // If the closing bracket is missing or comes before the opening one, the inner text is
            // empty. If only the opening bracket is missing, index1 is -1 and the inner text
            // starts at the first character.
            String substring = index2 > index1 ? node_content.substring(index1 + 1, index2) : "";
            // Inner text of 11 characters or fewer, or containing 未知, stays plain. For example,
            // A（BC12345678901） gives index1 1 and index2 15, so the inner text is BC12345678901
            // with length 13, and the span branch runs.
            if (substring.contains("未知") || substring.length() <= 11) {
                holder.acceptStationTv.setText(trace.getNode_content());
            } else {
                // 括号内最后11位为电话号码
                final int index3 = node_content.indexOf("）") - 11;
                // index3 is the closing bracket's index minus 11, so in that example it is 4, and
                // the span covers indices 4 to 14, which are the digits 12345678901.
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(node_content);
                ClickableSpan clickableSpanTwo = new ClickableSpan() {

                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            // The same index3-to-index2 range is passed as the phone number; a tap
                            // does nothing until a listener has been set.
                            mOnItemClickListener.onCallPhone(node_content.substring(index3, index2));
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Only the colour is set and super is not called, so the link is drawn
                        // without the default underline.
                        ds.setColor(Color.parseColor("#0980fd"));
                    }
                };

                spannableBuilder.setSpan(clickableSpanTwo, index3, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //使文本链接可点击 一定要设置
                holder.acceptStationTv.setMovementMethod(LinkMovementMethod.getInstance());
                //设置文本连接文字
                holder.acceptStationTv.setText(spannableBuilder);
            }
        } else {
            holder.acceptStationTv.setText(trace.getNode_content());
        }
        holder.node_state.setText(trace.getNode_state_text());
        String create_date = trace.getCreate_date();
        // create_date must be at least 10 characters long or substring throws; the date column
        // takes characters 5 to 9 and the time column takes everything from index 11 on.
        holder.date.setText(create_date.substring(5, 10));
        holder.time.setText(create_date.substring(11));

    }

    public class TraceViewHolder extends RecyclerView.ViewHolder {

        private TextView acceptTimeTv, acceptTimeTv2, acceptStationTv, node_state, date, time;

        private ImageView dotIv;

        private View dividerLineView, timeLineView;

        public TraceViewHolder(View itemView) {

            super(itemView);

            acceptTimeTv = (TextView) itemView.findViewById(R.id.accept_time_tv);
            acceptTimeTv2 = (TextView) itemView.findViewById(R.id.accept_time_tv2);
            acceptStationTv = (TextView) itemView.findViewById(R.id.accept_station_tv);
            node_state = (TextView) itemView.findViewById(R.id.node_state);
            date = (TextView) itemView.findViewById(R.id.date);
            time = (TextView) itemView.findViewById(R.id.time);
            dotIv = (ImageView) itemView.findViewById(R.id.dot_iv);
            dividerLineView = itemView.findViewById(R.id.divider_line_view);
            timeLineView = itemView.findViewById(R.id.time_line_view);
        }
    }

    /**
     * This stays null until setOnItemClickListener is called, and within this adapter only
     * onCallPhone is invoked, from the phone span.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onCallPhone(String phoneNum);

        void ondetailsClick(int position);
    }
}
