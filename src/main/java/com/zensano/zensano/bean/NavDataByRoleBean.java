/*
 * Holds a list of name/count pairs, matched by name since no id is carried.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 某分类下各状态的订单数 (app/member/getNavDataByRole)
 */
public class NavDataByRoleBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * An int that defaults to 0 when absent, so a missing entry and a zero count look the
         * same.
         */
        private int count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
