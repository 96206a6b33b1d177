package com.zensano.zensano.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars for a 1-5 rating. Tapping star n lights stars 1..n and reports n. Starts at
 * 0 (no star lit).
 */
public class StarLinearLayout extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#D8D8D8");

    private ChangeListener changeListener;
    private int rating = 0;

    public StarLinearLayout(Context context) {
        super(context);
        init();
    }

    public StarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(getContext());
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            star.setPadding(pad, pad, pad, pad);
            final int value = i + 1;
            star.setOnClickListener(v -> setRating(value));
            addView(star);
        }
        showRating();
    }

    private void setRating(int value) {
        rating = value;
        showRating();
        if (changeListener != null) {
            changeListener.Change(rating);
        }
    }

    private void showRating() {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? COLOR_ON : COLOR_OFF);
        }
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface ChangeListener {
        void Change(int mm);
    }
}
