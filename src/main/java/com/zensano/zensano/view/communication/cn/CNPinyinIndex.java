package com.zensano.zensano.view.communication.cn;

/**
 * A search hit: the item and the range [start, end) of its text that matched the keyword.
 */
public class CNPinyinIndex<T extends CN> {

    public final CNPinyin<T> cnPinyin;
    public final int start;
    public final int end;

    CNPinyinIndex(CNPinyin<T> cnPinyin, int start, int end) {
        this.cnPinyin = cnPinyin;
        this.start = start;
        this.end = end;
    }
}
