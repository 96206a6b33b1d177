/*
 * Tests the enterprise chooser reached from the launcher, with LoginFlowBase helpers to reach the
 * list or go on to the login screen. The list pages its rows from the server's enterprises records
 * and filters them by a search word. A 切换 header button swaps to a domain pane that looks up an
 * enterprise by code or scanned QR. Each row can call its hotline or start navigation, and 申请入驻
 * opens the join form. Checks go to server records, stored preferences and the intents the screens
 * start.
 */
package com.zensano.zensano.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.enterprise.ApplicationAdmissionActivity;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseLoginActivity;
import com.zensano.zensano.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** Choose the enterprise — paged list, search, domain lookup by code or QR, hotline, navigation, apply to join. */
public class EnterpriseListTest extends LoginFlowBase {

    private static int rows(Activity list) {
        // Counts adapter items, not shown views, so rows scrolled off screen still count.
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theListPagesAndSearches() {
        Activity list = enterpriseList();
        assertTrue(showsWord(root(list).findViewById(R.id.search), "搜索"));
        // The first page holds 10 rows; scrolling far past the end makes the list load further
        // pages until it holds every seeded enterprise.
        assertEquals(10, rows(list));
        ((RecyclerView) list.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
        idleUntil(() -> rows(list) == server.records("enterprises").size());
        EditText search = list.findViewById(R.id.content);
        search.setText("鑫源");
        // Fires the keyboard's search action; the word must then leave exactly one row,
        // ENTERPRISE.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> rows(list) == 1);
        assertTrue(showsText(list, ENTERPRISE));
    }

    @Test
    public void choosingAnEnterpriseStoresItForTheLogin() {
        Activity login = loginScreen();
        assertEquals(EnterpriseLoginActivity.class, login.getClass());
        assertEquals(ENTERPRISE, text(login, R.id.names));
        assertFalse(login.findViewById(R.id.header_right).isShown());    // nothing there to tap: no bare square
        // The chosen enterprise's area is stored under shop_area for the login that follows.
        assertEquals("delixiarea", SPUtils.getString(RuntimeEnvironment.getApplication(), "shop_area"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDomainPaneFindsAnEnterpriseByCodeOrScannedQr() {
        Activity list = enterpriseList();
        assertTrue(showsWord(root(list).findViewById(R.id.header_right_scan), "切换"));
        // touch goes through window touch dispatch, so it counts only if the word drawn over the
        // button lets the tap through or acts on it.
        touch(withText(root(list), "切换"));
        assertEquals("企业域", text(list, R.id.header_text));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_qyy).getVisibility());
        type(list, R.id.et_qyy, "QY999");
        tap(list.getWindow().getDecorView(), "查询");
        // An unknown code is refused with a toast and the list stays open.
        waitToast("请输入正确的企业关键字或企业代码");
        assertFalse(list.isFinishing());

        Map<String, Object> second = server.records("enterprises").get(1);
        assertTrue(showsWord(root(list).findViewById(R.id.screen), "扫一扫"));
        touch(withText(root(list), "扫一扫"));
        QRCodeManager.getInstance().onScanned("\uFEFF" + second.get("code"));
        idleUntil(list::isFinishing);
        assertEquals(EnterpriseLoginActivity.class.getName(), startedScreen(list).getComponent().getClassName());
        assertEquals(second.get("company"), SPUtils.getString(RuntimeEnvironment.getApplication(), "shop_name"));
    }

    @Test
    public void anEnterpriseIsCalledAndNavigatedTo() {
        Activity list = enterpriseList();
        Map<String, Object> first = server.records("enterprises").get(0);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        View row = rv.getLayoutManager().findViewByPosition(0);
        click(row.findViewById(R.id.phone));
        // The phone tap first asks for CALL_PHONE; the test grants it, hands the result back as
        // Android would, then confirms the dialog.
        String[] asked = shadowOf(list).getLastRequestedPermission().requestedPermissions;
        assertEquals(android.Manifest.permission.CALL_PHONE, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        list.onRequestPermissionsResult(shadowOf(list).getLastRequestedPermission().requestCode, asked, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        Intent call;
        // Skips intents started earlier until it reaches the ACTION_CALL one.
        do {
            call = shadowOf(list).getNextStartedActivity();
        } while (!Intent.ACTION_CALL.equals(call.getAction()));
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + first.get("service_hotline"), call.getDataString());

        click(row.findViewById(R.id.go));
        AmapNaviParams navi = AmapNaviPage.getInstance().getLastParams();
        assertEquals(first.get("address"), navi.getEnd().getName());
        // location is stored as "longitude,latitude"; e.g. "120.7,28.0" gives longitude 120.7 and
        // latitude 28.0, compared within 1e-6.
        String[] lngLat = ((String) first.get("location")).split(",");
        assertEquals(Double.parseDouble(lngLat[0]), navi.getEnd().getCoordinate().longitude, 1e-6);
        assertEquals(Double.parseDouble(lngLat[1]), navi.getEnd().getCoordinate().latitude, 1e-6);
    }

    @Test
    public void aCompanyAppliesToJoin() {
        Activity list = enterpriseList();
        tap(list.getWindow().getDecorView(), "申请入驻");
        Activity apply = next(list);
        assertEquals(ApplicationAdmissionActivity.class, apply.getClass());
        View root = apply.getWindow().getDecorView();
        // An empty form is refused with the company-name toast; once name, area and phone are
        // filled, the application is stored as the first cooperations record and the screen
        // finishes.
        tap(root, "提交申请");
        assertEquals("请输入公司名称", toast());
        type(apply, R.id.et_company_name, "宏达电器有限公司");
        type(apply, R.id.et_cooperation_area, "温州");
        type(apply, R.id.et_contact_way, "13900001111");
        tap(root, "提交申请");
        waitToast("申请已提交");
        Map<String, Object> saved = server.records("cooperations").get(0);
        assertEquals("宏达电器有限公司", saved.get("company_name"));
        assertEquals("13900001111", saved.get("contact_way"));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void anEnterpriseWithoutALocationPlansNoRoute() {
        // The first enterprise's location is emptied before the list loads, so row 0's navigation
        // shows 没有规划线路 instead of planning a route.
        server.records("enterprises").get(0).put("location", "");
        Activity list = enterpriseList();
        View row = ((RecyclerView) list.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(0);
        click(row.findViewById(R.id.go));
        assertEquals("没有规划线路", toast());
    }
}
