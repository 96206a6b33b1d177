/*
 * Holds one report's details directly on the bean, beside the BaseBean fields, not under a data
 * object: routine type, report date, place, content, creator, creation date and area, all Strings.
 */
package com.zensano.zensano.bean.action;

import com.zensano.zensano.bean.BaseBean;

/**
 * 汇报详情 (app/action/viewReporting); the reply carries the report's fields beside success/text
 */
public class ReportDetailBean extends BaseBean {

    /**
     * The routine type is raw text; this class does not map it to a label.
     */
    private String routine_type;
    private String report_date;
    private String report_place;
    /**
     * The content is returned exactly as stored, with no trimming or length limit here.
     */
    private String report_content;
    private String create_user;
    private String create_date;
    private String app_area;

    public String getRoutine_type() {
        return routine_type;
    }

    public void setRoutine_type(String routine_type) {
        this.routine_type = routine_type;
    }

    public String getReport_date() {
        return report_date;
    }

    public void setReport_date(String report_date) {
        this.report_date = report_date;
    }

    public String getReport_place() {
        return report_place;
    }

    public void setReport_place(String report_place) {
        this.report_place = report_place;
    }

    public String getReport_content() {
        return report_content;
    }

    public void setReport_content(String report_content) {
        this.report_content = report_content;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getApp_area() {
        return app_area;
    }

    public void setApp_area(String app_area) {
        this.app_area = app_area;
    }

    /**
     * create_date has a getter but no setter, so no method of this class can assign it.
     */
    public String getCreate_date() {
        return create_date;
    }
}
