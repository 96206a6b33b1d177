/*
 * Carries a Gson-parsed page of product rows: id, name, code, picture, audit state and the name of
 * the product's class, all as Strings read through getters.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity;

import com.google.gson.annotations.SerializedName;
import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 商品 rows of AppNet.loadPro (app/order/loadPro), 10 a page; audit_state "否" means not yet audited.
 */
public class CommodityBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String product_name;
        private String product_code;
        private String product_picture;
        private String audit_state;
        /**
         * Gson matches this whole dotted name as one literal JSON key and does not walk into a
         * nested custom_class_id object, so the reply must use that flat key.
         */
        @SerializedName("custom_class_id.class_name")
        private String _$Custom_class_idClass_name116;

        public String getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_code() {
            return product_code;
        }

        public String getProduct_picture() {
            return product_picture;
        }

        public String getAudit_state() {
            return audit_state;
        }

        public String get_$Custom_class_idClass_name116() {
            return _$Custom_class_idClass_name116;
        }
    }
}
