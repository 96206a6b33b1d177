package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 站点列表 rows of AppNet.getListInterfaceTmsMap (app/performancereport/listInterfaceTmsMap).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class ZdlbBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        private String id;
        private String code;
        private String name;

        public DataBean(String number, String id, String code, String name) {
            this.number = number;
            this.id = id;
            this.code = code;
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
