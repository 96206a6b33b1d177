/*
 * Holds a freight settlement response. The outer bean carries a list of DataBean rows, and each
 * row is one settlement record: order references, consignee and station names, charged counts,
 * weight and volume, and fee amounts. Rows are filled either field by field through the setters or
 * in one call by one of two constructors. A 20-argument constructor fills the monthly summary
 * fields, and a 25-argument one fills the per-order detail fields. Several values are kept twice,
 * once as a code and once as display text (state and state_text, for example), and the bean never
 * derives one from the other.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import com.zensano.zensano.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 运费结算
 */
public class SettlementBean extends BaseBean {

    /**
     * Null until setData is called; no empty list is created by default.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /*与data属性表结构一致的内部类*/
    public static class DataBean implements Serializable{
        /**
         * Any field not passed to the constructor in use keeps its Java default: null for String,
         * 0 for int and 0.0 for double. A row from the summary constructor therefore has a null
         * no, and the detail constructor leaves transport_fee at 0.0.
         */
        private String number;
        /**
         * Set only through setFrom_table_name; neither constructor takes it.
         */
        private String from_table_name;//出处表名称
        private String from_order_no;//提货单号
        /**
         * Raw source code. The readable label sits in from_order_type_text, which neither
         * constructor fills, so that label stays null unless set separately.
         */
        private String from_order_type;//单据产生来源
        private String from_order_date;//单据产生时间
        /**
         * Null in rows made by the summary constructor; only the detail constructor and setNo fill
         * it.
         */
        private String no;//结算单号
        private String bill_date;//结算时间
        private String type;
        private String settlement_center_id;
        private String goods_name;//货物名称
        /**
         * Filled only by the detail constructor, in the double slot where the summary constructor
         * takes transport_fee.
         */
        private double total_charge_amount;//计费合计(元)
        private double delivery_fee;//配送费（元）
        /**
         * Code form of the settlement method. No constructor sets it; the detail constructor fills
         * only settlement_accounts_mode_text.
         */
        private String settlement_accounts_mode;//结算方式
        /**
         * Status code kept alongside state_text. Both constructors set both, but setState does not
         * update the text, and setState_text does not update the code.
         */
        private String state;//状态
        private String partner_id;
        private String partner_code;//合伙人编号
        private String partner_name;//合作网点名称
        private String consignment_station_name;//始发网点
        private String receiving_station_name;//到达网点
        private String consignee_client_account;//收货人账号
        private String consignee_name;//收货人
        /**
         * Whole count held as an int, while the piece, weight and volume totals below are doubles
         * and can carry fractions such as 2.5.
         */
        private int total_order_count;//提货经办总票数(票)
        private double total_charge_packing_quantity;//计费总件数(件)
        private double total_charge_weight;//计费总重量(KG)
        private double total_charge_volume;//计费总体积(立方)
        /**
         * Stored exactly as given. The bean never sums the fees, so with transport_fee 120.0 and
         * delivery_fee 15.0 this field still holds whatever was passed, not a computed 135.0.
         */
        private double settlement_accounts_amount;//结算金额(元)
        private String state_text;//状态
        /**
         * Set only by the summary constructor; rows from the detail constructor have it null.
         */
        private String balance_month;//结算月份
        private double transport_fee;//运输费（元）
        /**
         * Distinct from total_order_count. Both constructors take it between two doubles, right
         * after the transport or charge amount and before delivery_fee.
         */
        private int total_times;//提货次数（次）
        private String from_order_type_text;//单据产生来源
        private String consignee_id;//收货人id
        private String settlement_accounts_mode_text;//提货结算方式
        private String from_order_id;
        /**
         * pay_mode and pay_mode_text are independent strings. The detail constructor fills only
         * the text, leaving pay_mode null.
         */
        private String pay_mode;
        private String pay_mode_text;
        /**
         * Set only through setTrans_mode; neither constructor takes it.
         */
        private String trans_mode;

