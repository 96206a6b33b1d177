/*
 * Carries a response whose payload is a list of DataBean rows, each summarising a customer's
 * shipping activity at a branch. A row holds order count, freight amounts, packing quantity,
 * weight, volume, last bill date, consignee and consigner ids, and a warn_days count. Rows come
 * from the ten-argument constructor, which fills the listing fields, or from setters.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * description ：【收发客户预警】返回数据格式
 */
public class SfkhyjBean extends BaseBean {


    /**
     * Null until setData runs. getData returns the same list reference it was given.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so no enclosing SfkhyjBean is needed. The explicit ten-argument constructor
     * removes the implicit no-argument one.
     */
    public static class DataBean {

        private String number;

        /**
         * consign_code and consign_name use the consign_ prefix, while their setters take
         * parameters named consigner_code and consigner_name. Both setters write the consign_
         * fields.
         */
        private String consign_code;
        private String consign_name;
        private String branch_id;
        private Integer order_count;
        private Double freight_amount;
        private Double basic_freight_amount;
        /**
         * Boxed types keep a missing value null, and the constructor never sets these three, so
         * they are null unless a setter runs.
         */
        private Integer total_packing_quantity;
        private Double total_weight;
        private Double total_volume;
        private String last_bill_date;
        /**
         * consignee_id and consigner_id are both carried and set from separate constructor
         * arguments. Either one is null if the caller passes null for it.
         */
        private String consignee_id;
        private String consigner_id;

        /**
         * branchName comes before branchId, and consigneeId before consignerId. Each pair is two
         * Strings, so swapping them compiles silently. consign_code, freight_amount,
         * total_packing_quantity, total_weight and total_volume are left null.
         */
        public DataBean(String number, String name, Integer orderCount, Double basic_freight_amount, String last_bill_date, String branchName, String branchId, String consigneeId, String consignerId, int warn_days) {
            this.number = number;
            this.consign_name = name;
            this.branch_id = branchId;
            this.order_count = orderCount;
            this.basic_freight_amount = basic_freight_amount;
            this.last_bill_date = last_bill_date;
            this.branch_name = branchName;
            this.consignee_id = consigneeId;
            this.consigner_id = consignerId;
            this.warn_days = warn_days;
        }

        /**
         * A primitive int, so it reads 0 when never set, while the boxed counts read null. A
         * stored 0 cannot be told apart from an absent value.
         */
        private int warn_days;

        public int getWarn_days() {
            return warn_days;
        }

        public void setWarn_days(int warn_days) {
            this.warn_days = warn_days;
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

        public String getConsignee_id() {
            return consignee_id;
        }

        public void setConsignee_id(String consignee_id) {
            this.consignee_id = consignee_id;
        }

        private String branch_name;

        public String getConsign_code() {
            return consign_code;
        }

        /**
         * The parameter name differs from the field, but the value is stored in consign_code and
         * is what getConsign_code returns.
         */
        public void setConsign_code(String consigner_code) {
            this.consign_code = consigner_code;
        }

        public String getConsign_name() {
            return consign_name;
        }

        public void setConsign_name(String consigner_name) {
            this.consign_name = consigner_name;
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
    }
}
