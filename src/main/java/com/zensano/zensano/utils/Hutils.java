/*
 * Turns null into an empty string and anything else into its toString text.
 */
package com.zensano.zensano.utils;

/**
 * 空值转换：null 变成 ""，其余原样转成字符串（用于请求参数和比较）。
 */
public class Hutils {

    public static String CS(Object value) {
        return value == null ? "" : value.toString();
    }
}
