/*
 * Models a response whose data list holds freight rows that carry no year or month. Each row has a
 * number, consignment and receiving station codes and names, and a freight amount.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class YfzxyjzzbBean extends BaseBean {

    /**
     * May be null when the response has no rows, so read it with a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The field names are the strings a SmartTable Column uses to read a row, as the sibling
     * fragments do with their beans. Renaming a field therefore changes the name any such column
     * must pass.
     */
    public static class DataBean {
        private String number;
        private String consignment_station;
        private String receiving_station;
        private String consignment_station_name;
        private String receiving_station_name;

        private double freight_amount;


        /**
         * Fills the four display values only; the two station codes stay null unless their setters
         * are called afterwards.
         */
        public DataBean(String number, String consignment_station_name, String receiving_station_name, double freight_amount) {
            this.number = number;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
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

        public double getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(double freight_amount) {
            this.freight_amount = freight_amount;
        }
    }
}
