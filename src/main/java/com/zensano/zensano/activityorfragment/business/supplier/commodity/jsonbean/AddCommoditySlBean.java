/*
 * Models a list of product instance records, each held in the nested ProductInstanceJsonBean with
 * every value, numeric ones included, stored as a String. Callers fill the list through
 * setProduct_instance_json and read it back through the getter. The nested class does no parsing
 * or checking, so any conversion to numbers or flags is left to the code that reads it. Only the
 * nested record implements Serializable; the wrapper class does not.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean;

import java.io.Serializable;
import java.util.List;

public class AddCommoditySlBean {


    /**
     * Stays null until the setter is called; the getter then returns that same reference, so
     * changes made through it change this bean's list.
     */
    private List<ProductInstanceJsonBean> product_instance_json;

    public List<ProductInstanceJsonBean> getProduct_instance_json() {
        return product_instance_json;
    }

    public void setProduct_instance_json(List<ProductInstanceJsonBean> product_instance_json) {
        this.product_instance_json = product_instance_json;
    }

    @Override

    public String toString() {
        // String concatenation with a null list prints "product_instance_json=null"; otherwise the
        // list's own toString is used, which calls toString on each element.
        return "AddCommoditySlBean{" +
                "product_instance_json=" + product_instance_json +
                '}';
    }

    /**
     * Being Serializable lets a single record be written with standard Java serialization, for
     * example when passed between Android components; the outer AddCommoditySlBean cannot be
     * passed that way.
     */
    public static class ProductInstanceJsonBean implements Serializable {
        /**
         * product_item_code : (商品条码)
         * product_name : (商品名称)
         * default_stock : (默认库存)
         * is_infinity_stock : (是否无限库存)
         * max_stock : (最大库存)
         * min_stock : (最小库存)
         * lock_stock : (锁定库存)
         * checkJson :
         * sort : (排序)
         * unit : (商品单位)
         * lost_rate : (损耗率)
         */

        private String stock_quantity;

        /**
         * Declared apart from the fields in the header comment and, like stock_quantity and
         * orginal_stock, not covered by that comment or by toString.
         */
        private String product_instId;
        /**
         * The spelling orginal_stock is used as it stands in the field, getter and setter, so any
         * code that maps keys by name must use the same spelling.
         */
        private String orginal_stock;

        public String getOrginal_stock() {
            return orginal_stock;
        }

        public void setOrginal_stock(String orginal_stock) {
            this.orginal_stock = orginal_stock;
        }

        public String getStock_quantity() {
            return stock_quantity;
        }

        public void setStock_quantity(String stock_quantity) {
            this.stock_quantity = stock_quantity;
        }

        public String getProduct_instId() {
            return product_instId;
        }

        public void setProduct_instId(String product_instId) {
            this.product_instId = product_instId;
        }

        /**
         * A price held as text; no format or currency is enforced, and an empty or non-numeric
         * value passes through unchanged.
         */
        private String supplier_price;

        public String getSupplier_price() {
            return supplier_price;
        }

        public void setSupplier_price(String supplier_price) {
            this.supplier_price = supplier_price;
        }

        private String supplier_suggest_price;

        public String getSupplier_suggest_price() {
            return supplier_suggest_price;
        }

        public void setSupplier_suggest_price(String supplier_suggest_price) {
            this.supplier_suggest_price = supplier_suggest_price;
        }

        /**
         * These eleven fields match the keys listed in the header comment, for example
         * default_stock, min_stock and max_stock; no relation between the min, max and lock stock
         * values is checked.
         */
        private String product_item_code;
        private String product_name;
        private String default_stock;
        private String is_infinity_stock;
        private String max_stock;
        private String min_stock;
        private String lock_stock;
        /**
         * Kept as an opaque String; nothing here reads or validates its contents.
         */
        private String checkJson;
        private String sort;
        private String unit;
        private String lost_rate;

        public String getProduct_item_code() {
            return product_item_code;
        }

        public void setProduct_item_code(String product_item_code) {
            this.product_item_code = product_item_code;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getDefault_stock() {
            return default_stock;
        }

        public void setDefault_stock(String default_stock) {
            this.default_stock = default_stock;
        }

        public String getIs_infinity_stock() {
            return is_infinity_stock;
        }

        public void setIs_infinity_stock(String is_infinity_stock) {
            this.is_infinity_stock = is_infinity_stock;
        }

        public String getMax_stock() {
            return max_stock;
        }

        public void setMax_stock(String max_stock) {
            this.max_stock = max_stock;
        }

        public String getMin_stock() {
            return min_stock;
        }

        public void setMin_stock(String min_stock) {
            this.min_stock = min_stock;
        }

        public String getLock_stock() {
            return lock_stock;
        }

        public void setLock_stock(String lock_stock) {
            this.lock_stock = lock_stock;
        }

        public String getCheckJson() {
            return checkJson;
        }

        public void setCheckJson(String checkJson) {
            this.checkJson = checkJson;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getLost_rate() {
            return lost_rate;
        }

        public void setLost_rate(String lost_rate) {
            this.lost_rate = lost_rate;
        }


        @Override
        public String toString() {
            // Prints only the eleven fields from the header comment; stock_quantity,
            // product_instId, orginal_stock, supplier_price and supplier_suggest_price do not
            // appear in the output.
            return "ProductInstanceJsonBean{" +
                    "product_item_code='" + product_item_code + '\'' +
                    ", product_name='" + product_name + '\'' +
                    ", default_stock='" + default_stock + '\'' +
                    ", is_infinity_stock='" + is_infinity_stock + '\'' +
                    ", max_stock='" + max_stock + '\'' +
                    ", min_stock='" + min_stock + '\'' +
                    ", lock_stock='" + lock_stock + '\'' +
                    ", checkJson='" + checkJson + '\'' +
                    ", sort='" + sort + '\'' +
                    ", unit='" + unit + '\'' +
                    ", lost_rate='" + lost_rate + '\'' +
                    '}';
        }
    }
}
