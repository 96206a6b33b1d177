/*
 * Holds the contact book list. Each DataBean row carries only an id and a name; the fuller record
 * has the TelbookByIdBean shape.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 通讯录 (app/member/getTelbook)
 */
public class TelbookBean extends BaseBean {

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
        private String name;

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
    }
}
