package com.zensano.zensano.activityorfragment.business.kd;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 物流产品 list of AppNet.getLogisticsProduct (app/order/getLogisticsProductList): TdActivity shows the names
 * and keeps the picked product_code.
 */
public class CpdmBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String product_code;
        private String product_name;

        public String getProduct_code() {
            return product_code;
        }

        public String getProduct_name() {
            return product_name;
        }
    }
}
