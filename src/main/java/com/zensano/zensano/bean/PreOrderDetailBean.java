/*
 * Holds the detail of a single pre-order as plain data: PreOrderDetailBean adds one DataBean to
 * whatever BaseBean carries, and DataBean stores the order's fields behind getters and setters
 * that neither validate nor derive anything. Unlike PreOrderBean, data is a single object rather
 * than a list, transport_fee is a double, and the route is a list of
 * SaleOrderDetailBean.DataBean.BottomBean entries taken from another bean. Fields never set read
 * as null, or 0.0 for transport_fee, and references passed to setters are stored without copying.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * Declares no interface of its own, so it is Serializable only if BaseBean is; PreOrderBean
 * declares Serializable directly.
 */
public class PreOrderDetailBean extends BaseBean{
    /**
     * A single order, null until setData is called; readers must check for null before reading any
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, so later changes made to that DataBean through another
     * reference appear here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own; it shares many field names with
     * PreOrderBean.DataBean but is a separate type with no conversion between the two, and it
     * implements no interfaces.
     */
    public static class DataBean {

        /**
         * create_user, create_user_nickname and create_user_full_name are three independent
         * strings; nothing fills the names from the user value.
         */
        private String id;
        private String create_user;
        private String create_user_nickname;
        private String create_user_full_name;
        private String code;
        private String state;
        private String type;
        /**
         * Unlike PreOrderBean.DataBean, this class has no goods_class_id, goods_pack,
         * client_account or way fields, so copying an order between the two loses those values.
         */
        private String goods_class_name;
        /**
         * The consigner_ and consignee_ blocks each hold a name, then province, city and district
         * as id and name pairs, then man, phone and address, with no check that an id matches its
         * name.
         */
        private String consigner_name;
        private String consigner_province_id;
        private String consigner_province_name;
        private String consigner_city_id;
        private String consigner_city_name;
        private String consigner_district_id;
        private String consigner_district_name;
        private String consigner_man;
        private String consigner_phone;
        private String consigner_address;
        private String consignee_name;
        private String consignee_province_id;
        private String consignee_province_name;
        private String consignee_city_id;
        private String consignee_city_name;
        private String consignee_district_id;
        private String consignee_district_name;
        private String consignee_man;
        private String consignee_phone;
        private String consignee_address;
        /**
         * A primitive double, so it cannot be null: a fee that was never set reads as 0.0, the
         * same as a real zero fee, and 12.50 is held and printed as 12.5.
         */
        private double transport_fee;
        private String booking_time;
        private String required_service_date;
        private String remark;
        private String create_date;
        private String total_volume;
        private String total_weight;
        private String total_packing_quantity;
        /**
         * carrier_name, carrier_id, carrier_contact_man and carrier_contact_way are independent
         * strings; setting the id does not fill in the name or contact.
         */
        private String carrier_name;
        private String carrier_id;
        private String carrier_contact_man;
        private String carrier_contact_way;
        /**
         * Route entries typed by SaleOrderDetailBean.DataBean.BottomBean, so changes to that
         * nested class alter what this list holds; null until set.
         */
        private List<SaleOrderDetailBean.DataBean.BottomBean> node_line;
        private String flight_vehicle_ship_number;
        private String contact_company;
        /**
         * booking_date and booking_time2 are held apart from booking_time; nothing derives one
         * from another.
         */
        private String booking_date;
        private String booking_time2;
        /**
         * Address-book ids kept separate from the address fields they sit beside; editing an
         * address does not clear or change them.
         */
        private String   consignee_address_book_id;
        private String   consigner_address_book_id;

        public String getBooking_time2() {
            return booking_time2;
        }

        public void setBooking_time2(String booking_time2) {
            this.booking_time2 = booking_time2;
        }

        public String getBooking_date() {
            return booking_date;
        }

        public void setBooking_date(String booking_date) {
            this.booking_date = booking_date;
        }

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

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getCreate_user_nickname() {
            return create_user_nickname;
        }

        public void setCreate_user_nickname(String create_user_nickname) {
            this.create_user_nickname = create_user_nickname;
        }

        public String getCreate_user_full_name() {
            return create_user_full_name;
        }

        public void setCreate_user_full_name(String create_user_full_name) {
            this.create_user_full_name = create_user_full_name;
        }

        public String getFlight_vehicle_ship_number() {
            return flight_vehicle_ship_number;
        }

        public void setFlight_vehicle_ship_number(String flight_vehicle_ship_number) {
            this.flight_vehicle_ship_number = flight_vehicle_ship_number;
        }

        /**
         * Returns the live list, so edits through it change this bean's route.
         */
        public List<SaleOrderDetailBean.DataBean.BottomBean> getNode_line() {
            return node_line;
        }

        public void setNode_line(List<SaleOrderDetailBean.DataBean.BottomBean> node_line) {
            this.node_line = node_line;
        }

