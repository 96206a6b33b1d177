/*
 * Carries the 月份均价变化 rows as year, month and three doubles; DataBean values are fixed at
 * construction because it has no setters.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 月份均价变化 rows of AppNet.getListMonthAveragePrice (app/performancereport/listMonthAveragePrice).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class YfjjbhBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        /**
         * Year and month are plain ints; nothing here checks that month lies in 1..12.
         */
        private int year;
        private int month;
        private double freight_amount;
        private double total_weight;
        /**
         * price is stored as passed in; this class computes nothing from freight_amount or
         * total_weight.
         */
        private double price;

        /**
         * Three doubles follow one another, so freight_amount, total_weight and price can be
         * swapped by mistake without a compile error.
         */
        public DataBean(String number, int year, int month, double freight_amount, double total_weight, double price) {
            this.number = number;
            this.year = year;
            this.month = month;
            this.freight_amount = freight_amount;
            this.total_weight = total_weight;
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public double getFreight_amount() {
            return freight_amount;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public double getPrice() {
            return price;
        }
    }
}
