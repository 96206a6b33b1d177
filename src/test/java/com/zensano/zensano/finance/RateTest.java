package com.zensano.zensano.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zensano.zensano.R;
import com.zensano.zensano.okhttp.OkHttpUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** 统计报表: the role's rate reports; on-time table by month / name, sign-for rate, drill-down to the waybills. */
public class RateTest extends ScreenTestBase {

    private static void month(Activity a, String month) {
        ask(a, R.id.et_month, month);
    }

    /** Types into a filter whose every change asks the server, once the replies before it are in: a reply that came
     *  in after a later one would leave the table of an older filter. */
    private static void ask(Activity a, int id, String text) {
        BooleanSupplier answered = () -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount()
                + OkHttpUtils.getOkHttpClient().dispatcher().queuedCallsCount() == 0;
        idleUntil(answered);
        type(a, id, text);
        idleUntil(answered);
    }

    @Test
    public void carrierOnTimeRateByMonthAndStationWithDrillDown() {
        // another carrier's waybill on the same stations: not in shunda's own report
        java.util.Map<String, Object> other = new java.util.HashMap<>(server.records("shop_orders").stream()
                .filter(o -> "SOF02".equals(o.get("id"))).findFirst().get());
        other.put("id", "TZ01");
        other.put("bill_no", "TZ2305001");
        other.put("carrier_id", "P009");
        other.put("carrier_name", "台州联运");
        server.records("shop_orders").add(other);
        Activity items = openMenu("shunda", "统计报表");
        tap(items.getWindow().getDecorView(), "承运商及时率");
        Activity rate = next(items);
        // 时间类型 keeps its label; before a pick its view names the type in force (index 2), as a pick writes it
        assertBesideLabel(rate, "时间类型", R.id.dataType);
        assertEquals("（预计到达时间）", text(rate, R.id.dataType));
        // a month without waybills
        month(rate, "2020-01");
        idleUntil(() -> rate.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);

        month(rate, "2023-05");
        ask(rate, R.id.et_name, "杭州站");
        idleUntil(() -> column(rate, "receiving_station_name").equals(Arrays.asList("杭州站"))
                && column(rate, "month").equals(Arrays.asList("2023-05")));
        assertEquals(Arrays.asList("2"), column(rate, "shop_order_count"));
        assertEquals(Arrays.asList("1"), column(rate, "timeliness_count"));
        assertEquals(Arrays.asList("50.00%"), column(rate, "timeliness_rate"));
        assertEquals(Arrays.asList("浙江顺达物流有限公司"), column(rate, "carrier_name"));

        tapCell(rate, "receiving_station_name", 0);
        Activity detail = next(rate);
        idleUntil(() -> table(detail) != null);
        assertEquals(Arrays.asList("YDF2305001", "YDF2305002"), column(detail, "bill_no"));
        assertEquals(Arrays.asList("及时", "不及时"), column(detail, "timeliness"));
        assertSame(detail.findViewById(R.id.ll_data), detail.findViewById(R.id.smarttabel).getParent());    // an empty page hides it

        // the filter's label stands beside its input; a station without waybills shows only 暂无数据, not the 杭州站 row
        assertBesideLabel(rate, "收货站", R.id.et_name);
        ask(rate, R.id.et_name, "温岭站");
        idleUntil(() -> rate.findViewById(R.id.no_data).isShown());
        assertFalse(rate.findViewById(R.id.smarttabel).isShown() || rate.findViewById(R.id.pagenum).isShown() || rate.findViewById(R.id.right).isShown());
        // 搜索 (a finger on its word) asks again: a bill to 温岭站 entered meanwhile shows
        java.util.Map<String, Object> wl = new java.util.HashMap<>(server.records("shop_orders").stream()
                .filter(o -> "SOF02".equals(o.get("id"))).findFirst().get());
        wl.put("id", "WL01");
        wl.put("receiving_station_name", "温岭站");
        server.records("shop_orders").add(wl);
        assertTrue(showsWord(rate.findViewById(R.id.two_search), "搜索"));
        touch(rate.findViewById(R.id.two_search));
        idleUntil(() -> column(rate, "receiving_station_name").equals(Arrays.asList("温岭站")));
    }