        /**
         * Summary constructor, 20 arguments. It fills the month, consignee, station names and raw
         * station values, counts, transport and delivery fees and the settlement amount. It leaves
         * the order and bill fields (no, from_order_no, bill_date, goods_name, from_order_id)
         * null. Eight numeric arguments sit in a row, so a swap still compiles and stores wrong
         * values; for example, passing 3.2 kg into the volume slot.
         */
        public DataBean(String number, String balance_month, String consignee_client_account, String consignee_name, String consignment_station_name
                , String receiving_station_name, int total_order_count, double total_charge_packing_quantity, double total_charge_weight,
                        double total_charge_volume, double transport_fee,int total_times,double delivery_fee,double settlement_accounts_amount,
                        String partner_code,String from_order_type,String state,String consignment_station,String receiving_station,String state_text) {
            this.number = number;
            this.balance_month = balance_month;
            this.consignee_client_account = consignee_client_account;
            this.consignee_name = consignee_name;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
            this.total_order_count = total_order_count;
            this.total_charge_packing_quantity = total_charge_packing_quantity;
            this.total_charge_weight = total_charge_weight;
            this.total_charge_volume = total_charge_volume;
            this.transport_fee = transport_fee;
            this.total_times = total_times;
            this.delivery_fee = delivery_fee;
            this.settlement_accounts_amount = settlement_accounts_amount;
            this.partner_code = partner_code;
            this.from_order_type=from_order_type;
            this.state=state;
            // The raw station values go to fields declared further down the class, next to their
            // accessors. They are separate from the *_name display fields set above.
            this.consignment_station=consignment_station;
            this.receiving_station=receiving_station;
            this.state_text=state_text;
        }

        /**
         * Detail constructor, 25 arguments, for a single settlement bill. It adds the order number
         * and date, bill number and date, goods name, charge total, display texts for settlement
         * and pay mode, and the source order id. It leaves balance_month, transport_fee and the
         * raw station fields unset. The different argument counts keep the two overloads from
         * clashing.
         */
        public DataBean(String number,String from_order_date,String from_order_no,String bill_date,String no,String goods_name,String consignee_client_account,String consignee_name,
                        String consignment_station_name, String receiving_station_name, int total_order_count, double total_charge_packing_quantity, double total_charge_weight,
                        double total_charge_volume,double total_charge_amount,int total_times,double delivery_fee,double settlement_accounts_amount,String partner_code,
                        String from_order_type,String state,String settlement_accounts_mode_text,String pay_mode_text,String from_order_id,String state_text) {
            this.number=number;
            this.from_order_date=from_order_date;
            this.from_order_no=from_order_no;
            this.bill_date=bill_date;
            this.no=no;
            this.goods_name=goods_name;
            this.consignee_client_account = consignee_client_account;
            this.consignee_name = consignee_name;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
            this.total_order_count = total_order_count;
            this.total_charge_packing_quantity = total_charge_packing_quantity;
            this.total_charge_weight = total_charge_weight;
            this.total_charge_volume = total_charge_volume;
            // Takes the double after total_charge_volume; the summary constructor stores that same
            // slot into transport_fee instead.
            this.total_charge_amount = total_charge_amount;
            this.total_times = total_times;
            this.delivery_fee = delivery_fee;
            this.settlement_accounts_amount = settlement_accounts_amount;
            this.partner_code = partner_code;
            this.from_order_type=from_order_type;
            this.state=state;
            this.settlement_accounts_mode_text=settlement_accounts_mode_text;
            this.pay_mode_text=pay_mode_text;
            this.from_order_id=from_order_id;
            this.state_text=state_text;
        }
        /**
         * Plain accessors follow. None of them validates, trims or converts its value, so negative
         * amounts and null strings pass through unchanged.
         */
        public double getDelivery_fee() {
            return delivery_fee;
        }

        public void setDelivery_fee(double delivery_fee) {
            this.delivery_fee = delivery_fee;
        }

        public int getTotal_times() {
            return total_times;
        }

        public void setTotal_times(int total_times) {
            this.total_times = total_times;
        }

        public String getFrom_table_name() {
            return from_table_name;
        }

        public void setFrom_table_name(String from_table_name) {
            this.from_table_name = from_table_name;
        }

        public String getFrom_order_type() {
            return from_order_type;
        }

