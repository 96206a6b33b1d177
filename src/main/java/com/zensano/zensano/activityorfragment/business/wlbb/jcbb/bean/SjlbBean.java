package com.zensano.zensano.activityorfragment.business.wlbb.jcbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 司机列表 rows of AppNet.getListShopDriver (app/basicreport/listShopDriver); head_img is a file name from the
 * server and a full image URL in the copied rows.
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class SjlbBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        private String user_account;
        private String user_nickname;
        private String code;
        private String phone;
        private String head_img;
        private String remark;

        public DataBean(String number, String user_account, String user_nickname, String code, String phone, String head_img, String remark) {
            this.number = number;
            this.user_account = user_account;
            this.user_nickname = user_nickname;
            this.code = code;
            this.phone = phone;
            this.head_img = head_img;
            this.remark = remark;
        }

        public String getNumber() {
            return number;
        }

        public String getUser_account() {
            return user_account;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getCode() {
            return code;
        }

        public String getPhone() {
            return phone;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getRemark() {
            return remark;
        }
    }
}
