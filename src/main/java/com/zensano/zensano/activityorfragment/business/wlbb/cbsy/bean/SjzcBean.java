/*
 * Holds one 司机支出 response: the BaseBean status and a list of per-driver rows with an order count
 * and a series of payable, paid and collection amounts. Values enter a row only through its
 * constructor and are read back through getters.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 司机支出 rows of AppNet.getListDriverCommissionOrder (app/costearningsreport/listDriverCommissionOrder).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class SjzcBean extends BaseBean {

    /**
     * Nothing here assigns it, so it stays null unless a parser fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The running number as text, e.g. "3".
         */
        private String number;
        private String driver;
        private String driver_name;
        /**
         * The only int count; every field after it is double.
         */
        private int order_count;
        private double payable_amount;
        private double driver_spot_pay_amount;
        private double driver_receipt_pay_amount;
        private double driver_total_collection_amount;
        private double driver_oilcard_pay_amount;
        private double unloading_station_payment;
        /**
         * Sums of these doubles can carry rounding error, such as 0.1 + 0.2 giving
         * 0.30000000000000004, so display code should format them.
         */
        private double paid_amount;
        private double credit_amount;
        private double truck_charge;

        /**
         * After order_count come nine double parameters in a row, so any two can be swapped
         * without a compile error and show under the wrong column. driver and driver_name, both
         * String, carry the same risk. Keep the order of the field list.
         */
        public DataBean(String number, String driver, String driver_name, int order_count, double payable_amount, double driver_spot_pay_amount, double driver_receipt_pay_amount, double driver_total_collection_amount, double driver_oilcard_pay_amount, double unloading_station_payment, double paid_amount, double credit_amount, double truck_charge) {
            this.number = number;
            this.driver = driver;
            this.driver_name = driver_name;
            this.order_count = order_count;
            this.payable_amount = payable_amount;
            this.driver_spot_pay_amount = driver_spot_pay_amount;
            this.driver_receipt_pay_amount = driver_receipt_pay_amount;
            this.driver_total_collection_amount = driver_total_collection_amount;
            this.driver_oilcard_pay_amount = driver_oilcard_pay_amount;
            this.unloading_station_payment = unloading_station_payment;
            this.paid_amount = paid_amount;
            this.credit_amount = credit_amount;
            this.truck_charge = truck_charge;
        }

        public String getNumber() {
            return number;
        }

        public String getDriver() {
            return driver;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public int getOrder_count() {
            return order_count;
        }

        public double getPayable_amount() {
            return payable_amount;
        }

        public double getDriver_spot_pay_amount() {
            return driver_spot_pay_amount;
        }

        public double getDriver_receipt_pay_amount() {
            return driver_receipt_pay_amount;
        }

        public double getDriver_total_collection_amount() {
            return driver_total_collection_amount;
        }

        public double getDriver_oilcard_pay_amount() {
            return driver_oilcard_pay_amount;
        }

        public double getUnloading_station_payment() {
            return unloading_station_payment;
        }

        public double getPaid_amount() {
            return paid_amount;
        }

        public double getCredit_amount() {
            return credit_amount;
        }

        public double getTruck_charge() {
            return truck_charge;
        }
    }
}