        public void setFrom_order_type(String from_order_type) {
            this.from_order_type = from_order_type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPartner_id() {
            return partner_id;
        }

        public void setPartner_id(String partner_id) {
            this.partner_id = partner_id;
        }

        public String getPartner_code() {
            return partner_code;
        }

        public void setPartner_code(String partner_code) {
            this.partner_code = partner_code;
        }

        public String getPartner_name() {
            return partner_name;
        }

        public void setPartner_name(String partner_name) {
            this.partner_name = partner_name;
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

        public int getTotal_order_count() {
            return total_order_count;
        }

        public void setTotal_order_count(int total_order_count) {
            this.total_order_count = total_order_count;
        }

        public double getTotal_charge_packing_quantity() {
            return total_charge_packing_quantity;
        }

        public void setTotal_charge_packing_quantity(double total_charge_packing_quantity) {
            this.total_charge_packing_quantity = total_charge_packing_quantity;
        }

        public double getTotal_charge_weight() {
            return total_charge_weight;
        }

        public void setTotal_charge_weight(double total_charge_weight) {
            this.total_charge_weight = total_charge_weight;
        }

        public double getTotal_charge_volume() {
            return total_charge_volume;
        }

        public void setTotal_charge_volume(double total_charge_volume) {
            this.total_charge_volume = total_charge_volume;
        }


        public double getSettlement_accounts_amount() {
            return settlement_accounts_amount;
        }

        public void setSettlement_accounts_amount(double settlement_accounts_amount) {
            this.settlement_accounts_amount = settlement_accounts_amount;
        }

        public String getBalance_month() {
            return balance_month;
        }

        public void setBalance_month(String balance_month) {
            this.balance_month = balance_month;
        }

        public double getTransport_fee() {
            return transport_fee;
        }

        public void setTransport_fee(double transport_fee) {
            this.transport_fee = transport_fee;
        }

        public String getFrom_order_type_text() {
            return from_order_type_text;
        }

        public void setFrom_order_type_text(String from_order_type_text) {
            this.from_order_type_text = from_order_type_text;
        }


        public String getState_text() {
            return state_text;
        }

        public void setState_text(String state_text) {
            this.state_text = state_text;
        }


        public String getFrom_order_id() {
            return from_order_id;
        }

        public void setFrom_order_id(String from_order_id) {
            this.from_order_id = from_order_id;
        }

        public String getFrom_order_no() {
            return from_order_no;
        }

        public void setFrom_order_no(String from_order_no) {
            this.from_order_no = from_order_no;
        }

        public String getFrom_order_date() {
            return from_order_date;
        }

        public void setFrom_order_date(String from_order_date) {
            this.from_order_date = from_order_date;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSettlement_center_id() {
            return settlement_center_id;
        }

        public void setSettlement_center_id(String settlement_center_id) {
            this.settlement_center_id = settlement_center_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public double getTotal_charge_amount() {
            return total_charge_amount;
        }

        public void setTotal_charge_amount(double total_charge_amount) {
            this.total_charge_amount = total_charge_amount;
        }

        /**
         * settlement_mode is a separate field from settlement_accounts_mode. No constructor sets
         * it, and its declaration sits just below these accessors.
         */
        public String getSettlement_mode() {
            return settlement_mode;
        }

        public void setSettlement_mode(String settlement_mode) {
            this.settlement_mode = settlement_mode;
        }

        private String settlement_mode;



        public String getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(String pay_mode) {
            this.pay_mode = pay_mode;
        }

        public String getSettlement_accounts_mode() {
            return settlement_accounts_mode;
        }

        public void setSettlement_accounts_mode(String settlement_accounts_mode) {
            this.settlement_accounts_mode = settlement_accounts_mode;
        }

        public String getTrans_mode() {
            return trans_mode;
        }

        public void setTrans_mode(String trans_mode) {
            this.trans_mode = trans_mode;
        }

        /**
         * Raw station value filled only by the summary constructor; the display name is kept in
         * consignment_station_name.
         */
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
         * One declaration for both raw station fields. Java allows it to appear after the
         * constructor and methods that use it.
         */
        private String consignment_station,receiving_station;

        public String getConsignee_id() {
            return consignee_id;
        }

        public void setConsignee_id(String consignee_id) {
            this.consignee_id = consignee_id;
        }

        public String getSettlement_accounts_mode_text() {
            return settlement_accounts_mode_text;
        }

        public void setSettlement_accounts_mode_text(String settlement_accounts_mode_text) {
            this.settlement_accounts_mode_text = settlement_accounts_mode_text;
        }

        /**
         * Only this text form is filled by the detail constructor; the code form is pay_mode.
         */
        public String getPay_mode_text() {
            return pay_mode_text;
        }

        public void setPay_mode_text(String pay_mode_text) {
            this.pay_mode_text = pay_mode_text;
        }
    }
}
