package com.zensano.zensano.bean;

import java.util.List;

/**
 * 异常上报列表 (app/order/getExceptionList)
 */
public class AbnormallyReportBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String no;
        private String create_date;
        private String report_content;
        private String report_man_nickname;
        private String state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getReport_content() {
            return report_content;
        }

        public void setReport_content(String report_content) {
            this.report_content = report_content;
        }

        public String getReport_man_nickname() {
            return report_man_nickname;
        }

        public void setReport_man_nickname(String report_man_nickname) {
            this.report_man_nickname = report_man_nickname;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
