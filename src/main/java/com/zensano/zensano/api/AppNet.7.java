package com.zensano.zensano.api;

import com.zensano.zensano.activityorfragment.business.wlbb.bean.FhphBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.KccxBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.SfkhyjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YshzBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YyhzBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.ZdkcBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.ZhfcBean;
import com.zensano.zensano.activityorfragment.business.wlbb.jcbb.bean.ClbbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.jcbb.bean.SjlbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.jcbb.bean.WdcxBean;
import com.zensano.zensano.activityorfragment.business.wlbb.jgzb.HpmczbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.DccftjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.DcmlBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.FlcyshzBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.KhfhlBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.KhyjtjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.MzpzhzbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.SjstjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.Xjzfhzbean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.ZxcjzsBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.ZxfhlBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.ZxqktjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean.ZxzjllBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.KhlbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfzyjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjfx.bean.FhrhbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjfx.bean.FhryjBean;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.builder.GetBuilder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;

// Static helpers that build GET requests for the report endpoints and run them with a callback.
public class AppNet {

    //库存报表-在库货物信息查询
    public static void getListStockOrder(Object tag, String Cookie, String currentPage,
                                         String current_stock_branch, String current_stock_branch_name,
                                         String transfer_station, String transfer_station_name,
                                         String goods_name, AppGsonCallback<KccxBean> callback) {
        // The Cookie header carries the caller's session value exactly as passed. Every method in
        // this class sets it the same way before choosing the endpoint.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/taskreport/listStockOrder");
        // The page size is fixed at 200 rows, so callers move through results only with
        // currentPage. The branch and the transfer station are each sent both as a value and as a
        // display name.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("current_stock_branch", current_stock_branch)
                .addParams("current_stock_branch_name", current_stock_branch_name)
                .addParams("transfer_station", transfer_station)
                .addParams("transfer_station_name", transfer_station_name)
                .addParams("goods_name", goods_name);
        builder.build().execute(callback);
    }

    //库存报表-在库汇总信息查询
    public static void getListStockSummarizing(Object tag, String Cookie, String currentPage,
                                               String current_stock_branch_name,
                                               String transfer_station_name,
                                               AppGsonCallback<ZdkcBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/taskreport/listStockSummarizing");
        // This summary asks for 10 rows per page, while the other fixed-size reports ask for 200.
        // A currentPage value is therefore counted in pages of 10 here, so page 3 starts at row
        // 21.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "10")
                .addParams("current_stock_branch_name", current_stock_branch_name)
                .addParams("transfer_station_name", transfer_station_name);
        builder.build().execute(callback);
    }

    /**
     * 运力报表--运力统计
     */
    public static void getListTransportTruck(Object tag,
                                             String Cookie, String currentPage, String pageSize,
                                             String start_date, String end_date,
                                             String transport_info,
                                             AppGsonCallback<ZhfcBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/transportreport/listTransportTruck");
        // This is the only paged report where the caller chooses pageSize, so currentPage must be
        // read against the size the caller passed.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", pageSize)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date)
                .addParams("transport_info", transport_info);
        builder.build().execute(callback);
    }

    //货运单报表--每日/每月营业额
    public static void getListEveryDayOrder(String flag, Object tag, String Cookie, String currentPage,
                                            String start_bill_date, String end_bill_date,
                                            String consign_info,
                                            String branch_id,
                                            AppGsonCallback<YyhzBean> callback) {

        // flag must not be null, because equals is called on it directly. "mryy" and "myToMr" both
        // go to the daily endpoint, and "myyy" goes to the monthly one.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie);
        //每日营业额和每日每月营业额
        if (flag.equals("mryy") || flag.equals("myToMr")) {
            // The daily query filters by branch_id and by the bill-date range, using the parameter
            // names start_bill_date and end_bill_date.
            builder.url("app/orderreport/listEveryDayOrder")
                    .addParams("branch_id", branch_id)
                    .addParams("start_bill_date", start_bill_date)
                    .addParams("end_bill_date", end_bill_date);
        }
        //每月营业额
        else if (flag.equals("myyy")) {
            // The monthly endpoint receives the same two arguments under start_month and
            // end_month. In this mode callers must put month values in start_bill_date and
            // end_bill_date, and branch_id is not sent at all.
            builder.url("app/orderreport/listEveryMonthOrder")
                    .addParams("start_month", start_bill_date)
                    .addParams("end_month", end_bill_date);
        }
        // Paging and consign_info are added after the endpoint-specific branch, so every flag
        // sends them and a page always holds up to 200 rows.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("consign_info", consign_info);
        builder.build().execute(callback);
    }

