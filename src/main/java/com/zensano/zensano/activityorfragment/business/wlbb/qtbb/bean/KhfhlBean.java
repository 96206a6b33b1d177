/*
 * Wraps a list of rows that each pair a consigner's name, code and id with a receiving station and
 * three order counts, for a day, a month and a year. Rows come from the seven-argument constructor
 * or from setters, and nothing here totals, compares or checks the counts.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 *@Description:客户发货量统计
 */

public class KhfhlBean extends BaseBean {

    /**
     * Null until setData runs; the getter returns the stored list itself rather than a copy.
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
         * Takes the counts as year, month, day, the reverse of their declaration order. For
         * example, new DataBean("1", name, code, station, 120, 10, 2) stores 120 as the year count
         * and 2 as the day count. All three are double, so a reordered call compiles without
         * warning.
         */
        public DataBean(String number, String consigner_name, String consigner_code, String
                receiving_station_name, double order_count_year, double order_count_month, double order_count_day) {
            this.number=number;
            this.consigner_name=consigner_name;
            this.consigner_code=consigner_code;
            this.receiving_station_name=receiving_station_name;
            this.order_count_year=order_count_year;
            this.order_count_month=order_count_month;
            this.order_count_day=order_count_day;
        }

        /**
         * Left out of the constructor, as is receiving_station below; both stay null until their
         * setters run.
         */
        private String consigner_id;
        private String number;
        private String consigner_name;
        private String consigner_code;
        private String receiving_station;
        private String receiving_station_name;
        /**
         * Counts are double here, so a value such as 2.5 is accepted, while the other row types
         * keep order_count as an int.
         */
        private double order_count_day;
        private double order_count_month;
        private double order_count_year;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getConsigner_id() {
            return consigner_id;
        }

        public void setConsigner_id(String consigner_id) {
            this.consigner_id = consigner_id;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public void setConsigner_name(String consigner_name) {
            this.consigner_name = consigner_name;
        }

        public String getConsigner_code() {
            return consigner_code;
        }

        public void setConsigner_code(String consigner_code) {
            this.consigner_code = consigner_code;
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

        public double getOrder_count_day() {
            return order_count_day;
        }

        public void setOrder_count_day(double order_count_day) {
            this.order_count_day = order_count_day;
        }

        public double getOrder_count_month() {
            return order_count_month;
        }

        public void setOrder_count_month(double order_count_month) {
            this.order_count_month = order_count_month;
        }

        public double getOrder_count_year() {
            return order_count_year;
        }

        public void setOrder_count_year(double order_count_year) {
            this.order_count_year = order_count_year;
        }
    }
}
