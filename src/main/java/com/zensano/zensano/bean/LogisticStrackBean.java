/*
 * Holds a list of waybill summary rows with getters only, so app code reads these values but
 * cannot set them through the class. Rows carry a bill number, a date, station names, party names,
 * a package count and a state text.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 物流跟踪 / 运单列表 rows (getLogistAreaShopOrderList, getBranchShopOrderAndOrderByBillDateList,
 * getFranchiserShopOrderList, getCarrierShopOrderList), shown by YdlbFragment and WlgzFragment.
 */
public class LogisticStrackBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Field for field the same as FreightForwardingBean.DataBean, but a separate class; code that
     * handles both must be written for each.
     */
    public static class DataBean {

        private String id;
        private String bill_no;
        private String bill_date;
        private String consignment_station_name;
        private String receiving_station_name;
        private String consigner_name;
        private String consignee_name;
        /**
         * The only numeric field: absent means 0, while the string fields read as null.
         */
        private int total_packing_quantity;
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

        public String getConsigner_name() {
            return consigner_name;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public int getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public String getOrder_state() {
            return order_state;
        }
    }
}
