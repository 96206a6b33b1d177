/*
 * Holds a list of settlement records, each a DataBean of flat fields with getters and setters. A
 * record is filled either through the 21-argument constructor, which sets only some fields, or
 * field by field through the setters. Fields left untouched stay null for strings and 0 for
 * numbers. No accessor validates or converts its value.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class JzBean extends BaseBean {

    /**
     * Kept by reference: getData hands out this same list and setData stores the caller's list, so
     * changes made through either side show up in the bean. Null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One settlement record. Its only constructor takes arguments, so the class has no no-argument
     * constructor, and creating one in code needs all 21 values.
     */
    public static class DataBean {
        /**
         * number and no are separate fields with their own accessors; nothing here links them.
         */
        private String number ; //编号
        private String type ; //结账单类型

        private String partner_id; //	partner_id 合伙人id
        private String partner_code;//partner_code 合伙人编码
        private String partner_name;//所属合伙人
        private String settlement_center_id;//结算中心id
        private String settlement_mode ;//结算方式

        /**
         * Holds the code form, and pay_mode_text holds the readable form. The constructor fills
         * only pay_mode_text, so getPay_mode returns null for constructed records.
         */
        private String pay_mode ;  //付款方式；cash:现金,oil_card:油卡,combination:组合

        private String settlement_accounts_mode ;  //结算方式；cash:现金,oil_card:油卡,combination:组合
        /**
         * Amounts and totals are plain doubles with no rounding, so sums can carry binary fraction
         * error: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double settlement_accounts_amount; //总结算金额
        /**
         * int counts are 0 when never set, which a reader cannot tell apart from a real zero.
         */
        private int total_order_count ; //总运单条数
        private String trans_mode;
        private String consignment_station;//	起始站
        private String consignment_station_name;//	起始站
        private String receiving_station;//	到达站
        private String receiving_station_name;//	到达站
        private String consignee_id;//	收货人id
        private String consignee_client_account;//	收货人账户
        private String consignee_name;//	收货人姓名
        private String goods_name;//	物品名称
        /**
         * The piece count is a double like weight and volume, so a fractional value is stored as
         * it is.
         */
        private double total_charge_packing_quantity; //	件数
        private double total_charge_weight;//	重量
        private double total_charge_volume;//	体积
        private double total_charge_amount;//	金额
        private String bill_date;//	开单日期；精度到日
        /**
         * The constructor does not set this code. It sets state_text instead, so state stays null
         * until setState is called.
         */
        private String state;//	"结算单状态；submit:已提交,to_confirm:待确认 check:已审核 must_check_results:待审核结果,receivable_account_date:已填写付款期,must_createfi:待生成会计凭证 finish:已完成 deleted:已删除"
        private String from_table_name;//	来源表
        private String from_order_type;//	来源单据类型标识；consignment:运单,fi_ar_affirm:应收确认单,fi_sales_affirm:销售确认单
        private String from_order_no;//	来源单据编号
        private String from_order_id;//	来源单据类型为fi_ar_affirm:应收确认单时，配合来源表，可更新状态bill_settlement:已结账
        private String from_order_date;//	来源单据日期
        private String no;//	结账单编号
        private int total_times ;  //总结账次数

        /**
         * These four text fields pair with code fields above. The constructor sets three of them
         * but not from_order_type_text.
         */
        private String from_order_type_text;
        private String state_text;
        private String settlement_accounts_mode_text;
        private String pay_mode_text;

        /**
         * Copies 21 arguments into the matching fields. The parameter order differs from the field
         * order, and a caller that swaps two adjacent Strings or doubles still compiles. Left
         * unset are type, partner_id, partner_code, partner_name, settlement_center_id, pay_mode,
         * settlement_accounts_mode, trans_mode, consignment_station, receiving_station,
         * consignee_id, state, from_table_name, from_order_type, from_order_id and
         * from_order_type_text.
         */
        public DataBean(String number, String from_order_date, String from_order_no, String bill_date, String no,String consignee_client_account,
                        String consignee_name,String consignment_station_name,String receiving_station_name,String goods_name,
                        int total_order_count, double total_charge_packing_quantity, double total_charge_weight, double total_charge_volume,
                        int total_times, double total_charge_amount,double settlement_accounts_amount,String settlement_mode,String settlement_accounts_mode_text,
                        String pay_mode_text,String state_text) {
            this.number = number;
            this.from_order_date = from_order_date;
            this.from_order_no = from_order_no;
            this.bill_date = bill_date;
            this.no = no;
            this.consignee_client_account = consignee_client_account;
            this.consignee_name = consignee_name;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name= receiving_station_name;
            this.goods_name = goods_name;
            this.total_order_count = total_order_count;
            this.total_charge_packing_quantity = total_charge_packing_quantity;
            this.total_charge_weight= total_charge_weight;
            this.total_charge_volume= total_charge_volume;
            this.total_times= total_times;
            this.total_charge_amount = total_charge_amount;
            this.settlement_accounts_amount = settlement_accounts_amount;
            // settlement_accounts_mode itself is not assigned here; only
            // settlement_accounts_mode_text is.
            this.settlement_mode = settlement_mode;
            this.settlement_accounts_mode_text = settlement_accounts_mode_text;
            this.pay_mode_text = pay_mode_text;
            this.state_text = state_text;
        }

        /**
         * Getters return the field as stored, with no copy or formatting.
         */
        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * 0 when neither the constructor nor the setter supplied a value.
         */
        public int getTotal_times() {
            return total_times;
        }

        public void setTotal_times(int total_times) {
            this.total_times = total_times;
        }

        /**
         * The constructor never sets from_table_name, so this returns null unless
         * setFrom_table_name was called.
         */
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

        /**
         * Null for constructed records; only the setter fills it.
         */
        public String getFrom_order_id() {
            return from_order_id;
        }

        public void setFrom_order_id(String from_order_id) {
            this.from_order_id = from_order_id;
        }

        public String getFrom_order_no() {
            return from_order_no;
        }

        /**
         * Setters accept any value, null included, and overwrite it without checks.
         */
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

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * type is filled only through setType.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * partner_id, partner_code and partner_name are independent fields; setting one does not
         * update the others.
         */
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

        /**
         * Returns the stored double unchanged, so a whole count such as 12 comes back as 12.0.
         */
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

        /**
         * total_charge_amount and settlement_accounts_amount are separate values. Neither getter
         * derives one from the other, or from the weight, volume or count.
         */
        public double getTotal_charge_amount() {
            return total_charge_amount;
        }

        public void setTotal_charge_amount(double total_charge_amount) {
            this.total_charge_amount = total_charge_amount;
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

        /**
         * Returns the code form, which the constructor leaves null; the constructor fills
         * getSettlement_accounts_mode_text instead.
         */
        public String getSettlement_accounts_mode() {
            return settlement_accounts_mode;
        }

        public void setSettlement_accounts_mode(String settlement_accounts_mode) {
            this.settlement_accounts_mode = settlement_accounts_mode;
        }

        public double getSettlement_accounts_amount() {
            return settlement_accounts_amount;
        }

        public void setSettlement_accounts_amount(double settlement_accounts_amount) {
            this.settlement_accounts_amount = settlement_accounts_amount;
        }

        public int getTotal_order_count() {
            return total_order_count;
        }

        public void setTotal_order_count(int total_order_count) {
            this.total_order_count = total_order_count;
        }

        /**
         * trans_mode has no matching text field and is not set by the constructor.
         */
        public String getTrans_mode() {
            return trans_mode;
        }

        public void setTrans_mode(String trans_mode) {
            this.trans_mode = trans_mode;
        }

        /**
         * Station code and station name are separate fields. The constructor fills only the names,
         * so getConsignment_station and getReceiving_station return null for constructed records.
         */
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
         * consignee_id stays null for constructed records, while the constructor sets
         * consignee_name and consignee_client_account.
         */
        public String getConsignee_id() {
            return consignee_id;
        }

        public void setConsignee_id(String consignee_id) {
            this.consignee_id = consignee_id;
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

        /**
         * Unlike the other three text fields, this one is never filled by the constructor, only by
         * its setter.
         */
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

        public String getSettlement_accounts_mode_text() {
            return settlement_accounts_mode_text;
        }

        public void setSettlement_accounts_mode_text(String settlement_accounts_mode_text) {
            this.settlement_accounts_mode_text = settlement_accounts_mode_text;
        }

        /**
         * The class defines no equals, hashCode or toString. Records therefore compare by identity
         * and print as the default object string.
         */
        public String getPay_mode_text() {
            return pay_mode_text;
        }

        public void setPay_mode_text(String pay_mode_text) {
            this.pay_mode_text = pay_mode_text;
        }
    }
}
