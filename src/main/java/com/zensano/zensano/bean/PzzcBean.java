/*
 * Holds a response whose data part is a list of DataBean records, each a flat set of bill, state,
 * branch, driver and load-total values with plain getters and setters and no logic of its own.
 * Values go in through the setters and come back unchanged through the getters; nothing is
 * validated, trimmed or converted on the way. The list and its elements are handed out by
 * reference, so every holder of this bean sees the same objects.
 */
package com.zensano.zensano.bean;

import java.util.List;

public class PzzcBean extends BaseBean {

    /**
     * Null until setData is called, so readers must handle both a null list and an empty one.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a record can be created and passed around without any PzzcBean instance.
     * Field names keep their snake_case form and the accessor names follow them, so renaming a
     * field or accessor changes the property name that any name-based tool sees.
     */
    public static class DataBean {
        private String bill_date;
        private String bill_state;
        private String bill_state_text;
        /**
         * Kept as a double like the other totals below, while total_order_count is an int. Unset
         * numeric fields read as 0 or 0.0, so a zero cannot be told apart from a value that was
         * never set.
         */
        private double charged_packing_quantity;
        private String departure_batch;//发车批次
        private String driver_name;        //司机姓名
        private String end_branch_name;    //目的地/到达站
        private String flight_number;      //车次号/班次号
        /**
         * Stored as a plain String; no parsing or checking of its form happens here.
         */
        private String handleURL;
        private String id;
        /**
         * Held as a String rather than a boolean, so its form depends entirely on what the setter
         * received; null means it was never set.
         */
        private String is_charging_create;//是否生成计费单
        private String no;                //车次号
        private String start_branch_name;
        private String state;
        private String state_text;
        /**
         * The only int field in this record; it defaults to 0 when unset.
         */
        private int total_order_count;
        private double total_packing_quantity;
        private double total_volume;
        private double total_weight;

        public String getHandleURL() {
            return handleURL;
        }
        public void setHandleURL(String handleURL) {
            this.handleURL = handleURL;
        }
        public String getFlight_number() {
            return flight_number;
        }
        public void setFlight_number(String flight_number) {
            this.flight_number = flight_number;
        }
        public String getDeparture_batch() {
            return departure_batch;
        }
        public void setDeparture_batch(String departure_batch) {
            this.departure_batch = departure_batch;
        }
        public String getDriver_name() {
            return driver_name;
        }
        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }
        public String getEnd_branch_name() {
            return end_branch_name;
        }
        public void setEnd_branch_name(String end_branch_name) {
            this.end_branch_name = end_branch_name;
        }
        public double getTotal_packing_quantity() {
            return total_packing_quantity;
        }
        public void setTotal_packing_quantity(double total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }
        public String getNo() {
            return no;
        }
        public void setNo(String no) {
            this.no = no;
        }
        public String getIs_charging_create() {
            return is_charging_create;
        }
        public void setIs_charging_create(String is_charging_create) {
            this.is_charging_create = is_charging_create;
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

        public String getBill_state() {
            return bill_state;
        }

        public void setBill_state(String bill_state) {
            this.bill_state = bill_state;
        }

        public double getCharged_packing_quantity() {
            return charged_packing_quantity;
        }

        public void setCharged_packing_quantity(double charged_packing_quantity) {
            this.charged_packing_quantity = charged_packing_quantity;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public String getBill_state_text() {
            return bill_state_text;
        }

        public void setBill_state_text(String bill_state_text) {
            this.bill_state_text = bill_state_text;
        }

        public String getStart_branch_name() {
            return start_branch_name;
        }

        public void setStart_branch_name(String start_branch_name) {
            this.start_branch_name = start_branch_name;
        }

        public String getState_text() {
            return state_text;
        }

        public void setState_text(String state_text) {
            this.state_text = state_text;
        }

        public int getTotal_order_count() {
            return total_order_count;
        }

        public void setTotal_order_count(int total_order_count) {
            this.total_order_count = total_order_count;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
