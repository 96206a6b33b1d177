/*
 * Holds a parsed response whose data field is a list of DataBean records, each filled by Gson from
 * JSON keys that match its field names, with one dotted key bound through @SerializedName. Besides
 * the parsed values, each record carries an isClick flag that callers set and read.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import com.google.gson.annotations.SerializedName;
import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class RwdBean extends BaseBean{

    /**
     * Null when the JSON has no data key, since Gson leaves absent fields at their default; an
     * empty JSON array gives an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the list reference as given; no copy is made.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so Gson can create instances without an enclosing RwdBean.
     */
    public static class DataBean {

        private String bill_no;
        private String create_user_nickname;
        private String task_id;
        private String data_sources;
        private String task_create_date;
        /**
         * Numeric fields stay 0 or 0.0 when their key is absent, so a missing value reads the same
         * as a real zero; strings stay null.
         */
        private int task_packing_quantity;
        private String goods_name;
        private double task_weight;
        private double task_volume;
        private String consigner_name;
        private String consignee_name;
        private String final_branch_name;
        private String settlement_mode;
        private String pay_mode;
        private double freight_amount;
        private double consignee_arrive_pay_amount;
        private double premium_amount;
        private String receiving_station_name;
        private String shop_order_id;

        /**
         * The JSON key contains a dot, which no Java identifier can, so the annotation binds it to
         * this field; the getter and setter keep the field's name.
         */
        @SerializedName("order_id.consignment_station_name")
        private String _$Order_idConsignment_station_name93;
        /**
         * Gson fills this only if the JSON carries an isClick key, otherwise it starts false; in
         * this class only setClick and isClick touch it.
         */
        private boolean isClick;

        /**
         * Returns 0.0 when the key was absent, like the other double getters.
         */
        public double getConsignee_arrive_pay_amount() {
            return consignee_arrive_pay_amount;
        }

        public void setConsignee_arrive_pay_amount(double consignee_arrive_pay_amount) {
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
        }

        public double getPremium_amount() {
            return premium_amount;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public void setPremium_amount(double premium_amount) {
            this.premium_amount = premium_amount;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public double getTask_weight() {
            return task_weight;
        }

        public void setTask_weight(double task_weight) {
            this.task_weight = task_weight;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public void setConsigner_name(String consigner_name) {
            this.consigner_name = consigner_name;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getCreate_user_nickname() {
            return create_user_nickname;
        }

        public void setCreate_user_nickname(String create_user_nickname) {
            this.create_user_nickname = create_user_nickname;
        }

        public String getTask_create_date() {
            return task_create_date;
        }

        public void setTask_create_date(String task_create_date) {
            this.task_create_date = task_create_date;
        }

        public String getData_sources() {
            return data_sources;
        }

        public void setData_sources(String data_sources) {
            this.data_sources = data_sources;
        }

        public String getSettlement_mode() {
            return settlement_mode;
        }

        public void setSettlement_mode(String settlement_mode) {
            this.settlement_mode = settlement_mode;
        }

        public String getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(String pay_mode) {
            this.pay_mode = pay_mode;
        }

        public double getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(double freight_amount) {
            this.freight_amount = freight_amount;
        }

        /**
         * Returns the value read from the dotted key order_id.consignment_station_name, or null if
         * the response lacked it.
         */
        public String get_$Order_idConsignment_station_name93() {
            return _$Order_idConsignment_station_name93;
        }

        public void set_$Order_idConsignment_station_name93(String _$Order_idConsignment_station_name93) {
            this._$Order_idConsignment_station_name93 = _$Order_idConsignment_station_name93;
        }

        public String getFinal_branch_name() {
            return final_branch_name;
        }

        public void setFinal_branch_name(String final_branch_name) {
            this.final_branch_name = final_branch_name;
        }

        public String getShop_order_id() {
            return shop_order_id;
        }

        public void setShop_order_id(String shop_order_id) {
            this.shop_order_id = shop_order_id;
        }

        /**
         * Returns 0 when the key was absent; a fractional JSON number here makes parsing fail,
         * because the field is an int.
         */
        public int getTask_packing_quantity() {
            return task_packing_quantity;
        }

        public void setTask_packing_quantity(int task_packing_quantity) {
            this.task_packing_quantity = task_packing_quantity;
        }

        public double getTask_volume() {
            return task_volume;
        }

        /**
         * Setters change only this in-memory instance; nothing in this class sends the change
         * anywhere.
         */
        public void setTask_volume(double task_volume) {
            this.task_volume = task_volume;
        }
    }


}
