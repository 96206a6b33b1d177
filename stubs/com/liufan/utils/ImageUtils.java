// Stand-in for the liufan utils library (not served): dp to px conversion.
package com.liufan.utils;

import android.content.Context;

public class ImageUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
