// Stand-in for XRecyclerView (not served): the pull-refresh header (arrow, state text, last refresh time).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArrowRefreshHeader extends LinearLayout {
    final ImageView arrow;
    final TextView status;
    final TextView time;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        arrow = new ImageView(context);
        status = new TextView(context);
        status.setText("下拉刷新");
        time = new TextView(context);
        time.setVisibility(GONE);
        addView(arrow);
        addView(status);
        addView(time);
    }

    public void setRefreshTimeVisible(boolean show) {
        time.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void setRefreshing(boolean refreshing) {
        status.setText(refreshing ? "正在刷新..." : "刷新完成");
        if (!refreshing) {
            time.setText(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()));
        }
    }
}
