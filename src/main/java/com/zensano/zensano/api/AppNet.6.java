package com.zensano.zensano.api;

import android.text.TextUtils;
import com.zensano.zensano.activityorfragment.business.kd.ZZZStationBean;
import com.zensano.zensano.activityorfragment.business.pzzc.PzzcDetailBean;
import com.zensano.zensano.activityorfragment.business.pzzc.RwdBean;
import com.zensano.zensano.activityorfragment.business.pzzc.StationBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.AddSuccessBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jldw.UnitBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail.CommodityDetailBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spfl.CommoditySortBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz.CommodityDeployBean;
import com.zensano.zensano.activityorfragment.business.supplier.purchase.PurchaseOrderBean;
import com.zensano.zensano.activityorfragment.business.supplier.purchase.PurchaseOrderDetailBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YdDetailBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YdcxBean;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.DldjsBean;
import com.zensano.zensano.bean.FreightForwardingBean;
import com.zensano.zensano.bean.JcsbBean;
import com.zensano.zensano.bean.PzzcBean;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.builder.GetBuilder;
import com.zensano.zensano.okhttp.builder.PostFormBuilder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;

import java.io.File;

// Static helpers that build and run HTTP requests for purchase orders, shop orders,
// transport trucks, stations and order reports.
public class AppNet {

    /**
     * Loads one page of product classes for a purchase order, at 100 rows per page. The flag picks
     * the list: "fl" gives product classes, "zdyfl" gives custom classes. Any other value leaves
     * the URL unset. A null flag throws a NullPointerException at the equals call.
     */
    public static void getPurchaseOrderProductClassList(Object tag, String Cookie, String page, String id, String flag,AppGsonCallback<CommoditySortBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        // The URL must be chosen before the parameters are added, because both branches share the
        // same query.
        if(flag.equals("fl")) getBuilder.url("app/order/getPurchaseOrderProductClassList");
        else if(flag.equals("zdyfl")) getBuilder.url("app/order/getPurchaseOrderCustomClassList");

        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "100");
        getBuilder.addParams("id", id);

