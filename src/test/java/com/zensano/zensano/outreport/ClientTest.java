package com.zensano.zensano.outreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The report form's client list (js_sunlei): search, delete; a new client numbered by the server, with its class; edit. */
public class ClientTest extends ScreenTestBase {

    private Map<String, Object> client(String name) {
        return server.records("clients").stream().filter(c -> name.equals(c.get("name"))).findFirst().orElse(null);
    }

    private Activity clients() {
        Activity a = open("js_sunlei", "外出报告");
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
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> !texts(root).contains("上海华联超市股份有限公司"));
        assertTrue(texts(root).contains("杭州恒泰电器加盟店"));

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
        idleUntil(() -> ((TextView) add.findViewById(R.id.client_num)).getText().toString().startsWith("KH"));
        String code = ((TextView) add.findViewById(R.id.client_num)).getText().toString();
        tap(add.getWindow().getDecorView(), "保存");
        assertEquals("请填写客户名称", toast());

        ((TextView) add.findViewById(R.id.client_name)).setText("温州鞋业有限公司");
        ((TextView) add.findViewById(R.id.contact_man)).setText("林强");
        ((TextView) add.findViewById(R.id.contact_way)).setText("13700000001");
        Activity classes = pick(add, R.id.ll_client_class);
        waitFor(classes, "普通客户");
        tap(classes.getWindow().getDecorView(), "普通客户");
        returnResult(add, classes);
        assertEquals("普通客户", ((TextView) add.findViewById(R.id.client_class)).getText().toString());
        tap(add.getWindow().getDecorView(), "保存");
        idleUntil(add::isFinishing);
        Map<String, Object> saved = client("温州鞋业有限公司");
        assertEquals(code, saved.get("code"));
        assertEquals("13700000001", saved.get("contact_way"));
        assertEquals("CC02", saved.get("client_class"));
    }

    @Test
    public void editClient() {
        Activity list = clients();
        tap(list.getWindow().getDecorView(), "编辑");
        Activity edit = next(list);
        TextView way = edit.findViewById(R.id.contact_way);
        assertEquals("13816620001", way.getText().toString());
        way.setText("13816629999");
        tap(edit.getWindow().getDecorView(), "保存");
        idleUntil(edit::isFinishing);
        assertEquals("13816629999", client("上海华联超市股份有限公司").get("contact_way"));
    }
}
