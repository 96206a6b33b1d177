/*
 * Wraps a single data object whose details list holds goods lines, each with a line number, goods
 * code, name and quantity. Reaching a line takes two steps, getData() then getDetails(), and
 * either returns null until it is set.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 运单商品明细 (app/order/listShopOrderProducts)
 */
public class DeliveryOrderDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the list replies, data here is one object rather than a list.
     */
    public static class DataBean {

        private List<DetailsBean> details;

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public static class DetailsBean {

            /**
             * line_number and quantity are ints, so an unset value reads as 0 rather than null,
             * and a 0 cannot be told apart from a real zero.
             */
            private int line_number;
            private String goods_code;
            private String goods_name;
            private int quantity;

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
        }
    }
}
