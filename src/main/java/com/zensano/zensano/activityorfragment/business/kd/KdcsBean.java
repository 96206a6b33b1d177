/*
 * Holds a nested DataBean whose many fields are named as default_* codes, *_text labels and is_*
 * flags, almost all of them Strings, each read and written only through its own getter and setter.
 * The outer class adds one field to what it inherits from BaseBean and hands the nested object
 * over by reference, so a caller that changes the DataBean returned by getData changes the one
 * this bean holds. No accessor validates, converts or cross-checks a value. Every field starts as
 * null (String) or 0 (int) until its setter runs, and nothing in either class fills in a value by
 * itself.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import com.zensano.zensano.bean.BaseBean;

/**
 * Adds only the data field to BaseBean; no inherited member is overridden or called here, so these
 * accessors leave whatever BaseBean carries untouched.
 */
public class KdcsBean extends BaseBean {

    /**
     * Null until setData runs; afterwards it is the very instance that was passed in, since the
     * setter assigns the reference without copying it or checking it for null.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so callers must null-check it before reading any
     * DataBean field, and edits made through it show up in this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the held DataBean outright; passing null clears it, and the previous instance is
     * neither merged into nor copied into the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances can be built, passed around or kept without any outer
     * KdcsBean. Every field is private and reachable only through its accessor pair. The accessors
     * appear in a different order from the fields, so look them up by name rather than by
     * position.
     */
    public static class DataBean {

        /**
         * id is a String, not a number, so compare it with equals rather than ==, and an unset id
         * is null rather than 0.
         */
        private String id;
        /**
         * One of only two int fields in this class; without a setter call it reads 0, which a
         * caller cannot tell apart from a stored 0.
         */
        private int order_detail_rows;
        /**
         * Also an int, so it shares the 0 default of order_detail_rows and, unlike every String
         * field here, can never be null.
         */
        private int default_message_charge;
        /**
         * From here through default_logistics_product_code_text, each code field, including
         * truckline_order_type, is followed by a matching *_text field. The pair is stored
         * independently: setting a code leaves its text unchanged, so a caller that updates one
         * must update the other itself.
         */
        private String default_settlement_mode;
        private String default_settlement_mode_text;
        private String default_price_mode;
        private String default_price_mode_text;
        private String default_trans_mode;
        private String default_trans_mode_text;
        private String default_delivery_mode;
        private String default_delivery_mode_text;
        private String default_receiving_mode;
        private String default_receiving_mode_text;
        private String default_slip_type;
        private String default_slip_type_text;
        private String truckline_order_type;
        private String truckline_order_type_text;
        private String default_logistics_product_code;
        private String default_logistics_product_code_text;
        /**
         * Kept as text; nothing here limits it to a fixed set of values or interprets it.
         */
        private String weight_price_unit;
        /**
         * The is_* fields, here and further down, are Strings rather than booleans. Each can be
         * null as well as hold any text, and nothing in this class maps them to true or false, so
         * callers must compare them with equals against whatever values they expect.
         */
        private String is_default;
        private String is_kickback_add_to_freight;
        private String is_send_add_to_freight;
        private String is_transit_add_to_freight;
        private String is_client_agreement_price;
        private String is_client_last_price;
        private String is_required_consigner_name;
        private String is_required_consigner_tel;
        private String is_required_consignee_name;
        private String is_required_consignee_tel;
        private String is_required_weight;
        private String is_required_volume;
        /**
         * Stored apart from is_required_weight and is_required_volume; no accessor relates the
         * three, so any rule combining them is left to the caller.
         */
        private String is_required_one_of_weight_volume;
        private String is_required_freight_amount;
        private String is_limit_counter_check;
        private String is_over_24h_limit_counter_check;
        private String is_only_oneself_counter_check;
        private String is_auto_save_goods;
        private String is_paper_code_auto_update;
        private String is_auto_create_client;
        /**
         * A String, so whatever rounding it names must be interpreted by the caller; this class
         * applies no rounding itself.
         */
        private String rounding_options;
        private String is_bill_date_preset;
        private String is_required_transfer_station;
        private String is_get_station_by_consignee;
        private String is_required_final_branch;
        private String is_enable_branch_prefix;
        private String is_back_calculate_freight_amount;
        private String is_enable_stock_negative;
        private String is_enable_tax;
        private String identity_device_write_field;
        private String app_area;
        private String is_amount_on_the_left;
        private String is_consigner_on_the_right;
        /**
         * shop_id, create_user and create_date are plain Strings; create_date in particular is not
         * a date type, so parsing and format rules are left to the caller.
         */
        private String shop_id;
        private String create_user;
        private String create_date;
        private String is_enable_monthly_client;
        private String is_auto_switching_agreement_price;
        private String is_real_name;
        private String is_auto_create_station;
        private String is_auto_create_receiving_station;
        private String is_enable_virtual_service_print;
        private String is_hand_filling_business_commission;
        private String is_hide_amount_in_details;
        private String is_final_branch_map;
        private String is_packing_quantity_before;
        private String is_enable_goods_not_blank;
        private String is_change_order_detail;
        /**
         * remark and remark_enter_function are independent fields; neither accessor derives one
         * from the other.
         */
        private String remark;
        private String remark_enter_function;
        private String is_business_commission_add_to_freight;
        private String initial_position;
        private String is_enable_order_truck_choose;
        private String is_third_party;
        private String is_client_auto_update;
        private String is_enable_order_binding;
        private String is_open_label_config;
        private String is_not_print_template;
        /**
         * A String; PrinterCommand in this package is a separate enum, and nothing here converts
         * reader_type or any other field to it.
         */
        private String reader_type;
        private String is_select_send_charge;
        private String is_open_classes;

