// Stand-in for the LibZXing library (com.jwsd.libzxing, not served). Scanning is the camera, which is not here:
// scanningQRCode keeps the listener, and the scanned text is handed in through onScanned(String) (or comes back as an
// activity result for REQUEST_CODE with the text in the "result" extra). createQRCode draws a real QR code with zxing.
package com.jwsd.libzxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeManager {

    public static final int REQUEST_CODE = 0x5C4;
    public static final String RESULT = "result";

    private static final QRCodeManager INSTANCE = new QRCodeManager();

    private Activity activity;
    private OnQRCodeListener listener;

    private QRCodeManager() {
    }

    public static QRCodeManager getInstance() {
        return INSTANCE;
    }

    public QRCodeManager with(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Starts a scan: the listener waits for the scanned text. */
    public QRCodeManager scanningQRCode(OnQRCodeListener listener) {
        this.listener = listener;
        Log.i("QRCodeManager", "scan requested by " + (activity == null ? "?" : activity.getClass().getSimpleName()));
        return this;
    }

    /** Delivers a scanned text to the waiting listener (once); returns false when no scan is waiting. */
    public boolean onScanned(String text) {
        OnQRCodeListener l = listener;
        if (l == null) {
            return false;
        }
        listener = null;
        l.onCompleted(text);
        return true;
    }

    /** A scan result comes back as REQUEST_CODE: OK delivers the "result" extra, anything else is a cancel. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        OnQRCodeListener l = listener;
        listener = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            l.onCompleted(data.getStringExtra(RESULT));
        } else {
            l.onCancel();
        }
    }

    /** A black-on-white QR code of the content, width x height px; null when it cannot be encoded. */
    public Bitmap createQRCode(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            Log.e("QRCodeManager", "createQRCode: " + e);
            return null;
        }
    }
}
