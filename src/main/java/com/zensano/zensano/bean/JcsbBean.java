/*
 * Holds a decoded response whose data part is a list of shipment records, each a flat set of
 * strings plus three numeric totals, on top of whatever BaseBean holds. The record fields are
 * filled by reflection from JSON keys, as the Gson annotation on one field shows. The getters and
 * setters only read and write the same fields and add no checks, defaults or conversion. Both the
 * wrapper and the record type implement Serializable. Java serialization of the wrapper also needs
 * the runtime List to be serializable, and BaseBean's own fields are written only if BaseBean is
 * itself serializable.
 */
package com.zensano.zensano.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JcsbBean extends BaseBean implements Serializable {


    /**
     * Null until set or parsed. An empty JSON array gives an empty list, while a missing key
     * leaves the field null, so callers must handle both cases before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No field has an initializer, so every field starts at the Java default (null or 0) and stays
     * there when its key is missing. No serialVersionUID is declared, so the JVM derives one from
     * the class shape. Adding or removing a field changes it, and records serialized before the
     * change then fail to deserialize with InvalidClassException.
     */
    public static class DataBean implements Serializable{


        /**
         * A dot is legal in a JSON key but not in a Java name, so the annotation maps that literal
         * key to this field. Gson reads and writes fields directly, so the odd getter and setter
         * names below have no effect on the mapping.
         */
        @SerializedName("shop_order_id.id")
        private String shopOrderIdId;
        /**
         * Unannotated fields are matched by their own names under Gson's default naming policy.
         * Renaming any of them changes which key fills it, and the renamed field then stays null.
         */
        private String consignee_client_account;
        /**
         * Dates are kept as raw strings and never parsed, so any format or time zone handling
         * falls to the caller. The same holds for estimated_arrive_date and start_departing_date.
         */
        private String bill_date;
        private String bill_no;
        private String consignee_address;
        private String id;
        private String consignee_man;
        private String consignee_tel;
        private String consignee_name;
        /**
         * Kept separate from order_state further down. Both are plain strings and nothing here
         * keeps them consistent.
         */
        private String order_state_dic;
        /**
         * A primitive int: a missing or null key leaves 0, which cannot be told apart from a real
         * count of zero. A fractional number such as 2.5 makes Gson throw during parsing instead
         * of truncating.
         */
        private int total_packing_quantity;
        private String goods_name;
        private String estimated_arrive_date;
        private String consignment_station_name;
        /**
         * This is a double, so a value like 1.25 parses. total_weight below is an int and would
         * reject 12.5 the same way the packing count does.
         */
        private double total_volume;
        private String consignee_unit;
        private int total_weight;

        private String consigner_address;
        private String consigner_man; //寄货联系人

        private String order_state;
        private String pay_state; //保价费支付结果
        /**
         * The money values here and in debours_amount and consignee_arrive_pay_amount are strings,
         * so callers must parse them and handle null or empty text first.
         */
        private String nead_pay; //保价费
        private String  consigner_unit;
        private String consigner_client_account;
        private String consigner_name;
        private String consigner_tel;
        private String debours_amount; //垫付金额
        private String receiving_station_name;
        private String settlement_mode;  //结算模式
        private String consignee_arrive_pay_amount;  //到付金额

        /**
         * Flag-like values such as is_sign and pay_state are strings, so tests must compare
         * against the exact text received and treat null as its own case.
         */
        private String is_sign;
        /**
         * Stored exactly as given, with no check that the text is a well-formed URL. The same
         * applies to handleURL.
         */
        private String qrcodeURL;
        private String handleURL;
        private String start_departing_date;

        public String getEstimated_arrive_date() {
            return estimated_arrive_date;
        }

        public void setEstimated_arrive_date(String estimated_arrive_date) {
            this.estimated_arrive_date = estimated_arrive_date;
        }

        public String getConsignee_arrive_pay_amount() {
            return consignee_arrive_pay_amount;
        }

        public void setConsignee_arrive_pay_amount(String consignee_arrive_pay_amount) {
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
        }

        public String getDebours_amount() {
            return debours_amount;
        }

        public void setDebours_amount(String debours_amount) {
            this.debours_amount = debours_amount;
        }

        public String getPay_state() {
            return pay_state;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        /**
         * Returns shopOrderIdId. Its name plays no part in JSON mapping, which comes only from the
         * annotation on the field.
         */
        public String get_$Shop_order_idId76() {
            return shopOrderIdId;
        }

        public void set_$Shop_order_idId76(String shopOrderIdId) {
            this.shopOrderIdId = shopOrderIdId;
        }

        public String getNead_pay() {
            return nead_pay;
        }

        public void setNead_pay(String nead_pay) {
            this.nead_pay = nead_pay;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getConsignee_unit() {
            return consignee_unit;
        }

        public void setConsignee_unit(String consignee_unit) {
            this.consignee_unit = consignee_unit;
        }

        public int getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(int total_weight) {
            this.total_weight = total_weight;
        }

        public String getConsigner_client_account() {
            return consigner_client_account;
        }

        public void setConsigner_client_account(String consigner_client_account) {
            this.consigner_client_account = consigner_client_account;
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

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getSettlement_mode() {
            return settlement_mode;
        }

        public void setSettlement_mode(String settlement_mode) {
            this.settlement_mode = settlement_mode;
        }

        public String getConsignee_man() {
            return consignee_man;
        }

        public void setConsignee_man(String consignee_man) {
            this.consignee_man = consignee_man;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConsigner_man() {
            return consigner_man;
        }

        public void setConsigner_man(String consigner_man) {
            this.consigner_man = consigner_man;
        }

        public String getQrcodeURL() {
            return qrcodeURL;
        }

        public void setQrcodeURL(String qrcodeURL) {
            this.qrcodeURL = qrcodeURL;
        }

        public int getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(int total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getConsignee_client_account() {
            return consignee_client_account;
        }

        public void setConsignee_client_account(String consignee_client_account) {
            this.consignee_client_account = consignee_client_account;
        }

        public String getStart_departing_date() {
            return start_departing_date;
        }

        public void setStart_departing_date(String start_departing_date) {
            this.start_departing_date = start_departing_date;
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

        public String getOrder_state_dic() {
            return order_state_dic;
        }

        public void setOrder_state_dic(String order_state_dic) {
            this.order_state_dic = order_state_dic;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getHandleURL() {
            return handleURL;
        }

        public void setHandleURL(String handleURL) {
            this.handleURL = handleURL;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }
    }
}
