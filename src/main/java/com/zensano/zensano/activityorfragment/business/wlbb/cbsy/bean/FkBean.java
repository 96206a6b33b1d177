/*
 * Holds one 付款方式 response: the BaseBean status and a list of rows keyed by creating user and
 * branch. Each row carries order, packing, weight and volume totals and a set of freight and
 * payment amounts. Rows expose getters only, so their values are fixed by the constructor, and its
 * long argument list is the one place where column order can go wrong.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 付款方式 rows of AppNet.getListSettlementModeService (app/costearningsreport/listSettlementModeOrder[2]).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class FkBean extends BaseBean {

    /**
     * Unassigned in this class; null until a parser fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as text, so running number 12 is stored as "12".
         */
        private String number;
        private String create_user;
        private String create_user_name;
        private String branch_name;
        /**
         * The two counts are int; every field from total_weight on is double.
         */
        private int order_count;
        private int total_packing_quantity;
        private double total_weight;
        private double total_volume;
        /**
         * These doubles hold binary approximations, so 0.1 + 0.2 reads back as
         * 0.30000000000000004; format them before showing money.
         */
        private double basic_freight_amount;
        private double freight_amount;
        private double consigner_spot_pay_amount;
        private double consignee_arrive_pay_amount;
        private double consigner_moon_clear_amount;
        private double consignee_moon_clear_amount;
        private double consigner_receipt_pay_amount;
        private double price;

        /**
         * Takes sixteen arguments in field order. After the two ints come ten doubles in a row,
         * from total_weight to price, so swapping any two of them compiles without error and puts
         * an amount under the wrong heading. create_user and create_user_name are adjacent Strings
         * with the same risk.
         */
        public DataBean(String number, String create_user, String create_user_name, String branch_name, int order_count, int total_packing_quantity, double total_weight, double total_volume, double basic_freight_amount, double freight_amount, double consigner_spot_pay_amount, double consignee_arrive_pay_amount, double consigner_moon_clear_amount, double consignee_moon_clear_amount, double consigner_receipt_pay_amount, double price) {
            this.number = number;
            this.create_user = create_user;
            this.create_user_name = create_user_name;
            this.branch_name = branch_name;
            this.order_count = order_count;
            this.total_packing_quantity = total_packing_quantity;
            this.total_weight = total_weight;
            this.total_volume = total_volume;
            this.basic_freight_amount = basic_freight_amount;
            this.freight_amount = freight_amount;
            this.consigner_spot_pay_amount = consigner_spot_pay_amount;
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
            this.consigner_moon_clear_amount = consigner_moon_clear_amount;
            this.consignee_moon_clear_amount = consignee_moon_clear_amount;
            this.consigner_receipt_pay_amount = consigner_receipt_pay_amount;
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public String getCreate_user() {
            return create_user;
        }

        public String getCreate_user_name() {
            return create_user_name;
        }

        public String getBranch_name() {
            return branch_name;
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

        public double getBasic_freight_amount() {
            return basic_freight_amount;
        }

        public double getFreight_amount() {
            return freight_amount;
        }

        public double getConsigner_spot_pay_amount() {
            return consigner_spot_pay_amount;
        }

        public double getConsignee_arrive_pay_amount() {
            return consignee_arrive_pay_amount;
        }

        public double getConsigner_moon_clear_amount() {
            return consigner_moon_clear_amount;
        }

        public double getConsignee_moon_clear_amount() {
            return consignee_moon_clear_amount;
        }

        public double getConsigner_receipt_pay_amount() {
            return consigner_receipt_pay_amount;
        }

        public double getPrice() {
            return price;
        }
    }
}
