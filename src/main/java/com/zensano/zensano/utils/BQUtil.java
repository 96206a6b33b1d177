/*
 * Adding 65248 moves each printable ASCII code to its full-width form: 'A' (65) becomes 65313,
 * U+FF21.
 */
package com.zensano.zensano.utils;

/**
 * 半角转全角：可见 ASCII 字符（! 到 ~）转为对应全角字符，空格转为全角空格，其余不变。
 */
public class BQUtil {

    public static String halfToFull(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }
}
