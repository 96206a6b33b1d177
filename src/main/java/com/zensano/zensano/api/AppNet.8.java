package com.zensano.zensano.api;

import com.zensano.zensano.activityorfragment.business.dldjs.WdDldjsBean;
import com.zensano.zensano.activityorfragment.business.fcrw.FcrwBean;
import com.zensano.zensano.activityorfragment.business.kd.CpdmBean;
import com.zensano.zensano.activityorfragment.business.kd.FeeBean;
import com.zensano.zensano.activityorfragment.business.kd.GoodBean;
import com.zensano.zensano.activityorfragment.business.kd.KdcsBean;
import com.zensano.zensano.activityorfragment.business.kd.WdBean;
import com.zensano.zensano.activityorfragment.business.sdrw.SdrwBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.CbsyBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.DskBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.FkBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.SjzcBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.YjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.YwfBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.ZdzcBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.jc.JcBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.jc.QsBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.DwdyjzzBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.DzxyjzzBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfjjbhBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfwdyjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfzxyjzzbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.ZdlbBean;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.builder.GetBuilder;
import com.zensano.zensano.okhttp.builder.PostFormBuilder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;

// Static helpers that build and run HTTP requests to the application's API endpoints,
// each taking a tag, a cookie and its own parameters, and passing the response to a callback.
public class AppNet {

    //按照月份平均价格数据
    public static void getListMonthAveragePrice(Object tag, String Cookie, String year, AppGsonCallback<YfjjbhBean> callback) {
        // Every request here sends the Cookie argument as its Cookie header. No method in this
        // class stores or refreshes it. Each URL is a relative path under "app/".
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listMonthAveragePrice");
        // year is the only filter for the monthly average price list.
        builder.addParams("year",year);
        builder.build()
                .execute(callback);
    }



    //月份网点业绩
    public static void getListMonthBranchPerform(Object tag, String Cookie, String currentPage, String year, AppGsonCallback<YfwdyjBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listMonthBranchPerform");
        // Report lists in this class page with currentPage and pageSize "200". Order and branch
        // lists page with page and a size of "10". Each key name has to match what its endpoint
        // expects.
        builder.addParams("year",year)
                .addParams("currentPage",currentPage)
                .addParams("pageSize", "200");
        builder.build()
                .execute(callback);
    }




    //接口映射列表
    public static void getListInterfaceTmsMap(Object tag, String Cookie, String currentPage, String name,String code , AppGsonCallback<ZdlbBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listInterfaceTmsMap");
        // name and code are added as filters next to the fixed page size of "200".
        builder.addParams("name",name)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("code",code);
        builder.build()
                .execute(callback);
    }



    //专线业绩
    public static void getListDedicatedPerformance(Object tag, String Cookie,  String year, String start_station, String end_station, AppGsonCallback<YfzxyjzzbBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listDedicatedPerformance");
        // start_station filters consignment_station and end_station filters receiving_station.
        builder.addParams("year",year)
                .addParams("consignment_station",start_station)
                .addParams("receiving_station",end_station);
        builder.build()
                .execute(callback);
    }



    //单独专线业绩
    public static void getListSingleDedicatedPerform(Object tag, String Cookie,  String year, String start_station, String end_station, AppGsonCallback<DzxyjzzBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listSingleDedicatedPerform");
        // Same station mapping as the dedicated performance list: start_station as
        // consignment_station, end_station as receiving_station.
        builder.addParams("year",year)
                .addParams("consignment_station",start_station)
                .addParams("receiving_station",end_station);
        builder.build()
                .execute(callback);
    }



    //单独网点业绩
    public static void getListSingleBranchPerform(Object tag, String Cookie,  String year, String start_station, AppGsonCallback<DwdyjzzBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listSingleBranchPerform");
        // start_station is the branch filter here, sent as branch.
        builder.addParams("year",year)
                .addParams("branch",start_station);
        builder.build()
                .execute(callback);
    }