        /**
         * Returns the stored label as it was set, null if setDefault_price_mode_text was never
         * called; it is never looked up from default_price_mode.
         */
        public String getDefault_price_mode_text() {
            return default_price_mode_text;
        }

        /**
         * Sets only the label; default_price_mode keeps whatever it held.
         */
        public void setDefault_price_mode_text(String default_price_mode_text) {
            this.default_price_mode_text = default_price_mode_text;
        }

        public String getDefault_settlement_mode_text() {
            return default_settlement_mode_text;
        }

        /**
         * Changes only the label; default_settlement_mode is left as it was.
         */
        public void setDefault_settlement_mode_text(String default_settlement_mode_text) {
            this.default_settlement_mode_text = default_settlement_mode_text;
        }

        public String getDefault_trans_mode_text() {
            return default_trans_mode_text;
        }

        public void setDefault_trans_mode_text(String default_trans_mode_text) {
            this.default_trans_mode_text = default_trans_mode_text;
        }

        public String getDefault_receiving_mode_text() {
            return default_receiving_mode_text;
        }

        public void setDefault_receiving_mode_text(String default_receiving_mode_text) {
            this.default_receiving_mode_text = default_receiving_mode_text;
        }

        public String getDefault_delivery_mode_text() {
            return default_delivery_mode_text;
        }

        public void setDefault_delivery_mode_text(String default_delivery_mode_text) {
            this.default_delivery_mode_text = default_delivery_mode_text;
        }

        public String getDefault_slip_type_text() {
            return default_slip_type_text;
        }

        public void setDefault_slip_type_text(String default_slip_type_text) {
            this.default_slip_type_text = default_slip_type_text;
        }

        /**
         * Returns the stored label; truckline_order_type is read separately through its own
         * getter.
         */
        public String getTruckline_order_type_text() {
            return truckline_order_type_text;
        }

        public void setTruckline_order_type_text(String truckline_order_type_text) {
            this.truckline_order_type_text = truckline_order_type_text;
        }

        public String getDefault_logistics_product_code_text() {
            return default_logistics_product_code_text;
        }

        public void setDefault_logistics_product_code_text(String default_logistics_product_code_text) {
            this.default_logistics_product_code_text = default_logistics_product_code_text;
        }

        /**
         * Returns the raw String, null when unset, so a caller testing this flag has to treat null
         * as its own case rather than expect a default.
         */
        public String getIs_open_classes() {
            return is_open_classes;
        }

        public void setIs_open_classes(String is_open_classes) {
            this.is_open_classes = is_open_classes;
        }

