/*
 * Holds a list of address rows, each Serializable so one row can be passed on by itself. A row
 * stores contact fields, three id/name pairs for province, city and district, a street address and
 * a default marker.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 常用地址列表 (app/member/getAllPubAddress); rows go into Intents
 */
public class PubAddressBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the computed UID changes when fields change, and an
     * older serialized row then fails to deserialize.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String contact_company;
        private String contact_name;
        private String contact_way;
        /**
         * Each region keeps its id and its name in separate fields; setting one never updates the
         * other, so a caller changing a region must set both, e.g. setCity_id and setCity
         * together.
         */
        private String province_id;
        private String province;
        private String city_id;
        private String city;
        private String district_id;
        private String district;
        private String address;
        // "1" = 默认地址
        private String is_default;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContact_company() {
            return contact_company;
        }

        public void setContact_company(String contact_company) {
            this.contact_company = contact_company;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Compare with "1".equals(getIs_default()): it returns false for null, whereas
         * getIs_default().equals("1") throws NullPointerException when the field is unset.
         */
        public String getIs_default() {
            return is_default;
        }

        /**
         * Setting one row to "1" does not clear the marker on other rows; keeping a single default
         * is up to the caller.
         */
        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
