/*
 * Serves both the sole list and the primer list with one row shape: an id, a product name, a goods
 * name and a selection flag.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 材料/底料列表 (app/work/getSoleList, getPrimerList)
 */
public class SortListBean extends BaseBean {

    /**
     * Null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Same shape as the SecondaryBean row plus goods_name. click is a primitive, so it starts
     * false for every new row.
     */
    public static class DataBean {

        private String id;
        private String product_name;
        private String goods_name;
        // 是否勾选 (app side only)
        private boolean click;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public boolean isClick() {
            return click;
        }

        /**
         * Changes only this row's flag; no other row's flag is touched here.
         */
        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