    //进仓管理列表
    public static void getListWareHouseEntry(Object tag, String Cookie,  String currentPage , String type, String qstart_time, String qend_time, String ystart_time, String yend_time, String start_station, String xh, String start_time, String end_time, String dz, String jc, AppGsonCallback<JcBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/warehousereport/listWareHouseEntry");
        // start_station is sent as trailer_vehicle_number and xh as bill_no. The q-prefixed times
        // bound the sign date, the y-prefixed times the bill date, and start_time and end_time the
        // departing date. dz and jc filter on the two receipt flags that saveReceiptReceived and
        // saveReceiptReportConfirm post as "1".
        builder.addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("is_driver_sending",type)
                .addParams("start_sign_date",qstart_time)
                .addParams("end_sign_date",qend_time)
                .addParams("start_bill_date",ystart_time)
                .addParams("end_bill_date",yend_time)
                .addParams("trailer_vehicle_number",start_station)
                .addParams("bill_no",xh)
                .addParams("start_departing_date",start_time)
                .addParams("end_departing_date",end_time)
                .addParams("is_receipt_received",dz)
                .addParams("end_departing_date",end_time)
                .addParams("is_receipt_report_confirm",jc);
        builder.build()
                .execute(callback);
    }



    //标记回单已收
    public static void saveReceiptReceived(Object tag, String Cookie, String order_id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder builder=OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/warehousereport/saveReceiptReceived");
        // Always posts "1", so this call can only mark the receipt as received, never clear the
        // flag.
        builder.addParams("order_id",order_id)
                .addParams("is_receipt_received","1");
        builder.build()
                .execute(callback);
    }


    //确认回单上报
    public static void saveReceiptReportConfirm(Object tag, String Cookie,  String order_id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder builder=OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/warehousereport/saveReceiptReportConfirm");
        // Always posts "1", so this call can only confirm the receipt report, never undo it.
        builder.addParams("order_id",order_id)
                .addParams("is_receipt_report_confirm","1");
        builder.build()
                .execute(callback);
    }

    //签收图片
    public static void getSignImgs(Object tag, String Cookie, String order_id, AppGsonCallback<QsBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/warehousereport/getSignImgs");
        // Only order_id selects which order's sign images are returned.
        builder.addParams("order_id",order_id);
        builder.build()
                .execute(callback);
    }

    //成本收益图表
    public static void getListCostEarnings(Object tag, String Cookie, AppGsonCallback<CbsyBean> callback) {
        // Takes no filters or paging, so the chart request is the same for every call with the
        // same cookie.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listCostEarnings");

        builder.build()
                .execute(callback);
    }



    //代收款列表
    public static void getListCollectionOnDelivery(Object tag, String Cookie, String type, String currentPage, String start_site, String end_site, AppGsonCallback<DskBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listCollectionOnDelivery");
        // start_site filters consigner_name and end_site filters consignee_name. type and the
        // paging values go with every request.
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("consigner_name",start_site)
                .addParams("consignee_name",end_site);
        builder.build()
                .execute(callback);
    }


    //付款接口
    public static void getListSettlementModeService(Object tag, String Cookie, String type, String currentPage, String type2, String start_site, AppGsonCallback<FkBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        // type2 must not be null, since equals is called on it. Settlement modes "4" and "5" go to
        // listSettlementModeOrder2 and filter start_site by branch_name. Every other mode goes to
        // listSettlementModeOrder and filters start_site by create_user.
        if (type2.equals("4")||type2.equals("5")){
            builder.url("app/costearningsreport/listSettlementModeOrder2");
            builder.addParams("branch_name",start_site);
        }else {
            builder.url("app/costearningsreport/listSettlementModeOrder");
            builder.addParams("create_user",start_site);
        }

        // settlement_mode is sent on both routes, so the server still gets the mode that picked
        // the endpoint.
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("settlement_mode",type2);
        builder.build()
                .execute(callback);
    }



    //我的佣金列表
    public static void getListCommissionOrder(Object tag, String Cookie, String type, String currentPage, String start_site, AppGsonCallback<YjBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listCommissionOrder");
        // The single start_site argument becomes this list's name filter. It is consigner_name
        // here, and sales_man, driver_name and branch_name in the business, driver and branch
        // commission lists below.
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("consigner_name",start_site);
        builder.build()
                .execute(callback);
    }




