/*
 * Holds the carriers that can take a booking order: the shared envelope plus one row per carrier.
 * Each row has the carrier's id, name and code, its contact person and contact way, address, logo,
 * introduction, business scope, service level text, and an icon count with the icon to draw. Only
 * the row class is Serializable, so single rows can go into Intent extras, but the reply as a
 * whole cannot.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 预约下单可选承运商 (app/order/getBookingOrderCarrier); rows go into Intents
 */
public class CarrierBean extends BaseBean {

    /**
     * The list itself is not handed on; callers pass its Serializable rows one at a time.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String or an int, so a row serializes whole; a new field of a type that is
     * not Serializable would make putting the row into an Intent fail.
     */
    public static class DataBean implements Serializable {

        /**
         * The carrier is identified by this string; client_code is a separate value.
         */
        private String client_id;
        private String client_name;
        private String client_code;
        private String contact_man;
        private String contact_way;
        private String address;
        private String logo_img;
        private String about_introduce;
        private String business_scope;
        /**
         * service_level is free text, while the icon fields that follow drive the drawn rating.
         */
        private String service_level;
        // 服务等级图标个数 (0-5) and the icon shown that many times
        private int icon_number;
        /**
         * For example, an icon_number of 3 draws this icon three times, and 0 draws none.
         */
        private String icon_file;

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getClient_code() {
            return client_code;
        }

        public void setClient_code(String client_code) {
            this.client_code = client_code;
        }

        public String getContact_man() {
            return contact_man;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        /**
         * Kept exactly as sent; nothing here checks its format.
         */
        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLogo_img() {
            return logo_img;
        }

        public void setLogo_img(String logo_img) {
            this.logo_img = logo_img;
        }

        public String getAbout_introduce() {
            return about_introduce;
        }

        public void setAbout_introduce(String about_introduce) {
            this.about_introduce = about_introduce;
        }

        public String getBusiness_scope() {
            return business_scope;
        }

        public void setBusiness_scope(String business_scope) {
            this.business_scope = business_scope;
        }

        public String getService_level() {
            return service_level;
        }

        public void setService_level(String service_level) {
            this.service_level = service_level;
        }

        /**
         * Reads 0 when the value was never filled in, which draws no icons.
         */
        public int getIcon_number() {
            return icon_number;
        }

        public void setIcon_number(int icon_number) {
            this.icon_number = icon_number;
        }

        public String getIcon_file() {
            return icon_file;
        }

        public void setIcon_file(String icon_file) {
            this.icon_file = icon_file;
        }
    }
}
