/*
 * Gson model for the goods rows of a waybill: a list of DataBean rows under goods_details.
 */
package com.zensano.zensano.activityorfragment.business.ydlb;

import java.util.List;

/**
 * 货物明细 TdActivity sends with a waybill: Gson turns this into {"goods_details":[…]} and TdActivity
 * keeps only the array, so goods_details must stay the only field.
 */
public class HwflJson {

    private List<DataBean> goods_details;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in the next
     * serialisation.
     */
    public List<DataBean> getGoods_details() {
        return goods_details;
    }

    public void setGoods_details(List<DataBean> goods_details) {
        this.goods_details = goods_details;
    }

    /**
     * One goods row. Every value is a String, so numbers such as weight, price and amount travel
     * as text and are neither checked nor converted here.
     */
    public static class DataBean {

        /**
         * Unset fields stay null. With Gson's default settings a null field is left out of the
         * JSON instead of being sent as null.
         */
        private String line_number;
        private String goods_name;
        private String pack;
        private String packing_quantity;
        private String weight;
        private String volume;
        private String price_type;
        private String price;
        private String amount;
        private String is_free;

        public String getLine_number() {
            return line_number;
        }

        public void setLine_number(String line_number) {
            this.line_number = line_number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPack() {
            return pack;
        }

        public void setPack(String pack) {
            this.pack = pack;
        }

        public String getPacking_quantity() {
            return packing_quantity;
        }

        public void setPacking_quantity(String packing_quantity) {
            this.packing_quantity = packing_quantity;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getIs_free() {
            return is_free;
        }

        public void setIs_free(String is_free) {
            this.is_free = is_free;
        }
    }
}
