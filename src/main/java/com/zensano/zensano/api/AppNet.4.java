package com.zensano.zensano.api;

import android.text.TextUtils;
import com.zensano.zensano.activityorfragment.business.kd.TdBean;
import com.zensano.zensano.bean.AddServiceBean;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.CarrierBean;
import com.zensano.zensano.bean.Dicbean;
import com.zensano.zensano.bean.HwInfobean;
import com.zensano.zensano.bean.LastCysBean;
import com.zensano.zensano.bean.OrderAgreementBean;
import com.zensano.zensano.bean.PreOrderBean;
import com.zensano.zensano.bean.PreOrderDetailBean;
import com.zensano.zensano.bean.PubAddressBean;
import com.zensano.zensano.bean.PubAddressBeanById;
import com.zensano.zensano.bean.SysMapBean;
import com.zensano.zensano.bean.TransBean;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.builder.GetBuilder;
import com.zensano.zensano.okhttp.builder.PostFormBuilder;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.request.RequestCall;
import com.zensano.zensano.utils.Hutils;

// Static methods that build and send HTTP requests for goods, orders, shipping addresses
// and related lookups.
public class AppNet {



    /**
     * Every request in this class carries the caller's Cookie value as a header. The response is
     * parsed into the callback's bean type.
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
        // The goods class filter is added only when it is non-empty, so an empty or null id lists
        // goods from all classes. goods_name is always sent, even when empty.
        if (!TextUtils.isEmpty(goods_class_id)) {
            builder.addParams("goods_class_id", goods_class_id);
        }
        builder.addParams("goods_name", goods_name);
        builder.build().execute(callback);
    }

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
        // This method posts to createShopOrder and is used for both creating and editing. Only the
        // parameters added below are placed in the form.
        PostFormBuilder builder = OkHttpUtils.post().tag(tag).addHeader("Cookie", Cookie)
                .url("app/order/createShopOrder");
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
        // paper_code is added between the consigner and consignee groups. The order of the calls
        // only affects the order of form fields, not which values are sent.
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
        // The driver and vehicle fields are sent with every order, whether or not a driver was
        // entered.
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
        // cargo_notify, sms_flag, is_have_transit_fee and is_have_send_fee are omitted from the
        // form when empty or null. All other fields are added unconditionally, so an empty value
        // still reaches the server as that key.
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
        builder.addParams("transfer_station_name", transfer_station_name);

        builder.addParams("surveys_user", surveys_user);
        builder.addParams("surveys_date", surveys_date);
        builder.addParams("surveys_result", surveys_result);
        builder.addParams("goods_details", goods_details);
        builder.build().execute(callback);
    }
    public static void  getDic(Object tag, String Cookie, String key, AppGsonCallback<Dicbean> callback){
        GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getDic");
        // The caller's key is sent as dic_key. One endpoint serves every dictionary, and the key
        // picks which one.
        builder.addParams("dic_key", key);
        builder.build().execute(callback);
    }
    public static void  getTransMode(Object tag, String Cookie, AppGsonCallback<TransBean> callback){
        GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getTransMode");

        builder.build().execute(callback);
    }
    public static void  getAllPubAddress(Object tag, String Cookie, String page,String pageSize,String placeType,String search, AppGsonCallback<PubAddressBean> callback){
       GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getAllPubAddress");
        builder.addParams("page", page)
                .addParams("pageSize", pageSize);
        // placeType is sent under the key place_type. Both place_type and search are sent even
        // when empty.
        builder.addParams("place_type",placeType);
        builder.addParams("search",search);
       builder.build().execute(callback);
    }

    public static void  getPubAddressById(Object tag,String id,String Cookie, AppGsonCallback<PubAddressBeanById> callback){
        // The id parameter is added before url; both are set on the same builder before build() is
        // called.
        RequestCall build = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie).addParams("id",id)
                .url("app/member/getPubAddressById").build();
        build.execute(callback);
    }

   public static void setDefaultPubAddress(Object tag,String id,String Cookie,AppGsonCallback<BaseBean> callback){
       PostFormBuilder builder = OkHttpUtils
               .post()
               .tag(tag)
               .addHeader("Cookie", Cookie)
                 .url("app/member/setDefaultPubAddress");
               builder.addParams("id", id);
       builder.build().execute(callback);
   }

    public static void delPubAddress(Object tag,String id,String Cookie,AppGsonCallback<BaseBean> callback){
        PostFormBuilder builder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/delPubAddress");
        builder.addParams("id", id);
        builder.build().execute(callback);
    }

    public static void savePubAddress(Object tag, final PubAddressBeanById.DataBean entity, String Cookie, AppGsonCallback<BaseBean> callback){
        PostFormBuilder builder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/savePubAddress");
        // id comes from the entity like every other field. All address fields pass through
        // Hutils.CS before being added, so the getters' raw values are not posted directly.
        builder.addParams("id", Hutils.CS(entity.getId()))
                ;

        // The province, city and district are each sent as an id and a name pair. Both values of a
        // pair come from the same entity and should be kept in step.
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

    public static void  getBookingOrderById(Object tag,String id,String Cookie, AppGsonCallback<PreOrderDetailBean> callback){
        RequestCall build = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie).addParams("id",id)
                .url("app/order/getBookingOrderById").build();
        build.execute(callback);
    }


    public static void getLastBookingOrderCarrier(Object tag,String Cookie,String consignee_address_book_id,final AppGsonCallback<LastCysBean> callback){
        // Looks up the carrier used on the last booking order for the given consignee address book
        // entry.
        RequestCall build = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie).addParams("consignee_address_book_id",consignee_address_book_id)
                .url("app/order/getLastBookingOrderCarrier").build();

        build.execute(callback);
    }

    public static void  getBookingOrderCarrier(Object tag,String Cookie,String page,String pageSize, String search,AppGsonCallback<CarrierBean> callback){
        GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getBookingOrderCarrier");
        builder.addParams("page", page)
                .addParams("pageSize", pageSize);
        // code, name, contact_man and contact_way are always sent as empty strings. The only
        // caller-supplied filter is search.
        builder.addParams("code", "");
        builder.addParams("name", "");
        builder.addParams("contact_man", "");
        builder.addParams("contact_way", "");
        builder.addParams("search",search);
        builder.build().execute(callback);
    }


    public static void hedgingService(Object tag,String Cookie,AppGsonCallback<AddServiceBean> callback){
        RequestCall build = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/hedgingService").build();
            build.execute(callback);
    }

    public static void listBookingOrder(Object tag, String Cookie, String page, String pageSize, String flag, String startDate, String endDate, String consignee_man,String code,String carrierCode, String role,String typeDC, AppGsonCallback<PreOrderBean> callback) {
        GetBuilder builder ;

        // role must not be null, since equals is called on it directly. typeDC is read only when
        // role is "carrier", and then it must not be null either. Any other role, including a
        // differently cased "Carrier", falls through to the general booking-order list.
        if(role.equals("carrier")){
            // Both "driver" and "bigDriver" use the driver list. This request sends neither code
            // nor carrierCode, so those filters have no effect for drivers.
            if(typeDC.equals("driver") || typeDC.equals("bigDriver")){
                builder = OkHttpUtils
                        .get()
                        .tag(tag)
                        .addHeader("Cookie", Cookie)
                        .url("app/order/listDriverBookingOrder");
                builder.addParams("page",page).addParams("pageSize",pageSize);
                builder.addParams("startDate",startDate);
                builder.addParams("endDate",endDate);
                // The flag argument travels under the name "state" on all three endpoints.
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
                // For the carrier list, the carrierCode argument is sent as driver_nickname, not
                // as carrier_code. The same argument therefore filters by a different field
                // depending on the role.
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
            // Only the general list sends carrierCode as carrier_code, and only this branch sends
            // code.
            builder.addParams("carrier_code",carrierCode);
            builder.addParams("code",code);
            builder.addParams("state",flag);
            builder.addParams("consignee_man",consignee_man);
            builder.build().execute(callback);
        }
    }

    public static void  getOrderAgreement(Object tag, String Cookie, AppGsonCallback<OrderAgreementBean> callback){
        RequestCall build = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getOrderAgreement").build();
            build.execute(callback);
    }

    public static void createBookingOrder(Object tag,final PreOrderBean.DataBean entity,String Cookie, AppGsonCallback<BaseBean> callback){
        PostFormBuilder builder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/createBookingOrder");
                // The request keys mix camelCase (goodsClassId, consignerWay) with snake_case
                // (consigner_name). The phone getters map to the *Way keys, and the *_id getters
                // map to keys without an Id suffix. Keep each key exactly as written.
                builder.addParams("id", Hutils.CS(entity.getId()))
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

        // Volume, weight and packing quantity are the only fields here that are dropped when
        // Hutils.CS gives an empty string for them. Every other field is sent even when empty.
        if(!Hutils.CS(entity.getTotal_volume()).equals("")){
            builder.addParams("volume",Hutils.CS(entity.getTotal_volume()));
        }
      if(!Hutils.CS(entity.getTotal_weight()).equals("")){
          builder.addParams("weight",Hutils.CS(entity.getTotal_weight()));
      }
        if(!Hutils.CS(entity.getTotal_packing_quantity()).equals("")){
            builder.addParams("packingAmount",Hutils.CS(entity.getTotal_packing_quantity()));
        }

               // bookingTime is filled from the booking date and booking_time2 from the booking
               // time. The names do not match the getters, so swapping them would mix up date and
               // time.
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

    public static void  getSysMap(Object tag, String Cookie,String type,String id, AppGsonCallback<SysMapBean> callback){
        GetBuilder builder = OkHttpUtils
                .get()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getSysMap");
                // type and id are both always sent, even when empty.
                builder.addParams("type", type);
                builder.addParams("id", id);
       builder.build().execute(callback);
    }

    public static void  getBookingOrederCommand(Object tag, String Cookie,String command,String id, AppGsonCallback<BaseBean> callback){
        PostFormBuilder builder = OkHttpUtils
                .post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/bookingOrderCommand");
        // The command and the id of the booking order it applies to are posted together as a form.
        // Nothing is checked on the client, so any command string is passed through as given.
        builder.addParams("id",id);
        builder.addParams("command", command);
        builder.build().execute(callback);
    }


}
