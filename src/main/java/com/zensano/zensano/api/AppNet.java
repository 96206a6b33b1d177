/*
 * Wraps the app's HTTP API as static calls that each build one request through OkHttpUtils and
 * hand it to a typed AppGsonCallback. A call picks GET or POST and sets the caller's tag. Nearly
 * every call copies the caller's Cookie string into the Cookie header, sets a relative endpoint
 * path and adds query or form parameters, then builds a RequestCall and executes it with the
 * callback. The reply reaches the caller only through that callback, which is typed with the bean
 * the screen expects. Nothing is stored between calls, so they can be made in any order. Several
 * calls pick the endpoint or extra keys from a flag, role or title string, and many send optional
 * filters only when the caller supplies them.
 */
package com.zensano.zensano.api;

import android.text.TextUtils;
import com.zensano.zensano.activityorfragment.business.contract.bean.ContractBean;
import com.zensano.zensano.activityorfragment.business.dldjs.WdDldjsBean;
import com.zensano.zensano.activityorfragment.business.fcrw.FcrwBean;
import com.zensano.zensano.activityorfragment.business.kd.CpdmBean;
import com.zensano.zensano.activityorfragment.business.kd.FeeBean;
import com.zensano.zensano.activityorfragment.business.kd.GoodBean;
import com.zensano.zensano.activityorfragment.business.kd.KdcsBean;
import com.zensano.zensano.activityorfragment.business.kd.TdBean;
import com.zensano.zensano.activityorfragment.business.kd.WdBean;
import com.zensano.zensano.activityorfragment.business.kd.ZZZStationBean;
import com.zensano.zensano.activityorfragment.business.pzzc.PzzcDetailBean;
import com.zensano.zensano.activityorfragment.business.pzzc.RwdBean;
import com.zensano.zensano.activityorfragment.business.pzzc.StationBean;
import com.zensano.zensano.activityorfragment.business.rate.CeShiBean;
import com.zensano.zensano.activityorfragment.business.rate.RateBean;
import com.zensano.zensano.activityorfragment.business.rate.RateDetailBean;
import com.zensano.zensano.activityorfragment.business.rate.SignRateBean;
import com.zensano.zensano.activityorfragment.business.sdrw.SdrwBean;
import com.zensano.zensano.activityorfragment.business.settlement.JzBean;
import com.zensano.zensano.activityorfragment.business.settlement.Logbean;
import com.zensano.zensano.activityorfragment.business.settlement.SettlementBean;
import com.zensano.zensano.activityorfragment.business.settlement.SettlementItenBean;
import com.zensano.zensano.activityorfragment.business.statistical.AppViewByLoginBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.AddSuccessBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.CommodityBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.jldw.UnitBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail.CommodityDetailBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.spfl.CommoditySortBean;
import com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz.CommodityDeployBean;
import com.zensano.zensano.activityorfragment.business.supplier.purchase.PurchaseOrderBean;
import com.zensano.zensano.activityorfragment.business.supplier.purchase.PurchaseOrderDetailBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.FhphBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.KccxBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.SfkhyjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YdDetailBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YdcxBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YshzBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.YyhzBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.ZdkcBean;
import com.zensano.zensano.activityorfragment.business.wlbb.bean.ZhfcBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.CbsyBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.DskBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.FkBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.SjzcBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.YjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.YwfBean;
import com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean.ZdzcBean;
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
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.jc.JcBean;
import com.zensano.zensano.activityorfragment.business.wlbb.qtbb.jc.QsBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.DwdyjzzBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.DzxyjzzBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.KhlbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfjjbhBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfwdyjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfzxyjzzbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.YfzyjBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.ZdlbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjfx.bean.FhrhbBean;
import com.zensano.zensano.activityorfragment.business.wlbb.yjfx.bean.FhryjBean;
import com.zensano.zensano.bean.AbnormallyReportBean;
import com.zensano.zensano.bean.AccountDetailBean;
import com.zensano.zensano.bean.AccountLogBean;
import com.zensano.zensano.bean.AccountRolesBean;
import com.zensano.zensano.bean.AddServiceBean;
import com.zensano.zensano.bean.BannerBean;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.BusinessBean;
import com.zensano.zensano.bean.CarrierBean;
import com.zensano.zensano.bean.ClientBean;
import com.zensano.zensano.bean.ClientClassBean;
import com.zensano.zensano.bean.ClientListBean;
import com.zensano.zensano.bean.DeliveryOrderDetailBean;
import com.zensano.zensano.bean.Dicbean;
import com.zensano.zensano.bean.DldjsBean;
import com.zensano.zensano.bean.ElectronicBean;
import com.zensano.zensano.bean.EvaluateListBean;
import com.zensano.zensano.bean.ExceptionDetailBean;
import com.zensano.zensano.bean.FreightForwardingBean;
import com.zensano.zensano.bean.GPSByShopBean;
import com.zensano.zensano.bean.GoodsClassInfo;
import com.zensano.zensano.bean.GpsFrequencyBean;
import com.zensano.zensano.bean.HwInfobean;
import com.zensano.zensano.bean.JcsbBean;
import com.zensano.zensano.bean.LastCysBean;
import com.zensano.zensano.bean.LatestAppBean;
import com.zensano.zensano.bean.LinkBean;
import com.zensano.zensano.bean.LogisticStrackBean;
import com.zensano.zensano.bean.MemberBean;
import com.zensano.zensano.bean.MessageInfoBean;
import com.zensano.zensano.bean.MessageTypeByRoleBean;
import com.zensano.zensano.bean.NavByRoleBean;
import com.zensano.zensano.bean.NavDataByRoleBean;
import com.zensano.zensano.bean.NewsCommentBean;
import com.zensano.zensano.bean.NewsDetailBean;
import com.zensano.zensano.bean.NodeDataByShopOrderBean;
import com.zensano.zensano.bean.OrderAgreementBean;
import com.zensano.zensano.bean.OrderqueryBean;
import com.zensano.zensano.bean.OutReportBean;
import com.zensano.zensano.bean.OutReportDetailBean;
import com.zensano.zensano.bean.PartnerListBean;
import com.zensano.zensano.bean.PreOrderBean;
import com.zensano.zensano.bean.PreOrderDetailBean;
import com.zensano.zensano.bean.PubAddressBean;
import com.zensano.zensano.bean.PubAddressBeanById;
import com.zensano.zensano.bean.PzzcBean;
import com.zensano.zensano.bean.QyyBean;
import com.zensano.zensano.bean.ReceiveordersBean;
import com.zensano.zensano.bean.ReportExceptionBean;
import com.zensano.zensano.bean.ReportModulesBean;
import com.zensano.zensano.bean.SaleOrderDetailBean;
import com.zensano.zensano.bean.SecondaryBean;
import com.zensano.zensano.bean.ServiceRatingBean;
import com.zensano.zensano.bean.ServiceReportBean;
import com.zensano.zensano.bean.ShopListByGrantBean;
import com.zensano.zensano.bean.ShopOrderDetailBean;
import com.zensano.zensano.bean.SortListBean;
import com.zensano.zensano.bean.SubAccountStateBean;
import com.zensano.zensano.bean.SubaccountBean;
import com.zensano.zensano.bean.SysMapBean;
import com.zensano.zensano.bean.TelbookBean;
import com.zensano.zensano.bean.TelbookByIdBean;
import com.zensano.zensano.bean.TimeTrackingBean;
import com.zensano.zensano.bean.TransBean;
import com.zensano.zensano.bean.UnreadMessageBean;
import com.zensano.zensano.bean.UserInfo;
import com.zensano.zensano.bean.WarninghintsBean;
import com.zensano.zensano.bean.WarninghintsSellerBean;
import com.zensano.zensano.bean.WaybillmessageBean;
import com.zensano.zensano.bean.action.ReportDetailBean;
import com.zensano.zensano.bean.action.ReportListBean;
import com.zensano.zensano.bean.appViewByLoginBean;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.builder.GetBuilder;
import com.zensano.zensano.okhttp.builder.PostFormBuilder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.request.RequestCall;
import com.zensano.zensano.utils.Hutils;
import java.io.File;
import java.util.List;

/**
 * Has no fields and no instance members, so every method works only from its arguments and the
 * fixed values written into it. Two calls never see each other's parameters, and a screen can call
 * any of them without first calling another method here.
 */
public class AppNet {

    /**
     * Reads one page of granted shops with pageSize fixed at 10, so a caller moves through the
     * list only by changing page. No Cookie header is attached. app_area is a fixed value that
     * getGrantShopByKeyword and getLatestAppVersion also send, so a change to it should be made in
     * all three.
     */
    public static void getShopListByGrant(Object tag, String name, String page,
                                          AppGsonCallback<ShopListByGrantBean> cb) {
        // The builder is kept in a local rather than chained straight to build(), so the optional
        // name filter can still be attached after the fixed keys.
        GetBuilder builder = OkHttpUtils.get().tag(tag).url("app/common/getShopListByGrant");
        builder.addParams("page", page).addParams("pageSize", "10")
                .addParams("app_area", "def2dbc9fddf415e8b96dc167ccea5dc");
        // page, pageSize and app_area always go; name is the only key here that can be left off
        // the query.
        if (name != "")
            builder.addParams("name", name);
        // Nothing reaches the network before this line: build() turns the collected keys into a
        // RequestCall and execute passes it the callback that receives the ShopListByGrantBean
        // reply.
        builder.build().execute(cb);
    }

    /**
     * Keyword search over granted shops with no paging and no Cookie header. keyword is added
     * without any check, so whatever the caller passes, including an empty value, is what the
     * server filters on. The reply is a QyyBean rather than the list bean used by
     * getShopListByGrant.
     */
    public static void getGrantShopByKeyword(Object tag, String keyword, AppGsonCallback<QyyBean> cb) {
        GetBuilder builder = OkHttpUtils.get().tag(tag).url("app/common/getGrantShopByKeyword");
        builder.addParams("app_area", "def2dbc9fddf415e8b96dc167ccea5dc");
        builder.addParams("keyword", keyword);
        builder.build().execute(cb);
    }

    /**
     * Posts a cooperation application without a Cookie header. company_name and member_id are
     * always added. cooperation_area, contact_way, company_address and business_license_img are
     * each optional and attached one by one below.
     */
    public static void saveCooperation(Object tag, String company_name, String member_id, String cooperation_area, String contact_way,
                                       String company_address, String business_license_img,
                                       AppGsonCallback<BaseBean> cb) {
        PostFormBuilder builder = OkHttpUtils.post().tag(tag).url("app/common/saveCooperation");
        builder.addParams("company_name", company_name).addParams("member_id", "ba154b8a17d94b298e3fb6feb3593a39");
        if (cooperation_area != "")
            builder.addParams("cooperation_area", cooperation_area);
        if (contact_way != "")
            builder.addParams("contact_way", contact_way);
        if (company_address != "")
            builder.addParams("company_address", company_address);
        // business_license_img is added as an ordinary text field, not as a file part, so the
        // caller passes the string form the server expects for the image rather than a File.
        if (business_license_img != "")
            builder.addParams("business_license_img", business_license_img);
        builder.build().execute(cb);
    }

    /**
     * Posts account and password together with a description of the installed app and the device:
     * version code and name, brand, model, serial number, device name and description, and system
     * version fields. The fixed values written in are operating_system "Android", app_code "ppq",
     * an app name and bind_area. Every other key comes from an argument. The reply is read as a
     * MemberBean.
     */
    public static void login(Object tag, String account, String password, String app_area, String Cookie, String app_version_code, String app_version_name,
                             String device_brand, String device_model, String device_serial_number, String device_name, String device_describe, String operating_system_version,
                             String operating_system_api_level,
                             AppGsonCallback<MemberBean> cb) {
        // The whole request is one chain, and url() sits between addParams() calls. As elsewhere
        // in this class, the position of url() in the chain does not matter because the request is
        // only assembled in build().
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

    /**
     * A second login route keyed by uuid, uname and pwd with the caller's app_area. Unlike login
     * it sends no app or device details, and its reply is read only as a plain BaseBean.
     */
    public static void phoneLogin(Object tag, String Cookie, String uuid, String uname, String pwd, String app_area,
                                  AppGsonCallback<BaseBean> cb) {
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie).url("app/member/phoneLogin")
                .addParams("uuid", uuid).addParams("uname", uname).addParams("pwd", pwd).addParams("app_area", app_area)
                .build();
        call.execute(cb);
    }

    //更新服务商地址
    public static void updatePartnerAddress(Object tag, String country, String province, String city, String district, String street, String address, String location,
                                            String Cookie,
                                            AppGsonCallback<BaseBean> cb) {
        // All seven address parts are always posted, including location, whose text format is left
        // to the caller. No part is optional, so each call sends every one of them.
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
        // Posts with no parameters at all; the Cookie header is the only thing that distinguishes
        // one caller from another for this check.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/member/areFirstLoginedByPartner")
                .build();
        call.execute(cb);
    }

