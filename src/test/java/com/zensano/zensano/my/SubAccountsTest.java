/*
 * Works the logged-in user's sub-account list and the add, modify and detail screens it opens, and
 * checks each action against the fake server's accounts records. openList logs in, opens the list
 * and can wait for a given text. It fills the list and root fields that the helpers below read.
 * rowOf climbs from a shown text to its row, and menuFor long-presses that row to get its action
 * dialog. openAdd builds on openList to reach the add form, waits for the roles list and types a
 * name, phone and password, so each create test starts from a filled form.
 */
package com.zensano.zensano.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.my.SubAccountDetailActivity;
import com.zensano.zensano.activityorfragment.my.SubaccountAddActivity;
import com.zensano.zensano.activityorfragment.my.SubaccountManagementActivity;
import com.zensano.zensano.activityorfragment.my.SubaccountModifyActivity;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Sub-accounts: list, search, enable/disable, reset password, delete, create, modify, detail. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubAccountsTest extends AppTestBase {
    private Activity list;
    private View root;

    /**
     * A missing account gives null rather than a failure, which the delete and validation tests
     * assert on.
     */
    private Map<String, Object> account(String userAccount) {
        for (Map<String, Object> a : server.records("accounts")) if (userAccount.equals(a.get("user_account"))) return a;
        return null;
    }

    /** That user → tab 我的 → 子账户管理: the list has loaded. */
    private void openList(String user, String shows) {
        Activity main = loginAs(user);
        View mroot = main.getWindow().getDecorView();
        tap(mroot, "我的");
        tap(mroot, "子账户管理");
        list = next(main);
        assertEquals(SubaccountManagementActivity.class, list.getClass());
        root = list.getWindow().getDecorView();
        // A null text skips the wait, for a user whose list is not checked for any row.
        if (shows != null) idleUntil(() -> texts(root).contains(shows));
    }

    private View rowOf(String nickname) {
        // Starts at the view showing the text and walks up the parents to the view with id ll, the
        // whole row.
        View v = withText(root, nickname);
        while (v.getId() != R.id.ll) v = (View) v.getParent();
        return v;
    }

    private View menuFor(String nickname) {
        // A long press on the row opens its action dialog, which is returned so an entry can be
        // tapped.
        rowOf(nickname).performLongClick();
        return dialog();
    }

    @Test
    public void theListIsSearchedAndASubAccountEnabled() {
        openList("shunda", "刘洋");
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("张伟", "司机", "大车司机")));
        TextView search = list.findViewById(R.id.et_search);
        search.setText("刘");
        // The search runs on the keyboard's search action, not on typing, so the text is set first
        // and the action sent after.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> !texts(root).contains("张伟"));
        assertTrue(texts(root).contains("刘洋"));
        ((View) rowOf("刘洋").getParent()).findViewById(R.id.start).performClick();
        // State "1" on the server record means the sub-account is enabled.
        idleUntil(() -> "1".equals(account("sd_liuyang").get("state")));
    }

    @Test
    public void aPasswordIsReset() {
        openList("shunda", "张伟");
        tap(menuFor("张伟"), "重置密码");
        View dialog = dialog();
        // The reset dialog comes filled with the default password, and that value is stored as
        // typed.
        assertEquals("888888", ((TextView) dialog.findViewById(R.id.edit_content)).getText().toString());
        tap(dialog, "确定");
        idleUntil(() -> "888888".equals(account("sd_zhangwei").get("password")));
        idleUntil(() -> "重置密码成功".equals(toast()));
    }

    @Test
    public void aSubAccountIsDeleted() {
        openList("shunda", "张伟");
        tap(menuFor("张伟"), "删除");
        // Both the server record and the shown row must be gone, so the list reloads after the
        // delete.
        idleUntil(() -> account("sd_zhangwei") == null && !texts(root).contains("张伟"));
    }

    @Test
    public void theDetailShowsASubAccount() {
        openList("shunda", "张伟");
        rowOf("张伟").performClick();
        Activity detail = next(list);
        assertEquals(SubAccountDetailActivity.class, detail.getClass());
        View d = detail.getWindow().getDecorView();
        idleUntil(() -> texts(d).contains("sd_zhangwei"));
        // The detail screen shows the account, name, phone, role and gender once its reply is in.
        assertTrue(texts(d).containsAll(java.util.Arrays.asList("张伟", "13588760004", "司机", "男")));
        assertBesideLabel(detail, "联系方式：", R.id.phonenum);
        assertFalse(detail.findViewById(R.id.ll_tjr).isShown());    // never filled here: no empty 推荐人 row
    }

    @Test
    public void aSubAccountIsModified() {
        openList("shunda", "张伟");
        tap(menuFor("张伟"), "修改");
        Activity modify = next(list);
        assertEquals(SubaccountModifyActivity.class, modify.getClass());
        TextView nick = modify.findViewById(R.id.nick);
        idleUntil(() -> "张伟".equals(nick.getText().toString()));
        View mroot = modify.getWindow().getDecorView();
        assertEquals(View.GONE, modify.findViewById(R.id.ll_pwd).getVisibility());     // no password on 修改
        assertSame(withText(mroot, "昵称：").getParent(), nick.getParent());           // each value beside its label
        assertBesideLabel(modify, "联系方式：", R.id.phonenum);
        nick.setText("张伟师傅");
        // A role tap before the roles arrive would open an empty picker, so the test waits for the
        // list first.
        idleUntil(() -> rolesLoaded(modify));
        tap(mroot, "司机");     // the role: a pick from the roles list
        Picks.pick("大车司机");
        tap(mroot, "男");       // 性别: its dialog opens, 女 is picked
        tap(dialog(), "女");
        assertEquals("女", text(modify, R.id.sex));
        tap(mroot, "保存");
        idleUntil(modify::isFinishing);
        assertEquals("张伟师傅", account("sd_zhangwei").get("user_nickname"));
        // The picked role is stored by its code, bigDriver.
        assertEquals("bigDriver", account("sd_zhangwei").get("talent_type_code"));
        // Female is stored as gender "2".
        assertEquals("2", account("sd_zhangwei").get("gender"));
    }

    @Test
    public void anEditKeepsTheRoleAndStoresTheAddressAsTyped() {
        openList("shunda", "张伟");
        tap(menuFor("张伟"), "修改");
        Activity modify = next(list);
        // Waiting for the nickname means the account's data has filled the form before any field
        // is changed.
        idleUntil(() -> "张伟".equals(text(modify, R.id.nick)));
        type(modify, R.id.adrr, "杭州市拱墅区石祥路71号");
        tap(modify.getWindow().getDecorView(), "保存");
        idleUntil(modify::isFinishing);
        assertEquals("杭州市拱墅区石祥路71号", account("sd_zhangwei").get("address"));
        // Saving without touching the role keeps its code, driver.
        assertEquals("driver", account("sd_zhangwei").get("talent_type_code"));
    }

    /** The roles list has arrived (the screen's role picker has its entries). */
    private static boolean rolesLoaded(Activity screen) {
        try {
            // Looks up rolesData on the screen's own runtime class, so the field must be declared
            // there, not inherited; true once the list holds an entry.
            java.lang.reflect.Field f = screen.getClass().getDeclaredField("rolesData");
            f.setAccessible(true);
            return !((java.util.List<?>) f.get(screen)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Activity openAdd(String user, String shows) {
        openList(user, shows);
        tap(root, "新建");
        Activity add = next(list);
        assertEquals(SubaccountAddActivity.class, add.getClass());
        idleUntil(() -> rolesLoaded(add));
        // Name, phone and password are typed; every other field keeps what the form offers.
        type(add, R.id.name, "王强");
        type(add, R.id.phonenum, "13700001234");
        type(add, R.id.pwd, "654321");
        return add;
    }

    @Test
    public void aSubAccountIsCreatedWithTheRolesDefault() {
        Activity add = openAdd("shunda", "张伟");
        // The account field follows the typed phone number.
        assertEquals("13700001234", text(add, R.id.account));
        assertFalse(add.findViewById(R.id.ll_tjr).isShown());       // a new account has no referrer to show
        assertTrue(((TextView) add.findViewById(R.id.pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(add.getWindow().getDecorView(), "男");     // 性别: its dialog opens, 女 is picked
        tap(dialog(), "女");
        tap(add.getWindow().getDecorView(), "保存");
        idleUntil(add::isFinishing);
        Map<String, Object> created = account("13700001234");
        assertEquals("王强", created.get("user_nickname"));
        // No role was picked, so bigDriver comes from the form's default role.
        assertEquals("bigDriver", created.get("talent_type_code"));
        // parent_id is the logged-in user's id, 1003.
        assertEquals("1003", created.get("parent_id"));
        assertEquals("654321", created.get("password"));
        assertEquals("2", created.get("gender"));
    }

    /** The phone's contacts app: one contact 赵 敏 with the number 137 0000 5678. */
    public static class PhoneContacts extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c;
            // A URI under the phone-data content URI gets one number row; any other URI, such as
            // the picked contact, gets one row with a display name and _ID 7.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                c = new android.database.MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                c.addRow(new Object[]{"137 0000 5678"});
            } else {
                c = new android.database.MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID});
                c.addRow(new Object[]{"赵 敏", "7"});
            }
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Read-only: type, insert, delete and update report nothing and store nothing.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void aSubAccountIsCreatedFromAContactWithAnAvatar() throws Exception {
        // Registers the provider under the contacts authority so the app's contact queries reach
        // it.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // The permissions the contact import may check are granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        Activity add = openAdd("shunda", "张伟");
        View aroot = add.getWindow().getDecorView();
        tap(aroot, "通讯录导入");
        // The contact pick goes out as an activity started for a result, captured here.
        Intent pickContact = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickContact.getAction());
        // The result points at contact 7, matching the _ID the provider returns.
        shadowOf(add).receiveResult(pickContact, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // Spaces in the provider's number and name are removed: "137 0000 5678" shows as
        // 13700005678.
        assertEquals("13700005678", text(add, R.id.account));
        assertEquals("赵敏", text(add, R.id.nick));
        // the avatar: a photo from the album
        File photo = File.createTempFile("avatar", ".jpg");
        // A 60 by 60 JPEG on disk gives the app a real file to upload as the avatar.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The avatar tap opens a choice list; picking the album starts the image picker, whose
        // result is faked with one ImageItem.
        add.findViewById(R.id.pic).performClick();
        Picks.pick("相册");
        Intent album = shadowOf(add).getNextStartedActivityForResult().intent;
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(item));
        // The reply uses the picker's own result code and extra key.
        shadowOf(add).receiveResult(album, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        List<String> shown = texts(aroot);                   // 保存 is a button at the form's end
        assertTrue("保存".equals(shown.get(shown.size() - 1)) && add.findViewById(R.id.sure) instanceof android.widget.Button);
        tap(aroot, "保存");
        idleUntil(add::isFinishing);
        Map<String, Object> created = account("13700005678");
        assertEquals("赵敏", created.get("full_name"));
        // The stored avatar URL starts with the server's files/ path, so the picked image was
        // uploaded to the server.
        assertTrue(String.valueOf(created.get("head_img")).startsWith(server.url() + "files/"));
    }

    @Test
    public void aTakenAccountNameIsRefused() {
        Activity add = openAdd("shunda", "张伟");
        type(add, R.id.account, "sd_zhangwei");
        // Counting the records before the save lets the test show that the duplicate name added
        // nothing.
        int before = server.records("accounts").size();
        tap(add.getWindow().getDecorView(), "保存");
        idleUntil(() -> "账号已存在".equals(toast()));
        assertEquals(before, server.records("accounts").size());
        // The form stays open so the user can correct the name.
        assertFalse(add.isFinishing());
    }

    @Test
    public void aSubAccountNeedsAProperPhoneAndEmail() {
        Activity add = openAdd("shunda", "张伟");
        // The phone is checked before the email; each failure stops the save with its own toast.
        type(add, R.id.phonenum, "12345");
        tap(add.getWindow().getDecorView(), "保存");
        assertEquals("手机号不规范", toast());
        type(add, R.id.phonenum, "13700001234");
        type(add, R.id.email, "wangqiang@");
        tap(add.getWindow().getDecorView(), "保存");
        assertEquals("邮箱不规范", toast());
        // Waits so any stray request would land before checking that no account was made.
        settle(300);
        assertNull(account("13700001234"));
    }

    @Test
    public void aSubAccountNeedsARole() {
        // This user's list is opened without waiting for any row; with no role set, saving is
        // refused and no account is made.
        Activity add = openAdd("zz_agent", null);
        tap(add.getWindow().getDecorView(), "保存");
        idleUntil(() -> "talent_type不能为空".equals(toast()));
        assertNull(account("13700001234"));
    }

    @Test
    public void aSubAccountSwitchedOffIsCreatedStopped() {
        Activity add = openAdd("shunda", "张伟");
        // Tapping the state switch turns it off, so the account is stored with state "0".
        click(add.findViewById(R.id.state));
        tap(add.getWindow().getDecorView(), "保存");
        idleUntil(add::isFinishing);
        assertEquals("0", account("13700001234").get("state"));
    }
}
