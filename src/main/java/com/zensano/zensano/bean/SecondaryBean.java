/*
 * Lists second-level material rows, each an id, a product name and a click flag that the app
 * toggles for selection.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 二级材料列表 (getShoePrimerList)
 */
public class SecondaryBean extends BaseBean {

    /**
     * Null until set; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String product_name;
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

        /**
         * click is a primitive boolean, so a row that was never set reads as false, that is, not
         * selected.
         */
        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
