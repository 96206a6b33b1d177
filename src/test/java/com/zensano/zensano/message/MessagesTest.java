/*
 * Checks the 消息 tab for hualian: the message type list with its unread count, the 运单消息 list,
 * marking everything read and one message's detail. openTypeList brings both tests to that type's
 * message list. The tests then read the is_read field of server messages MS001 and MS002 to see
 * what the app changed.
 */
package com.zensano.zensano.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.message.OrdermessageActivity;
import com.zensano.zensano.activityorfragment.message.OrdermessageDetailActivity;

import org.junit.Test;

import java.util.Map;

/** Message types with unread counts, one type's list, mark all read, a detail counts as read. */
public class MessagesTest extends AppTestBase {

    /**
     * Finds a server message by id and fails the test when none matches.
     */
    private Map<String, Object> message(String id) {
        for (Map<String, Object> m : server.records("messages")) if (id.equals(m.get("id"))) return m;
        throw new AssertionError(id);
    }

    /** hualian → tab 消息 → 运单消息: the type list with its unread count, then that type's messages. */
    private Activity openTypeList() {
        Activity main = loginAs("hualian");
        View root = main.getWindow().getDecorView();
        tap(root, "消息");
        idleUntil(() -> texts(root).contains("运单消息"));
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("预约消息", "系统通知")));
        // The unread count is the text right after the type name in texts order, and it is 1 here.
        assertEquals("1", texts(root).get(texts(root).indexOf("运单消息") + 1));
        assertEquals(1, java.util.Collections.frequency(texts(root), "消息通知"));   // the header alone says it
        tap(root, "运单消息");
        Activity list = next(main);
        assertEquals(OrdermessageActivity.class, list.getClass());
        idleUntil(() -> showsText(list, "运单已发车"));
        return list;
    }

    @Test
    public void markAllReadMarksTheTypesMessages() {
        Activity list = openTypeList();
        View root = list.getWindow().getDecorView();
        tap(root, "全部已读");
        // is_read is compared as text so that a number or a string both work; the wait ends once
        // MS001 has changed.
        idleUntil(() -> !"0".equals(String.valueOf(message("MS001").get("is_read"))));
        assertEquals("1", String.valueOf(message("MS001").get("is_read")));
        // MS002 must still be unread after the mark.
        assertEquals("0", String.valueOf(message("MS002").get("is_read")));
    }

    @Test
    public void theDetailShowsAMessageAndCountsAsRead() {
        Activity list = openTypeList();
        tap(list.getWindow().getDecorView(), "运单已发车");
        Activity detail = next(list);
        assertEquals(OrdermessageDetailActivity.class, detail.getClass());
        View root = detail.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("运单消息"));
        View content = withText(detail.findViewById(R.id.Rel), "您的运单YD202405060001已从温州站发车，预计2日内到达上海站。");
        // Each value must share a parent with its label.
        assertSame(withText(root, "内容：").getParent(), content.getParent());
        assertSame(withText(root, "消息类型：").getParent(), withText(root, "运单消息").getParent());
        for (int id : new int[]{R.id.message_type, R.id.time, R.id.title, R.id.state}) {    // no hint repeats a label (a missing message read 消息类型：消息类型)
            assertNull(((android.widget.TextView) detail.findViewById(id)).getHint());
        }
        // Opening the detail alone set MS001 to read.
        assertEquals("1", String.valueOf(message("MS001").get("is_read")));
        assertFalse(detail.findViewById(R.id.header_right).isShown() || detail.findViewById(R.id.header_right_scan).isShown());    // nothing there to tap: no bare squares
    }
}
