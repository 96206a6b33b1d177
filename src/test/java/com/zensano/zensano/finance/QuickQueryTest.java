package com.zensano.zensano.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.zensano.zensano.R;

import org.junit.Test;

import java.util.Arrays;

/** 快捷查询: the server's report tree, a folder, one report's table. */
public class QuickQueryTest extends ScreenTestBase {

    @Test
    public void walksReportTreeToReportTable() {
        Activity tree = openMenu("hualian", "快捷查询");
        settle(1200);    // the list refreshes a second after it opens
        waitFor(tree, "签收查询");
        tap(tree.getWindow().getDecorView(), "签收查询");
        Activity folder = next(tree);
        settle(1200);
        waitFor(folder, "签收明细查询");
        tap(folder.getWindow().getDecorView(), "签收明细查询");
        Activity report = next(folder);
        idleUntil(() -> table(report) != null);
        assertEquals(Arrays.asList("YDF2305001", "YDF2305002"), column(report, "bill_no"));
        assertEquals(Arrays.asList("上海华联超市股份有限公司", "上海华联超市股份有限公司"), column(report, "consignee_client_name"));
        assertEquals("1", text(report, com.zensano.zensano.R.id.pagenum));    // the page the reply holds
        // the pager is one row: 首页 上一页 页码 [n] 下一页 末页
        assertBesideLabel(report, "页码", R.id.pagenum);
        View pager = (View) report.findViewById(R.id.pagenum).getParent();
        assertSame(pager, report.findViewById(R.id.left).getParent());
        assertSame(pager, report.findViewById(R.id.right).getParent());
        assertBesideLabel(report, "首页", R.id.onepage);
        assertBesideLabel(report, "末页", R.id.lastpage);
        assertSame(pager, report.findViewById(R.id.onepage).getParent().getParent());
        assertSame(pager, report.findViewById(R.id.lastpage).getParent().getParent());
    }
}
