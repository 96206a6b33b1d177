/*
 * Carries a list of summary rows, each grouping an order count, packing quantity, weight, volume
 * and charge amounts under a consigner and a branch. Rows come from a single eleven-argument
 * constructor that fills those counting and charge fields; consigner_code, branch_id,
 * freight_amount, basic_freight_amount and last_bill_date stay null until their setters run. The
 * outer bean only stores and returns the list.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class YshzBean extends BaseBean{

    /**
     * Starts null; getData returns the same reference setData stored.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so rows exist without an outer YshzBean; with no no-argument constructor declared,
     * the constructor below is the only way to build one.
     */
    public static class DataBean {
        private String number;
        private Double consigner_moon_clear_amount;
        private Double send_charge;
        private Double transit_charge;
        private Integer total_packing_quantity;
        private Double total_weight;
        private Double total_volume;
        private String consigner_id;
        private String consigner_code;
        private String consigner_name;
        private String branch_id;
        private String branch_name;
        /**
         * Integer, so a missing count stays null; unboxing it to int throws NullPointerException.
         */
        private Integer order_count;
        private Double freight_amount;
        private Double basic_freight_amount;
        private String last_bill_date;

        /**
         * Positional arguments with three Doubles in a row (consigner_moon_clear_amount,
         * send_charge, transit_charge) and two more later (total_weight, total_volume); a swap
         * inside a run compiles and misfiles values, e.g. passing 5.0, 2.0, 1.0 puts 2.0 in
         * send_charge.
         */
        public DataBean(String number,
                        String consigner_name, Integer order_count,
                        Double consigner_moon_clear_amount,Double send_charge,
                        Double transit_charge,
                        Integer total_packing_quantity,
                        Double total_weight,Double total_volume,
                        String branch_name,String consigner_id){
            this.number=number;
            this.consigner_name=consigner_name;
            this.order_count=order_count;

            this.consigner_moon_clear_amount=consigner_moon_clear_amount;
            this.send_charge=send_charge;
            this.transit_charge=transit_charge;
            this.total_packing_quantity=total_packing_quantity;
            this.total_weight=total_weight;
            this.total_volume=total_volume;
            this.branch_name=branch_name;
            this.consigner_id=consigner_id;

        }


        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Last constructor argument; null only if null was passed or set.
         */
        public String getConsigner_id() {
            return consigner_id;
        }

        public void setConsigner_id(String consigner_id) {
            this.consigner_id = consigner_id;
        }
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

        /**
         * Never set by the constructor, which stores branch_name instead.
         */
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

        /**
         * Setter-only, like basic_freight_amount below; rows from the constructor hold null here.
         */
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

        public Double getConsigner_moon_clear_amount() {
            return consigner_moon_clear_amount;
        }

        public void setConsigner_moon_clear_amount(Double consigner_moon_clear_amount) {
            this.consigner_moon_clear_amount = consigner_moon_clear_amount;
        }

        public Double getSend_charge() {
            return send_charge;
        }

        public void setSend_charge(Double send_charge) {
            this.send_charge = send_charge;
        }

        public Double getTransit_charge() {
            return transit_charge;
        }

        public void setTransit_charge(Double transit_charge) {
            this.transit_charge = transit_charge;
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

        /**
         * Setter-only; the constructor never fills it.
         */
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
