package com.zensano.zensano.view.communication.cn;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns CN items into CNPinyin. There is no pinyin dictionary: the initial of a Chinese character
 * is found from its GB2312 code. Level-1 characters (codes B0A1-D7F9) are stored in pinyin order,
 * so the first character of each initial marks where that letter starts, and comparing codes
 * sorts them by pinyin. A few common level-2 characters are listed by hand; other characters get
 * no initial (they keep themselves and group under '#'). Polyphones take the reading GB2312 filed
 * them under (曾 -> Z).
 */
public class CNPinyinFactory {

    private static final Charset GBK = Charset.forName("GBK");
    /**
     * GB2312 code of the first character of each initial: 啊 芭 擦 搭 蛾 发 噶 哈 击 喀 垃 妈 拿 哦 啪 期
     * 然 撒 塌 挖 昔 压 匝. No syllable starts with I, U or V.
     */
    private static final int[] BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1};
    private static final char[] LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();
    /**
     * First code after the last level-1 character (座, D7F9).
     */
    private static final int LEVEL1_END = 0xD7FA;
    /**
     * Level-2 characters common in names, each followed by its initial.
     */
    private static final String LEVEL2 = "鑫X闫Y覃Q琪Q琦Q琳L璐L骏J晟S昊H淼M钰Y皓H烨Y焱Y珂K瑾J璇X婧J滢Y甄Z邬W";

    public static <T extends CN> List<CNPinyin<T>> createCNPinyinList(List<T> list) {
        List<CNPinyin<T>> result = new ArrayList<>(list.size());
        for (T item : list) {
            result.add(createCNPinyin(item));
        }
        return result;
    }

    private static <T extends CN> CNPinyin<T> createCNPinyin(T data) {
        String text = data.chinese();
        if (text == null) {
            text = "";
        }
        char[] initials = new char[text.length()];
        char[] sortKey = new char[text.length()];
        for (int i = 0; i < initials.length; i++) {
            char c = text.charAt(i);
            int code = level1Code(c);
            initials[i] = code < 0 ? initial(c) : initialOf(code);
            sortKey[i] = code < 0 ? c : (char) code;
        }
        return new CNPinyin<>(data, text, new String(initials), new String(sortKey));
    }

    /**
     * Upper-case initial of c: ASCII letters as themselves, Chinese characters from the table;
     * any other character is returned unchanged.
     */
    private static char initial(char c) {
        if (c >= 'a' && c <= 'z') {
            return (char) (c - 'a' + 'A');
        }
        int code = level1Code(c);
        if (code >= 0) {
            return initialOf(code);
        }
        int i = LEVEL2.indexOf(c);
        return i >= 0 && i % 2 == 0 ? LEVEL2.charAt(i + 1) : c;
    }

    /**
     * GB2312 code of a level-1 Chinese character, -1 for any other character.
     */
    private static int level1Code(char c) {
        if (c < 0x80) {
            return -1;
        }
        byte[] gb = String.valueOf(c).getBytes(GBK);
        if (gb.length != 2) {
            return -1;
        }
        int hi = gb[0] & 0xFF, lo = gb[1] & 0xFF;
        // GBK's own additions use trail bytes below A1; only true GB2312 codes are in pinyin order.
        int code = (hi << 8) | lo;
        return lo < 0xA1 || code < BOUNDS[0] || code >= LEVEL1_END ? -1 : code;
    }

    private static char initialOf(int level1Code) {
        int i = BOUNDS.length - 1;
        while (level1Code < BOUNDS[i]) {
            i--;
        }
        return LETTERS[i];
    }
}
