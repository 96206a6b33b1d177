/*
 * Validates email text with one pattern. Null fails without matching, and the domain must end in a
 * dot followed by at least two letters.
 */
package com.zensano.zensano.utils;

import java.util.regex.Pattern;

/**
 * 格式校验。
 */
public class IsPhoneNumberUtils {

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9_.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /** 邮箱：用户名@域名.后缀，如 abc.d@example.com */
    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
