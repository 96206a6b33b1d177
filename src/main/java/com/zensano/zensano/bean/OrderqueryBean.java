/*
 * Holds a list of orders, each with an id, a number, a date text, a state text, a consignee name
 * and a list of goods lines. The order level has getters only, while each goods line has setters
 * for every field except id, so lines can be changed after they are read but orders cannot.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 订单查询 (getOwnLogistSellerOrders / getCustomAndFranchiserSellerOrders)
 */
public class OrderqueryBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String no;
        private String order_date;
        private String state_text;
        private String consignee_name;
        /**
         * Null until set, so check it before iterating; an order with no lines can give an empty
         * or a null list.
         */
        private List<SellerOrderDetailsBean> sellerOrderDetails;

        public String getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public String getOrder_date() {
            return order_date;
        }

        public String getState_text() {
            return state_text;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public List<SellerOrderDetailsBean> getSellerOrderDetails() {
            return sellerOrderDetails;
        }

        /**
         * A line's id cannot be changed through the class; its other seven fields can.
         */
        public static class SellerOrderDetailsBean {

            private String id;
            /**
             * line_number and quantity are ints, so missing values read as 0; summing quantity
             * over the lines gives the order's total count, e.g. 3 + 2 = 5.
             */
            private int line_number;
            private String goods_code;
            private String goods_name;
            private int quantity;
            /**
             * Stock state, category and remark are free strings; nothing here limits their values,
             * and each reads as null when unset.
             */
            private String good_item_stock_state;
            private String good_item_category;
            private String detail_remark;

            public String getId() {
                return id;
            }

            public int getLine_number() {
                return line_number;
            }

            public void setLine_number(int line_number) {
                this.line_number = line_number;
            }

            public String getGoods_code() {
                return goods_code;
            }

            public void setGoods_code(String goods_code) {
                this.goods_code = goods_code;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getGood_item_stock_state() {
                return good_item_stock_state;
            }

            public void setGood_item_stock_state(String good_item_stock_state) {
                this.good_item_stock_state = good_item_stock_state;
            }

            public String getGood_item_category() {
                return good_item_category;
            }

            public void setGood_item_category(String good_item_category) {
                this.good_item_category = good_item_category;
            }

            public String getDetail_remark() {
                return detail_remark;
            }

            public void setDetail_remark(String detail_remark) {
                this.detail_remark = detail_remark;
            }
        }
    }
}
