/*
 * Exercises the phone book tab as the seeded hualian account. The list loads from the server's
 * telbook records, grouped by pinyin initial, with a side letter index. Tapping a contact opens a
 * detail dialog that can dial, a long press offers edit and delete, and a separate search screen
 * filters as the user types. Tests read and change server.records("telbook") directly, both to set
 * up cases and to check what the app saved. openPhoneBook must run first in each test, since it
 * sets the main and root fields the helpers use.
 */
package com.zensano.zensano.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.communication.CommunicationAddActivity;
import com.zensano.zensano.activityorfragment.communication.CommunicationEditActivity;
import com.zensano.zensano.activityorfragment.communication.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The company phone book (pinyin groups, index, open, dial, edit, delete), search as you type, add. */
public class ContactsTest extends AppTestBase {
    /**
     * Set only by openPhoneBook, so longPress and touchIndex need that call first.
     */
    private Activity main;
    private View root;

    /**
     * Scans the server's telbook records for the id; null means the record is gone, which the
     * delete tests wait for.
     */
    private Map<String, Object> contact(String id) {
        for (Map<String, Object> t : server.records("telbook")) if (id.equals(t.get("id"))) return t;
        return null;
    }

    /** hualian → tab 通讯录: the phone book has loaded. */
    private void openPhoneBook() {
        main = loginAs("hualian");
        root = main.getWindow().getDecorView();
        tap(root, "通讯录");
        idleUntil(() -> texts(root).contains("安达快运"));
    }

    private void longPress(String name) {
        withText(root, name).performLongClick();
        // Gives the long-press menu dialog time to show before the test taps in it.
        settle(100);
    }

