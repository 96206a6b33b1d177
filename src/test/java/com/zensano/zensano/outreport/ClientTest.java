/*
 * Works the client list reached from the out-report form as js_sunlei and checks every change in
 * the server's clients collection. The first test searches through the et_cys box with the
 * keyboard's search action, then deletes the one remaining client after confirming. The second
 * waits for the server's KH number and checks that a name is required. It then picks a child class
 * through the class picker's 下级 button, imports a contact through the Contacts provider and checks
 * the saved code, phone and class. The third test edits a client's phone number. client(name)
 * gives null once no stored client has that name, which is how the deletion is waited for.
 */
package com.zensano.zensano.outreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.finance.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The report form's client list (js_sunlei): search, delete; a new client numbered by the server, with its (child) class; edit. */
public class ClientTest extends ScreenTestBase {

    /**
     * Returns the first stored client with exactly that name, or null when none matches.
     */
    private Map<String, Object> client(String name) {
        return server.records("clients").stream().filter(c -> name.equals(c.get("name"))).findFirst().orElse(null);
    }

    private Activity clients() {
        Activity a = openMenu("js_sunlei", "外出报告");
        tap(a.getWindow().getDecorView(), "新增");
        Activity list = pick(next(a), R.id.client_name);
        waitFor(list, "上海华联超市股份有限公司");
        return list;
    }

    @Test
    public void searchAndDelete() {
        Activity list = clients();
        View root = list.getWindow().getDecorView();
        EditText search = list.findViewById(R.id.et_cys);
        search.setText("恒泰");
        // The search runs on the keyboard's search action, not on a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> !texts(root).contains("上海华联超市股份有限公司"));
        assertTrue(texts(root).contains("杭州恒泰电器加盟店"));

        // After the search only one client is listed, so the delete tapped is that client's.
        tap(root, "删除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> client("杭州恒泰电器加盟店") == null);
        idleUntil(() -> !texts(root).contains("杭州恒泰电器加盟店"));
    }

    @Test
    public void newClientNeedsNameAndGetsServerNumber() {
        Activity list = clients();
        tap(list.getWindow().getDecorView(), "新增");
        Activity add = next(list);
        // The number arrives from the server after the form opens; it is kept so that it can be
        // compared with the saved code.
        idleUntil(() -> text(add, R.id.client_num).startsWith("KH"));
        String code = text(add, R.id.client_num);
        tap(add.getWindow().getDecorView(), "保存");
        // Saving without a name is refused with a toast.
        assertEquals("请填写客户名称", toast());

        type(add, R.id.client_name, "温州鞋业有限公司");
        Activity classes = pick(add, R.id.ll_client_class);
        waitFor(classes, "重点客户");
        View classRoot = classes.getWindow().getDecorView();
        assertFalse(showsWord(((View) withText(classRoot, "普通客户").getParent()).findViewById(R.id.backdown), "下级"));    // none below it
        View down = ((View) withText(classRoot, "重点客户").getParent()).findViewById(R.id.backdown);
        // A class with children shows its 下级 word; the next step opens those children.
        assertTrue(showsWord(down, "下级"));
        touch(down);    // a finger on its word opens its child classes
        waitFor(classes, "年度协议客户");
        tap(classes.getWindow().getDecorView(), "年度协议客户");
        returnResult(add, classes);
        assertEquals("年度协议客户", text(add, R.id.client_class));
        assertSame(add.findViewById(R.id.ll_client_class), add.findViewById(R.id.client_class).getParent());  // value in its button's row
        assertBesideLabel(add, "客户分类：", R.id.client_class);
        assertBesideLabel(add, "客户卡号：", R.id.client_num);
        assertBesideLabel(add, "联系人：", R.id.contact_man);
        assertBesideLabel(add, "联系人：", R.id.contact_man_down);
        assertBesideLabel(add, "体积单价：", R.id.tjdj);
        // the contact is imported from the phone book
        org.robolectric.Shadows.shadowOf(add.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS, android.Manifest.permission.GET_ACCOUNTS);
        // Contacts answers queries made to the authority com.android.contacts.
        org.robolectric.Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        add.findViewById(R.id.contact_man_down).performClick();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(add);
        // Returns contact 5's uri to the form, as if it had been chosen in the phone book.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://com.android.contacts/contacts/5")));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The display name comes back without the space that the provider's row has.
        assertEquals("林强", text(add, R.id.contact_man));
        tap(add.getWindow().getDecorView(), "保存");
        idleUntil(add::isFinishing);
        Map<String, Object> saved = client("温州鞋业有限公司");
        assertEquals(code, saved.get("code"));
        // The phone number is stored with the spaces of 137 0000 0001 removed.
        assertEquals("13700000001", saved.get("contact_way"));
        // The class is stored as its code, while the form shows its name.
        assertEquals("CC0101", saved.get("client_class"));
        EditText search = list.findViewById(R.id.et_cys);
        search.setText("温州鞋业有限公司");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching for the new client must bring up a row that names its child class.
        waitFor(list, "年度协议客户");    // the list names the client's child class too
    }

    /** The phone book for the tests: contact 5 "林 强" with the number "137 0000 0001". */
    public static class Contacts extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
            // Uris whose path starts with /data/phones get one data1 column holding the number;
            // any other uri gets _id and display_name.
            boolean phones = u.getPath().startsWith("/data/phones");
            android.database.MatrixCursor c = new android.database.MatrixCursor(phones ? new String[]{"data1"} : new String[]{"_id", "display_name"});
            c.addRow(phones ? new Object[]{"137 0000 0001"} : new Object[]{"5", "林 强"});
            return c;
        }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void editClient() {
        Activity list = clients();
        tap(list.getWindow().getDecorView(), "编辑");
        Activity edit = next(list);
        TextView way = edit.findViewById(R.id.contact_way);
        // The form opens with the stored phone number of the first listed client.
        assertEquals("13816620001", way.getText().toString());
        way.setText("13816629999");
        tap(edit.getWindow().getDecorView(), "保存");
        idleUntil(edit::isFinishing);
        // Saving writes the new number into that client's stored record.
        assertEquals("13816629999", client("上海华联超市股份有限公司").get("contact_way"));
    }
}
