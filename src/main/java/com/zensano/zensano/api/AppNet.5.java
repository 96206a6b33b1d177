package com.zensano.zensano.api;

import com.zensano.zensano.activityorfragment.business.contract.bean.ContractBean;
import com.zensano.zensano.activityorfragment.business.rate.CeShiBean;
import com.zensano.zensano.activityorfragment.business.rate.RateBean;
import com.zensano.zensano.activityorfragment.business.rate.RateDetailBean;
import com.zensano.zensano.activityorfragment.business.rate.SignRateBean;
import com.zensano.zensano.activityorfragment.business.settlement.JzBean;
import com.zensano.zensano.activityorfragment.business.settlement.Logbean;
import com.zensano.zensano.activityorfragment.business.settlement.SettlementBean;
import com.zensano.zensano.activityorfragment.business.settlement.SettlementItenBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.CommodityBean;
import com.zensano.zensano.bean.BannerBean;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ElectronicBean;
import com.zensano.zensano.bean.LatestAppBean;
import com.zensano.zensano.bean.action.ReportDetailBean;
import com.zensano.zensano.bean.action.ReportListBean;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.builder.GetBuilder;
import com.zensano.zensano.okhttp.builder.PostFormBuilder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;

/**
 * Each method builds one request, attaches the caller's tag and its Cookie value as the Cookie
 * header, and hands the parsed response to the callback. Endpoint paths are relative, and
 * parameter values are passed on as given.
 */
public class AppNet {

    //预约跟单
    public static void getBookingOrederCommand(Object tag, String Cookie, String command,String id,
                                               String booking_time, String total_packing_quantity,
                                               String total_weight, String total_volume, String remark,
                                               AppGsonCallback<BaseBean> callback) {
        // Posted as form parameters. command is sent alongside id, so one endpoint serves several
        // booking actions.
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/bookingOrderCommand");

        // All seven fields are added in every case. Callers pass their own values even for fields
        // the chosen command does not use.
        postBuilder.addParams("id", id);
        postBuilder.addParams("command", command);
        postBuilder.addParams("booking_time", booking_time);
        postBuilder.addParams("total_packing_quantity", total_packing_quantity);
        postBuilder.addParams("total_weight", total_weight);
        postBuilder.addParams("total_volume", total_volume);
        postBuilder.addParams("remark", remark);

        postBuilder.build().execute(callback);
    }

    //预约跟单承运商指派司机
    public static void getZhiPaiCommand(Object tag, String Cookie,
                                        String id, String driver_id,
                                        String vehicle_number, String remark,
                                        AppGsonCallback<BaseBean> callback) {
        // This assigns a driver and vehicle to the booking given by id.
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/carrierAssignDriverBookingOrderCommand");

        postBuilder.addParams("id", id);
        postBuilder.addParams("driver_id", driver_id);
        postBuilder.addParams("vehicle_number", vehicle_number);
        postBuilder.addParams("remark", remark);

        postBuilder.build().execute(callback);
    }

//    查询最新版本信息
    public static void getLatestAppVersion(Object tag, String Cookie,String app_version,
                                           AppGsonCallback<LatestAppBean> callback) {

        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getLatestAppVersion");

        // These three values are fixed in the app, and only app_version comes from the caller.
        // Changing them changes which release line the version check compares against.
        getBuilder.addParams("app_area", "def2dbc9fddf415e8b96dc167ccea5dc");
        getBuilder.addParams("operating_system", "1");
        getBuilder.addParams("app_code", "ppq");
        getBuilder.addParams("app_version", app_version);

        getBuilder.build().execute(callback);
    }

//    图片轮播
    public static void getBanner(Object tag, String Cookie,String banner_type,
                                 AppGsonCallback<BannerBean> callback) {

        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/work/getBanner");

        getBuilder.addParams("banner_type", banner_type);

        getBuilder.build().execute(callback);
    }

//    加载日志列表
    public static void getREportList(Object tag, String Cookie,String page,String user_nickname,
                                     String report_date, AppGsonCallback<ReportListBean> callback) {

        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/action/getReportList");

        // page is 1-based as sent by the caller, with a fixed size of 10. The name and date
        // filters are added even when the caller has none.
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "10");
        getBuilder.addParams("user_nickname", user_nickname);
        getBuilder.addParams("report_date", report_date);

