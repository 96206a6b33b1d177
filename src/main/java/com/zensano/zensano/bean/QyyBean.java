/*
 * Wraps one company lookup result: data holds a single DataBean with the company's area, name and
 * logo image, all Strings with plain accessors.
 */
package com.zensano.zensano.bean;

/**
 * 按关键字/企业代码查企业 (app/common/getGrantShopByKeyword)
 */
public class QyyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only three fields; a null data object or a null field means that value was never set.
     */
    public static class DataBean {

        private String shop_area;
        private String company;
        private String logo_img;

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

        public String getLogo_img() {
            return logo_img;
        }

        public void setLogo_img(String logo_img) {
            this.logo_img = logo_img;
        }
    }
}
