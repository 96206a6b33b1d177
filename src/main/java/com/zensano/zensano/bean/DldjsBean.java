/*
 * Holds a list of records, each a DataBean of plain fields with getter and setter pairs that read
 * and write them without checks or conversion. The list lives on a subclass of BaseBean, so one
 * object carries these records in data next to whatever BaseBean itself holds. Values that are
 * never set stay at Java defaults: null for the strings and the list, 0 for the numbers.
 */
package com.zensano.zensano.bean;

import java.util.List;

public class DldjsBean extends BaseBean{

    /**
     * Null until setData is called. getData returns this stored list itself, so changes made
     * through it reach this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be created without an outer DldjsBean instance.
     */
    public static class DataBean {

        /**
         * Identifiers, names, dates and states are all kept as strings; nothing here parses them
         * or checks their format.
         */
        private String no;
        /**
         * Stored as a string, not a boolean, so any test on it has to be a string comparison done
         * by the caller.
         */
        private String is_charging_create;
        /**
         * Volumes and weights are doubles and packing quantities are ints. An absent value reads
         * back as 0, which cannot be told apart from a real zero.
         */
        private double total_volume;
        /**
         * bill_date and create_date are separate strings, and no order between them is enforced.
         */
        private String bill_date;
        private String remark;
        private double charged_volume;
        private int charged_packing_quantity;
        private double total_weight;
        private double charged_weight;
        private String contact_man;
        private String receiving_station_name;
        private String start_branch_name;
        /**
         * state and state_text, truck_state and truck_state_text, and bill_state and
         * bill_state_text are separate fields with no link between them, so setting one leaves its
         * partner unchanged.
         */
        private String state;
        private String id;
        private String create_date;
        private String truck_state_text;
        private int total_packing_quantity;
        private String truck_state;
        private String agent_carrier_account;
        private String contact_way;
        private String consol_bill_no;
        private String bill_state;
        private String agent_carrier_name;
        private String bill_state_text;
        private String end_branch_name;
        private String state_text;

        /**
         * Accessor names follow the field names exactly, underscores included, so renaming a field
         * here means renaming its getter and setter with it.
         */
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

        /**
         * Returns the stored double without rounding; a record that never received a value gives
         * 0.0.
         */
        public double getTotal_volume() {
            return total_volume;
        }

        /**
         * Accepts any double as given, including negative, NaN or infinite values.
         */
        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getCharged_volume() {
            return charged_volume;
        }

        public void setCharged_volume(double charged_volume) {
            this.charged_volume = charged_volume;
        }

        /**
         * charged_packing_quantity and total_packing_quantity are independent ints, and nothing
         * keeps the charged count within the total.
         */
        public int getCharged_packing_quantity() {
            return charged_packing_quantity;
        }

        public void setCharged_packing_quantity(int charged_packing_quantity) {
            this.charged_packing_quantity = charged_packing_quantity;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public double getCharged_weight() {
            return charged_weight;
        }

        public void setCharged_weight(double charged_weight) {
            this.charged_weight = charged_weight;
        }

        public String getContact_man() {
            return contact_man;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getStart_branch_name() {
            return start_branch_name;
        }

        public void setStart_branch_name(String start_branch_name) {
            this.start_branch_name = start_branch_name;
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

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getTruck_state_text() {
            return truck_state_text;
        }

        public void setTruck_state_text(String truck_state_text) {
            this.truck_state_text = truck_state_text;
        }

        public int getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        /**
         * Accepts any int, negatives included; no range is enforced.
         */
        public void setTotal_packing_quantity(int total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getTruck_state() {
            return truck_state;
        }

        public void setTruck_state(String truck_state) {
            this.truck_state = truck_state;
        }

        public String getAgent_carrier_account() {
            return agent_carrier_account;
        }

        public void setAgent_carrier_account(String agent_carrier_account) {
            this.agent_carrier_account = agent_carrier_account;
        }

        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
        }

        public String getConsol_bill_no() {
            return consol_bill_no;
        }

        public void setConsol_bill_no(String consol_bill_no) {
            this.consol_bill_no = consol_bill_no;
        }

        public String getBill_state() {
            return bill_state;
        }

        public void setBill_state(String bill_state) {
            this.bill_state = bill_state;
        }

        public String getAgent_carrier_name() {
            return agent_carrier_name;
        }

        public void setAgent_carrier_name(String agent_carrier_name) {
            this.agent_carrier_name = agent_carrier_name;
        }

        public String getBill_state_text() {
            return bill_state_text;
        }

        public void setBill_state_text(String bill_state_text) {
            this.bill_state_text = bill_state_text;
        }

        public String getEnd_branch_name() {
            return end_branch_name;
        }

        public void setEnd_branch_name(String end_branch_name) {
            this.end_branch_name = end_branch_name;
        }

        public String getState_text() {
            return state_text;
        }

        /**
         * Like the other setters, it accepts null and simply overwrites the previous text.
         */
        public void setState_text(String state_text) {
            this.state_text = state_text;
        }
    }
}
