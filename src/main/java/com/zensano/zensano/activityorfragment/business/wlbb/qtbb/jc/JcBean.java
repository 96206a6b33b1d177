/*
 * Holds a list of records, each made of twenty text values and ten numeric amounts, as a plain
 * data container with no logic of its own. JcBean adds one field to BaseBean, a list of DataBean
 * rows. Each row is filled either all at once through its single constructor or one value at a
 * time through setters. Nothing here validates, parses or converts anything: states, flags and
 * dates stay as the strings they were given, and every getter returns exactly what was last
 * stored.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.jc;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class JcBean extends BaseBean {

    /**
     * Null until setData is called or the object is filled from outside, because no empty list is
     * created here; callers that iterate getData() have to handle null.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here; passing null clears the rows.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so rows can be created without a JcBean instance. If it is filled by
     * Gson, as the app's response beans are, each snake_case field is matched to the JSON key of
     * exactly the same name, and a renamed field would simply keep its default value.
     */
    public static class DataBean {
        /**
         * Every String field is stored exactly as given, with no checks, and stays null on any
         * path that does not set it.
         */
        private String number;
        private String id;
        private String vehicle_state;

        private String sign_state;
        private String receiving_station_name;
        /**
         * The name reads like a yes/no flag, but the value is a String, so callers compare its
         * text rather than test a boolean; null, empty and any other text can all occur.
         */
        private String is_receipt_received;
        private String is_receipt_report_confirm;
        private String order_receipt;
        private String order_state;
        private String bill_state;
        /**
         * Dates are kept as text in whatever format they arrive in; sorting by this string matches
         * date order only for a fixed-width year-month-day form.
         */
        private String bill_date;
        private String bill_no;
        private String order_id;
        private String consignee_name;
        private String start_departing_date;
        private String sign_man;
        private String sign_mobile;
        private String sign_date;
        private String trailer_vehicle_number;
        /**
         * A double rather than an integer, so fractional quantities fit; String.valueOf on a whole
         * count such as 3 gives "3.0", which matters wherever it is shown as text.
         */
        private double total_packing_quantity;
        private String consignee_tel;
        /**
         * A double field never holds null, so any path that leaves it unset yields 0.0, and a
         * missing amount cannot be told apart from a real zero.
         */
        private double consignee_arrive_pay_amount;
        /**
         * Amounts are binary floating point, so sums can carry tiny errors; for example, 0.1 + 0.2
         * evaluates to 0.30000000000000004.
         */
        private double pickup_fee;
        private double send_fee;
        private double receivable_amount;
        private double pay_amount;
        private double commission;
        private double commission_spot;
        private double commission_wait;
        private double collection_on_delivery;

        /**
         * This is the only constructor and takes all thirty values in field order. Because it
         * exists, Java supplies no no-argument constructor. Swapping two String arguments, or two
         * double arguments, still compiles but stores the values in the wrong fields.
         */
        public DataBean(String number, String id, String vehicle_state, String sign_state, String receiving_station_name, String is_receipt_received, String is_receipt_report_confirm, String order_receipt, String order_state, String bill_state, String bill_date, String bill_no, String order_id, String consignee_name, String start_departing_date, String sign_man, String sign_mobile, String sign_date, String trailer_vehicle_number, double total_packing_quantity, String consignee_tel, double consignee_arrive_pay_amount, double pickup_fee, double send_fee, double receivable_amount, double pay_amount, double commission, double commission_spot, double commission_wait, double collection_on_delivery) {
            this.number = number;
            this.id = id;
            this.vehicle_state = vehicle_state;
            this.sign_state = sign_state;
            this.receiving_station_name = receiving_station_name;
            this.is_receipt_received = is_receipt_received;
            this.is_receipt_report_confirm = is_receipt_report_confirm;
            this.order_receipt = order_receipt;
            this.order_state = order_state;
            this.bill_state = bill_state;
            this.bill_date = bill_date;
            this.bill_no = bill_no;
            this.order_id = order_id;
            this.consignee_name = consignee_name;
            this.start_departing_date = start_departing_date;
            this.sign_man = sign_man;
            this.sign_mobile = sign_mobile;
            this.sign_date = sign_date;
            this.trailer_vehicle_number = trailer_vehicle_number;
            // total_packing_quantity is the twentieth argument and sits between two String
            // arguments, so check positions against the field list when adding or moving a field.
            this.total_packing_quantity = total_packing_quantity;
            this.consignee_tel = consignee_tel;
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
            this.pickup_fee = pickup_fee;
            this.send_fee = send_fee;
            this.receivable_amount = receivable_amount;
            this.pay_amount = pay_amount;
            this.commission = commission;
            this.commission_spot = commission_spot;
            this.commission_wait = commission_wait;
            this.collection_on_delivery = collection_on_delivery;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the raw state text; nothing maps it to a fixed set of states, so any value the
         * source supplies comes through unchanged.
         */
        public String getVehicle_state() {
            return vehicle_state;
        }

        public void setVehicle_state(String vehicle_state) {
            this.vehicle_state = vehicle_state;
        }

        public String getSign_state() {
            return sign_state;
        }

        public void setSign_state(String sign_state) {
            this.sign_state = sign_state;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getIs_receipt_received() {
            return is_receipt_received;
        }

        public void setIs_receipt_received(String is_receipt_received) {
            this.is_receipt_received = is_receipt_received;
        }

        public String getIs_receipt_report_confirm() {
            return is_receipt_report_confirm;
        }

        public void setIs_receipt_report_confirm(String is_receipt_report_confirm) {
            this.is_receipt_report_confirm = is_receipt_report_confirm;
        }

        public String getOrder_receipt() {
            return order_receipt;
        }

        public void setOrder_receipt(String order_receipt) {
            this.order_receipt = order_receipt;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getBill_state() {
            return bill_state;
        }

        public void setBill_state(String bill_state) {
            this.bill_state = bill_state;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getStart_departing_date() {
            return start_departing_date;
        }

        public void setStart_departing_date(String start_departing_date) {
            this.start_departing_date = start_departing_date;
        }

        public String getSign_man() {
            return sign_man;
        }

        public void setSign_man(String sign_man) {
            this.sign_man = sign_man;
        }

        public String getSign_mobile() {
            return sign_mobile;
        }

        public void setSign_mobile(String sign_mobile) {
            this.sign_mobile = sign_mobile;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getTrailer_vehicle_number() {
            return trailer_vehicle_number;
        }

        public void setTrailer_vehicle_number(String trailer_vehicle_number) {
            this.trailer_vehicle_number = trailer_vehicle_number;
        }

        public double getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(double total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public double getConsignee_arrive_pay_amount() {
            return consignee_arrive_pay_amount;
        }

        public void setConsignee_arrive_pay_amount(double consignee_arrive_pay_amount) {
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
        }

        public double getPickup_fee() {
            return pickup_fee;
        }

        public void setPickup_fee(double pickup_fee) {
            this.pickup_fee = pickup_fee;
        }

        public double getSend_fee() {
            return send_fee;
        }

        public void setSend_fee(double send_fee) {
            this.send_fee = send_fee;
        }

        public double getReceivable_amount() {
            return receivable_amount;
        }

        public void setReceivable_amount(double receivable_amount) {
            this.receivable_amount = receivable_amount;
        }

        public double getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(double pay_amount) {
            this.pay_amount = pay_amount;
        }

        /**
         * commission, commission_spot and commission_wait are stored separately; nothing ties them
         * to one another, so setting one never updates the others.
         */
        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public double getCommission_spot() {
            return commission_spot;
        }

        public void setCommission_spot(double commission_spot) {
            this.commission_spot = commission_spot;
        }

        public double getCommission_wait() {
            return commission_wait;
        }

        public void setCommission_wait(double commission_wait) {
            this.commission_wait = commission_wait;
        }

        public double getCollection_on_delivery() {
            return collection_on_delivery;
        }

        /**
         * Accepts any double, including negative, NaN or infinite values, because no range check
         * is made.
         */
        public void setCollection_on_delivery(double collection_on_delivery) {
            this.collection_on_delivery = collection_on_delivery;
        }
    }
}
