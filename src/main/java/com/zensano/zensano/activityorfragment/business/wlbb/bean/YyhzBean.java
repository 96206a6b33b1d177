/*
 * Holds one 营业汇总 response: the BaseBean status plus a list of rows, each with a date, a branch,
 * and freight, order, packing, weight and volume totals. Rows have no setters, so every value is
 * fixed when the row is built.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 营业汇总 rows of AppNet.getListEveryDayOrder (app/orderreport/listEveryDayOrder or listEveryMonthOrder).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class YyhzBean extends BaseBean {

    /**
     * Nothing in this class assigns it, so it stays null unless a parser fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Text, not a number, so a running number such as 1 is stored as "1".
         */
        private String number;
        private String bill_date;
        private String branch_name;
        /**
         * Money totals are double and can show binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004, unless formatted for display.
         */
        private double freight_amount;
        private double basic_freight_amount;
        private int order_count;
        private int total_packing_quantity;
        private double total_weight;
        private double total_volume;
        private String branch_id;

        /**
         * Arguments must follow the field order. freight_amount and basic_freight_amount are both
         * double, and order_count and total_packing_quantity are both int, so swapping either pair
         * compiles and silently shows the wrong column.
         */
        public DataBean(String number, String bill_date, String branch_name, double freight_amount, double basic_freight_amount, int order_count, int total_packing_quantity, double total_weight, double total_volume, String branch_id) {
            this.number = number;
            this.bill_date = bill_date;
            this.branch_name = branch_name;
            this.freight_amount = freight_amount;
            this.basic_freight_amount = basic_freight_amount;
            this.order_count = order_count;
            this.total_packing_quantity = total_packing_quantity;
            this.total_weight = total_weight;
            this.total_volume = total_volume;
            this.branch_id = branch_id;
        }

        public String getNumber() {
            return number;
        }

        public String getBill_date() {
            return bill_date;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public double getFreight_amount() {
            return freight_amount;
        }

        public double getBasic_freight_amount() {
            return basic_freight_amount;
        }

        public int getOrder_count() {
            return order_count;
        }

        public int getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public double getTotal_volume() {
            return total_volume;
        }

        public String getBranch_id() {
            return branch_id;
        }
    }
}
