package com.zensano.zensano.api;

import android.text.TextUtils;
import com.zensano.zensano.activityorfragment.business.statistical.AppViewByLoginBean;
import com.zensano.zensano.bean.AbnormallyReportBean;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ExceptionDetailBean;
import com.zensano.zensano.bean.FreightForwardingBean;
import com.zensano.zensano.bean.GPSByShopBean;
import com.zensano.zensano.bean.LinkBean;
import com.zensano.zensano.bean.ReceiveordersBean;
import com.zensano.zensano.bean.ReportExceptionBean;
import com.zensano.zensano.bean.ReportModulesBean;
import com.zensano.zensano.bean.SaleOrderDetailBean;
import com.zensano.zensano.bean.SubaccountBean;
import com.zensano.zensano.bean.TimeTrackingBean;
import com.zensano.zensano.bean.WarninghintsBean;
import com.zensano.zensano.bean.WarninghintsSellerBean;
import com.zensano.zensano.bean.appViewByLoginBean;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.builder.GetBuilder;
import com.zensano.zensano.okhttp.builder.PostFormBuilder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.request.RequestCall;

import java.io.File;
import java.util.List;

/**
 * Static request helpers for the order, report and member endpoints. Every method sends the
 * caller's Cookie value as a header, tags the request with the given tag, and hands the parsed
 * result to the callback instead of returning it.
 */
public class AppNet {
    /**
     * This is sent as a POST form, while the variant keyed by shop order id below uses GET. Keep
     * each verb as it is when editing either one.
     */
    public static void getShopOrderRealTimeTracking(Object tag, String orderDetailId, String Cookie, AppGsonCallback<TimeTrackingBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("orderDetailId", orderDetailId)
                .url("app/order/getShopOrderRealTimeTracking")
                .build();

        call.execute(callback);
    }

    public static void getShopOrderRealTimeTrackingByShopOrderId(Object tag, String shopOrderId, String Cookie, AppGsonCallback<TimeTrackingBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("shopOrderId", shopOrderId)
                .url("app/order/getShopOrderRealTimeTrackingByShopOrderId")
                .build();

        call.execute(callback);
    }
    /**
     * pageSize is passed through as a string and is always sent. The server decides how many GPS
     * points come back per page.
     */
    public static void getGPSByShopOrderDetailId(Object tag, String shopOrderDetailId, String pageSize, String Cookie, AppGsonCallback<GPSByShopBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("shopOrderDetailId", shopOrderDetailId)
                .addParams("pageSize", pageSize)
                .url("app/order/getGPSByShopOrderDetailId")
                .build();

        call.execute(callback);
    }
    public static void getGPSByShopOrderId(Object tag, String shopOrderId, String pageSize, String Cookie, AppGsonCallback<GPSByShopBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("shopOrderId", shopOrderId)
                .addParams("pageSize", pageSize)
                .url("app/order/getGPSByShopOrderId")
                .build();

        call.execute(callback);
    }
    /**
     * saleDetailId is always sent. The two other detail ids are optional filters, so the detail
     * can be looked up by any of the three.
     */
    public static void getSaleOrderDetailById(Object tag, String saleDetailId, String deliveryDetailId, String shopOrderDetailId, String Cookie, AppGsonCallback<SaleOrderDetailBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getSaleOrderDetailById");
        getBuilder.addParams("saleDetailId", saleDetailId);
        if (deliveryDetailId!="")
        {
            getBuilder.addParams("deliveryDetailId", deliveryDetailId);
        }
        if (shopOrderDetailId!="")
        {
            getBuilder.addParams("shopOrderDetailId", shopOrderDetailId);
        }

        getBuilder.build().execute(callback);
    }
    /**
     * The clientAccount argument goes out under the name consigner_account here, while
     * getDriverReceive and the transfer lists send it as clientAccount. Renaming either side
     * changes which server field is filtered.
     */
    public static void getShopOrderList(Object tag, String state, String startDate, String endDate, String orderNo, String clientAccount, String page, String pageSize, String Cookie, AppGsonCallback<ReceiveordersBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getShopOrderList");
        // state, page and pageSize are always sent. The date, order number and account filters
        // that follow are optional.
        getBuilder.addParams("state", state).addParams("page", page).addParams("pageSize", pageSize);
        if (startDate != "") {
            getBuilder.addParams("startDate", startDate);
        }

        if (endDate != "") {
            getBuilder.addParams("endDate", endDate);
        }
        if (orderNo != "") {
            getBuilder.addParams("orderNo", orderNo);
        }
        if (clientAccount != "") {
            getBuilder.addParams("consigner_account", clientAccount);
        }

        getBuilder.build().execute(callback);
    }

