/*
 * Plain data holder for one row of a statistics report table, with every value kept as a String.
 * The two constructors fill two different row layouts: station and timeliness figures, or bill
 * number and client accounts. Each layout leaves the other's fields null. The activity receives a
 * list of these from the server response and rebuilds each row through the constructor that
 * matches the report being shown. Its SmartTable columns are created with these field names as
 * plain strings, so a field rename has to be matched in those Column constructors.
 */
package com.zensano.zensano.activityorfragment.business.statistical;

public class CRDataBean {

    /**
     * Fields of the timeliness-statistics layout. Only the first constructor sets them; the second
     * constructor leaves them null.
     */
    private String cnt_timeliness_rate;
    private String receiving_station_name;
    private String sign_packing_quantity;
    private String consignment_station_name;
    private String sign_timeliness_rate;
    private String total_volume;
    private String total_weight;

    /**
     * Fields of the sign-detail layout. Only the second constructor sets them, so a row built with
     * the first constructor returns null from their getters.
     */
    private String bill_no;
    private String total_packing_quantity;
    private String consignee_client_account;
    private String consignee_client_name;
    private String consigner_client_account;
    private String consigner_client_name;

    /**
     * Carrier fields are set by both constructors, so both report layouts can show them.
     */
    private String carrier_account;
    private String carrier_name;

    /**
     * Builds a timeliness-statistics row. The parameter order differs from the field order: the
     * sign rate comes before the count rate, and the stations come after the weight. Callers must
     * pass values in parameter order, as the activity does, or columns will show swapped values.
     */
    public CRDataBean(String sign_timeliness_rate,String cnt_timeliness_rate, String sign_packing_quantity, String total_volume, String total_weight,String receiving_station_name,String consignment_station_name,String carrier_account,String carrier_name) {
        this.cnt_timeliness_rate = cnt_timeliness_rate;
        this.receiving_station_name = receiving_station_name;
        this.sign_packing_quantity = sign_packing_quantity;
        this.consignment_station_name=consignment_station_name;
        this.sign_timeliness_rate=sign_timeliness_rate;
        this.total_volume = total_volume;
        this.total_weight = total_weight;
        this.carrier_account=carrier_account;
        this.carrier_name=carrier_name;
    }

    /**
     * Builds a sign-detail row. Volume, weight and carrier values are shared with the other
     * layout. The rate and station fields stay null.
     */
    public CRDataBean(String bill_no, String total_packing_quantity, String total_volume,String total_weight,String consignee_client_account,String consignee_client_name,String consigner_client_account,String consigner_client_name,String carrier_account,String carrier_name) {
        this.bill_no = bill_no;
        this.total_packing_quantity = total_packing_quantity;
        this.total_volume = total_volume;
        this.total_weight=total_weight;
        this.consignee_client_account=consignee_client_account;
        this.consignee_client_name=consignee_client_name;
        this.consigner_client_account=consigner_client_account;
        this.consigner_client_name=consigner_client_name;
        this.carrier_account=carrier_account;
        this.carrier_name=carrier_name;
    }

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getTotal_packing_quantity() {
        return total_packing_quantity;
    }

    public void setTotal_packing_quantity(String total_packing_quantity) {
        this.total_packing_quantity = total_packing_quantity;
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

    public String getConsignee_client_account() {
        return consignee_client_account;
    }

    public void setConsignee_client_account(String consignee_client_account) {
        this.consignee_client_account = consignee_client_account;
    }

    public String getConsignee_client_name() {
        return consignee_client_name;
    }

    public void setConsignee_client_name(String consignee_client_name) {
        this.consignee_client_name = consignee_client_name;
    }

    public String getConsigner_client_account() {
        return consigner_client_account;
    }

    public void setConsigner_client_account(String consigner_client_account) {
        this.consigner_client_account = consigner_client_account;
    }

    public String getConsigner_client_name() {
        return consigner_client_name;
    }

    public void setConsigner_client_name(String consigner_client_name) {
        this.consigner_client_name = consigner_client_name;
    }

    public String getCarrier_account() {
        return carrier_account;
    }

    public void setCarrier_account(String carrier_account) {
        this.carrier_account = carrier_account;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    /**
     * Neither constructor sets these fields. They stay null unless a setter assigns them, and the
     * activity's per-row copies never carry them over, so the displayed rows never hold them.
     */
    private String start_departing_date;
    private String sign_yes_cnt;
    private String cnt;
    private String actual_sign_weight;
    private String timeliness_cnt;
    private String late_cnt;
    private String sign_no_cnt;
    private String actual_sign_volume;
    private String cnt_sign_rate;

    public String getStart_departing_date() {
        return start_departing_date;
    }

    public void setStart_departing_date(String start_departing_date) {
        this.start_departing_date = start_departing_date;
    }

    public String getSign_yes_cnt() {
        return sign_yes_cnt;
    }

    public void setSign_yes_cnt(String sign_yes_cnt) {
        this.sign_yes_cnt = sign_yes_cnt;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    /**
     * The activity passes this as the second argument of the timeliness constructor.
     */
    public String getCnt_timeliness_rate() {
        return cnt_timeliness_rate;
    }

    public void setCnt_timeliness_rate(String cnt_timeliness_rate) {
        this.cnt_timeliness_rate = cnt_timeliness_rate;
    }

    public String getReceiving_station_name() {
        return receiving_station_name;
    }

    public void setReceiving_station_name(String receiving_station_name) {
        this.receiving_station_name = receiving_station_name;
    }

    public String getActual_sign_weight() {
        return actual_sign_weight;
    }

    public void setActual_sign_weight(String actual_sign_weight) {
        this.actual_sign_weight = actual_sign_weight;
    }

    public String getSign_packing_quantity() {
        return sign_packing_quantity;
    }

    public void setSign_packing_quantity(String sign_packing_quantity) {
        this.sign_packing_quantity = sign_packing_quantity;
    }

    public String getTimeliness_cnt() {
        return timeliness_cnt;
    }

    public void setTimeliness_cnt(String timeliness_cnt) {
        this.timeliness_cnt = timeliness_cnt;
    }

    public String getLate_cnt() {
        return late_cnt;
    }

    public void setLate_cnt(String late_cnt) {
        this.late_cnt = late_cnt;
    }

    public String getConsignment_station_name() {
        return consignment_station_name;
    }

    public void setConsignment_station_name(String consignment_station_name) {
        this.consignment_station_name = consignment_station_name;
    }

    public String getSign_no_cnt() {
        return sign_no_cnt;
    }

    public void setSign_no_cnt(String sign_no_cnt) {
        this.sign_no_cnt = sign_no_cnt;
    }

    public String getActual_sign_volume() {
        return actual_sign_volume;
    }

    public void setActual_sign_volume(String actual_sign_volume) {
        this.actual_sign_volume = actual_sign_volume;
    }

    public String getCnt_sign_rate() {
        return cnt_sign_rate;
    }

    public void setCnt_sign_rate(String cnt_sign_rate) {
        this.cnt_sign_rate = cnt_sign_rate;
    }

    /**
     * The activity reads this first when copying a timeliness row, because the first constructor
     * takes it as its leading argument.
     */
    public String getSign_timeliness_rate() {
        return sign_timeliness_rate;
    }

    public void setSign_timeliness_rate(String sign_timeliness_rate) {
        this.sign_timeliness_rate = sign_timeliness_rate;
    }
}
