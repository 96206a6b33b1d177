/*
 * Wraps one object with a single string field, read through getData().getOrder_agreement().
 */
package com.zensano.zensano.bean;

/**
 * 下单协议 (app/order/getOrderAgreement)
 */
public class OrderAgreementBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // HTML
        private String order_agreement;

        /**
         * Returns null when the field was never set, and getData() is also null until set, so
         * check both before display.
         */
        public String getOrder_agreement() {
            return order_agreement;
        }

        public void setOrder_agreement(String order_agreement) {
            this.order_agreement = order_agreement;
        }
    }
}
