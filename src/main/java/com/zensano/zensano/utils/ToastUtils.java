/*
 * Shows toasts through the application context, so any code can call s or l without an Activity.
 * showMyToast shows a given toast and cancels it after cnt milliseconds.
 */
package com.zensano.zensano.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zensano.zensano.api.App;

/**
 * 提示：s 短提示，l 长提示（用应用的 Context，不需要传 Activity）。
 */
public class ToastUtils {

    public static void s(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void l(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    /** 显示 toast，cnt 毫秒后取消，用来定制显示时长 */
    public static void showMyToast(final Toast toast, int cnt) {
        toast.show();
        // The cancel is posted to the main looper, so it runs on the UI thread no matter which
        // thread called this.
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, cnt);
    }
}
