/*
 * Drives the contract management screen, opened from a menu for one account. The first test checks
 * four things in turn: the default period's empty list, narrowing by a picked start date, then by
 * client name and by document number on another tab, and the screen that 新增 launches. The second
 * test checks that clearing the start date drops that filter. Both tests share two helpers:
 * pickStart sets the date through the shown dialog, and rows reads one tab's list by the
 * fragment's index in the fragment manager, so tab numbers must match the order the fragments were
 * added in.
 */
package com.zensano.zensano.outreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.outreport.AddreportActivity;
import com.zensano.zensano.finance.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** 合同管理 (wz_center): three tabs of contracts, date / number / client filters; 新增 opens what the code opens. */
public class ContractTest extends ScreenTestBase {

    /**
     * Clicking the start date must open a DatePickerDialog, since the latest dialog is cast to
     * one; any other dialog makes the cast throw.
     */
    private static void pickStart(Activity a, int y, int m, int d) {
        a.findViewById(R.id.startdate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Callers pass a calendar month from 1 to 12, but the picker counts months from zero, so 5
        // becomes 4.
        dialog.updateDate(y, m - 1, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition holds at once; the call sits between the confirm click and the caller's
        // next step.
        idleUntil(() -> true);
    }

    /** The rows the tab's list shows. */
    private static List<String> rows(Activity a, int tab) {
        // The tab number indexes getFragments directly, so tab 2 means the third fragment the
        // manager holds.
        Fragment f = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(tab);
        return texts(f.getView().findViewById(android.R.id.list));
    }

    @Test
    public void tabsListContractsByDateNumberAndClient() {
        Activity a = openMenu("wz_center", "合同管理");
        View root = a.getWindow().getDecorView();
        // the last week holds no contracts
        idleUntil(() -> texts(root).contains("没有数据"));

        pickStart(a, 2023, 5, 1);
        tap(root, "搜索");
        // With only the start date set, both contracts show, listed with the higher number first.
        idleUntil(() -> rows(a, 0).equals(Arrays.asList("HT2305002  杭州恒泰电器加盟店", "HT2305001  上海华联超市股份有限公司")));

        type(a, R.id.et_client_name, "华联");
        tap(root, "搜索");
        // The client text narrows the first tab to the one row whose client name contains it.
        idleUntil(() -> rows(a, 0).equals(Arrays.asList("HT2305001  上海华联超市股份有限公司")));

        assertTrue(showsWord(a.findViewById(R.id.clear_client_name), "清除"));
        touch(a.findViewById(R.id.clear_client_name));    // a finger on its word empties the box; the word goes with its button
        assertEquals("", text(a, R.id.et_client_name));
        assertFalse(showsWord(a.findViewById(R.id.clear_client_name), "清除"));
        // This number prefix is typed while the client box is empty, so only the number filters
        // the next search.
        type(a, R.id.et_document_no, "HT23052");
        ((TabLayout) a.findViewById(R.id.TabLayout)).getTabAt(2).select();    // the 合同登记 tab
        tap(root, "搜索");
        idleUntil(() -> rows(a, 2).equals(Arrays.asList("HT2305201  杭州恒泰电器加盟店")));

        tap(root, "新增");
        // Only the class of the launched intent's component is compared; the new screen itself is
        // not run.
        assertEquals(AddreportActivity.class.getName(), startedScreen(a).getComponent().getClassName());
    }

    @Test
    public void aClearedStartDateNoLongerFilters() {
        Activity a = openMenu("wz_center", "合同管理");
        View root = a.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("没有数据"));    // the last week holds no contracts
        // The clear control empties the start date field, so the following search runs without a
        // lower date bound.
        click(a.findViewById(R.id.clearstartdate));
        assertEquals("", text(a, R.id.startdate));
        tap(root, "搜索");
        idleUntil(() -> rows(a, 0).equals(Arrays.asList("HT2305002  杭州恒泰电器加盟店", "HT2305001  上海华联超市股份有限公司")));
    }
}
