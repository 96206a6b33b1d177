/*
 * Wraps one service-rating record in data, alongside whatever BaseBean holds. The record mixes
 * types: favorable_rating is a double, icon_number is an int, and total_time and the order counts
 * are Strings. ServiceReportBean declares a DataBean with the same fields but holds a list of them
 * and is not Serializable. Values therefore move between the two nested types only by copying
 * field by field.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;

/**
 * Serializable covers this class's own field and the nested DataBean; BaseBean's part follows
 * BaseBean's own declaration.
 */
public class ServiceRatingBean  extends BaseBean implements Serializable {

    /**
     * Holds one record, not a list as ServiceReportBean does; null until setData is called.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String total_time;
        /**
         * Defaults to 0.0 when unset, and no range is checked on set.
         */
        private double favorable_rating;
        /**
         * The order counts are Strings, so summing or comparing them needs parsing. Nothing checks
         * that the favorable, middle and negative counts add up to total_order_number.
         */
        private String middle_order_number;
        /**
         * icon_number and icon_file are independent, so setting one does not update the other.
         */
        private int icon_number;
        private String negative_order_number;
        private String service_level;
        private String id;
        private String icon_file;
        private String favorable_order_number;
        private String total_order_number;

        public String getTotal_time() {
            return total_time;
        }

        public void setTotal_time(String total_time) {
            this.total_time = total_time;
        }

        public String getMiddle_order_number() {
            return middle_order_number;
        }

        public void setMiddle_order_number(String middle_order_number) {
            this.middle_order_number = middle_order_number;
        }
        public int getIcon_number() {
            return icon_number;
        }

        public void setIcon_number(int icon_number) {
            this.icon_number = icon_number;
        }

        public String getNegative_order_number() {
            return negative_order_number;
        }

        public void setNegative_order_number(String negative_order_number) {
            this.negative_order_number = negative_order_number;
        }

        public String getService_level() {
            return service_level;
        }

        public void setService_level(String service_level) {
            this.service_level = service_level;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon_file() {
            return icon_file;
        }

        public void setIcon_file(String icon_file) {
            this.icon_file = icon_file;
        }

        public double getFavorable_rating() {
            return favorable_rating;
        }

        public void setFavorable_rating(double favorable_rating) {
            this.favorable_rating = favorable_rating;
        }

        public String getFavorable_order_number() {
            return favorable_order_number;
        }

        public void setFavorable_order_number(String favorable_order_number) {
            this.favorable_order_number = favorable_order_number;
        }

        public String getTotal_order_number() {
            return total_order_number;
        }

        public void setTotal_order_number(String total_order_number) {
            this.total_order_number = total_order_number;
        }
    }
}
