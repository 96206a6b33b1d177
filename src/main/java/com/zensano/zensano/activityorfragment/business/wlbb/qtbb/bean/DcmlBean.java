/*
 * Holds another report response as a list of DataBean rows on top of BaseBean. Each row mixes a
 * few text fields with a large set of numeric totals, balances and rates. The class only stores
 * values: no field is computed from another, so totals such as total_cost or gross_profit hold
 * whatever was passed in and are not checked against their parts. Rows come from a single
 * 33-argument constructor and can be adjusted afterwards through the setters.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class DcmlBean extends BaseBean {

    /**
     * Null until setData runs, and nothing here creates an empty list, so a loop over getData
     * needs a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        // Returns the stored list itself rather than a copy, so edits made through it change this
        // bean.
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Shares its simple name with DccftjBean.DataBean but has a different field set. Importing the
     * wrong one still compiles wherever only the getters common to both are used, such as
     * getNumber, getFlight_number or getPayable_amount.
     */
    public static class DataBean {
        private String number;
        /**
         * id is the only field the constructor leaves out, so it stays null on constructed rows
         * until setId is called.
         */
        private String id;
        /**
         * Dates are kept as raw strings with no parsing or format check here, so any ordering by
         * this field compares text unless the caller parses it.
         */
        private String bill_date;
        private String flight_number;
        private String receiving_station_name;
        /**
         * The measures and money values below are doubles, which store decimals approximately.
         * Adding 0.1 and 0.2 gives 0.30000000000000004, so summing rows into a total line should
         * round before display.
         */
        private double distance;
        private double total_freight;
        private double payable_amount;
        private double total_consigner_moon_pay;
        private double total_consigner_receipt_pay;
        private double total_collection;
        private double credit_amount;
        private double total_agent_payable_amount;
        private double total_agent_unloading_station_payment;
        private double total_landing_cost;
        private double total_transit_cost;
        private double total_send_cost;
        private double total_warehouse_cost;
        private double total_commission;
        private double total_commission_wait;
        /**
         * The only int among the numeric fields, so it holds whole numbers up to 2147483647.
         * Dividing it, for an average for example, needs a cast to double to keep the fraction.
         */
        private int total_order_count;
        /**
         * Unlike the order count, this quantity is a double and may hold a fractional value.
         */
        private double total_packing_quantity;
        private double total_volume;
        private double total_weight;
        private String start_branch_name;
        private double driver_pay_amount;
        private double truck_charge;
        private double agent_else_cost;
        private double total_cost;
        /**
         * The three balances are independent doubles; none is checked against the others or
         * against the amounts above, and a negative value is stored as is.
         */
        private double receivable_balance;
        private double payable_balance;
        private double cash_balance;
        private double gross_profit;
        /**
         * Stored as given and not derived from gross_profit. Nothing here fixes whether it is a
         * fraction or a percentage, so formatting code must apply one convention consistently.
         */
        private double gross_interest_rate;

        /**
         * Arguments are positional, and most of them are a long run of doubles, so passing two in
         * swapped order, such as truck_charge and driver_pay_amount, compiles without warning and
         * fills the wrong fields. start_branch_name sits at position 24, between total_weight and
         * driver_pay_amount, not beside the other strings. Declaring this constructor removes the
         * implicit no-argument one, so every row made in code must supply all 33 values.
         */
        public DataBean(String number, String bill_date, String flight_number, String receiving_station_name, double distance,
                        double total_freight, double payable_amount, double total_consigner_moon_pay, double total_consigner_receipt_pay,
                        double total_collection, double credit_amount, double total_agent_payable_amount,
                        double total_agent_unloading_station_payment, double total_landing_cost, double total_transit_cost,
                        double total_send_cost, double total_warehouse_cost, double total_commission, double total_commission_wait,
                        int total_order_count, double total_packing_quantity, double total_volume, double total_weight,
                        String start_branch_name, double driver_pay_amount, double truck_charge, double agent_else_cost,
                        double total_cost, double receivable_balance, double payable_balance, double cash_balance, double gross_profit,
                        double gross_interest_rate) {
            this.number = number;
            this.bill_date = bill_date;
            this.flight_number = flight_number;
            this.receiving_station_name = receiving_station_name;
            this.distance = distance;
            this.total_freight = total_freight;
            this.payable_amount = payable_amount;
            this.total_consigner_moon_pay = total_consigner_moon_pay;
            this.total_consigner_receipt_pay = total_consigner_receipt_pay;
            this.total_collection = total_collection;
            this.credit_amount = credit_amount;
            this.total_agent_payable_amount = total_agent_payable_amount;
            this.total_agent_unloading_station_payment = total_agent_unloading_station_payment;
            this.total_landing_cost = total_landing_cost;
            this.total_transit_cost = total_transit_cost;
            this.total_send_cost = total_send_cost;
            this.total_warehouse_cost = total_warehouse_cost;
            this.total_commission = total_commission;
            this.total_commission_wait = total_commission_wait;
            // The int parameter is stored unchanged. A caller holding a double must cast it before
            // the call, and that cast drops any fractional part, so 3.9 becomes 3.
            this.total_order_count = total_order_count;
            this.total_packing_quantity = total_packing_quantity;
            this.total_volume = total_volume;
            this.total_weight = total_weight;
            this.start_branch_name = start_branch_name;
            this.driver_pay_amount = driver_pay_amount;
            this.truck_charge = truck_charge;
            this.agent_else_cost = agent_else_cost;
            this.total_cost = total_cost;
            this.receivable_balance = receivable_balance;
            this.payable_balance = payable_balance;
            this.cash_balance = cash_balance;
            this.gross_profit = gross_profit;
            this.gross_interest_rate = gross_interest_rate;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Returns null on rows made by the constructor, because id is only ever set through setId.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getFlight_number() {
            return flight_number;
        }

        public void setFlight_number(String flight_number) {
            this.flight_number = flight_number;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public double getTotal_freight() {
            return total_freight;
        }

        public void setTotal_freight(double total_freight) {
            this.total_freight = total_freight;
        }

        public double getPayable_amount() {
            return payable_amount;
        }

        public void setPayable_amount(double payable_amount) {
            this.payable_amount = payable_amount;
        }

        public double getTotal_consigner_moon_pay() {
            return total_consigner_moon_pay;
        }

        public void setTotal_consigner_moon_pay(double total_consigner_moon_pay) {
            this.total_consigner_moon_pay = total_consigner_moon_pay;
        }

        public double getTotal_consigner_receipt_pay() {
            return total_consigner_receipt_pay;
        }

        public void setTotal_consigner_receipt_pay(double total_consigner_receipt_pay) {
            this.total_consigner_receipt_pay = total_consigner_receipt_pay;
        }

        public double getTotal_collection() {
            return total_collection;
        }

        public void setTotal_collection(double total_collection) {
            this.total_collection = total_collection;
        }

        public double getCredit_amount() {
            return credit_amount;
        }

        public void setCredit_amount(double credit_amount) {
            this.credit_amount = credit_amount;
        }

        public double getTotal_agent_payable_amount() {
            return total_agent_payable_amount;
        }

        public void setTotal_agent_payable_amount(double total_agent_payable_amount) {
            this.total_agent_payable_amount = total_agent_payable_amount;
        }

        public double getTotal_agent_unloading_station_payment() {
            return total_agent_unloading_station_payment;
        }

        public void setTotal_agent_unloading_station_payment(double total_agent_unloading_station_payment) {
            this.total_agent_unloading_station_payment = total_agent_unloading_station_payment;
        }

        public double getTotal_landing_cost() {
            return total_landing_cost;
        }

        public void setTotal_landing_cost(double total_landing_cost) {
            this.total_landing_cost = total_landing_cost;
        }

        public double getTotal_transit_cost() {
            return total_transit_cost;
        }

        public void setTotal_transit_cost(double total_transit_cost) {
            this.total_transit_cost = total_transit_cost;
        }

        public double getTotal_send_cost() {
            return total_send_cost;
        }

        public void setTotal_send_cost(double total_send_cost) {
            this.total_send_cost = total_send_cost;
        }

        public double getTotal_warehouse_cost() {
            return total_warehouse_cost;
        }

        public void setTotal_warehouse_cost(double total_warehouse_cost) {
            this.total_warehouse_cost = total_warehouse_cost;
        }

        public double getTotal_commission() {
            return total_commission;
        }

        public void setTotal_commission(double total_commission) {
            this.total_commission = total_commission;
        }

        public double getTotal_commission_wait() {
            return total_commission_wait;
        }

        public void setTotal_commission_wait(double total_commission_wait) {
            this.total_commission_wait = total_commission_wait;
        }

        /**
         * Returns an int; combining it with one of the double totals widens it to double
         * automatically, so no cast is needed there.
         */
        public int getTotal_order_count() {
            return total_order_count;
        }

        public void setTotal_order_count(int total_order_count) {
            this.total_order_count = total_order_count;
        }

        public double getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(double total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        /**
         * Unlike DccftjBean.DataBean, this row carries a start branch name but no start branch id
         * and no end branch fields.
         */
        public String getStart_branch_name() {
            return start_branch_name;
        }

        public void setStart_branch_name(String start_branch_name) {
            this.start_branch_name = start_branch_name;
        }

        public double getDriver_pay_amount() {
            return driver_pay_amount;
        }

        public void setDriver_pay_amount(double driver_pay_amount) {
            this.driver_pay_amount = driver_pay_amount;
        }

        public double getTruck_charge() {
            return truck_charge;
        }

        public void setTruck_charge(double truck_charge) {
            this.truck_charge = truck_charge;
        }

        public double getAgent_else_cost() {
            return agent_else_cost;
        }

        public void setAgent_else_cost(double agent_else_cost) {
            this.agent_else_cost = agent_else_cost;
        }

        /**
         * Returns the stored total only; it is not recomputed from the separate cost fields. After
         * one of them changes through a setter, this value stays the same until setTotal_cost is
         * also called.
         */
        public double getTotal_cost() {
            return total_cost;
        }

        public void setTotal_cost(double total_cost) {
            this.total_cost = total_cost;
        }

        public double getReceivable_balance() {
            return receivable_balance;
        }

        public void setReceivable_balance(double receivable_balance) {
            this.receivable_balance = receivable_balance;
        }

        public double getPayable_balance() {
            return payable_balance;
        }

        public void setPayable_balance(double payable_balance) {
            this.payable_balance = payable_balance;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        /**
         * Likewise not derived: changing any other field leaves gross_profit as it was.
         */
        public double getGross_profit() {
            return gross_profit;
        }

        public void setGross_profit(double gross_profit) {
            this.gross_profit = gross_profit;
        }

        public double getGross_interest_rate() {
            return gross_interest_rate;
        }

        /**
         * Any double is accepted, including NaN or a negative value, with no range check before
         * storing.
         */
        public void setGross_interest_rate(double gross_interest_rate) {
            this.gross_interest_rate = gross_interest_rate;
        }
    }
}
