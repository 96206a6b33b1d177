/*
 * Holds pre-order records as plain data with no logic: PreOrderBean adds a list of DataBean
 * entries to whatever BaseBean carries, each DataBean keeps one order's values almost entirely as
 * strings, and each order can carry a list of Command entries. Every getter returns the stored
 * reference and every setter overwrites it, with no parsing, validation or defaults, so callers
 * may fill and read fields in any order. A field never set reads as null, and lists are shared
 * with the caller, not copied. All three classes declare Serializable, so their field sets define
 * the serialized form.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 预约单bean
 */
public class PreOrderBean extends BaseBean implements Serializable{

    /**
     * The list of orders; null until setData is called, so readers must check for null as well as
     * for an empty list before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the same list object that was stored, so adding or removing entries through it
     * changes this bean's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is; passing null clears the list, and later changes the caller
     * makes to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order entry, static nested so it can be created without a PreOrderBean instance. Every
     * field is a String except command_list, so values that look numeric, such as transport_fee or
     * total_weight, stay as text and any arithmetic needs the reader to parse them and handle
     * null; PreOrderDetailBean.DataBean instead holds transport_fee as a double. No
     * serialVersionUID is declared, so Java derives one from the class structure and adding or
     * removing a field changes it, which stops previously serialized instances from being read
     * back.
     */
    public static class DataBean implements Serializable{

        /**
         * id and code are independent strings; nothing here generates, checks or ties them
         * together, and duplicates across entries are not detected.
         */
        private String id;
        private String code;
        /**
         * state is kept apart from state_text further down; setting one never updates the other,
         * so code that changes state must set state_text itself if that text is shown.
         */
        private String state;
        private String type;
        /**
         * goods_class_id and goods_class_name are stored as a separate pair with no lookup between
         * them, so a caller changing the id must also set the name.
         */
        private String goods_class_id;
        private String goods_class_name;
        private String goods_pack;
        /**
         * The consigner_ fields below form one party block: client account, name, way, then
         * province, city and district each as an id and a name, then man, phone and address;
         * consigner_address_book_id near the end belongs to the same block.
         */
        private String consigner_client_account;
        private String consigner_name;
        private String consigner_way;
        /**
         * Each region level keeps its id and its name side by side with no check that they match;
         * a new province id set with the old province name is stored exactly as given.
         */
        private String consigner_province_id;
        private String consigner_province_name;
        private String consigner_city_id;
        private String consigner_city_name;
        private String consigner_district_id;
        private String consigner_district_name;
        private String consigner_man;
        private String consigner_phone;
        private String consigner_address;
        /**
         * The consignee_ fields mirror the consigner_ block member for member, with consignee_way
         * placed after consignee_man instead of after the name; code that copies or swaps the two
         * parties has to handle all twelve pairs plus the two address-book ids.
         */
        private String consignee_client_account;
        private String consignee_name;
        private String consignee_province_id;
        private String consignee_province_name;
        private String consignee_city_id;
        private String consignee_city_name;
        private String consignee_district_id;
        private String consignee_district_name;
        private String consignee_man;
        private String consignee_way;
        private String consignee_phone;
        private String consignee_address;
        /**
         * Kept as text, so a fee of "12.50" comes back exactly as "12.50"; summing fees means
         * parsing each one, and a null or non-numeric value makes Double.parseDouble throw.
         */
        private String transport_fee;
        /**
         * booking_time, booking_time2 and booking_date are three unrelated strings here; no field
         * is derived from another, so each must be set on its own.
         */
        private String booking_time;
        private String required_service_date;
        private String remark;
        private String create_date;
        /**
         * add_services is a single string, not a list; any structure inside it is up to the code
         * that writes and reads it.
         */
        private String add_services;
        /**
         * The three totals are stored, not computed: nothing sums them from per-item values, so
         * they only change when their setters are called.
         */
        private String total_volume;
        private String total_weight;
        private String total_packing_quantity;
        private String carrier_id;
        private String carrier_name;
        /**
         * pay_mode, transaction_mode and settlement_mode are plain strings with no set of allowed
         * values enforced here.
         */
        private String pay_mode;
        private String transaction_mode;
        private String settlement_mode;
        /**
         * The order's commands; null until set and shared with the caller, not copied.
         */
        private List<Command> command_list;
        private String booking_time2;
        /**
         * is_modify is a String rather than a boolean, so checks must compare text and treat null
         * as its own case.
         */
        private String is_modify;
        private String booking_date;
        /**
         * truck_driver and the driver_ fields that follow are separate strings; nothing keeps the
         * account, nickname, full name and mobile consistent with one another.
         */
        private String truck_driver;
        private String driver_account;
        private String driver_nickname;
        private String driver_full_name;
        private String driver_mobile;
        private String state_text;
        /**
         * driver_remark is stored apart from remark, and neither setter touches the other.
         */
        private String driver_remark;
        private String flight_vehicle_ship_number;
        private String contact_company;
        /**
         * These two ids pair with the consignee_ and consigner_ blocks above but are held
         * independently, so editing an address field leaves them as they were.
         */
        private String  consignee_address_book_id;
        private String  consigner_address_book_id;

