package com.zensano.zensano.bean;

/**
 * 子账号详情 (app/member/getSubAccount)
 */
public class AccountDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String head_img;
        private String user_nickname;
        private String user_account;
        private String full_name;
        private String phone;
        private String remark;
        // "1" 男 / "2" 女
        private String gender;
        // "0" 停用 / "1" 启用
        private String state;
        private String age;
        private String address;
        private String employee_card_id;
        private String email;
        private String talent_role_name;

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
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

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEmployee_card_id() {
            return employee_card_id;
        }

        public void setEmployee_card_id(String employee_card_id) {
            this.employee_card_id = employee_card_id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getTalent_role_name() {
            return talent_role_name;
        }

        public void setTalent_role_name(String talent_role_name) {
            this.talent_role_name = talent_role_name;
        }
    }
}
