/*
 * Holds a list of product parameter rows that Gson fills from JSON whose keys contain dots, such
 * as "product_params_id.param_name". Each @SerializedName annotation binds one dotted key to a
 * camelCase field, and all four values are kept as Strings. The accessors carry numeric suffixes
 * and do not match the field names, so callers must use them exactly as declared.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CSBean {
    /**
     * Null until set or filled by deserialization; an absent key in the JSON leaves it null.
     */
    private List<ProductParamsJsonBean> product_params_json;

    public List<ProductParamsJsonBean> getProduct_params_json() {
        return product_params_json;
    }

    public void setProduct_params_json(List<ProductParamsJsonBean> product_params_json) {
        this.product_params_json = product_params_json;
    }

    public static class ProductParamsJsonBean {
        /**
         * product_params_id.id :
         * product_params_id.param_name : 工艺
         * product_params_item_id.param_name :
         * product_params_id.sort :
         */

        @SerializedName("product_params_id.id")
        private String productParamsIdId;
        /**
         * Gson treats the whole dotted name as one flat key; it does not look for a nested object
         * named product_params_id.
         */
        @SerializedName("product_params_id.param_name")
        private String productParamsIdParamName;
        @SerializedName("product_params_item_id.param_name")
        private String productParamsItemIdParamName;
        /**
         * Unlike the int sort field in SXBean, this sort value stays a String, so non-numeric text
         * is accepted without error.
         */
        @SerializedName("product_params_id.sort")
        private String productParamsIdSort;

        /**
         * The getter and setter for the sort field come first, ahead of those for the fields
         * declared before it.
         */
        public String get_$Product_params_idSort298() {
            return productParamsIdSort;
        }

        public void set_$Product_params_idSort298(String productParamsIdSort) {
            this.productParamsIdSort = productParamsIdSort;
        }

        public String get_$Product_params_idId291() {
            return productParamsIdId;
        }

        public void set_$Product_params_idId291(String productParamsIdId) {
            this.productParamsIdId = productParamsIdId;
        }

        public String get_$Product_params_idParam_name114() {
            return productParamsIdParamName;
        }

        public void set_$Product_params_idParam_name114(String productParamsIdParamName) {
            this.productParamsIdParamName = productParamsIdParamName;
        }

        public String get_$Product_params_item_idParam_name266() {
            return productParamsItemIdParamName;
        }

        public void set_$Product_params_item_idParam_name266(String productParamsItemIdParamName) {
            this.productParamsItemIdParamName = productParamsItemIdParamName;
        }
    }
}
