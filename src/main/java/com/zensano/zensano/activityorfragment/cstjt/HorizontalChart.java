/*
 * Draws its bars straight onto the canvas in onDraw from two parallel lists that setEventText and
 * SetDate replace. progress scales every bar's length. When refresh is set before SetDate, a
 * one-second ValueAnimator drives progress from 0 to 1. The label column is as wide as the widest
 * label, and the bar space is what remains after it and after room for the largest value's text.
 * setEventText should be called before SetDate so the animated redraws already see the labels.
 */
package com.zensano.zensano.activityorfragment.cstjt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bar chart (测试进度条): one row per value, the label on the left, a bar scaled to the
 * largest value and the value after it. With refresh on, setting new values grows the bars from zero.
 */
public class HorizontalChart extends View {

    /**
     * Length of the grow animation in milliseconds.
     */
    private static final int ANIMATOR_DURATION = 1000;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every row so onDraw allocates no rectangle per bar.
     */
    private final RectF bar = new RectF();

    private List<Float> values = new ArrayList<>();
    private List<String> texts = new ArrayList<>();
    private boolean refresh;
    /**
     * Fraction of each bar's full length that is drawn, 0 to 1; starting at 1 means a chart shown
     * without refresh is drawn at full length.
     */
    private float progress = 1f;

    public HorizontalChart(Context context) {
        this(context, null);
    }

    public HorizontalChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(dp(14));
        barPaint.setColor(Color.parseColor("#3f8ef7"));
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setEventText(List<String> text) {
        // Null becomes an empty list; a non-null list is kept as passed, so later changes to it
        // show on the next draw.
        texts = text == null ? new ArrayList<String>() : text;
    }

    /**
     * With refresh on, each call starts a new 0-to-1 animation that invalidates on every frame;
     * with it off, progress snaps to 1 and no redraw is requested here.
     */
    public void SetDate(List<Float> data) {
        values = data == null ? new ArrayList<Float>() : data;
        if (refresh) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(ANIMATOR_DURATION);
            animator.addUpdateListener(animation -> {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = 1f;
        }
    }

    private float dp(float v) {
        // Converts dp to pixels by screen density, e.g. 14dp at density 3 is 42px.
        return v * getResources().getDisplayMetrics().density;
    }

    private float rowHeight() {
        return dp(36);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Asks for one 36dp row per value plus vertical padding, e.g. 3 values at density 2 want
        // 216px plus padding; resolveSize then fits that to the parent's spec, while the width is
        // taken from the spec as is.
        int wanted = (int) (values.size() * rowHeight() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // max starts at 0, so when all values are zero or negative every bar gets length 0 below.
        float max = 0;
        for (Float v : values) {
            max = Math.max(max, v);
        }
        float labelWidth = 0;
        for (String t : texts) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(t));
        }
        float left = getPaddingLeft() + labelWidth + dp(8);
        // Room kept at the right for the value text, measured on the largest value as
        // String.valueOf prints it, e.g. "12.5", plus 8dp.
        float valueWidth = textPaint.measureText(String.valueOf(max)) + dp(8);
        float barSpace = getWidth() - getPaddingRight() - left - valueWidth;
        float row = rowHeight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < values.size(); i++) {
            float top = getPaddingTop() + i * row;
            float centerY = top + row / 2;
            // Centres the text vertically on the row: ascent is negative, so subtracting half of
            // ascent plus descent moves the baseline below the centre line.
            float baseline = centerY - (fm.ascent + fm.descent) / 2;
            // Rows beyond the end of the label list get a bar but no label.
            if (i < texts.size()) {
                canvas.drawText(texts.get(i), getPaddingLeft(), baseline, textPaint);
            }
            float value = values.get(i);
            // Worked example: barSpace 300px, max 50, value 20, progress 0.5 gives 300 × 20 / 50 ×
            // 0.5 = 60px.
            float length = max <= 0 ? 0 : barSpace * value / max * progress;
            // The bar is half a row high and centred on the row.
            bar.set(left, centerY - row / 4, left + length, centerY + row / 4);
            canvas.drawRect(bar, barPaint);
            // The value text sits 4dp after the bar's current end, so it moves with the animation.
            canvas.drawText(String.valueOf(value), left + length + dp(4), baseline, textPaint);
        }
    }
}
