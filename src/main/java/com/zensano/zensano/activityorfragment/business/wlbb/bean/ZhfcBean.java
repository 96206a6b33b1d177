/*
 * Holds a list of records, each a flat set of String, boxed Integer and boxed Double fields, added
 * to whatever BaseBean supplies. A DataBean is built with its 18-argument constructor, which fills
 * a fixed subset of fields, and can then be changed through plain setters. Getters return the
 * stored values unchanged. No method here computes, checks or converts anything, so every total,
 * amount and status text is only as correct as whoever set it. Fields the constructor skips stay
 * null until their setter is called.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class ZhfcBean extends BaseBean{

    /**
     * Null until setData is called. getData then returns this same list object, so changes made
     * through it are seen by this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference itself, including null, without copying the list or checking its
     * elements.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance holds no reference to a ZhfcBean and can be built on its own
     * with the constructor below.
     */
    public static class DataBean {

        /**
         * Filled from the constructor's first argument, numberText, and read and written through
         * getNumberText and setNumberText, whose names differ from the field's. Search for both
         * names when changing it.
         */
        private String number;
        private String bill_no;
        private String id;
        private String consignment_station;
        private String receiving_station;
        private String consignment_station_name;
        private String receiving_station_name;
        /**
         * bill_state, state and state_text are three separate strings. Nothing here keeps them in
         * step, so setting one leaves the other two as they were.
         */
        private String bill_state;
        private String state;
        private String bill_date;
        private String departure_date;
        private String flight_number;
        private String driver_name;
        private String driver_mobile;
        private String line_station;
        private String state_text;
        /**
         * Held as a String, unlike the Double totals around it, so any sum or comparison has to
         * parse it first. The text is stored exactly as given.
         */
        private String payable_amount;
        /**
         * Boxed Integer and Double fields start as null rather than 0. Unboxing one that was never
         * set, for example total_weight + 1 or assigning it to a double, throws
         * NullPointerException.
         */
        private Integer total_packing_quantity;
        private Double total_weight;
        private Double total_volume;
        /**
         * The money totals from here through total_flight, except total_commission, are never set
         * by the constructor and stay null unless their setters run.
         */
        private Double total_consigner_spot_pay;
        private Double total_consigner_receipt_pay;
        private Double total_consigner_moon_pay;
        private Double total_consignee_arrive_pay;
        private Double total_consignee_moon_pay;
        private Double total_commission;
        private Double total_transit_cost;
        private Double total_send_cost;
        private Double total_landing_cost;
        private Double total_flight;
        /**
         * Not derived from any other field; it holds whatever count the caller passes, including
         * null.
         */
        private Integer order_count;
        private Double basic_freight_amount;
        /**
         * Stored as given, not computed from basic_freight_amount, total_commission or any cost
         * field.
         */
        private Double gross_profit;

        /**
         * Parameters do not follow the field declaration order. After payable_amount come
         * order_count, total_packing_quantity, total_weight, total_volume, total_commission,
         * basic_freight_amount and gross_profit, and id comes last. Several neighbours share a
         * type, so swapping two Double arguments, such as total_weight and total_volume, still
         * compiles and quietly stores each value in the other's field. This is the only
         * constructor, so Java supplies no no-argument one.
         */
        public DataBean(String numberText,  String bill_date, String departure_date,String flight_number, String driver_name, String driver_mobile, String consignment_station_name, String receiving_station_name, String line_station, String payable_amount, Integer order_count, Integer total_packing_quantity, Double total_weight, Double total_volume, Double total_commission, Double basic_freight_amount, Double gross_profit,String id) {
            this.number = numberText;
            this.bill_date = bill_date;
            this.departure_date = departure_date;
            this.flight_number = flight_number;
            this.driver_name = driver_name;
            this.driver_mobile = driver_mobile;
            this.line_station = line_station;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
            this.payable_amount = payable_amount;
            this.total_packing_quantity = total_packing_quantity;
            this.total_weight = total_weight;
            this.total_volume = total_volume;
            this.total_commission = total_commission;
            this.order_count = order_count;
            this.basic_freight_amount = basic_freight_amount;
            this.gross_profit = gross_profit;
            // id is the last argument. Of the 33 fields, the 18 assigned here are the only ones
            // set at construction. The other 15 stay null: bill_no, both station codes, the three
            // state strings and the remaining totals.
            this.id=id;
        }

        /**
         * Returns the number field; the accessor name and the field name differ.
         */
        public String getNumberText() {
            return number;
        }

        public void setNumberText(String numberText) {
            this.number = numberText;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBill_state() {
            return bill_state;
        }

        public void setBill_state(String bill_state) {
            this.bill_state = bill_state;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getDeparture_date() {
            return departure_date;
        }

        public void setDeparture_date(String departure_date) {
            this.departure_date = departure_date;
        }

        public String getFlight_number() {
            return flight_number;
        }

        public void setFlight_number(String flight_number) {
            this.flight_number = flight_number;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getDriver_mobile() {
            return driver_mobile;
        }

        public void setDriver_mobile(String driver_mobile) {
            this.driver_mobile = driver_mobile;
        }

        public String getConsignment_station() {
            return consignment_station;
        }

        public void setConsignment_station(String consignment_station) {
            this.consignment_station = consignment_station;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
        }

        public String getReceiving_station() {
            return receiving_station;
        }

        public void setReceiving_station(String receiving_station) {
            this.receiving_station = receiving_station;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getLine_station() {
            return line_station;
        }

        public void setLine_station(String line_station) {
            this.line_station = line_station;
        }

        public String getPayable_amount() {
            return payable_amount;
        }

        public void setPayable_amount(String payable_amount) {
            this.payable_amount = payable_amount;
        }

        /**
         * May return null, because the field is boxed and the constructor may have been given
         * null. Callers that assign the result to an int unbox it and would throw.
         */
        public Integer getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(Integer total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public Double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(Double total_weight) {
            this.total_weight = total_weight;
        }

        public Double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(Double total_volume) {
            this.total_volume = total_volume;
        }

        public Double getTotal_consigner_spot_pay() {
            return total_consigner_spot_pay;
        }

        public void setTotal_consigner_spot_pay(Double total_consigner_spot_pay) {
            this.total_consigner_spot_pay = total_consigner_spot_pay;
        }

        public Double getTotal_consigner_receipt_pay() {
            return total_consigner_receipt_pay;
        }

        public void setTotal_consigner_receipt_pay(Double total_consigner_receipt_pay) {
            this.total_consigner_receipt_pay = total_consigner_receipt_pay;
        }

        public Double getTotal_consigner_moon_pay() {
            return total_consigner_moon_pay;
        }

        public void setTotal_consigner_moon_pay(Double total_consigner_moon_pay) {
            this.total_consigner_moon_pay = total_consigner_moon_pay;
        }

        public Double getTotal_consignee_arrive_pay() {
            return total_consignee_arrive_pay;
        }

        public void setTotal_consignee_arrive_pay(Double total_consignee_arrive_pay) {
            this.total_consignee_arrive_pay = total_consignee_arrive_pay;
        }

        public Double getTotal_consignee_moon_pay() {
            return total_consignee_moon_pay;
        }

        public void setTotal_consignee_moon_pay(Double total_consignee_moon_pay) {
            this.total_consignee_moon_pay = total_consignee_moon_pay;
        }

        public Double getTotal_commission() {
            return total_commission;
        }

        public void setTotal_commission(Double total_commission) {
            this.total_commission = total_commission;
        }

        public Double getTotal_transit_cost() {
            return total_transit_cost;
        }

        public void setTotal_transit_cost(Double total_transit_cost) {
            this.total_transit_cost = total_transit_cost;
        }

        public Double getTotal_send_cost() {
            return total_send_cost;
        }

        public void setTotal_send_cost(Double total_send_cost) {
            this.total_send_cost = total_send_cost;
        }

        public Double getTotal_landing_cost() {
            return total_landing_cost;
        }

        public void setTotal_landing_cost(Double total_landing_cost) {
            this.total_landing_cost = total_landing_cost;
        }

        public Double getTotal_flight() {
            return total_flight;
        }

        public void setTotal_flight(Double total_flight) {
            this.total_flight = total_flight;
        }

        public Integer getOrder_count() {
            return order_count;
        }

        public void setOrder_count(Integer order_count) {
            this.order_count = order_count;
        }

        public Double getBasic_freight_amount() {
            return basic_freight_amount;
        }

        public void setBasic_freight_amount(Double basic_freight_amount) {
            this.basic_freight_amount = basic_freight_amount;
        }

        public Double getGross_profit() {
            return gross_profit;
        }

        public void setGross_profit(Double gross_profit) {
            this.gross_profit = gross_profit;
        }

        /**
         * state_text is set only through this setter and never by the constructor, so on a
         * constructor-built object it reads null until this setter is called.
         */
        public String getState_text() {
            return state_text;
        }

        public void setState_text(String state_text) {
            this.state_text = state_text;
        }
    }
}
