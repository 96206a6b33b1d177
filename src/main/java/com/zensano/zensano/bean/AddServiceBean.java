/*
 * Holds the list of value-added service options, each an id and a name. There are no setters, so
 * the values are only filled in from outside.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 增值服务 rows of hedgingService, picked in AddServiceAct.
 */
public class AddServiceBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
