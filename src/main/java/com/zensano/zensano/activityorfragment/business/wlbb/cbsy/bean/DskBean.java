/*
 * Holds one 代收款 response: the inherited BaseBean status and a list of per-consigner rows with an
 * amount, an order count and two state strings. The only way to set a row's values is the
 * constructor.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 代收款 rows of AppNet.getListCollectionOnDelivery (app/costearningsreport/listCollectionOnDelivery).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class DskBean extends BaseBean {

    /**
     * Nothing in this class assigns data, so it is null unless filled by a parser.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        private String consigner_id;
        private String consigner_name;
        /**
         * A double, so sums of these amounts may need rounding before display.
         */
        private double collection_on_delivery;
        private int order_count;
        private String collection_state;
        private String un_collection_state;

        /**
         * collection_state and un_collection_state are neighbouring String parameters, as are
         * consigner_id and consigner_name. Passing either pair in the wrong order compiles and
         * fills the wrong columns.
         */
        public DataBean(String number, String consigner_id, String consigner_name, double collection_on_delivery, int order_count, String collection_state, String un_collection_state) {
            this.number = number;
            this.consigner_id = consigner_id;
            this.consigner_name = consigner_name;
            this.collection_on_delivery = collection_on_delivery;
            this.order_count = order_count;
            this.collection_state = collection_state;
            this.un_collection_state = un_collection_state;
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

        public double getCollection_on_delivery() {
            return collection_on_delivery;
        }

        public int getOrder_count() {
            return order_count;
        }

        public String getCollection_state() {
            return collection_state;
        }

        public String getUn_collection_state() {
            return un_collection_state;
        }
    }
}
