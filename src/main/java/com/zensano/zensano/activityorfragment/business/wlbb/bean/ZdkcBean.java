/*
 * Holds a list of stock rows, each giving a branch, a transfer station, an order count, a packing
 * quantity, weight, volume and two freight amounts. DataBean declares no constructor and fills
 * fields only through setters, so every field is null on a fresh row. Unlike the other DataBean
 * types in this package it is an inner class, so building one in code needs an enclosing ZdkcBean,
 * as in outer.new DataBean().
 */
package com.zensano.zensano.activityorfragment.business.wlbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ZdkcBean extends BaseBean{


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
     * Non-static, so each instance is tied to a ZdkcBean; the implicit no-argument constructor
     * leaves every field null.
     */
    public class DataBean implements Serializable{

        private String current_stock_branch_id;
        private String current_stock_branch_name;
        private String transfer_station;
        private String transfer_station_name;
        /**
         * Wrapper types let a missing value stay null; unboxing one to a primitive throws
         * NullPointerException.
         */
        private Integer order_count;
        private Integer packing_quantity;
        private Double weight;
        private Double volume;
        private Double basic_freight_amount;
        private Double freight_amount;

        public String getCurrent_stock_branch_id() {
            return current_stock_branch_id;
        }

        public void setCurrent_stock_branch_id(String current_stock_branch_id) {
            this.current_stock_branch_id = current_stock_branch_id;
        }

        public String getCurrent_stock_branch_name() {
            return current_stock_branch_name;
        }

        public void setCurrent_stock_branch_name(String current_stock_branch_name) {
            this.current_stock_branch_name = current_stock_branch_name;
        }

        /**
         * Stored beside transfer_station_name; nothing here keeps the two in step.
         */
        public String getTransfer_station() {
            return transfer_station;
        }

        public void setTransfer_station(String transfer_station) {
            this.transfer_station = transfer_station;
        }

        public String getTransfer_station_name() {
            return transfer_station_name;
        }

        public void setTransfer_station_name(String transfer_station_name) {
            this.transfer_station_name = transfer_station_name;
        }

        public Integer getOrder_count() {
            return order_count;
        }

        public void setOrder_count(Integer order_count) {
            this.order_count = order_count;
        }

        public Integer getPacking_quantity() {
            return packing_quantity;
        }

        public void setPacking_quantity(Integer packing_quantity) {
            this.packing_quantity = packing_quantity;
        }

        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public Double getVolume() {
            return volume;
        }

        public void setVolume(Double volume) {
            this.volume = volume;
        }

        /**
         * Kept apart from freight_amount; no relation between the two amounts is enforced.
         */
        public Double getBasic_freight_amount() {
            return basic_freight_amount;
        }

        public void setBasic_freight_amount(Double basic_freight_amount) {
            this.basic_freight_amount = basic_freight_amount;
        }

        public Double getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(Double freight_amount) {
            this.freight_amount = freight_amount;
        }
    }
}
