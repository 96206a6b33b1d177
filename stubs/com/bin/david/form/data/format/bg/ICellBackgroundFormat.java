// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): per-cell background and text colour.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    /** 0 keeps the content style's colour. */
    int getTextColor(T t);
}