    /** Touches the side index at that letter (A-Z, #), as a finger would. */
    private void touchIndex(char letter) {
        View index = main.findViewById(R.id.iv_main);
        // The index is split into 27 equal bands, A to Z then '#', and the touch lands mid-band:
        // for 'W' (position 22) on a 540-pixel view, y = 540 × 22.5 / 27 = 450.
        float y = index.getHeight() * ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) / 27;
        long now = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        // The letter overlay must show the touched letter while the finger is still down, before
        // ACTION_UP is sent.
        assertEquals(String.valueOf(letter), text(main, R.id.tv_index));
        index.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, y, 0));
        settle(100);
    }

    @Test
    public void thePhoneBookIsGroupedByPinyinAndDialsAContact() {
        openPhoneBook();
        List<String> t = texts(root);
        // texts keeps layout order, so the two A-group contacts must sit next to each other.
        assertEquals(t.indexOf("安达快运") + 1, t.indexOf("德邦物流乐清营业部"));
        assertFalse(texts((View) main.findViewById(R.id.bt_search).getParent()).contains("通讯录"));  // the header alone says it
        tap(root, "安达快运");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("周敏"));
        assertTrue(texts(dialog()).contains("卡号：6222021203001234567"));
        // CALL_PHONE is granted up front; the confirmed tap's call intent is then read from the
        // intents main started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(dialog(), "13967710101");
        tap(dialog(), "确定");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13967710101", call.getDataString());
        // the side index brings the W group to the top
        touchIndex('W');
        assertTrue(texts(root).contains("温州中心客服"));
        // texts collects only visible views, so the A group scrolled away by the W jump is absent.
        assertFalse(texts(root).contains("安达快运"));
        touchIndex('A');
        assertTrue(texts(root).contains("安达快运"));
    }

    @Test
    public void aLongPressEditsAContact() {
        openPhoneBook();
        // Jumps to W first so that contact is on screen to long-press.
        touchIndex('W');
        longPress("温州中心客服");
        tap(dialog(), "编辑");
        Activity edit = next(main);
        assertEquals(CommunicationEditActivity.class, edit.getClass());
        TextView man = edit.findViewById(R.id.et_contact_man);
        // The edit form fills from the server after it opens, so the test waits for the stored
        // contact man before changing it.
        idleUntil(() -> "林小燕".equals(man.getText().toString()));
        man.setText("陈晓");
        tap(edit.getWindow().getDecorView(), "保存");
        idleUntil(edit::isFinishing);
        // Only the contact man changed; T002 must keep its stored phone.
        assertEquals("陈晓", contact("T002").get("contact_man"));
        assertEquals("13857770007", contact("T002").get("contact_way"));
    }

    @Test
    public void aLongPressDeletesAContact() {
        openPhoneBook();
        longPress("德邦物流乐清营业部");
        tap(dialog(), "删除");
        // Waits for both sides: the server record removed and the list no longer showing the name.
        idleUntil(() -> contact("T102") == null && !texts(root).contains("德邦物流乐清营业部"));
        assertEquals("删除成功", toast());
    }

    @Test
    public void deletingAContactThatIsGoneSaysSo() {
        openPhoneBook();
        longPress("德邦物流乐清营业部");
        // The record is removed server-side after the menu is open, so the delete reaches a server
        // that no longer has it.
        server.records("telbook").remove(contact("T102"));
        tap(dialog(), "删除");
        idleUntil(() -> "数据不存在".equals(toast()));
    }

    @Test
    public void searchFindsContactsAsYouType() {
        openPhoneBook();
        tap(root, "搜索联系人");
        Activity search = next(main);
        assertEquals(SearchActivity.class, search.getClass());
        View sroot = search.getWindow().getDecorView();
        // "sd" matches by pinyin initials, so only the contact whose initials run that way shows.
        type(search, R.id.et_search, "sd");
        settle(400);    // typing has paused
        idleUntil(() -> texts(sroot).contains("顺达物流调度"));
        assertFalse(texts(sroot).contains("温州中心客服"));
        // Chinese text matches the name's own characters and drops the earlier hit.
        type(search, R.id.et_search, "客服");
        settle(400);
        idleUntil(() -> !texts(sroot).contains("顺达物流调度"));
        tap(sroot, "温州中心客服");
        // A search result opens the same detail dialog, with contact and phone on one line.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("林小燕:  13857770007"));
    }

    private Activity openAdd() {
        openPhoneBook();
        main.findViewById(R.id.header_right).performClick();
        Activity add = next(main);
        assertEquals(CommunicationAddActivity.class, add.getClass());
        return add;
    }

    @Test
    public void aContactIsAdded() {
        Activity add = openAdd();
        type(add, R.id.et_name, "中通快递");
        type(add, R.id.et_contact_man, "马丽");
        type(add, R.id.et_contact_way, "13900001111");
        tap(add.getWindow().getDecorView(), "保存");
        idleUntil(add::isFinishing);
        // The newly added contact is taken as the last telbook record; member_id 1001 is never
        // typed, so it comes from the logged-in account.
        Map<String, Object> saved = server.records("telbook").get(server.records("telbook").size() - 1);
        assertEquals("中通快递", saved.get("name"));
        assertEquals("13900001111", saved.get("contact_way"));
        assertEquals("1001", saved.get("member_id"));
    }

    @Test
    public void aContactNeedsANameAndAPhone() {
        Activity add = openAdd();
        int before = server.records("telbook").size();
        // Name left empty first, then phone cleared: each save is refused with its own toast, and
        // after replies settle the server count is unchanged and the screen stays open.
        type(add, R.id.et_contact_man, "马丽");
        type(add, R.id.et_contact_way, "13900001111");
        tap(add.getWindow().getDecorView(), "保存");
        assertEquals("请输入单位名称", toast());
        type(add, R.id.et_name, "中通快递");
        type(add, R.id.et_contact_way, "");
        tap(add.getWindow().getDecorView(), "保存");
        assertEquals("请输入联系电话", toast());
        settle(300);
        assertEquals(before, server.records("telbook").size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void theLastContactDeletedIsNoLongerFoundBySearch() {
        // Keeps only T101, so deleting it empties the book.
        server.records("telbook").removeIf(t -> !"T101".equals(t.get("id")));    // a book of one contact
        openPhoneBook();
        longPress("安达快运");
        tap(dialog(), "删除");
        // emptyText shows once the list has no contacts left.
        idleUntil(() -> contact("T101") == null && main.findViewById(R.id.emptyText).isShown());
        tap(root, "搜索联系人");
        Activity search = next(main);
        type(search, R.id.et_search, "安达");
        settle(400);    // typing has paused
        // Search must not return the deleted contact.
        assertFalse(texts(search.getWindow().getDecorView()).contains("安达快运"));
    }
}
