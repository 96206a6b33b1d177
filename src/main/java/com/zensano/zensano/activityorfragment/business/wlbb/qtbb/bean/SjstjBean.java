/*
 * Wraps a report response as a list of rows, each naming a bill number, a branch, vehicle and
 * trailer identifiers and a receiving station. Each row also carries three quantity measures, two
 * money amounts and a departure date kept as text. Rows are built through a thirteen-argument
 * constructor or through setters; branch_id, consignment_station and receiving_station are
 * reachable only through setters. Field declarations are split around the first group of
 * accessors, which Java allows, so the row's fields are spread over two blocks.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class SjstjBean extends BaseBean {

    /**
     * Null until setData runs, and getData returns the same list object rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A single row of the list; it is static nested, so it needs no enclosing SjstjBean instance.
     */
    public static class DataBean {

        /**
         * This is the only constructor, so no no-arg form exists. It takes seven strings, then
         * five doubles, then start_departing_date as a trailing String. In MzpzhzbBean.DataBean,
         * trailer_no comes third; here flight_vehicle_ship_number comes before trailer_no. Since
         * both are strings, an argument list copied from that class compiles but stores each
         * identifier in the other's field.
         */
        public DataBean(String number, String bill_no, String branch_name, String flight_vehicle_ship_number,
                        String trailer_no, String trailer_vehicle_number, String receiving_station_name, double total_packing_quantity,
                        double total_weight, double total_volume, double consignee_arrive_pay_amount, double freight_amount, String start_departing_date) {
            this.number=number;
            this.bill_no=bill_no;
            this.branch_name=branch_name;
            this.flight_vehicle_ship_number=flight_vehicle_ship_number;
            this.trailer_no=trailer_no;
            this.trailer_vehicle_number=trailer_vehicle_number;
            this.receiving_station_name=receiving_station_name;
            this.total_packing_quantity=total_packing_quantity;
            this.total_weight=total_weight;
            this.total_volume=total_volume;
            this.consignee_arrive_pay_amount=consignee_arrive_pay_amount;
            this.freight_amount=freight_amount;
            this.start_departing_date=start_departing_date;
        }

        /**
         * This and the next two fields are not constructor parameters, so constructed rows hold
         * null in all three until their setters run.
         */
        private String branch_id;
        private String consignment_station;
        /**
         * Separate from receiving_station_name below; setting one does not update the other.
         */
        private String receiving_station;
        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public String getConsignment_station() {
            return consignment_station;
        }

        public void setConsignment_station(String consignment_station) {
            this.consignment_station = consignment_station;
        }

        public String getReceiving_station() {
            return receiving_station;
        }

        public void setReceiving_station(String receiving_station) {
            this.receiving_station = receiving_station;
        }

        /**
         * Second block of row fields; these are the ones the constructor assigns, apart from
         * number above.
         */
        private String bill_no;
        private String branch_name;
        private String flight_vehicle_ship_number;
        private String trailer_no;
        private String trailer_vehicle_number;
        private String receiving_station_name;
        private double total_packing_quantity;
        private double total_weight;
        private double total_volume;
        private double consignee_arrive_pay_amount;
        /**
         * Stored alongside consignee_arrive_pay_amount with no relation enforced; neither is
         * derived from the other here.
         */
        private double freight_amount;
        /**
         * The last constructor argument, and a String, so it takes whatever text the caller passes
         * with no parsing or date validation.
         */
        private String start_departing_date;

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getFlight_vehicle_ship_number() {
            return flight_vehicle_ship_number;
        }

        public void setFlight_vehicle_ship_number(String flight_vehicle_ship_number) {
            this.flight_vehicle_ship_number = flight_vehicle_ship_number;
        }

        public String getTrailer_no() {
            return trailer_no;
        }

        public void setTrailer_no(String trailer_no) {
            this.trailer_no = trailer_no;
        }

        public String getTrailer_vehicle_number() {
            return trailer_vehicle_number;
        }

        public void setTrailer_vehicle_number(String trailer_vehicle_number) {
            this.trailer_vehicle_number = trailer_vehicle_number;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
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

        public double getConsignee_arrive_pay_amount() {
            return consignee_arrive_pay_amount;
        }

        public void setConsignee_arrive_pay_amount(double consignee_arrive_pay_amount) {
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
        }

        public double getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(double freight_amount) {
            this.freight_amount = freight_amount;
        }

        public String getStart_departing_date() {
            return start_departing_date;
        }

        public void setStart_departing_date(String start_departing_date) {
            this.start_departing_date = start_departing_date;
        }
    }
}
