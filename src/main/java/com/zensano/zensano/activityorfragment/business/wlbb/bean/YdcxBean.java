/*
 * Holds a list of waybill rows, each a DataBean mixing text fields, a whole-number count and
 * decimal amounts kept as nullable wrapper types. Rows are built through one of three positional
 * constructors, each filling a different subset of fields; anything a constructor leaves out stays
 * null until its setter is called. Callers read rows back through getData and the per-field
 * getters, which return the stored values unchanged. The outer bean adds only the list on top of
 * BaseBean.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class YdcxBean extends BaseBean{

    /**
     * Starts null; getData returns the very reference setData stored, with no copy, so a caller
     * that mutates the list changes what every later getData call sees.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    /**
     * Takes null or an empty list as given; nothing is checked.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be made without a YdcxBean instance. No no-argument constructor
     * is declared, so code must use one of the three below; between them they never set
     * create_user, surveys_user, order_state, consignment_station_name, consigner_client_account,
     * consigner_address, consignee_client_account, basic_freight_amount, settlement_mode,
     * commission_spot or commission_wait, which can only be filled through setters.
     */
    public static class DataBean {
        /**
         * Set by the second and third constructors; the first leaves it null and stores bill_date
         * instead.
         */
        private String create_date;
        /**
         * Filled only by the first constructor, while order_state below is never set by any
         * constructor, so the two are not kept in step.
         */
        private String order_state_text;
        /**
         * Only the first constructor assigns it.
         */
        private String bill_date;//运单日期
        private String remark;
        /**
         * This and the next two amounts are set only by the third constructor and are null on rows
         * built with the other two.
         */
        private Double send_charge;//送货费
        private Double transit_charge;//中转费
        private Double consigner_moon_clear_amount;//寄件人月结金额
        private String create_user;
        private String create_user_name;
        private String surveys_user;
        private String surveys_user_name;
        private String surveys_result;
        private String flight_number;
        private String driver_name;
        private String paper_code;
        /**
         * Last parameter of every constructor, so each row built here gets id, and likewise
         * number, bill_no, consigner_name, consigner_tel, goods_name and total_packing_quantity.
         */
        private String id;
        private String bill_no;
        private String other_bill_no;

        private String order_state;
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
        private String goods_name;
        /**
         * Integer rather than int so an absent count can stay null; unboxing a null into an int
         * throws NullPointerException.
         */
        private Integer total_packing_quantity;
        private Double total_weight;
        private Double total_volume;
        private Double basic_freight_amount;
        private Double freight_amount;
        private String settlement_mode;
        private String settlement_mode_text;
        private Double commission;
        private Double commission_spot;
        private Double commission_wait;
        private String number;

        /**
         * Eighteen-argument form: fills the order-state text, settlement text, freight,
         * commission, weight, volume and both phone numbers. Arguments are positional and mostly
         * String, so swapping two, such as consignee_tel and consigner_tel at positions 15 and 16,
         * compiles and quietly stores each in the other's field.
         */
        public DataBean(String number,
                        String order_state_text, String bill_no, String bill_date,
                        String receiving_station_name,
                        String consigner_name, String consignee_name, String goods_name,
                        Integer total_packing_quantity,
                        String settlement_mode_text,
                        Double freight_amount,Double commission,
                        Double total_weight,Double total_volume,
                        String consignee_tel,String consigner_tel,
                        String other_bill_no,String id) {
            // No argument is checked, so nulls pass straight into the fields.
            this.number = number;
            this.order_state_text = order_state_text;
            this.bill_no=bill_no;
            this.bill_date=bill_date;
            this.receiving_station_name=receiving_station_name;
            this.consigner_name=consigner_name;
            this.consignee_name=consignee_name;
            this.goods_name=goods_name;
            this.total_packing_quantity=total_packing_quantity;
            this.settlement_mode_text=settlement_mode_text;
            // freight_amount and commission are adjacent Double arguments, so swapping them also
            // goes unnoticed by the compiler.
            this.freight_amount=freight_amount;
            this.commission=commission;
            this.total_weight=total_weight;
            this.total_volume=total_volume;
            this.consignee_tel=consignee_tel;
            this.consigner_tel=consigner_tel;
            this.other_bill_no=other_bill_no;
            this.id=id;
        }

        /**
         * Null for rows made by the second or third constructor unless setBill_date was called.
         */
        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        /**
         * Seventeen-argument form; since the three constructors take 17, 18 and 16 arguments, the
         * count alone picks the overload. It fills creator, survey, flight, driver, paper_code and
         * consignee address fields and sets no Double field at all. Its parameter order differs
         * from the assignment order below: paper_code is the fifth argument and consigner_tel the
         * sixth, both Strings, so callers must follow the signature, not the body.
         */
        public DataBean(String number,
                        String bill_no, String create_date, String consigner_name,
                        String paper_code,
                        String consigner_tel,
                        String goods_name, Integer total_packing_quantity,
                        String consignee_name, String consignee_address, String consignee_tel,
                        String flight_number,
                        String driver_name,
                        String create_user_name,
                        String surveys_user_name,
                        String surveys_result,
                        String id){
            this.number=number;
            this.id=id;
            this.bill_no=bill_no;
            this.create_date=create_date;
            this.consigner_name=consigner_name;
            this.consigner_tel=consigner_tel;
            this.consignee_name=consignee_name;
            this.consignee_tel=consignee_tel;
            this.consignee_address=consignee_address;
            this.goods_name=goods_name;
            this.total_packing_quantity=total_packing_quantity;
            this.create_user_name=create_user_name;
            this.surveys_user_name=surveys_user_name;
            this.surveys_result=surveys_result;
            this.flight_number=flight_number;
            this.driver_name=driver_name;
            this.paper_code=paper_code;

        }
        //只取部分字段
        public DataBean(String number,
                        String bill_no, String create_date, String receiving_station_name,
                        String consigner_name, String consigner_tel, String goods_name, Integer total_packing_quantity,
                        Double total_weight,Double total_volume,
                        Double consigner_moon_clear_amount,Double send_charge,
                        Double transit_charge,
                        String remark,String other_bill_no,String id){
            // Sixteen-argument form: fills weight, volume, the three extra charges, remark and
            // other_bill_no, and leaves consignee, order-state, freight and commission fields
            // null. The charges arrive as consigner_moon_clear_amount, send_charge,
            // transit_charge, all Double, so passing 12.5, 3.0, 0.0 stores 12.5 in
            // consigner_moon_clear_amount and 3.0 in send_charge.
            this.number=number;
            this.bill_no=bill_no;
            this.other_bill_no=other_bill_no;
            this.create_date=create_date;
            this.receiving_station_name=receiving_station_name;
            this.consigner_name=consigner_name;
            this.consigner_tel=consigner_tel;
            this.goods_name=goods_name;
            this.total_packing_quantity=total_packing_quantity;
            this.total_weight=total_weight;
            this.total_volume=total_volume;
            this.send_charge=send_charge;
            this.transit_charge=transit_charge;
            this.consigner_moon_clear_amount=consigner_moon_clear_amount;
            this.remark=remark;
            this.id=id;

        }

        /**
         * Returns the boxed value; arithmetic on it must handle null first, since auto-unboxing
         * null throws NullPointerException.
         */
        public Double getSend_charge() {
            return send_charge;
        }

        public void setSend_charge(Double send_charge) {
            this.send_charge = send_charge;
        }

        /**
         * Null on rows not built by the third constructor.
         */
        public Double getTransit_charge() {
            return transit_charge;
        }

        public void setTransit_charge(Double transit_charge) {
            this.transit_charge = transit_charge;
        }

        public Double getConsigner_moon_clear_amount() {
            return consigner_moon_clear_amount;
        }

        public void setConsigner_moon_clear_amount(Double consigner_moon_clear_amount) {
            this.consigner_moon_clear_amount = consigner_moon_clear_amount;
        }

        /**
         * No constructor sets create_user, only create_user_name, so this reads null unless
         * setCreate_user ran.
         */
        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(String create_user_name) {
            this.create_user_name = create_user_name;
        }

        /**
         * Like create_user, surveys_user is filled only by its setter; the second constructor
         * stores surveys_user_name instead.
         */
        public String getSurveys_user() {
            return surveys_user;
        }

        public void setSurveys_user(String surveys_user) {
            this.surveys_user = surveys_user;
        }

        public String getSurveys_user_name() {
            return surveys_user_name;
        }

        public void setSurveys_user_name(String surveys_user_name) {
            this.surveys_user_name = surveys_user_name;
        }

        public String getSurveys_result() {
            return surveys_result;
        }

        public void setSurveys_result(String surveys_result) {
            this.surveys_result = surveys_result;
        }

        /**
         * Filled only by the second constructor, as is driver_name.
         */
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

        public String getPaper_code() {
            return paper_code;
        }

        public void setPaper_code(String paper_code) {
            this.paper_code = paper_code;
        }

        /**
         * Every constructor takes number first, so it is assigned on any row built here, though it
         * holds null if null was passed.
         */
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

        /**
         * Never assigned by a constructor; rows from the first constructor carry order_state_text
         * while this stays null.
         */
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

        /**
         * Only the setter fills this; constructors store receiving_station_name instead.
         */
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
         * Setter-only, as is consignee_client_account.
         */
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

        /**
         * No constructor sets the consigner's address; only the second sets consignee_address.
         */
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

        /**
         * Setter-only; freight_amount is the amount the first constructor fills.
         */
        public Double getBasic_freight_amount() {
            return basic_freight_amount;
        }

        public void setBasic_freight_amount(Double basic_freight_amount) {
            this.basic_freight_amount = basic_freight_amount;
        }

        public Double getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(Double freight_amount) {
            this.freight_amount = freight_amount;
        }

        /**
         * Setter-only; the first constructor fills settlement_mode_text, not this.
         */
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

        public Double getCommission() {
            return commission;
        }

        public void setCommission(Double commission) {
            this.commission = commission;
        }

        /**
         * commission_spot and commission_wait are reachable only through their setters; the first
         * constructor fills commission alone, and nothing here sums or compares the three.
         */
        public Double getCommission_spot() {
            return commission_spot;
        }

        public void setCommission_spot(Double commission_spot) {
            this.commission_spot = commission_spot;
        }

        public Double getCommission_wait() {
            return commission_wait;
        }

        public void setCommission_wait(Double commission_wait) {
            this.commission_wait = commission_wait;
        }

        /**
         * Set only by the third constructor.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
