package com.zensano.zensano.api;

import android.text.TextUtils;
import com.zensano.zensano.bean.AccountDetailBean;
import com.zensano.zensano.bean.AccountLogBean;
import com.zensano.zensano.bean.AccountRolesBean;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ClientBean;
import com.zensano.zensano.bean.ClientClassBean;
import com.zensano.zensano.bean.ClientListBean;
import com.zensano.zensano.bean.GoodsClassInfo;
import com.zensano.zensano.bean.MessageInfoBean;
import com.zensano.zensano.bean.MessageTypeByRoleBean;
import com.zensano.zensano.bean.OutReportBean;
import com.zensano.zensano.bean.OutReportDetailBean;
import com.zensano.zensano.bean.PartnerListBean;
import com.zensano.zensano.bean.SecondaryBean;
import com.zensano.zensano.bean.ServiceRatingBean;
import com.zensano.zensano.bean.ServiceReportBean;
import com.zensano.zensano.bean.SortListBean;
import com.zensano.zensano.bean.SubAccountStateBean;
import com.zensano.zensano.bean.UnreadMessageBean;
import com.zensano.zensano.bean.UserInfo;
import com.zensano.zensano.bean.WaybillmessageBean;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.builder.GetBuilder;
import com.zensano.zensano.okhttp.builder.PostFormBuilder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.request.RequestCall;

import java.io.File;
import java.util.List;

/**
 * Static request helpers for the member, order and work endpoints. Each call builds one request to
 * a relative path and passes the caller's Cookie value in the header as given. The tag is attached
 * to the request, and the callback is typed to the bean the response is parsed into.
 */
public class AppNet {

    /**
     * The type parameter is always sent as "0".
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

    public static void modifySubAccount(Object tag, String id, String employee_card_id, String user_nickname, String user_account, String state, String full_name, String gender, String age, String phone, String email, String address, String remark, String Cookie, String talent_type, File head_img, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/modifySubAccount");

        // All twelve text fields plus talent_type are always added, so callers pass the current
        // value of any field they don't mean to change.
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
        // The photo is optional; when head_img is null, only the text fields are sent. The part is
        // named head_img and carries the file's own name.
        if (head_img != null) {
            call.addFile("head_img", head_img.getName(), head_img);
        }
        call.build().execute(callback);
    }

    public static void getSubAccount(Object tag, String id,String Cookie,AppGsonCallback<AccountDetailBean> callback) {
        // The sub-account detail is fetched by id and parsed into AccountDetailBean.
        RequestCall call = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .url("app/member/getSubAccount")
                .build();
        call.execute(callback);
    }

    public static void setSubAccountState(Object tag, String id, String state, String Cookie, AppGsonCallback<SubAccountStateBean> callback) {
        // The state is set for the sub-account with this id, and the reply is parsed into
        // SubAccountStateBean rather than BaseBean.
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .addParams("state",state)
                .url("app/member/setSubAccountState")
                .build();
        call.execute(callback);
    }

    public static void deleteSubAccount(Object tag, String id,String Cookie, AppGsonCallback<BaseBean> callback) {
        // The sub-account to remove is identified only by id.
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .url("app/member/deleteSubAccount")
                .build();
        call.execute(callback);
    }
    /**
     * Only the sub-account id and the new password are sent; this call takes no old password.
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
     * The page size is fixed at 20, so callers choose only the page number.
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
     * Updates one field per call: fieldName names the field and value is its new value. Changing
     * two fields takes two calls.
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

    public static void feedback(Object tag, String Cookie, String feedback_content, List<File> files,
                                AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder=OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/feedback");
        postBuilder.addParams("feedback_content",feedback_content);
        // A null list sends no pictures part. Every file in the list goes under the same field
        // name, pictures.
        if (files != null) {
            postBuilder.files("pictures",files);
        }
        postBuilder.build()
                .execute(callback);
    }

    /**
     * app_area is a constant that is always sent with the account and both passwords.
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
     * This hits sendForgetPwd as a GET, so account and state travel in the query string.
     */
    public static void validateForgetPassword(Object tag,String account,String state, String Cookie, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("account",account)
                .addParams("state",state)
                .addParams("app_area"," delixiarea")
                .url("app/member/sendForgetPwd")
                .build();
        call.execute(callback);
    }

