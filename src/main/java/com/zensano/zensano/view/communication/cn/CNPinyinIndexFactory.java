package com.zensano.zensano.view.communication.cn;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keyword search over CNPinyin items. An item matches when its text contains the keyword (letters
 * compared without case), or when the initials of its characters do (e.g. "zs" finds 张三). Hits
 * keep the order of the list; an empty keyword finds nothing.
 */
public class CNPinyinIndexFactory {

    public static <T extends CN> ArrayList<CNPinyinIndex<T>> indexList(List<CNPinyin<T>> list, String keyword) {
        ArrayList<CNPinyinIndex<T>> result = new ArrayList<>();
        if (keyword == null || keyword.length() == 0) {
            return result;
        }
        String upper = keyword.toUpperCase(Locale.US);
        for (CNPinyin<T> item : list) {
            CNPinyinIndex<T> index = index(item, keyword, upper);
            if (index != null) {
                result.add(index);
            }
        }
        return result;
    }

    private static <T extends CN> CNPinyinIndex<T> index(CNPinyin<T> item, String keyword, String upper) {
        int start = indexOfIgnoreCase(item.text, keyword);
        if (start < 0) {
            // initials has one char per char of text, so the range also fits the text
            start = item.initials.indexOf(upper);
        }
        if (start < 0) {
            return null;
        }
        return new CNPinyinIndex<>(item, start, start + keyword.length());
    }

    private static int indexOfIgnoreCase(String text, String keyword) {
        for (int i = 0; i + keyword.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, keyword, 0, keyword.length())) {
                return i;
            }
        }
        return -1;
    }
}
