/*
 * Carries a flat list of client rows, each a Serializable record of ids, display text, contact
 * details, category and a coordinate pair, all stored as strings. The outer list is only a holder;
 * single rows are what get passed on.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客户列表 (app/member/findClient); rows go into Intents
 */
public class ClientListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding or
     * removing a field makes rows serialized before the change fail to deserialize with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String code;
        private String name;
        private String address;
        private String contact_man;
        private String contact_way;
        /**
         * client_class and client_class_name are independent strings; setting one never updates
         * the other.
         */
        private String client_class;
        private String client_class_name;
        private String remark;
        // 经度 / 纬度
        private String pointX;
        private String pointY;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContact_man() {
            return contact_man;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
        }

        public String getClient_class() {
            return client_class;
        }

        public void setClient_class(String client_class) {
            this.client_class = client_class;
        }

        public String getClient_class_name() {
            return client_class_name;
        }

        public void setClient_class_name(String client_class_name) {
            this.client_class_name = client_class_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The coordinates are strings, so a caller needing numbers must parse them;
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on an
         * empty string, so check both first.
         */
        public String getPointX() {
            return pointX;
        }

        public void setPointX(String pointX) {
            this.pointX = pointX;
        }

        public String getPointY() {
            return pointY;
        }

        public void setPointY(String pointY) {
            this.pointY = pointY;
        }
    }
}