        public String getIs_select_send_charge() {
            return is_select_send_charge;
        }

        public void setIs_select_send_charge(String is_select_send_charge) {
            this.is_select_send_charge = is_select_send_charge;
        }

        public String getIs_not_print_template() {
            return is_not_print_template;
        }

        public void setIs_not_print_template(String is_not_print_template) {
            this.is_not_print_template = is_not_print_template;
        }

        public String getIs_open_label_config() {
            return is_open_label_config;
        }

        public void setIs_open_label_config(String is_open_label_config) {
            this.is_open_label_config = is_open_label_config;
        }

        public String getIs_enable_order_binding() {
            return is_enable_order_binding;
        }

        public void setIs_enable_order_binding(String is_enable_order_binding) {
            this.is_enable_order_binding = is_enable_order_binding;
        }

        /**
         * Returns the flag text as stored; nothing converts it to a boolean.
         */
        public String getIs_third_party() {
            return is_third_party;
        }

        public void setIs_third_party(String is_third_party) {
            this.is_third_party = is_third_party;
        }

        public String getIs_paper_code_auto_update() {
            return is_paper_code_auto_update;
        }

        public void setIs_paper_code_auto_update(String is_paper_code_auto_update) {
            this.is_paper_code_auto_update = is_paper_code_auto_update;
        }

        public String getIs_client_auto_update() {
            return is_client_auto_update;
        }

        public void setIs_client_auto_update(String is_client_auto_update) {
            this.is_client_auto_update = is_client_auto_update;
        }

        public String getIs_enable_order_truck_choose() {
            return is_enable_order_truck_choose;
        }

        public void setIs_enable_order_truck_choose(String is_enable_order_truck_choose) {
            this.is_enable_order_truck_choose = is_enable_order_truck_choose;
        }

        /**
         * Read separately from getIs_required_consigner_tel; the two flags can hold any
         * combination of values.
         */
        public String getIs_required_consigner_name() {
            return is_required_consigner_name;
        }

        public void setIs_required_consigner_name(String is_required_consigner_name) {
            this.is_required_consigner_name = is_required_consigner_name;
        }

        public String getIs_amount_on_the_left() {
            return is_amount_on_the_left;
        }

        public void setIs_amount_on_the_left(String is_amount_on_the_left) {
            this.is_amount_on_the_left = is_amount_on_the_left;
        }

        public String getDefault_slip_type() {
            return default_slip_type;
        }

        public void setDefault_slip_type(String default_slip_type) {
            this.default_slip_type = default_slip_type;
        }

        public String getIs_real_name() {
            return is_real_name;
        }

        public void setIs_real_name(String is_real_name) {
            this.is_real_name = is_real_name;
        }

        /**
         * Independent of getIs_required_consignee_tel and of the consigner flags; each is set only
         * by its own setter.
         */
        public String getIs_required_consignee_name() {
            return is_required_consignee_name;
        }

        public void setIs_required_consignee_name(String is_required_consignee_name) {
            this.is_required_consignee_name = is_required_consignee_name;
        }

        public String getIs_business_commission_add_to_freight() {
            return is_business_commission_add_to_freight;
        }

        public void setIs_business_commission_add_to_freight(String is_business_commission_add_to_freight) {
            this.is_business_commission_add_to_freight = is_business_commission_add_to_freight;
        }

        public String getIs_change_order_detail() {
            return is_change_order_detail;
        }

        public void setIs_change_order_detail(String is_change_order_detail) {
            this.is_change_order_detail = is_change_order_detail;
        }

        public String getIs_transit_add_to_freight() {
            return is_transit_add_to_freight;
        }

        public void setIs_transit_add_to_freight(String is_transit_add_to_freight) {
            this.is_transit_add_to_freight = is_transit_add_to_freight;
        }

        /**
         * Returns null when setId has not been called.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_consigner_on_the_right() {
            return is_consigner_on_the_right;
        }

        public void setIs_consigner_on_the_right(String is_consigner_on_the_right) {
            this.is_consigner_on_the_right = is_consigner_on_the_right;
        }

        /**
         * Returns the stored text unparsed; any date handling happens in the caller.
         */
        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getIs_auto_save_goods() {
            return is_auto_save_goods;
        }

