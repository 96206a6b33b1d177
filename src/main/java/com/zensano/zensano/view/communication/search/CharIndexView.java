/*
 * Draws a vertical strip of 27 index letters, A to Z then '#', and turns touches on it into letter
 * selections for a list beside it. The view's real height is split into equal bands, one per
 * letter. Touch handling maps the finger's y to a band and stores it as currentIndex, which onDraw
 * paints in the selected colour, and then notifies the listener. currentIndex is -1 whenever no
 * finger is down.
 */
package com.zensano.zensano.view.communication.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side letter index A-Z and '#'. Touching or dragging over it reports the letter under the finger
 * (onCharIndexChanged once per new letter, onCharIndexSelected with the letter as text); lifting
 * the finger reports onCharIndexSelected(null).
 */
public class CharIndexView extends View {
    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor = Color.parseColor("#666666");
    private final int selectedColor = Color.parseColor("#3F8CEC");
    /**
     * Preferred height of each letter's band, 16dp. It is only used to ask for a size in
     * onMeasure; drawing and hit testing use the real band height.
     */
    private final float itemHeight;
    private int currentIndex = -1;
    private OnCharIndexChangedListener onCharIndexChangedListener;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = dp(16);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 20dp of width and 16dp per letter (27 × 16 = 432dp of height), plus padding.
        // resolveSize lets an exact or smaller size from the parent win.
        int width = (int) dp(20) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * CHARS.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Height of one letter's band.
     */
    private float bandHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) CHARS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float band = bandHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their mean puts the glyphs'
        // vertical centre on the band's centre.
        float baselineOffset = band / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < CHARS.length; i++) {
            paint.setColor(i == currentIndex ? selectedColor : textColor);
            canvas.drawText(String.valueOf(CHARS[i]), x, getPaddingTop() + band * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, with no padding and a height of 540px each band is 20px, so a touch
                // at y = 45 gives index 2, which is 'C'.
                int index = (int) ((event.getY() - getPaddingTop()) / bandHeight());
                // Dragging above or below the strip clamps to 'A' or '#' instead of indexing
                // outside CHARS.
                index = Math.max(0, Math.min(CHARS.length - 1, index));
                // Listeners hear only about new letters, so moving inside one band sends nothing.
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (onCharIndexChangedListener != null) {
                        onCharIndexChangedListener.onCharIndexChanged(CHARS[index]);
                        onCharIndexChangedListener.onCharIndexSelected(String.valueOf(CHARS[index]));
                    }
                }
                // Consuming ACTION_DOWN is what makes the view receive the following MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the highlight, so the next touch reports its letter even when it is the
                // same letter as last time.
                currentIndex = -1;
                invalidate();
                if (onCharIndexChangedListener != null) {
                    onCharIndexChangedListener.onCharIndexSelected(null);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener onCharIndexChangedListener) {
        this.onCharIndexChangedListener = onCharIndexChangedListener;
    }

    public interface OnCharIndexChangedListener {
        /**
         * The letter under the finger changed.
         */
        void onCharIndexChanged(char currentIndex);

        /**
         * The letter to show as an overlay, or null when the finger is lifted.
         */
        void onCharIndexSelected(String currentIndex);
    }
}