        getBuilder.build().execute(callback);
    }

//    加载日志详情
    public static void getReportDetail(Object tag, String Cookie,String id,
                                       AppGsonCallback<ReportDetailBean> callback) {

        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/action/viewReporting");

        getBuilder.addParams("id", id);

        getBuilder.build().execute(callback);
    }

//    提交日志
    public static void commitReport(Object tag, String Cookie,String id,String routine_type,
                                    String report_date, String report_place,
                                    String report_content,AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/action/reporting");

        // id is sent with every submission, so the same endpoint both creates and updates a report
        // depending on the id the caller gives.
        postBuilder.addParams("id", id);
        postBuilder.addParams("routine_type", routine_type);
        postBuilder.addParams("report_date", report_date);
        postBuilder.addParams("report_place", report_place);
        postBuilder.addParams("report_content", report_content);

        postBuilder.build().execute(callback);
    }
//    删除日志
    public static void deleteActionReport(Object tag, String Cookie,String id,
                                          AppGsonCallback<BaseBean> callback) {
        // Delete and like take only the report id, and the result is a plain BaseBean.
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/action/deleteReporting");

        postBuilder.addParams("id", id);

        postBuilder.build().execute(callback);
    }

//    点赞日志
    public static void likeReport(Object tag, String Cookie,String id,
                                  AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/action/reportingLike");

        postBuilder.addParams("id", id);

        postBuilder.build().execute(callback);
    }


    //    获取合同管理/新增合同管理/用印审批列表
    public static void getContractManageList(Object tag, String Cookie, String page, String orderNo,
                                             String clientAccount, String clientName,String startDate,
                                             String endDate,String flag,
                                             AppGsonCallback<ContractBean> callback) {

        // The builder is a GET despite its variable name, so all filters travel in the query
        // string.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        // flag "1", "2" and "3" each select one of three contract list endpoints. All three share
        // the same query parameters added below.
        if (flag.equals("1")){
            postBuilder.url("app/contract/getContractManageList");
        }else if (flag.equals("2")){
            postBuilder.url("app/contract/getContractCheckList");
        }else if (flag.equals("3")){
            postBuilder.url("app/contract/getContractList");
        }

        // Contract lists page by 10.
        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "10");
        postBuilder.addParams("orderNo", orderNo);
        postBuilder.addParams("clientAccount", clientAccount);
        postBuilder.addParams("clientName", clientName);
        postBuilder.addParams("startDate", startDate);
        postBuilder.addParams("endDate", endDate);

        postBuilder.build().execute(callback);
    }

    /**
     * 履约分析 准点率（及时率） 图表列表
     **/
    public static void getCarrierPunctualityAnalysis(Object tag, String Cookie,String page,
                                                     String monthSearch,String carrierNameSearch,
                                                     String rateStr,String title, String type,
                                                     AppGsonCallback<RateBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);

        // rateStr and title must be non-null, since equals is called on them before any request is
        // built. The single | evaluates both comparisons, and either role value leads to the same
        // URL choice.
        if (rateStr.equals("bigCustomer")|rateStr.equals("franchiser")){
            // title must match these literals character for character, full-width brackets
            // included, for the shipping or return endpoint to be chosen.
            if (title.equals("承运商及时率（发货）")){
                postBuilder.url("app/order/getConsigneePunctualityAnalysis");
            }else if (title.equals("承运商及时率（退货）")){
                postBuilder.url("app/order/getConsignerPunctualityAnalysis");
            }
            // carrierNameSearch is added only inside the role branches, so each endpoint gets the
            // filter name it expects.
            postBuilder.addParams("carrierNameSearch", carrierNameSearch);
        }else if (rateStr.equals("carrier")){
            postBuilder.url("app/order/getCarrierPunctualityAnalysis");
            // For the carrier role the same search text goes out under the name
            // receivingStationNameSearch, not carrierNameSearch. The server reads a different
            // filter for this endpoint.
            postBuilder.addParams("receivingStationNameSearch", carrierNameSearch);
        }else if (rateStr.equals("ownLogistCenter")|rateStr.equals("ownLogistArea")){
            if (title.equals("承运商及时率（发货）")){
                postBuilder.url("app/order/getStartBranchPunctualityAnalysis");
            }else if (title.equals("承运商及时率（退货）")){
                postBuilder.url("app/order/getFinalBranchPunctualityAnalysis");
            }
            postBuilder.addParams("carrierNameSearch", carrierNameSearch);
        }

        postBuilder.addParams("page", page);
        // Chart lists ask for 200 rows per page so that one request covers a full chart.
        postBuilder.addParams("pageSize", "200");
        postBuilder.addParams("monthSearch", monthSearch);
        // The caller's type is sent as dateType, and month as monthSearch. The parameter names
        // here differ from the argument names.
        postBuilder.addParams("dateType", type);

        postBuilder.build().execute(callback);
    }

    /**
     * 履约分析 准点率（及时率） 图表明细
     **/
    public static void getConsigneePunctualityAnalysisDetail(Object tag, String Cookie,String page,
                                                             String consignmentStationName,
                                          String receivingStationName, String carrierName,
                                          String month,String rateStr,String title,String type,
                                          AppGsonCallback<RateDetailBean> callback) {

        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);

        // This uses the same role and title branching as getCarrierPunctualityAnalysis. Keep the
        // two in step so a chart row opens the detail of the endpoint it came from.
        if (rateStr.equals("bigCustomer")|rateStr.equals("franchiser")){
            if (title.equals("承运商及时率（发货）")){
                postBuilder.url("app/order/getConsigneePunctualityAnalysisDetail");
            }else if (title.equals("承运商及时率（退货）")){
                postBuilder.url("app/order/getConsignerPunctualityAnalysisDetail");
            }
        }else if (rateStr.equals("carrier")){
            postBuilder.url("app/order/getCarrierPunctualityAnalysisDetail");
        }else if (rateStr.equals("ownLogistCenter")|rateStr.equals("ownLogistArea")){
            if (title.equals("承运商及时率（发货）")){
                // The shipping detail for branches is getBranchPunctualityAnalysisDetail, while
                // the list used getStartBranchPunctualityAnalysis. The names are not symmetric.
                postBuilder.url("app/order/getBranchPunctualityAnalysisDetail");
            }else if (title.equals("承运商及时率（退货）")){
                postBuilder.url("app/order/getFinalBranchPunctualityAnalysisDetail");
            }
        }

        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "200");
        postBuilder.addParams("month", month);
        // All three name filters are sent for every role. Only the URL depends on rateStr and
        // title.
        postBuilder.addParams("consignmentStationName", consignmentStationName);
        postBuilder.addParams("receivingStationName", receivingStationName);
        postBuilder.addParams("carrierName", carrierName);
        postBuilder.addParams("dateType", type);

        postBuilder.build().execute(callback);
    }

    /**
     * 签收率
     **/
    public static void getBranchSignRate(Object tag, String Cookie, String page,String rateStr,
                                            String title,String monthSearch, String carrierNameSearch,
                                            String type,AppGsonCallback<SignRateBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);

        // The carrier role has no branch here, and title is accepted but not read.
        if (rateStr.equals("bigCustomer")|rateStr.equals("franchiser")){
                postBuilder.url("app/order/getConsigneeSignRate");

            postBuilder.addParams("carrierNameSearch", carrierNameSearch);
        }else if (rateStr.equals("ownLogistCenter")|rateStr.equals("ownLogistArea")){
            postBuilder.url("app/order/getBranchSignRate");
            // For branch roles the caller's carrierNameSearch is sent as consigneeNameSearch.
            postBuilder.addParams("consigneeNameSearch", carrierNameSearch);
        }

        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "200");
        postBuilder.addParams("monthSearch", monthSearch);
        postBuilder.addParams("dateType", type);

        postBuilder.build().execute(callback);
    }

    /**
     * 签收率 明细
     **/
    public static void getBranchSignRateDetail(Object tag, String Cookie, String page,String month,
                                               String carrierName, String rateStr,String title,
                                               String type, AppGsonCallback<RateDetailBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);

        if (rateStr.equals("bigCustomer")|rateStr.equals("franchiser")){
            postBuilder.url("app/order/getConsigneeSignRateDetail");
            // The name filter is sent as carrierName or consigneeName depending on role. It must
            // match the name used by getBranchSignRate for the same role.
            postBuilder.addParams("carrierName", carrierName);
        }else if (rateStr.equals("ownLogistCenter")|rateStr.equals("ownLogistArea")){
            postBuilder.url("/app/order/getBranchSignRateDetail");
            postBuilder.addParams("consigneeName", carrierName);
        }

        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "200");
        postBuilder.addParams("month", month);
        postBuilder.addParams("dateType", type);

        postBuilder.build().execute(callback);
    }


    /***收货地为当前用户所在网点的列表**/
    public static void getCarrierDeliverListBranch(Object tag, String Cookie,
                                               AppGsonCallback<CeShiBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getCarrierDeliverListBranch");

        // The request is fixed to page 1 with 50 rows, so callers never see rows beyond the first
        // 50.
        postBuilder.addParams("page", "1");
        postBuilder.addParams("pageSize", "50");

        postBuilder.build().execute(callback);
    }

    /**
     * 账单结算
     **/
    public static void listMonthSettlement(Object tag, String Cookie, String currentPage,
                                           String type,String partner_code,
                                 String balance_month,
                                 AppGsonCallback<SettlementBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payable/listMonthSettlement");

        // Payable endpoints page with currentPage rather than page.
        postBuilder.addParams("currentPage", currentPage);
        postBuilder.addParams("pageSize", "200");
        // app_area is a fixed literal on every payable call, and it is not the value used by
        // getLatestAppVersion.
        postBuilder.addParams("app_area", "delixiarea");
        postBuilder.addParams("type", type);
        postBuilder.addParams("partner_code", partner_code);
        postBuilder.addParams("balance_month", balance_month);
        // These filters are always sent with fixed empty values, so this call cannot filter by
        // state, order type or consignee. listSettlement takes them as arguments.
        postBuilder.addParams("from_order_type", "");
        postBuilder.addParams("state", "");
        postBuilder.addParams("consignee_client_account", "");
        postBuilder.addParams("consignee_name", "");

        postBuilder.build().execute(callback);
    }

    /*
            *
            * flag=1 查询月结算列表
            * flag=2 查询结算列表
            *
            * **/
    public static void listSettlement(Object tag, String Cookie, String currentPage,
                                      String type,String partner_code,String balance_month,
                                      String state,String from_order_type,
                                      String consignee_client_account,String consignee_name,
                                      String flag,String consignment_station,
                                      String receiving_station,String month_id,
                                      AppGsonCallback<SettlementBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        // flag "1" queries monthly settlements and flag "2" queries single settlements. The
        // station filters are sent only with flag "2".
        if (flag.equals("1")){
            postBuilder.url("app/payable/listMonthSettlement");
        }else if (flag.equals("2")){
            postBuilder.url("app/payable/listSettlement");
            postBuilder.addParams("consignment_station", consignment_station);
            postBuilder.addParams("receiving_station", receiving_station);
        }

        postBuilder.addParams("currentPage", currentPage);
        postBuilder.addParams("pageSize", "200");
        postBuilder.addParams("app_area", "delixiarea");
        postBuilder.addParams("type", type);
        postBuilder.addParams("partner_code", partner_code);
        postBuilder.addParams("balance_month", balance_month);
        // month_id is sent for both flags, unlike listMonthSettlement, which has no month_id at
        // all.
        postBuilder.addParams("month_id", month_id);
        postBuilder.addParams("state", state);
        postBuilder.addParams("from_order_type", from_order_type);
        postBuilder.addParams("consignee_client_account", consignee_client_account);
        postBuilder.addParams("consignee_name", consignee_name);

        postBuilder.build().execute(callback);
    }

    /*
            *
            * 月结账单
            *
            * **/
    public static void listMonthTotalSettlement(Object tag, String Cookie, String currentPage,
                                      String type,String partner_code,String balance_month,
                                      String month_state,
                                      AppGsonCallback<SettlementItenBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payable/listMonthTotalSettlement");

        postBuilder.addParams("currentPage", currentPage);
        // This list pages by 10 while the other payable lists use 200, so callers need more page
        // requests to cover a month.
        postBuilder.addParams("pageSize", "10");
        postBuilder.addParams("app_area", "delixiarea");
        postBuilder.addParams("type", type);
        postBuilder.addParams("partner_code", partner_code);
        postBuilder.addParams("balance_month", balance_month);
        postBuilder.addParams("month_state", month_state);

        postBuilder.build().execute(callback);
    }

    /**
     * 账单结算 对账确认和对账异议
     **/
    public static void accountCheckConfirm(Object tag, String Cookie,String month_id,
                                           String partner_code, String create_user,
                                           String flag , String remark,
                                           AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        // flag "dzqr" posts a confirmation and flag "dzyy" posts a disagreement. remark is sent
        // only with the disagreement and is dropped for a confirmation.
        if (flag.equals("dzqr")) {
            postBuilder.url("app/payable/accountCheckConfirm");
        }else if (flag.equals("dzyy")) {
            postBuilder.url("app/payable/accountCheckDisagree");
            postBuilder.addParams("remark", remark);
        }
        // These three fields go with both actions, so both endpoints identify the bill the same
        // way.
        postBuilder.addParams("month_id", month_id);
        postBuilder.addParams("partner_code", partner_code);
        postBuilder.addParams("create_user", create_user);

        postBuilder.build().execute(callback);
    }

    /**
     * 账单操作日志
     **/
    public static void listMonthSettleLogs(Object tag, String Cookie, String currentPage, String month_id,
                                            AppGsonCallback<Logbean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payable/listMonthSettleLogs");
        // Logs for one monthly bill are fetched 200 per page by month_id.
        getBuilder.addParams("currentPage", currentPage);
        getBuilder.addParams("pageSize", "200");
        getBuilder.addParams("month_id", month_id);
        getBuilder.build().execute(callback);
    }

    /**
     * 按 flag 查询结算列表
     **/
    public static void listSettlementByFlag(Object tag, String Cookie, String currentPage,String flag,
                                            String partner_code,String start_date,
                                            String end_date,String consignee_name,String receiving_station,
                                            AppGsonCallback<JzBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payable/listSettlementByFlag");
        getBuilder.addParams("app_area", "delixiarea");
        getBuilder.addParams("currentPage", currentPage);
        getBuilder.addParams("pageSize", "200");
        // type is always "2" here, whereas listSettlement and listMonthSettlement take type from
        // the caller.
        getBuilder.addParams("type", "2");
        getBuilder.addParams("flag", flag);
        getBuilder.addParams("partner_code", partner_code);
        getBuilder.addParams("start_date", start_date);
        getBuilder.addParams("end_date", end_date);
        getBuilder.addParams("consignee_name", consignee_name);
        getBuilder.addParams("consignee_client_account", "");
        // consignment_station is fixed empty and only receiving_station comes from the caller.
        getBuilder.addParams("consignment_station", "");
        getBuilder.addParams("receiving_station", receiving_station);
        getBuilder.build().execute(callback);
    }


    /***查询电子围栏配置**/
    public static void getElectronicFenceConfig(Object tag, String Cookie,
                                                AppGsonCallback<ElectronicBean> callback) {
        // No query parameters are sent, only the Cookie header.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getElectronicFenceConfig");

        postBuilder.build().execute(callback);
    }

    //修改电子围栏配置
    public static void updateElectronicFenceConfig(Object tag, String Cookie, String is_auto_sign,
                                                   String diameter_range, String is_enable_gps,
                                                   AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/updateElectronicFenceConfig");

        // All three settings are posted together, so callers must resend unchanged values too.
        postBuilder.addParams("is_auto_sign", is_auto_sign);
        postBuilder.addParams("diameter_range", diameter_range);
        postBuilder.addParams("is_enable_gps", is_enable_gps);

        postBuilder.build().execute(callback);
    }

    //加载商品列表
    public static void loadPro(Object tag, String Cookie, String page,
                               String product_name, String product_class_id,
                               AppGsonCallback<CommodityBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/loadPro");

        // The product list pages by 10. product_class_id narrows the list to one product class.
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "10");
        getBuilder.addParams("product_name", product_name);
        getBuilder.addParams("product_class_id", product_class_id);

        getBuilder.build().execute(callback);
    }
}
