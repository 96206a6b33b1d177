/*
 * Renders a string as a CODE_128 barcode bitmap. ZXing encodes the string into a bit matrix, and
 * each set module becomes a black pixel and each clear one white. Any encoding failure yields
 * null.
 */
package com.zensano.zensano.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 条形码（CODE_128）图片。内容需要的宽度大于 width 时图片按内容加宽。
 */
public class EncodingUtilsWujie {

    public static Bitmap creatBarcode(String contents, int width, int height) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A zero margin stops ZXing from adding quiet-zone space, so the bars start right at
            // the bitmap's edge.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height, hints);
            // The matrix size sets the bitmap size, not width and height, because ZXing widens the
            // matrix when the code needs more columns than width gives.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row: pixel (x, y) sits at y * w + x, which matches
                    // the stride w passed to setPixels.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
