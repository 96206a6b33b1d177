/*
 * Reads this app's own PackageInfo through the package manager and returns its version name or
 * version code. If the lookup throws NameNotFoundException, the result is "" or 0.
 */
package com.zensano.zensano.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本应用的版本名和版本号。
 */
public class PackageUtils {

    private static PackageInfo info(Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 asks only for the basic package info, which already carries both version fields.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getVersionName(Context context) {
        try {
            return info(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return info(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
