/*
 * Holds the reply of the account login log request: the shared envelope plus a list of login
 * entries. Each entry carries the login date, the device name and the device serial number, all as
 * strings.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 账号登录日志 (app/member/getAccountLog)
 */
public class AccountLogBean extends BaseBean {

    /**
     * Nothing here initialises this list, so it stays null when no data is filled in; callers need
     * to check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as the string the server sends; nothing here parses it, so it is displayed in
         * whatever format arrives.
         */
        private String login_date;
        private String device_name;
        private String device_serial_number;

        public String getLogin_date() {
            return login_date;
        }

        public void setLogin_date(String login_date) {
            this.login_date = login_date;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getDevice_serial_number() {
            return device_serial_number;
        }

        public void setDevice_serial_number(String device_serial_number) {
            this.device_serial_number = device_serial_number;
        }
    }
}
