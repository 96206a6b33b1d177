/*
 * Holds one page of contract rows parsed from a list reply, extending BaseBean. Each row carries a
 * contract id, an order number and the client's account and name.
 */
package com.zensano.zensano.activityorfragment.business.contract.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 合同管理/新增合同管理/用印审批 lists of AppNet.getContractManageList (app/contract/getContractManageList,
 * getContractCheckList or getContractList), 10 rows a page; ContractFragment reads only the row count.
 */
public class ContractBean extends BaseBean {

    /**
     * Stays null unless the parsed reply fills it, so callers check it before reading a size.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One contract row. Its fields are only read through getters.
     */
    public static class DataBean {

        private String id;
        private String orderNo;
        private String clientAccount;
        private String clientName;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getClientAccount() {
            return clientAccount;
        }

        public String getClientName() {
            return clientName;
        }
    }
}
