/*
 * Holds one 站点支出 response: the BaseBean status and a list of per-branch rows, each with nine cost
 * and payment amounts. The constructor is the only way to set a row, and the getters are the only
 * way to read it.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 站点支出 rows of the 5-argument AppNet.getListBranchCommissionOrder (app/costearningsreport/listBranchCommissionOrder).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class ZdzcBean extends BaseBean {

    /**
     * Nothing in this class writes it, so it is null unless a parser fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Running number as text, e.g. "5".
         */
        private String number;
        private String branch_id;
        private String branch_name;
        /**
         * Every field from here on is double, so adding them can show floating-point rounding,
         * such as 0.1 + 0.2 giving 0.30000000000000004.
         */
        private double total_agent_payable_amount;
        private double total_agent_spot_pay_amount;
        private double unloading_total_collection_amount;
        private double total_agent_unloading_station_payment;
        private double total_warehouse_cost;
        private double total_transit_cost;
        private double total_send_cost;
        private double total_landing_cost;
        private double agent_else_cost;

        /**
         * After the two String ids come nine double parameters in one run, so a caller can swap
         * any two without a compile error. The arguments have to follow the field order to land
         * under the right headings. branch_id and branch_name are both String and can be swapped
         * the same way.
         */
        public DataBean(String number, String branch_id, String branch_name, double total_agent_payable_amount, double total_agent_spot_pay_amount, double unloading_total_collection_amount, double total_agent_unloading_station_payment, double total_warehouse_cost, double total_transit_cost, double total_send_cost, double total_landing_cost, double agent_else_cost) {
            this.number = number;
            this.branch_id = branch_id;
            this.branch_name = branch_name;
            this.total_agent_payable_amount = total_agent_payable_amount;
            this.total_agent_spot_pay_amount = total_agent_spot_pay_amount;
            this.unloading_total_collection_amount = unloading_total_collection_amount;
            this.total_agent_unloading_station_payment = total_agent_unloading_station_payment;
            this.total_warehouse_cost = total_warehouse_cost;
            this.total_transit_cost = total_transit_cost;
            this.total_send_cost = total_send_cost;
            this.total_landing_cost = total_landing_cost;
            this.agent_else_cost = agent_else_cost;
        }

        public String getNumber() {
            return number;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public double getTotal_agent_payable_amount() {
            return total_agent_payable_amount;
        }

        public double getTotal_agent_spot_pay_amount() {
            return total_agent_spot_pay_amount;
        }

        public double getUnloading_total_collection_amount() {
            return unloading_total_collection_amount;
        }

        public double getTotal_agent_unloading_station_payment() {
            return total_agent_unloading_station_payment;
        }

        public double getTotal_warehouse_cost() {
            return total_warehouse_cost;
        }

        public double getTotal_transit_cost() {
            return total_transit_cost;
        }

        public double getTotal_send_cost() {
            return total_send_cost;
        }

        public double getTotal_landing_cost() {
            return total_landing_cost;
        }

        public double getAgent_else_cost() {
            return agent_else_cost;
        }
    }
}
