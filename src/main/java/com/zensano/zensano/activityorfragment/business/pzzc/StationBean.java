package com.zensano.zensano.activityorfragment.business.pzzc;

import com.zensano.zensano.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 站点 rows of AppNet.findStation, 10 a page. StationActivity hands a row back as the Serializable extra
 * "cityinfo"; parent_id "index" marks a top-level station. click is the multi-select check state.
 */
public class StationBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String code;
        private String name;
        private String parent_id;
        private String branch_id;
        private boolean click;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
