package com.zensano.zensano.reports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.TableData;
import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The report screens: from the home item 物流报表 through the menus, filter screens and SmartTable reports. */
public abstract class ReportsTestBase extends AppTestBase {

    /** Logs in as that account and opens 物流报表 (CxbbActivity) from the home menu. */
    protected Activity reports(String account) {
        Activity main = loginAs(account);
        tap(root(main), "物流报表");
        return next(main);
    }

    /** Enters a waybill into the server's store: the report seed's consigner, consignee, branch and clerk, with these fields over them. */
    protected Map<String, Object> waybill(String billNo, String billDate, Object... fields) {
        Map<String, Object> o = new LinkedHashMap<>();
        Object[] base = {"id", billNo, "bill_no", billNo, "bill_date", billDate, "consigner_id", "RC1", "consigner_client_account", "BBKH01",
                "consigner_name", "瓯北报表电器", "consignee_id", "RC2", "consignee_client_account", "BBKH02", "consignee_name", "洛阳报表商行",
                "branch_id", "RB1", "branch_name", "瓯北报表网点", "create_user", "wz_center", "create_user_name", "王开"};
        for (Object[] kv : new Object[][] {base, fields}) {
            for (int i = 0; i < kv.length; i += 2) {
                o.put((String) kv[i], kv[i + 1]);
            }
        }
        server.records("shop_orders").add(o);
        return o;
    }

    /** That many days back, as a bill date. */
    protected static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    /** A menu shown to someone it is not for holds only its header (返回 and the title) and 暂无数据: the entries hide with their scroll view. */
    protected static void showsOnlyItsHeader(Activity menu) {
        org.junit.Assert.assertTrue(menu.findViewById(R.id.no_data).isShown());
        List<String> shown = texts(root(menu));
        shown.remove("暂无数据");
        org.junit.Assert.assertEquals(2, shown.size());
    }

    /** Taps the row with that id and brings up the screen it starts, once its first reply (if it asks one) has come. */
    protected static Activity open(Activity from, int id) {
        click(from, id);
        return loaded(next(from));
    }

    /** Waits until the screen's first reply has come: no list is refreshing, and every table is filled or no data is shown. */
    protected static Activity loaded(Activity a) {
        View root = root(a);
        idleUntil(() -> {
            List<SmartRefreshLayout> lists = new ArrayList<>();
            collect(root, SmartRefreshLayout.class, lists);
            for (SmartRefreshLayout l : lists) {
                if ((Boolean) read(l, "refreshing")) {
                    return false;
                }
            }
            View noData = root.findViewById(R.id.no_data);
            if (noData != null && noData.isShown()) {
                return true;
            }
            List<SmartTable> tables = new ArrayList<>();
            collect(root, SmartTable.class, tables);
            for (SmartTable t : tables) {
                if (read(t, "tableData") == null) {
                    return false;
                }
            }
            return true;
        });
        return a;
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The report fills one page: the right arrow finds the next one empty (暂无数据) and stays on 第1页. */
    protected static void onlyOnePage(Activity a) {
        org.robolectric.shadows.ShadowToast.reset();
        click(a, R.id.right);
        idleUntil(() -> "暂无数据".equals(toast()));
        org.junit.Assert.assertTrue(showsText(a, "第1页"));
    }

    /** Picks a date in the picker the field opens: year[, month[, day]] as the wheels show them, then 确定. */
    protected static void pick(Activity a, int field, int... ymd) {
        click(a, field);
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < ymd.length; i++) {
            wheels.get(i).setValue(ymd[i]);
        }
        tap(d.getWindow().getDecorView(), "确定");
    }

    /** Sets the date range through the two pickers, then 搜索. */
    protected static void period(Activity a, int[] start, int[] end) {
        pick(a, R.id.startdate, start);
        if (end != null) {
            pick(a, R.id.enddate, end);
        }
        click(a, R.id.search);
    }

    /** Waits until the shown table's column holds exactly these texts (a reply has come), and returns the table data. */
    protected static TableData<?> rows(Activity a, String field, String... expected) {
        List<String> want = java.util.Arrays.asList(expected);
        return until(a, field, want::equals, "expected " + want);
    }

    /** Waits until the shown table's column holds this text among others, and returns the table data. */
    protected static TableData<?> rowsWith(Activity a, String field, String value) {
        return until(a, field, l -> l.contains(value), "expected a row " + value);
    }

    private static TableData<?> until(Activity a, String field, java.util.function.Predicate<List<String>> ok, String what) {
        long deadline = System.currentTimeMillis() + 10000;
        List<String> seen = null;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            TableData<?> d = shown(root(a));
            if (d != null && ok.test(seen = col(d, field))) {
                return d;
            }
            settle(20);
        }
        throw new AssertionError(field + ": " + what + " but the table shows " + seen);
    }

    private static TableData<?> shown(View root) {
        List<SmartTable> tables = new ArrayList<>();
        collect(root, SmartTable.class, tables);
        for (SmartTable t : tables) {
            if (t.isShown()) {
                TableData<?> d = (TableData<?>) read(t, "tableData");
                if (d != null) {
                    return d;
                }
            }
        }
        return null;
    }

    /** The count row of a column. */
    protected static String total(TableData<?> d, String field) {
        return column(d, field).getTotalNumString();
    }

    /** Waits until the view with that id shows (a no-data view, a list). */
    protected static void shows(Activity a, int id) {
        idleUntil(() -> a.findViewById(id) != null && a.findViewById(id).isShown());
    }

    private static <T> void collect(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
    }
}
