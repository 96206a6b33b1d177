package com.zensano.zensano.activityorfragment.business.kd;

import com.zensano.zensano.bean.BaseBean;

/**
 * Reply of AppNet.createAndEditShopOrder (开单): data.id is the new waybill's id, passed on to the print screen.
 */
public class TdBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