    /**
     * 预警报表--是否开户预警
     */
    public static void getListOrderWarn(Object tag, String Cookie, String currentPage,
                                        String consign_type, String warn_days, String warn_order_count,
                                        String start_month, String end_month,
                                        String consign_name,
                                        AppGsonCallback<SfkhyjBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/orderreport/listOrderWarn");
        // warn_days and warn_order_count are forwarded as strings with no range check here. The
        // month range is sent as start_month and end_month.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("consign_type", consign_type)
                .addParams("warn_days", warn_days)
                .addParams("warn_order_count", warn_order_count)
                .addParams("start_month", start_month)
                .addParams("end_month", end_month)
                .addParams("consign_name", consign_name);
        builder.build().execute(callback);
    }

    /**
     * 货运单报表--发货企业排行榜
     */
    public static void getListOrderRankbyConsigner(Object tag, String Cookie, String currentPage,
                                                   String start_date, String end_date,
                                                   String consign_name,
                                                   AppGsonCallback<FhphBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/orderreport/listOrderRankbyConsigner");
        // All filter values are forwarded unchanged. An empty string is sent as an empty
        // parameter, and whether it narrows the result is up to the server.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("consign_name", consign_name)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date);
        builder.build().execute(callback);
    }

    /**
     * 货运单报表--月结营业额
     */
    public static void getListMoonClearOrder(Object tag, String Cookie, String currentPage,
                                             String start_bill_date, String end_bill_date,
                                             String consign_info,
                                             AppGsonCallback<YshzBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/orderreport/listMoonClearOrder");
        // The month-settled turnover uses the bill-date names start_bill_date and end_bill_date,
        // not start_date and end_date.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("consign_info", consign_info)
                .addParams("start_bill_date", start_bill_date)
                .addParams("end_bill_date", end_bill_date);
        builder.build().execute(callback);
    }


    /**
     * 基础信息--车辆列表
     */
    public static void getListShopVehicle(Object tag, String Cookie, String currentPage,
                                          String owner_name, String vehicle_num,
                                          String driver_name,
                                          String driver_phone,
                                          AppGsonCallback<ClbbBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/basicreport/listShopVehicle");
        // The four vehicle filters (owner, plate, driver name and driver phone) are sent together
        // on every call, even when only one is used.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("owner_name", owner_name)
                .addParams("vehicle_num", vehicle_num)
                .addParams("driver_name", driver_name)
                .addParams("driver_phone", driver_phone);
        builder.build().execute(callback);
    }


    /**
     * 基础信息--司机列表
     */
    public static void getListShopDriver(Object tag, String Cookie, String currentPage,
                                         String user_nickname, String user_account,
                                         String phone,
                                         AppGsonCallback<SjlbBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/basicreport/listShopDriver");
        // The driver filters are nickname, account and phone, each sent as given.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("user_nickname", user_nickname)
                .addParams("user_account", user_account)
                .addParams("phone", phone);
        builder.build().execute(callback);
    }


