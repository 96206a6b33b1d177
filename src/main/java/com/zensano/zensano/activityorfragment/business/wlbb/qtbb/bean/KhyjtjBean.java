/*
 * Holds a report response as a list of rows, each tying a branch and a clearing party to an order
 * count, a packing quantity, a weight, a volume and four money amounts. The row constructor fills
 * twelve of the fifteen fields; the branch id, clearing id and consign type are set only through
 * their setters. Values are stored as given, with no arithmetic, no defaulting beyond Java's and
 * no validation, so totals such as the sum of the money fields are the caller's concern.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 *@Description:客户月结统计
 */

public class KhyjtjBean extends BaseBean {

    /**
     * Starts null; setData keeps the caller's list and getData returns that same reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is the sole constructor, so there is no no-arg form. The arguments run three
         * strings, one int and three doubles, then clearing_account as a String between the volume
         * and moon_clear_amount, then four doubles. A string placed in a double slot fails to
         * compile. Swapping any two of the trailing four doubles still compiles, though: passing
         * basic_freight_amount 300.0 in send_charge's slot and 20.0 in its own stores each under
         * the wrong field.
         */
        public DataBean(String number, String branch_name, String clearing_name, int order_count,
                        double total_packing_quantity, double total_weight, double total_volume, String clearing_account,
                        double moon_clear_amount, double basic_freight_amount, double send_charge, double advance_warehouse_entry_fee) {
            this.number=number;
            this.branch_name=branch_name;
            this.clearing_name=clearing_name;
            this.order_count=order_count;
            this.total_packing_quantity=total_packing_quantity;
            this.total_weight=total_weight;
            this.total_volume=total_volume;
            this.clearing_account=clearing_account;
            this.moon_clear_amount=moon_clear_amount;
            this.basic_freight_amount=basic_freight_amount;
            this.send_charge=send_charge;
            this.advance_warehouse_entry_fee=advance_warehouse_entry_fee;
        }

        /**
         * Not set by the constructor; null until setBranch_id is called.
         */
        private String branch_id;
        private String number;
        private String branch_name;
        /**
         * Like branch_id and consign_type, this is absent from the constructor and stays null
         * until its setter runs.
         */
        private String clearing_id;
        private String clearing_name;
        private int order_count;
        private double total_packing_quantity;
        private double total_weight;
        private double total_volume;
        /**
         * Held as text, unlike the numeric amounts beside it, so no arithmetic is applied to it
         * here.
         */
        private String clearing_account;
        /**
         * Has a getter and setter but no constructor parameter, so rows built through the
         * constructor carry null here.
         */
        private String consign_type;
        private double moon_clear_amount;//运费月结收入
        private double basic_freight_amount;
        private double send_charge;//送货费收入
        /**
         * A row built only through setters holds 0.0 here if this setter is skipped, since an
         * unset double field defaults to zero.
         */
        private double advance_warehouse_entry_fee;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getClearing_name() {
            return clearing_name;
        }

        public void setClearing_name(String clearing_name) {
            this.clearing_name = clearing_name;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public double getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(double total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public String getClearing_id() {
            return clearing_id;
        }

        public void setClearing_id(String clearing_id) {
            this.clearing_id = clearing_id;
        }

        public String getConsign_type() {
            return consign_type;
        }

        public void setConsign_type(String consign_type) {
            this.consign_type = consign_type;
        }

        public String getClearing_account() {
            return clearing_account;
        }

        public void setClearing_account(String clearing_account) {
            this.clearing_account = clearing_account;
        }

        public double getMoon_clear_amount() {
            return moon_clear_amount;
        }

        public void setMoon_clear_amount(double moon_clear_amount) {
            this.moon_clear_amount = moon_clear_amount;
        }

        public double getBasic_freight_amount() {
            return basic_freight_amount;
        }

        public void setBasic_freight_amount(double basic_freight_amount) {
            this.basic_freight_amount = basic_freight_amount;
        }

        public double getSend_charge() {
            return send_charge;
        }

        public void setSend_charge(double send_charge) {
            this.send_charge = send_charge;
        }

        public double getAdvance_warehouse_entry_fee() {
            return advance_warehouse_entry_fee;
        }

        public void setAdvance_warehouse_entry_fee(double advance_warehouse_entry_fee) {
            this.advance_warehouse_entry_fee = advance_warehouse_entry_fee;
        }
    }
}
