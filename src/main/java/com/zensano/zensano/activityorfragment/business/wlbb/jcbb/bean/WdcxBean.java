/*
 * One bean shape serves both the 网点 and 客户 lists, so a change to its fields changes both tables.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.jcbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 网点/客户 rows of AppNet.getListShopBranch (app/basicreport/listShopBranch or listShopClient).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class WdcxBean extends BaseBean {

    /**
     * Has no initializer or setter here; getData returns this list itself, or null if it was never
     * set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Like every field here, it is set only through the constructor, since the class has no
         * setters.
         */
        private String number;
        private String code;
        private String name;
        private String address;
        private String contact_man;
        private String contact_way;
        private String remark;

        /**
         * Seven String parameters bound by position: passing contact_way before contact_man
         * compiles and swaps the two columns.
         */
        public DataBean(String number, String code, String name, String address, String contact_man, String contact_way, String remark) {
            this.number = number;
            this.code = code;
            this.name = name;
            this.address = address;
            this.contact_man = contact_man;
            this.contact_way = contact_way;
            this.remark = remark;
        }

        public String getNumber() {
            return number;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getContact_man() {
            return contact_man;
        }

        public String getContact_way() {
            return contact_way;
        }

        public String getRemark() {
            return remark;
        }
    }
}