        /**
         * Each getter and setter from here on reads or replaces exactly one field with no other
         * effect; their order does not follow the field declarations.
         */
        public String getConsignee_address_book_id() {
            return consignee_address_book_id;
        }

        public void setConsignee_address_book_id(String consignee_address_book_id) {
            this.consignee_address_book_id = consignee_address_book_id;
        }

        public String getConsigner_address_book_id() {
            return consigner_address_book_id;
        }

        public void setConsigner_address_book_id(String consigner_address_book_id) {
            this.consigner_address_book_id = consigner_address_book_id;
        }

        public String getBooking_time2() {
            return booking_time2;
        }

        public void setBooking_time2(String booking_time2) {
            this.booking_time2 = booking_time2;
        }

        /**
         * Returns the raw text, null if never set; this class gives it no yes/no meaning.
         */
        public String getIs_modify() {
            return is_modify;
        }

        public void setIs_modify(String is_modify) {
            this.is_modify = is_modify;
        }

        public String getBooking_date() {
            return booking_date;
        }

        public void setBooking_date(String booking_date) {
            this.booking_date = booking_date;
        }

        public String getDriver_remark() {
            return driver_remark;
        }

        public void setDriver_remark(String driver_remark) {
            this.driver_remark = driver_remark;
        }

        public String getFlight_vehicle_ship_number() {
            return flight_vehicle_ship_number;
        }

        public void setFlight_vehicle_ship_number(String flight_vehicle_ship_number) {
            this.flight_vehicle_ship_number = flight_vehicle_ship_number;
        }

        public String getContact_company() {
            return contact_company;
        }

        public void setContact_company(String contact_company) {
            this.contact_company = contact_company;
        }

        public String getTruck_driver() {
            return truck_driver;
        }

        public void setTruck_driver(String truck_driver) {
            this.truck_driver = truck_driver;
        }

        public String getDriver_account() {
            return driver_account;
        }

        public void setDriver_account(String driver_account) {
            this.driver_account = driver_account;
        }

        public String getDriver_nickname() {
            return driver_nickname;
        }

        public void setDriver_nickname(String driver_nickname) {
            this.driver_nickname = driver_nickname;
        }

        public String getDriver_full_name() {
            return driver_full_name;
        }

        public void setDriver_full_name(String driver_full_name) {
            this.driver_full_name = driver_full_name;
        }

        public String getDriver_mobile() {
            return driver_mobile;
        }

        public void setDriver_mobile(String driver_mobile) {
            this.driver_mobile = driver_mobile;
        }

        public String getState_text() {
            return state_text;
        }

