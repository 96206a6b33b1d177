/*
 * Holds a list of dictionary entries, each pairing an itemKey with its itemText; finding an entry
 * by key means scanning the list, since no map is built.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 数据字典 (app/common/getDic)
 */
public class Dicbean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Same fields as LinkBean.DataBean but a separate type, so the two are not interchangeable.
     */
    public static class DataBean {

        private String itemKey;
        private String itemText;

        public String getItemKey() {
            return itemKey;
        }

        public void setItemKey(String itemKey) {
            this.itemKey = itemKey;
        }

        public String getItemText() {
            return itemText;
        }

        public void setItemText(String itemText) {
            this.itemText = itemText;
        }
    }
}
