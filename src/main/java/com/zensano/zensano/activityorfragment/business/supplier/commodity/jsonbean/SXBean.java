/*
 * Holds a list of product attribute rows that Gson fills from JSON. Three dotted keys, such as
 * "product_attribute_id.id", are bound to camelCase fields through @SerializedName, while the two
 * name fields are read under their own names. CommoditySl1Adapter displays the two names for each
 * row. The id and sort accessors carry numeric suffixes and must be called as declared.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SXBean {

    /**
     * Null when the JSON has no product_attribute_json key; Gson otherwise fills it with one bean
     * per array element.
     */
    private List<ProductAttributeJsonBean> product_attribute_json;

    public List<ProductAttributeJsonBean> getProduct_attribute_json() {
        return product_attribute_json;
    }

    public void setProduct_attribute_json(List<ProductAttributeJsonBean> product_attribute_json) {
        this.product_attribute_json = product_attribute_json;
    }

    public static class ProductAttributeJsonBean {
        /**
         * product_attribute_id.id : (规格参数主键)
         * product_attribute_item_id.id : (规格id)
         * product_attribute_id.sort : (规格参数排序)
         * product_attribute_param_name : (规格名称)
         * product_attribute_item_param_name : (规格参数名称)
         */

        @SerializedName("product_attribute_id.id")
        private String productAttributeIdId;
        @SerializedName("product_attribute_item_id.id")
        private String productAttributeItemIdId;
        /**
         * Typed int, so Gson must read a number here; a value that cannot be read as an integer
         * makes the parse fail, and a missing key leaves 0.
         */
        @SerializedName("product_attribute_id.sort")
        private int productAttributeIdSort;
        /**
         * No annotation, so the JSON key must equal the field name exactly, underscores included.
         */
        private String product_attribute_param_name;
        private String product_attribute_item_param_name;

        public String getProduct_attribute_param_name() {
            return product_attribute_param_name;
        }

        public void setProduct_attribute_param_name(String product_attribute_param_name) {
            this.product_attribute_param_name = product_attribute_param_name;
        }

        public String getProduct_attribute_item_param_name() {
            return product_attribute_item_param_name;
        }

        public void setProduct_attribute_item_param_name(String product_attribute_item_param_name) {
            this.product_attribute_item_param_name = product_attribute_item_param_name;
        }

        /**
         * The getter returns the primitive int, so an absent sort value cannot be told apart from
         * a real 0.
         */
        public int get_$Product_attribute_idSort34() {
            return productAttributeIdSort;
        }

        public void set_$Product_attribute_idSort34(int productAttributeIdSort) {
            this.productAttributeIdSort = productAttributeIdSort;
        }

        public String get_$Product_attribute_idId133() {
            return productAttributeIdId;
        }

        public void set_$Product_attribute_idId133(String productAttributeIdId) {
            this.productAttributeIdId = productAttributeIdId;
        }

        public String get_$Product_attribute_item_idId157() {
            return productAttributeItemIdId;
        }

        public void set_$Product_attribute_item_idId157(String productAttributeItemIdId) {
            this.productAttributeItemIdId = productAttributeItemIdId;
        }
    }
}
