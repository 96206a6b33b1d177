/*
 * Carries a response whose payload is one DataBean describing a single waybill in full. It holds
 * identifiers, dates, order and settlement state, stations, consigner and consignee details,
 * goods, totals, freight, three commission values, signing details and a list of ClysData
 * transport legs. Every scalar, including quantities and money amounts, is a String, so readers
 * must parse before doing arithmetic or numeric comparison. DataBean is an inner class of
 * YdDetailBean and ClysData an inner class of DataBean, so each instance is bound to an enclosing
 * instance. No constructors are declared, so all fields start null until their setters run.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 运单 详情
 */
public class YdDetailBean extends BaseBean {

    /**
     * Returns null until setData runs. Unlike the list-based response beans, the payload here is a
     * single object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private DataBean data;

    /**
     * Non-static inner class, so creating one needs an enclosing YdDetailBean, as in outer.new
     * DataBean(). Each instance also holds a reference to that outer object.
     */
    public class DataBean{

        private String id;
        private String bill_no;
        private String other_bill_no;
        private String create_date;
        private String order_state;
        private String settlement_mode;
        private String settlement_mode_text;
        private String remark;
        private String order_state_text;
        private String consignment_station_name;
        private String receiving_station_name;
        private String consigner_client_account;
        private String consigner_name;
        private String consigner_tel;
        private String consigner_address;
        private String consignee_client_account;
        private String consignee_name;
        private String consignee_tel;
        private String consignee_address;
        /**
         * goods_name and the totals below are filled only through setters, because this class
         * declares no constructor.
         */
        private String goods_name;
        /**
         * Totals and amounts are Strings here, unlike the Integer and Double fields of the list
         * beans. For example, Double.parseDouble("12.50") gives 12.5, an empty string throws
         * NumberFormatException, and null throws NullPointerException.
         */
        private String total_packing_quantity;
        private String total_weight;
        private String total_volume;
        /**
         * basic_freight_amount and freight_amount are stored separately, and nothing here computes
         * one from the other.
         */
        private String basic_freight_amount;
        private String freight_amount;
        /**
         * commission, commission_spot and commission_wait are three independent Strings, and no
         * relation between them is enforced or computed here.
         */
        private String commission;
        private String commission_spot;
        private String commission_wait;
        /**
         * A list of transport legs, null until setTransnport_info runs. The getter returns that
         * same list reference. Code reading it must use the name transnport_info as spelled, since
         * that is what the accessors expose.
         */
        private List<ClysData> transnport_info;
        /**
         * sign_date and sign_man stay null until their setters run, so readers must handle null
         * for both.
         */
        private String sign_date;
        private String sign_man;

        public String getSign_man() {
            return sign_man;
        }

        public void setSign_man(String sign_man) {
            this.sign_man = sign_man;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getOther_bill_no() {
            return other_bill_no;
        }

        public void setOther_bill_no(String other_bill_no) {
            this.other_bill_no = other_bill_no;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getOrder_state_text() {
            return order_state_text;
        }

        public void setOrder_state_text(String order_state_text) {
            this.order_state_text = order_state_text;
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

        public String getConsigner_tel() {
            return consigner_tel;
        }

        public void setConsigner_tel(String consigner_tel) {
            this.consigner_tel = consigner_tel;
        }

        public String getConsigner_address() {
            return consigner_address;
        }

        public void setConsigner_address(String consigner_address) {
            this.consigner_address = consigner_address;
        }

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

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(String total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(String total_volume) {
            this.total_volume = total_volume;
        }

        public String getBasic_freight_amount() {
            return basic_freight_amount;
        }

        public void setBasic_freight_amount(String basic_freight_amount) {
            this.basic_freight_amount = basic_freight_amount;
        }

        public String getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(String freight_amount) {
            this.freight_amount = freight_amount;
        }

        public String getSettlement_mode() {
            return settlement_mode;
        }

        public void setSettlement_mode(String settlement_mode) {
            this.settlement_mode = settlement_mode;
        }

        public String getSettlement_mode_text() {
            return settlement_mode_text;
        }

        public void setSettlement_mode_text(String settlement_mode_text) {
            this.settlement_mode_text = settlement_mode_text;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCommission_spot() {
            return commission_spot;
        }

        public void setCommission_spot(String commission_spot) {
            this.commission_spot = commission_spot;
        }

        public String getCommission_wait() {
            return commission_wait;
        }

        public void setCommission_wait(String commission_wait) {
            this.commission_wait = commission_wait;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the stored list directly, so a null check is needed before iterating over it.
         */
        public List<ClysData> getTransnport_info() {
            return transnport_info;
        }

        public void setTransnport_info(List<ClysData> transnport_info) {
            this.transnport_info = transnport_info;
        }

        /**
         * Inner class of DataBean, so a new instance needs an enclosing DataBean, as in data.new
         * ClysData(). It cannot be created with new from a static context without one. Each
         * instance holds one transport leg's values, all as Strings.
         */
        public class ClysData{

            private String bill_date;
            /**
             * bill_state, state and state_text are three separate status fields. Each is set
             * independently, and none is derived from another here.
             */
            private String bill_state;
            private String state_text;
            private String state;
            /**
             * All dates in a leg are plain Strings with no format enforced here. Comparing them
             * with compareTo orders them by characters, not by time, unless every value shares one
             * fixed-width format.
             */
            private String expected_arrival_date;
            private String departure_date;
            /**
             * flight_number and departure_batch are free text kept only for reading back, with no
             * parsing or checks in this class.
             */
            private String flight_number;
            /**
             * The start and end branches each have an id and a name kept in separate fields.
             * Setting an id does not update its name, so writers that change a branch should set
             * both.
             */
            private String start_branch_id;
            private String end_branch_id;
            private String start_branch_name;
            private String end_branch_name;
            private String departure_batch;
            /**
             * The driver account, name and mobile are independent Strings, null until their
             * setters run.
             */
            private String driver_account;
            private String driver_name;
            private String driver_mobile;

            public String getExpected_arrival_date() {
                return expected_arrival_date;
            }

            public void setExpected_arrival_date(String expected_arrival_date) {
                this.expected_arrival_date = expected_arrival_date;
            }

            public String getBill_date() {
                return bill_date;
            }

            public void setBill_date(String bill_date) {
                this.bill_date = bill_date;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getState_text() {
                return state_text;
            }

            public void setState_text(String state_text) {
                this.state_text = state_text;
            }

            public String getBill_state() {
                return bill_state;
            }

            public void setBill_state(String bill_state) {
                this.bill_state = bill_state;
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

            public String getStart_branch_id() {
                return start_branch_id;
            }

            public void setStart_branch_id(String start_branch_id) {
                this.start_branch_id = start_branch_id;
            }

            public String getEnd_branch_id() {
                return end_branch_id;
            }

            public void setEnd_branch_id(String end_branch_id) {
                this.end_branch_id = end_branch_id;
            }

            public String getStart_branch_name() {
                return start_branch_name;
            }

            public void setStart_branch_name(String start_branch_name) {
                this.start_branch_name = start_branch_name;
            }

            public String getEnd_branch_name() {
                return end_branch_name;
            }

            public void setEnd_branch_name(String end_branch_name) {
                this.end_branch_name = end_branch_name;
            }

            public String getDeparture_batch() {
                return departure_batch;
            }

            public void setDeparture_batch(String departure_batch) {
                this.departure_batch = departure_batch;
            }

            public String getDriver_account() {
                return driver_account;
            }

            public void setDriver_account(String driver_account) {
                this.driver_account = driver_account;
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
        }
    }
}