    //业务提成列表
    public static void getListBusinessCommissionOrder(Object tag, String Cookie, String type, String currentPage, String start_site, AppGsonCallback<YwfBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listBusinessCommissionOrder");
        // start_site filters by sales_man.
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("sales_man",start_site);
        builder.build()
                .execute(callback);
    }



    //司机提成列表
    public static void getListDriverCommissionOrder(Object tag, String Cookie, String type, String currentPage, String start_site, AppGsonCallback<SjzcBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listDriverCommissionOrder");
        // start_site filters by driver_name.
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("driver_name",start_site);
        builder.build()
                .execute(callback);
    }




    //网点提成列表
    public static void getListBranchCommissionOrder(Object tag, String Cookie, String type, String currentPage, String start_site, AppGsonCallback<ZdzcBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listBranchCommissionOrder");
        // start_site filters by branch_name.
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("branch_name",start_site);
        builder.build()
                .execute(callback);
    }



    //获取快递设置
    public static void getShopConfig(Object tag, String Cookie, AppGsonCallback<KdcsBean> callback) {
        // A POST with no form fields, so the request carries only the Cookie header besides the
        // path.
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getShopConfig");
        builder.build()

                .execute(callback);
    }


    //扫描揽件
    public static void scanReceiptAndTransferShopTransportTruck(Object tag, String Cookie, String id,String x,String y, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/scanReceiptAndTransferShopTransportTruck");
       // type is fixed at "0" for every scan. id, x and y are passed through unchanged.
       builder.addParams("id",id)
               .addParams("x",x)
               .addParams("y",y)
               .addParams("type","0");
        builder.build()
               .execute(callback);
    }



    //我的配送任务
    public static void getListBranchCommissionOrder(Object tag, String Cookie, String state, String page,String date,String date2, AppGsonCallback<SdrwBean> callback) {
        // This overload shares its name with the branch commission list and differs only in
        // parameters. It reads delivery tasks from another endpoint into SdrwBean, pages with page
        // and page_size "10", and bounds the range with start_date and end_date.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getDriverSendingShopOrderAndShopTransportAgentList");
        builder.addParams("state", state).addParams("page", page).addParams("page_size", "10").addParams("start_date",date).addParams("end_date",date2);
        builder.build()
                .execute(callback);
    }


    //新建或修改货物
    public static void createGoods(Object tag, String Cookie, String goods_class_id, String goods_name, String goods_brand, String falg, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        // falg must not be null. "add" posts to createGoods and sends goods_class_id under its own
        // name. "edit" posts to modifyGoods and sends the same argument as id.
        if (falg.equals("add")) {
            builder.url("app/order/createGoods");
            builder.addParams("goods_class_id", goods_class_id);
        } else if (falg.equals("edit")) {
            builder.url("app/order/modifyGoods");
            builder.addParams("id", goods_class_id);
        }
        builder.addParams("goods_name", goods_name)
                .addParams("goods_brand", goods_brand);
        builder.build()
                .execute(callback);
    }

    public static void deleteGoods(Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/deleteGoods");
        // Deletes by id alone. No flag or parent is sent.
        builder.addParams("id", id);

        builder.build()
                .execute(callback);
    }


    //新建或修改货物分类
    public static void createGoodsClass(Object tag, String Cookie, String parent_id, String name, String code, String falg, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        // As with goods, "add" posts to createGoodsClass with parent_id as parent_id. "edit" posts
        // to modifyGoodsClass and reuses that argument as id.
        if (falg.equals("add")) {
            builder.url("app/order/createGoodsClass");
            builder.addParams("parent_id", parent_id);
        } else if (falg.equals("edit")) {
            builder.url("app/order/modifyGoodsClass");
            builder.addParams("id", parent_id);
        }
        builder.addParams("name", name)
                .addParams("code", code);
        builder.build()
                .execute(callback);
    }

    public static void deleteGoodsClass(Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/deleteGoodsClass");
        // Deletes by id alone, like deleteGoods.
        builder.addParams("id", id);

        builder.build()
                .execute(callback);
    }


