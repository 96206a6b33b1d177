/*
 * Holds the full detail of one shipping order inside a response wrapper. The outer class adds a
 * single data payload to whatever BaseBean supplies. The nested DataBean carries the order's
 * parties, stations, charges, dates, shipping marks and image lists as plain properties. Each
 * member is a private field reached only through a matching getter and setter, with no validation,
 * defaults or derived values, so callers read back exactly what was stored. Both the wrapper and
 * the payload implement Serializable, so a whole instance can be written out as one object graph.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes BaseBean's fields only if BaseBean is itself Serializable; otherwise
 * BaseBean's no-arg constructor runs on read and its state is not restored.
 */
public class ShopOrderDetailBean extends BaseBean implements Serializable {

    /**
     * The only state added over BaseBean; it stays null until setData is called, so readers must
     * check it before reaching into the order fields.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean reference itself, so changes made through it are seen by every
     * holder of this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing
     * ShopOrderDetailBean instance. It implements Serializable itself because the outer data field
     * is written along with the wrapper, and a non-serializable payload would make writeObject
     * throw NotSerializableException.
     */
    public static class DataBean  implements Serializable{

        /**
         * Field names use snake_case, and each accessor repeats the name after get or set (bill_no
         * maps to getBill_no and setBill_no), so property-based tools see the same names as the
         * fields; renaming one side without the other splits that pairing.
         */
        private String id;
        private String driver_id;
        private String order_state;
        private String bill_no;
        private String bill_date;
        /**
         * The three totals are primitive long, so they start at 0 and are never null; a missing
         * weight reads back as 0, the same as a real zero, and a fractional value such as 12.5
         * cannot be held.
         */
        private long total_weight;
        private long total_volume;
        private long total_packing_quantity;
        /**
         * Sender and receiver addresses are split into province, city and district, with a
         * parallel consigner_ and consignee_ set for each party, so code that shows a full address
         * must join the three parts itself.
         */
        private String consigner_province;
        private String consigner_city;
        private String consigner_district;
        private String consignee_province;
        private String consignee_city;
        private String consignee_district;
        private String consigner_client_account;
        private String consigner_name;
        private String consigner_unit;
        private String consigner_man;
        private String consigner_address;
        private String consigner_tel;
        private String consignee_client_account;
        private String consignee_name;
        private String consignee_unit;
        private String consignee_man;
        private String consignee_address;
        private String consignee_tel;
        private String consignment_station_name;
        private String receiving_station_name;
        private String goods_name;
        /**
         * Money values such as freight_amount, amount and the arrival-payment fields are kept as
         * String, so no arithmetic happens here; a caller that sums them must parse each value and
         * handle null or non-numeric text first.
         */
        private String freight_amount;
        private String warehouse_entry_coding;
        private String amount;
        private String consignee_arrive_pay_amount;
        private String agent_warehouse_entry_fee;       //到付进仓费
        private String agent_else_fee;                  //到付其他费
        private String debours_amount;
        private String service_type;
        /**
         * Unlike the other amounts, insured_amount is a boxed Double and is null when never set;
         * unboxing it into a double without a null check throws NullPointerException.
         */
        private Double insured_amount;
        private String delivery_mode;
        private String settlement_mode;
        private String remark;

        private String carrier_name;
        private String carrier_contact_man;
        private String carrier_contact_way;

        /**
         * Dates are held as String in whatever format they were set with; nothing here parses or
         * orders them. estimated_arriver_date and estimated_arrive_date are separate fields with
         * separate accessors, so setting one leaves the other unchanged.
         */
        private String estimated_arriver_date;
        private String actual_arrive_date;
        private String estimated_arrive_date;
        private String sign_date;
        private String carrier_address;
        private String sign_man;
        private String collection_on_delivery;
        private String qrcodeURL;

        private String settlement_mode_text;            //付款方式文本表示



        private String shipping_mark_symbol;            //唛头符号
        private String shipping_mark_content;            //唛头内容


        //收货照片
        private List<String> return_receipt_img;
        /**
         * Departure date is stored like the other dates, as unparsed text, and is independent of
         * bill_date and sign_date.
         */
        private String  start_departing_date;

        //图片路径数据
        private List<String> pickup_img;


