package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 单网点业绩增长 rows of AppNet.getListSingleBranchPerform (app/performancereport/listSingleBranchPerform).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class DwdyjzzBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        private String name;
        private int year;
        private int month;
        private double freight_amount;

        public DataBean(String number, String name, int year, int month, double freight_amount) {
            this.number = number;
            this.name = name;
            this.year = year;
            this.month = month;
            this.freight_amount = freight_amount;
        }

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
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
    }
}
