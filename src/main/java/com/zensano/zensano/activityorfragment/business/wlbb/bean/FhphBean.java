/*
 * Carries a response whose payload is a list of DataBean rows, and each row summarises one
 * consigner's shipments: order count, freight amounts, packing quantity, weight, volume, goods
 * name and the date of the last bill. Rows are filled one of two ways: through the setters, or
 * through the eight-argument constructor. The constructor sets only a subset of fields and leaves
 * the rest null.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * description ：【发货排行】返回数据格式
 */
public class FhphBean extends BaseBean {


    /**
     * Null until setData runs. getData returns this same list reference, so a caller that adds or
     * removes rows changes this bean's contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be created without an enclosing FhphBean. Declaring the
     * constructor below removes Java's implicit no-argument constructor, so every new DataBean
     * must pass all eight arguments.
     */
    public static class DataBean {

        /**
         * Kept as a String and written only by the constructor or setNumber. Any numeric ordering
         * on it needs explicit parsing by the reader.
         */
        private String number;

        private String consigner_code;
        private String consigner_name;
        private String branch_id;
        /**
         * Counts and amounts are boxed types, so a missing value stays null rather than 0.
         * Unboxing a null one into int or double throws NullPointerException.
         */
        private Integer order_count;
        private Double freight_amount;
        private Double basic_freight_amount;
        private Integer total_packing_quantity;
        private Double total_weight;
        private Double total_volume;
        private String last_bill_date;
        private String goods_name;
        private String consigner_id;

        /**
         * Argument order differs from field order, and the fifth and sixth arguments are both
         * Strings, so swapping them still compiles. For example, new DataBean("1", "A", 3, 12.5,
         * "Box", "d", "B", "c") gives getGoods_name() "Box" and getLast_bill_date() "d". The
         * fields consigner_code, branch_id, freight_amount, total_packing_quantity, total_weight
         * and total_volume are left null.
         */
        public DataBean(String number,String name,Integer order_count,Double basic_freight_amount,String goods_name,String last_bill_date,String branchName,String consignerId) {
            this.number = number;
            this.consigner_name = name;
            this.order_count = order_count;
            this.basic_freight_amount = basic_freight_amount;
            this.last_bill_date = last_bill_date;
            // The constructor can assign branch_name even though that field is declared further
            // down, because Java field declarations apply to the whole class regardless of
            // position.
            this.branch_name = branchName;
            this.goods_name = goods_name;
            this.consigner_id = consignerId;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getConsigner_id() {
            return consigner_id;
        }

        public void setConsigner_id(String consigner_id) {
            this.consigner_id = consigner_id;
        }

        private String branch_name;

        public String getConsigner_code() {
            return consigner_code;
        }

        public void setConsigner_code(String consigner_code) {
            this.consigner_code = consigner_code;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public void setConsigner_name(String consigner_name) {
            this.consigner_name = consigner_name;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public Integer getOrder_count() {
            return order_count;
        }

        public void setOrder_count(Integer order_count) {
            this.order_count = order_count;
        }

        public Double getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(Double freight_amount) {
            this.freight_amount = freight_amount;
        }

        public Double getBasic_freight_amount() {
            return basic_freight_amount;
        }

        public void setBasic_freight_amount(Double basic_freight_amount) {
            this.basic_freight_amount = basic_freight_amount;
        }

        public Integer getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(Integer total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public Double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(Double total_weight) {
            this.total_weight = total_weight;
        }

        public Double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(Double total_volume) {
            this.total_volume = total_volume;
        }

        public String getLast_bill_date() {
            return last_bill_date;
        }

        public void setLast_bill_date(String last_bill_date) {
            this.last_bill_date = last_bill_date;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
    }
}
