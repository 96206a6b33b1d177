/*
 * Holds a Gson-parsed reply whose data field is a list of monthly settlement rows. Each row
 * carries an id, the partner's code and name, the billing month, the source order type, and a
 * month state together with a text form of it. Every field is a String and is read only through
 * getters.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import com.zensano.zensano.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 月结账单 rows of AppNet.listMonthTotalSettlement (app/payable/listMonthTotalSettlement). A row goes to
 * SettlementActivity (flag "1") as the Serializable extra "info".
 */
public class SettlementItenBean extends BaseBean {

    /**
     * Gson leaves this null when the reply has no data key, so callers should expect null as well
     * as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String balance_month;
        private String partner_code;
        private String from_order_type;
        private String month_state;
        private String month_state_text;
        private String partner_name;

        public String getId() {
            return id;
        }

        public String getBalance_month() {
            return balance_month;
        }

        public String getPartner_code() {
            return partner_code;
        }

        public String getFrom_order_type() {
            return from_order_type;
        }

        public String getMonth_state() {
            return month_state;
        }

        public String getMonth_state_text() {
            return month_state_text;
        }

        public String getPartner_name() {
            return partner_name;
        }
    }
}
