/*
 * Holds a report response as a list of DataBean rows on top of BaseBean. Each row carries string
 * identifiers and names, a few numeric amounts, and five double fields named with Chinese
 * characters, all read and written through plain getters and setters. The constructor fills only
 * ten of the eighteen fields, so the rest must be set through setters.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class DccftjBean extends BaseBean {

    /**
     * Stays null until setData is called, so code reading getData on a fresh instance must handle
     * null as well as an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The nested name DataBean is also used by DcmlBean, so code that touches both must qualify it
     * as DccftjBean.DataBean.
     */
    public static class DataBean {
        private String number;
        private String id;
        private String start_branch_id;
        private String start_branch_name;
        private String end_branch_id;
        private String end_branch_name;
        private String departure_date;
        private String driver_name;
        private String flight_number;
        private String receiving_station_name_line;
        /**
         * Amounts are doubles, so decimal values are held approximately; for example 0.1 + 0.2
         * yields 0.30000000000000004, and display code needs to round or format them.
         */
        private double payable_amount;
        /**
         * These Chinese-character names are valid Java identifiers. They are not set by the
         * constructor, so a constructed row reports 0.0 for each of them until its setter runs.
         */
        private double 花都;
        private double 吉隆;
        private double total;
        private double fhzf;
        private double 东莞;
        private double 深圳;
        private double 佛山;

        /**
         * Arguments are positional, and several neighbours share a type, so swapping two, such as
         * total and fhzf, still compiles and stores values in the wrong fields. id,
         * start_branch_id and end_branch_id stay null. Declaring this constructor removes the
         * implicit no-argument one, so every row made in code must supply all ten values.
         */
        public DataBean(String number, String start_branch_name, String end_branch_name, String departure_date,
                        String driver_name, String flight_number, String receiving_station_name_line, double payable_amount,
                        double total, double fhzf) {
            this.number = number;
            this.start_branch_name = start_branch_name;
            this.end_branch_name = end_branch_name;
            this.departure_date = departure_date;
            this.driver_name = driver_name;
            this.flight_number = flight_number;
            this.receiving_station_name_line = receiving_station_name_line;
            this.payable_amount = payable_amount;
            this.total = total;
            this.fhzf = fhzf;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Returns null for rows made with the constructor, since it never sets id.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getEnd_branch_id() {
            return end_branch_id;
        }

        public void setEnd_branch_id(String end_branch_id) {
            this.end_branch_id = end_branch_id;
        }

        public String getEnd_branch_name() {
            return end_branch_name;
        }

        public void setEnd_branch_name(String end_branch_name) {
            this.end_branch_name = end_branch_name;
        }

        public String getDeparture_date() {
            return departure_date;
        }

        public void setDeparture_date(String departure_date) {
            this.departure_date = departure_date;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getFlight_number() {
            return flight_number;
        }

        public void setFlight_number(String flight_number) {
            this.flight_number = flight_number;
        }

        public String getReceiving_station_name_line() {
            return receiving_station_name_line;
        }

        public void setReceiving_station_name_line(String receiving_station_name_line) {
            this.receiving_station_name_line = receiving_station_name_line;
        }

        public double getPayable_amount() {
            return payable_amount;
        }

        public void setPayable_amount(double payable_amount) {
            this.payable_amount = payable_amount;
        }

        public double get花都() {
            return 花都;
        }

        public void set花都(double 花都) {
            this.花都 = 花都;
        }

        public double get吉隆() {
            return 吉隆;
        }

        public void set吉隆(double 吉隆) {
            this.吉隆 = 吉隆;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getFhzf() {
            return fhzf;
        }

        public void setFhzf(double fhzf) {
            this.fhzf = fhzf;
        }

        public double get东莞() {
            return 东莞;
        }

        public void set东莞(double 东莞) {
            this.东莞 = 东莞;
        }

        public double get深圳() {
            return 深圳;
        }

        public void set深圳(double 深圳) {
            this.深圳 = 深圳;
        }

        public double get佛山() {
            return 佛山;
        }

        public void set佛山(double 佛山) {
            this.佛山 = 佛山;
        }
    }
}
