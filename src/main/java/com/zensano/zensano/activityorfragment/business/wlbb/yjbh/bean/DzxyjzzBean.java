/*
 * Models a response whose data list holds monthly freight rows. Each row has a number, consignment
 * and receiving station codes and names, a year, a month and a freight amount. DzxyjzzFragment
 * reads these rows and rebuilds each one through the six-argument constructor, putting a running
 * row label into number before it hands the rows to the table.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class DzxyjzzBean extends BaseBean {

    /**
     * May come back null or empty; DzxyjzzFragment checks for both before it reads any rows.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DzxyjzzFragment builds each table Column from the matching field-name string, such as
     * "consignment_station_name". Renaming a field here means that column's name string must
     * change too.
     */
    public static class DataBean {
        private String number;
        private String consignment_station;
        private String receiving_station;
        private String consignment_station_name;
        private String receiving_station_name;
        private int year;
        private int month;
        /**
         * The freight column built on this field has auto-count turned on, so these values are
         * summed in the table's total row.
         */
        private double freight_amount;


        /**
         * Sets only the values the table shows. consignment_station and receiving_station stay
         * null on rows built this way.
         */
        public DataBean(String number, String consignment_station_name, String receiving_station_name, int year, int month, double freight_amount) {
            this.number = number;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
            this.year = year;
            this.month = month;
            this.freight_amount = freight_amount;
        }



        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getConsignment_station() {
            return consignment_station;
        }

        public void setConsignment_station(String consignment_station) {
            this.consignment_station = consignment_station;
        }

        public String getReceiving_station() {
            return receiving_station;
        }

        public void setReceiving_station(String receiving_station) {
            this.receiving_station = receiving_station;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public double getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(double freight_amount) {
            this.freight_amount = freight_amount;
        }
    }
}