    /**
     * code, state, account and the new password all go in the same form, along with the constant
     * app_area.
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
        // The rating is fetched for one client_id.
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
        // The report is fetched for one client_id.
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
        // Only the session Cookie identifies whose messages are counted.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getUnreadMessageCount");
        getBuilder.build().execute(callback);
    }

    /**
     * 根据角色获取消息类型
     */
    public static void getMessageTypeByRole(Object tag, String Cookie, AppGsonCallback<MessageTypeByRoleBean> callback) {
        // The message types depend only on the session Cookie; no role is passed explicitly.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getMessageTypeByRole");
        getBuilder.build().execute(callback);
    }

    /**
     * 获取订单消息列表
     */
    public static void getMySellerOrderMessageList(Object tag, String Cookie, String message_type_id, String page, String pageSize, AppGsonCallback<WaybillmessageBean> callback) {
        // This queries getMyMessageList and filters it by message_type_id, together with the
        // paging values.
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
        // Marks messages read only within the given message_type_id.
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
        // Unlike the call above, this one has no message type filter. It sends only page and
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
        // One message is fetched by its id.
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
        // The reminder targets a single sale detail line, saleDetailId, and uses the order path
        // rather than the member path.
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
        // All nine filters are always added. The creation date range is bounded by
        // start_create_date and create_date_closed.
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
        // The detail comes from viewWork, keyed by the work order id.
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
        // The client search goes to findClient. Each filter, including the free-text search, is
        // always added.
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
        // This requests getSoleList. page, pageSize, code and goods_name are all passed through
        // from the caller.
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
        // Same paging as getSortList, but filtered by code, product_name and code2, and parsed
        // into the same SortListBean.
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
        // pageSize is fixed at 10 and code is fixed at "201". Only goods_id, page and product_name
        // vary per call.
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

        // files must not be null here, unlike in feedback; pass an empty list to send no images.
        // Each image gets its own part named by its list position, so three files go out as
        // img_file0, img_file1 and img_file2. Reordering the list changes which name each image is
        // sent under.
        for (int i = 0; i < files.size(); i++) {
            postBuilder.addFile("img_file" + i, files.get(i).getName(), files.get(i));
        }
        if (videoFile != null) {
            postBuilder.addFile("video", videoFile.getName(), videoFile);
        }
        postBuilder.build().execute(callback);
    }

    /**
     * 删除工单
     */
    public static void deleteReport(Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        // The work order to remove is identified only by id.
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
        // The client to remove is identified only by id.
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
        // The summary text is saved against the work order id.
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
        // client_class, x and y are left out of the form entirely when they are null or empty.
        // Every other field is always added, whatever its value.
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
        // No filters are sent; the whole client class list comes back in one call.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/listClientClass");
        getBuilder.build().execute(callback);
    }

    /**
     * 获取客户详情
     */
    public static void getClient(Object tag, String Cookie, String id, AppGsonCallback<ClientBean> callback) {
        // This read is sent with post(), so id is added as a form parameter rather than a query
        // parameter.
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
        // The page size is fixed at 20. search and role_code are always added.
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
        GetBuilder getBuilder = OkHttpUtils.get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getGoodsClassList");
        // is_get_route and is_get_goods are always "1". Only page, pageSize and name come from the
        // caller.
        getBuilder.addParams("page", page).addParams("pageSize", pageSize).addParams("name", name)
                .addParams("is_get_route", "1").addParams("is_get_goods", "1");
        getBuilder.build().execute(callback);
    }
}
