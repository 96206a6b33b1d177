/*
 * Holds the rows of a sign-rate result: SignRateBean wraps a list of DataBean, and each row
 * carries a consignee, a carrier, a month, order and sign counts and a timeliness rate. The
 * classes only store and return values and do no calculation, so nothing here derives the rate
 * from the counts.
 */
package com.zensano.zensano.activityorfragment.business.rate;

import com.zensano.zensano.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SignRateBean extends BaseBean {

    /**
     * Stays null until setData is called; getData returns this same list object, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable so a row can be stored in an Intent or Bundle extra; every field is a String or
     * an int.
     */
    public static class DataBean implements Serializable{

        private String consignee_name;
        private String consignee_client_account;
        private String carrier_name;
        private String month;
        /**
         * Kept as text; nothing here parses it or checks it against sign_count and un_sign_count.
         */
        private String sign_timeliness_rate;
        private int sign_count;
        private int un_sign_count;
        private int shop_order_count;
        private String number;

        /**
         * The parameters are not in field order: number comes first and sign_timeliness_rate last,
         * so callers must pass values in this order. As the only constructor, it requires a value
         * for every field.
         */
        public DataBean(String number, String month, String carrier_name, String consignee_client_account, String consignee_name, int sign_count, int un_sign_count, int shop_order_count, String sign_timeliness_rate) {
            this.number = number;
            this.month = month;
            this.carrier_name = carrier_name;
            this.consignee_client_account = consignee_client_account;
            this.consignee_name = consignee_name;
            this.sign_count = sign_count;
            this.un_sign_count = un_sign_count;
            this.shop_order_count = shop_order_count;
            this.sign_timeliness_rate = sign_timeliness_rate;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_client_account() {
            return consignee_client_account;
        }

        public void setConsignee_client_account(String consignee_client_account) {
            this.consignee_client_account = consignee_client_account;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getSign_timeliness_rate() {
            return sign_timeliness_rate;
        }

        public void setSign_timeliness_rate(String sign_timeliness_rate) {
            this.sign_timeliness_rate = sign_timeliness_rate;
        }

        public int getSign_count() {
            return sign_count;
        }

        public void setSign_count(int sign_count) {
            this.sign_count = sign_count;
        }

        public int getUn_sign_count() {
            return un_sign_count;
        }

        public void setUn_sign_count(int un_sign_count) {
            this.un_sign_count = un_sign_count;
        }

        public int getShop_order_count() {
            return shop_order_count;
        }

        public void setShop_order_count(int shop_order_count) {
            this.shop_order_count = shop_order_count;
        }
    }
}