    /**
     * 基础信息--网点查询/客户查询
     */
    public static void getListShopBranch(String flag, Object tag, String Cookie, String currentPage,
                                         String name, String code,
                                         String contact_man,
                                         String contact_way,
                                         AppGsonCallback<WdcxBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie);
        // flag must not be null. "wd" selects the branch list and "kh" the client list. Both take
        // the same four filters and share WdcxBean as the result type.
        if (flag.equals("wd")) {
            builder.url("app/basicreport/listShopBranch");
        } else if (flag.equals("kh")) {
            builder.url("app/basicreport/listShopClient");
        }
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("name", name)
                .addParams("code", code)
                .addParams("contact_man", contact_man)
                .addParams("contact_way", contact_way);
        builder.build().execute(callback);
    }


    /**
     * 公共报表--现金支付汇总表
     */
    public static void getListSpotPay(Object tag, String Cookie, String currentPage,
                                      String start_date, String end_date,
                                      String branch_name,
                                      String create_user_name,
                                      AppGsonCallback<Xjzfhzbean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listSpotPay");
        // This report filters by branch name and by the user who created the record, within the
        // date range.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("branch_name", branch_name)
                .addParams("create_user_name", create_user_name)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date);
        builder.build().execute(callback);
    }


    /**
     * 公共报表--到车费统计表
     */
    public static void getListTruckFee(Object tag, String Cookie, String currentPage,
                                       String start_date, String end_date,
                                       String flight_number,
                                       String start_branch_name,
                                       AppGsonCallback<DccftjBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listTruckFee");
        // flight_number and start_branch_name narrow the truck fees inside the date range.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("flight_number", flight_number)
                .addParams("start_branch_name", start_branch_name)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date);
        builder.build().execute(callback);
    }


    /**
     * 公共报表--司机运送统计表
     */
    public static void getListDriverSend(Object tag, String Cookie, String currentPage,
                                         String start_date, String end_date,
                                         String receiving_station_name,
                                         String trailer_vehicle_number,
                                         String branch_name,
                                         AppGsonCallback<SjstjBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listDriverSend");
        // Station, trailer and branch filters are combined with the date range in one request.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("receiving_station_name", receiving_station_name)
                .addParams("trailer_vehicle_number", trailer_vehicle_number)
                .addParams("branch_name", branch_name)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date);
        builder.build().execute(callback);
    }


    /**
     * 公共报表--代理费品种汇总表
     */
    public static void getListBranchAgent(Object tag, String Cookie, String currentPage,
                                          String start_date, String end_date,
                                          String receiving_station_name,
                                          String trailer_vehicle_number,
                                          String branch_name,
                                          AppGsonCallback<MzpzhzbBean> callback) {
        // This takes the same filters as getListDriverSend, with receiving station, trailer
        // vehicle number, branch and date range, but it calls a different endpoint and reads into
        // MzpzhzbBean.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listBranchAgent");
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("receiving_station_name", receiving_station_name)
                .addParams("trailer_vehicle_number", trailer_vehicle_number)
                .addParams("branch_name", branch_name)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date);
        builder.build().execute(callback);
    }


    /**
     * 公共报表--分拣承运商汇总表
     */
    public static void getListShuntGroupbyBranchCarrier(Object tag, String Cookie, String currentPage,
                                                        String start_date, String end_date,
                                                        String branch_name,
                                                        String carrier_name,
                                                        AppGsonCallback<FlcyshzBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listShuntGroupbyBranchCarrier");
        // carrier_name and branch_name are sent together with the date range.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("carrier_name", carrier_name)
                .addParams("branch_name", branch_name)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date);
        builder.build().execute(callback);
    }


    /**
     * 资金报表--车辆成本查询
     */
    public static void getListBranchVehiclePrice(Object tag, String Cookie, String currentPage,
                                                 String years,
                                                 String start_branch_name,
                                                 String receiving_station_name,
                                                 AppGsonCallback<ZxcjzsBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listBranchVehiclePrice");
        // This one is year-based rather than date-range based, and it also narrows by start and
        // receiving station names.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("start_branch_name", start_branch_name)
                .addParams("receiving_station_name", receiving_station_name)
                .addParams("years", years);
        builder.build().execute(callback);
    }


    /**
     * 资金报表--资金应收款统计
     */
    public static void getListBranchReceivePayable(Object tag, String Cookie, String currentPage,
                                                   String years,
                                                   String branch_name,
                                                   AppGsonCallback<ZxqktjBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listBranchReceivePayable");
        // The year and branch name are the only filters, and the years value goes out under the
        // key "years".
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("branch_name", branch_name)
                .addParams("years", years);
        builder.build().execute(callback);
    }


    /**
     * 资金报表--资金留存查询
     */
    public static void getListBranchFund(Object tag, String Cookie, String currentPage,
                                         String years,
                                         String branch_name,
                                         AppGsonCallback<ZxzjllBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listBranchFund");
        // This has the same year-and-branch filter pair as the receivable statistics, sent under
        // "years".
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("branch_name", branch_name)
                .addParams("years", years);
        builder.build().execute(callback);
    }


    /**
     * 资金报表--网点分货量查询
     */
    public static void getListBranchWeight(Object tag, String Cookie, String currentPage,
                                           String years,
                                           String branch_name,
                                           AppGsonCallback<ZxfhlBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listBranchWeight");
        // This also uses the year-and-branch pair under "years", but it is read into ZxfhlBean.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("branch_name", branch_name)
                .addParams("years", years);
        builder.build().execute(callback);
    }

    /**
     * 公共报表--每月网点应收款汇总
     */
    public static void getListMoonPayOrder(Object tag, String Cookie, String currentPage,
                                           String start_date, String end_date,
                                           String statistics_month_consign,
                                           String branch_name,
                                           String consigner_name,
                                           String consigner_account,
                                           AppGsonCallback<KhyjtjBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listMoonPayOrder");
        // statistics_month_consign is sent alongside the start/end date range, as well as the
        // branch and consigner name and account filters.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("statistics_month_consign", statistics_month_consign)
                .addParams("branch_name", branch_name)
                .addParams("consigner_name", consigner_name)
                .addParams("consigner_account", consigner_account)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date);
        builder.build().execute(callback);
    }


    /**
     * 公共报表--车辆盈利
     */
    public static void getListVehicleProfit(Object tag, String Cookie, String currentPage,
                                            String start_date, String end_date,
                                            String departure_batch,
                                            String car_length,
                                            String flight_number,
                                            AppGsonCallback<DcmlBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listVehicleProfit");
        // departure_batch, car_length and flight_number narrow the vehicle profit rows inside the
        // date range.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("departure_batch", departure_batch)
                .addParams("car_length", car_length)
                .addParams("flight_number", flight_number)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date);
        builder.build().execute(callback);
    }


    /**
     * 公共报表--查询客户分货量
     */
    public static void getListConsignerWeight(Object tag, String Cookie, String currentPage,
                                              String years, String consigner_code,
                                              String consigner_name,
                                              String receiving_station_name,
                                              AppGsonCallback<KhfhlBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listConsignerWeight");
        // The years argument goes out under the key "year", not "years" as in the fund reports, so
        // renaming the key would change what the server receives.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("consigner_code", consigner_code)
                .addParams("consigner_name", consigner_name)
                .addParams("receiving_station_name", receiving_station_name)
                .addParams("year", years);
        builder.build().execute(callback);
    }


    /**
     * 公共报表--综合预警
     * 方法：公共报表-发货预警/收货预警/网点预警
     * 返回：发货预警、收货预警、网点预警列表
     */
    public static void getListConsignerWarn(String arg, Object tag, String Cookie, String currentPage,
                                            AppGsonCallback<FhryjBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie);
        // arg must not be null. The consigner, consignee and branch warning lists share FhryjBean
        // and send only paging, with no filter parameters.
        if (arg.equals("fhryj")) {
            builder.url("app/publicreport/listConsignerWarn");
        } else if (arg.equals("shryj")) {
            builder.url("app/publicreport/listConsigneeWarn");
        } else if (arg.equals("wdyj")) {
            builder.url("app/publicreport/listBranchWarn");
        }
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200");
        builder.build().execute(callback);
    }


    /**
     * 公共报表--综合环比
     */
    public static void getListConsignerChain(String arg, Object tag, String Cookie, String currentPage,
                                             String year, String code, String name,
                                             String client_class, String client_level,
                                             AppGsonCallback<FhrhbBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie);
        // arg must not be null. "fhrhb", "shrhb" and "wdhb" pick the consigner, consignee or
        // branch comparison. All three take the same year, code, name, class and level filters and
        // share FhrhbBean.
        if (arg.equals("fhrhb")) {
            builder.url("app/publicreport/listConsignerChain");
        } else if (arg.equals("shrhb")) {
            builder.url("app/publicreport/listConsigneeChain");
        } else if (arg.equals("wdhb")) {
            builder.url("app/publicreport/listBranchChain");
        }
        // The filters are added after the endpoint is chosen, so they apply to whichever of the
        // three comparisons arg selected.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("year", year)
                .addParams("code", code)
                .addParams("name", name)
                .addParams("client_class", client_class)
                .addParams("client_level", client_level);
        builder.build().execute(callback);
    }


    /**
     * 占比报表--货品名称占比
     * 占比报表--付款方式占比
     */
    public static void getListGoodsProportion(String arg, Object tag, String Cookie, String year,
                                              AppGsonCallback<HpmczbBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie);
        // arg must not be null. "hpmc" selects the goods-name breakdown and "fkfs" the
        // settlement-method breakdown, and both are read into HpmczbBean.
        if (arg.equals("hpmc")) {
            builder.url("app/proportionreport/listGoodsProportion");
        } else if (arg.equals("fkfs")) {
            builder.url("app/proportionreport/listSettlementProportion");
        }
        // Only the year is sent, with no currentPage or pageSize, so the whole year's breakdown
        // comes back as a single request.
        builder.addParams("year", year);
        builder.build().execute(callback);
    }


    /**
     * 绩效报表--客户数量/客户名称
     */
    public static void getListShopClient(Object tag, String Cookie, String currentPage,
                                         String info,
                                         AppGsonCallback<KhlbBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listShopClient");
        // A single info value is the only filter besides paging.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("info", info);
        builder.build().execute(callback);
    }


    /**
     * 绩效报表--单客户数量
     */
    public static void getListMonthPerformance(Object tag, String Cookie,
                                               String year, String client,
                                               AppGsonCallback<YfzyjBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listMonthPerformance");
        // No paging parameters are sent, so the monthly figures for the given year and client come
        // back in one request.
        builder.addParams("year", year)
                .addParams("client", client);
        builder.build().execute(callback);
    }


}
