/*
 * Carries the 客户列表 rows; DataBean has no setters, so the constructor is the only way the numbered
 * copies the table reads get their values.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 客户列表 rows of AppNet.getListShopClient (app/performancereport/listShopClient).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class KhlbBean extends BaseBean {

    /**
     * No initializer or setter here; getData returns this list itself, or null if it was never
     * set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        /**
         * id and code are separate strings, both passed to the constructor; nothing here links one
         * to the other.
         */
        private String id;
        private String code;
        private String name;
        private String contact_man;
        private String contact_way;
        private String mobile;

        /**
         * Seven Strings bound by position; contact_way and mobile sit side by side, so a swap
         * compiles and shows each in the other's column.
         */
        public DataBean(String number, String id, String code, String name, String contact_man, String contact_way, String mobile) {
            this.number = number;
            this.id = id;
            this.code = code;
            this.name = name;
            this.contact_man = contact_man;
            this.contact_way = contact_way;
            this.mobile = mobile;
        }

        public String getNumber() {
            return number;
        }

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getContact_man() {
            return contact_man;
        }

        public String getContact_way() {
            return contact_way;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
