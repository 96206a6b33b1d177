/*
 * Wraps a single branch record under data rather than a list.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import com.zensano.zensano.bean.BaseBean;

/**
 * 网点 of AppNet.getBranch (app/member/getBranch); TdActivity fills the start station with station_name.
 */
public class WdBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id is the only field a caller can change, because name and station_name have no setters.
         */
        private String id;
        private String name;
        private String station_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getStation_name() {
            return station_name;
        }
    }
}
