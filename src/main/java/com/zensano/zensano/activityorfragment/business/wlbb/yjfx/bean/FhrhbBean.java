/*
 * Carries the chain-report rows for consignors, consignees and branches in one shape. Each
 * DataBean has five String fields, freight_amount_last_12, and then, for every month 01 to 12 and
 * for the year, the same group of five figures: order count, packing quantity, weight, volume and
 * freight. Rows are rebuilt through the 71-argument constructor, and the class has no setters, so
 * the constructor is the only place values enter a DataBean.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjfx.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 发货人/收货人/网点环比 rows of AppNet.getListConsignerChain (app/publicreport/listConsignerChain,
 * listConsigneeChain or listBranchChain): last year's freight, then per month 01..12 and the year total.
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class FhrhbBean extends BaseBean {

    /**
     * No initializer or setter is shown, so getData may return null; it hands back this list
     * itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Seventy-one fields in a fixed pattern: adding a figure to every month means adding it
     * thirteen times (01..12 and year), in the fields, the constructor and the getters.
     */
    public static class DataBean {

        /**
         * number, area_code, area_name, code and name are the five String fields; every other
         * field is numeric.
         */
        private String number;
        /**
         * area_code and area_name are stored apart from code and name; the constructor takes them
         * in the order area_code, area_name, code, name.
         */
        private String area_code;
        private String area_name;
        private String code;
        private String name;
        /**
         * Sits alone before the month groups; it is a single double with no count, weight or
         * volume beside it.
         */
        private double freight_amount_last_12;
        /**
         * Month group 01. In each group the two counts are ints and weight, volume and freight are
         * doubles, so a fractional packing quantity cannot be stored here.
         */
        private int order_count_01;
        private int total_packing_quantity_01;
        private double total_weight_01;
        private double total_volume_01;
        private double freight_amount_01;
        /**
         * Month group 02 follows the same five-field order; the suffix is always two digits, so
         * the fields for February end in _02, not _2.
         */
        private int order_count_02;
        private int total_packing_quantity_02;
        private double total_weight_02;
        private double total_volume_02;
        private double freight_amount_02;
        /**
         * From here on only the suffix differs; searching for _03 finds all five fields of March
         * at once.
         */
        private int order_count_03;
        private int total_packing_quantity_03;
        private double total_weight_03;
        private double total_volume_03;
        private double freight_amount_03;
        private int order_count_04;
        private int total_packing_quantity_04;
        private double total_weight_04;
        private double total_volume_04;
        private double freight_amount_04;
        private int order_count_05;
        private int total_packing_quantity_05;
        private double total_weight_05;
        private double total_volume_05;
        private double freight_amount_05;
        private int order_count_06;
        private int total_packing_quantity_06;
        private double total_weight_06;
        private double total_volume_06;
        private double freight_amount_06;
        /**
         * From 07 on the pattern continues unchanged; a column for month 7 must use names ending
         * in _07.
         */
        private int order_count_07;
        private int total_packing_quantity_07;
        private double total_weight_07;
        private double total_volume_07;
        private double freight_amount_07;
        private int order_count_08;
        private int total_packing_quantity_08;
        private double total_weight_08;
        private double total_volume_08;
        private double freight_amount_08;
        private int order_count_09;
        private int total_packing_quantity_09;
        private double total_weight_09;
        private double total_volume_09;
        private double freight_amount_09;
        private int order_count_10;
        private int total_packing_quantity_10;
        private double total_weight_10;
        private double total_volume_10;
        private double freight_amount_10;
        private int order_count_11;
        private int total_packing_quantity_11;
        private double total_weight_11;
        private double total_volume_11;
        private double freight_amount_11;
        /**
         * Group 12 is the last monthly group; freight_amount_12 here is separate from
         * freight_amount_last_12 above.
         */
        private int order_count_12;
        private int total_packing_quantity_12;
        private double total_weight_12;
        private double total_volume_12;
        private double freight_amount_12;
        /**
         * The year group holds its own five figures as passed in; nothing here sums the monthly
         * fields into it, so a year total and the twelve months can disagree.
         */
        private int order_count_year;
        private int total_packing_quantity_year;
        private double total_weight_year;
        private double total_volume_year;
        private double freight_amount_year;

        /**
         * Takes all 71 values by position, in the same order as the fields. Runs of same-typed
         * parameters are common (total_weight_01, total_volume_01 and freight_amount_01 are three
         * doubles in a row), so a misplaced argument compiles and silently shifts values between
         * columns.
         */
        public DataBean(String number, String area_code, String area_name, String code, String name, double freight_amount_last_12, int order_count_01, int total_packing_quantity_01, double total_weight_01, double total_volume_01, double freight_amount_01, int order_count_02, int total_packing_quantity_02, double total_weight_02, double total_volume_02, double freight_amount_02, int order_count_03, int total_packing_quantity_03, double total_weight_03, double total_volume_03, double freight_amount_03, int order_count_04, int total_packing_quantity_04, double total_weight_04, double total_volume_04, double freight_amount_04, int order_count_05, int total_packing_quantity_05, double total_weight_05, double total_volume_05, double freight_amount_05, int order_count_06, int total_packing_quantity_06, double total_weight_06, double total_volume_06, double freight_amount_06, int order_count_07, int total_packing_quantity_07, double total_weight_07, double total_volume_07, double freight_amount_07, int order_count_08, int total_packing_quantity_08, double total_weight_08, double total_volume_08, double freight_amount_08, int order_count_09, int total_packing_quantity_09, double total_weight_09, double total_volume_09, double freight_amount_09, int order_count_10, int total_packing_quantity_10, double total_weight_10, double total_volume_10, double freight_amount_10, int order_count_11, int total_packing_quantity_11, double total_weight_11, double total_volume_11, double freight_amount_11, int order_count_12, int total_packing_quantity_12, double total_weight_12, double total_volume_12, double freight_amount_12, int order_count_year, int total_packing_quantity_year, double total_weight_year, double total_volume_year, double freight_amount_year) {
            // Each assignment copies one parameter into the field of the same name; there is no
            // validation, defaulting or conversion.
            this.number = number;
            this.area_code = area_code;
            this.area_name = area_name;
            this.code = code;
            this.name = name;
            // freight_amount_last_12 is assigned between the name fields and month 01, the same
            // place it has among the parameters.
            this.freight_amount_last_12 = freight_amount_last_12;
            this.order_count_01 = order_count_01;
            this.total_packing_quantity_01 = total_packing_quantity_01;
            this.total_weight_01 = total_weight_01;
            this.total_volume_01 = total_volume_01;
            this.freight_amount_01 = freight_amount_01;
            this.order_count_02 = order_count_02;
            this.total_packing_quantity_02 = total_packing_quantity_02;
            this.total_weight_02 = total_weight_02;
            this.total_volume_02 = total_volume_02;
            this.freight_amount_02 = freight_amount_02;
            this.order_count_03 = order_count_03;
            this.total_packing_quantity_03 = total_packing_quantity_03;
            this.total_weight_03 = total_weight_03;
            this.total_volume_03 = total_volume_03;
            this.freight_amount_03 = freight_amount_03;
            this.order_count_04 = order_count_04;
            this.total_packing_quantity_04 = total_packing_quantity_04;
            this.total_weight_04 = total_weight_04;
            this.total_volume_04 = total_volume_04;
            this.freight_amount_04 = freight_amount_04;
            this.order_count_05 = order_count_05;
            this.total_packing_quantity_05 = total_packing_quantity_05;
            this.total_weight_05 = total_weight_05;
            this.total_volume_05 = total_volume_05;
            this.freight_amount_05 = freight_amount_05;
            this.order_count_06 = order_count_06;
            this.total_packing_quantity_06 = total_packing_quantity_06;
            this.total_weight_06 = total_weight_06;
            this.total_volume_06 = total_volume_06;
            this.freight_amount_06 = freight_amount_06;
            // Month 07 starts the second half; its five lines mirror month 01 with only the suffix
            // changed.
            this.order_count_07 = order_count_07;
            this.total_packing_quantity_07 = total_packing_quantity_07;
            this.total_weight_07 = total_weight_07;
            this.total_volume_07 = total_volume_07;
            this.freight_amount_07 = freight_amount_07;
            this.order_count_08 = order_count_08;
            this.total_packing_quantity_08 = total_packing_quantity_08;
            this.total_weight_08 = total_weight_08;
            this.total_volume_08 = total_volume_08;
            this.freight_amount_08 = freight_amount_08;
            this.order_count_09 = order_count_09;
            this.total_packing_quantity_09 = total_packing_quantity_09;
            this.total_weight_09 = total_weight_09;
            this.total_volume_09 = total_volume_09;
            this.freight_amount_09 = freight_amount_09;
            this.order_count_10 = order_count_10;
            this.total_packing_quantity_10 = total_packing_quantity_10;
            this.total_weight_10 = total_weight_10;
            this.total_volume_10 = total_volume_10;
            this.freight_amount_10 = freight_amount_10;
            this.order_count_11 = order_count_11;
            this.total_packing_quantity_11 = total_packing_quantity_11;
            this.total_weight_11 = total_weight_11;
            this.total_volume_11 = total_volume_11;
            this.freight_amount_11 = freight_amount_11;
            this.order_count_12 = order_count_12;
            this.total_packing_quantity_12 = total_packing_quantity_12;
            this.total_weight_12 = total_weight_12;
            this.total_volume_12 = total_volume_12;
            this.freight_amount_12 = freight_amount_12;
            // The year values are assigned last, matching their place at the end of the parameter
            // list.
            this.order_count_year = order_count_year;
            this.total_packing_quantity_year = total_packing_quantity_year;
            this.total_weight_year = total_weight_year;
            this.total_volume_year = total_volume_year;
            this.freight_amount_year = freight_amount_year;
        }

        /**
         * Getters mirror the fields one to one, named get plus the field name with its first
         * letter capitalized, e.g. getFreight_amount_03 for freight_amount_03.
         */
        public String getNumber() {
            return number;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the single last_12 freight; it has no matching count, weight or volume getter.
         */
        public double getFreight_amount_last_12() {
            return freight_amount_last_12;
        }

        /**
         * Month getters return primitives, so a figure can never come back as null; a field left
         * unset reads as 0 or 0.0.
         */
        public int getOrder_count_01() {
            return order_count_01;
        }

        public int getTotal_packing_quantity_01() {
            return total_packing_quantity_01;
        }

        public double getTotal_weight_01() {
            return total_weight_01;
        }

        public double getTotal_volume_01() {
            return total_volume_01;
        }

        /**
         * Freight for month 01, returned as the double that was stored, with no rounding here.
         */
        public double getFreight_amount_01() {
            return freight_amount_01;
        }

        /**
         * Month 02 getters repeat the 01 set with suffix _02; the same holds for each month up to
         * 12.
         */
        public int getOrder_count_02() {
            return order_count_02;
        }

        public int getTotal_packing_quantity_02() {
            return total_packing_quantity_02;
        }

        public double getTotal_weight_02() {
            return total_weight_02;
        }

        public double getTotal_volume_02() {
            return total_volume_02;
        }

        public double getFreight_amount_02() {
            return freight_amount_02;
        }

        /**
         * Month 03 getters: order count and packing quantity are ints and the other three are
         * doubles, as in every month group.
         */
        public int getOrder_count_03() {
            return order_count_03;
        }

        public int getTotal_packing_quantity_03() {
            return total_packing_quantity_03;
        }

        public double getTotal_weight_03() {
            return total_weight_03;
        }

        public double getTotal_volume_03() {
            return total_volume_03;
        }

        public double getFreight_amount_03() {
            return freight_amount_03;
        }

        public int getOrder_count_04() {
            return order_count_04;
        }

        public int getTotal_packing_quantity_04() {
            return total_packing_quantity_04;
        }

        public double getTotal_weight_04() {
            return total_weight_04;
        }

        public double getTotal_volume_04() {
            return total_volume_04;
        }

        public double getFreight_amount_04() {
            return freight_amount_04;
        }

        public int getOrder_count_05() {
            return order_count_05;
        }

        public int getTotal_packing_quantity_05() {
            return total_packing_quantity_05;
        }

        public double getTotal_weight_05() {
            return total_weight_05;
        }

        public double getTotal_volume_05() {
            return total_volume_05;
        }

        /**
         * Mid-year getters follow the same naming, so a month column's getter can be found from
         * the month number padded to two digits, e.g. 5 gives getFreight_amount_05.
         */
        public double getFreight_amount_05() {
            return freight_amount_05;
        }

        public int getOrder_count_06() {
            return order_count_06;
        }

        public int getTotal_packing_quantity_06() {
            return total_packing_quantity_06;
        }

        public double getTotal_weight_06() {
            return total_weight_06;
        }

        public double getTotal_volume_06() {
            return total_volume_06;
        }

        public double getFreight_amount_06() {
            return freight_amount_06;
        }

        public int getOrder_count_07() {
            return order_count_07;
        }

        public int getTotal_packing_quantity_07() {
            return total_packing_quantity_07;
        }

        public double getTotal_weight_07() {
            return total_weight_07;
        }

        public double getTotal_volume_07() {
            return total_volume_07;
        }

        /**
         * getFreight_amount_07 returns July's freight as the double passed in; this class does no
         * formatting for the table.
         */
        public double getFreight_amount_07() {
            return freight_amount_07;
        }

        public int getOrder_count_08() {
            return order_count_08;
        }

        public int getTotal_packing_quantity_08() {
            return total_packing_quantity_08;
        }

        public double getTotal_weight_08() {
            return total_weight_08;
        }

        public double getTotal_volume_08() {
            return total_volume_08;
        }

        public double getFreight_amount_08() {
            return freight_amount_08;
        }

        public int getOrder_count_09() {
            return order_count_09;
        }

        public int getTotal_packing_quantity_09() {
            return total_packing_quantity_09;
        }

        public double getTotal_weight_09() {
            return total_weight_09;
        }

        public double getTotal_volume_09() {
            return total_volume_09;
        }

        /**
         * Month 09, like 01 to 08, keeps the leading zero; getters 10 to 12 need none.
         */
        public double getFreight_amount_09() {
            return freight_amount_09;
        }

        public int getOrder_count_10() {
            return order_count_10;
        }

        public int getTotal_packing_quantity_10() {
            return total_packing_quantity_10;
        }

        public double getTotal_weight_10() {
            return total_weight_10;
        }

        public double getTotal_volume_10() {
            return total_volume_10;
        }

        public double getFreight_amount_10() {
            return freight_amount_10;
        }

        public int getOrder_count_11() {
            return order_count_11;
        }

        public int getTotal_packing_quantity_11() {
            return total_packing_quantity_11;
        }

        public double getTotal_weight_11() {
            return total_weight_11;
        }

        public double getTotal_volume_11() {
            return total_volume_11;
        }

        public double getFreight_amount_11() {
            return freight_amount_11;
        }

        /**
         * Month 12 getters end the monthly run; the year getters below use the suffix _year
         * instead of a number.
         */
        public int getOrder_count_12() {
            return order_count_12;
        }

        public int getTotal_packing_quantity_12() {
            return total_packing_quantity_12;
        }

        public double getTotal_weight_12() {
            return total_weight_12;
        }

        public double getTotal_volume_12() {
            return total_volume_12;
        }

        public double getFreight_amount_12() {
            return freight_amount_12;
        }

        /**
         * Year getters return the stored year figures as given to the constructor, not a sum of
         * the month getters.
         */
        public int getOrder_count_year() {
            return order_count_year;
        }

        public int getTotal_packing_quantity_year() {
            return total_packing_quantity_year;
        }

        public double getTotal_weight_year() {
            return total_weight_year;
        }

        public double getTotal_volume_year() {
            return total_volume_year;
        }

        /**
         * getFreight_amount_year is the last getter; adding a figure means a getter here as well
         * as the field and constructor changes above.
         */
        public double getFreight_amount_year() {
            return freight_amount_year;
        }
    }
}
