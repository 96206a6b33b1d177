/*
 * Holds one detail record as plain data: an outer bean extending BaseBean carries one DataBean,
 * and that DataBean carries header values plus a list of Ydlb line entries. Every member shown is
 * a field with a getter and a setter, so nothing is computed, checked or converted; values go in
 * through setters and come back unchanged through getters. Reading goes outer to inner (getData,
 * then getDetails, then each Ydlb accessor), and each step can yield null if its setter was never
 * called. Header totals and counts are stored on their own and are never recomputed from the line
 * entries.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * Adds only the data slot on top of BaseBean; whatever BaseBean holds is neither read nor changed
 * by anything here.
 */
public class PzzcDetailBean extends BaseBean {

    /**
     * Stays null until setData is called, so callers must check getData() before reaching into it,
     * or they get a NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy, so later changes to the passed DataBean show
     * through this bean as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without any PzzcDetailBean instance; it defines no
     * equals or hashCode, so two DataBeans with identical values still compare unequal.
     */
    public static class DataBean {
        private String id;
        private String no;
        /**
         * The carrier id, name and account are three independent fields; setting one never updates
         * the others, so keeping them in step is up to the caller.
         */
        private String truck_carrier_id;
        private String truck_carrier_name;
        private String truck_carrier_account;
        private String receiving_station;
        private String receiving_station_name;
        /**
         * The line variants of the receiving station are separate fields from receiving_station
         * and receiving_station_name and are not derived from them.
         */
        private String receiving_station_line;
        private String receiving_station_name_line;
        private String start_branch_id;
        private String start_branch_name;
        private String end_branch_id;
        private String end_branch_name;
        /**
         * All dates are held as text and nothing here parses them, so a malformed date is stored
         * without error and its format is whatever the caller supplied.
         */
        private String bill_date;
        /**
         * bill_state and bill_state_text are independent; changing the state does not refresh its
         * text, so a caller that updates one must update the other.
         */
        private String bill_state;
        private String bill_state_text;
        private String expected_arrival_date;
        private String actual_arrival_date;
        /**
         * A String rather than a boolean: no value is interpreted here, so any text, including
         * null, is accepted as is.
         */
        private String is_charging_create;
        /**
         * Primitive doubles default to 0.0, so a total that was never set reads as zero and cannot
         * be told apart from a real zero, unlike the boxed values in Ydlb.
         */
        private double total_volume;
        private double total_weight;
        /**
         * Declared double although each Ydlb count is an Integer; nothing sums the entries, so
         * three entries of 2 pieces each leave this at 0.0 unless 6 is set explicitly.
         */
        private double total_packing_quantity;
        private String contact_man;
        private String contact_way;
        /**
         * Same pairing as bill_state: state and state_text are kept apart and never synced by this
         * class.
         */
        private String state;
        private String state_text;
        private String trans_mode;
        private String departure_date;
        private String departure_batch;
        private String consignment_station;
        private String consignment_station_name;
        private String remark;
        /**
         * Defaults to 0 and is not tied to details.size(); a list of five entries with this left
         * unset still reports 0.
         */
        private int total_order_count;
        private String flight_number;
        private String consol_bill_no;
        private String driver_mobile;
        private String driver_name;
        /**
         * Null until setDetails is called; an empty list and a null list are different states that
         * callers must both handle.
         */
        private List<Ydlb> details;

        /**
         * Returns the stored line value or null; no fallback to receiving_station is applied.
         */
        public String getReceiving_station_line() {
            return receiving_station_line;
        }

        public void setReceiving_station_line(String receiving_station_line) {
            this.receiving_station_line = receiving_station_line;
        }

        public String getTrans_mode() {
            return trans_mode;
        }

        public void setTrans_mode(String trans_mode) {
            this.trans_mode = trans_mode;
        }

        public String getTruck_carrier_id() {
            return truck_carrier_id;
        }

