/*
 * Holds the company list as a List of DataBean rows. Each row gives a company's area, name,
 * address, service hotline, remark, logo image and a location string. All fields are Strings with
 * plain getters and setters, and nothing is parsed.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 企业列表 (app/common/getShopListByGrant)
 */
public class ShopListByGrantBean extends BaseBean {

    /**
     * Null until set; callers should iterate it only after a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String shop_area;
        private String company;
        private String address;
        /**
         * The hotline is kept as text, so any leading zeros or separators are preserved.
         */
        private String service_hotline;
        private String remark;
        private String logo_img;
        // "经度,纬度"
        private String location;

        public String getShop_area() {
            return shop_area;
        }

        public void setShop_area(String shop_area) {
            this.shop_area = shop_area;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getService_hotline() {
            return service_hotline;
        }

        public void setService_hotline(String service_hotline) {
            this.service_hotline = service_hotline;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLogo_img() {
            return logo_img;
        }

        public void setLogo_img(String logo_img) {
            this.logo_img = logo_img;
        }

        /**
         * Returns the location exactly as stored. Splitting it into two numbers is left to the
         * caller, and a null or malformed value is not caught here.
         */
        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