        public void setState_text(String state_text) {
            this.state_text = state_text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGoods_class_id() {
            return goods_class_id;
        }

        public void setGoods_class_id(String goods_class_id) {
            this.goods_class_id = goods_class_id;
        }

        public String getGoods_class_name() {
            return goods_class_name;
        }

        public void setGoods_class_name(String goods_class_name) {
            this.goods_class_name = goods_class_name;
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

        public String getConsigner_province_id() {
            return consigner_province_id;
        }

        public void setConsigner_province_id(String consigner_province_id) {
            this.consigner_province_id = consigner_province_id;
        }

        public String getConsigner_province_name() {
            return consigner_province_name;
        }

        public void setConsigner_province_name(String consigner_province_name) {
            this.consigner_province_name = consigner_province_name;
        }

        public String getConsigner_city_id() {
            return consigner_city_id;
        }

        public void setConsigner_city_id(String consigner_city_id) {
            this.consigner_city_id = consigner_city_id;
        }

        public String getConsigner_city_name() {
            return consigner_city_name;
        }

        public void setConsigner_city_name(String consigner_city_name) {
            this.consigner_city_name = consigner_city_name;
        }

        public String getConsigner_district_id() {
            return consigner_district_id;
        }

        public void setConsigner_district_id(String consigner_district_id) {
            this.consigner_district_id = consigner_district_id;
        }

        public String getConsigner_district_name() {
            return consigner_district_name;
        }

        public void setConsigner_district_name(String consigner_district_name) {
            this.consigner_district_name = consigner_district_name;
        }

        public String getConsigner_man() {
            return consigner_man;
        }

        public void setConsigner_man(String consigner_man) {
            this.consigner_man = consigner_man;
        }

        public String getConsigner_phone() {
            return consigner_phone;
        }

        public void setConsigner_phone(String consigner_phone) {
            this.consigner_phone = consigner_phone;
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

        public String getConsignee_province_id() {
            return consignee_province_id;
        }

        public void setConsignee_province_id(String consignee_province_id) {
            this.consignee_province_id = consignee_province_id;
        }

        public String getConsignee_province_name() {
            return consignee_province_name;
        }

        public void setConsignee_province_name(String consignee_province_name) {
            this.consignee_province_name = consignee_province_name;
        }

        public String getConsignee_city_id() {
            return consignee_city_id;
        }

        public void setConsignee_city_id(String consignee_city_id) {
            this.consignee_city_id = consignee_city_id;
        }

        public String getConsignee_city_name() {
            return consignee_city_name;
        }

        public void setConsignee_city_name(String consignee_city_name) {
            this.consignee_city_name = consignee_city_name;
        }

        public String getConsignee_district_id() {
            return consignee_district_id;
        }

        public void setConsignee_district_id(String consignee_district_id) {
            this.consignee_district_id = consignee_district_id;
        }

        public String getConsignee_district_name() {
            return consignee_district_name;
        }

        public void setConsignee_district_name(String consignee_district_name) {
            this.consignee_district_name = consignee_district_name;
        }

        public String getConsignee_man() {
            return consignee_man;
        }

        public void setConsignee_man(String consignee_man) {
            this.consignee_man = consignee_man;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public void setConsignee_phone(String consignee_phone) {
            this.consignee_phone = consignee_phone;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        /**
         * Returns text, unlike PreOrderDetailBean.DataBean.getTransport_fee, which returns a
         * double; code moving a fee between the two beans has to convert it.
         */
        public String getTransport_fee() {
            return transport_fee;
        }

        public void setTransport_fee(String transport_fee) {
            this.transport_fee = transport_fee;
        }

        public String getBooking_time() {
            return booking_time;
        }

        public void setBooking_time(String booking_time) {
            this.booking_time = booking_time;
        }

        public String getRequired_service_date() {
            return required_service_date;
        }

        public void setRequired_service_date(String required_service_date) {
            this.required_service_date = required_service_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getAdd_services() {
            return add_services;
        }

        public void setAdd_services(String add_services) {
            this.add_services = add_services;
        }

        public String getConsigner_way() {
            return consigner_way;
        }

        public void setConsigner_way(String consigner_way) {
            this.consigner_way = consigner_way;
        }

        public String getConsignee_way() {
            return consignee_way;
        }

        public void setConsignee_way(String consignee_way) {
            this.consignee_way = consignee_way;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(String total_volume) {
            this.total_volume = total_volume;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public String getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(String total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(String pay_mode) {
            this.pay_mode = pay_mode;
        }

        public String getTransaction_mode() {
            return transaction_mode;
        }

        public void setTransaction_mode(String transaction_mode) {
            this.transaction_mode = transaction_mode;
        }

        public String getSettlement_mode() {
            return settlement_mode;
        }

        public void setSettlement_mode(String settlement_mode) {
            this.settlement_mode = settlement_mode;
        }

        public String getGoods_pack() {
            return goods_pack;
        }

        public void setGoods_pack(String goods_pack) {
            this.goods_pack = goods_pack;
        }

        /**
         * Returns the stored list itself, so callers can change the order's commands through it.
         */
        public List<Command> getCommand_list() {
            return command_list;
        }

        /**
         * Replaces the whole list reference; entries are not copied, and null is accepted.
         */
        public void setCommand_list(List<Command> command_list) {
            this.command_list = command_list;
        }

        /**
         * Builds a debug string from the fields declared from id through command_list, in
         * declaration order; fields declared after command_list, such as booking_time2, is_modify,
         * truck_driver and the driver_ fields, state_text, flight_vehicle_ship_number,
         * contact_company and the two address-book ids, do not appear, so a new field shows up
         * here only if it is added by hand.
         */
        @Override
        public String toString() {
            // String concatenation turns null into the text null, so an entry with id "7" and no
            // code prints as DataBean{id='7', code='null', and so on; command_list is appended
            // without quotes and prints as null or in the list's own bracketed form.
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", code='" + code + '\'' +
                    ", state='" + state + '\'' +
                    ", type='" + type + '\'' +
                    ", goods_class_id='" + goods_class_id + '\'' +
                    ", goods_class_name='" + goods_class_name + '\'' +
                    ", goods_pack='" + goods_pack + '\'' +
                    ", consigner_client_account='" + consigner_client_account + '\'' +
                    ", consigner_name='" + consigner_name + '\'' +
                    ", consigner_way='" + consigner_way + '\'' +
                    ", consigner_province_id='" + consigner_province_id + '\'' +
                    ", consigner_province_name='" + consigner_province_name + '\'' +
                    ", consigner_city_id='" + consigner_city_id + '\'' +
                    ", consigner_city_name='" + consigner_city_name + '\'' +
                    ", consigner_district_id='" + consigner_district_id + '\'' +
                    ", consigner_district_name='" + consigner_district_name + '\'' +
                    ", consigner_man='" + consigner_man + '\'' +
                    ", consigner_phone='" + consigner_phone + '\'' +
                    ", consigner_address='" + consigner_address + '\'' +
                    ", consignee_client_account='" + consignee_client_account + '\'' +
                    ", consignee_name='" + consignee_name + '\'' +
                    ", consignee_province_id='" + consignee_province_id + '\'' +
                    ", consignee_province_name='" + consignee_province_name + '\'' +
                    ", consignee_city_id='" + consignee_city_id + '\'' +
                    ", consignee_city_name='" + consignee_city_name + '\'' +
                    ", consignee_district_id='" + consignee_district_id + '\'' +
                    ", consignee_district_name='" + consignee_district_name + '\'' +
                    ", consignee_man='" + consignee_man + '\'' +
                    ", consignee_way='" + consignee_way + '\'' +
                    ", consignee_phone='" + consignee_phone + '\'' +
                    ", consignee_address='" + consignee_address + '\'' +
                    ", transport_fee='" + transport_fee + '\'' +
                    ", booking_time='" + booking_time + '\'' +
                    ", required_service_date='" + required_service_date + '\'' +
                    ", remark='" + remark + '\'' +
                    ", create_date='" + create_date + '\'' +
                    ", add_services='" + add_services + '\'' +
                    ", total_volume='" + total_volume + '\'' +
                    ", total_weight='" + total_weight + '\'' +
                    ", total_packing_quantity='" + total_packing_quantity + '\'' +
                    ", carrier_id='" + carrier_id + '\'' +
                    ", carrier_name='" + carrier_name + '\'' +
                    ", pay_mode='" + pay_mode + '\'' +
                    ", transaction_mode='" + transaction_mode + '\'' +
                    ", settlement_mode='" + settlement_mode + '\'' +
                    ", command_list=" + command_list +
                    '}';
        }

        /**
         * An inner class, not static, so a Command can only be created through an existing
         * DataBean (for example dataBean.new Command()), and serializing a Command also serializes
         * the DataBean it belongs to through the hidden outer reference. It has no toString, so in
         * DataBean.toString each element appears in Object's default class-name-and-hash form.
         */
        public class Command implements Serializable{

            /**
             * command and command_text are a separate pair; setting one leaves the other
             * unchanged, so both must be set when a command is built.
             */
            private String command;
            private String command_text;

            public String getCommand_text() {
                return command_text;
            }

            public void setCommand_text(String command_text) {
                this.command_text = command_text;
            }

            /**
             * Returns the raw command string; nothing here maps it to command_text.
             */
            public String getCommand() {
                return command;
            }

            public void setCommand(String command) {
                this.command = command;
            }
        }
    }
}
