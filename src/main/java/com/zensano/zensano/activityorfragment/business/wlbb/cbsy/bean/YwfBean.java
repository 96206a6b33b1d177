/*
 * Holds one 业务费 response: the BaseBean status and a list of per-consigner rows with an order count
 * and three business fee amounts. A row's values come only from its constructor.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 业务费 rows of AppNet.getListBusinessCommissionOrder (app/costearningsreport/listBusinessCommissionOrder).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class YwfBean extends BaseBean {

    /**
     * Stays null unless a parser fills it; nothing in this class sets it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Text form of the running number, such as "2".
         */
        private String number;
        private String consigner_id;
        private String consigner_name;
        private int order_count;
        /**
         * These double amounts can read back with rounding error, so format them for display.
         */
        private double business_commission;
        private double business_sale_spot;
        private double business_sale_wait;

        /**
         * The last three parameters are all double, and consigner_id and consigner_name are both
         * String. Passing either group in a different order still compiles but shows values in the
         * wrong columns.
         */
        public DataBean(String number, String consigner_id, String consigner_name, int order_count, double business_commission, double business_sale_spot, double business_sale_wait) {
            this.number = number;
            this.consigner_id = consigner_id;
            this.consigner_name = consigner_name;
            this.order_count = order_count;
            this.business_commission = business_commission;
            this.business_sale_spot = business_sale_spot;
            this.business_sale_wait = business_sale_wait;
        }

        public String getNumber() {
            return number;
        }

        public String getConsigner_id() {
            return consigner_id;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public int getOrder_count() {
            return order_count;
        }

        public double getBusiness_commission() {
            return business_commission;
        }

        public double getBusiness_sale_spot() {
            return business_sale_spot;
        }

        public double getBusiness_sale_wait() {
            return business_sale_wait;
        }
    }
}
