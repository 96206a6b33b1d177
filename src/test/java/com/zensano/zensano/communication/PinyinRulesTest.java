/*
 * Checks the pinyin helpers the phone book uses, without Android or the server. CNPinyinFactory
 * turns contacts into sortable entries with a first letter, and CNPinyinIndexFactory matches a
 * query against them and reports where the match sits. sorted and names let each test state the
 * expected order as one string.
 */
package com.zensano.zensano.communication;

import static org.junit.Assert.assertEquals;

import com.zensano.zensano.view.communication.cn.CNPinyin;
import com.zensano.zensano.view.communication.cn.CNPinyinFactory;
import com.zensano.zensano.view.communication.cn.CNPinyinIndex;
import com.zensano.zensano.view.communication.cn.CNPinyinIndexFactory;
import com.zensano.zensano.view.communication.search.Contact;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules the phone book rests on: pinyin letter groups and their order, search by text or initials. */
public class PinyinRulesTest {

    /**
     * Each name fills both Contact fields; the list is then ordered by CNPinyin's own comparison.
     */
    private static List<CNPinyin<Contact>> sorted(String... names) {
        List<Contact> contacts = new ArrayList<>();
        for (String n : names) contacts.add(new Contact(n, n));
        List<CNPinyin<Contact>> list = CNPinyinFactory.createCNPinyinList(contacts);
        Collections.sort(list);
        return list;
    }

    /**
     * Builds space-separated "letter:name" pairs, e.g. "A:安达快运 B:beta".
     */
    private static String names(List<CNPinyin<Contact>> list) {
        StringBuilder sb = new StringBuilder();
        for (CNPinyin<Contact> c : list) sb.append(c.getFirstChar()).append(':').append(c.data.name).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void namesGroupUnderTheirPinyinInitialInLetterOrderWithOthersLast() {
        // 鑫 is a level-2 character listed by hand; "123" has no letter and goes to '#' after Z
        assertEquals("A:安达快运 B:beta D:德邦物流 L:李四 L:刘洋 X:鑫源 Z:张三 Z:张伟 #:123",
                names(sorted("张三", "德邦物流", "123", "beta", "刘洋", "安达快运", "鑫源", "张伟", "李四")));
    }

    @Test
    public void searchMatchesTheTextOrTheInitialsAndMarksTheMatch() {
        List<CNPinyin<Contact>> list = sorted("顺达物流调度", "温州中心客服", "Sunny");
        // "sd" must hit only the name whose first two initials are s and d; "Sunny" starts with s
        // but has no "sd".
        List<CNPinyinIndex<Contact>> hits = CNPinyinIndexFactory.indexList(list, "sd");
        assertEquals(1, hits.size());
        assertEquals("顺达物流调度", hits.get(0).cnPinyin.data.name);
        // The match spans characters 0 to 2 with the end exclusive; "中心" likewise covers positions
        // 2 and 3 of 温州中心客服, giving 2 to 4.
        assertEquals(Arrays.asList(0, 2), Arrays.asList(hits.get(0).start, hits.get(0).end));
        hits = CNPinyinIndexFactory.indexList(list, "中心");
        assertEquals(Arrays.asList(2, 4), Arrays.asList(hits.get(0).start, hits.get(0).end));
        // Latin text matches regardless of case: SUN finds Sunny.
        assertEquals("Sunny", CNPinyinIndexFactory.indexList(list, "SUN").get(0).cnPinyin.data.name);
        // An empty query yields no hits rather than every entry.
        assertEquals(0, CNPinyinIndexFactory.indexList(list, "").size());
    }
}