        /**
         * Returns the list that was set, not a copy, so adding to it changes this bean; it returns
         * null when no list was ever set.
         */
        public List<String> getPickup_img() {
            return pickup_img;
        }

        /**
         * Serializing this bean succeeds only if the list passed in is itself serializable, such
         * as an ArrayList; the declared List type does not guarantee that.
         */
        public void setPickup_img(List<String> pickup_img) {
            this.pickup_img = pickup_img;
        }



        /**
         * Identifiers are Strings, so comparisons must use equals rather than ==, and a null id is
         * accepted without complaint.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(String driver_id) {
            this.driver_id = driver_id;
        }

        /**
         * The order state is kept as raw text; no mapping to a label or check against a known set
         * of states happens here.
         */
        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        /**
         * Cash on delivery is stored as text rather than a boolean, so callers decide how to read
         * its value.
         */
        public String getCollection_on_delivery() {
            return collection_on_delivery;
        }

        public void setCollection_on_delivery(String collection_on_delivery) {
            this.collection_on_delivery = collection_on_delivery;
        }

        /**
         * Like pickup_img, the return receipt image list is shared by reference and is null until
         * set.
         */
        public List<String> getReturn_receipt_img() {
            return return_receipt_img;
        }

        public void setReturn_receipt_img(List<String> return_receipt_img) {
            this.return_receipt_img = return_receipt_img;
        }

        public String getSign_man() {
            return sign_man;
        }

        public void setSign_man(String sign_man) {
            this.sign_man = sign_man;
        }

        public String getWarehouse_entry_coding() {
            return warehouse_entry_coding;
        }

        public void setWarehouse_entry_coding(String warehouse_entry_coding) {
            this.warehouse_entry_coding = warehouse_entry_coding;
        }

        public String getShipping_mark_symbol() {
            return shipping_mark_symbol;
        }

        public void setShipping_mark_symbol(String shipping_mark_symbol) {
            this.shipping_mark_symbol = shipping_mark_symbol;
        }

        public String getShipping_mark_content() {
            return shipping_mark_content;
        }

        public void setShipping_mark_content(String shipping_mark_content) {
            this.shipping_mark_content = shipping_mark_content;
        }

        /**
         * settlement_mode_text and settlement_mode are set independently, so nothing keeps the
         * text in step with the mode value.
         */
        public String getSettlement_mode_text() {
            return settlement_mode_text;
        }

        public void setSettlement_mode_text(String settlement_mode_text) {
            this.settlement_mode_text = settlement_mode_text;
        }

        public String getConsignee_arrive_pay_amount() {
            return consignee_arrive_pay_amount;
        }

        public void setConsignee_arrive_pay_amount(String consignee_arrive_pay_amount) {
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
        }

        /**
         * No setter exists for this field or for agent_else_fee, so from outside DataBean both can
         * only be read; they hold a value only if the field is written directly.
         */
        public String getAgent_warehouse_entry_fee() {
            return agent_warehouse_entry_fee;
        }

        public String getAgent_else_fee() {
            return agent_else_fee;
        }

        public String getDebours_amount() {
            return debours_amount;
        }

