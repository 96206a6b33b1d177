/*
 * Holds one page of agent-bill rows parsed from a list reply, extending BaseBean. Each row has the
 * bill id, number and date, start and end branches, packing quantity, weight and volume totals,
 * truck and bill state texts, a state value and the handleURL text.
 */
package com.zensano.zensano.activityorfragment.business.dldjs;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 代理单 rows of AppNet.getReportToWarehouseShopTransportAgentList, shown by WdDldjsFragment; handleURL is the
 * text put into the row's QR code.
 */
public class WdDldjsBean extends BaseBean {

    /**
     * Stays null unless the parsed reply fills it, so callers check it before use.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One bill row. Its fields are only read through getters.
     */
    public static class DataBean {

        private String id;
        private String no;
        private String bill_date;
        private String start_branch_name;
        private String end_branch_name;
        /**
         * These are primitives, so they read as 0 rather than null when the reply leaves them
         * unset. A row with no totals therefore shows zeros.
         */
        private int total_packing_quantity;
        private double total_weight;
        private double total_volume;
        private String truck_state_text;
        private String state;
        private String state_text;
        private String handleURL;

        public String getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public String getBill_date() {
            return bill_date;
        }

        public String getStart_branch_name() {
            return start_branch_name;
        }

        public String getEnd_branch_name() {
            return end_branch_name;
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

        public String getTruck_state_text() {
            return truck_state_text;
        }

        public String getState() {
            return state;
        }

        public String getState_text() {
            return state_text;
        }

        public String getHandleURL() {
            return handleURL;
        }
    }
}
