/*
 * Percent-encodes a string as UTF-8 form data, so a space becomes + and a Base64 + becomes %2B. On
 * an encoding error it returns the input unchanged.
 */
package com.zensano.zensano.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * UTF-8 URL 编码（中文、Base64 等作为参数提交前使用）。
 */
public class URLEncoderUtil {

    public static String getEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return str;
        }
    }
}
