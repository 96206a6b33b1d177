/*
 * Holds warning sales-order lines as a List of DataBean: order number, commit date, goods code and
 * name, quantity and state text, all read-only through getters.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 预警订单 rows (sales-order lines) of getEarlyWaringSellerOrder, shown by YjtsFragment ("Order").
 */
public class WarninghintsSellerBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String no;
        private String committed_date;
        private String goods_code;
        private String goods_name;
        /**
         * quantity is a primitive int, so a missing value reads as 0, not null, and cannot be told
         * apart from a real zero.
         */
        private int quantity;
        private String state_text;

        public String getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public String getCommitted_date() {
            return committed_date;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getState_text() {
            return state_text;
        }
    }
}
