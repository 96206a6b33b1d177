/*
 * Holds a decoded response whose data part is a list of node entries, each made of five strings
 * with plain accessors that add no checks.
 */
package com.zensano.zensano.bean;

import java.util.List;

public class NodeDataByShopOrderBean extends BaseBean {


    /**
     * Entries keep the order in which they were received or set. Nothing here sorts them by
     * create_date, and an unset list is null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * node_state and node_state_text are separate strings that nothing ties together, so an
         * entry built by hand may carry one without the other.
         */
        private String node_state;
        private String node_content;
        private String create_date;
        private String node_remark;
        private String node_state_text;

        public String getNode_state_text() {
            return node_state_text;
        }

        public void setNode_state_text(String node_state_text) {
            this.node_state_text = node_state_text;
        }

        public String getNode_state() {
            return node_state;
        }

        public void setNode_state(String node_state) {
            this.node_state = node_state;
        }

        public String getNode_content() {
            return node_content;
        }

        public void setNode_content(String node_content) {
            this.node_content = node_content;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getNode_remark() {
            return node_remark;
        }

        public void setNode_remark(String node_remark) {
            this.node_remark = node_remark;
        }
    }
}
