package com.zensano.zensano.api;

import android.text.TextUtils;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.BusinessBean;
import com.zensano.zensano.bean.DeliveryOrderDetailBean;
import com.zensano.zensano.bean.EvaluateListBean;
import com.zensano.zensano.bean.GpsFrequencyBean;
import com.zensano.zensano.bean.LogisticStrackBean;
import com.zensano.zensano.bean.MemberBean;
import com.zensano.zensano.bean.NavByRoleBean;
import com.zensano.zensano.bean.NavDataByRoleBean;
import com.zensano.zensano.bean.NewsCommentBean;
import com.zensano.zensano.bean.NewsDetailBean;
import com.zensano.zensano.bean.NodeDataByShopOrderBean;
import com.zensano.zensano.bean.OrderqueryBean;
import com.zensano.zensano.bean.QyyBean;
import com.zensano.zensano.bean.ShopListByGrantBean;
import com.zensano.zensano.bean.ShopOrderDetailBean;
import com.zensano.zensano.bean.TelbookBean;
import com.zensano.zensano.bean.TelbookByIdBean;
import com.zensano.zensano.bean.UserInfo;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.builder.GetBuilder;
import com.zensano.zensano.okhttp.builder.PostFormBuilder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.request.RequestCall;

/**
 * Static request helpers, one per server endpoint. Each method builds exactly one request against
 * a relative path and delivers the parsed result only through cb. Nothing is returned, and nothing
 * is stored between calls. Every method passes its tag to the builder unchanged.
 */
public class AppNet {

    public static void getShopListByGrant(Object tag, String name, String page,
                                          AppGsonCallback<ShopListByGrantBean> cb) {
        GetBuilder builder = OkHttpUtils.get().tag(tag).url("app/common/getShopListByGrant");
        // The page size is fixed at 10 for this list, and the caller controls only page. app_area
        // is the same fixed value used by getGrantShopByKeyword and as bind_area in login.
        builder.addParams("page", page).addParams("pageSize", "10")
                .addParams("app_area", "def2dbc9fddf415e8b96dc167ccea5dc");
        if (name != "")
            builder.addParams("name", name);
        builder.build().execute(cb);
    }

    public static void getGrantShopByKeyword(Object tag, String keyword, AppGsonCallback<QyyBean> cb) {
        GetBuilder builder = OkHttpUtils.get().tag(tag).url("app/common/getGrantShopByKeyword");
        // The same fixed app_area value as in getShopListByGrant.
        builder.addParams("app_area", "def2dbc9fddf415e8b96dc167ccea5dc");
        builder.addParams("keyword", keyword);
        builder.build().execute(cb);
    }

    public static void saveCooperation(Object tag, String company_name, String member_id, String cooperation_area, String contact_way,
                                       String company_address, String business_license_img,
                                       AppGsonCallback<BaseBean> cb) {
        PostFormBuilder builder = OkHttpUtils.post().tag(tag).url("app/common/saveCooperation");
        // company_name and member_id are always sent. The remaining fields are added one by one
        // only when given.
        builder.addParams("company_name", company_name).addParams("member_id", "ba154b8a17d94b298e3fb6feb3593a39");
        if (cooperation_area != "")
            builder.addParams("cooperation_area", cooperation_area);
        if (contact_way != "")
            builder.addParams("contact_way", contact_way);
        if (company_address != "")
            builder.addParams("company_address", company_address);
        if (business_license_img != "")
            builder.addParams("business_license_img", business_license_img);
        builder.build().execute(cb);
    }

