// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): text size (px) and colour of a table part.
package com.bin.david.form.data.style;

import android.graphics.Paint;

public class FontStyle {

    private static int defaultTextSize;
    private static int defaultTextColor = 0xFF636363;

    private int textSize;
    private int textColor;

    /** Default style; a text size of 0 lets the table pick its own default. */
    public FontStyle() {
        this(defaultTextSize, defaultTextColor);
    }

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public static void setDefaultTextSize(int defaultTextSize) {
        FontStyle.defaultTextSize = defaultTextSize;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Sets colour and size on the paint; fallbackSize is used when this style has no size. */
    public void fillPaint(Paint paint, int fallbackSize) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize > 0 ? textSize : fallbackSize);
    }
}
