/*
 * Holds the report list as a List of DataBean rows. Each row gives the report id, author nickname,
 * date, content, routine type, and the reading and like counts, all as Strings.
 */
package com.zensano.zensano.bean.action;

import com.zensano.zensano.bean.BaseBean;
import java.util.List;

/**
 * 汇报列表 (app/action/getReportList)
 */
public class ReportListBean extends BaseBean {

    /**
     * Null until set; check it before iterating or sizing.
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
        private String user_nickname;
        private String report_date;
        /**
         * The content is the full stored text; any shortening for a list cell is left to the
         * caller.
         */
        private String report_content;
        private String routine_type;
        // shown with TextView.setText, so kept as text
        private String reading_count;
        /**
         * like_count is a String, like reading_count, so changing it locally means parsing it,
         * adding to it and writing the text back through setLike_count.
         */
        private String like_count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getReport_date() {
            return report_date;
        }

        public void setReport_date(String report_date) {
            this.report_date = report_date;
        }

        public String getReport_content() {
            return report_content;
        }

        public void setReport_content(String report_content) {
            this.report_content = report_content;
        }

        /**
         * routine_type has the same name and type here as in ReportDetailBean.
         */
        public String getRoutine_type() {
            return routine_type;
        }

        public void setRoutine_type(String routine_type) {
            this.routine_type = routine_type;
        }

        public String getReading_count() {
            return reading_count;
        }

        public void setReading_count(String reading_count) {
            this.reading_count = reading_count;
        }

        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }
    }
}
