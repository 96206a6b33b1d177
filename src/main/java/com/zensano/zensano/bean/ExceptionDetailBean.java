/*
 * Holds one detail record as a single DataBean under data, extending BaseBean. Both the outer
 * class and DataBean implement Serializable, so the object can go through Java serialization
 * together with its record. DataBean only stores strings and a list of picture strings, each with
 * a getter and setter that read and write the field without checks; values that are never set stay
 * null.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

public class ExceptionDetailBean extends BaseBean implements Serializable{

    /**
     * Null until setData is called. Java serialization writes this nested record along with the
     * outer object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: the outer class holds it in a non-transient field, so without it
     * serializing the outer object would throw NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Every scalar field is a string, dates included, so no date parsing or format checking
         * happens here.
         */
        private String no;
        private String bill_type;
        private String bill_no;
        /**
         * Several people appear twice, as a plain field and a _nickname field (check_man,
         * finish_man, report_man, create_user). Each pair is set independently, and nothing keeps
         * the two consistent.
         */
        private String check_man;
        private String check_man_nickname;
        /**
         * The check, finish, happen and create dates are separate strings, and no order between
         * them is enforced.
         */
        private String check_date;
        private String check_remark;
        private String finish_man_nickname;
        private String finish_man;
        private String finish_date;
        private String finish_remark;
        private String contact_way;
        private String address;
        private String link;
        /**
         * type and state are plain strings; no allowed set of values is defined here.
         */
        private String type;
        private String report_man_nickname;
        private String report_man;
        /**
         * location, location_type and address are independent strings; none is derived from
         * another.
         */
        private String location_type;
        private String report_content;
        private String location;
        private String happen_date;
        private String create_user_nickname;
        private String create_user;
        private String create_date;
        private String contact_man;
        private String id;
        private String state;
        /**
         * The list is serialized with the record only if its runtime class is itself Serializable;
         * ArrayList and the list from Arrays.asList are, but an arbitrary list view may not be.
         */
        private List<String> pictures;

        public String getCreate_user_nickname() {
            return create_user_nickname;
        }

        public void setCreate_user_nickname(String create_user_nickname) {
            this.create_user_nickname = create_user_nickname;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getReport_man_nickname() {
            return report_man_nickname;
        }

        public void setReport_man_nickname(String report_man_nickname) {
            this.report_man_nickname = report_man_nickname;
        }

        /**
         * bill_type and bill_no are independent strings, each with its own accessor pair.
         */
        public String getBill_type() {
            return bill_type;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getCheck_man() {
            return check_man;
        }

        public void setCheck_man(String check_man) {
            this.check_man = check_man;
        }

        public String getCheck_man_nickname() {
            return check_man_nickname;
        }

        public void setCheck_man_nickname(String check_man_nickname) {
            this.check_man_nickname = check_man_nickname;
        }

        public String getCheck_date() {
            return check_date;
        }

        public void setCheck_date(String check_date) {
            this.check_date = check_date;
        }

        public String getCheck_remark() {
            return check_remark;
        }

        public void setCheck_remark(String check_remark) {
            this.check_remark = check_remark;
        }

        public String getFinish_man() {
            return finish_man;
        }

        public void setFinish_man(String finish_man) {
            this.finish_man = finish_man;
        }

        public String getFinish_man_nickname() {
            return finish_man_nickname;
        }

        public void setFinish_man_nickname(String finish_man_nickname) {
            this.finish_man_nickname = finish_man_nickname;
        }

        public String getFinish_date() {
            return finish_date;
        }

        public void setFinish_date(String finish_date) {
            this.finish_date = finish_date;
        }

        public String getFinish_remark() {
            return finish_remark;
        }

        public void setFinish_remark(String finish_remark) {
            this.finish_remark = finish_remark;
        }

        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReport_man() {
            return report_man;
        }

        public void setReport_man(String report_man) {
            this.report_man = report_man;
        }

        public String getLocation_type() {
            return location_type;
        }

        public void setLocation_type(String location_type) {
            this.location_type = location_type;
        }

        public String getHappen_date() {
            return happen_date;
        }

        public void setHappen_date(String happen_date) {
            this.happen_date = happen_date;
        }

        public String getContact_man() {
            return contact_man;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public String getReport_content() {
            return report_content;
        }

        /**
         * Stores the text as given, with no length limit or trimming.
         */
        public void setReport_content(String report_content) {
            this.report_content = report_content;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing pictures through it
         * changes this record.
         */
        public List<String> getPictures() {
            return pictures;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here. Null is accepted.
         */
        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }
    }
}
