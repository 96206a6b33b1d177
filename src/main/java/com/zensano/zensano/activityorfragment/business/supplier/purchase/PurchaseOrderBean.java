/*
 * Carries a Gson-parsed page of purchase orders; each row holds its id and number, creation date,
 * supplier and purchaser accounts, purchaser name, data source, type and state, all as Strings.
 */
package com.zensano.zensano.activityorfragment.business.supplier.purchase;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 采购单 rows of AppNet.getPurchaseOrder (app/order/getPurchaseOrder), 10 a page; state "采购下达" can be
 * accepted (接单) from the list.
 */
public class PurchaseOrderBean extends BaseBean {

    /**
     * Null when the reply has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String no;
        /**
         * Kept as the text the server sends; nothing here parses it into a date.
         */
        private String create_date;
        private String supplier_account;
        private String purchaser_account;
        private String purchaser_name;
        private String data_sources;
        private String type;
        /**
         * A text label rather than a code, so any check on it must match the exact text.
         */
        private String state;

        public String getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getSupplier_account() {
            return supplier_account;
        }

        public String getPurchaser_account() {
            return purchaser_account;
        }

        public String getPurchaser_name() {
            return purchaser_name;
        }

        public String getData_sources() {
            return data_sources;
        }

        public String getType() {
            return type;
        }

        public String getState() {
            return state;
        }
    }
}
