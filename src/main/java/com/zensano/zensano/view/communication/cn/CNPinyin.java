package com.zensano.zensano.view.communication.cn;

import java.io.Serializable;

/**
 * A CN item with the pinyin initial of each of its characters. Made by CNPinyinFactory.
 * Sorted by group letter (A-Z, then '#'), then by initials, then by pinyin order of the text.
 */
public class CNPinyin<T extends CN> implements Serializable, Comparable<CNPinyin<T>> {

    public final T data;
    /**
     * data.chinese(), "" when it is null.
     */
    final String text;
    /**
     * One char per char of data.chinese(): upper-case initial for letters and known Chinese
     * characters, the character itself otherwise.
     */
    final String initials;
    /**
     * text with level-1 Chinese characters replaced by their GB2312 code, which follows pinyin order.
     */
    private final String sortKey;
    /**
     * Group letter: the first initial when it is A-Z, '#' otherwise.
     */
    private final char firstChar;

    CNPinyin(T data, String text, String initials, String sortKey) {
        this.data = data;
        this.text = text;
        this.initials = initials;
        this.sortKey = sortKey;
        char c = initials.length() == 0 ? '#' : initials.charAt(0);
        this.firstChar = c >= 'A' && c <= 'Z' ? c : '#';
    }

    public char getFirstChar() {
        return firstChar;
    }

    @Override
    public int compareTo(CNPinyin<T> o) {
        if (firstChar != o.firstChar) {
            // '#' goes after Z
            if (firstChar == '#') {
                return 1;
            }
            if (o.firstChar == '#') {
                return -1;
            }
            return firstChar < o.firstChar ? -1 : 1;
        }
        int c = initials.compareTo(o.initials);
        return c != 0 ? c : sortKey.compareTo(o.sortKey);
    }
}
