/*
 * Wraps one object naming a client by id and name; getData() returns null until data is set, so
 * check it before reading either field.
 */
package com.zensano.zensano.bean;

/**
 * 收件人上一次的承运商 (app/order/getLastBookingOrderCarrier)
 */
public class LastCysBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * client_id and client_name are set independently; nothing here checks that they belong
         * together.
         */
        private String client_id;
        private String client_name;

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }
    }
}
