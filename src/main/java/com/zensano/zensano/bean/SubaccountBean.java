/*
 * Holds the sub-account list. data is a List of DataBean rows, each describing one account with an
 * id, names, phone, remark, head image, role name, referrer name and a state flag. The row class
 * is Serializable, so a single row can travel in an Intent extra; the outer bean is not
 * Serializable.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 子账号 / 司机列表 (app/member/findSubAccount); rows go into Intents
 */
public class SubaccountBean extends BaseBean {

    /**
     * Null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serialization works because every field is a String. Adding a field of a non-serializable
     * type would make putting a row into an Intent fail at run time.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String user_nickname;
        private String full_name;
        private String phone;
        private String remark;
        private String head_img;
        private String talent_role_name;
        private String referrer_member_name;
        // "0" 停用 / "1" 启用
        private String state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getTalent_role_name() {
            return talent_role_name;
        }

        public void setTalent_role_name(String talent_role_name) {
            this.talent_role_name = talent_role_name;
        }

        public String getReferrer_member_name() {
            return referrer_member_name;
        }

        public void setReferrer_member_name(String referrer_member_name) {
            this.referrer_member_name = referrer_member_name;
        }

        public String getState() {
            return state;
        }

        /**
         * state is text, so checks must compare with "0" or "1" using equals. Any other value, or
         * null, matches neither.
         */
        public void setState(String state) {
            this.state = state;
        }
    }
}
