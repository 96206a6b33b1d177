/*
 * Holds a list of rows, each with a number, a bill date, branch and creator names, an order count,
 * a freight amount, and a consigner spot-pay total followed by four more spot-pay amounts. The
 * outer class only stores and hands back the list. Each DataBean is filled through its
 * eleven-argument constructor and then changed field by field with setters. Nothing here derives
 * one value from another or checks them against each other.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class Xjzfhzbean extends BaseBean {

    /**
     * Starts as null and stays null until setData runs, so code that reads getData before then
     * must handle null rather than expect an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        // Returns the stored list object itself, so rows added or removed through the result are
        // seen by later getData calls.
        return data;
    }

    public void setData(List<DataBean> data) {
        // Keeps the caller's reference as given, so later changes the caller makes to that list
        // show up here too.
        this.data = data;
    }

    /**
     * Declares only the constructor below, so Java supplies no no-argument constructor, and every
     * row built in code must pass all eleven values in order.
     */
    public static class DataBean {

        private String number;
        /**
         * The constructor never sets this field, so it stays null until setBranch_id is called;
         * create_user is the same.
         */
        private String branch_id;
        private String bill_date;
        private String branch_name;
        private String create_user_name;
        private int order_count;
        private double freight_amount;
        /**
         * Nothing ties this total to the four amounts that follow. A row built with 100.0 here and
         * 30.0, 20.0, 0.0 and 10.0 for the others keeps all five as given, and each setter changes
         * only its own field.
         */
        private double consigner_spot_pay_amount;
        private double consigner_spot_pay_amount_alipay;
        private double consigner_spot_pay_amount_wechat;
        private double consigner_spot_pay_amount_cash;
        private double consigner_spot_pay_amount_bank;
        private String create_user;

        /**
         * Parameters follow field order but skip branch_id and create_user. Six of the seven
         * numeric parameters are doubles, so swapping two of them, such as the wechat and cash
         * amounts, compiles and quietly stores each value in the other's field.
         */
        public DataBean(String number, String bill_date, String branch_name, String create_user_name, int order_count, double freight_amount, double consigner_spot_pay_amount, double consigner_spot_pay_amount_alipay, double consigner_spot_pay_amount_wechat, double consigner_spot_pay_amount_cash, double consigner_spot_pay_amount_bank) {
            this.number = number;
            this.bill_date = bill_date;
            this.branch_name = branch_name;
            this.create_user_name = create_user_name;
            this.order_count = order_count;
            this.freight_amount = freight_amount;
            this.consigner_spot_pay_amount = consigner_spot_pay_amount;
            this.consigner_spot_pay_amount_alipay = consigner_spot_pay_amount_alipay;
            this.consigner_spot_pay_amount_wechat = consigner_spot_pay_amount_wechat;
            this.consigner_spot_pay_amount_cash = consigner_spot_pay_amount_cash;
            this.consigner_spot_pay_amount_bank = consigner_spot_pay_amount_bank;
        }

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

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(String create_user_name) {
            this.create_user_name = create_user_name;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public double getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(double freight_amount) {
            this.freight_amount = freight_amount;
        }

        public double getConsigner_spot_pay_amount() {
            return consigner_spot_pay_amount;
        }

        public void setConsigner_spot_pay_amount(double consigner_spot_pay_amount) {
            this.consigner_spot_pay_amount = consigner_spot_pay_amount;
        }

        public double getConsigner_spot_pay_amount_alipay() {
            return consigner_spot_pay_amount_alipay;
        }

        public void setConsigner_spot_pay_amount_alipay(double consigner_spot_pay_amount_alipay) {
            this.consigner_spot_pay_amount_alipay = consigner_spot_pay_amount_alipay;
        }

        public double getConsigner_spot_pay_amount_wechat() {
            return consigner_spot_pay_amount_wechat;
        }

        public void setConsigner_spot_pay_amount_wechat(double consigner_spot_pay_amount_wechat) {
            this.consigner_spot_pay_amount_wechat = consigner_spot_pay_amount_wechat;
        }

        public double getConsigner_spot_pay_amount_cash() {
            return consigner_spot_pay_amount_cash;
        }

        public void setConsigner_spot_pay_amount_cash(double consigner_spot_pay_amount_cash) {
            this.consigner_spot_pay_amount_cash = consigner_spot_pay_amount_cash;
        }

        public double getConsigner_spot_pay_amount_bank() {
            return consigner_spot_pay_amount_bank;
        }

        /**
         * Like every setter here, it stores the value with no sign or range check, so negatives
         * and NaN pass straight through.
         */
        public void setConsigner_spot_pay_amount_bank(double consigner_spot_pay_amount_bank) {
            this.consigner_spot_pay_amount_bank = consigner_spot_pay_amount_bank;
        }
    }
}