    /**
     * location and idList are always sent. The six fields after them are added one by one, so any
     * subset of them can be sent.
     */
    public static void receiptShopOrder(Object tag, String location, String idList, String remark, String create_branch_id, String actual_arrive_date, String sign_date, String quantity, String timeliness, String Cookie, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/receiptShopOrder");
        postBuilder.addParams("location", location).addParams("idList", idList);
        if (remark != "") {
            postBuilder.addParams("remark", remark);
        }
        if (create_branch_id != "") {
            postBuilder.addParams("create_branch_id", create_branch_id);
        }
        if (actual_arrive_date != "") {
            postBuilder.addParams("actual_arrive_date", actual_arrive_date);
        }
        if (sign_date != "") {
            postBuilder.addParams("sign_date", sign_date);
        }
        if (quantity != "") {
            postBuilder.addParams("quantity", quantity);
        }
        if (timeliness != "") {
            postBuilder.addParams("timeliness", timeliness);
        }
        postBuilder.build().execute(callback);
    }

    /**
     * A null file list sends no image part at all. A non-null list, even an empty one, is passed
     * on under the name imgs.
     */
    public static void evaluateShopOrder(Object tag, String Cookie, String id, String comment_star, String comment_content, List<File> files, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/evaluateShopOrder");
        // id, star rating and comment text are always sent, whatever their values.
        postBuilder.addParams("id", id).addParams("comment_star", comment_star).addParams("comment_content", comment_content);
        if (files != null) {
            postBuilder.files("imgs", files);        //files( imgsFiles) 文件集合
        }
        postBuilder.build().execute(callback);
    }

    /**
     * This sends only location and idList, unlike receiptShopOrder, which can also send remark,
     * dates, quantity and timeliness.
     */
    public static void scanReceiptShopOrder(Object tag, String location, String idList, String Cookie, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("location", location)
                .addParams("idList", idList)
                .url("app/order/scanReceiptShopOrder")
                .build();

        call.execute(callback);
    }

    /**
     * The bill_id parameter comes first in the signature, but the request is built with page and
     * pageSize first.
     */
    public static void getExceptionList(Object tag, String bill_id, String type, String bill_type, String page, String pageSize, String Cookie, AppGsonCallback<AbnormallyReportBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getExceptionList");
        getBuilder.addParams("page", page).addParams("pageSize", pageSize);
        if (type != "") {
            getBuilder.addParams("type", type);
        }
        if (bill_id != "") {
            getBuilder.addParams("bill_id", bill_id);
        }
        // bill_type is forwarded only when it is exactly "2", and any other value is dropped. It
        // must not be null, because equals would then throw a NullPointerException before the
        // request is built.
        if (bill_type.equals("2")){
            getBuilder.addParams("bill_type", bill_type);
        }

        getBuilder.build().execute(callback);
    }

    public static void getExceptionDetail(Object tag, String exceptionId, String Cookie, AppGsonCallback<ExceptionDetailBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("exceptionId", exceptionId)
                .url("app/order/getExceptionDetail")
                .build();

        call.execute(callback);
    }

    /**
     * Both the link and type lookups take no parameters and parse into the same LinkBean shape.
     */
    public static void getExceptionLink(Object tag, String Cookie, AppGsonCallback<LinkBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getExceptionLink")
                .build();

        call.execute(callback);
    }

    public static void getExceptionType(Object tag, String Cookie, AppGsonCallback<LinkBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getExceptionType")
                .build();

        call.execute(callback);
    }

