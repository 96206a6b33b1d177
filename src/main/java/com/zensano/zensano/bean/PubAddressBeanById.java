/*
 * Holds one saved address as a single DataBean under data, beside what BaseBean carries. Per the
 * class note, the same DataBean shape is also the form that savePubAddress posts. There is no
 * logic here: every field is a String reached through a plain getter and setter, and each starts
 * out null.
 */
package com.zensano.zensano.bean;

/**
 * 常用地址详情 (app/member/getPubAddressById); DataBean is also the form savePubAddress posts
 */
public class PubAddressBeanById extends BaseBean {

    /**
     * A single object, not a list. It stays null until set, so callers must check it before
     * reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created on its own, for example to fill the save form,
     * without an outer instance.
     */
    public static class DataBean {

        /**
         * The id is kept as a String, so comparing two ids needs equals, not ==.
         */
        private String id;
        // 1:寄件地址 2:收件地址
        private String send_place_type;
        private String contact_name;
        private String contact_way;
        private String contact_company;
        /**
         * Each region level is stored twice, as an id and as a display name. Nothing here keeps
         * each pair in step, so a setter that changes one leaves the other as it was.
         */
        private String province_id;
        private String province;
        private String city_id;
        private String city;
        private String district_id;
        private String district;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSend_place_type() {
            return send_place_type;
        }

        public void setSend_place_type(String send_place_type) {
            this.send_place_type = send_place_type;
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

        public String getContact_company() {
            return contact_company;
        }

        public void setContact_company(String contact_company) {
            this.contact_company = contact_company;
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
    }
}
