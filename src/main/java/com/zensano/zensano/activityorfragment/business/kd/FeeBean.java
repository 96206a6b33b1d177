package com.zensano.zensano.activityorfragment.business.kd;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 计价授权 result of AppNet.getFee (app/order/getFee): TdActivity puts the first row's price into the unit
 * price field; an empty list means no authorised price.
 */
public class FeeBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