    /**
     * The builder is named getBuilder, but this request is a POST form.
     */
    public static void reportException(Object tag, String type, String link, String happen_date, String contact_man, String contact_way,
                                       String report_content, String basePath, String address, String location, String location_type, String Cookie, String bill_id, String no,
                                       AppGsonCallback<ReportExceptionBean> callback) {
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/reportException");
        // These nine fields are always sent. Only the picture path and the bill reference below
        // are optional.
        getBuilder.addParams("type", type).addParams("link", link).addParams("happen_date", happen_date).addParams("contact_man", contact_man).addParams("contact_way", contact_way)
                .addParams("report_content", report_content).addParams("address", address).addParams("location", location).addParams("location_type", location_type);

        // The picture path is sent as a plain form value named pictures, not uploaded as a file.
        // Null and empty both leave it out.
        if (!TextUtils.isEmpty(basePath)) {
            getBuilder.addParams("pictures", basePath);
        }
        // bill_type "2" is attached only together with a non-empty bill_id. That matches the one
        // value getExceptionList forwards.
        if (bill_id != "") {
            getBuilder.addParams("bill_id", bill_id);
            if (!TextUtils.isEmpty(bill_id)) {
                getBuilder.addParams("bill_type", "2");
            }
        }

        getBuilder.build().execute(callback);
    }

    public static void getDriverReceive(Object tag, String state, String startDate, String endDate, String orderNo, String clientAccount, String page, String pageSize, String Cookie, AppGsonCallback<ReceiveordersBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getDriverReceive");
        getBuilder.addParams("state", state).addParams("page", page).addParams("pageSize", pageSize);
        if (startDate != "") {
            getBuilder.addParams("startDate", startDate);
        }

        if (endDate != "") {
            getBuilder.addParams("endDate", endDate);
        }
        if (orderNo != "") {
            getBuilder.addParams("orderNo", orderNo);
        }
        if (clientAccount != "") {
            getBuilder.addParams("clientAccount", clientAccount);
        }

        getBuilder.build().execute(callback);
    }

    /**
     * location is sent alongside shopOrderId, so the arrival is recorded together with where it
     * was reported from.
     */
    public static void shopOrderArrived(Object tag, String shopOrderId, String Cookie, String location, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("shopOrderId", shopOrderId)
                .addParams("location", location)
                .url("app/order/shopOrderArrived")
                .build();

        call.execute(callback);
    }

    /**
     * flag picks the endpoint. "fqqs" posts the driver sign-for and adds code, and "qsxx" posts
     * the sign-for message without code. flag must not be null.
     */
    public static void getsj(Object tag, String Cookie, String flag, String code, String location, String remark, String idList, String create_branch_id, String actual_arrive_date, String sign_date, String quantity, String timeliness, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie);
        if (flag.equals("fqqs")) {
            postFormBuilder.url("app/order/driverSignForShopOrder");//司机签收
            postFormBuilder.addParams("code", code);
        } else if (flag.equals("qsxx")) {
            postFormBuilder.url("app/order/sendDriverSignForShopOrderMessage");
        }

