// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): draws a column's content cells itself.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.data.CellInfo;

public interface IDrawFormat<T> {
    /** Content width in px (without the table's cell padding). */
    int measureWidth(T t, String value);

    /** Content height in px (without the table's cell padding). */
    int measureHeight(T t, String value);

    void draw(Canvas canvas, Rect rect, CellInfo<T> cellInfo);
}
