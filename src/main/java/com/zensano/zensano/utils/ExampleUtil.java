/*
 * Checks a push tag or alias against one whole-string pattern; an empty string fails because the
 * pattern needs at least one character.
 */
package com.zensano.zensano.utils;

import java.util.regex.Pattern;

/**
 * 推送的别名/标签校验：只能是字母、数字、下划线、汉字和 @!#$&*+=.| 这些字符。
 */
public class ExampleUtil {

    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return TAG_ALIAS.matcher(s).matches();
    }
}