        public void setDebours_amount(String debours_amount) {
            this.debours_amount = debours_amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(String freight_amount) {
            this.freight_amount = freight_amount;
        }

        /**
         * The QR code address is a plain String; nothing here checks its form or whether it is
         * present.
         */
        public String getQrcodeURL() {
            return qrcodeURL;
        }

        public void setQrcodeURL(String qrcodeURL) {
            this.qrcodeURL = qrcodeURL;
        }

        /**
         * Actual and estimated arrival are separate fields, so a caller comparing them must parse
         * both strings itself.
         */
        public String getActual_arrive_date() {
            return actual_arrive_date;
        }

        public void setActual_arrive_date(String actual_arrive_date) {
            this.actual_arrive_date = actual_arrive_date;
        }

        public String getEstimated_arrive_date() {
            return estimated_arrive_date;
        }

        public void setEstimated_arrive_date(String estimated_arrive_date) {
            this.estimated_arrive_date = estimated_arrive_date;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getCarrier_address() {
            return carrier_address;
        }

        public void setCarrier_address(String carrier_address) {
            this.carrier_address = carrier_address;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getConsigner_province() {
            return consigner_province;
        }

        public void setConsigner_province(String consigner_province) {
            this.consigner_province = consigner_province;
        }

        public String getConsigner_city() {
            return consigner_city;
        }

        public void setConsigner_city(String consigner_city) {
            this.consigner_city = consigner_city;
        }

        public String getConsigner_district() {
            return consigner_district;
        }

        public void setConsigner_district(String consigner_district) {
            this.consigner_district = consigner_district;
        }

        public String getConsignee_province() {
            return consignee_province;
        }

        public void setConsignee_province(String consignee_province) {
            this.consignee_province = consignee_province;
        }

        public String getConsignee_city() {
            return consignee_city;
        }

        public void setConsignee_city(String consignee_city) {
            this.consignee_city = consignee_city;
        }

        public String getConsignee_district() {
            return consignee_district;
        }

        public void setConsignee_district(String consignee_district) {
            this.consignee_district = consignee_district;
        }

        public String getConsigner_client_account() {
            return consigner_client_account;
        }

        public void setConsigner_client_account(String consigner_client_account) {
            this.consigner_client_account = consigner_client_account;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public void setConsigner_name(String consigner_name) {
            this.consigner_name = consigner_name;
        }

        public String getConsigner_unit() {
            return consigner_unit;
        }

        public void setConsigner_unit(String consigner_unit) {
            this.consigner_unit = consigner_unit;
        }

        public String getConsigner_man() {
            return consigner_man;
        }

        public void setConsigner_man(String consigner_man) {
            this.consigner_man = consigner_man;
        }

        public String getConsigner_address() {
            return consigner_address;
        }

        public void setConsigner_address(String consigner_address) {
            this.consigner_address = consigner_address;
        }

        public String getConsigner_tel() {
            return consigner_tel;
        }

        public void setConsigner_tel(String consigner_tel) {
            this.consigner_tel = consigner_tel;
        }

        public String getConsignee_client_account() {
            return consignee_client_account;
        }

        public void setConsignee_client_account(String consignee_client_account) {
            this.consignee_client_account = consignee_client_account;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_unit() {
            return consignee_unit;
        }

        public void setConsignee_unit(String consignee_unit) {
            this.consignee_unit = consignee_unit;
        }

        public String getConsignee_man() {
            return consignee_man;
        }

        public void setConsignee_man(String consignee_man) {
            this.consignee_man = consignee_man;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getStart_departing_date() {
            return start_departing_date;
        }

        public void setStart_departing_date(String start_departing_date) {
            this.start_departing_date = start_departing_date;
        }

        /**
         * Accessor for the estimated_arriver_date spelling, distinct from
         * getEstimated_arrive_date; the two return different fields.
         */
        public String getEstimated_arriver_date() {
            return estimated_arriver_date;
        }

        public void setEstimated_arriver_date(String estimated_arriver_date) {
            this.estimated_arriver_date = estimated_arriver_date;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }


        /**
         * Returns 0 when the quantity was never set, because the field is a primitive long.
         */
        public long getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(long total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public long getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(long total_weight) {
            this.total_weight = total_weight;
        }

        public long getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(long total_volume) {
            this.total_volume = total_volume;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getCarrier_contact_man() {
            return carrier_contact_man;
        }

        public void setCarrier_contact_man(String carrier_contact_man) {
            this.carrier_contact_man = carrier_contact_man;
        }

        public String getCarrier_contact_way() {
            return carrier_contact_way;
        }

        public void setCarrier_contact_way(String carrier_contact_way) {
            this.carrier_contact_way = carrier_contact_way;
        }

        /**
         * May return null, unlike the long totals, since the field is a boxed Double.
         */
        public Double getInsured_amount() {
            return insured_amount;
        }

        public void setInsured_amount(Double insured_amount) {
            this.insured_amount = insured_amount;
        }

        public String getDelivery_mode() {
            return delivery_mode;
        }

        public void setDelivery_mode(String delivery_mode) {
            this.delivery_mode = delivery_mode;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        /**
         * The raw settlement mode; its readable text lives separately in settlement_mode_text.
         */
        public String getSettlement_mode() {
            return settlement_mode;
        }

        public void setSettlement_mode(String settlement_mode) {
            this.settlement_mode = settlement_mode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
