/*
 * Small screen helpers: screen width in pixels from the display metrics, per-window brightness set
 * through the window's layout attributes, and rounding to two places with half-up.
 */
package com.zensano.zensano.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 屏幕相关：宽度、窗口亮度；getDouble 把数值四舍五入到两位小数。
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** brightness 0~1；-1 表示恢复系统亮度 */
    public static void setWindowBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Changes only this activity's window, not the system setting; the attributes must be set
        // back on the window for the change to apply.
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }

    /** 两位小数（四舍五入），如 85.6 -> 85.6，95.123 -> 95.12 */
    public static double getDouble(double value) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 rounds to 2.68
        // rather than 2.67.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