    //经销商、分销商认证
    public static void areFirstLogined(Object tag, String Cookie,
                                       AppGsonCallback<BaseBean> cb) {
        // Same empty POST as areFirstLoginedByPartner, sent to the check used for the other roles.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/member/areFirstLogined")
                .build();
        call.execute(cb);
    }

    //退出登录
    public static void clearSession(Object tag, String Cookie,
                                    AppGsonCallback<BaseBean> cb) {
        // Only sends the request. It does not clear any cookie the app keeps locally; the caller
        // has to drop its own copy.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/member/clearSession")
                .build();
        call.execute(cb);
    }

    //sendSms
    public static void sendSMS(Object tag, String Cookie, String phone,
                               AppGsonCallback<BaseBean> cb) {
        // A GET carrying the phone number and a fixed mToken. bindPhone posts the same mToken
        // literal, so if that value is changed in one method it has to be changed in the other.
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie).url("app/member/sendSMS").addParams("phone", phone).addParams("mToken", "bindMemberToken")
                .build();
        call.execute(cb);
    }

    //绑定手机
    public static void bindPhone(Object tag, String Cookie, String phone, String mCode,
                                 AppGsonCallback<BaseBean> cb) {
        // Posts phone, the same fixed mToken that sendSMS uses, and mCode; all three are added
        // without checks.
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie).url("app/member/bindPhone").addParams("phone", phone).addParams("mToken", "bindMemberToken").addParams("mCode", mCode)
                .build();
        call.execute(cb);
    }

    /**
     * A GET with no parameters beyond the Cookie header; the reply is read into GpsFrequencyBean.
     */
    public static void getGpsFrequency(Object tag, String Cookie,
                                       AppGsonCallback<GpsFrequencyBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/common/getGpsFrequency").build();
        call.execute(cb);
    }

    /**
     * Posts one coordinate pair as the strings x and y plus the fixed type "0". getCodeMessage and
     * scanReceiptAndTransferShopTransportTruck send the same x, y and type "0" trio, so the
     * coordinate format the caller builds must suit all three.
     */
    public static void uploadGps(Object tag, String x, String y, String Cookie,
                                 AppGsonCallback<BaseBean> cb) {
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .addParams("x", x).addParams("y", y).addParams("type", "0")
                .url("app/member/uploadGps").build();
        call.execute(cb);
    }

    /**
     * Paged news list. page and pageSize both come from the caller as strings and are passed
     * through unchanged, unlike the lists here that fix pageSize.
     */
    public static void getShopNewsList(Object tag, String page, String pageSize, String Cookie,
                                       AppGsonCallback<BusinessBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("page", page).addParams("pageSize", pageSize)
                .url("app/member/getShopNewsList").build();
        call.execute(cb);
    }

    /**
     * Reads one article by newsId; getShopNewsCommentList and shopNewsComment take the same id for
     * that article's comments.
     */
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

    /**
     * Comment page for one newsId. The caller chooses both page and pageSize, so a screen that
     * wants larger pages changes its argument, not this method.
     */
    public static void getShopNewsCommentList(Object tag, String newsId, String page, String pageSize, String Cookie,
                                              AppGsonCallback<NewsCommentBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("newsId", newsId).addParams("page", page).addParams("pageSize", pageSize)
                .url("app/member/getShopNewsCommentList").build();
        call.execute(cb);
    }

    /**
     * Posts newsId and the comment content exactly as given; nothing here trims or checks the
     * text.
     */
    public static void shopNewsComment(Object tag, String newsId, String content, String Cookie,
                                       AppGsonCallback<GpsFrequencyBean> cb) {
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .addParams("newsId", newsId).addParams("content", content)
                .url("app/member/shopNewsComment").build();
        call.execute(cb);
    }

    /**
     * return_mode and search are always added, even when empty, so what an empty search or a given
     * return_mode means is decided on the server.
     */
    public static void getTelbook(Object tag, String return_mode, String search, String Cookie,
                                  AppGsonCallback<TelbookBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("return_mode", return_mode).addParams("search", search)
                .url("app/member/getTelbook").build();
        call.execute(cb);
    }

    /**
     * Reads one contact entry; the key here is plain id.
     */
    public static void getTelbookById(Object tag, String id, String Cookie,
                                      AppGsonCallback<TelbookByIdBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("id", id)
                .url("app/member/getTelbookById").build();
        call.execute(cb);
    }

    /**
     * Deletes by telbookId, a different key name from the id that getTelbookById and
     * telbookSaveOrUpdate send; the server reads each by its own name.
     */
    public static void deleteTelbookById(Object tag, String telbookId, String Cookie,
                                         AppGsonCallback<BaseBean> cb) {
        RequestCall call = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .addParams("telbookId", telbookId)
                .url("app/member/deleteTelbookById").build();
        call.execute(cb);
    }

    /**
     * No role is passed in. The menu returned depends only on the cookie sent in the header.
     */
    public static void getNavByRole(Object tag, String Cookie,
                                    AppGsonCallback<NavByRoleBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/member/getNavByRole").build();
        call.execute(cb);
    }

    /**
     * code is sent as given to pick which section's data the server returns into
     * NavDataByRoleBean.
     */
    public static void getNavDataByRole(Object tag, String code, String Cookie,
                                        AppGsonCallback<NavDataByRoleBean> cb) {
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("code", code)
                .url("app/member/getNavDataByRole").build();
        call.execute(cb);
    }

    /**
     * Reads the profile with a POST even though it sends no parameters. The reply is a UserInfo,
     * the same bean updatePersonalData is read into.
     */
    public static void getPersonalData(Object tag, String Cookie,
                                       AppGsonCallback<UserInfo> cb) {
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
        // GET form of the seller order list. getCustomAndFranchiserSellerOrders sends the same
        // keys and checks by POST to another endpoint, so a filter change made in one should be
        // checked against the other.
        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getOwnLogistSellerOrders");
        // page and pageSize are the only keys that always go; the seven filters below are each
        // optional.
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
        // delivery_no is tested with TextUtils.isEmpty, so both null and a zero-length string
        // leave the key off the request.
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
        // POST twin of getOwnLogistSellerOrders with identical keys and checks, sent to the
        // endpoint for distributor and franchiser stations.
        PostFormBuilder builder = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)

                .url("app/order/getCustomAndFranchiserSellerOrders");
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
        // Same TextUtils.isEmpty test as the GET form: a null or zero-length delivery_no is not
        // sent.
        if (!TextUtils.isEmpty(delivery_no))
            builder.addParams("delivery_no", delivery_no);
        builder.build().execute(cb);
    }

    /**
     * Reads one page of shop orders for a logistics area. state, page and pageSize always go.
     * orderNo, consigneeCode and the two dates are each optional.
     */
    public static void getLogistAreaShopOrderList(Object tag, String state, String orderNo,
                                                  String deliveryNo, String startDate,
                                                  String endDate,
                                                  String consigneeCode, String Cookie, String page,
                                                  String pageSize, AppGsonCallback<LogisticStrackBean> cb) {


        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getLogistAreaShopOrderList");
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

    /**
     * Sends every filter on every call, using snake_case keys (page_size, order_no,
     * consignee_code, start_date, end_date) rather than the camelCase of the neighbouring order
     * lists. A filter the caller does not use therefore still arrives, with whatever value was
     * passed.
     */
    public static void getBranchShopOrderAndOrderByBillDateList(Object tag, String state,
                                                                String orderNo,
                                                                String consigneeCode,
                                                                String startDate, String endDate,
                                                                String Cookie,
                                                                String page, String pageSize,
                                                                AppGsonCallback<LogisticStrackBean> cb) {

        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getBranchShopOrderAndOrderByBillDateList");
        // The page size key here is page_size, not pageSize; copying a call from a neighbouring
        // list without renaming the key would send a key this endpoint does not read under that
        // name.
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

        // Posts only the order id for the branch's warehousing audit; no date, quantity or
        // location travels with it.
        PostFormBuilder builder = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/branchAuditWarehousingShopOrder");
        builder.addParams("id", id);
        builder.build().execute(cb);
    }

    //到货确认
    public static void driverReceivingShopOrderGoods(Object tag, String id,
                                                     String Cookie, String img,
                                                     AppGsonCallback<BaseBean> cb) {

        // Confirms arrival of one order by id. img is a string, not a File, so pictures reach the
        // server here only in whatever string form the caller supplies under the imgs key.
        PostFormBuilder builder = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/driverReceivingShopOrderGoods");
        builder.addParams("id", id);
        // TextUtils.isEmpty leaves imgs off for both null and a zero-length img, so a confirmation
        // without pictures posts only id.
        if (!TextUtils.isEmpty(img)) {
            builder.addParams("imgs", img);
        }
        builder.build().execute(cb);
    }

    /**
     * Franchiser counterpart of getLogistAreaShopOrderList on its own endpoint. state, page and
     * pageSize always go, and here the optional keys are orderNo, deliveryNo and the date range.
     */
    public static void getFranchiserShopOrderList(Object tag, String state, String orderNo,
                                                  String deliveryNo, String startDate,
                                                  String endDate,
                                                  String consigneeCode, String Cookie, String page,
                                                  String pageSize, AppGsonCallback<LogisticStrackBean> cb) {


        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getFranchiserShopOrderList");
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


        // Carrier order list with the same key set as getLogistAreaShopOrderList. state, page and
        // pageSize are always sent; orderNo, consigneeCode, startDate and endDate are optional.
        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getCarrierShopOrderList");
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
        // Detail for one shopOrderId. listShopOrderProducts and getNodeDataByShopOrder take the
        // same id, for the order's goods and for its tracking nodes.
        RequestCall call = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .addParams("shopOrderId", shopOrderId).url("app/order/getShopOrderDetail").build();
        call.execute(cb);
    }

    //订单评价
    public static void getEvaluateList(Object tag, String id, String Cookie,
                                       AppGsonCallback<EvaluateListBean> cb) {
        // The order's evaluations are keyed by plain id, not shopOrderId as in the neighbouring
        // order reads.
        GetBuilder builder = OkHttpUtils.get().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/getEvaluateList");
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


    /**
     * POST keyed by a single order detail line. getShopOrderRealTimeTrackingByShopOrderId reads
     * the same TimeTrackingBean by GET for a whole order, so the caller picks by which id it
     * holds.
     */
    public static void getShopOrderRealTimeTracking(Object tag, String orderDetailId, String Cookie, AppGsonCallback<TimeTrackingBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("orderDetailId", orderDetailId)
                .url("app/order/getShopOrderRealTimeTracking")
                .build();

        call.execute(callback);
    }

    /**
     * Whole-order tracking, sent as a GET with shopOrderId; the detail-line variant above posts
     * orderDetailId instead.
     */
    public static void getShopOrderRealTimeTrackingByShopOrderId(Object tag, String shopOrderId, String Cookie, AppGsonCallback<TimeTrackingBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("shopOrderId", shopOrderId)
                .url("app/order/getShopOrderRealTimeTrackingByShopOrderId")
                .build();

        call.execute(callback);
    }
    /**
     * GPS points for one order detail line. pageSize comes from the caller and is passed through
     * unchanged.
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
    /**
     * Same as getGPSByShopOrderDetailId but keyed by the whole order's shopOrderId, with the same
     * GPSByShopBean reply.
     */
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
     * saleDetailId always goes. deliveryDetailId and shopOrderDetailId are optional, so the caller
     * can narrow the lookup with whichever detail ids it has.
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
     * Receiver-side order list. state, page and pageSize always go; startDate, endDate, orderNo
     * and clientAccount are optional.
     */
    public static void getShopOrderList(Object tag, String state, String startDate, String endDate, String orderNo, String clientAccount, String page, String pageSize, String Cookie, AppGsonCallback<ReceiveordersBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getShopOrderList");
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
        // The caller's clientAccount travels as consigner_account here, while getDriverReceive
        // sends the same argument under the key clientAccount.
        if (clientAccount != "") {
            getBuilder.addParams("consigner_account", clientAccount);
        }

        getBuilder.build().execute(callback);
    }

    /**
     * Posts a receipt for the ids in idList at the given location. The six details after those two
     * are each optional and added one by one.
     */
    public static void receiptShopOrder(Object tag, String location, String idList, String remark, String create_branch_id, String actual_arrive_date, String sign_date, String quantity, String timeliness, String Cookie, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/receiptShopOrder");
        // location and idList are the only keys this receipt always sends.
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
     * Posts a rating: id, comment_star and comment_content always go. The picture files are added
     * as repeated imgs parts when a list is given.
     */
    public static void evaluateShopOrder(Object tag, String Cookie, String id, String comment_star, String comment_content, List<File> files, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/evaluateShopOrder");
        postBuilder.addParams("id", id).addParams("comment_star", comment_star).addParams("comment_content", comment_content);
        // Only a null list skips the pictures; an empty list is still handed to files().
        if (files != null) {
            postBuilder.files("imgs", files);        //files( imgsFiles) 文件集合
        }
        postBuilder.build().execute(callback);
    }

    /**
     * Scan-based receipt. It posts only location and idList, with none of the optional details
     * that receiptShopOrder can carry.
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
     * Exception list page. page and pageSize always go; type and bill_id are optional.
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
        // bill_type is added only when it equals "2", and because equals is called on it,
        // bill_type must not be null. reportException attaches the same value "2" when it has a
        // bill_id.
        if (bill_type.equals("2")){
            getBuilder.addParams("bill_type", bill_type);
        }

        getBuilder.build().execute(callback);
    }

    /**
     * Detail for one exceptionId, read into ExceptionDetailBean.
     */
    public static void getExceptionDetail(Object tag, String exceptionId, String Cookie, AppGsonCallback<ExceptionDetailBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("exceptionId", exceptionId)
                .url("app/order/getExceptionDetail")
                .build();

        call.execute(callback);
    }

    /**
     * getExceptionLink and getExceptionType both take no parameters and are both read into
     * LinkBean; they differ only in endpoint.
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
     * Posts an exception report. type, link, happen_date, contact_man, contact_way,
     * report_content, address, location and location_type always go. pictures, bill_id and
     * bill_type are conditional.
     */
    public static void reportException(Object tag, String type, String link, String happen_date, String contact_man, String contact_way,
                                       String report_content, String basePath, String address, String location, String location_type, String Cookie, String bill_id, String no,
                                       AppGsonCallback<ReportExceptionBean> callback) {
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/reportException");
        getBuilder.addParams("type", type).addParams("link", link).addParams("happen_date", happen_date).addParams("contact_man", contact_man).addParams("contact_way", contact_way)
                .addParams("report_content", report_content).addParams("address", address).addParams("location", location).addParams("location_type", location_type);

        // basePath is added under the key pictures as a string. TextUtils.isEmpty leaves it off
        // for both null and a zero-length value.
        if (!TextUtils.isEmpty(basePath)) {
            getBuilder.addParams("pictures", basePath);
        }
        if (bill_id != "") {
            getBuilder.addParams("bill_id", bill_id);
            // bill_type is fixed to "2" and added only together with a non-empty bill_id, matching
            // the value getExceptionList filters on.
            if (!TextUtils.isEmpty(bill_id)) {
                getBuilder.addParams("bill_type", "2");
            }
        }

        getBuilder.build().execute(callback);
    }

    /**
     * Driver-side order list with the same shape as getShopOrderList. Here clientAccount keeps its
     * own name on the wire.
     */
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
     * Posts shopOrderId with the current location to mark the order as arrived; both keys always
     * go.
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
     * One method serves two endpoints chosen by flag: "fqqs" posts the driver sign-for and adds
     * code, while "qsxx" posts the request for the sign-for message without code. flag must not be
     * null because equals is called on it. The eight keys after the branch go to whichever
     * endpoint was chosen, with no checks.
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

        // These keys are added after the flag branch, so both flags send them and each value
        // arrives as given.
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
     * Posts to setOrderDriverTransfer, whatever the method's name suggests, with the order id, a
     * coordinate pair and the fixed type "0" that uploadGps also sends.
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
     * Already-transferred orders. getOrderByWaitTransfer takes the same parameters and optional
     * filters and reads the waiting list from its own endpoint.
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

    /**
     * Waiting-for-transfer list. page and pageSize always go; the date range, orderNo and
     * clientAccount are optional.
     */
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
     * Early-warning list for shop orders, sent as a POST. page and pageSize always go; orderNo,
     * clientAccount and the date range are optional.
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
     * Seller-order counterpart of getEarlyWaringShopOrder. no, goodsCode and a committed date
     * range are the optional filters, and the reply is read into WarninghintsSellerBean.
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
     * Reads the report modules the logged-in account may open, optionally narrowed by id.
     */
    public static void getReportModulesByLogin(Object tag, String id, String Cookie, AppGsonCallback<ReportModulesBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getReportModulesByLogin");
        // id is checked only against null. A null id leaves the key off, while an empty string is
        // still sent as the id value.
        if (id != null) {
            getBuilder.addParams("id", id);
        }
        getBuilder.build().execute(callback);
    }

    /**
     * Posts a chart request. chartId and memberId always go and rest is fixed at "0".
     * appViewByLogin1 sends the same request and differs only in the bean class its callback
     * expects.
     */
    public static void appViewByLogin(Object tag, String chartId, String memberId, String pageNumber, String Cookie, AppGsonCallback<appViewByLoginBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/reportForm/appViewByLogin");
        postBuilder.addParams("chartId", chartId).addParams("memberId", memberId);
        postBuilder.addParams("rest", "0");
        // pageNumber is attached only when this check passes; chartId, memberId and rest are sent
        // either way.
        if (pageNumber != "1") {
            postBuilder.addParams("pageNumber", pageNumber);
        }
        postBuilder.build().execute(callback);
    }

    /**
     * Overload for screens that read the reply through the statistical AppViewByLoginBean; the
     * path, keys and conditions match appViewByLogin exactly.
     */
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
     * Posts a contact entry. name, contact_man, contact_way and address always go; id and head_img
     * are optional.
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
        // card_number and remark are guarded only by null checks, so an empty string still goes
        // out as their value.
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
        // Sub-account search with pageSize fixed at 10. search always goes, and flag must not be
        // null because equals is called on it.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/findSubAccount");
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
        getBuilder.addParams("search", search);
        // For flag "driver" the filter becomes the comma-joined value "driver,bigDriver", so both
        // talent types come back in one list. Any other flag sends no talent_type at all.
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

        // Every text field of a new sub-account is posted unconditionally, so the caller supplies
        // each one; only the avatar is optional.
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
        // The avatar goes as a multipart file under head_img, with the file's own name as its
        // filename; a null File skips the part.
        if (head_img != null) {
            call.addFile("head_img", head_img.getName(), head_img);
        }
        call.build().execute(callback);
    }



    /**
     * Role list with the fixed type "0" and no other filter.
     */
    public static void listPlatformAccountRoles(Object tag, String Cookie, AppGsonCallback<AccountRolesBean> callback) {
        RequestCall call = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("type","0")
                .url("app/member/listPlatformAccountRoles")
                .build();
        call.execute(callback);
    }

    /**
     * Takes the same fields as createSubAccount minus user_password, plus id. Password changes go
     * through resetSubAccountPassword instead.
     */
    public static void modifySubAccount(Object tag, String id, String employee_card_id, String user_nickname, String user_account, String state, String full_name, String gender, String age, String phone, String email, String address, String remark, String Cookie, String talent_type, File head_img, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/modifySubAccount");

        call.addParams("id", id);
        call.addParams("employee_card_id", employee_card_id);
        call.addParams("user_nickname", user_nickname);
        call.addParams("user_account", user_account);
        call.addParams("state", state);
        call.addParams("full_name", full_name);
        call.addParams("gender", gender);
        call.addParams("age", age);
        call.addParams("phone", phone);
        call.addParams("email", email);
        call.addParams("address", address);
        call.addParams("remark", remark);
        call.addParams("talent_type", talent_type);
        // Same avatar handling as creation: the part is sent only for a non-null File, under the
        // file's own name.
        if (head_img != null) {
            call.addFile("head_img", head_img.getName(), head_img);
        }
        call.build().execute(callback);
    }

    /**
     * Reads one sub-account by id into AccountDetailBean.
     */
    public static void getSubAccount(Object tag, String id,String Cookie,AppGsonCallback<AccountDetailBean> callback) {
        RequestCall call = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .url("app/member/getSubAccount")
                .build();
        call.execute(callback);
    }

    /**
     * Posts id and the new state. The reply is read as SubAccountStateBean rather than the plain
     * BaseBean used by delete and reset.
     */
    public static void setSubAccountState(Object tag, String id, String state, String Cookie, AppGsonCallback<SubAccountStateBean> callback) {
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .addParams("state",state)
                .url("app/member/setSubAccountState")
                .build();
        call.execute(callback);
    }

    /**
     * Posts only id; nothing else identifies which account goes.
     */
    public static void deleteSubAccount(Object tag, String id,String Cookie, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .url("app/member/deleteSubAccount")
                .build();
        call.execute(callback);
    }
    /**
     * Posts the new password in user_password for the given id. No old password is sent here,
     * unlike updatePassword.
     */
    public static void resetSubAccountPassword(Object tag, String id,String user_password, String Cookie, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .addParams("user_password",user_password)
                .url("app/member/resetSubAccountPassword")
                .build();
        call.execute(callback);
    }

    /**
     * pageSize is fixed at 20 and only page comes from the caller.
     */
    public static void getAccountLog(Object tag, String page,String Cookie, AppGsonCallback<AccountLogBean> callback) {
        RequestCall call = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("page",page)
                .addParams("pageSize","20")
                .url("app/member/getAccountLog")
                .build();
        call.execute(callback);
    }

    /**
     * Changes one profile field per call: fieldName names the field and value carries its new
     * content. The reply is read as a UserInfo, the same bean getPersonalData fills.
     */
    public static void updatePersonalData(Object tag,String fieldName,String value, String Cookie, AppGsonCallback<UserInfo> callback) {
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("fieldName",fieldName)
                .addParams("value",value)
                .url("app/member/updatePersonalData")
                .build();
        call.execute(callback);
    }

    /**
     * Posts feedback_content always. Pictures are added as repeated pictures parts.
     */
    public static void feedback(Object tag, String Cookie, String feedback_content, List<File> files,
                                AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder=OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/feedback");
        postBuilder.addParams("feedback_content",feedback_content);
        // Only null skips the pictures; an empty list is still passed to files().
        if (files != null) {
            postBuilder.files("pictures",files);
        }
        postBuilder.build()
                .execute(callback);
    }

    /**
     * Posts account, the old and the new password, with a fixed app_area string that
     * validateForgetPassword and forgetPassword also send.
     */
    public static void updatePassword(Object tag,String account,String old_password,String new_password, String Cookie, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("account",account)
                .addParams("old_password",old_password)
                .addParams("new_password",new_password)
                .addParams("app_area","delixiarea")
                .url("app/member/updatePassword")
                .build();
        call.execute(callback);
    }

    /**
     * A GET to sendForgetPwd with account, state and the fixed app_area. forgetPassword posts a
     * code together with the same three keys.
     */
    public static void validateForgetPassword(Object tag,String account,String state, String Cookie, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("account",account)
                .addParams("state",state)
                .addParams("app_area","delixiarea")
                .url("app/member/sendForgetPwd")
                .build();
        call.execute(callback);
    }

    /**
     * Posts code, state, account, the fixed app_area and the new password under the key password;
     * all five always go.
     */
    public static void forgetPassword(Object tag,String code,String state,String password,String account, String Cookie, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("code",code)
                .addParams("state",state)
                .addParams("account",account)
                .addParams("app_area","delixiarea")
                .addParams("password",password)
                .url("app/member/forgetPassword")
                .build();
        call.execute(callback);
    }

    /**
     * 获取服务评级
     */
    public static void getServiceRating(Object tag, String Cookie, String client_id, AppGsonCallback<ServiceRatingBean> callback) {
        // client_id is always sent. getServiceReport takes the same client id for the report
        // instead of the rating.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("client_id", client_id)
                .url("app/member/getServiceRating");
        getBuilder.build().execute(callback);
    }

    /**
     * 获取服务报告
     */
    public static void getServiceReport(Object tag, String Cookie, String client_id, AppGsonCallback<ServiceReportBean> callback) {
        // Same single client_id key as getServiceRating, read into ServiceReportBean.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("client_id", client_id)
                .url("app/member/getServiceReport");
        getBuilder.build().execute(callback);
    }

    /**
     * 获取未读消息数量
     */
    public static void getUnreadMessageCount(Object tag, String Cookie, AppGsonCallback<UnreadMessageBean> callback) {
        // No parameters; the count returned depends only on the cookie.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getUnreadMessageCount");
        getBuilder.build().execute(callback);
    }

    /**
     * 根据角色获取消息类型
     */
    public static void getMessageTypeByRole(Object tag, String Cookie, AppGsonCallback<MessageTypeByRoleBean> callback) {
        // No parameters; the types returned depend on the account the cookie belongs to.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getMessageTypeByRole");
        getBuilder.build().execute(callback);
    }

    /**
     * 获取订单消息列表
     */
    public static void getMySellerOrderMessageList(Object tag, String Cookie, String message_type_id, String page, String pageSize, AppGsonCallback<WaybillmessageBean> callback) {
        // Posts to getMyMessageList, whatever the method's name suggests. page, pageSize and
        // message_type_id all go on every call.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getMyMessageList");
        getBuilder.addParams("page", page)
                .addParams("pageSize", pageSize)
                .addParams("message_type_id", message_type_id);
        getBuilder.build().execute(callback);
    }

    /**
     * 设置所有消息为已读
     */
    public static void setAllMessageIsRead(Object tag, String Cookie, String message_type_id, AppGsonCallback<BaseBean> callback) {
        // Marks the messages of one message_type_id as read; the type id is the only key.
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/setAllMessageIsRead");
        getBuilder.addParams("message_type_id", message_type_id);
        getBuilder.build().execute(callback);
    }

    /**
     * 获取订单消息列表
     */
    public static void getMyShopOrderMessageList(Object tag, String Cookie, String page, String pageSize, AppGsonCallback<WaybillmessageBean> callback) {
        // Shop-order messages have their own endpoint and take no message_type_id, only page and
        // pageSize.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getMyShopOrderMessageList");
        getBuilder.addParams("page", page)
                .addParams("pageSize", pageSize);
        getBuilder.build().execute(callback);
    }

    /**
     * 获取消息详情
     */
    public static void getMessageInfo(Object tag, String Cookie, String id, AppGsonCallback<MessageInfoBean> callback) {
        // Detail for one message id.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getMessageInfo");
        getBuilder.addParams("id", id);
        getBuilder.build().execute(callback);
    }

    /**
     * 分销商提醒发货
     */
    public static void sellerOrderReminderShipment(Object tag, String Cookie, String saleDetailId, AppGsonCallback<BaseBean> callback) {
        // Posts only saleDetailId to remind the shipper about that sale line.
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/sellerOrderReminderShipment");
        getBuilder.addParams("saleDetailId", saleDetailId);
        getBuilder.build().execute(callback);
    }

    /**
     * 获取工单记录
     */
    public static void getWorkList(Object tag, String Cookie, String page, String pageSize, String bill_no, String client_name, String skill_man, String type, String state, String start_create_date,String create_date_closed, AppGsonCallback<OutReportBean> callback) {
        // All nine filters always go, so each unused one still arrives with whatever value the
        // caller passed. The date range uses the keys start_create_date and create_date_closed.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/work/getWorkList");
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", pageSize);
        getBuilder.addParams("bill_no", bill_no);
        getBuilder.addParams("client_name", client_name);
        getBuilder.addParams("skill_man", skill_man);
        getBuilder.addParams("type", type);
        getBuilder.addParams("state", state);
        getBuilder.addParams("start_create_date", start_create_date);
        getBuilder.addParams("create_date_closed", create_date_closed);

        getBuilder.build().execute(callback);
    }

    /**
     * 获取工单信息
     */
    public static void getWorkDetail(Object tag, String Cookie, String id, AppGsonCallback<OutReportDetailBean> callback) {
        // Reads one work order by id from the viewWork path.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/work/viewWork");
        getBuilder.addParams("id", id);

        getBuilder.build().execute(callback);
    }

    /**
     * 获取客户列表
     */
    public static void getClientList(Object tag, String Cookie, String page, String pageSize, String code, String name, String contact_way, String contact_man, String search, AppGsonCallback<ClientListBean> callback) {
        // Sent to the findClient path; all seven keys always go.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/findClient");
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", pageSize);
        getBuilder.addParams("code", code);
        getBuilder.addParams("name", name);
        getBuilder.addParams("contact_way", contact_way);
        getBuilder.addParams("contact_man", contact_man);
        getBuilder.addParams("search", search);
        getBuilder.build().execute(callback);
    }

    /**
     * 获取所有鞋底列表
     */
    public static void getSortList(Object tag, String Cookie, String page, String pageSize, String code, String goods_name, AppGsonCallback<SortListBean> callback) {
        // Sent to the getSoleList path and read into SortListBean, the same bean getPrimerList
        // fills.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/work/getSoleList");
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", pageSize);
        getBuilder.addParams("code", code);
        getBuilder.addParams("goods_name", goods_name);
        getBuilder.build().execute(callback);
    }

    /**
     * 获取底油列表
     */
    public static void getPrimerList(Object tag, String Cookie, String page, String pageSize, String code, String product_name,String code2, AppGsonCallback<SortListBean> callback) {
        // Like getSortList but with product_name instead of goods_name and an extra code2 key; all
        // five keys always go.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/work/getPrimerList");
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", pageSize);
        getBuilder.addParams("code", code);
        getBuilder.addParams("product_name", product_name);
        getBuilder.addParams("code2", code2);
        getBuilder.build().execute(callback);
    }

    /**
     * 获取 原鞋底料
     */
    public static void getShoePrimerList(Object tag, String Cookie, String page, String goods_id,String product_name, AppGsonCallback<SecondaryBean> callback) {
        // pageSize is fixed at 10 and code is fixed to a literal, so callers vary only page,
        // goods_id and product_name. The reply is read into SecondaryBean.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/work/getShoePrimerList");
        getBuilder.addParams("goods_id", goods_id);
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "10");
        getBuilder.addParams("code", "201");
        getBuilder.addParams("product_name", product_name);
        getBuilder.build().execute(callback);
    }

    /**
     * 工单添加和编辑
     */
    public static void saveAndEditWork(Object tag, String Cookie, String flag, String id, String type, String state, String work_remark, String client_id, String client_account, String client_name,
                                       String contact_man, String contact_way, String contact_address, String service_man, String skill_man, String sole_goods_name, String sole_primer_product_name,
                                       String vamp_goods_name, String vamp_primer_product_name, String vamp_glue_product_name, String vamp_hardener_product_name, String vamp_materials_product_name, String detergent, String shoe_remark,
                                       List<File> files, File videoFile, AppGsonCallback<BaseBean> callback) {
        // Creation and editing both post to the editWork path. Every text field always goes,
        // followed by the pictures and the optional video as file parts.
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/work/editWork");

        postBuilder.addParams("id", id);
        postBuilder.addParams("type", type);
        postBuilder.addParams("state", state);
        postBuilder.addParams("work_remark", work_remark);
        postBuilder.addParams("client_id", client_id);
        postBuilder.addParams("client_account", client_account);
        postBuilder.addParams("client_name", client_name);
        postBuilder.addParams("contact_man", contact_man);
        postBuilder.addParams("contact_way", contact_way);
        postBuilder.addParams("contact_address", contact_address);
        postBuilder.addParams("service_man", service_man);
        postBuilder.addParams("skill_man", skill_man);
        postBuilder.addParams("sole_goods_name", sole_goods_name);
        postBuilder.addParams("sole_primer_product_name", sole_primer_product_name);
        postBuilder.addParams("vamp_goods_name", vamp_goods_name);
        postBuilder.addParams("vamp_primer_product_name", vamp_primer_product_name);
        postBuilder.addParams("vamp_glue_product_name", vamp_glue_product_name);
        postBuilder.addParams("vamp_hardener_product_name", vamp_hardener_product_name);
        postBuilder.addParams("vamp_materials_product_name", vamp_materials_product_name);
        postBuilder.addParams("detergent", detergent);
        postBuilder.addParams("shoe_remark", shoe_remark);

        // files must not be null because size() is called on it; an empty list sends no pictures.
        // Each file's key is built from its index, so three files go as img_file0, img_file1 and
        // img_file2, each under its own file name.
        for (int i = 0; i < files.size(); i++) {
            postBuilder.addFile("img_file" + i, files.get(i).getName(), files.get(i));
        }
        // The video is optional; a null File sends no video part.
        if (videoFile != null) {
            postBuilder.addFile("video", videoFile.getName(), videoFile);
        }
        postBuilder.build().execute(callback);
    }

    /**
     * 删除工单
     */
    public static void deleteReport(Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        // The builder is set up in separate statements rather than one chain, with the same
        // effect: only id goes, to the deleteWork path.
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag);
        getBuilder.addHeader("Cookie", Cookie);
        getBuilder.url("app/work/deleteWork");
        getBuilder.addParams("id", id);
        getBuilder.build().execute(callback);
    }

    /**
     * 删除客户
     */
    public static void deleteClient(Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        // Posts only id to deleteClient.
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag);
        getBuilder.addHeader("Cookie", Cookie);
        getBuilder.url("app/member/deleteClient");
        getBuilder.addParams("id", id);
        getBuilder.build().execute(callback);
    }

    /**
     * 保存工单总结
     */
    public static void saveSummarize(Object tag, String Cookie, String id, String summarize, AppGsonCallback<BaseBean> callback) {
        // Posts the summary text for one work id; both keys always go.
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag);
        getBuilder.addHeader("Cookie", Cookie);
        getBuilder.url("app/work/saveSummarize");
        getBuilder.addParams("id", id);
        getBuilder.addParams("summarize", summarize);
        getBuilder.build().execute(callback);
    }

    /**
     * 编辑客户信息
     */
    public static void createClient(Object tag, String Cookie, String flag, String id, String code, String name, String address, String contact_man, String contact_way,
                                    String remark,String client_class,String x,String y,String packing_quantity_price,String weight_price,String volume_price
                                    , AppGsonCallback<BaseBean> callback) {
        // New and edited clients both post to createClient. id, code, name, address, contact
        // fields and remark always go, and the three price fields always go as given.
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag);
        getBuilder.addHeader("Cookie", Cookie);
        getBuilder.url("app/member/createClient");
        getBuilder.addParams("id", id);
        getBuilder.addParams("code", code);
        getBuilder.addParams("name", name);
        getBuilder.addParams("address", address);
        getBuilder.addParams("contact_man", contact_man);
        getBuilder.addParams("contact_way", contact_way);
        getBuilder.addParams("remark", remark);
        // client_class, x and y are optional and tested with TextUtils.isEmpty, so null and a
        // zero-length value both leave the key off; without a value no coordinate is sent.
        if (!TextUtils.isEmpty(client_class))
            getBuilder.addParams("client_class", client_class);
        if (!TextUtils.isEmpty(x))
            getBuilder.addParams("x", x);
        if (!TextUtils.isEmpty(y))
            getBuilder.addParams("y", y);
        getBuilder.addParams("packing_quantity_price", packing_quantity_price);
        getBuilder.addParams("weight_price", weight_price);
        getBuilder.addParams("volume_price", volume_price);
        getBuilder.build().execute(callback);
    }

    /**
     * 获取客户类型列表
     */
    public static void getClientClassList(Object tag, String Cookie, AppGsonCallback<ClientClassBean> callback) {
        // No parameters; the reply is the list of client classes.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/listClientClass");
        getBuilder.build().execute(callback);
    }

    /**
     * 获取客户详情
     */
    public static void getClient(Object tag, String Cookie, String id, AppGsonCallback<ClientBean> callback) {
        // Reads one client with a POST carrying only id.
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getClient");
        getBuilder.addParams("id", id);
        getBuilder.build().execute(callback);
    }

    /**
     * 获取合伙人列表
     */
    public static void getPartnerList(Object tag, String Cookie, String page, String search, String role_code, AppGsonCallback<PartnerListBean> callback) {
        // pageSize is fixed at 20. search and role_code always go, even when empty.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getPartnerList");
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "20");
        getBuilder.addParams("search", search);
        getBuilder.addParams("role_code", role_code);
        getBuilder.build().execute(callback);
    }

    /**
     * 获取商品分类和商品
     */
    public static void getGoodsClassList(Object tag, String Cookie, String page, String pageSize, String name
            , AppGsonCallback<GoodsClassInfo> callback) {
        // Goods classes page. page, pageSize and name come from the caller.
        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getGoodsClassList");
        // is_get_route and is_get_goods are both fixed at "1", so every call asks with the same
        // two switches set.
        getBuilder.addParams("page", page).addParams("pageSize", pageSize).addParams("name", name)
                .addParams("is_get_route", "1").addParams("is_get_goods", "1");
        getBuilder.build().execute(callback);
    }




    /**
     * pageSize is fixed at 20 and goods_name always goes. goods_class_id is added only when it is
     * non-empty.
     */
    public static void getGoodsList(Object tag,
                                    String Cookie, String page, String goods_class_id, String goods_name,
                                    AppGsonCallback<HwInfobean> callback) {
        GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getGoodsList");
        builder.addParams("page", page)
                .addParams("pageSize", "20");
        // TextUtils.isEmpty leaves goods_class_id off for both null and a zero-length value, so
        // the search then covers all classes the server allows.
        if (!TextUtils.isEmpty(goods_class_id)) {
            builder.addParams("goods_class_id", goods_class_id);
        }
        builder.addParams("goods_name", goods_name);
        builder.build().execute(callback);
    }

    /**
     * Posts a full waybill to createShopOrder. Most arguments map one to one onto keys of the same
     * name and always go. Four flags go only when non-empty. Amounts travel as the caller's
     * strings, so number formatting is the caller's job. The reply is a TdBean.
     */
    public static void createAndEditShopOrder(Object tag
            , String Cookie
            , String bill_no
            , String branch_id
            , String consignment_station
            , String consignment_station_name
            , String receiving_station
            , String receiving_station_name
            , String final_branch_id
            , String consigner_client_account
            , String consigner_name
            , String consigner_man
            , String consigner_tel
            , String consigner_address
            , String consignee_client_account
            , String consignee_name
            , String consignee_man
            , String consignee_tel
            , String consignee_address
            , String logistics_product_code
            , String trans_mode
            , String receiving_mode
            , String delivery_mode
            , String service_type
            , String carrier_account
            , String carrier_name
            , String carrier_contact_man
            , String carrier_contact_way
            , String carrier_address
            , String goods_name
            , String insured_amount
            , String premium_amount
            , String commission
            , String loading_charge
            , String unloading_charge
            , String receiving_charge
            , String send_charge
            , String transit_charge
            , String other_amount
            , String settlement_mode
            , String pay_mode
            , String collection_on_delivery
            , String slip_type
            , String remark
            , String warehouse_entry_coding
            , String shipping_mark_symbol
            , String shipping_mark_content
            , String goods_details
            , String transfer_station_name
            , String paper_code
            ,String commission_spot//现结佣金
            ,String commission_wait//回单付佣金
            ,String taxes//税费
            ,String business_commission//业务佣金
            ,String consignee_moon_clear_amount//到付应结款
            ,String consignee_arrive_pay_amount//到付现付款
            ,String consigner_moon_clear_amount//返利应结款
            ,String consigner_spot_pay_amount//返利现付款
            ,String consigner_receipt_pay_amount//返利回单付款
            ,String debours_collection//垫付款

            , String cargo_notify
            , String sms_flag
            , String is_have_transit_fee
            , String is_have_send_fee

            ,String surveys_user//过磅员
            ,String surveys_date//过磅日期
            ,String surveys_result//过磅结果
            ,String truck_driver //司机
            ,String driver_mobile //联系方式
            ,String driver_id_card//身份证
            ,String flight_vehicle_ship_number //车牌号
            , AppGsonCallback<TdBean> callback) {
        PostFormBuilder builder = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/createShopOrder");
        // Keys are added in groups: parties and stations, then goods and fees, then driver and
        // vehicle, then the payment splits. Each group's keys keep their argument names.
        builder.addParams("bill_no", bill_no);
        builder.addParams("branch_id", branch_id);
        builder.addParams("consignment_station", consignment_station);
        builder.addParams("consignment_station_name", consignment_station_name);
        builder.addParams("receiving_station", receiving_station);
        builder.addParams("receiving_station_name", receiving_station_name);
        builder.addParams("consigner_client_account", consigner_client_account);
        builder.addParams("consigner_name", consigner_name);
        builder.addParams("consigner_man", consigner_man);
        builder.addParams("consigner_tel", consigner_tel);
        builder.addParams("consigner_address", consigner_address);
        builder.addParams("paper_code", paper_code);
        builder.addParams("consignee_client_account", consignee_client_account);
        builder.addParams("consignee_name", consignee_name);
        builder.addParams("consignee_man", consignee_man);
        builder.addParams("consignee_tel", consignee_tel);
        builder.addParams("consignee_address", consignee_address);
        builder.addParams("logistics_product_code", logistics_product_code);
        builder.addParams("trans_mode", trans_mode);
        builder.addParams("receiving_mode", receiving_mode);
        builder.addParams("delivery_mode", delivery_mode);
        builder.addParams("goods_name", goods_name);
        builder.addParams("insured_amount", insured_amount);
        builder.addParams("premium_amount", premium_amount);
        builder.addParams("commission", commission);
        builder.addParams("commission_spot", commission_spot);
        builder.addParams("commission_wait", commission_wait);
        builder.addParams("loading_charge", loading_charge);
        builder.addParams("unloading_charge", unloading_charge);
        builder.addParams("receiving_charge", receiving_charge);
        builder.addParams("send_charge", send_charge);
        builder.addParams("transit_charge", transit_charge);
        builder.addParams("other_amount", other_amount);
        builder.addParams("taxes", taxes);
        builder.addParams("business_commission", business_commission);
        builder.addParams("settlement_mode", settlement_mode);
        builder.addParams("truck_driver", truck_driver);
        builder.addParams("driver_mobile", driver_mobile);
        builder.addParams("driver_id_card", driver_id_card);
        builder.addParams("flight_vehicle_ship_number", flight_vehicle_ship_number);
        builder.addParams("pay_mode", pay_mode);
        builder.addParams("consignee_moon_clear_amount", consignee_moon_clear_amount);
        builder.addParams("consignee_arrive_pay_amount", consignee_arrive_pay_amount);
        builder.addParams("consigner_moon_clear_amount", consigner_moon_clear_amount);
        builder.addParams("consigner_spot_pay_amount", consigner_spot_pay_amount);
        builder.addParams("consigner_receipt_pay_amount", consigner_receipt_pay_amount);
        builder.addParams("collection_on_delivery", collection_on_delivery);
        builder.addParams("debours_collection", debours_collection);
        builder.addParams("slip_type", slip_type);
        builder.addParams("remark", remark);
        // cargo_notify, sms_flag, is_have_transit_fee and is_have_send_fee are tested with
        // TextUtils.isEmpty, so a null or zero-length value omits the key rather than sending it
        // empty.
        if (!TextUtils.isEmpty(cargo_notify)) {
            builder.addParams("cargo_notify", cargo_notify);
        }
        if (!TextUtils.isEmpty(sms_flag)) {
            builder.addParams("sms_flag", sms_flag);
        }
        if (!TextUtils.isEmpty(is_have_transit_fee)) {
            builder.addParams("is_have_transit_fee", is_have_transit_fee);
        }
        if (!TextUtils.isEmpty(is_have_send_fee)) {
            builder.addParams("is_have_send_fee", is_have_send_fee);
        }
        // transfer_station_name, the three weighing fields and goods_details come after the flags
        // and are sent on every call.
        builder.addParams("transfer_station_name", transfer_station_name);

        builder.addParams("surveys_user", surveys_user);
        builder.addParams("surveys_date", surveys_date);
        builder.addParams("surveys_result", surveys_result);
        builder.addParams("goods_details", goods_details);
        builder.build().execute(callback);
    }
    /**
     * Dictionary lookup: the caller's key travels as dic_key.
     */
    public static void  getDic(Object tag, String Cookie, String key, AppGsonCallback<Dicbean> callback){
        GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getDic");
        builder.addParams("dic_key", key);
        builder.build().execute(callback);
    }
    /**
     * No parameters; returns the transport modes into TransBean.
     */
    public static void  getTransMode(Object tag, String Cookie, AppGsonCallback<TransBean> callback){
        GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getTransMode");

        builder.build().execute(callback);
    }
    /**
     * placeType is sent as place_type. page, pageSize and search always go.
     */
    public static void  getAllPubAddress(Object tag, String Cookie, String page,String pageSize,String placeType,String search, AppGsonCallback<PubAddressBean> callback){
       GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getAllPubAddress");
        builder.addParams("page", page)
                .addParams("pageSize", pageSize);
        builder.addParams("place_type",placeType);
        builder.addParams("search",search);
       builder.build().execute(callback);
    }

    /**
     * Reads one address by id into PubAddressBeanById, whose DataBean is what savePubAddress posts
     * back.
     */
    public static void  getPubAddressById(Object tag,String id,String Cookie, AppGsonCallback<PubAddressBeanById> callback){
        RequestCall build = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie).addParams("id",id)
                .url("app/member/getPubAddressById").build();
        build.execute(callback);
    }

   /**
    * Posts only the id of the address to make default.
    */
   public static void setDefaultPubAddress(Object tag,String id,String Cookie,AppGsonCallback<BaseBean> callback){
       PostFormBuilder builder = OkHttpUtils
               .post()
               .tag(tag)
               .addHeader("Cookie", Cookie)
                 .url("app/member/setDefaultPubAddress");
               builder.addParams("id", id);
       builder.build().execute(callback);
   }

    /**
     * Posts only the id of the address to delete.
     */
    public static void delPubAddress(Object tag,String id,String Cookie,AppGsonCallback<BaseBean> callback){
        PostFormBuilder builder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/delPubAddress");
        builder.addParams("id", id);
        builder.build().execute(callback);
    }

    /**
     * Posts an address read from a PubAddressBeanById.DataBean, so a bean returned by
     * getPubAddressById can be edited and sent straight back. entity must not be null since its
     * getters are called. Each getter value passes through Hutils.CS before it is added, and all
     * twelve keys always go.
     */
    public static void savePubAddress(Object tag, final PubAddressBeanById.DataBean entity, String Cookie, AppGsonCallback<BaseBean> callback){
        PostFormBuilder builder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/savePubAddress");
        builder.addParams("id", Hutils.CS(entity.getId()))
                ;

        builder.addParams("send_place_type",Hutils.CS(entity.getSend_place_type()))
                .addParams("contact_name",Hutils.CS(entity.getContact_name()))
                .addParams("contact_way",Hutils.CS(entity.getContact_way()))
                .addParams("province_id",Hutils.CS(entity.getProvince_id()))
                .addParams("province",Hutils.CS(entity.getProvince()))
                .addParams("city_id",Hutils.CS(entity.getCity_id()))
                .addParams("city",Hutils.CS(entity.getCity()))
                .addParams("district_id",Hutils.CS(entity.getDistrict_id()))
                .addParams("district",Hutils.CS(entity.getDistrict()))
                .addParams("address",Hutils.CS(entity.getAddress()))
                .addParams("contact_company",Hutils.CS(entity.getContact_company()))
        ;
        builder.build().execute(callback);
    }

    /**
     * Reads one booking order by id into PreOrderDetailBean.
     */
    public static void  getBookingOrderById(Object tag,String id,String Cookie, AppGsonCallback<PreOrderDetailBean> callback){
        RequestCall build = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie).addParams("id",id)
                .url("app/order/getBookingOrderById").build();
        build.execute(callback);
    }


    /**
     * Carrier used last for the given consignee address book id.
     */
    public static void getLastBookingOrderCarrier(Object tag,String Cookie,String consignee_address_book_id,final AppGsonCallback<LastCysBean> callback){
        RequestCall build = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie).addParams("consignee_address_book_id",consignee_address_book_id)
                .url("app/order/getLastBookingOrderCarrier").build();

        build.execute(callback);
    }

    /**
     * code, name, contact_man and contact_way are sent as empty strings, so only search narrows
     * the carriers; page and pageSize come from the caller.
     */
    public static void  getBookingOrderCarrier(Object tag,String Cookie,String page,String pageSize, String search,AppGsonCallback<CarrierBean> callback){
        GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getBookingOrderCarrier");
        builder.addParams("page", page)
                .addParams("pageSize", pageSize);
        builder.addParams("code", "");
        builder.addParams("name", "");
        builder.addParams("contact_man", "");
        builder.addParams("contact_way", "");
        builder.addParams("search",search);
        builder.build().execute(callback);
    }


    /**
     * No parameters; reads the added-service options into AddServiceBean.
     */
    public static void hedgingService(Object tag,String Cookie,AppGsonCallback<AddServiceBean> callback){
        RequestCall build = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/hedgingService").build();
            build.execute(callback);
    }

    /**
     * Chooses one of three booking-order lists from role and typeDC. A carrier whose typeDC is
     * "driver" or "bigDriver" reads listDriverBookingOrder; any other carrier reads
     * listCarrierBookingOrder; every other role reads listBookingOrder. role must not be null, and
     * typeDC must not be null when role is "carrier".
     */
    public static void listBookingOrder(Object tag, String Cookie, String page, String pageSize, String flag, String startDate, String endDate, String consignee_man,String code,String carrierCode, String role,String typeDC, AppGsonCallback<PreOrderBean> callback) {
        // Declared without a value because each branch assigns its own builder and executes it
        // inside that branch.
        GetBuilder builder ;

        if(role.equals("carrier")){
            if(typeDC.equals("driver") || typeDC.equals("bigDriver")){
                builder = OkHttpUtils
                        .get()
                        .tag(tag)
                        .addHeader("Cookie", Cookie)
                        .url("app/order/listDriverBookingOrder");
                // Driver branch: paging, dates, state and consignee_man only, with no carrier or
                // code filter.
                builder.addParams("page",page).addParams("pageSize",pageSize);
                builder.addParams("startDate",startDate);
                builder.addParams("endDate",endDate);
                // flag travels as state in all three branches.
                builder.addParams("state",flag);
                builder.addParams("consignee_man",consignee_man);
                builder.build().execute(callback);
            } else{
                builder= OkHttpUtils
                        .get()
                        .tag(tag)
                        .addHeader("Cookie", Cookie)
                        .url("app/order/listCarrierBookingOrder");
                builder.addParams("page",page).addParams("pageSize",pageSize);
                builder.addParams("startDate",startDate);
                builder.addParams("endDate",endDate);
                builder.addParams("state",flag);
                builder.addParams("consignee_man",consignee_man);
                // In the carrier branch the carrierCode argument is sent under driver_nickname.
                builder.addParams("driver_nickname",carrierCode);
                builder.build().execute(callback);
            }
        } else{
            builder = OkHttpUtils
                    .get()
                    .tag(tag)
                    .addHeader("Cookie", Cookie)
                    .url("app/order/listBookingOrder");
            builder.addParams("page",page).addParams("pageSize",pageSize);
            builder.addParams("startDate",startDate);
            builder.addParams("endDate",endDate);
            // For the other roles carrierCode goes as carrier_code and code goes as code.
            builder.addParams("carrier_code",carrierCode);
            builder.addParams("code",code);
            builder.addParams("state",flag);
            builder.addParams("consignee_man",consignee_man);
            builder.build().execute(callback);
        }
    }

    /**
     * No parameters; reads the order agreement into OrderAgreementBean.
     */
    public static void  getOrderAgreement(Object tag, String Cookie, AppGsonCallback<OrderAgreementBean> callback){
        RequestCall build = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getOrderAgreement").build();
            build.execute(callback);
    }

    /**
     * Posts a booking order built from a PreOrderBean.DataBean; entity must not be null. Each
     * getter value passes through Hutils.CS. Wire names are mostly camelCase (goodsClassId,
     * consignerMan) while a few stay snake_case (consigner_name, consignee_client_account), so
     * check the key when adding a field.
     */
    public static void createBookingOrder(Object tag,final PreOrderBean.DataBean entity,String Cookie, AppGsonCallback<BaseBean> callback){
        PostFormBuilder builder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/createBookingOrder");
                // The phone getters travel as consignerWay and consigneeWay, and the province,
                // city and district ids travel under keys without an _id suffix.
                builder.addParams("id", Hutils.CS(entity.getId()))
                .addParams("code", Hutils.CS(entity.getCode()))
                .addParams("goodsClassId",Hutils.CS(entity.getGoods_class_id()))
                .addParams("consignerMan",Hutils.CS(entity.getConsigner_man()))
                .addParams("consignerWay",Hutils.CS(entity.getConsigner_phone()))
                .addParams("consignerProvince",Hutils.CS(entity.getConsigner_province_id()))
                .addParams("consignerCity",Hutils.CS(entity.getConsigner_city_id()))
                .addParams("consignerDistrict",Hutils.CS(entity.getConsigner_district_id()))
                .addParams("consignerAddress",Hutils.CS(entity.getConsigner_address()))
                .addParams("consigneeMan",Hutils.CS(entity.getConsignee_man()))
                .addParams("consigneeWay",Hutils.CS(entity.getConsignee_phone()))
                .addParams("consigneeProvince",Hutils.CS(entity.getConsignee_province_id()))
                .addParams("consigneeCity",Hutils.CS(entity.getConsignee_city_id()))
                .addParams("consigneeDistrict",Hutils.CS(entity.getConsignee_district_id()))
                .addParams("consigneeAddress",Hutils.CS(entity.getConsignee_address()))
                .addParams("goodsPack",Hutils.CS(entity.getGoods_pack()))
                .addParams("consigner_name",Hutils.CS(entity.getConsigner_name()))
                .addParams("consignee_name",Hutils.CS(entity.getConsignee_name()))
                .addParams("consigner_client_account",Hutils.CS(entity.getConsigner_client_account()))
                .addParams("consignee_client_account",Hutils.CS(entity.getConsignee_client_account()));

        // The three totals are optional. Each is added only when its Hutils.CS result differs from
        // "", and they are renamed on the wire to volume, weight and packingAmount.
        if(!Hutils.CS(entity.getTotal_volume()).equals("")){
            builder.addParams("volume",Hutils.CS(entity.getTotal_volume()));
        }
      if(!Hutils.CS(entity.getTotal_weight()).equals("")){
          builder.addParams("weight",Hutils.CS(entity.getTotal_weight()));
      }
        if(!Hutils.CS(entity.getTotal_packing_quantity()).equals("")){
            builder.addParams("packingAmount",Hutils.CS(entity.getTotal_packing_quantity()));
        }

               // The required service date is sent twice, as required_service_date and
               // requiredServiceDate. The booking date goes as bookingTime and the booking time as
               // booking_time2.
               builder.addParams("bookingTime",Hutils.CS(entity.getBooking_date()))
                .addParams("booking_time2",Hutils.CS(entity.getBooking_time()))
                .addParams("required_service_date",Hutils.CS(entity.getRequired_service_date()))
                .addParams("payMode",Hutils.CS(entity.getPay_mode()))
                .addParams("transactionMode",Hutils.CS(entity.getTransaction_mode()))
                .addParams("transportFee",Hutils.CS(entity.getTransport_fee()))
                .addParams("settlementMode",Hutils.CS(entity.getSettlement_mode()))
                .addParams("requiredServiceDate",Hutils.CS(entity.getRequired_service_date()))
                .addParams("sendservice",Hutils.CS(entity.getAdd_services()))
                .addParams("carrierId", Hutils.CS(entity.getCarrier_id()))
                .addParams("remark", Hutils.CS(entity.getRemark()))
                       .addParams("consigner_address_book_id", Hutils.CS(entity.getConsigner_address_book_id()))
                       .addParams("consignee_address_book_id", Hutils.CS(entity.getConsignee_address_book_id()));
       builder.build().execute(callback);
    }

    /**
     * type and id always go together.
     */
    public static void  getSysMap(Object tag, String Cookie,String type,String id, AppGsonCallback<SysMapBean> callback){
        GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getSysMap");
                builder.addParams("type", type);
                builder.addParams("id", id);
       builder.build().execute(callback);
    }

    /**
     * Short overload: posts only id and command to bookingOrderCommand. The longer overload of the
     * same name posts to the same path with the booking time, totals and remark as well.
     */
    public static void  getBookingOrederCommand(Object tag, String Cookie,String command,String id, AppGsonCallback<BaseBean> callback){
        PostFormBuilder builder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/bookingOrderCommand");
        builder.addParams("id",id);
        builder.addParams("command", command);
        builder.build().execute(callback);
    }



    //预约跟单
    public static void getBookingOrederCommand(Object tag, String Cookie, String command,String id,
                                               String booking_time, String total_packing_quantity,
                                               String total_weight, String total_volume, String remark,
                                               AppGsonCallback<BaseBean> callback) {
        // All seven keys go on every call, including the optional-looking totals and remark.
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/bookingOrderCommand");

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
        // Posts the carrier's driver assignment for booking order id. driver_id, vehicle_number
        // and remark always go.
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

        // Version check in which only app_version comes from the caller.
        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getLatestAppVersion");

        // app_area and app_code match the values login and getShopListByGrant send, while
        // operating_system here is "1" rather than the "Android" text login sends.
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

        // banner_type is the only key.
        getBuilder.addParams("banner_type", banner_type);

        getBuilder.build().execute(callback);
    }

