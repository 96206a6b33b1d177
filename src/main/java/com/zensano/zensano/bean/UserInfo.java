/*
 * Holds the personal profile as one DataBean under data: name, nickname, account, age, phone,
 * email, unit name, unit address and head image. Per the class note it serves both reading and
 * updating the profile. The class itself only stores Strings through getters and setters.
 */
package com.zensano.zensano.bean;

/**
 * 个人资料 (getPersonalData / updatePersonalData)
 */
public class UserInfo extends BaseBean {

    /**
     * Null until set; read its fields only after checking it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String nickname;
        private String user_account;
        /**
         * Age is a String, so arithmetic or range checks need parsing first, and a non-numeric
         * value is not rejected here.
         */
        private String age;
        private String phone;
        /**
         * Phone and email are stored exactly as given; no format check happens here.
         */
        private String email;
        private String unit_name;
        private String unit_address;
        /**
         * The head image string is returned exactly as stored.
         */
        private String head_img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getUnit_address() {
            return unit_address;
        }

        public void setUnit_address(String unit_address) {
            this.unit_address = unit_address;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
