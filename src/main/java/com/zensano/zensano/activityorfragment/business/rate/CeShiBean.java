package com.zensano.zensano.activityorfragment.business.rate;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * Rows of AppNet.getCarrierDeliverListBranch (app/order/getCarrierDeliverListBranch): waybills whose receiving
 * place is the user's branch.
 */
public class CeShiBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String no;

        public String getId() {
            return id;
        }

        public String getNo() {
            return no;
        }
    }
}
