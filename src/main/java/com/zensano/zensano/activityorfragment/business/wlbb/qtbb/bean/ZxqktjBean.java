/*
 * Holds a list of per-branch rows of money figures: consigner month-clear amounts, credit, an
 * unloading balance, commission waiting, driver and branch payables, and a remaining figure, most
 * with month and day variants. The outer class just stores and returns the list. Each DataBean is
 * filled by a nineteen-argument constructor and can then be changed through setters. Nothing here
 * sums these amounts or checks them against each other.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class ZxqktjBean extends BaseBean{

    /**
     * Null until setData runs. getData returns the same list object, so changes made through
     * either side are seen by both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Its single declared constructor means no no-argument constructor exists, so each row needs
     * all nineteen values.
     */
    public static class DataBean {

        private String number;
        /**
         * Not a constructor parameter, so it stays null until setStart_branch_id assigns it.
         */
        private String start_branch_id;
        private String branch_name;
        /**
         * Every amount from here down is a double, so 0.1 plus 0.2 sums to 0.30000000000000004.
         * Any code that totals these for display has to round.
         */
        private double consigner_moon_clear_amount;
        private double credit_amount;
        private double unloading_balance;
        private double consigner_moon_clear_amount_month;
        private double consigner_moon_clear_amount_day;
        private double commission_wait;
        private double commission_wait_month;
        private double commission_wait_day;
        /**
         * driver_payable_amount and branch_payable_amount are separate fields with separate
         * setters. Changing one leaves the other, and all the month and day variants, untouched.
         */
        private double driver_payable_amount;
        private double driver_payable_amount_month;
        private double driver_payable_amount_day;
        private double branch_payable_amount;
        private double branch_payable_amount_month;
        private double branch_payable_amount_day;
        /**
         * remaining and its month and day forms are stored as supplied, not computed from the
         * fields above. A row given 500.0 credit and 200.0 driver payable keeps whatever remaining
         * was passed, and later setter calls do not update it.
         */
        private double remaining;
        private double remaining_month;
        private double remaining_day;

        /**
         * Seventeen double parameters follow number and branch_name in a row. Swapping any two of
         * them, such as commission_wait_month and commission_wait_day, compiles and silently
         * stores each value in the other's field.
         */
        public DataBean(String number, String branch_name, double consigner_moon_clear_amount, double credit_amount, double unloading_balance, double consigner_moon_clear_amount_month, double consigner_moon_clear_amount_day, double commission_wait, double commission_wait_month, double commission_wait_day, double driver_payable_amount, double driver_payable_amount_month, double driver_payable_amount_day, double branch_payable_amount, double branch_payable_amount_month, double branch_payable_amount_day, double remaining, double remaining_month, double remaining_day) {
            this.number = number;
            this.branch_name = branch_name;
            this.consigner_moon_clear_amount = consigner_moon_clear_amount;
            this.credit_amount = credit_amount;
            this.unloading_balance = unloading_balance;
            this.consigner_moon_clear_amount_month = consigner_moon_clear_amount_month;
            this.consigner_moon_clear_amount_day = consigner_moon_clear_amount_day;
            this.commission_wait = commission_wait;
            this.commission_wait_month = commission_wait_month;
            this.commission_wait_day = commission_wait_day;
            this.driver_payable_amount = driver_payable_amount;
            this.driver_payable_amount_month = driver_payable_amount_month;
            this.driver_payable_amount_day = driver_payable_amount_day;
            this.branch_payable_amount = branch_payable_amount;
            this.branch_payable_amount_month = branch_payable_amount_month;
            this.branch_payable_amount_day = branch_payable_amount_day;
            this.remaining = remaining;
            this.remaining_month = remaining_month;
            this.remaining_day = remaining_day;
        }

        /**
         * The accessors are ordered differently from the fields: the commission, driver and branch
         * getters come first, then number and the rest. Find an accessor by its name rather than
         * by its position.
         */
        public double getCommission_wait() {
            return commission_wait;
        }

        public void setCommission_wait(double commission_wait) {
            this.commission_wait = commission_wait;
        }

        public double getDriver_payable_amount() {
            return driver_payable_amount;
        }

        public void setDriver_payable_amount(double driver_payable_amount) {
            this.driver_payable_amount = driver_payable_amount;
        }

        public double getBranch_payable_amount() {
            return branch_payable_amount;
        }

        public void setBranch_payable_amount(double branch_payable_amount) {
            this.branch_payable_amount = branch_payable_amount;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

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
         * Getters return the field directly, with no formatting or rounding, so display code must
         * apply its own.
         */
        public double getConsigner_moon_clear_amount() {
            return consigner_moon_clear_amount;
        }

        public void setConsigner_moon_clear_amount(double consigner_moon_clear_amount) {
            this.consigner_moon_clear_amount = consigner_moon_clear_amount;
        }

        public double getCredit_amount() {
            return credit_amount;
        }

        public void setCredit_amount(double credit_amount) {
            this.credit_amount = credit_amount;
        }



        public double getUnloading_balance() {
            return unloading_balance;
        }

        public void setUnloading_balance(double unloading_balance) {
            this.unloading_balance = unloading_balance;
        }

        public double getConsigner_moon_clear_amount_month() {
            return consigner_moon_clear_amount_month;
        }

        public void setConsigner_moon_clear_amount_month(double consigner_moon_clear_amount_month) {
            this.consigner_moon_clear_amount_month = consigner_moon_clear_amount_month;
        }

        public double getConsigner_moon_clear_amount_day() {
            return consigner_moon_clear_amount_day;
        }

        public void setConsigner_moon_clear_amount_day(double consigner_moon_clear_amount_day) {
            this.consigner_moon_clear_amount_day = consigner_moon_clear_amount_day;
        }

        public double getCommission_wait_month() {
            return commission_wait_month;
        }

        public void setCommission_wait_month(double commission_wait_month) {
            this.commission_wait_month = commission_wait_month;
        }

        public double getCommission_wait_day() {
            return commission_wait_day;
        }

        public void setCommission_wait_day(double commission_wait_day) {
            this.commission_wait_day = commission_wait_day;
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
         * Returns the stored value only; it is not recalculated when any payable or credit setter
         * runs.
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
         * Accepts any double, including negatives and NaN, with no check.
         */
        public void setRemaining_day(double remaining_day) {
            this.remaining_day = remaining_day;
        }
    }
}
