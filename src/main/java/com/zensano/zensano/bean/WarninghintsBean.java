/*
 * Holds warning waybill rows as a List of DataBean. Each row gives the bill number and date, the
 * sending and receiving station names, the consignee, the estimated arrival date and the order
 * state. Both classes offer getters only and no setters, so no method in these classes assigns the
 * values.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 预警运单 rows of getEarlyWaringShopOrder, shown by YjtsFragment ("Waybill").
 */
public class WarninghintsBean extends BaseBean {

    /**
     * Null until populated, so getData may return null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String bill_no;
        private String bill_date;
        private String consignment_station_name;
        private String receiving_station_name;
        private String consignee_name;
        private String estimated_arrive_date;
        /**
         * The order state is raw text; this class does not map it to a label.
         */
        private String order_state;

        public String getId() {
            return id;
        }

        public String getBill_no() {
            return bill_no;
        }

        public String getBill_date() {
            return bill_date;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public String getEstimated_arrive_date() {
            return estimated_arrive_date;
        }

        public String getOrder_state() {
            return order_state;
        }
    }
}
