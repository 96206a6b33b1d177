package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 月份网点业绩 rows of AppNet.getListMonthBranchPerform (app/performancereport/listMonthBranchPerform).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class YfwdyjBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        private String name;
        private double freight_amount;

        public DataBean(String number, String name, double freight_amount) {
            this.number = number;
            this.name = name;
            this.freight_amount = freight_amount;
        }

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }

        public double getFreight_amount() {
            return freight_amount;
        }
    }
}
