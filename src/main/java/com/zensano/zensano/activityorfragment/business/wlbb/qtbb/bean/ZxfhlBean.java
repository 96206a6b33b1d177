/*
 * Holds a list of per-branch rows with order counts, weights, consigner and truck counts, freight,
 * truck fee costs and profit, many of them with month and day variants. The outer class only keeps
 * and returns the list. Rows come from a twenty-four-argument constructor and can then be changed
 * field by field through setters. No method derives one figure from another, so profit and every
 * month and day value are exactly what the caller supplied.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class ZxfhlBean extends BaseBean {

    /**
     * Null until setData runs. getData returns this reference directly rather than a copy, so
     * callers share the rows and can change them.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only the constructor below is declared, so Java provides no no-argument constructor, and
     * each row must be built with all twenty-four values.
     */
    public static class DataBean {

        private String number;
        /**
         * The constructor leaves this field null; setStart_branch_id is the only way it gets a
         * value.
         */
        private String start_branch_id;
        private String branch_name;
        private int order_count;
        private double total_weight;
        /**
         * consigner_count and consigner_count_old are separate ints with no link to
         * consigner_rate, so changing either one through its setter does not update the rate.
         */
        private int consigner_count;
        private int consigner_count_old;
        private int truck_count;
        private double freight_amount;
        /**
         * truck_fee_cost1, truck_fee_cost2 and truck_fee_cost are stored independently. A row
         * given 200.0 and 300.0 for the first two keeps whatever truck_fee_cost was passed, not
         * 500.0.
         */
        private double truck_fee_cost1;
        private double truck_fee_cost2;
        /**
         * The month and day variants are doubles even where the base count is an int, as
         * order_count is. They may carry fractions and should not be cast to int without first
         * deciding how to round.
         */
        private double order_count_month;
        private double order_count_day;
        private double total_weight_month;
        private double total_weight_day;
        /**
         * The only int from the month variants onward. Passing a double here fails to compile
         * without an explicit cast, and the cast truncates, so 2.9 becomes 2.
         */
        private int consigner_rate;
        private double truck_count_month;
        private double truck_fee_cost;
        private double truck_fee_cost_month;
        private double truck_fee_cost_day;
        private double freight_amount_month;
        private double freight_amount_day;
        /**
         * Kept as given, not computed from freight_amount and truck_fee_cost. setFreight_amount
         * leaves profit, profit_month and profit_day untouched.
         */
        private double profit;
        private double profit_month;
        private double profit_day;

        /**
         * Parameter order follows field order except that start_branch_id is skipped. Of the
         * twenty-two numeric parameters, seventeen are doubles, so swapping two of them, such as
         * order_count_month and order_count_day, compiles silently. Int arguments also widen into
         * double slots without error.
         */
        public DataBean(String number, String branch_name, int order_count, double total_weight, int consigner_count, int consigner_count_old, int truck_count, double freight_amount, double truck_fee_cost1, double truck_fee_cost2, double order_count_month, double order_count_day, double total_weight_month, double total_weight_day, int consigner_rate, double truck_count_month, double truck_fee_cost, double truck_fee_cost_month, double truck_fee_cost_day, double freight_amount_month, double freight_amount_day, double profit, double profit_month, double profit_day) {
            this.number = number;
            this.branch_name = branch_name;
            this.order_count = order_count;
            this.total_weight = total_weight;
            this.consigner_count = consigner_count;
            this.consigner_count_old = consigner_count_old;
            this.truck_count = truck_count;
            this.freight_amount = freight_amount;
            this.truck_fee_cost1 = truck_fee_cost1;
            this.truck_fee_cost2 = truck_fee_cost2;
            this.order_count_month = order_count_month;
            this.order_count_day = order_count_day;
            this.total_weight_month = total_weight_month;
            this.total_weight_day = total_weight_day;
            this.consigner_rate = consigner_rate;
            this.truck_count_month = truck_count_month;
            this.truck_fee_cost = truck_fee_cost;
            this.truck_fee_cost_month = truck_fee_cost_month;
            this.truck_fee_cost_day = truck_fee_cost_day;
            this.freight_amount_month = freight_amount_month;
            this.freight_amount_day = freight_amount_day;
            this.profit = profit;
            this.profit_month = profit_month;
            this.profit_day = profit_day;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getStart_branch_id() {
            return start_branch_id;
        }

        public void setStart_branch_id(String start_branch_id) {
            this.start_branch_id = start_branch_id;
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

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public int getConsigner_count() {
            return consigner_count;
        }

        public void setConsigner_count(int consigner_count) {
            this.consigner_count = consigner_count;
        }

        public int getConsigner_count_old() {
            return consigner_count_old;
        }

        public void setConsigner_count_old(int consigner_count_old) {
            this.consigner_count_old = consigner_count_old;
        }

        public int getTruck_count() {
            return truck_count;
        }

        public void setTruck_count(int truck_count) {
            this.truck_count = truck_count;
        }

        public double getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(double freight_amount) {
            this.freight_amount = freight_amount;
        }

        public double getTruck_fee_cost1() {
            return truck_fee_cost1;
        }

        public void setTruck_fee_cost1(double truck_fee_cost1) {
            this.truck_fee_cost1 = truck_fee_cost1;
        }

        public double getTruck_fee_cost2() {
            return truck_fee_cost2;
        }

        public void setTruck_fee_cost2(double truck_fee_cost2) {
            this.truck_fee_cost2 = truck_fee_cost2;
        }

        public double getOrder_count_month() {
            return order_count_month;
        }

        /**
         * Takes a double, so a caller holding an int count can pass it without a cast.
         * getOrder_count_month returns a double, though, and needs a cast to become an int again.
         */
        public void setOrder_count_month(double order_count_month) {
            this.order_count_month = order_count_month;
        }

        public double getOrder_count_day() {
            return order_count_day;
        }

        public void setOrder_count_day(double order_count_day) {
            this.order_count_day = order_count_day;
        }

        public double getTotal_weight_month() {
            return total_weight_month;
        }

        public void setTotal_weight_month(double total_weight_month) {
            this.total_weight_month = total_weight_month;
        }

        public double getTotal_weight_day() {
            return total_weight_day;
        }

        public void setTotal_weight_day(double total_weight_day) {
            this.total_weight_day = total_weight_day;
        }

        public int getConsigner_rate() {
            return consigner_rate;
        }

        public void setConsigner_rate(int consigner_rate) {
            this.consigner_rate = consigner_rate;
        }

        public double getTruck_count_month() {
            return truck_count_month;
        }

        public void setTruck_count_month(double truck_count_month) {
            this.truck_count_month = truck_count_month;
        }

        public double getTruck_fee_cost() {
            return truck_fee_cost;
        }

        public void setTruck_fee_cost(double truck_fee_cost) {
            this.truck_fee_cost = truck_fee_cost;
        }

        public double getTruck_fee_cost_month() {
            return truck_fee_cost_month;
        }

        public void setTruck_fee_cost_month(double truck_fee_cost_month) {
            this.truck_fee_cost_month = truck_fee_cost_month;
        }

        public double getTruck_fee_cost_day() {
            return truck_fee_cost_day;
        }

        public void setTruck_fee_cost_day(double truck_fee_cost_day) {
            this.truck_fee_cost_day = truck_fee_cost_day;
        }

        public double getFreight_amount_month() {
            return freight_amount_month;
        }

        public void setFreight_amount_month(double freight_amount_month) {
            this.freight_amount_month = freight_amount_month;
        }

        public double getFreight_amount_day() {
            return freight_amount_day;
        }

        public void setFreight_amount_day(double freight_amount_day) {
            this.freight_amount_day = freight_amount_day;
        }

        public double getProfit() {
            return profit;
        }

        /**
         * No rounding or range check is applied, so negative values and NaN are stored as passed.
         */
        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getProfit_month() {
            return profit_month;
        }

        public void setProfit_month(double profit_month) {
            this.profit_month = profit_month;
        }

        public double getProfit_day() {
            return profit_day;
        }

        public void setProfit_day(double profit_day) {
            this.profit_day = profit_day;
        }
    }
}
