/*
 * Holds the response of the detail requests: a list of rows that the activity reads and rebuilds
 * into display rows. DataBean serves both as the parsed server row and as the table row. Its two
 * constructors fill the field sets of the two table modes, and its field names are the keys that
 * the activity's columns read.
 */
package com.zensano.zensano.activityorfragment.business.rate;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * Apart from what BaseBean carries, the response holds only the data list; getData may return
 * null, which the activity treats as no rows.
 */
public class RateDetailBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Package-private, so only classes in this package can name it. Field names must match the
     * second argument of the activity's Column constructors, such as "bill_no", and renaming a
     * field breaks the column that reads it.
     */
    static class DataBean {
        /**
         * In rows built by the activity, number holds the row's position on its page rather than a
         * server value.
         */
        private String number;
        private String carrier_name;
        private String consignee_name;
        private String bill_no;
        private String start_departing_date;
        private String estimated_arrive_date;
        private String actual_arrive_date;
        private String consignment_station_name;
        private String trans_mode;
        /**
         * Filled only by the 11-argument constructor or its setter; the activity's sign-rate text
         * color check reads it.
         */
        private String is_sign;
        private String remark;

        /**
         * These three fields are set only by the 15-argument constructor and stay null in
         * sign-rate rows.
         */
        private String consigner_name;
        private String receiving_station_name;
        /**
         * Holds the raw server value in parsed rows and the mapped display text in rows built by
         * the activity.
         */
        private String timeliness;

        private String branch_name;
        private String final_branch_name;

        /**
         * Used for timeliness rows and leaves is_sign null. Here the consigner comes third and the
         * consignee fourth, unlike the other constructor.
         */
        public DataBean(String number, String carrier_name, String consigner_name,
                        String consignee_name, String bill_no,
                        String start_departing_date, String estimated_arrive_date,
                        String actual_arrive_date, String consignment_station_name,
                        String receiving_station_name, String trans_mode,
                        String timeliness, String remark, String branch_name,String final_branch_name) {
            this.number = number;
            this.carrier_name = carrier_name;
            this.consigner_name = consigner_name;
            this.consignee_name=consignee_name;
            this.bill_no = bill_no;
            this.start_departing_date = start_departing_date;
            this.estimated_arrive_date = estimated_arrive_date;
            this.actual_arrive_date = actual_arrive_date;
            this.consignment_station_name = consignment_station_name;
            this.receiving_station_name = receiving_station_name;
            this.trans_mode = trans_mode;
            this.timeliness = timeliness;
            this.remark = remark;
            this.branch_name = branch_name;
            this.final_branch_name = final_branch_name;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getFinal_branch_name() {
            return final_branch_name;
        }

        public void setFinal_branch_name(String final_branch_name) {
            this.final_branch_name = final_branch_name;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Used for sign-rate rows; it leaves consigner, receiving station, timeliness and both
         * branch names null. Here the consignee is the third parameter.
         */
        public DataBean(String number, String carrier_name, String consignee_name,
                        String bill_no, String start_departing_date, String estimated_arrive_date,
                        String actual_arrive_date, String consignment_station_name,
                        String trans_mode, String is_sign, String remark) {
            this.number = number;
            this.carrier_name = carrier_name;
            this.consignee_name = consignee_name;
            this.bill_no = bill_no;
            this.start_departing_date = start_departing_date;
            this.estimated_arrive_date = estimated_arrive_date;
            this.actual_arrive_date = actual_arrive_date;
            this.consignment_station_name = consignment_station_name;
            this.trans_mode = trans_mode;
            this.is_sign = is_sign;
            this.remark = remark;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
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

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getStart_departing_date() {
            return start_departing_date;
        }

        public void setStart_departing_date(String start_departing_date) {
            this.start_departing_date = start_departing_date;
        }

        public String getEstimated_arrive_date() {
            return estimated_arrive_date;
        }

        public void setEstimated_arrive_date(String estimated_arrive_date) {
            this.estimated_arrive_date = estimated_arrive_date;
        }

        public String getActual_arrive_date() {
            return actual_arrive_date;
        }

        public void setActual_arrive_date(String actual_arrive_date) {
            this.actual_arrive_date = actual_arrive_date;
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

        public String getTrans_mode() {
            return trans_mode;
        }

        public void setTrans_mode(String trans_mode) {
            this.trans_mode = trans_mode;
        }

        public String getTimeliness() {
            return timeliness;
        }

        public void setTimeliness(String timeliness) {
            this.timeliness = timeliness;
        }
    }
}