    @Test
    public void theDateTypeNamesTheFieldTheMonthFilters() {
        Activity items = openMenu("shunda", "统计报表");
        tap(items.getWindow().getDecorView(), "承运商及时率");
        Activity rate = next(items);
        month(rate, "2023-05");
        ask(rate, R.id.et_name, "杭州站");
        idleUntil(() -> table(rate) != null && column(rate, "receiving_station_name").equals(Arrays.asList("杭州站")));
        for (String type : new String[] {"到货时间", "运单创建时间"}) {    // YDF2305002 was made in May and arrived in June
            click(rate.findViewById(R.id.dataType));
            tapRow(find(dialog(), android.widget.AbsListView.class), type);
            idleUntil(() -> column(rate, "shop_order_count").equals(Arrays.asList(type.equals("到货时间") ? "1" : "2")));
            if (type.equals("到货时间")) {
                tapCell(rate, "receiving_station_name", 0);
                Activity detail = next(rate);
                idleUntil(() -> table(detail) != null);
                assertEquals(Arrays.asList("YDF2305001"), column(detail, "bill_no"));
            }
        }
    }

    /** The on-time table of a customer (by carrier and consignee) or of the centre (by carrier and stations): a row's bills. */
    private void onTimeRowOpensItsBills(String account, String codeColumn, String code) {
        Activity items = openMenu(account, "统计报表");
        tap(items.getWindow().getDecorView(), "承运商及时率（发货）");
        Activity rate = next(items);
        month(rate, "2023-05");
        idleUntil(() -> table(rate) != null && column(rate, "receiving_station_name").containsAll(Arrays.asList("杭州站", "宁波站")));
        int nb = column(rate, "receiving_station_name").indexOf("宁波站");
        assertEquals("浙江顺达物流有限公司", column(rate, "carrier_name").get(nb));
        assertEquals("柳市站", column(rate, "consignment_station_name").get(nb));
        assertEquals(code, column(rate, codeColumn).get(nb));
        tapCell(rate, "receiving_station_name", nb);
        Activity detail = next(rate);
        idleUntil(() -> table(detail) != null);
        assertEquals(Arrays.asList("YDF2305003"), column(detail, "bill_no"));
    }

    @Test
    public void customerOnTimeRateShowsTheConsigneeAndOpensTheRowsBills() {
        onTimeRowOpensItsBills("hualian", "consignee_client_account", "KH0002（杭州恒泰电器加盟店）");
    }

    @Test
    public void centreOnTimeRateGroupsByCarrierAndStationsAndOpensTheRowsBills() {
        onTimeRowOpensItsBills("wz_center", "month", "2023-05");
    }

    @Test
    public void customerSignRateWithDrillDown() {
        Activity items = openMenu("hualian", "统计报表");
        View root = items.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(Arrays.asList("承运商及时率（发货）", "承运商及时率（退货）", "客户签收率")));
        tap(root, "客户签收率");
        Activity sign = next(items);
        month(sign, "2023-05");
        idleUntil(() -> column(sign, "consignee_name").contains("杭州恒泰电器加盟店")
                && column(sign, "month").stream().allMatch("2023-05"::equals));
        List<String> names = column(sign, "consignee_name");
        int hz = names.indexOf("杭州恒泰电器加盟店");
        assertEquals("0", column(sign, "sign_count").get(hz));
        assertEquals("1", column(sign, "un_sign_count").get(hz));
        // a fully signed row reads as the screen compares it, so it is not painted red
        assertEquals("100.0%", column(sign, "sign_timeliness_rate").get(names.indexOf("上海华联超市股份有限公司")));

        tapCell(sign, "consignee_name", hz);
        Activity detail = next(sign);
        idleUntil(() -> table(detail) != null);
        assertTrue(column(detail, "bill_no").contains("YDF2305003"));
        assertEquals("否", column(detail, "is_sign").get(column(detail, "bill_no").indexOf("YDF2305003")));
    }
}
