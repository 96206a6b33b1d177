/*
 * Holds a list of rows, each with a start branch name, a receiving station name, a total weight
 * and a total freight, a truck count, average, maximum and minimum freight figures, and month and
 * day truck figures. The outer class only stores and returns the list. Each DataBean is built
 * through its eleven-argument constructor and can then be changed with setters. No value is
 * computed or checked here.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class ZxcjzsBean extends BaseBean{

    /**
     * Null until setData is called. getData hands back this same reference, so row edits made
     * through it are shared with every other holder of the list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has only the constructor below, so no row can exist without all eleven values.
     */
    public static class DataBean {

        private String number;
        /**
         * The constructor leaves this field null, and receiving_station as well; only
         * setStart_branch_id and setReceiving_station fill them.
         */
        private String start_branch_id;
        private String start_branch_name;
        private double total_weight;
        private double total_freight;
        private int truck_count;
        /**
         * Stored as passed, not computed from total_freight and truck_count. A row with 900.0
         * freight over 3 trucks keeps whatever average the caller gave, and a later
         * setTotal_freight call leaves it unchanged.
         */
        private double avg_freight;
        private double max_freight;
        private double min_freight;
        /**
         * This field and truck_count_day are doubles while truck_count is an int, so they may hold
         * fractional values and should not be assumed to be whole numbers.
         */
        private double truck_count_month;
        private double truck_count_day;
        private String receiving_station;
        private String receiving_station_name;

        /**
         * Seven of the eight numeric parameters are doubles and only truck_count is an int.
         * Swapping two of the doubles, such as max_freight and min_freight, compiles and stores
         * each in the other's field. An int argument also widens silently into any double slot.
         */
        public DataBean(String number, String start_branch_name, double total_weight, double total_freight, int truck_count, double avg_freight, double max_freight, double min_freight, double truck_count_month, double truck_count_day, String receiving_station_name) {
            this.number = number;
            this.start_branch_name = start_branch_name;
            this.total_weight = total_weight;
            this.total_freight = total_freight;
            this.truck_count = truck_count;
            this.avg_freight = avg_freight;
            this.max_freight = max_freight;
            this.min_freight = min_freight;
            this.truck_count_month = truck_count_month;
            this.truck_count_day = truck_count_day;
            this.receiving_station_name = receiving_station_name;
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

        public String getStart_branch_name() {
            return start_branch_name;
        }

        public void setStart_branch_name(String start_branch_name) {
            this.start_branch_name = start_branch_name;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public double getTotal_freight() {
            return total_freight;
        }

        public void setTotal_freight(double total_freight) {
            this.total_freight = total_freight;
        }

        public int getTruck_count() {
            return truck_count;
        }

        public void setTruck_count(int truck_count) {
            this.truck_count = truck_count;
        }

        public double getAvg_freight() {
            return avg_freight;
        }

        public void setAvg_freight(double avg_freight) {
            this.avg_freight = avg_freight;
        }

        public double getMax_freight() {
            return max_freight;
        }

        public void setMax_freight(double max_freight) {
            this.max_freight = max_freight;
        }

        public double getMin_freight() {
            return min_freight;
        }

        public void setMin_freight(double min_freight) {
            this.min_freight = min_freight;
        }

        public double getTruck_count_month() {
            return truck_count_month;
        }

        public void setTruck_count_month(double truck_count_month) {
            this.truck_count_month = truck_count_month;
        }

        public double getTruck_count_day() {
            return truck_count_day;
        }

        public void setTruck_count_day(double truck_count_day) {
            this.truck_count_day = truck_count_day;
        }

        public String getReceiving_station() {
            return receiving_station;
        }

        public void setReceiving_station(String receiving_station) {
            this.receiving_station = receiving_station;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }
    }
}