        // These eight fields are added for both flags and are never filtered, so null or empty
        // values go out exactly as given.
        postFormBuilder.addParams("location", location);
        postFormBuilder.addParams("remark", remark);
        postFormBuilder.addParams("idList", idList);
        postFormBuilder.addParams("create_branch_id", create_branch_id);
        postFormBuilder.addParams("actual_arrive_date", actual_arrive_date);
        postFormBuilder.addParams("sign_date", sign_date);
        postFormBuilder.addParams("quantity", quantity);
        postFormBuilder.addParams("timeliness", timeliness);
        postFormBuilder.build().execute(callback);
    }

    /**
     * This posts to setOrderDriverTransfer with type fixed at "0". x and y are sent as separate
     * fields rather than as one location string.
     */
    public static void getCodeMessage(Object tag, String id, String x, String y, String Cookie, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id", id)
                .addParams("x", x)
                .addParams("y", y)
                .addParams("type", "0")
                .url("app/order/setOrderDriverTransfer")
                .build();

        call.execute(callback);
    }

    /**
     * This transferred list and the waiting-to-transfer list below send the same parameter set and
     * differ only in endpoint.
     */
    public static void getOrderByTransfed(Object tag, String page, String pageSize, String startDate, String endDate, String orderNo, String clientAccount,
                                          String Cookie, AppGsonCallback<FreightForwardingBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getOrderByTransfed");
        getBuilder.addParams("page", page).addParams("pageSize", pageSize);
        if (startDate != "") {
            getBuilder.addParams("startDate", startDate);
        }

        if (endDate != "") {
            getBuilder.addParams("endDate", endDate);
        }
        if (orderNo != "") {
            getBuilder.addParams("orderNo", orderNo);
        }
        if (clientAccount != "") {
            getBuilder.addParams("clientAccount", clientAccount);
        }
        getBuilder.build().execute(callback);
    }

    public static void getOrderByWaitTransfer(Object tag, String page, String pageSize, String startDate, String endDate, String orderNo,
                                              String clientAccount, String Cookie, AppGsonCallback<FreightForwardingBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getOrderByWaitTransfer");
        getBuilder.addParams("page", page).addParams("pageSize", pageSize);
        if (startDate != "") {
            getBuilder.addParams("startDate", startDate);
        }

        if (endDate != "") {
            getBuilder.addParams("endDate", endDate);
        }
        if (orderNo != "") {
            getBuilder.addParams("orderNo", orderNo);
        }
        if (clientAccount != "") {
            getBuilder.addParams("clientAccount", clientAccount);
        }
        getBuilder.build().execute(callback);
    }

    /**
     * Despite the get prefix, both early-warning queries are POST forms. Page and pageSize are
     * always sent, and the other filters are optional.
     */
    public static void getEarlyWaringShopOrder(Object tag, String page, String pageSize, String orderNo, String clientAccount,
                                               String startDate, String endDate, String Cookie, AppGsonCallback<WarninghintsBean> callback) {
        PostFormBuilder getBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getEarlyWaringShopOrder");
        getBuilder.addParams("page", page).addParams("pageSize", pageSize);
        if (orderNo != "") {
            getBuilder.addParams("orderNo", orderNo);
        }
        if (clientAccount != "") {
            getBuilder.addParams("clientAccount", clientAccount);
        }
        if (startDate != "") {
            getBuilder.addParams("startDate", startDate);
        }
        if (endDate != "") {
            getBuilder.addParams("endDate", endDate);
        }
        getBuilder.build().execute(callback);
    }

    /**
     * The seller variant filters on no, goodsCode and the committed date range, not on order
     * number and account.
     */
    public static void getEarlyWaringSellerOrder(Object tag, String page, String pageSize, String no, String goodsCode, String committedStartDate,
                                              String committedEndDate, String Cookie, AppGsonCallback<WarninghintsSellerBean> callback) {
        PostFormBuilder getBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getEarlyWaringSellerOrder");
        getBuilder.addParams("page", page).addParams("pageSize", pageSize);
        if (no != "") {
            getBuilder.addParams("no", no);
        }
        if (goodsCode != "") {
            getBuilder.addParams("goodsCode", goodsCode);
        }
        if (committedStartDate != "") {
            getBuilder.addParams("committedStartDate", committedStartDate);
        }
        if (committedEndDate != "") {
            getBuilder.addParams("committedEndDate", committedEndDate);
        }
        getBuilder.build().execute(callback);
    }

    /**
     * With a null id the id parameter is left out entirely.
     */
    public static void getReportModulesByLogin(Object tag, String id, String Cookie, AppGsonCallback<ReportModulesBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getReportModulesByLogin");
        if (id != null) {
            getBuilder.addParams("id", id);
        }
        getBuilder.build().execute(callback);
    }

    /**
     * This and appViewByLogin1 hit the same endpoint with the same parameters, and differ only in
     * the bean the response is parsed into. rest is always "0".
     */
    public static void appViewByLogin(Object tag, String chartId, String memberId, String pageNumber, String Cookie, AppGsonCallback<appViewByLoginBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/reportForm/appViewByLogin");
        postBuilder.addParams("chartId", chartId).addParams("memberId", memberId);
        postBuilder.addParams("rest", "0");
        // pageNumber is sent only when this comparison with "1" holds.
        if (pageNumber != "1") {
            postBuilder.addParams("pageNumber", pageNumber);
        }
        postBuilder.build().execute(callback);
    }

    public static void appViewByLogin1(Object tag, String chartId, String memberId, String pageNumber, String Cookie, AppGsonCallback<AppViewByLoginBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/reportForm/appViewByLogin");
        postBuilder.addParams("chartId", chartId).addParams("memberId", memberId);
        postBuilder.addParams("rest", "0");
        if (pageNumber != "1") {
            postBuilder.addParams("pageNumber", pageNumber);
        }
        postBuilder.build().execute(callback);
    }

    /**
     * name, contact_man, contact_way and address are always sent. id and head_img are then checked
     * against "", while card_number, address and remark are checked only against null, so an empty
     * string for those three is still sent.
     */
    public static void telbookSaveOrUpdate(Object tag, String id, String name, String head_img, String contact_man, String contact_way,
                                           String card_number, String address, String remark, String Cookie, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/telbookSaveOrUpdate");
        getBuilder.addParams("name", name).addParams("contact_man", contact_man).addParams("contact_way", contact_way)
                .addParams("address", address);
        if (id != "") {
            getBuilder.addParams("id", id);
        }
        if (head_img != "") {
            getBuilder.addParams("head_img", head_img);
        }
        if (card_number != null) {
            getBuilder.addParams("card_number", card_number);
        }
        if (address != null) {
            getBuilder.addParams("address", address);
        }
        if (remark != null) {
            getBuilder.addParams("remark", remark);
        }
        getBuilder.build().execute(callback);
    }
    //查询分账户请求
    public static void findSubAccount(Object tag, String user_nickname, String user_account, String full_name, String phone, String page, String Cookie, String search, String flag, AppGsonCallback<SubaccountBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/findSubAccount");
        // The page size is fixed at 10 here, so callers control only which page is fetched.
        getBuilder.addParams("page", page).addParams("pageSize", "10");
        if (user_nickname != "") {
            getBuilder.addParams("user_nickname", user_nickname);
        }
        if (user_account != "") {
            getBuilder.addParams("user_account", user_account);
        }
        if (full_name != "") {
            getBuilder.addParams("full_name", full_name);
        }
        if (phone != "") {
            getBuilder.addParams("phone", phone);
        }
        // search is always sent, even when null or empty.
        getBuilder.addParams("search", search);
        // flag must not be null. Only "driver" adds the talent_type filter, so any other value
        // lists every sub-account type.
        if ( flag.equals("driver")){
            getBuilder.addParams("talent_type", "driver,bigDriver");
        }//显示司机和大车长
        getBuilder.build().execute(callback);
    }
    /**
     *
     * 添加子账户
     */
    public static void createSubAccount(Object tag, String user_nickname, String user_account, String user_password, String full_name, String phone,
                                        String remark, String Cookie, String employee_card_id, String state, String gender, String age, String email, String address, String talent_type,
                                        File head_img, AppGsonCallback<BaseBean> callback) {

        // Every text field is sent as given, with no null or empty check, so callers must supply
        // all of them.
        PostFormBuilder call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/createSubAccount");
        call.addParams("user_nickname", user_nickname);
        call.addParams("user_account", user_account);
        call.addParams("user_password", user_password);
        call.addParams("full_name", full_name);
        call.addParams("phone", phone);
        call.addParams("remark", remark);
        call.addParams("employee_card_id", employee_card_id);
        call.addParams("state", state);
        call.addParams("gender", gender);
        call.addParams("age", age);
        call.addParams("email", email);
        call.addParams("address", address);
        call.addParams("talent_type", talent_type);
        // The avatar is uploaded under the form name head_img, with the local file's own name as
        // its filename. A null file sends no avatar part.
        if (head_img != null) {
            call.addFile("head_img", head_img.getName(), head_img);
        }
        call.build().execute(callback);
    }
}