//    加载日志列表
    public static void getREportList(Object tag, String Cookie,String page,String user_nickname,
                                     String report_date, AppGsonCallback<ReportListBean> callback) {

        // pageSize is fixed at 10. user_nickname and report_date always go, even when empty.
        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/action/getReportList");

        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "10");
        getBuilder.addParams("user_nickname", user_nickname);
        getBuilder.addParams("report_date", report_date);

        getBuilder.build().execute(callback);
    }

//    加载日志详情
    public static void getReportDetail(Object tag, String Cookie,String id,
                                       AppGsonCallback<ReportDetailBean> callback) {

        // Reads one report by id from the viewReporting path.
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
        // Posts a report to the reporting path; all five keys always go, including id.
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/action/reporting");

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
        // Posts only id to deleteReporting.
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
        // Posts only id to reportingLike.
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

        // flag "1", "2" or "3" picks getContractManageList, getContractCheckList or
        // getContractList. flag must not be null. The five filters always go and pageSize is fixed
        // at 10.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        if (flag.equals("1")){
            postBuilder.url("app/contract/getContractManageList");
        }else if (flag.equals("2")){
            postBuilder.url("app/contract/getContractCheckList");
        }else if (flag.equals("3")){
            postBuilder.url("app/contract/getContractList");
        }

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
        // Chooses the punctuality chart endpoint from rateStr and, for two role groups, from
        // title. bigCustomer or franchiser reads the consignee analysis for the 发货 title and the
        // consigner analysis for 退货. carrier reads the carrier analysis whatever the title.
        // ownLogistCenter or ownLogistArea reads start-branch or final-branch analysis by the same
        // titles. rateStr must not be null, nor title in the title-driven branches.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);

        // The single | evaluates both equals calls; since equals has no side effects, the outcome
        // is the same as with ||.
        if (rateStr.equals("bigCustomer")|rateStr.equals("franchiser")){
            if (title.equals("承运商及时率（发货）")){
                postBuilder.url("app/order/getConsigneePunctualityAnalysis");
            }else if (title.equals("承运商及时率（退货）")){
                postBuilder.url("app/order/getConsignerPunctualityAnalysis");
            }
            postBuilder.addParams("carrierNameSearch", carrierNameSearch);
        }else if (rateStr.equals("carrier")){
            postBuilder.url("app/order/getCarrierPunctualityAnalysis");
            // For the carrier role the caller's carrierNameSearch travels as
            // receivingStationNameSearch.
            postBuilder.addParams("receivingStationNameSearch", carrierNameSearch);
        }else if (rateStr.equals("ownLogistCenter")|rateStr.equals("ownLogistArea")){
            if (title.equals("承运商及时率（发货）")){
                postBuilder.url("app/order/getStartBranchPunctualityAnalysis");
            }else if (title.equals("承运商及时率（退货）")){
                postBuilder.url("app/order/getFinalBranchPunctualityAnalysis");
            }
            postBuilder.addParams("carrierNameSearch", carrierNameSearch);
        }

        // pageSize is fixed at 200 and type travels as dateType. For example rateStr "carrier",
        // carrierNameSearch "A" and type "1" give the carrier analysis with
        // receivingStationNameSearch=A, dateType=1 and pageSize=200.
        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "200");
        postBuilder.addParams("monthSearch", monthSearch);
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

        // Detail counterpart with the same role and title routing. For the own-logistics roles the
        // 发货 title reads getBranchPunctualityAnalysisDetail.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);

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
                postBuilder.url("app/order/getBranchPunctualityAnalysisDetail");
            }else if (title.equals("承运商及时率（退货）")){
                postBuilder.url("app/order/getFinalBranchPunctualityAnalysisDetail");
            }
        }

        // Station names and carrierName always go under their own keys, so here no role renames a
        // filter.
        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "200");
        postBuilder.addParams("month", month);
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
        // Sign-rate chart. bigCustomer or franchiser reads getConsigneeSignRate with
        // carrierNameSearch; ownLogistCenter or ownLogistArea reads getBranchSignRate and sends
        // the same argument as consigneeNameSearch.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);

        if (rateStr.equals("bigCustomer")|rateStr.equals("franchiser")){
                postBuilder.url("app/order/getConsigneeSignRate");

            postBuilder.addParams("carrierNameSearch", carrierNameSearch);
        }else if (rateStr.equals("ownLogistCenter")|rateStr.equals("ownLogistArea")){
            postBuilder.url("app/order/getBranchSignRate");
            postBuilder.addParams("consigneeNameSearch", carrierNameSearch);
        }

        // pageSize 200, monthSearch and dateType go for both role groups.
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
        // Detail counterpart: carrierName goes under carrierName for the customer roles and under
        // consigneeName for the own-logistics roles.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);

        if (rateStr.equals("bigCustomer")|rateStr.equals("franchiser")){
            postBuilder.url("app/order/getConsigneeSignRateDetail");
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
        // page is fixed at "1" and pageSize at "50", so each call asks for the first 50 rows and
        // the caller has no way to ask for later pages through this method.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getCarrierDeliverListBranch");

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
        // Month settlement list paged by currentPage rather than page, with pageSize 200 and a
        // fixed app_area. from_order_type, state, consignee_client_account and consignee_name are
        // sent as empty strings. listSettlement with flag "1" reaches the same path with those
        // filters filled.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payable/listMonthSettlement");

        postBuilder.addParams("currentPage", currentPage);
        postBuilder.addParams("pageSize", "200");
        postBuilder.addParams("app_area", "delixiarea");
        postBuilder.addParams("type", type);
        postBuilder.addParams("partner_code", partner_code);
        postBuilder.addParams("balance_month", balance_month);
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
        // flag "1" reads the month settlement list; flag "2" reads the itemised list and adds
        // consignment_station and receiving_station. flag must not be null. month_id and the other
        // filters always go.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);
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
        // pageSize here is 10, while the other settlement lists ask for 200. month_state is this
        // list's own filter.
        GetBuilder postBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payable/listMonthTotalSettlement");

        postBuilder.addParams("currentPage", currentPage);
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
        // flag "dzqr" posts the confirmation and "dzyy" posts the disagreement; only the
        // disagreement adds remark. month_id, partner_code and create_user always go. flag must
        // not be null.
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        if (flag.equals("dzqr")) {
            postBuilder.url("app/payable/accountCheckConfirm");
        }else if (flag.equals("dzyy")) {
            postBuilder.url("app/payable/accountCheckDisagree");
            postBuilder.addParams("remark", remark);
        }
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
        // Logs for one month_id, paged by currentPage with pageSize 200.
        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payable/listMonthSettleLogs");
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
        // type is fixed at "2", and consignee_client_account and consignment_station are sent
        // empty. flag here is an ordinary key, not a path switch.
        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payable/listSettlementByFlag");
        getBuilder.addParams("app_area", "delixiarea");
        getBuilder.addParams("currentPage", currentPage);
        getBuilder.addParams("pageSize", "200");
        getBuilder.addParams("type", "2");
        getBuilder.addParams("flag", flag);
        getBuilder.addParams("partner_code", partner_code);
        getBuilder.addParams("start_date", start_date);
        getBuilder.addParams("end_date", end_date);
        getBuilder.addParams("consignee_name", consignee_name);
        getBuilder.addParams("consignee_client_account", "");
        getBuilder.addParams("consignment_station", "");
        getBuilder.addParams("receiving_station", receiving_station);
        getBuilder.build().execute(callback);
    }


    /***查询电子围栏配置**/
    public static void getElectronicFenceConfig(Object tag, String Cookie,
                                                AppGsonCallback<ElectronicBean> callback) {
        // No parameters; reads the fence settings into ElectronicBean.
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
        // is_auto_sign, diameter_range and is_enable_gps are all posted on every call.
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/updateElectronicFenceConfig");

        postBuilder.addParams("is_auto_sign", is_auto_sign);
        postBuilder.addParams("diameter_range", diameter_range);
        postBuilder.addParams("is_enable_gps", is_enable_gps);

        postBuilder.build().execute(callback);
    }

    //加载商品列表
    public static void loadPro(Object tag, String Cookie, String page,
                               String product_name, String product_class_id,
                               AppGsonCallback<CommodityBean> callback) {
        // pageSize is fixed at 10. product_name and product_class_id always go.
        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/loadPro");

        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "10");
        getBuilder.addParams("product_name", product_name);
        getBuilder.addParams("product_class_id", product_class_id);

        getBuilder.build().execute(callback);
    }


    /**
     * flag "fl" reads product classes and "zdyfl" reads custom classes. pageSize is 100 and id
     * always goes. flag must not be null.
     */
    public static void getPurchaseOrderProductClassList(Object tag, String Cookie, String page, String id, String flag,AppGsonCallback<CommoditySortBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        if(flag.equals("fl")) getBuilder.url("app/order/getPurchaseOrderProductClassList");
        else if(flag.equals("zdyfl")) getBuilder.url("app/order/getPurchaseOrderCustomClassList");

        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "100");
        getBuilder.addParams("id", id);

        getBuilder.build()
                .execute(callback);
    }

    /**
     * Reads the product configuration for id into CommodityDeployBean.
     */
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

    /**
     * No parameters; reads the available units into UnitBean.
     */
    public static void getPurchaseOrderProUnit(Object tag, String Cookie, AppGsonCallback<UnitBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getPurchaseOrderProUnit");
        getBuilder.build()
                .execute(callback);
    }

    /**
     * Product detail by id from the loadProData path.
     */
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
     * flag "add" posts to purchaseOrderProductSave. flag "edit" posts to
     * purchaseOrderProductUpdate and adds id, product_code and update_state. The class, name, text
     * fields and four JSON strings go for both, and the image is optional.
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
        // The file part is named img_file with the fixed filename "img", not the file's own name
        // as the sub-account uploads use.
        if (file != null)
            postBuilder.addFile("img_file", "img", file);
        postBuilder.build()
                .execute(callback);
    }

    /**
     * flag "delete" posts to purchaseOrderProductDelete and "check" to purchaseOrderProductCheck;
     * both send only id.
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
     * pageSize is fixed at 10, and purchaserAccount and purchaserAgent are sent as empty strings.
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
        getBuilder.addParams("purchaserAccount", "");
        getBuilder.addParams("purchaserName", purchaserName);
        getBuilder.addParams("purchaserAgent", "");
        getBuilder.addParams("startDate", startDate);
        getBuilder.addParams("endDate", endDate);
        getBuilder.build()
                .execute(callback);
    }

    /**
     * pageSize is fixed at 10. code, goodsCode, goodsName and the dates always go.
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
     * flag selects the step: "rk" posts to purchaseOrderReceivingGoods, "dd" to
     * purchaseOrderArrive, "qh" to purchaseOrderPickGoods, "bh" to purchaseOrderStockUp and "jd"
     * to purchaseOrderReceipt. Each posts only id, and flag must not be null.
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
     * pageSize is fixed at 10. state, orderNo and the date range always go.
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
     * flag "1" posts to reportToWarehouseShopOrder with code; "2" posts the message request
     * without code. It has the same shape as getsj, with fee and amount fields added. flag must
     * not be null.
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
        if (flag.equals("1")) {
            postFormBuilder.url("app/order/reportToWarehouseShopOrder");
            postFormBuilder.addParams("code", code);
        } else if(flag.equals("2")) {
            postFormBuilder.url("app/order/sendReportToWarehouseShopOrderMessage");
        }
        // All keys after the branch go for both flags, each value as given.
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
        // TextUtils.isEmpty leaves imgs off for a null or zero-length basePath.
        if(!TextUtils.isEmpty(basePath))
            postFormBuilder.addParams("imgs", basePath);
        postFormBuilder.build()
                .execute(callback);
    }

    //托运商发货记录
    public static void getTransferShopOrderList(Object tag, String page, String startDate, String endDate, String orderNo, String clientAccount, String Cookie, String type, AppGsonCallback<FreightForwardingBean> callback) {
        // startDate goes as start_date, endDate as end_date, orderNo as bill_no and clientAccount
        // as client_account. pageSize is fixed at 10 and type always goes.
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
        // pageSize is fixed at 10; type is the only filter.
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
     * Posts id to the networkAgentRecivingShopTransportAgent path, whatever the method's name
     * suggests.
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
     * pageSize is fixed at 10, and every filter always goes.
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
    /**
     * Detail for one transport_truck_id.
     */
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
     * pageSize is fixed at 10, with search as the only filter.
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
        // task_ids and bill_nos each go as a single string, so the caller joins several values
        // itself. truck_id and state always go.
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
        // Posts a truck departure record in which all twenty fields always go. receiving_station
        // and receiving_station_name are separate keys from receiving_station_line and
        // receiving_station_name_line.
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
     * pageSize is fixed at 20. name, map_id, parent_id and branch_id always go.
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
     * Reads one station by id into ZZZStationBean.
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
     * page travels as currentPage, not page. pageSize comes from the caller, and all twelve
     * filters always go.
     */
    public static void getListOrder(Object tag, String page, String Cookie, String pageSize, String start_bill_date, String end_bill_date, String bill_no, String consign_info, String transnport_truck_id, String branch_id, String consigner_id, String consignee_id, String from_moon_clear,String from_examination, AppGsonCallback<YdcxBean> callback) {
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/orderreport/listOrder");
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
     * Reads one waybill by id into YdDetailBean.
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


    //库存报表-在库货物信息查询
    public static void getListStockOrder(Object tag, String Cookie, String currentPage,
                                         String current_stock_branch, String current_stock_branch_name,
                                         String transfer_station, String transfer_station_name,
                                         String goods_name, AppGsonCallback<KccxBean> callback) {
        // Stock detail with pageSize 200. Both the branch and the transfer station are filtered by
        // id and by name, and goods_name always goes.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/taskreport/listStockOrder");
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
        // Stock summary with pageSize 10, against 200 for the stock detail list.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/taskreport/listStockSummarizing");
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
        // pageSize comes from the caller here, unlike the neighbouring reports that fix it at 200.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/transportreport/listTransportTruck");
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

        // flag "mryy" or "myToMr" reads the daily list with branch_id and start_bill_date and
        // end_bill_date. flag "myyy" reads the monthly list and sends the same two date arguments
        // as start_month and end_month, without branch_id. flag must not be null.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie);
        //每日营业额和每日每月营业额
        if (flag.equals("mryy") || flag.equals("myToMr")) {
            builder.url("app/orderreport/listEveryDayOrder")
                    .addParams("branch_id", branch_id)
                    .addParams("start_bill_date", start_bill_date)
                    .addParams("end_bill_date", end_bill_date);
        }
        //每月营业额
        else if (flag.equals("myyy")) {
            // For example flag "myyy" with start_bill_date S and end_bill_date E sends
            // start_month=S and end_month=E.
            builder.url("app/orderreport/listEveryMonthOrder")
                    .addParams("start_month", start_bill_date)
                    .addParams("end_month", end_bill_date);
        }
        // Shared by both branches: pageSize 200 and consign_info.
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
        // pageSize is 200. The thresholds warn_days and warn_order_count travel as the caller's
        // strings.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/orderreport/listOrderWarn");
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
        // pageSize 200, with consign_name and the date range always sent.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/orderreport/listOrderRankbyConsigner");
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
        // pageSize 200, with consign_info and the bill-date range always sent.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/orderreport/listMoonClearOrder");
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
        // Vehicle list with pageSize 200 and four filters that always go.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/basicreport/listShopVehicle");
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
        // Driver list with pageSize 200 and three filters that always go.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/basicreport/listShopDriver");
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
        // flag "wd" reads branches and "kh" reads clients; both send the same four filters and are
        // read into WdcxBean. flag must not be null.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie);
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
        // pageSize 200. branch_name, create_user_name and the date range always go.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listSpotPay");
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
        // pageSize 200. flight_number, start_branch_name and the date range always go.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listTruckFee");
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
        // pageSize 200. Station, trailer plate, branch and dates always go.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listDriverSend");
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
        // Same keys as getListDriverSend on the listBranchAgent path, read into MzpzhzbBean.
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
        // pageSize 200. carrier_name, branch_name and the date range always go.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listShuntGroupbyBranchCarrier");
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
        // pageSize 200. years and the two station names always go.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listBranchVehiclePrice");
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
        // currentPage, pageSize 200, branch_name and years; getListBranchFund and
        // getListBranchWeight send the same four keys to their own paths.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listBranchReceivePayable");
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
        // Same four keys as getListBranchReceivePayable, read into ZxzjllBean.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listBranchFund");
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
        // Same four keys again, read into ZxfhlBean.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listBranchWeight");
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
        // pageSize 200. Month, branch, consigner and date filters always go.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listMoonPayOrder");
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
        // pageSize 200. departure_batch, car_length, flight_number and dates always go.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/publicreport/listVehicleProfit");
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
        // The years argument is sent as year here, while the funds reports above send years.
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
        // arg "fhryj", "shryj" or "wdyj" picks consigner, consignee or branch warnings. All three
        // are read into FhryjBean and send only paging. arg must not be null.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie);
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
        // arg "fhrhb", "shrhb" or "wdhb" picks consigner, consignee or branch comparisons. year,
        // code, name, client_class and client_level always go. arg must not be null.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie);
        if (arg.equals("fhrhb")) {
            builder.url("app/publicreport/listConsignerChain");
        } else if (arg.equals("shrhb")) {
            builder.url("app/publicreport/listConsigneeChain");
        } else if (arg.equals("wdhb")) {
            builder.url("app/publicreport/listBranchChain");
        }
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
    public static void getListGoodsProportion(String arg, Object tag, String Cookie, String currentPage, String year,
                                              AppGsonCallback<HpmczbBean> callback) {
        // arg "hpmc" reads the goods-name proportions and "fkfs" the settlement proportions; both
        // are read into HpmczbBean. arg must not be null.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie);
        if (arg.equals("hpmc")) {
            builder.url("app/proportionreport/listGoodsProportion");
        } else if (arg.equals("fkfs")) {
            builder.url("app/proportionreport/listSettlementProportion");
        }
        // The year's breakdown comes back 200 rows a page.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("year", year);
        builder.build().execute(callback);
    }


    /**
     * 绩效报表--客户数量/客户名称
     */
    public static void getListShopClient(Object tag, String Cookie, String currentPage,
                                         String info,
                                         AppGsonCallback<KhlbBean> callback) {
        // pageSize 200 with a single info filter.
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listShopClient");
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("info", info);
        builder.build().execute(callback);
    }


    /**
     * 绩效报表--单客户数量
     */
    public static void getListMonthPerformance(Object tag, String Cookie, String currentPage,
                                               String year, String client,
                                               AppGsonCallback<YfzyjBean> callback) {
        GetBuilder builder = OkHttpUtils.get().
                tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listMonthPerformance");
        // The monthly figures for the given year and client come back 200 rows a page.
        builder.addParams("currentPage", currentPage)
                .addParams("pageSize", "200")
                .addParams("year", year)
                .addParams("client", client);
        builder.build().execute(callback);
    }


    //按照月份平均价格数据
    public static void getListMonthAveragePrice(Object tag, String Cookie, String currentPage, String year, AppGsonCallback<YfjjbhBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listMonthAveragePrice");
        // year is the only filter for the monthly average price list, paged 200 rows a page.
        builder.addParams("year",year)
                .addParams("currentPage",currentPage)
                .addParams("pageSize", "200");
        builder.build()
                .execute(callback);
    }



    //月份网点业绩
    public static void getListMonthBranchPerform(Object tag, String Cookie, String currentPage, String year, AppGsonCallback<YfwdyjBean> callback) {
        // Same three keys as getListMonthAveragePrice on its own path, read into YfwdyjBean.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listMonthBranchPerform");
        builder.addParams("year",year)
                .addParams("currentPage",currentPage)
                .addParams("pageSize", "200");
        builder.build()
                .execute(callback);
    }




    //接口映射列表
    public static void getListInterfaceTmsMap(Object tag, String Cookie, String currentPage, String name,String code , AppGsonCallback<ZdlbBean> callback) {
        // Sent under the performancereport path. name and code filter, with pageSize 200.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listInterfaceTmsMap");
        builder.addParams("name",name)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("code",code);
        builder.build()
                .execute(callback);
    }



    //专线业绩
    public static void getListDedicatedPerformance(Object tag, String Cookie, String currentPage, String year, String start_station, String end_station, AppGsonCallback<YfzxyjzzbBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listDedicatedPerformance");
        // start_station filters consignment_station and end_station filters receiving_station.
        // The rows come 200 a page.
        builder.addParams("currentPage",currentPage)
                .addParams("pageSize", "200")
                .addParams("year",year)
                .addParams("consignment_station",start_station)
                .addParams("receiving_station",end_station);
        builder.build()
                .execute(callback);
    }



    //单独专线业绩
    public static void getListSingleDedicatedPerform(Object tag, String Cookie, String currentPage, String year, String start_station, String end_station, AppGsonCallback<DzxyjzzBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listSingleDedicatedPerform");
        // Same station mapping as the dedicated performance list: start_station as
        // consignment_station, end_station as receiving_station. The rows come 200 a page.
        builder.addParams("currentPage",currentPage)
                .addParams("pageSize", "200")
                .addParams("year",year)
                .addParams("consignment_station",start_station)
                .addParams("receiving_station",end_station);
        builder.build()
                .execute(callback);
    }



    //单独网点业绩
    public static void getListSingleBranchPerform(Object tag, String Cookie, String currentPage, String year, String start_station, AppGsonCallback<DwdyjzzBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/performancereport/listSingleBranchPerform");
        // start_station is the branch filter here, sent as branch. The rows come 200 a page.
        builder.addParams("currentPage",currentPage)
                .addParams("pageSize", "200")
                .addParams("year",year)
                .addParams("branch",start_station);
        builder.build()
                .execute(callback);
    }




    //进仓管理列表
    public static void getListWareHouseEntry(Object tag, String Cookie,  String currentPage , String type, String qstart_time, String qend_time, String ystart_time, String yend_time, String start_station, String xh, String start_time, String end_time, String dz, String jc, AppGsonCallback<JcBean> callback) {
        // Argument names differ from the keys. type goes as is_driver_sending. qstart_time and
        // qend_time go as start_sign_date and end_sign_date. ystart_time and yend_time go as
        // start_bill_date and end_bill_date. start_station goes as trailer_vehicle_number and xh
        // as bill_no. start_time and end_time go as start_departing_date and end_departing_date.
        // dz goes as is_receipt_received and jc as is_receipt_report_confirm.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/warehousereport/listWareHouseEntry");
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
        // Always posts is_receipt_received "1", so this call can only mark a receipt as received
        // and never sends another value.
        PostFormBuilder builder=OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/warehousereport/saveReceiptReceived");
        builder.addParams("order_id",order_id)
                .addParams("is_receipt_received","1");
        builder.build()
                .execute(callback);
    }


    //确认回单上报
    public static void saveReceiptReportConfirm(Object tag, String Cookie,  String order_id, AppGsonCallback<BaseBean> callback) {
        // Always posts is_receipt_report_confirm "1", so it only ever sets the confirmation.
        PostFormBuilder builder=OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/warehousereport/saveReceiptReportConfirm");
        builder.addParams("order_id",order_id)
                .addParams("is_receipt_report_confirm","1");
        builder.build()
                .execute(callback);
    }

    //签收图片
    public static void getSignImgs(Object tag, String Cookie, String order_id, AppGsonCallback<QsBean> callback) {
        // Reads the signing pictures for one order_id into QsBean.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/warehousereport/getSignImgs");
        builder.addParams("order_id",order_id);
        builder.build()
                .execute(callback);
    }

    //成本收益图表
    public static void getListCostEarnings(Object tag, String Cookie, AppGsonCallback<CbsyBean> callback) {
        // No parameters; reads the cost and earnings chart into CbsyBean.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listCostEarnings");

        builder.build()
                .execute(callback);
    }



    //代收款列表
    public static void getListCollectionOnDelivery(Object tag, String Cookie, String type, String currentPage, String start_site, String end_site, AppGsonCallback<DskBean> callback) {
        // start_site goes as consigner_name and end_site as consignee_name. type always goes, with
        // pageSize 200.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listCollectionOnDelivery");
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("consigner_name",start_site)
                .addParams("consignee_name",end_site);
        builder.build()
                .execute(callback);
    }


    //付款接口
    public static void getListSettlementModeService(Object tag, String Cookie, String type, String currentPage, String settlementMode, String start_site, AppGsonCallback<FkBean> callback) {
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie);
        // settlementMode must not be null, since equals is called on it. Settlement modes "4" and "5" go to
        // listSettlementModeOrder2 and filter start_site by branch_name. Every other mode goes to
        // listSettlementModeOrder and filters start_site by create_user.
        if (settlementMode.equals("4")||settlementMode.equals("5")){
            builder.url("app/costearningsreport/listSettlementModeOrder2");
            builder.addParams("branch_name",start_site);
        }else {
            builder.url("app/costearningsreport/listSettlementModeOrder");
            builder.addParams("create_user",start_site);
        }

        // settlement_mode repeats the mode that chose the path, so for example "4" reaches
        // listSettlementModeOrder2 and also sends settlement_mode=4.
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("settlement_mode",settlementMode);
        builder.build()
                .execute(callback);
    }



    //我的佣金列表
    public static void getListCommissionOrder(Object tag, String Cookie, String type, String currentPage, String start_site, AppGsonCallback<YjBean> callback) {
        // The four commission lists from here on share the shape type, currentPage, pageSize 200
        // plus one name filter. Only the path and the filter key differ: consigner_name here, then
        // sales_man, driver_name and branch_name.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listCommissionOrder");
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("consigner_name",start_site);
        builder.build()
                .execute(callback);
    }




    //业务提成列表
    public static void getListBusinessCommissionOrder(Object tag, String Cookie, String type, String currentPage, String start_site, AppGsonCallback<YwfBean> callback) {
        // start_site goes as sales_man.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listBusinessCommissionOrder");
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("sales_man",start_site);
        builder.build()
                .execute(callback);
    }



    //司机提成列表
    public static void getListDriverCommissionOrder(Object tag, String Cookie, String type, String currentPage, String start_site, AppGsonCallback<SjzcBean> callback) {
        // start_site goes as driver_name.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listDriverCommissionOrder");
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("driver_name",start_site);
        builder.build()
                .execute(callback);
    }




    //网点提成列表
    public static void getListBranchCommissionOrder(Object tag, String Cookie, String type, String currentPage, String start_site, AppGsonCallback<ZdzcBean> callback) {
        // This overload reads branch commissions with start_site as branch_name. A second method
        // with the same name, taking state, page and dates, reads delivery tasks instead.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/costearningsreport/listBranchCommissionOrder");
        builder.addParams("type", type)
                .addParams("currentPage",currentPage)
                .addParams("pageSize","200")
                .addParams("branch_name",start_site);
        builder.build()
                .execute(callback);
    }



    //获取快递设置
    public static void getShopConfig(Object tag, String Cookie, AppGsonCallback<KdcsBean> callback) {
        // A POST with no parameters; reads the settings into KdcsBean.
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getShopConfig");
        builder.build()

                .execute(callback);
    }


    //扫描揽件
    public static void scanReceiptAndTransferShopTransportTruck(Object tag, String Cookie, String id,String x,String y, AppGsonCallback<BaseBean> callback) {
        // Scan pickup: posts id with a coordinate pair and the fixed type "0", the same trio
        // uploadGps sends.
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/scanReceiptAndTransferShopTransportTruck");
       builder.addParams("id",id)
               .addParams("x",x)
               .addParams("y",y)
               .addParams("type","0");
        builder.build()
               .execute(callback);
    }



    //我的配送任务
    public static void getListBranchCommissionOrder(Object tag, String Cookie, String state, String page,String date,String endDate, AppGsonCallback<SdrwBean> callback) {
        // Overload of getListBranchCommissionOrder with a different parameter list, reading
        // delivery tasks. page_size is fixed at 10, date goes as start_date and endDate as
        // end_date.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getDriverSendingShopOrderAndShopTransportAgentList");
        builder.addParams("state", state).addParams("page", page).addParams("page_size", "10").addParams("start_date",date).addParams("end_date",endDate);
        builder.build()
                .execute(callback);
    }


    //新建或修改货物
    public static void createGoods(Object tag, String Cookie, String goods_class_id, String goods_name, String goods_brand, String falg, AppGsonCallback<BaseBean> callback) {
        // falg "add" posts to createGoods and sends goods_class_id under its own key. falg "edit"
        // posts to modifyGoods and sends the same argument as id, so on edit the caller passes the
        // goods id in goods_class_id. falg must not be null.
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie);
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

    /**
     * Posts only the goods id.
     */
    public static void deleteGoods(Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/deleteGoods");
        builder.addParams("id", id);

        builder.build()
                .execute(callback);
    }


    //新建或修改货物分类
    public static void createGoodsClass(Object tag, String Cookie, String parent_id, String name, String code, String falg, AppGsonCallback<BaseBean> callback) {
        // Same pattern for goods classes: parent_id goes under its own key on add and as id on
        // edit. falg must not be null.
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie);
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

    /**
     * Posts only the class id.
     */
    public static void deleteGoodsClass(Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/deleteGoodsClass");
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
        // All nine keys always go. quantity, weight, volume and distance travel as the caller's
        // strings, so number formatting is the caller's job.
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
        // pageSize is fixed at 10, with code and name always sent.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/findBranch");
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
        // Reads one branch by id into WdBean, the same bean findBranch fills.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getBranch");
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
        // The state argument goes as type, with page_size fixed at 10.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getReportToWarehouseShopTransportAgentList");

        builder.addParams("page", page);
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
        // category goes as order_no. page_size is fixed at 10 and the date range always goes.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getDriverReceivingGoodsShopOrderList");
        builder.addParams("page", page);
        builder.addParams("page_size", "10");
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
        // Posts only the id of the agent record to collect.
        PostFormBuilder getBuilder
                = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/recivingShopTransportAgent");
        getBuilder.addParams("id", id);
        getBuilder.build().execute(callback);
    }

    //揽件
    public static void shopOrderScanCodesReceipt(Object tag,
                                                  String Cookie,
                                                  String id,
                                                  String num,
                                                  String price,
                                                  String remark,
                                                  AppGsonCallback<BaseBean> callback) {
        PostFormBuilder getBuilder
                = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/shopOrderScanCodesReceipt");
        // num is sent as bar_code; price and remark go under their own names. The server reads them by
        // these keys, not by argument order.
        getBuilder.addParams("id", id)
                .addParams("bar_code", num)
                .addParams("price", price)
                .addParams("remark", remark);
        getBuilder.build().execute(callback);
    }




    //物流产品列表
    public static void getLogisticsProduct(Object tag,
                                           String Cookie,
                                           AppGsonCallback<CpdmBean> callback) {
        // Reads the getLogisticsProductList path with no parameters into CpdmBean.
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
        // No parameters; reads the goods class tree into GoodBean.
        GetBuilder builder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getGoodsClassTreeList");
        builder.build()
                .execute(callback);
    }
}
