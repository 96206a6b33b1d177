/*
 * Turns on dark status-bar icons over a white status bar, which the code does only on Android 6.0
 * (API 23) and above. Callers can pass the one-argument form's result back to the two-argument
 * form to apply the same setting again.
 */
package com.zensano.zensano.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

/**
 * 状态栏浅色模式（深色图标）。StatusBarLightMode(Activity) 设置并返回所用方式：
 * 3 = Android 6.0 以上的系统方式，0 = 不支持；StatusBarLightMode(Activity, type) 按已知方式设置。
 */
public class StatusBarUtil {

    public static int StatusBarLightMode(Activity activity) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightFlag(activity);
            result = 3;
        }
        return result;
    }

    public static void StatusBarLightMode(Activity activity, int type) {
        if (type == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightFlag(activity);
        }
    }

    private static void setLightFlag(Activity activity) {
        // 白色状态栏配深色图标
        activity.getWindow().setStatusBarColor(Color.WHITE);
        View decor = activity.getWindow().getDecorView();
        // ORs the light flag into the existing flags, so any system UI flags already set stay on.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
