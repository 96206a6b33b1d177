/*
 * Lists transport modes as code and name pairs, with plain accessors and no lookup between them.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 运输方式 (app/order/getTransMode)
 */
public class TransBean extends BaseBean {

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

        /**
         * Same code/name shape as the SysMapBean row but a separate class, so the two are not
         * interchangeable.
         */
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
