// Stand-in for the LibZXing library (com.jwsd.libzxing, not served): the answer of one QR scan.
package com.jwsd.libzxing;

import android.content.Intent;

public interface OnQRCodeListener {
    void onCompleted(String result);

    void onError(Throwable errorMsg);

    void onCancel();

    void onManual(int requestCode, int resultCode, Intent data);
}