        public void setTruck_carrier_id(String truck_carrier_id) {
            this.truck_carrier_id = truck_carrier_id;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the returned
         * list changes this DataBean directly.
         */
        public List<Ydlb> getDetails() {
            return details;
        }

        public String getStart_branch_id() {
            return start_branch_id;
        }

        public void setStart_branch_id(String start_branch_id) {
            this.start_branch_id = start_branch_id;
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

        public String getEnd_branch_id() {
            return end_branch_id;
        }

        public void setEnd_branch_id(String end_branch_id) {
            this.end_branch_id = end_branch_id;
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

        /**
         * Keeps the caller's list reference; passing null clears the entries, and later edits to
         * the caller's list are visible here.
         */
        public void setDetails(List<Ydlb> details) {
            this.details = details;
        }

        public String getDeparture_batch() {
            return departure_batch;
        }

        public void setDeparture_batch(String departure_batch) {
            this.departure_batch = departure_batch;
        }

        public String getActual_arrival_date() {
            return actual_arrival_date;
        }

        public void setActual_arrival_date(String actual_arrival_date) {
            this.actual_arrival_date = actual_arrival_date;
        }

        public String getTruck_carrier_account() {
            return truck_carrier_account;
        }

        public void setTruck_carrier_account(String truck_carrier_account) {
            this.truck_carrier_account = truck_carrier_account;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getIs_charging_create() {
            return is_charging_create;
        }

        public void setIs_charging_create(String is_charging_create) {
            this.is_charging_create = is_charging_create;
        }

        /**
         * Never null: returns 0.0 when unset because the field is primitive.
         */
        public double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Like total_volume, yields 0.0 when unset and is not summed from each entry's weight.
         */
        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public String getReceiving_station_name_line() {
            return receiving_station_name_line;
        }

        public void setReceiving_station_name_line(String receiving_station_name_line) {
            this.receiving_station_name_line = receiving_station_name_line;
        }

        public String getContact_man() {
            return contact_man;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public String getExpected_arrival_date() {
            return expected_arrival_date;
        }

        public void setExpected_arrival_date(String expected_arrival_date) {
            this.expected_arrival_date = expected_arrival_date;
        }

        public String getStart_branch_name() {
            return start_branch_name;
        }

        public void setStart_branch_name(String start_branch_name) {
            this.start_branch_name = start_branch_name;
        }

        public String getTruck_carrier_name() {
            return truck_carrier_name;
        }

        public void setTruck_carrier_name(String truck_carrier_name) {
            this.truck_carrier_name = truck_carrier_name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns a double, so a whole piece count such as 6 comes back as 6.0; callers that need
         * an integer must convert it.
         */
        public double getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(double total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
        }

        public String getFlight_number() {
            return flight_number;
        }

        /**
         * flight_number and consol_bill_no sit beside the truck and driver fields; nothing here
         * picks which set applies for a given trans_mode.
         */
        public void setFlight_number(String flight_number) {
            this.flight_number = flight_number;
        }

        public String getConsol_bill_no() {
            return consol_bill_no;
        }

        public void setConsol_bill_no(String consol_bill_no) {
            this.consol_bill_no = consol_bill_no;
        }

        public String getDriver_mobile() {
            return driver_mobile;
        }

        public void setDriver_mobile(String driver_mobile) {
            this.driver_mobile = driver_mobile;
        }

        public String getBill_state() {
            return bill_state;
        }

        public void setBill_state(String bill_state) {
            this.bill_state = bill_state;
        }

        public String getBill_state_text() {
            return bill_state_text;
        }

        public void setBill_state_text(String bill_state_text) {
            this.bill_state_text = bill_state_text;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getEnd_branch_name() {
            return end_branch_name;
        }

        public void setEnd_branch_name(String end_branch_name) {
            this.end_branch_name = end_branch_name;
        }

        public String getState_text() {
            return state_text;
        }

        public void setState_text(String state_text) {
            this.state_text = state_text;
        }

        /**
         * Returns 0 when unset; comparing it with getDetails().size() is the only way to spot a
         * mismatch, and that requires a null check on the list first.
         */
        public int getTotal_order_count() {
            return total_order_count;
        }

        public void setTotal_order_count(int total_order_count) {
            this.total_order_count = total_order_count;
        }

        /**
         * Inner, non-static class with package access: each instance holds a hidden reference to a
         * DataBean and must be created as dataBean.new Ydlb() from within this package.
         */
        class Ydlb {
            private String id;
            private String shop_order_id;       //订单id
            private String transport_task_id; //运输任务id
            private String bill_no;//运单号
            private String consigner_name;//发货人
            private String consignee_name; //收货人
            private String consignment_station_name;
            private String receiving_station_name; //收货站点
            private String transfer_station_name;//	转运站点
            private String goods_name;//货物名称
            private String remark;//备注
            private String is_driver_sending;//是否由前司机送货
            private String next_carrier_account;//下级车辆所属公司账号
            private String next_carrier_name; //下级车辆所属公司名称
            private String next_carrier_id;//下级车辆所属公司id
            private String next_bill_no; //下级运单号
            private String is_need_send_sms_consigner;//是否需要发短信给发货人
            private String settlement_mode;//结算方式
            private String pay_mode;//	费用分摊方式
            private String carrier_name;//承运商名称
            private String carrier_address;//承运商地址
            private String carrier_contact_way;//	承运商联系方式
            private String data_source;//数据来源
            private String delivery_mode;//	派送方式
            /**
             * The only primitive field in Ydlb, so it defaults to false; the accessors isClick and
             * setClick make the JavaBeans property name click, not isClick.
             */
            private boolean isClick;
            /**
             * Boxed, so it is null when unset; unboxing a null, as in int n =
             * getPacking_quantity(), throws a NullPointerException.
             */
            private Integer packing_quantity;//	件数
            /**
             * weight and volume are boxed like the amounts below: null means not set and is
             * distinct from 0.0.
             */
            private Double weight;
            private Double volume;
            /**
             * Stored independently of weight; nothing derives one from the other, so both must be
             * set if both are needed.
             */
            private Double charged_weight;//	计费重量
            /**
             * Each amount is a separate boxed Double with no rounding and no cross-check between
             * consigner and consignee amounts.
             */
            private Double consigner_spot_pay_amount;//	发货人现付金额
            private Double consigner_moon_clear_amount;//发货人月结金额
            private Double consigner_receipt_pay_amount;//	发货人回单付金额
            private Double consignee_arrive_pay_amount;//	收货人现付款
            private Double consignee_moon_clear_amount;//收货人月结金额
            /**
             * Not derived from the cost fields below: freight_cost 10.0 and pickup_cost 2.0 do not
             * make this 12.0 unless 12.0 is set.
             */
            private Double freight_amount;//	运费金额
            private Double freight_cost;//运费
            private Double pickup_cost;//取件费
            private Double send_cost;//	送货费
            private Double two_cost;//二次派送费
            private Double else_cost;//其它费
            private Double premium_amount;//保价费
            private Double commission;//佣金
            private Double loading_charge;//装卸费
            private Double unloading_charge;//卸车费
            private Double receiving_charge;//	收货员工资
            private Double send_charge;//	发货员工资
            private Double other_amount;//	其它费用
            public boolean isClick() {
                return isClick;
            }

            /**
             * Sets the click flag; this is the only field that may be changed without any matching
             * field in DataBean.
             */
            public void setClick(boolean click) {
                isClick = click;
            }

            /**
             * The entry's own copy of the name, not read from DataBean's field of the same name,
             * so the two can differ.
             */
            public String getConsignment_station_name() {
                return consignment_station_name;
            }

            public void setConsignment_station_name(String consignment_station_name) {
                this.consignment_station_name = consignment_station_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShop_order_id() {
                return shop_order_id;
            }

            public void setShop_order_id(String shop_order_id) {
                this.shop_order_id = shop_order_id;
            }

            public String getTransport_task_id() {
                return transport_task_id;
            }

            public void setTransport_task_id(String transport_task_id) {
                this.transport_task_id = transport_task_id;
            }

            public String getBill_no() {
                return bill_no;
            }

            public void setBill_no(String bill_no) {
                this.bill_no = bill_no;
            }

            public String getConsigner_name() {
                return consigner_name;
            }

            public void setConsigner_name(String consigner_name) {
                this.consigner_name = consigner_name;
            }

            public String getConsignee_name() {
                return consignee_name;
            }

            public void setConsignee_name(String consignee_name) {
                this.consignee_name = consignee_name;
            }

            /**
             * Separate from DataBean.receiving_station_name; updating the header does not change
             * existing entries.
             */
            public String getReceiving_station_name() {
                return receiving_station_name;
            }

            public void setReceiving_station_name(String receiving_station_name) {
                this.receiving_station_name = receiving_station_name;
            }

            /**
             * The transfer station has no counterpart in DataBean, so it exists only per entry.
             */
            public String getTransfer_station_name() {
                return transfer_station_name;
            }

            public void setTransfer_station_name(String transfer_station_name) {
                this.transfer_station_name = transfer_station_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * next_carrier_id, next_carrier_account and next_carrier_name are three unlinked
             * values; setting the id does not look up or change the name or account.
             */
            public String getNext_carrier_id() {
                return next_carrier_id;
            }

            public void setNext_carrier_id(String next_carrier_id) {
                this.next_carrier_id = next_carrier_id;
            }

            /**
             * Flag held as text; no value is interpreted, so callers decide which strings mean yes
             * or no.
             */
            public String getIs_driver_sending() {
                return is_driver_sending;
            }

            public void setIs_driver_sending(String is_driver_sending) {
                this.is_driver_sending = is_driver_sending;
            }

            public String getNext_carrier_account() {
                return next_carrier_account;
            }

            public void setNext_carrier_account(String next_carrier_account) {
                this.next_carrier_account = next_carrier_account;
            }

            public String getNext_carrier_name() {
                return next_carrier_name;
            }

            public void setNext_carrier_name(String next_carrier_name) {
                this.next_carrier_name = next_carrier_name;
            }

            public String getNext_bill_no() {
                return next_bill_no;
            }

            public void setNext_bill_no(String next_bill_no) {
                this.next_bill_no = next_bill_no;
            }

            /**
             * Also a text flag; storing it has no side effect here and triggers nothing.
             */
            public String getIs_need_send_sms_consigner() {
                return is_need_send_sms_consigner;
            }

            public void setIs_need_send_sms_consigner(String is_need_send_sms_consigner) {
                this.is_need_send_sms_consigner = is_need_send_sms_consigner;
            }

            public String getSettlement_mode() {
                return settlement_mode;
            }

            public void setSettlement_mode(String settlement_mode) {
                this.settlement_mode = settlement_mode;
            }

            public String getPay_mode() {
                return pay_mode;
            }

            public void setPay_mode(String pay_mode) {
                this.pay_mode = pay_mode;
            }

            public String getCarrier_name() {
                return carrier_name;
            }

            public void setCarrier_name(String carrier_name) {
                this.carrier_name = carrier_name;
            }

            public String getCarrier_address() {
                return carrier_address;
            }

            public void setCarrier_address(String carrier_address) {
                this.carrier_address = carrier_address;
            }

            public String getCarrier_contact_way() {
                return carrier_contact_way;
            }

            public void setCarrier_contact_way(String carrier_contact_way) {
                this.carrier_contact_way = carrier_contact_way;
            }

            public String getData_source() {
                return data_source;
            }

            public void setData_source(String data_source) {
                this.data_source = data_source;
            }

            public String getDelivery_mode() {
                return delivery_mode;
            }

            public void setDelivery_mode(String delivery_mode) {
                this.delivery_mode = delivery_mode;
            }

            /**
             * May return null; callers that add counts must check each entry before unboxing.
             */
            public Integer getPacking_quantity() {
                return packing_quantity;
            }

            public void setPacking_quantity(Integer packing_quantity) {
                this.packing_quantity = packing_quantity;
            }

            /**
             * Returns null rather than 0.0 when unset, so arithmetic on it needs a null check.
             */
            public Double getWeight() {
                return weight;
            }

            public void setWeight(Double weight) {
                this.weight = weight;
            }

            public Double getVolume() {
                return volume;
            }

            public void setVolume(Double volume) {
                this.volume = volume;
            }

            /**
             * May be null even when weight is set, because the two are filled separately.
             */
            public Double getCharged_weight() {
                return charged_weight;
            }

            public void setCharged_weight(Double charged_weight) {
                this.charged_weight = charged_weight;
            }

            public Double getConsigner_spot_pay_amount() {
                return consigner_spot_pay_amount;
            }

            public void setConsigner_spot_pay_amount(Double consigner_spot_pay_amount) {
                this.consigner_spot_pay_amount = consigner_spot_pay_amount;
            }

            public Double getConsigner_moon_clear_amount() {
                return consigner_moon_clear_amount;
            }

            public void setConsigner_moon_clear_amount(Double consigner_moon_clear_amount) {
                this.consigner_moon_clear_amount = consigner_moon_clear_amount;
            }

            public Double getConsigner_receipt_pay_amount() {
                return consigner_receipt_pay_amount;
            }

            public void setConsigner_receipt_pay_amount(Double consigner_receipt_pay_amount) {
                this.consigner_receipt_pay_amount = consigner_receipt_pay_amount;
            }

            public Double getConsignee_arrive_pay_amount() {
                return consignee_arrive_pay_amount;
            }

            public void setConsignee_arrive_pay_amount(Double consignee_arrive_pay_amount) {
                this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
            }

            public Double getConsignee_moon_clear_amount() {
                return consignee_moon_clear_amount;
            }

            public void setConsignee_moon_clear_amount(Double consignee_moon_clear_amount) {
                this.consignee_moon_clear_amount = consignee_moon_clear_amount;
            }

            /**
             * Returns exactly what setFreight_amount received, or null; no total is computed.
             */
            public Double getFreight_amount() {
                return freight_amount;
            }

            public void setFreight_amount(Double freight_amount) {
                this.freight_amount = freight_amount;
            }

            public Double getFreight_cost() {
                return freight_cost;
            }

            public void setFreight_cost(Double freight_cost) {
                this.freight_cost = freight_cost;
            }

            public Double getPickup_cost() {
                return pickup_cost;
            }

            public void setPickup_cost(Double pickup_cost) {
                this.pickup_cost = pickup_cost;
            }

            public Double getSend_cost() {
                return send_cost;
            }

            public void setSend_cost(Double send_cost) {
                this.send_cost = send_cost;
            }

            public Double getTwo_cost() {
                return two_cost;
            }

            public void setTwo_cost(Double two_cost) {
                this.two_cost = two_cost;
            }

            /**
             * else_cost and other_amount are two distinct fields; neither is copied into the
             * other.
             */
            public Double getElse_cost() {
                return else_cost;
            }

            public void setElse_cost(Double else_cost) {
                this.else_cost = else_cost;
            }

            public Double getPremium_amount() {
                return premium_amount;
            }

            public void setPremium_amount(Double premium_amount) {
                this.premium_amount = premium_amount;
            }

            public Double getCommission() {
                return commission;
            }

            public void setCommission(Double commission) {
                this.commission = commission;
            }

            public Double getLoading_charge() {
                return loading_charge;
            }

            public void setLoading_charge(Double loading_charge) {
                this.loading_charge = loading_charge;
            }

            /**
             * loading_charge and unloading_charge are separate values; the getter returns only
             * this one.
             */
            public Double getUnloading_charge() {
                return unloading_charge;
            }

            public void setUnloading_charge(Double unloading_charge) {
                this.unloading_charge = unloading_charge;
            }

            public Double getReceiving_charge() {
                return receiving_charge;
            }

            public void setReceiving_charge(Double receiving_charge) {
                this.receiving_charge = receiving_charge;
            }

            public Double getSend_charge() {
                return send_charge;
            }

            public void setSend_charge(Double send_charge) {
                this.send_charge = send_charge;
            }

            /**
             * Last of the boxed amounts: like every Double getter in Ydlb, it can return null, so
             * summing amounts over the list needs a null check on each value.
             */
            public Double getOther_amount() {
                return other_amount;
            }

            public void setOther_amount(Double other_amount) {
                this.other_amount = other_amount;
            }
        }
    }

}
