/*
 * Represents one loading-summary response as a list of rows, each describing a departure. A row
 * holds a departure date kept as text, trailer and vehicle identifiers, the starting branch, the
 * receiving station, an order count and twelve double totals. Those totals cover quantity, weight,
 * volume, four payment splits, freight, transit and send costs, and two unloading amounts. Rows
 * are filled either by the twenty-argument constructor or by setters; start_branch_id is the only
 * field the constructor skips. Nothing here sums, compares or validates the totals.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 *@Description:配载汇总表
 */

public class MzpzhzbBean extends BaseBean {

    /**
     * Null until setData runs; the getter returns the stored reference, so callers share and can
     * change the same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One departure row; it is static, so it can be constructed without an enclosing MzpzhzbBean.
     */
    public static class DataBean {

        /**
         * This is the sole constructor, taking twenty parameters in a fixed order: seven strings,
         * then total_order_count as an int, then twelve doubles. Within each run every parameter
         * has the same type, so a misordered argument compiles. For instance, passing
         * trailer_vehicle_number's value fourth and start_branch_name's fifth stores each in the
         * other's field. The same holds for any two of the twelve totals, which must follow the
         * declaration order below.
         */
        public DataBean(String number, String start_departing_date, String trailer_no, String start_branch_name,
                        String trailer_vehicle_number, String flight_vehicle_ship_number, String receiving_station_name,
                        int total_order_count, double total_packing_quantity, double total_weight, double total_volume,
                        double total_consigner_spot_pay, double total_consignee_arrive_pay, double total_consigner_moon_pay,
                        double total_consignee_moon_pay, double total_freight, double total_transit_cost, double total_send_cost,
                        double unloading_balance, double unloading_station_payment) {
            this.number=number;
            this.start_departing_date=start_departing_date;
            this.trailer_no=trailer_no;
            this.start_branch_name=start_branch_name;
            this.trailer_vehicle_number=trailer_vehicle_number;
            this.flight_vehicle_ship_number=flight_vehicle_ship_number;
            this.receiving_station_name=receiving_station_name;
            this.total_order_count=total_order_count;
            this.total_packing_quantity=total_packing_quantity;
            this.total_weight=total_weight;
            this.total_volume=total_volume;
            this.total_consigner_spot_pay=total_consigner_spot_pay;
            this.total_consignee_arrive_pay=total_consignee_arrive_pay;
            this.total_consigner_moon_pay=total_consigner_moon_pay;
            this.total_consignee_moon_pay=total_consignee_moon_pay;
            this.total_freight=total_freight;
            this.total_transit_cost=total_transit_cost;
            this.total_send_cost=total_send_cost;
            this.unloading_balance=unloading_balance;
            this.unloading_station_payment=unloading_station_payment;
        }

        /**
         * The only field the constructor does not fill; it remains null until setStart_branch_id
         * is called.
         */
        private String start_branch_id;
        private String number;
        /**
         * Kept as a String with no parsing, so its format is whatever the caller or parser
         * supplied, and no date checks happen here.
         */
        private String start_departing_date;
        private String trailer_no;
        private String start_branch_name;
        private String trailer_vehicle_number;
        /**
         * Separate from trailer_vehicle_number and trailer_no; the three identifiers are
         * independent strings, with no link enforced between them.
         */
        private String flight_vehicle_ship_number;
        private String receiving_station_name;
        /**
         * An int, so a caller holding the count as a double must cast it; every other total in
         * this row is a double.
         */
        private int total_order_count;
        private double total_packing_quantity;
        private double total_weight;
        private double total_volume;
        /**
         * The four payment fields from here to total_consignee_moon_pay share one type and appear
         * in the same order in the constructor, so this declaration order is the one to follow
         * when calling it.
         */
        private double total_consigner_spot_pay;
        private double total_consignee_arrive_pay;
        private double total_consigner_moon_pay;
        private double total_consignee_moon_pay;
        /**
         * Stored independently of the four payment totals above; the class neither derives it from
         * them nor keeps them consistent.
         */
        private double total_freight;
        private double total_transit_cost;
        private double total_send_cost;
        /**
         * Both unloading amounts are plain doubles, left at 0.0 when a row is built through
         * setters and these setters are skipped.
         */
        private double unloading_balance;
        private double unloading_station_payment;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getStart_departing_date() {
            return start_departing_date;
        }

        public void setStart_departing_date(String start_departing_date) {
            this.start_departing_date = start_departing_date;
        }

        public String getTrailer_no() {
            return trailer_no;
        }

        public void setTrailer_no(String trailer_no) {
            this.trailer_no = trailer_no;
        }

        public String getStart_branch_id() {
            return start_branch_id;
        }

        public void setStart_branch_id(String start_branch_id) {
            this.start_branch_id = start_branch_id;
        }

        public String getStart_branch_name() {
            return start_branch_name;
        }

        public void setStart_branch_name(String start_branch_name) {
            this.start_branch_name = start_branch_name;
        }

        public String getTrailer_vehicle_number() {
            return trailer_vehicle_number;
        }

        public void setTrailer_vehicle_number(String trailer_vehicle_number) {
            this.trailer_vehicle_number = trailer_vehicle_number;
        }

        public String getFlight_vehicle_ship_number() {
            return flight_vehicle_ship_number;
        }

        public void setFlight_vehicle_ship_number(String flight_vehicle_ship_number) {
            this.flight_vehicle_ship_number = flight_vehicle_ship_number;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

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

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public double getTotal_consigner_spot_pay() {
            return total_consigner_spot_pay;
        }

        public void setTotal_consigner_spot_pay(double total_consigner_spot_pay) {
            this.total_consigner_spot_pay = total_consigner_spot_pay;
        }

        public double getTotal_consignee_arrive_pay() {
            return total_consignee_arrive_pay;
        }

        public void setTotal_consignee_arrive_pay(double total_consignee_arrive_pay) {
            this.total_consignee_arrive_pay = total_consignee_arrive_pay;
        }

        public double getTotal_consigner_moon_pay() {
            return total_consigner_moon_pay;
        }

        public void setTotal_consigner_moon_pay(double total_consigner_moon_pay) {
            this.total_consigner_moon_pay = total_consigner_moon_pay;
        }

        public double getTotal_consignee_moon_pay() {
            return total_consignee_moon_pay;
        }

        public void setTotal_consignee_moon_pay(double total_consignee_moon_pay) {
            this.total_consignee_moon_pay = total_consignee_moon_pay;
        }

        public double getTotal_freight() {
            return total_freight;
        }

        public void setTotal_freight(double total_freight) {
            this.total_freight = total_freight;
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

        public double getUnloading_balance() {
            return unloading_balance;
        }

        public void setUnloading_balance(double unloading_balance) {
            this.unloading_balance = unloading_balance;
        }

        public double getUnloading_station_payment() {
            return unloading_station_payment;
        }

        public void setUnloading_station_payment(double unloading_station_payment) {
            this.unloading_station_payment = unloading_station_payment;
        }
    }
}
