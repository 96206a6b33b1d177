/*
 * Carries one report response as a list of row objects, each holding a branch's identifiers, an
 * order count and eleven money and quantity totals as plain doubles. The outer class only wraps
 * the list and inherits whatever BaseBean holds. Rows are built either through the all-arguments
 * constructor or field by field through setters. Nothing here computes, rounds or validates a
 * value, so any sums or formatting happen in the code that fills or reads the rows.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 *@Description:分理处应收汇总
 */

public class FlcyshzBean extends BaseBean {

    /**
     * Starts null and changes only through setData. getData hands back this same list object, so a
     * caller that adds to or clears it changes this bean's rows.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the data list; it is static nested, so rows can be created without an outer
     * FlcyshzBean instance.
     */
    public static class DataBean {

        /**
         * This is the only constructor, so the row type has no no-arg constructor. Its parameter
         * order differs from the field order: consignee_arrive_pay_amount comes fifth, before
         * consigner_spot_pay_amount, while the fields declare them the other way round. Because
         * eleven double parameters sit side by side, a swapped call still compiles. For example,
         * passing 80.0 then 50.0 meant as spot pay then arrive pay stores 80.0 as the arrive-pay
         * amount and 50.0 as the spot-pay amount.
         */
        public DataBean(String number, String branch_name, int order_count, double total_packing_quantity, double total_weight,
                        double total_volume, double consignee_arrive_pay_amount, double consigner_spot_pay_amount, double consigner_moon_clear_amount,
                        double consignee_moon_clear_amount, double commission, double transit_charge, double send_charge, double mlr) {
            this.number=number;
            this.branch_name=branch_name;
            this.order_count=order_count;
            this.total_packing_quantity=total_packing_quantity;
            this.total_weight=total_weight;
            this.total_volume=total_volume;
            this.consignee_arrive_pay_amount=consignee_arrive_pay_amount;
            this.consigner_spot_pay_amount=consigner_spot_pay_amount;
            this.consigner_moon_clear_amount=consigner_moon_clear_amount;
            this.consignee_moon_clear_amount=consignee_moon_clear_amount;
            this.commission=commission;
            this.transit_charge=transit_charge;
            this.send_charge=send_charge;
            this.mlr=mlr;
        }

        private String number;
        /**
         * The constructor does not take this value, so it stays null until setBranch_id is called.
         */
        private String branch_id;
        private String branch_name;
        /**
         * This is an int, unlike the other counts and totals here, so setOrder_count rejects a
         * fractional value at compile time. An int passed to any of the double parameters widens
         * silently.
         */
        private int order_count;
        private double total_packing_quantity;
        private double total_weight;
        private double total_volume;
        private double consigner_spot_pay_amount;//运费即期收入
        private double consignee_arrive_pay_amount;//运费到付收入
        private double consigner_moon_clear_amount;//运费月结收入
        private double consignee_moon_clear_amount;
        private double commission;//代收货款服务费收入
        private double transit_charge;//转运费收入
        private double send_charge;//送货费收入
        /**
         * The last constructor argument, stored as passed and not computed from the income fields
         * above.
         */
        private double mlr;//毛利润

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

        public double getConsignee_arrive_pay_amount() {
            return consignee_arrive_pay_amount;
        }

        public void setConsignee_arrive_pay_amount(double consignee_arrive_pay_amount) {
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
        }

        public double getConsigner_spot_pay_amount() {
            return consigner_spot_pay_amount;
        }

        public void setConsigner_spot_pay_amount(double consigner_spot_pay_amount) {
            this.consigner_spot_pay_amount = consigner_spot_pay_amount;
        }

        public double getConsigner_moon_clear_amount() {
            return consigner_moon_clear_amount;
        }

        public void setConsigner_moon_clear_amount(double consigner_moon_clear_amount) {
            this.consigner_moon_clear_amount = consigner_moon_clear_amount;
        }

        public double getConsignee_moon_clear_amount() {
            return consignee_moon_clear_amount;
        }

        public void setConsignee_moon_clear_amount(double consignee_moon_clear_amount) {
            this.consignee_moon_clear_amount = consignee_moon_clear_amount;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public double getTransit_charge() {
            return transit_charge;
        }

        public void setTransit_charge(double transit_charge) {
            this.transit_charge = transit_charge;
        }

        public double getSend_charge() {
            return send_charge;
        }

        public void setSend_charge(double send_charge) {
            this.send_charge = send_charge;
        }

        public double getMlr() {
            return mlr;
        }

        public void setMlr(double mlr) {
            this.mlr = mlr;
        }
    }
}
