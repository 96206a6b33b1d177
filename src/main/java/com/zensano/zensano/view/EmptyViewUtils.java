package com.zensano.zensano.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Centred "no data" text laid over the activity's content; hidden until show().
 */
public class EmptyViewUtils {
    private final TextView emptyView;

    public EmptyViewUtils(Activity activity) {
        emptyView = new TextView(activity);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.parseColor("#999999"));
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        emptyView.setVisibility(View.GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(emptyView, lp);
    }

    public void setEmptyText(String text) {
        emptyView.setText(text);
    }

    public void show() {
        emptyView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        emptyView.setVisibility(View.GONE);
    }
}
