/*
 * RateBean wraps a list of DataBean rows. Each row carries identifying text fields, five integer
 * counts and three rate values kept as strings, and no computation links them. A row is filled
 * either through one of five overloaded constructors, each setting a different subset of fields,
 * or field by field through setters. Any field a path does not set stays null, or zero for the
 * counts. Rows share no state, and no call order is needed beyond setting a value before reading
 * it.
 */
package com.zensano.zensano.activityorfragment.business.rate;

import com.zensano.zensano.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the row list to whatever BaseBean supplies; nothing here validates, sorts or computes
 * from the rows.
 */
public class RateBean extends BaseBean {

    /**
     * Null until setData is called, so callers of getData must handle null. The getter returns the
     * stored list itself, so changes made through it show up in this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, null included; the elements are neither copied nor
     * checked.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
     * removing members changes it. Because constructors are declared, Java provides no no-argument
     * constructor, so every instance comes from one of the five overloads below.
     */
    public static class DataBean implements Serializable {
        /**
         * Identifying strings are stored exactly as passed; none is parsed, trimmed or checked for
         * null.
         */
        private String number;
        private String month;
        private String carrier_name;
        private String consignment_station_name;
        private String receiving_station_name;
        /**
         * The five counts are independent ints. The class ties them neither to each other nor to
         * the rate strings, so keeping totals and rates consistent rests entirely with whoever
         * fills the row.
         */
        private int shop_order_count;
        private int un_timeliness_count;
        private int timeliness_count;
        private int sign_count;
        private int un_sign_count;
        /**
         * Rates are held as text, never recomputed from the counts, so whatever string the source
         * supplies is what getters return.
         */
        private String sign_timeliness_rate;
        private String timeliness_rate;
        private String sign_rate;
        private String code;
        private String name;
        private String carrier_id;
        private String carrier_account;
        private String final_branch_name;
        private String branch_id;

        public String getSign_rate() {
            return sign_rate;
        }