        /**
         * driver_full_name and driver_mobile are declared among the methods but behave like the
         * other instance fields; there is no truck_driver or driver_account here as in
         * PreOrderBean.DataBean.
         */
        private String driver_full_name;
        private String driver_mobile;

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public void setConsigner_name(String consigner_name) {
            this.consigner_name = consigner_name;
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

        public String getContact_company() {
            return contact_company;
        }

        public void setContact_company(String contact_company) {
            this.contact_company = contact_company;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public String getGoods_class_name() {
            return goods_class_name;
        }

        public void setGoods_class_name(String goods_class_name) {
            this.goods_class_name = goods_class_name;
        }

        public String getRequired_service_date() {
            return required_service_date;
        }

        public void setRequired_service_date(String required_service_date) {
            this.required_service_date = required_service_date;
        }

        public String getBooking_time() {
            return booking_time;
        }

        public void setBooking_time(String booking_time) {
            this.booking_time = booking_time;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(String total_volume) {
            this.total_volume = total_volume;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCarrier_contact_man() {
            return carrier_contact_man;
        }

        public void setCarrier_contact_man(String carrier_contact_man) {
            this.carrier_contact_man = carrier_contact_man;
        }

        public String getConsigner_district_id() {
            return consigner_district_id;
        }

        public void setConsigner_district_id(String consigner_district_id) {
            this.consigner_district_id = consigner_district_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getConsigner_district_name() {
            return consigner_district_name;
        }

        public void setConsigner_district_name(String consigner_district_name) {
            this.consigner_district_name = consigner_district_name;
        }

        public String getConsigner_province_id() {
            return consigner_province_id;
        }

        public void setConsigner_province_id(String consigner_province_id) {
            this.consigner_province_id = consigner_province_id;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public void setConsignee_phone(String consignee_phone) {
            this.consignee_phone = consignee_phone;
        }

        public String getConsigner_address() {
            return consigner_address;
        }

        public void setConsigner_address(String consigner_address) {
            this.consigner_address = consigner_address;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getConsignee_man() {
            return consignee_man;
        }

        public void setConsignee_man(String consignee_man) {
            this.consignee_man = consignee_man;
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

        public String getConsignee_district_name() {
            return consignee_district_name;
        }

        public void setConsignee_district_name(String consignee_district_name) {
            this.consignee_district_name = consignee_district_name;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getConsigner_man() {
            return consigner_man;
        }

        public void setConsigner_man(String consigner_man) {
            this.consigner_man = consigner_man;
        }

        public String getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(String total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getConsigner_city_name() {
            return consigner_city_name;
        }

        public void setConsigner_city_name(String consigner_city_name) {
            this.consigner_city_name = consigner_city_name;
        }

        public String getConsignee_city_id() {
            return consignee_city_id;
        }

        public void setConsignee_city_id(String consignee_city_id) {
            this.consignee_city_id = consignee_city_id;
        }

        public String getConsignee_district_id() {
            return consignee_district_id;
        }

        public void setConsignee_district_id(String consignee_district_id) {
            this.consignee_district_id = consignee_district_id;
        }

        public String getConsigner_province_name() {
            return consigner_province_name;
        }

        public void setConsigner_province_name(String consigner_province_name) {
            this.consigner_province_name = consigner_province_name;
        }

        /**
         * Returns a double while PreOrderBean.DataBean.getTransport_fee returns a String, so
         * moving a fee between the beans needs Double.parseDouble one way and String.valueOf the
         * other; "12.50" parses to 12.5 and comes back as "12.5".
         */
        public double getTransport_fee() {
            return transport_fee;
        }

        /**
         * Accepts any double, including negative values or NaN, without checks.
         */
        public void setTransport_fee(double transport_fee) {
            this.transport_fee = transport_fee;
        }

        public String getConsigner_phone() {
            return consigner_phone;
        }

        public void setConsigner_phone(String consigner_phone) {
            this.consigner_phone = consigner_phone;
        }

        public String getConsignee_city_name() {
            return consignee_city_name;
        }

        public void setConsignee_city_name(String consignee_city_name) {
            this.consignee_city_name = consignee_city_name;
        }

        public String getConsignee_province_name() {
            return consignee_province_name;
        }

        public void setConsignee_province_name(String consignee_province_name) {
            this.consignee_province_name = consignee_province_name;
        }

        public String getConsigner_city_id() {
            return consigner_city_id;
        }

        public void setConsigner_city_id(String consigner_city_id) {
            this.consigner_city_id = consigner_city_id;
        }

        /**
         * carrier_contact_way is read and set independently of carrier_contact_man; neither has a
         * counterpart in PreOrderBean.DataBean.
         */
        public String getCarrier_contact_way() {
            return carrier_contact_way;
        }

        public void setCarrier_contact_way(String carrier_contact_way) {
            this.carrier_contact_way = carrier_contact_way;
        }

        /**
         * As with every accessor here, no check ties this id to consignee_province_name.
         */
        public String getConsignee_province_id() {
            return consignee_province_id;
        }

        public void setConsignee_province_id(String consignee_province_id) {
            this.consignee_province_id = consignee_province_id;
        }

    }
}