        public void setIs_auto_save_goods(String is_auto_save_goods) {
            this.is_auto_save_goods = is_auto_save_goods;
        }

        /**
         * Returns the code only; its label lives in default_price_mode_text and must be read
         * separately.
         */
        public String getDefault_price_mode() {
            return default_price_mode;
        }

        /**
         * Does not touch default_price_mode_text, so after the code changes the old label stays
         * until setDefault_price_mode_text is called too.
         */
        public void setDefault_price_mode(String default_price_mode) {
            this.default_price_mode = default_price_mode;
        }

        public String getIs_required_consigner_tel() {
            return is_required_consigner_tel;
        }

        public void setIs_required_consigner_tel(String is_required_consigner_tel) {
            this.is_required_consigner_tel = is_required_consigner_tel;
        }

        public String getTruckline_order_type() {
            return truckline_order_type;
        }

        /**
         * Leaves truckline_order_type_text as it was; keep the pair in step by calling both
         * setters.
         */
        public void setTruckline_order_type(String truckline_order_type) {
            this.truckline_order_type = truckline_order_type;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getInitial_position() {
            return initial_position;
        }

        public void setInitial_position(String initial_position) {
            this.initial_position = initial_position;
        }

        public String getIs_client_last_price() {
            return is_client_last_price;
        }

        public void setIs_client_last_price(String is_client_last_price) {
            this.is_client_last_price = is_client_last_price;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getIs_required_volume() {
            return is_required_volume;
        }

        public void setIs_required_volume(String is_required_volume) {
            this.is_required_volume = is_required_volume;
        }

        public String getReader_type() {
            return reader_type;
        }

        public void setReader_type(String reader_type) {
            this.reader_type = reader_type;
        }

        /**
         * Returns a primitive int, so an unset value reads 0 and is never null.
         */
        public int getDefault_message_charge() {
            return default_message_charge;
        }

        /**
         * Accepts any int, negatives included; no range check is made.
         */
        public void setDefault_message_charge(int default_message_charge) {
            this.default_message_charge = default_message_charge;
        }

        public String getIs_required_weight() {
            return is_required_weight;
        }

        public void setIs_required_weight(String is_required_weight) {
            this.is_required_weight = is_required_weight;
        }

        /**
         * Independent of getIs_required_weight and getIs_required_volume; the three can hold any
         * combination of values, and none is derived from the others.
         */
        public String getIs_required_one_of_weight_volume() {
            return is_required_one_of_weight_volume;
        }

        public void setIs_required_one_of_weight_volume(String is_required_one_of_weight_volume) {
            this.is_required_one_of_weight_volume = is_required_one_of_weight_volume;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getRemark_enter_function() {
            return remark_enter_function;
        }

        public void setRemark_enter_function(String remark_enter_function) {
            this.remark_enter_function = remark_enter_function;
        }

        public String getIs_over_24h_limit_counter_check() {
            return is_over_24h_limit_counter_check;
        }

        public void setIs_over_24h_limit_counter_check(String is_over_24h_limit_counter_check) {
            this.is_over_24h_limit_counter_check = is_over_24h_limit_counter_check;
        }

        /**
         * Returns the code only; the matching label is kept in
         * default_logistics_product_code_text.
         */
        public String getDefault_logistics_product_code() {
            return default_logistics_product_code;
        }

        /**
         * Leaves default_logistics_product_code_text unchanged.
         */
        public void setDefault_logistics_product_code(String default_logistics_product_code) {
            this.default_logistics_product_code = default_logistics_product_code;
        }

        public String getIs_send_add_to_freight() {
            return is_send_add_to_freight;
        }

        public void setIs_send_add_to_freight(String is_send_add_to_freight) {
            this.is_send_add_to_freight = is_send_add_to_freight;
        }

        public String getIs_auto_switching_agreement_price() {
            return is_auto_switching_agreement_price;
        }

        public void setIs_auto_switching_agreement_price(String is_auto_switching_agreement_price) {
            this.is_auto_switching_agreement_price = is_auto_switching_agreement_price;
        }

        public String getIs_enable_virtual_service_print() {
            return is_enable_virtual_service_print;
        }

        public void setIs_enable_virtual_service_print(String is_enable_virtual_service_print) {
            this.is_enable_virtual_service_print = is_enable_virtual_service_print;
        }

        public String getIs_hand_filling_business_commission() {
            return is_hand_filling_business_commission;
        }

        public void setIs_hand_filling_business_commission(String is_hand_filling_business_commission) {
            this.is_hand_filling_business_commission = is_hand_filling_business_commission;
        }

        public String getIs_hide_amount_in_details() {
            return is_hide_amount_in_details;
        }

        public void setIs_hide_amount_in_details(String is_hide_amount_in_details) {
            this.is_hide_amount_in_details = is_hide_amount_in_details;
        }

        public String getIs_auto_create_receiving_station() {
            return is_auto_create_receiving_station;
        }

        public void setIs_auto_create_receiving_station(String is_auto_create_receiving_station) {
            this.is_auto_create_receiving_station = is_auto_create_receiving_station;
        }

        /**
         * Returns the code; default_delivery_mode_text holds its label and is read on its own.
         */
        public String getDefault_delivery_mode() {
            return default_delivery_mode;
        }

        public void setDefault_delivery_mode(String default_delivery_mode) {
            this.default_delivery_mode = default_delivery_mode;
        }

        public String getIs_enable_stock_negative() {
            return is_enable_stock_negative;
        }

        public void setIs_enable_stock_negative(String is_enable_stock_negative) {
            this.is_enable_stock_negative = is_enable_stock_negative;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIs_required_final_branch() {
            return is_required_final_branch;
        }

        public void setIs_required_final_branch(String is_required_final_branch) {
            this.is_required_final_branch = is_required_final_branch;
        }

        public String getIs_required_transfer_station() {
            return is_required_transfer_station;
        }

        public void setIs_required_transfer_station(String is_required_transfer_station) {
            this.is_required_transfer_station = is_required_transfer_station;
        }

        /**
         * Returns the raw option text; callers apply any rounding it stands for.
         */
        public String getRounding_options() {
            return rounding_options;
        }

        public void setRounding_options(String rounding_options) {
            this.rounding_options = rounding_options;
        }

        public String getIs_back_calculate_freight_amount() {
            return is_back_calculate_freight_amount;
        }

        public void setIs_back_calculate_freight_amount(String is_back_calculate_freight_amount) {
            this.is_back_calculate_freight_amount = is_back_calculate_freight_amount;
        }

        public String getIs_bill_date_preset() {
            return is_bill_date_preset;
        }

        public void setIs_bill_date_preset(String is_bill_date_preset) {
            this.is_bill_date_preset = is_bill_date_preset;
        }

        public String getIs_only_oneself_counter_check() {
            return is_only_oneself_counter_check;
        }

        public void setIs_only_oneself_counter_check(String is_only_oneself_counter_check) {
            this.is_only_oneself_counter_check = is_only_oneself_counter_check;
        }

        public String getIs_required_consignee_tel() {
            return is_required_consignee_tel;
        }

        public void setIs_required_consignee_tel(String is_required_consignee_tel) {
            this.is_required_consignee_tel = is_required_consignee_tel;
        }

        public String getIs_get_station_by_consignee() {
            return is_get_station_by_consignee;
        }

        public void setIs_get_station_by_consignee(String is_get_station_by_consignee) {
            this.is_get_station_by_consignee = is_get_station_by_consignee;
        }

        public String getIs_auto_create_client() {
            return is_auto_create_client;
        }

        public void setIs_auto_create_client(String is_auto_create_client) {
            this.is_auto_create_client = is_auto_create_client;
        }

        public String getIs_enable_goods_not_blank() {
            return is_enable_goods_not_blank;
        }

        public void setIs_enable_goods_not_blank(String is_enable_goods_not_blank) {
            this.is_enable_goods_not_blank = is_enable_goods_not_blank;
        }

        public String getIs_enable_tax() {
            return is_enable_tax;
        }

        public void setIs_enable_tax(String is_enable_tax) {
            this.is_enable_tax = is_enable_tax;
        }

        /**
         * Returns the code; the label comes from getDefault_receiving_mode_text, which may still
         * hold a value from before a later code change.
         */
        public String getDefault_receiving_mode() {
            return default_receiving_mode;
        }

        public void setDefault_receiving_mode(String default_receiving_mode) {
            this.default_receiving_mode = default_receiving_mode;
        }

        public String getIs_final_branch_map() {
            return is_final_branch_map;
        }

        public void setIs_final_branch_map(String is_final_branch_map) {
            this.is_final_branch_map = is_final_branch_map;
        }

        public String getIs_packing_quantity_before() {
            return is_packing_quantity_before;
        }

        public void setIs_packing_quantity_before(String is_packing_quantity_before) {
            this.is_packing_quantity_before = is_packing_quantity_before;
        }

        public String getIdentity_device_write_field() {
            return identity_device_write_field;
        }

        public void setIdentity_device_write_field(String identity_device_write_field) {
            this.identity_device_write_field = identity_device_write_field;
        }

        public String getIs_enable_branch_prefix() {
            return is_enable_branch_prefix;
        }

        public void setIs_enable_branch_prefix(String is_enable_branch_prefix) {
            this.is_enable_branch_prefix = is_enable_branch_prefix;
        }

        /**
         * Returns the code alone; null when unset.
         */
        public String getDefault_settlement_mode() {
            return default_settlement_mode;
        }

        /**
         * Leaves default_settlement_mode_text unchanged.
         */
        public void setDefault_settlement_mode(String default_settlement_mode) {
            this.default_settlement_mode = default_settlement_mode;
        }

        public String getIs_auto_create_station() {
            return is_auto_create_station;
        }

        public void setIs_auto_create_station(String is_auto_create_station) {
            this.is_auto_create_station = is_auto_create_station;
        }

        public String getIs_limit_counter_check() {
            return is_limit_counter_check;
        }

        public void setIs_limit_counter_check(String is_limit_counter_check) {
            this.is_limit_counter_check = is_limit_counter_check;
        }

        /**
         * Reads 0 when never set. A caller using it as a row count must allow for 0 and for
         * negatives, since setOrder_detail_rows stores whatever it is given.
         */
        public int getOrder_detail_rows() {
            return order_detail_rows;
        }

        /**
         * Stores the value unchecked, replacing any previous one.
         */
        public void setOrder_detail_rows(int order_detail_rows) {
            this.order_detail_rows = order_detail_rows;
        }

        public String getIs_required_freight_amount() {
            return is_required_freight_amount;
        }

        public void setIs_required_freight_amount(String is_required_freight_amount) {
            this.is_required_freight_amount = is_required_freight_amount;
        }

        public String getIs_enable_monthly_client() {
            return is_enable_monthly_client;
        }

        public void setIs_enable_monthly_client(String is_enable_monthly_client) {
            this.is_enable_monthly_client = is_enable_monthly_client;
        }

        public String getDefault_trans_mode() {
            return default_trans_mode;
        }

        /**
         * Leaves default_trans_mode_text as it was.
         */
        public void setDefault_trans_mode(String default_trans_mode) {
            this.default_trans_mode = default_trans_mode;
        }

        public String getApp_area() {
            return app_area;
        }

        public void setApp_area(String app_area) {
            this.app_area = app_area;
        }

        public String getIs_kickback_add_to_freight() {
            return is_kickback_add_to_freight;
        }

        public void setIs_kickback_add_to_freight(String is_kickback_add_to_freight) {
            this.is_kickback_add_to_freight = is_kickback_add_to_freight;
        }

        /**
         * Returns the unit text unchanged, null when unset.
         */
        public String getWeight_price_unit() {
            return weight_price_unit;
        }

        public void setWeight_price_unit(String weight_price_unit) {
            this.weight_price_unit = weight_price_unit;
        }

        public String getIs_client_agreement_price() {
            return is_client_agreement_price;
        }

        /**
         * Stores the flag text without validation; is_auto_switching_agreement_price and
         * is_client_last_price are set separately and are not affected.
         */
        public void setIs_client_agreement_price(String is_client_agreement_price) {
            this.is_client_agreement_price = is_client_agreement_price;
        }
    }
}
