/*
 * Holds a two-level catalogue: a list of goods classes, each with an id, name, code and its own
 * list of goods rows. Both levels are Serializable, so a class or a single goods row can be passed
 * on by itself.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 货物分类及其货物 (app/order/getGoodsClassList); rows go into Intents
 */
public class GoodsClassInfo extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializing a class also serializes its goods_list, so the list's runtime type must be
     * serializable too; with no serialVersionUID, the computed one changes whenever a field
     * changes.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String code;
        private List<GoodsListBean> goods_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * HwInfobean.DataBean extends this row and adds goods_class_id, so a HwInfobean row can be
         * used wherever a GoodsListBean is expected; a field added or renamed here is inherited
         * there.
         */
        public static class GoodsListBean implements Serializable {

            private String id;
            private String goods_name;
            private String goods_brand;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_brand() {
                return goods_brand;
            }

            public void setGoods_brand(String goods_brand) {
                this.goods_brand = goods_brand;
            }
        }
    }
}