    public static void login(Object tag, String account, String password, String app_area, String Cookie, String app_version_code, String app_version_name,
                             String device_brand, String device_model, String device_serial_number, String device_name, String device_describe, String operating_system_version,
                             String operating_system_api_level,
                             AppGsonCallback<MemberBean> cb) {
        // Fixed identity values sent on every login are operating_system "Android", app_code
        // "ppq", the app_name text and bind_area. The bind_area value is the same string sent as
        // app_area by getShopListByGrant and getGrantShopByKeyword, so change all three together.
        // The caller's app_area is sent as a separate field.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .addParams("account", account).addParams("password", password)
                .url("app/member/appLogin").addParams("app_area", app_area)
                .addParams("operating_system", "Android").addParams("operating_system_version", operating_system_api_level)
                .addParams("operating_system_api_level", operating_system_version).addParams("app_code", "ppq").addParams("app_name", "企业票票签")
                .addParams("app_version_code", app_version_code).addParams("app_version_name", app_version_name).addParams("device_brand", device_brand)
                .addParams("device_model", device_model).addParams("device_serial_number", device_serial_number).addParams("device_name", device_name)
                .addParams("device_describe", device_describe).addParams("bind_area", "def2dbc9fddf415e8b96dc167ccea5dc")
                .build();
        call.execute(cb);
    }

    public static void phoneLogin(Object tag, String Cookie, String uuid, String uname, String pwd, String app_area,
                                  AppGsonCallback<BaseBean> cb) {
        // Account credentials and app_area go in the form body, and the session cookie goes in the
        // header.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie).url("app/member/phoneLogin")
                .addParams("uuid", uuid).addParams("uname", uname).addParams("pwd", pwd).addParams("app_area", app_area)
                .build();
        call.execute(cb);
    }

    //更新服务商地址
    public static void updatePartnerAddress(Object tag, String country, String province, String city, String district, String street, String address, String location,
                                            String Cookie,
                                            AppGsonCallback<BaseBean> cb) {
        // The address parts and location are all sent as given, including empty strings.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .addParams("country", country).addParams("province", province)
                .addParams("city", city).addParams("district", district)
                .addParams("street", street).addParams("address", address)
                .addParams("location", location)
                .url("app/member/updatePartnerAddress")
                .build();
        call.execute(cb);
    }

    //服务商认证
    public static void areFirstLoginedByPartner(Object tag, String Cookie,
                                                AppGsonCallback<BaseBean> cb) {
        // Used for the service-provider role. Dealers and distributors use areFirstLogined
        // instead. Only the session cookie is sent.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/member/areFirstLoginedByPartner")
                .build();
        call.execute(cb);
    }

    //经销商、分销商认证
    public static void areFirstLogined(Object tag, String Cookie,
                                       AppGsonCallback<BaseBean> cb) {
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/member/areFirstLogined")
                .build();
        call.execute(cb);
    }

    //退出登录
    public static void clearSession(Object tag, String Cookie,
                                    AppGsonCallback<BaseBean> cb) {
        // Sends only the session cookie. Clearing any locally held cookie is left to the caller.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/member/clearSession")
                .build();
        call.execute(cb);
    }

