/*
 * Holds a response whose data is a list of row records; each DataBean row carries a text number, a
 * branch id and name, and twenty-four double figures. Most figures come in threes: a plain value,
 * a _month variant and a _day variant, and remaining follows the same pattern. No figure is
 * computed from another inside this class. Every value, remaining included, is only stored by the
 * constructor or a setter and handed back unchanged by its getter.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class ZxzjllBean extends BaseBean {

    /**
     * Stays null until setData is called. getData then returns that same list reference, so
     * changes made through either side show up in the other.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the list. The class declares only the long constructor below, so Java supplies no
     * no-argument constructor, and code that builds a row with new must pass all twenty-six
     * values.
     */
    public static class DataBean {
        private String number;
        /**
         * The constructor has no parameter for this field, so on rows built with it the field
         * stays null until setStart_branch_id is called.
         */
        private String start_branch_id;
        private String branch_name;
        /**
         * The seven base figures, in the same order the constructor takes them. As primitives they
         * read 0.0 when never assigned, never null.
         */
        private double consigner_spot_pay_amount;
        private double commission_spot;
        private double driver_payable_amount;
        private double transit_charge;
        private double send_charge;
        private double driver_oilcard_pay_amount;
        private double branch_payable_amount;
        /**
         * Month and day variants are grouped per figure: each base name is followed by its _month
         * field and then its _day field. The constructor takes them in this paired order, not all
         * months first.
         */
        private double consigner_spot_pay_amount_month;
        private double consigner_spot_pay_amount_day;
        private double commission_spot_month;
        private double commission_spot_day;
        private double driver_payable_amount_month;
        private double driver_payable_amount_day;
        private double transit_charge_month;
        private double transit_charge_day;
        private double send_charge_month;
        private double send_charge_day;
        private double driver_oilcard_pay_amount_month;
        private double driver_oilcard_pay_amount_day;
        private double branch_payable_amount_month;
        private double branch_payable_amount_day;
        /**
         * Kept as a triple like the other figures but filled only from outside; nothing in this
         * class derives it from the payables or charges.
         */
        private double remaining;
        private double remaining_month;
        private double remaining_day;

        /**
         * Parameters map one to one onto the fields of the same name, by position: number,
         * branch_name, the seven base figures, the seven month/day pairs, then remaining and its
         * month and day forms. Passing two doubles in swapped order compiles without warning and
         * puts a value under the wrong name, so callers must follow this order exactly.
         */
        public DataBean(String number, String branch_name, double consigner_spot_pay_amount, double commission_spot, double driver_payable_amount, double transit_charge,
                        double send_charge, double driver_oilcard_pay_amount, double branch_payable_amount, double consigner_spot_pay_amount_month,
                        double consigner_spot_pay_amount_day, double commission_spot_month, double commission_spot_day, double driver_payable_amount_month,
                        double driver_payable_amount_day, double transit_charge_month, double transit_charge_day, double send_charge_month, double send_charge_day,
                        double driver_oilcard_pay_amount_month, double driver_oilcard_pay_amount_day, double branch_payable_amount_month, double branch_payable_amount_day,
                        double remaining, double remaining_month, double remaining_day) {
            // Assignments run in declaration order; start_branch_id has no parameter, so it alone
            // keeps its default.
            this.number = number;
            this.branch_name = branch_name;
            this.consigner_spot_pay_amount = consigner_spot_pay_amount;
            this.commission_spot = commission_spot;
            this.driver_payable_amount = driver_payable_amount;
            this.transit_charge = transit_charge;
            this.send_charge = send_charge;
            this.driver_oilcard_pay_amount = driver_oilcard_pay_amount;
            this.branch_payable_amount = branch_payable_amount;
            // The month/day assignments repeat the paired order of the parameter list.
            this.consigner_spot_pay_amount_month = consigner_spot_pay_amount_month;
            this.consigner_spot_pay_amount_day = consigner_spot_pay_amount_day;
            this.commission_spot_month = commission_spot_month;
            this.commission_spot_day = commission_spot_day;
            this.driver_payable_amount_month = driver_payable_amount_month;
            this.driver_payable_amount_day = driver_payable_amount_day;
            this.transit_charge_month = transit_charge_month;
            this.transit_charge_day = transit_charge_day;
            this.send_charge_month = send_charge_month;
            this.send_charge_day = send_charge_day;
            this.driver_oilcard_pay_amount_month = driver_oilcard_pay_amount_month;
            this.driver_oilcard_pay_amount_day = driver_oilcard_pay_amount_day;
            this.branch_payable_amount_month = branch_payable_amount_month;
            this.branch_payable_amount_day = branch_payable_amount_day;
            // The remaining triple comes last, matching its place at the end of the signature.
            this.remaining = remaining;
            this.remaining_month = remaining_month;
            this.remaining_day = remaining_day;
        }

        /**
         * Returns whatever string was passed in; no formatting or numbering is applied here.
         */
        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Null for any row made by the constructor until the setter below runs.
         */
        public String getStart_branch_id() {
            return start_branch_id;
        }

        public void setStart_branch_id(String start_branch_id) {
            this.start_branch_id = start_branch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }


        /**
         * From here on, each getter and setter reads or writes a single field. Setting a base
         * figure leaves its _month and _day forms unchanged.
         */
        public double getConsigner_spot_pay_amount() {
            return consigner_spot_pay_amount;
        }

        public void setConsigner_spot_pay_amount(double consigner_spot_pay_amount) {
            this.consigner_spot_pay_amount = consigner_spot_pay_amount;
        }

        public double getCommission_spot() {
            return commission_spot;
        }

        public void setCommission_spot(double commission_spot) {
            this.commission_spot = commission_spot;
        }

        public double getDriver_payable_amount() {
            return driver_payable_amount;
        }

        public void setDriver_payable_amount(double driver_payable_amount) {
            this.driver_payable_amount = driver_payable_amount;
        }

        public double getTransit_charge() {
            return transit_charge;
        }

        public void setTransit_charge(double transit_charge) {
            this.transit_charge = transit_charge;
        }

        public double getSend_charge() {
            return send_charge;
        }

        public void setSend_charge(double send_charge) {
            this.send_charge = send_charge;
        }

        public double getDriver_oilcard_pay_amount() {
            return driver_oilcard_pay_amount;
        }

        public void setDriver_oilcard_pay_amount(double driver_oilcard_pay_amount) {
            this.driver_oilcard_pay_amount = driver_oilcard_pay_amount;
        }

        public double getBranch_payable_amount() {
            return branch_payable_amount;
        }

        public void setBranch_payable_amount(double branch_payable_amount) {
            this.branch_payable_amount = branch_payable_amount;
        }

        /**
         * Month figure; changing it does not touch the day or base value of the same name.
         */
        public double getConsigner_spot_pay_amount_month() {
            return consigner_spot_pay_amount_month;
        }

        public void setConsigner_spot_pay_amount_month(double consigner_spot_pay_amount_month) {
            this.consigner_spot_pay_amount_month = consigner_spot_pay_amount_month;
        }

        /**
         * Day figure, independent of the month and base fields beside it.
         */
        public double getConsigner_spot_pay_amount_day() {
            return consigner_spot_pay_amount_day;
        }

        public void setConsigner_spot_pay_amount_day(double consigner_spot_pay_amount_day) {
            this.consigner_spot_pay_amount_day = consigner_spot_pay_amount_day;
        }

        public double getCommission_spot_month() {
            return commission_spot_month;
        }

        public void setCommission_spot_month(double commission_spot_month) {
            this.commission_spot_month = commission_spot_month;
        }

        public double getCommission_spot_day() {
            return commission_spot_day;
        }

        public void setCommission_spot_day(double commission_spot_day) {
            this.commission_spot_day = commission_spot_day;
        }

        public double getDriver_payable_amount_month() {
            return driver_payable_amount_month;
        }

        public void setDriver_payable_amount_month(double driver_payable_amount_month) {
            this.driver_payable_amount_month = driver_payable_amount_month;
        }

        public double getDriver_payable_amount_day() {
            return driver_payable_amount_day;
        }

        public void setDriver_payable_amount_day(double driver_payable_amount_day) {
            this.driver_payable_amount_day = driver_payable_amount_day;
        }

        public double getTransit_charge_month() {
            return transit_charge_month;
        }

        public void setTransit_charge_month(double transit_charge_month) {
            this.transit_charge_month = transit_charge_month;
        }

        public double getTransit_charge_day() {
            return transit_charge_day;
        }

        public void setTransit_charge_day(double transit_charge_day) {
            this.transit_charge_day = transit_charge_day;
        }

        public double getSend_charge_month() {
            return send_charge_month;
        }

        public void setSend_charge_month(double send_charge_month) {
            this.send_charge_month = send_charge_month;
        }

        public double getSend_charge_day() {
            return send_charge_day;
        }

        public void setSend_charge_day(double send_charge_day) {
            this.send_charge_day = send_charge_day;
        }

        public double getDriver_oilcard_pay_amount_month() {
            return driver_oilcard_pay_amount_month;
        }

        public void setDriver_oilcard_pay_amount_month(double driver_oilcard_pay_amount_month) {
            this.driver_oilcard_pay_amount_month = driver_oilcard_pay_amount_month;
        }

        public double getDriver_oilcard_pay_amount_day() {
            return driver_oilcard_pay_amount_day;
        }

        public void setDriver_oilcard_pay_amount_day(double driver_oilcard_pay_amount_day) {
            this.driver_oilcard_pay_amount_day = driver_oilcard_pay_amount_day;
        }

        public double getBranch_payable_amount_month() {
            return branch_payable_amount_month;
        }

        public void setBranch_payable_amount_month(double branch_payable_amount_month) {
            this.branch_payable_amount_month = branch_payable_amount_month;
        }

        public double getBranch_payable_amount_day() {
            return branch_payable_amount_day;
        }

        public void setBranch_payable_amount_day(double branch_payable_amount_day) {
            this.branch_payable_amount_day = branch_payable_amount_day;
        }

        /**
         * Returned as stored; it is not kept in step with the other figures when they are set
         * later.
         */
        public double getRemaining() {
            return remaining;
        }

        public void setRemaining(double remaining) {
            this.remaining = remaining;
        }

        public double getRemaining_month() {
            return remaining_month;
        }

        public void setRemaining_month(double remaining_month) {
            this.remaining_month = remaining_month;
        }

        public double getRemaining_day() {
            return remaining_day;
        }

        /**
         * Like every setter here it assigns without checks, so NaN, infinities or negative values
         * are kept as given.
         */
        public void setRemaining_day(double remaining_day) {
            this.remaining_day = remaining_day;
        }
    }
}
