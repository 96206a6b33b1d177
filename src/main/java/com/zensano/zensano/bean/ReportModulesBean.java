/*
 * Carries the report modules for the logged-in user. data is a List of DataBean rows, each with an
 * id, a name and three chart-related strings. Nothing is computed here; values go in and out
 * through setters and getters.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 当前用户可看的统计报表 (getReportModulesByLogin)
 */
public class ReportModulesBean extends BaseBean {

    /**
     * Null until set. A null list and an empty list are different states, and only the empty one
     * is safe to iterate.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        /**
         * chart_flag, chart_id and report_graph_type are opaque text here; this class neither
         * checks nor converts them.
         */
        private String chart_flag;
        private String chart_id;
        private String report_graph_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChart_flag() {
            return chart_flag;
        }

        public void setChart_flag(String chart_flag) {
            this.chart_flag = chart_flag;
        }

        public String getChart_id() {
            return chart_id;
        }

        public void setChart_id(String chart_id) {
            this.chart_id = chart_id;
        }

        public String getReport_graph_type() {
            return report_graph_type;
        }

        public void setReport_graph_type(String report_graph_type) {
            this.report_graph_type = report_graph_type;
        }
    }
}
