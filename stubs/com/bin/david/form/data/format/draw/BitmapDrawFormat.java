// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): draws the bitmap getBitmap gives, centred in
// the cell at the given size; a null bitmap leaves the cell empty.
package com.bin.david.form.data.format.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.CellInfo;

public abstract class BitmapDrawFormat<T> implements IDrawFormat<T> {

    private int imageWidth;
    private int imageHeight;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BitmapDrawFormat(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    protected abstract Bitmap getBitmap(T t, String value, int position);

    @Override
    public int measureWidth(T t, String value) {
        return imageWidth;
    }

    @Override
    public int measureHeight(T t, String value) {
        return imageHeight;
    }

    @Override
    public void draw(Canvas canvas, Rect rect, CellInfo<T> cellInfo) {
        Bitmap bitmap = getBitmap(cellInfo.data, cellInfo.value, cellInfo.row);
        if (bitmap == null) {
            return;
        }
        int left = rect.centerX() - imageWidth / 2;
        int top = rect.centerY() - imageHeight / 2;
        Rect dst = new Rect(left, top, left + imageWidth, top + imageHeight);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), dst, paint);
    }
}
