/*
 * Stores and reads simple values in one private SharedPreferences file named share_data. put picks
 * the typed setter from the value's runtime type, removes the key for null, and stores any other
 * object as its toString text. Every write is applied asynchronously.
 */
package com.zensano.zensano.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存（一个 SharedPreferences 文件）。值按类型存取：put 按值的类型写入，
 * 未存过的 key 读出 ""、false、-1。
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            // A null value deletes the key, so a later getString returns "" and getInt returns -1.
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public static String getString(Context context, String key) {
        // Reading through getAll lets a value stored as any type come back as text instead of
        // failing; for example, an Integer 5 gives "5".
        Object value = sp(context).getAll().get(key);
        return value == null ? "" : value.toString();
    }

    public static boolean getBoolean(Context context, String key) {
        Object value = sp(context).getAll().get(key);
        // Only a stored Boolean true gives true; a missing key or a value of any other type gives
        // false.
        return value instanceof Boolean && (Boolean) value;
    }

    public static int getInt(Context context, String key) {
        // -1 is also the not-found value, so a stored -1 and a missing key look the same.
        return sp(context).getInt(key, -1);
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
