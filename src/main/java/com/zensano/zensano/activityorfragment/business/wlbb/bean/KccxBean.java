/*
 * Carries a response whose payload is a list of DataBean rows, each describing one waybill's stock
 * record. A row holds bill numbers and dates, order and settlement state with their text forms,
 * stations, consigner and consignee contact details, goods, quantities, weight, volume, freight
 * and the branch currently holding the stock. Rows are filled through setters or through a
 * thirteen-argument constructor that sets only the listing fields. Packing quantity, weight and
 * volume are stored in fields without a total_ prefix but exposed through accessors that have one.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * description ：【库存查询】返回数据格式
 */
public class KccxBean extends BaseBean {


    /**
     * Null until setData runs. getData returns the same list reference rather than a copy made
     * here, so changes through it show up in this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows need no enclosing KccxBean. The explicit constructor replaces the
     * implicit no-argument one, so code creating rows with new must supply all thirteen arguments.
     */
    public static class DataBean {

        private String id;
        private String bill_no;
        private String other_bill_no;
        private String create_date;
        /**
         * order_state and order_state_text are independent fields, and so are settlement_mode and
         * settlement_mode_text. Setting one never updates its _text partner, so a writer that
         * changes a state must set both.
         */
        private String order_state;
        private String settlement_mode;
        private String remark;
        private String settlement_mode_text;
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
        private String goods_name;
        /**
         * Boxed types keep a missing value as null instead of 0, and unboxing a null one throws
         * NullPointerException. These three fields are read and written only through
         * get/setTotal_packing_quantity, get/setTotal_weight and get/setTotal_volume. As a result,
         * anything binding by field name sees packing_quantity, weight and volume, while anything
         * binding by accessor sees the total_ names.
         */
        private Integer packing_quantity;
        private Double weight;
        private Double volume;
        private Double basic_freight_amount;
        private Double freight_amount;
        /**
         * transfer_station and transfer_station_name are separate values, and the constructor
         * fills only the name, leaving transfer_station null.
         */
        private String transfer_station;
        private String transfer_station_name;
        private String task_id;
        private String current_stock_branch_id;
        private String current_stock_branch_name;

        /**
         * bill_date is a separate field from create_date. The constructor fills bill_date and
         * number but never create_date, bill_no or other_bill_no.
         */
        private String number;
        private String bill_date;

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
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
         * Parameter order does not follow field order: transfer_station_name is third,
         * receiving_station_name tenth and id last. Long runs of adjacent Double and String
         * parameters mean a swap still compiles. For example, passing 5, 2.0, 0.1 as the fifth to
         * seventh arguments gives getTotal_packing_quantity() 5, getTotal_weight() 2.0 and
         * getTotal_volume() 0.1. All fields for state, settlement, contacts, accounts, remark,
         * transfer_station, task_id and the current stock branch stay null.
         */
        public DataBean(String number, String bill_date,String transfer_station_name,String goods_name,Integer total_packing_quantity,Double total_weight,Double total_volume,Double basic_freight_amount,Double freight_amount,String receiving_station_name,String consigner_name,String consignee_name,String id) {
            this.number = number;
            this.bill_date = bill_date;
            this.receiving_station_name = receiving_station_name;
            this.consigner_name = consigner_name;
            this.consignee_name = consignee_name;
            this.goods_name = goods_name;
            // The total_ parameters land in the shorter-named fields, matching the total_
            // accessors further down.
            this.packing_quantity = total_packing_quantity;
            this.weight = total_weight;
            this.volume = total_volume;
            this.basic_freight_amount = basic_freight_amount;
            this.freight_amount = freight_amount;
            this.transfer_station_name = transfer_station_name;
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

        /**
         * Returns packing_quantity. The accessor name carries the total_ prefix that the field
         * lacks, so renaming either side changes which name a binder sees.
         */
        public Integer getTotal_packing_quantity() {
            return packing_quantity;
        }

        public void setTotal_packing_quantity(Integer total_packing_quantity) {
            this.packing_quantity = total_packing_quantity;
        }

        /**
         * Returns weight under the total_weight accessor name, the same split between accessor
         * name and field name as the packing quantity.
         */
        public Double getTotal_weight() {
            return weight;
        }

        public void setTotal_weight(Double total_weight) {
            this.weight = total_weight;
        }

        public Double getTotal_volume() {
            return volume;
        }

        public void setTotal_volume(Double total_volume) {
            this.volume = total_volume;
        }

        /**
         * basic_freight_amount and freight_amount are stored independently, and nothing here
         * derives one from the other or checks their relation.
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTransfer_station() {
            return transfer_station;
        }

        public void setTransfer_station(String transfer_station) {
            this.transfer_station = transfer_station;
        }

        public String getTransfer_station_name() {
            return transfer_station_name;
        }

        public void setTransfer_station_name(String transfer_station_name) {
            this.transfer_station_name = transfer_station_name;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        /**
         * The current stock branch id and name are never set by the constructor. They are filled
         * only through these setters and otherwise stay null.
         */
        public String getCurrent_stock_branch_id() {
            return current_stock_branch_id;
        }

        public void setCurrent_stock_branch_id(String current_stock_branch_id) {
            this.current_stock_branch_id = current_stock_branch_id;
        }

        public String getCurrent_stock_branch_name() {
            return current_stock_branch_name;
        }

        public void setCurrent_stock_branch_name(String current_stock_branch_name) {
            this.current_stock_branch_name = current_stock_branch_name;
        }
    }
}
