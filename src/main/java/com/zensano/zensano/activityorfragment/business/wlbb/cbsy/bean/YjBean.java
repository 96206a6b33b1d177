/*
 * Holds one 佣金 response: the BaseBean status and a list of per-consigner rows with an order count
 * and three commission amounts, each row set once by its constructor.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 佣金 rows of AppNet.getListCommissionOrder (app/costearningsreport/listCommissionOrder).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class YjBean extends BaseBean {

    /**
     * Null unless a parser fills it; no code here assigns it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Running number stored as text, e.g. "1".
         */
        private String number;
        private String consigner_id;
        private String consigner_name;
        private int order_count;
        /**
         * Three doubles, so sums shown from them may need formatting to hide rounding such as
         * 0.30000000000000004 for 0.1 + 0.2.
         */
        private double commission;
        private double commission_spot;
        private double commission_wait;

        /**
         * commission, commission_spot and commission_wait are three neighbouring doubles, so a
         * mis-ordered call compiles and puts amounts in the wrong columns.
         */
        public DataBean(String number, String consigner_id, String consigner_name, int order_count, double commission, double commission_spot, double commission_wait) {
            this.number = number;
            this.consigner_id = consigner_id;
            this.consigner_name = consigner_name;
            this.order_count = order_count;
            this.commission = commission;
            this.commission_spot = commission_spot;
            this.commission_wait = commission_wait;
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

        public double getCommission() {
            return commission;
        }

        public double getCommission_spot() {
            return commission_spot;
        }

        public double getCommission_wait() {
            return commission_wait;
        }
    }
}
