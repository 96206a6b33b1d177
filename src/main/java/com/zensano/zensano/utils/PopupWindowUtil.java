/*
 * Builds a 140dp-wide drop-down menu from a white ListView of text rows. The list sits inside a
 * focusable PopupWindow that closes on an outside touch. Row clicks go straight to the listener
 * set through setItemClickListener.
 */
package com.zensano.zensano.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 标题栏右上角的下拉菜单：每行一个文字，点击行交给 setItemClickListener 设置的监听（position 为行号）。
 */
public class PopupWindowUtil {

    private final Context context;
    private final PopupWindow popupWindow;
    private final ListView listView;

    public PopupWindowUtil(Context context, List<String> items) {
        this.context = context;
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the platform simple_list_item_1 row, whose view is a TextView, and only
                // restyles its text size, color and gravity.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setGravity(Gravity.CENTER_VERTICAL);
                return tv;
            }
        });
        // The final true makes the popup focusable; it has a fixed 140dp width and takes the
        // height of its content.
        popupWindow = new PopupWindow(listView, dp(140), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /** 显示在 anchor 下方，右对齐，xOffDp 为向左的偏移（dp） */
    public void show(View anchor, int xOffDp) {
        // showAsDropDown lines up the popup's left edge with the anchor's left edge, so shifting
        // by the anchor width minus the popup width right-aligns it, and xOffDp moves it further
        // left. Example at density 2: a 400 px anchor with xOffDp 10 gives 400 - 280 - 20 = 100
        // px.
        popupWindow.showAsDropDown(anchor, anchor.getWidth() - dp(140) - dp(xOffDp), 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private int dp(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 15dp at density 1.5 is 22.5,
        // which becomes 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