        getBuilder.build()
                .execute(callback);
    }

    public static void getPurchaseOrderProData(Object tag, String Cookie, String id, AppGsonCallback<CommodityDeployBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getPurchaseOrderProData");
        getBuilder.addParams("id", id);
        getBuilder.build()
                .execute(callback);
    }

    public static void getPurchaseOrderProUnit(Object tag, String Cookie, AppGsonCallback<UnitBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getPurchaseOrderProUnit");
        getBuilder.build()
                .execute(callback);
    }

    public static void loadProData(Object tag, String Cookie, String id, AppGsonCallback<CommodityDetailBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/loadProData");
        getBuilder.addParams("id", id);
        getBuilder.build()
                .execute(callback);
    }

    /**
     * Saves a purchase-order product. Flag "add" creates it and "edit" updates an existing one.
     * Any other flag leaves the URL unset but still adds every common field.
     */
    public static void purchaseOrderProductSave(Object tag, String Cookie, String flag,
                                                String product_class_id, String product_name,
                                                String summary, String product_describe,
                                                String product_attribute_json, String product_params_json,
                                                String product_standard_json, String product_instance_json,
                                                String custom_class_id, String product_tags_cboxs, String product_brands_cboxs,
                                                String update_state, String id, String product_code, File file, AppGsonCallback<AddSuccessBean> callback)
    {
        PostFormBuilder postBuilder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        // Only "edit" sends id, product_code and update_state. For "add" these arguments are
        // ignored, so callers may pass anything for them.
        if (flag.equals("add")) {
            postBuilder.url("app/order/purchaseOrderProductSave");
        } else if (flag.equals("edit")) {
            postBuilder.url("app/order/purchaseOrderProductUpdate");
            postBuilder.addParams("id", id);
            postBuilder.addParams("product_code", product_code);
            postBuilder.addParams("update_state", update_state);
        }
        postBuilder.addParams("product_class_id", product_class_id);
        postBuilder.addParams("product_name", product_name);
        postBuilder.addParams("summary", summary);
        postBuilder.addParams("product_describe", product_describe);
        postBuilder.addParams("custom_class_id", custom_class_id);
        postBuilder.addParams("product_tags_cboxs", product_tags_cboxs);
        postBuilder.addParams("product_brands_cboxs", product_brands_cboxs);
        postBuilder.addParams("product_attribute_json", product_attribute_json);
        postBuilder.addParams("product_params_json", product_params_json);
        postBuilder.addParams("product_standard_json", product_standard_json);
        postBuilder.addParams("product_instance_json", product_instance_json);
        // The image is optional. When present, it goes as multipart field "img_file" with the
        // fixed file name "img", whatever the local file is called.
        if (file != null)
            postBuilder.addFile("img_file", "img", file);
        postBuilder.build()
                .execute(callback);
    }

    /**
     * One form post serves both deleting and checking a product. Flag "delete" or "check" selects
     * the endpoint, and both send only the id.
     */
    public static void purchaseOrderProductDelete(Object tag, String Cookie, String id, String flag, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        if(flag.equals("delete")) postBuilder.url("app/order/purchaseOrderProductDelete");
        else if(flag.equals("check")) postBuilder.url("app/order/purchaseOrderProductCheck");
        postBuilder.addParams("id", id);
        postBuilder.build()
                .execute(callback);
    }

    /**
     * Searches purchase orders, 10 per page.
     */
    public static void getPurchaseOrder(Object tag, String Cookie, String page, String no, String purchaserName, String startDate, String endDate, AppGsonCallback<PurchaseOrderBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getPurchaseOrder");
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "10");
        getBuilder.addParams("no", no);
        // The purchaser account and agent filters are always sent empty, so callers can filter
        // only by number, name and date range.
        getBuilder.addParams("purchaserAccount", "");
        getBuilder.addParams("purchaserName", purchaserName);
        getBuilder.addParams("purchaserAgent", "");
        getBuilder.addParams("startDate", startDate);
        getBuilder.addParams("endDate", endDate);
        getBuilder.build()
                .execute(callback);
    }

    /**
     * Lists purchase-order detail lines, 10 per page, filtered by order code, goods code, goods
     * name and date range.
     */
    public static void getPurchaseOrderDetail(Object tag, String Cookie, String page, String code, String goodsCode, String goodsName, String startDate, String endDate, AppGsonCallback<PurchaseOrderDetailBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getPurchaseOrderDetail");
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "10");
        getBuilder.addParams("code", code);
        getBuilder.addParams("goodsCode", goodsCode);
        getBuilder.addParams("goodsName", goodsName);
        getBuilder.addParams("startDate", startDate);
        getBuilder.addParams("endDate", endDate);
        getBuilder.build()
                .execute(callback);
    }

    /**
     * Moves a purchase order through a step chosen by the flag. "rk" is receiving goods, "dd" is
     * arrival, "qh" is pickup, "bh" is stock-up and "jd" is receipt. Any other flag leaves the URL
     * unset while the id is still added.
     */
    public static void purchaseOrder(Object tag, String Cookie, String id, String flag, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        if (flag.equals("rk")) {
            postBuilder.url("app/order/purchaseOrderReceivingGoods");
        } else if(flag.equals("dd")) {
            postBuilder.url("app/order/purchaseOrderArrive");
        } else if(flag.equals("qh")) {
            postBuilder.url("app/order/purchaseOrderPickGoods");
        } else if(flag.equals("bh")) {
            postBuilder.url("app/order/purchaseOrderStockUp");
        } else if(flag.equals("jd")) {
            postBuilder.url("app/order/purchaseOrderReceipt");
        }

        postBuilder.addParams("id", id);
        postBuilder.build()
                .execute(callback);
    }


    /**
     * Lists report-to-warehouse shop orders, 10 per page. The flag argument is not sent.
     */
    public static void getReportToWarehouseShopOrderList(Object tag, String Cookie, String page, String state, String orderNo, String startDate, String endDate, String flag, AppGsonCallback<JcsbBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        getBuilder.url("app/order/getReportToWarehouseShopOrderList");

        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "10");
        getBuilder.addParams("state", state);
        getBuilder.addParams("orderNo", orderNo);
        getBuilder.addParams("startDate", startDate);
        getBuilder.addParams("endDate", endDate);

        getBuilder.build()
                .execute(callback);
    }

    /**
     * Submits a shop-order report. Flag "1" posts the report with its code and flag "2" posts the
     * message endpoint without a code. All fee, date and amount fields go as the caller's strings,
     * with no parsing or range check here. The juese argument is not sent.
     */
    public static void shopOrder(Object tag, String Cookie, String flag, String code,String location,
                                 String remark,
                                 String idList,
                                 String create_branch_id,
                                 String actual_arrive_date,
                                 String sign_date,
                                 String quantity,
                                 String timeliness,
                                 String consignee_arrive_pay_amount,
                                 String collection_goods_payment,
                                 String pickup_fee,
                                 String send_fee,
                                 String door_fee,
                                 String install_fee,
                                 String pack_fee,
                                 String other_fee,
                                 String agent_warehouse_entry_fee,
                                 String agent_customs_clearance_fee,
                                 String agent_else_fee,
                                 String receivable_amount,
                                 String pay_amount,
                                 String basePath, String juese,
                                 AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        // Only flag "1" sends "code". Passing a code with flag "2" has no effect.
        if (flag.equals("1")) {
            postFormBuilder.url("app/order/reportToWarehouseShopOrder");
            postFormBuilder.addParams("code", code);
        } else if(flag.equals("2")) {
            postFormBuilder.url("app/order/sendReportToWarehouseShopOrderMessage");
        }
        postFormBuilder.addParams("location", location);
        postFormBuilder.addParams("remark", remark);
        postFormBuilder.addParams("idList", idList);
        postFormBuilder.addParams("create_branch_id", create_branch_id);
        postFormBuilder.addParams("actual_arrive_date", actual_arrive_date);
        postFormBuilder.addParams("sign_date", sign_date);
        postFormBuilder.addParams("quantity", quantity);
        postFormBuilder.addParams("timeliness", timeliness);
        postFormBuilder.addParams("consignee_arrive_pay_amount", consignee_arrive_pay_amount);
        postFormBuilder.addParams("collection_goods_payment", collection_goods_payment);
        postFormBuilder.addParams("pickup_fee", pickup_fee);
        postFormBuilder.addParams("send_fee", send_fee);
        postFormBuilder.addParams("door_fee", door_fee);
        postFormBuilder.addParams("install_fee", install_fee);
        postFormBuilder.addParams("pack_fee", pack_fee);
        postFormBuilder.addParams("other_fee", other_fee);
        postFormBuilder.addParams("agent_warehouse_entry_fee", agent_warehouse_entry_fee);
        postFormBuilder.addParams("agent_customs_clearance_fee", agent_customs_clearance_fee);
        postFormBuilder.addParams("agent_else_fee", agent_else_fee);
        postFormBuilder.addParams("receivable_amount", receivable_amount);
        postFormBuilder.addParams("pay_amount", pay_amount);
        // TextUtils.isEmpty is true for both null and "", so "imgs" is left out entirely rather
        // than sent blank.
        if(!TextUtils.isEmpty(basePath))
            postFormBuilder.addParams("imgs", basePath);
        postFormBuilder.build()
                .execute(callback);
    }

    //托运商发货记录
    public static void getTransferShopOrderList(Object tag, String page, String startDate, String endDate, String orderNo, String clientAccount, String Cookie, String type, AppGsonCallback<FreightForwardingBean> callback) {
        // Lists shipper dispatch records, 10 per page. Here page comes before Cookie in the
        // argument list, unlike most methods in this class. The local names map to server keys:
        // startDate becomes start_date, endDate becomes end_date, orderNo becomes bill_no and
        // clientAccount becomes client_account.
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getTransferShopOrderList");
        getBuilder.addParams("page",page)
                .addParams("pageSize","10");
        getBuilder.addParams("type", type);
        getBuilder.addParams("start_date", startDate);
        getBuilder.addParams("end_date", endDate);
        getBuilder.addParams("bill_no", orderNo);
        getBuilder.addParams("client_account", clientAccount);
        getBuilder.build()
                .execute(callback);
    }
    //到港轨迹
    public static void getNetworkAgentReportToWarehouseShopTransportAgentList(Object tag, String page, String Cookie, String type, AppGsonCallback<DldjsBean> callback) {
        // Lists arrival tracks, 10 per page. The argument order is page, then Cookie, then type.
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getNetworkAgentReportToWarehouseShopTransportAgentList");
        getBuilder.addParams("page",page)
                .addParams("pageSize","10");
        getBuilder.addParams("type", type);
        getBuilder.build()
                .execute(callback);
    }

    /**
     * Marks a transport-agent record as received by the network agent, identified only by id.
     */
    public static void branchRecivingShopTransportAgent(Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder getBuilder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/networkAgentRecivingShopTransportAgent");
        getBuilder.addParams("id", id);
        getBuilder.build()
                .execute(callback);
    }

    /**
     * Lists transport trucks, 10 per page. Page comes before Cookie in the argument list. The date
     * filters go as bill_start_date and bill_end_date.
     */
    public static void getShopTransportTruckList(Object tag, String page, String Cookie, String no, String bill_start_date, String bill_end_date, String flight_number, String state, AppGsonCallback<PzzcBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getShopTransportTruckList");
        getBuilder.addParams("page", page)
                .addParams("pageSize", "10")
                .addParams("no", no)
                .addParams("bill_start_date", bill_start_date)
                .addParams("bill_end_date", bill_end_date)
                .addParams("flight_number", flight_number)
                .addParams("state", state);
        getBuilder.build()
                .execute(callback);

    }
    public static void getShopTransportTruckDetail(Object tag, String Cookie, String transport_truck_id, AppGsonCallback<PzzcDetailBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getShopTransportTruckDetail");
        getBuilder.addParams("transport_truck_id", transport_truck_id);
        getBuilder.build()
                .execute(callback);
    }
    /**
     * Lists shop orders that carry transport tasks, 10 per page, filtered by one free-text search
     * value.
     */
    public static void getShopOrderListWithTransportTask(Object tag, String Cookie, String page, String search, AppGsonCallback<RwdBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getShopOrderListWithTransportTask");
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "10");
        getBuilder.addParams("search", search);
        getBuilder.build()
                .execute(callback);
    }
    // 短接 发车
    public static void saveShopTransportTruckDetail(Object tag, String Cookie, String truck_id, String task_ids, String bill_nos,String state, AppGsonCallback<BaseBean> callback) {
        // Saves a truck's task list and state in one post. task_ids and bill_nos travel as single
        // strings, so any joining of several ids happens in the caller.
        PostFormBuilder getBuilder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/saveShopTransportTruckDetail");
        getBuilder.addParams("truck_id", truck_id);
        getBuilder.addParams("task_ids", task_ids);
        getBuilder.addParams("bill_nos",bill_nos);
        getBuilder.addParams("state", state);
        getBuilder.build()
                .execute(callback);
    }
    //发车
    public static void saveShopTransportTruck(Object tag, String Cookie, String id, String no, String consol_bill_no, String start_branch_id, String consignment_station, String consignment_station_name, String end_branch_id, String receiving_station, String receiving_station_name, String receiving_station_line,String receiving_station_name_line, String trans_mode, String truck_carrier_id, String contact_man, String contact_way, String departure_batch, String flight_number,String driver_name,String driver_mobile,String remark, AppGsonCallback<BaseBean> callback) {
        // Saves a truck dispatch record. Every argument is sent under a key of the same name,
        // including id and no. Each station is sent as an id plus a display name, and the line
        // station has its own pair of fields.
        PostFormBuilder getBuilder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/saveShopTransportTruck");
        getBuilder.addParams("id", id);
        getBuilder.addParams("no", no);
        getBuilder.addParams("consol_bill_no", consol_bill_no);
        getBuilder.addParams("start_branch_id", start_branch_id);
        getBuilder.addParams("consignment_station", consignment_station);
        getBuilder.addParams("consignment_station_name",consignment_station_name);
        getBuilder.addParams("end_branch_id", end_branch_id);
        getBuilder.addParams("receiving_station", receiving_station);
        getBuilder.addParams("receiving_station_name", receiving_station_name);
        getBuilder.addParams("receiving_station_line",receiving_station_line);
        getBuilder.addParams("receiving_station_name_line",receiving_station_name_line);
        getBuilder.addParams("trans_mode", trans_mode);
        getBuilder.addParams("truck_carrier_id", truck_carrier_id);
        getBuilder.addParams("contact_man", contact_man);
        getBuilder.addParams("contact_way", contact_way);
        getBuilder.addParams("departure_batch", departure_batch);
        getBuilder.addParams("flight_number", flight_number);
        getBuilder.addParams("driver_name",driver_name);
        getBuilder.addParams("driver_mobile",driver_mobile);
        getBuilder.addParams("remark", remark);
        getBuilder.build()
                .execute(callback);
    }
    /**
     * Searches stations, 20 per page rather than the 10 used by most lists here. The search can be
     * narrowed by name, map id, parent id and branch id.
     */
    public static void findStation(Object tag, String Cookie, String page, String name, String map_id, String parent_id, String branch_id, AppGsonCallback<StationBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/findStation");

        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "20");
        getBuilder.addParams("name", name);
        getBuilder.addParams("map_id", map_id);
        getBuilder.addParams("parent_id", parent_id);
        getBuilder.addParams("branch_id", branch_id);
        getBuilder.build()
                .execute(callback);
    }

    /**
     * Loads a single station by id.
     */
    public static void getStation(Object tag, String Cookie, String id, AppGsonCallback<ZZZStationBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getStation");
        getBuilder.addParams("id", id);
        getBuilder.build()
                .execute(callback);
    }

    /**
     * Queries order reports. This is the only list where the caller sets pageSize, and page goes
     * to the server as "currentPage". Page comes before Cookie in the argument list.
     */
    public static void getListOrder(Object tag, String page, String Cookie, String pageSize, String start_bill_date, String end_bill_date, String bill_no, String consign_info, String transnport_truck_id, String branch_id, String consigner_id, String consignee_id, String from_moon_clear,String from_examination, AppGsonCallback<YdcxBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/orderreport/listOrder");
        // Keys are sent exactly as spelled here, including "transnport_truck_id", so renaming one
        // changes the request the server receives.
        getBuilder.addParams("currentPage", page)
                .addParams("pageSize", pageSize)
                .addParams("start_bill_date", start_bill_date)
                .addParams("end_bill_date",end_bill_date)
                .addParams("bill_no", bill_no)
                .addParams("consign_info", consign_info)
                .addParams("transnport_truck_id", transnport_truck_id)
                .addParams("branch_id", branch_id)
                .addParams("consigner_id", consigner_id)
                .addParams("consignee_id", consignee_id)
                .addParams("from_moon_clear", from_moon_clear)
                .addParams("from_examination", from_examination);
        getBuilder.build()
                .execute(callback);
    }

    /**
     * Loads one order report's full detail by id.
     */
    public static void getOrderInfo(Object tag, String Cookie, String id, AppGsonCallback<YdDetailBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/orderreport/getOrderInfo");
        getBuilder.addParams("id", id);
        getBuilder.build()
                .execute(callback);
    }



}