    //sendSms
    public static void sendSMS(Object tag, String Cookie, String phone,
                               AppGsonCallback<BaseBean> cb) {
        // mToken is the fixed string "bindMemberToken" here and in bindPhone. The two calls must
        // send the same value for the code sent by SMS to be checked against it in bindPhone.
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie).url("app/member/sendSMS").addParams("phone", phone).addParams("mToken", "bindMemberToken")
                .build();
        call.execute(cb);
    }

    //绑定手机
    public static void bindPhone(Object tag, String Cookie, String phone, String mCode,
                                 AppGsonCallback<BaseBean> cb) {
        // mCode is the code the user received from sendSMS for the same phone. This call must
        // follow sendSMS in the same session, so pass the same Cookie to both.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie).url("app/member/bindPhone").addParams("phone", phone).addParams("mToken", "bindMemberToken").addParams("mCode", mCode)
                .build();
        call.execute(cb);
    }

    /**
     * The result tells the caller how often uploadGps should be called. This method only fetches
     * it and does not schedule anything.
     */
    public static void getGpsFrequency(Object tag, String Cookie,
                                       AppGsonCallback<GpsFrequencyBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/common/getGpsFrequency").build();
        call.execute(cb);
    }

    public static void uploadGps(Object tag, String x, String y, String Cookie,
                                 AppGsonCallback<BaseBean> cb) {
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .addParams("x", x).addParams("y", y).addParams("type", "0")
                .url("app/member/uploadGps").build();
        call.execute(cb);
    }

    public static void getShopNewsList(Object tag, String page, String pageSize, String Cookie,
                                       AppGsonCallback<BusinessBean> cb) {
        // Both page and pageSize come from the caller. Unlike getShopListByGrant, no page size is
        // fixed here.
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("page", page).addParams("pageSize", pageSize)
                .url("app/member/getShopNewsList").build();
        call.execute(cb);
    }

    public static void getShopNewsDetail(Object tag, String newsId, String Cookie,
                                         AppGsonCallback<NewsDetailBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("newsId", newsId)
                .url("app/member/getShopNewsDetail").build();
        call.execute(cb);
    }

    public static void newsLikeHandler(Object tag, String newsId, String Cookie,
                                       AppGsonCallback<GpsFrequencyBean> cb) {
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .addParams("newsId", newsId)
                .url("app/member/newsLikeHandler").build();
        call.execute(cb);
    }

    public static void newsCommentLikeHandler(Object tag, String commentId, String Cookie,
                                              AppGsonCallback<BaseBean> cb) {
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .addParams("commentId", commentId)
                .url("app/member/newsCommentLikeHandler").build();
        call.execute(cb);
    }

    public static void getShopNewsCommentList(Object tag, String newsId, String page, String pageSize, String Cookie,
                                              AppGsonCallback<NewsCommentBean> cb) {
        // Comments are paged per newsId, with page and pageSize supplied by the caller.
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("newsId", newsId).addParams("page", page).addParams("pageSize", pageSize)
                .url("app/member/getShopNewsCommentList").build();
        call.execute(cb);
    }

    public static void shopNewsComment(Object tag, String newsId, String content, String Cookie,
                                       AppGsonCallback<GpsFrequencyBean> cb) {
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .addParams("newsId", newsId).addParams("content", content)
                .url("app/member/shopNewsComment").build();
        call.execute(cb);
    }

    public static void getTelbook(Object tag, String return_mode, String search, String Cookie,
                                  AppGsonCallback<TelbookBean> cb) {
        // return_mode and search are always sent, so an empty search is passed to the server as an
        // empty value.
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("return_mode", return_mode).addParams("search", search)
                .url("app/member/getTelbook").build();
        call.execute(cb);
    }

    public static void getTelbookById(Object tag, String id, String Cookie,
                                      AppGsonCallback<TelbookByIdBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("id", id)
                .url("app/member/getTelbookById").build();
        call.execute(cb);
    }

    public static void deleteTelbookById(Object tag, String telbookId, String Cookie,
                                         AppGsonCallback<BaseBean> cb) {
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .addParams("telbookId", telbookId)
                .url("app/member/deleteTelbookById").build();
        call.execute(cb);
    }

    public static void getNavByRole(Object tag, String Cookie,
                                    AppGsonCallback<NavByRoleBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/member/getNavByRole").build();
        call.execute(cb);
    }

    public static void getNavDataByRole(Object tag, String code, String Cookie,
                                        AppGsonCallback<NavDataByRoleBean> cb) {
        // code selects which navigation entry's data is returned, as listed by getNavByRole.
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("code", code)
                .url("app/member/getNavDataByRole").build();
        call.execute(cb);
    }

    public static void getPersonalData(Object tag, String Cookie,
                                       AppGsonCallback<UserInfo> cb) {
        // Uses POST even though it only reads data. Only the session cookie is sent.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/member/getPersonalData").build();
        call.execute(cb);
    }

    // 物流员-订单列表
    public static void getOwnLogistSellerOrders(Object tag, String no, String state,
                                                String goodsCode, String billNo,
                                                String goodsStockState, String startDate,
                                                String endDate, String page, String pageSize,
                                                String Cookie, String delivery_no, AppGsonCallback<OrderqueryBean> cb) {
        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getOwnLogistSellerOrders");
        // page and pageSize are always sent. The conditional fields below are optional filters.
        builder.addParams("page", page).addParams("pageSize", pageSize);
        if (no != "")
            builder.addParams("no", no);// 订单编号
        if (state != "")
            builder.addParams("state", state);// 订单状态
        if (goodsCode != "")
            builder.addParams("goodsCode", goodsCode);// 商品编码
        if (billNo != "")
            builder.addParams("billNo", billNo);// 单据号
        if (goodsStockState != "")
            builder.addParams("goodsStockState", goodsStockState);// 现货/期货
        if (startDate != "")
            builder.addParams("startDate", startDate);// 开始日期
        if (endDate != "")
            builder.addParams("endDate", endDate);// 结束日期
        // TextUtils.isEmpty treats both null and "" as empty, so delivery_no is sent only when it
        // holds at least one character.
        if (!TextUtils.isEmpty(delivery_no))
            builder.addParams("delivery_no", delivery_no);
        builder.build().execute(cb);
    }

    // 经销商、分销商物流站-订单列表
    public static void getCustomAndFranchiserSellerOrders(Object tag, String no, String state,
                                                          String goodsCode, String billNo,
                                                          String goodsStockState, String startDate,
                                                          String endDate, String page, String pageSize,
                                                          String Cookie, String delivery_no, AppGsonCallback<OrderqueryBean> cb) {
        // The parameters match getOwnLogistSellerOrders, but this endpoint is called with POST, so
        // they travel in the form body rather than the query string.
        PostFormBuilder builder = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)

                .url("app/order/getCustomAndFranchiserSellerOrders");
        // page and pageSize are always sent. The conditional fields below are optional filters.
        builder.addParams("page", page).addParams("pageSize", pageSize);
        if (no != "")
            builder.addParams("no", no);// 订单编号
        if (state != "")
            builder.addParams("state", state);// 订单状态
        if (goodsCode != "")
            builder.addParams("goodsCode", goodsCode);// 商品编码
        if (billNo != "")
            builder.addParams("billNo", billNo);// 单据号
        if (goodsStockState != "")
            builder.addParams("goodsStockState", goodsStockState);// 现货/期货
        if (startDate != "")
            builder.addParams("startDate", startDate);// 开始日期
        if (endDate != "")
            builder.addParams("endDate", endDate);// 结束日期
        if (!TextUtils.isEmpty(delivery_no))
            builder.addParams("delivery_no", delivery_no);
        builder.build().execute(cb);
    }

    public static void getLogistAreaShopOrderList(Object tag, String state, String orderNo,
                                                  String deliveryNo, String startDate,
                                                  String endDate,
                                                  String consigneeCode, String Cookie, String page,
                                                  String pageSize, AppGsonCallback<LogisticStrackBean> cb) {


        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getLogistAreaShopOrderList");
        // state, page and pageSize are always sent. The other filters are added only when given.
        builder.addParams("state", state).addParams("page", page).addParams("pageSize", pageSize);
        if (orderNo != "")
            builder.addParams("orderNo", orderNo);
        if (consigneeCode != "")
            builder.addParams("consigneeCode", consigneeCode);
        if (startDate != "")
            builder.addParams("startDate", startDate);
        if (endDate != "")
            builder.addParams("endDate", endDate);

        builder.build().execute(cb);
    }

    public static void getBranchShopOrderAndOrderByBillDateList(Object tag, String state,
                                                                String orderNo,
                                                                String consigneeCode,
                                                                String startDate, String endDate,
                                                                String Cookie,
                                                                String page, String pageSize,
                                                                AppGsonCallback<LogisticStrackBean> cb) {

        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getBranchShopOrderAndOrderByBillDateList");
        // This endpoint takes snake_case names (page_size, order_no, consignee_code, start_date,
        // end_date), unlike the camelCase names its sibling list calls use. All of these are
        // always sent, even when empty, so the server receives the keys whether or not a filter is
        // set.
        builder.addParams("state", state).addParams("page", page).addParams("page_size", pageSize);
        builder.addParams("order_no", orderNo);
        builder.addParams("consignee_code", consigneeCode);
        builder.addParams("start_date", startDate);
        builder.addParams("end_date", endDate);
        builder.build().execute(cb);
    }

    //分店审核入库
    public static void branchAuditWarehousingShopOrder(Object tag, String id, String Cookie,
                                                       AppGsonCallback<BaseBean> cb) {

        // A POST with only the order id. The action is applied to that order on the server.
        PostFormBuilder builder = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/branchAuditWarehousingShopOrder");
        builder.addParams("id", id);
        builder.build().execute(cb);
    }

    //到货确认
    public static void driverReceivingShopOrderGoods(Object tag, String id,
                                                     String Cookie, String img,
                                                     AppGsonCallback<BaseBean> cb) {

        PostFormBuilder builder = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/driverReceivingShopOrderGoods");
        builder.addParams("id", id);
        // The request key is "imgs" although the parameter is img. A null or empty img leaves the
        // key out entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(img)) {
            builder.addParams("imgs", img);
        }
        builder.build().execute(cb);
    }

    public static void getFranchiserShopOrderList(Object tag, String state, String orderNo,
                                                  String deliveryNo, String startDate,
                                                  String endDate,
                                                  String consigneeCode, String Cookie, String page,
                                                  String pageSize, AppGsonCallback<LogisticStrackBean> cb) {


        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getFranchiserShopOrderList");
        // state, page and pageSize are always sent. The other filters are added only when given.
        builder.addParams("state", state).addParams("page", page).addParams("pageSize", pageSize);
        if (orderNo != "")
            builder.addParams("orderNo", orderNo);
        if (deliveryNo != "")
            builder.addParams("deliveryNo", deliveryNo);
        if (startDate != "")
            builder.addParams("startDate", startDate);
        if (endDate != "")
            builder.addParams("endDate", endDate);

        builder.build().execute(cb);
    }

    //物流员
    public static void getCarrierShopOrderList(Object tag, String state, String orderNo,
                                               String consigneeCode, String startDate,
                                               String endDate, String Cookie, String page,
                                               String pageSize, AppGsonCallback<LogisticStrackBean> cb) {


        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getCarrierShopOrderList");
        // state, page and pageSize are always sent. The other filters are added only when given.
        builder.addParams("state", state).addParams("page", page).addParams("pageSize", pageSize);
        if (orderNo != "")
            builder.addParams("orderNo", orderNo);
        if (consigneeCode != "")
            builder.addParams("consigneeCode", consigneeCode);
        if (startDate != "")
            builder.addParams("startDate", startDate);
        if (endDate != "")
            builder.addParams("endDate", endDate);

        builder.build().execute(cb);
    }

    //订单详情
    public static void getShopOrderDetail(Object tag, String shopOrderId, String Cookie,
                                          AppGsonCallback<ShopOrderDetailBean> cb) {
        // shopOrderId is the same key used by listShopOrderProducts and getNodeDataByShopOrder, so
        // one id serves all three detail calls.
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("shopOrderId", shopOrderId).url("app/order/getShopOrderDetail").build();
        call.execute(cb);
    }

    //订单评价
    public static void getEvaluateList(Object tag, String id, String Cookie,
                                       AppGsonCallback<EvaluateListBean> cb) {
        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getEvaluateList");
        // The key is "id", not shopOrderId as in the other order detail calls.
        builder.addParams("id", id);
        builder.build().execute(cb);
    }

    //订单商品列表
    public static void listShopOrderProducts(Object tag, String shopOrderId, String Cookie,
                                             AppGsonCallback<DeliveryOrderDetailBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("shopOrderId", shopOrderId).url("app/order/listShopOrderProducts").build();
        call.execute(cb);
    }

    //物流轨迹
    public static void getNodeDataByShopOrder(Object tag, String shopOrderId, String Cookie,
                                              AppGsonCallback<NodeDataByShopOrderBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("shopOrderId", shopOrderId).url("app/order/getNodeDataByShopOrder").build();
        call.execute(cb);
    }

}
