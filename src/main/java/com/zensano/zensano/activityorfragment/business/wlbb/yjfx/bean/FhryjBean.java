/*
 * Holds a list response and its row type: each row carries an area name and code, a code and name,
 * a text running number and six int counters, and after construction it exposes getters only. No
 * setters exist, so a row's values are fixed by the constructor or by whatever fills the private
 * fields directly.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjfx.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 发货人/收货人/网点预警 rows of AppNet.getListConsignerWarn (app/publicreport/listConsignerWarn,
 * listConsigneeWarn or listBranchWarn): waybill counts this year, last 30/15/7/3 days and today.
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class FhryjBean extends BaseBean {

    /**
     * With no setter here, getData returns this same list object, so a caller that changes it
     * changes the bean's list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Nested static class, so rows can be built with new FhryjBean.DataBean(...) without an outer
     * instance.
     */
    public static class DataBean {

        private String number;
        private String area_name;
        private String area_code;
        private String code;
        private String name;
        /**
         * Counters are primitive ints, so a missing count cannot be told apart from zero; both
         * read as 0.
         */
        private int counts;
        private int count30;
        private int count15;
        private int count7;
        private int count3;
        private int count;

        /**
         * Arguments go in field order, and number is text, so the running number is passed as, for
         * example, "1" rather than 1.
         */
        public DataBean(String number, String area_name, String area_code, String code, String name, int counts, int count30, int count15, int count7, int count3, int count) {
            this.number = number;
            this.area_name = area_name;
            this.area_code = area_code;
            this.code = code;
            this.name = name;
            this.counts = counts;
            this.count30 = count30;
            this.count15 = count15;
            this.count7 = count7;
            this.count3 = count3;
            this.count = count;
        }

        public String getNumber() {
            return number;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getCounts() {
            return counts;
        }

        public int getCount30() {
            return count30;
        }

        public int getCount15() {
            return count15;
        }

        public int getCount7() {
            return count7;
        }

        public int getCount3() {
            return count3;
        }

        public int getCount() {
            return count;
        }
    }
}
