/*
 * Holds a list of categories, each an int code with a display name.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * "我的"页订单分类 (app/member/getNavByRole)
 */
public class NavByRoleBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * code is an int, so an absent value reads as 0 and cannot be told apart from a real code
         * of 0.
         */
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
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
