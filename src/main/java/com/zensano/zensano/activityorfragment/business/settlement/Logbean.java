/*
 * Holds one page of bill log entries parsed from the log reply: who made each entry, when, and its
 * comment text. Field names match the reply's keys.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 账单操作日志 rows of AppNet.listMonthSettleLogs (app/payable/listMonthSettleLogs), shown by CheckLogActivity.
 */
public class Logbean extends BaseBean {

    /**
     * Stays null when a reply carries no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_date;
        private String create_user;
        private String comment;

        public String getCreate_date() {
            return create_date;
        }

        public String getCreate_user() {
            return create_user;
        }

        public String getComment() {
            return comment;
        }
    }
}
