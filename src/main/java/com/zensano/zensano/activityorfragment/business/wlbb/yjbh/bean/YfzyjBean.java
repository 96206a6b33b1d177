package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 月份总业绩 rows of AppNet.getListMonthPerformance (app/performancereport/listMonthPerformance); chain is the
 * 环比 text as the server gives it.
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class YfzyjBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        private int year;
        private int month;
        private double freight_amount;
        private String chain;

        public DataBean(String number, int year, int month, double freight_amount, String chain) {
            this.number = number;
            this.year = year;
            this.month = month;
            this.freight_amount = freight_amount;
            this.chain = chain;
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

        public String getChain() {
            return chain;
        }
    }
}
