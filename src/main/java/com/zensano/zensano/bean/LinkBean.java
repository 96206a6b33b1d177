/*
 * Holds a list of read-only key/text pairs with getters only, so the fields stay null unless
 * written directly. The fields are the same as in Dicbean.DataBean, but the two share no type.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 异常环节 / 异常类型 dictionaries (getExceptionLink / getExceptionType), picked in AbnormalityOfeportingActivity.
 */
public class LinkBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String itemKey;
        private String itemText;

        public String getItemKey() {
            return itemKey;
        }

        public String getItemText() {
            return itemText;
        }
    }
}