        public void setSign_rate(String sign_rate) {
            this.sign_rate = sign_rate;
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

        public String getTimeliness_rate() {
            return timeliness_rate;
        }

        public void setTimeliness_rate(String timeliness_rate) {
            this.timeliness_rate = timeliness_rate;
        }

        /**
         * 17 arguments: five strings, five ints, then seven strings. Of the optional groups it
         * sets only carrier_id and carrier_account, along with code and name. All branch,
         * consigner and consignee fields stay null.
         */
        public DataBean(String number, String month, String carrier_name, String consignment_station_name, String receiving_station_name, int shop_order_count, int un_timeliness_count, int timeliness_count, int sign_count, int un_sign_count, String sign_timeliness_rate, String timeliness_rate, String sign_rate, String code, String name, String carrier_id, String carrier_account) {
            this.number = number;
            this.month = month;
            this.carrier_name = carrier_name;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
            this.shop_order_count = shop_order_count;
            this.un_timeliness_count = un_timeliness_count;
            this.timeliness_count = timeliness_count;
            this.sign_count = sign_count;
            this.un_sign_count = un_sign_count;
            this.sign_timeliness_rate = sign_timeliness_rate;
            this.timeliness_rate = timeliness_rate;
            this.sign_rate = sign_rate;
            this.code = code;
            this.name = name;
            this.carrier_id = carrier_id;
            this.carrier_account = carrier_account;
        }

        /**
         * 18 arguments, with the ints in positions 6 to 10. That alone tells it apart from the
         * other 18-argument overload below, whose ints sit in positions 7 to 11. It sets code,
         * name, final_branch_name, final_branch_id and branch_id, and leaves carrier_id,
         * carrier_account and branch_name null.
         */
        public DataBean(String number, String month, String carrier_name, String consignment_station_name, String receiving_station_name, int shop_order_count, int un_timeliness_count, int timeliness_count, int sign_count, int un_sign_count, String sign_timeliness_rate, String timeliness_rate, String sign_rate, String code, String name, String final_branch_name, String branch_id, String final_branch_id) {
            this.number = number;
            this.month = month;
            this.carrier_name = carrier_name;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
            this.shop_order_count = shop_order_count;
            this.un_timeliness_count = un_timeliness_count;
            this.timeliness_count = timeliness_count;
            this.sign_count = sign_count;
            this.un_sign_count = un_sign_count;
            this.sign_timeliness_rate = sign_timeliness_rate;
            this.timeliness_rate = timeliness_rate;
            this.sign_rate = sign_rate;
            this.code = code;
            this.name = name;
            this.final_branch_name = final_branch_name;
            this.branch_id = branch_id;
            this.final_branch_id = final_branch_id;
        }

        /**
         * Read and write consignee_id and consigner_id, which are declared just below. Only the
         * constructors taking consigner_id and consignee_id, or these setters, ever fill them.
         */
        public String getConsignee_id() {
            return consignee_id;
        }

        public void setConsignee_id(String consignee_id) {
            this.consignee_id = consignee_id;
        }

        public String getConsigner_id() {
            return consigner_id;
        }

        public void setConsigner_id(String consigner_id) {
            this.consigner_id = consigner_id;
        }

        /**
         * Java lets fields be declared after the members that use them, so placing these mid-class
         * changes nothing about initialisation order.
         */
        private String consigner_id;
        private String consignee_id;

        /**
         * 18 arguments, set apart from the previous overload by consignee_client_account in fourth
         * place, which pushes the ints to positions 7 to 11. It sets branch_name and both party
         * ids but not code, carrier_id, branch_id or any final_branch field.
         */
        public DataBean(String number, String month, String carrier_name, String consignee_client_account, String consignment_station_name, String receiving_station_name, int shop_order_count, int un_timeliness_count, int timeliness_count, int sign_count, int un_sign_count, String sign_timeliness_rate, String timeliness_rate, String sign_rate, String name,String consigner_id,String consignee_id,String branch_name) {
            this.number = number;
            this.month = month;
            this.carrier_name = carrier_name;
            this.consignee_client_account = consignee_client_account;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
            this.shop_order_count = shop_order_count;
            this.un_timeliness_count = un_timeliness_count;
            this.timeliness_count = timeliness_count;
            this.sign_count = sign_count;
            this.un_sign_count = un_sign_count;
            this.sign_timeliness_rate = sign_timeliness_rate;
            this.timeliness_rate = timeliness_rate;
            this.sign_rate = sign_rate;
            this.name = name;
            this.consigner_id = consigner_id;
            this.consignee_id = consignee_id;
            this.branch_name = branch_name;
        }

        /**
         * branch_name is filled by three constructors (the two consignee/consigner overloads and
         * the 19-argument one) or by this setter.
         */
        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getFinal_branch_name() {
            return final_branch_name;
        }

        public void setFinal_branch_name(String final_branch_name) {
            this.final_branch_name = final_branch_name;
        }

        /**
         * consigner_name is set by only one constructor, the 21-argument overload; every other
         * construction path leaves it null until setConsigner_name is called.
         */
        private String branch_name;
        private String consigner_name;

        /**
         * The widest overload, with 21 arguments. The two client accounts arrive far apart, the
         * consigner's fourth and the consignee's twentieth, and both are strings, so passing them
         * in swapped order still compiles and silently fills the wrong fields. The same holds for
         * the name strings near the end.
         */
        public DataBean(String number, String month, String carrier_name, String consigner_client_account, String consignment_station_name,
                        String receiving_station_name, int shop_order_count, int un_timeliness_count, int timeliness_count,
                        int sign_count, int un_sign_count, String sign_timeliness_rate, String timeliness_rate, String sign_rate,
                        String name,String consigner_id,String consignee_id,String branch_name,String consigner_name,String consignee_client_account,String consignee_name) {
            this.number = number;
            this.month = month;
            this.carrier_name = carrier_name;
            this.consigner_client_account = consigner_client_account;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
            this.shop_order_count = shop_order_count;
            this.un_timeliness_count = un_timeliness_count;
            this.timeliness_count = timeliness_count;
            this.sign_count = sign_count;
            this.un_sign_count = un_sign_count;
            this.sign_timeliness_rate = sign_timeliness_rate;
            this.timeliness_rate = timeliness_rate;
            this.sign_rate = sign_rate;
            this.name = name;
            this.consigner_id = consigner_id;
            this.consignee_id = consignee_id;
            this.branch_name = branch_name;
            this.consigner_name = consigner_name;
            this.consignee_client_account = consignee_client_account;
            this.consignee_name = consignee_name;
        }

        /**
         * Filled only by the 21-argument constructor or by setConsignee_name.
         */
        private String consignee_name;

        public String getConsignee_client_account() {
            return consignee_client_account;
        }

        public void setConsignee_client_account(String consignee_client_account) {
            this.consignee_client_account = consignee_client_account;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        /**
         * Set by the 18-argument overload that takes it fourth and by the 21-argument overload
         * that takes it twentieth; other paths leave it null.
         */
        private String consignee_client_account;

        public String getConsigner_client_account() {
            return consigner_client_account;
        }

        public void setConsigner_client_account(String consigner_client_account) {
            this.consigner_client_account = consigner_client_account;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public void setConsigner_name(String consigner_name) {
            this.consigner_name = consigner_name;
        }

        /**
         * Only the 21-argument constructor or setConsigner_client_account assigns this, so rows
         * built any other way return null.
         */
        private String consigner_client_account;

        /**
         * 19 arguments: five strings, five ints, nine strings. It fills code, name, branch_name
         * and final_branch_id, leaving carrier_id, carrier_account, final_branch_name and both
         * party ids null.
         */
        public DataBean(String number, String month, String carrier_name, String consignment_station_name, String receiving_station_name, int shop_order_count, int un_timeliness_count, int timeliness_count, int sign_count, int un_sign_count, String sign_timeliness_rate, String timeliness_rate, String sign_rate, String code, String branch_name, String branch_id, String final_branch_id, String name, String branch_id1) {
            this.number = number;
            this.month = month;
            this.carrier_name = carrier_name;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
            this.shop_order_count = shop_order_count;
            this.un_timeliness_count = un_timeliness_count;
            this.timeliness_count = timeliness_count;
            this.sign_count = sign_count;
            this.un_sign_count = un_sign_count;
            this.sign_timeliness_rate = sign_timeliness_rate;
            this.timeliness_rate = timeliness_rate;
            this.sign_rate = sign_rate;
            this.code = code;
            this.branch_name = branch_name;
            this.branch_id = branch_id;
            this.final_branch_id = final_branch_id;
            this.name = name;
            this.branch_id = branch_id1;
        }

        /**
         * carrier_id comes only from the 17-argument constructor or this setter.
         */
        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        /**
         * From here on the accessors each read or write one field, with no checks. Their
         * snake_case names mirror the field names exactly.
         */
        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        /**
         * Counts default to 0 when a row is built and then never assigned, so a zero cannot be
         * told apart from a missing value.
         */
        public int getTimeliness_count() {
            return timeliness_count;
        }

        public void setTimeliness_count(int timeliness_count) {
            this.timeliness_count = timeliness_count;
        }

        public int getUn_timeliness_count() {
            return un_timeliness_count;
        }

        public void setUn_timeliness_count(int un_timeliness_count) {
            this.un_timeliness_count = un_timeliness_count;
        }

        public int getShop_order_count() {
            return shop_order_count;
        }

        public void setShop_order_count(int shop_order_count) {
            this.shop_order_count = shop_order_count;
        }

        public String getSign_timeliness_rate() {
            return sign_timeliness_rate;
        }

        public void setSign_timeliness_rate(String sign_timeliness_rate) {
            this.sign_timeliness_rate = sign_timeliness_rate;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * branch_id is assigned by the 18-argument branch overload, the 19-argument overload, or
         * this setter.
         */
        public String getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        /**
         * final_branch_id is set by the same two overloads that set branch_id; other paths leave
         * it null.
         */
        public String getFinal_branch_id() {
            return final_branch_id;
        }

        public void setFinal_branch_id(String final_branch_id) {
            this.final_branch_id = final_branch_id;
        }

        /**
         * Declared last but behaves like any other field: it starts null and has no initialiser.
         */
        private String final_branch_id;

        /**
         * carrier_account, like carrier_id, is filled only by the 17-argument constructor or its
         * setter, so rows from the other overloads return null here.
         */
        public String getCarrier_account() {
            return carrier_account;
        }

        public void setCarrier_account(String carrier_account) {
            this.carrier_account = carrier_account;
        }
    }
}