    //获取费用
    public static void getFee(Object tag, String Cookie,
                              String settlement_templete_object_type,
                              String settlement_order_type,
                              String goods_type,
                              String product_code,
                              String service_type,
                              String quantity,
                              String weight,
                              String volume,
                              String distance,
                              AppGsonCallback<FeeBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getFee");
        builder.addParams("settlement_templete_object_type", "客户结算")
                .addParams("settlement_order_type", "运单")
                .addParams("goods_type", goods_type)
                .addParams("product_code", product_code)
                .addParams("service_type", service_type)
                .addParams("quantity", quantity)
                .addParams("weight", weight)
                .addParams("volume", volume)
                .addParams("distance", distance);
        builder.build()
                .execute(callback);
    }


    //获取网点列表
    public static void findBranch(Object tag, String Cookie,
                                  String page,
                                  String code,
                                  String name,
                                  AppGsonCallback<WdBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/findBranch");
        // This endpoint takes page with camel-case pageSize, unlike the order lists, which use
        // page_size.
        builder.addParams("page", page)
                .addParams("pageSize", "10")
                .addParams("code", code)
                .addParams("name", name);
        builder.build()
                .execute(callback);
    }


    //获取网点详情
    public static void getBranch(Object tag, String Cookie,
                                 String id,
                                 AppGsonCallback<WdBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getBranch");
        // Branch details are read into the same WdBean type as the branch list.
        builder.addParams("id", id);
        builder.build()
                .execute(callback);
    }


    //代领到件上交
    public static void getReportToWarehouseShopTransportAgentList(Object tag,
                                                                  String Cookie,
                                                                  String page,
                                                                  String state,
                                                                  AppGsonCallback<WdDldjsBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getReportToWarehouseShopTransportAgentList");

        // state is sent under the key type, not state.
        builder.addParams("page", page);
        // The page size is fixed at "10", so callers move through results only by changing page.
        builder.addParams("page_size", "10");
        builder.addParams("type", state);
        builder.build()
                .execute(callback);
    }


    //揽件上交
    public static void getDriverReceivingGoodsShopOrderList(Object tag, String Cookie,
                                                            String page,
                                                            String category,
                                                            String start,
                                                            String end,
                                                            AppGsonCallback<FcrwBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getDriverReceivingGoodsShopOrderList");
        builder.addParams("page", page);
        builder.addParams("page_size", "10");
        // category is sent as order_no, so it filters by order number. start and end bound
        // start_date and end_date.
        builder.addParams("order_no", category);
        builder.addParams("start_date", start);
        builder.addParams("end_date", end);
        builder.build()
                .execute(callback);
    }


    //代领
    public static void recivingShopTransportAgent(Object tag,
                                                  String Cookie,
                                                  String id,
                                                  AppGsonCallback<BaseBean> callback) {
        PostFormBuilder getBuilder
                = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/recivingShopTransportAgent");
        // The only form field is id.
        getBuilder.addParams("id", id);
        getBuilder.build().execute(callback);
    }

    //揽件
    public static void shopOrderScanCodesReceipt(Object tag,
                                                  String Cookie,
                                                  String id,
                                                  String num,
                                                  String num2,
                                                  String num3,
                                                  AppGsonCallback<BaseBean> callback) {
        PostFormBuilder getBuilder
                = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/shopOrderScanCodesReceipt");
        // num is sent as bar_code, num2 as price and num3 as remark. The server reads them by
        // these keys, not by argument order.
        getBuilder.addParams("id", id)
                .addParams("bar_code", num)
                .addParams("price", num2)
                .addParams("remark", num3);
        getBuilder.build().execute(callback);
    }




    //物流产品列表
    public static void getLogisticsProduct(Object tag,
                                           String Cookie,
                                           AppGsonCallback<CpdmBean> callback) {
        // Takes no parameters; the product list depends only on the cookie sent.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getLogisticsProductList");
        builder.build()
                .execute(callback);
    }


    //获取货物分类树列表
    public static void getGoodsClassTreeList(Object tag,
                                             String Cookie,
                                             AppGsonCallback<GoodBean> callback) {
        // Takes no parameters; the full class tree is requested in one call with no paging.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getGoodsClassTreeList");
        builder.build()
                .execute(callback);
    }

}
