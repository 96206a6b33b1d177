/*
 * Holds a decoded response whose data part is a list of report records. Each record is a flat set
 * of string fields: client and contact details, staff names, remarks, and several products, each
 * given as an id-and-name pair. The accessors store and return values unchanged, with no checks or
 * defaults. Only the record type implements Serializable. A single record can therefore go through
 * Java serialization on its own, while the wrapper cannot unless BaseBean makes it serializable.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

public class OutReportBean extends BaseBean {

    /**
     * Null until set or parsed. setData keeps the passed list by reference, so later edits to that
     * list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable and holding only String fields, so a record serializes on its own. Being a
     * static nested class, it keeps no reference to the enclosing bean. No serialVersionUID is
     * declared, so adding or removing a field changes the derived one and breaks reading of
     * earlier serialized records.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a String with no initializer, so each stays null when its key is missing.
         * No numeric or date types are parsed here, so a malformed value never fails at this
         * level.
         */
        private String id;
        private String bill_no;
        /**
         * bill_date and create_date are raw strings, so any date parsing, ordering or comparison
         * falls to the caller.
         */
        private String bill_date;
        private String type;
        /**
         * type and state are free-form strings, so callers must compare them against the exact
         * text received and handle null separately.
         */
        private String state;
        private String work_remark;
        /**
         * Client id, account and name are three separate fields that nothing keeps in step. A
         * record changed through one setter can therefore name one client by id and another by
         * name.
         */
        private String client_id;
        private String client_account;
        private String client_name;
        /**
         * contact_man, contact_way and contact_address are stored as given, with no format checks
         * on the contact value.
         */
        private String contact_man;
        private String contact_way;
        private String contact_address;
        private String service_man;
        private String skill_man;
        private String create_user;
        private String create_date;
        private String app_area;
        /**
         * shoe_id and work_id are plain strings, and nothing here checks that they match the
         * records they name.
         */
        private String shoe_id;
        private String work_id;
        /**
         * Each product appears as an id field and a matching name field. Setting one never updates
         * the other, so code that changes a product must set both setters of the pair to keep the
         * record consistent.
         */
        private String sole_goods_id;
        private String sole_goods_name;
        private String sole_primer_product_id;
        private String sole_primer_product_name;
        private String vamp_goods_id;
        private String vamp_goods_name;
        private String vamp_primer_product_id;
        private String vamp_primer_product_name;
        private String vamp_glue_product_id;
        private String vamp_glue_product_name;
        private String vamp_hardener_product_id;
        private String vamp_hardener_product_name;
        private String vamp_materials_product_id;
        private String vamp_materials_product_name;
        /**
         * shoe_remark, work_remark and summarize are free text with no length limit or trimming.
         */
        private String shoe_remark;
        private String summarize;

        /**
         * Returns summarize as stored. Like every accessor here it neither trims text nor replaces
         * null with a default.
         */
        public String getSummarize() {
            return summarize;
        }

        public void setSummarize(String summarize) {
            this.summarize = summarize;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getWork_remark() {
            return work_remark;
        }

        public void setWork_remark(String work_remark) {
            this.work_remark = work_remark;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getClient_account() {
            return client_account;
        }

        public void setClient_account(String client_account) {
            this.client_account = client_account;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getContact_man() {
            return contact_man;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
        }

        public String getContact_address() {
            return contact_address;
        }

        public void setContact_address(String contact_address) {
            this.contact_address = contact_address;
        }

        public String getService_man() {
            return service_man;
        }

        public void setService_man(String service_man) {
            this.service_man = service_man;
        }

        public String getSkill_man() {
            return skill_man;
        }

        public void setSkill_man(String skill_man) {
            this.skill_man = skill_man;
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

        public String getApp_area() {
            return app_area;
        }

        public void setApp_area(String app_area) {
            this.app_area = app_area;
        }

        public String getShoe_id() {
            return shoe_id;
        }

        public void setShoe_id(String shoe_id) {
            this.shoe_id = shoe_id;
        }

        public String getWork_id() {
            return work_id;
        }

        public void setWork_id(String work_id) {
            this.work_id = work_id;
        }

        public String getSole_goods_id() {
            return sole_goods_id;
        }

        public void setSole_goods_id(String sole_goods_id) {
            this.sole_goods_id = sole_goods_id;
        }

        public String getSole_goods_name() {
            return sole_goods_name;
        }

        public void setSole_goods_name(String sole_goods_name) {
            this.sole_goods_name = sole_goods_name;
        }

        public String getSole_primer_product_id() {
            return sole_primer_product_id;
        }

        public void setSole_primer_product_id(String sole_primer_product_id) {
            this.sole_primer_product_id = sole_primer_product_id;
        }

        public String getSole_primer_product_name() {
            return sole_primer_product_name;
        }

        public void setSole_primer_product_name(String sole_primer_product_name) {
            this.sole_primer_product_name = sole_primer_product_name;
        }

        public String getVamp_goods_id() {
            return vamp_goods_id;
        }

        public void setVamp_goods_id(String vamp_goods_id) {
            this.vamp_goods_id = vamp_goods_id;
        }

        public String getVamp_goods_name() {
            return vamp_goods_name;
        }

        public void setVamp_goods_name(String vamp_goods_name) {
            this.vamp_goods_name = vamp_goods_name;
        }

        public String getVamp_primer_product_id() {
            return vamp_primer_product_id;
        }

        public void setVamp_primer_product_id(String vamp_primer_product_id) {
            this.vamp_primer_product_id = vamp_primer_product_id;
        }

        public String getVamp_primer_product_name() {
            return vamp_primer_product_name;
        }

        public void setVamp_primer_product_name(String vamp_primer_product_name) {
            this.vamp_primer_product_name = vamp_primer_product_name;
        }

        public String getVamp_glue_product_id() {
            return vamp_glue_product_id;
        }

        public void setVamp_glue_product_id(String vamp_glue_product_id) {
            this.vamp_glue_product_id = vamp_glue_product_id;
        }

        public String getVamp_glue_product_name() {
            return vamp_glue_product_name;
        }

        public void setVamp_glue_product_name(String vamp_glue_product_name) {
            this.vamp_glue_product_name = vamp_glue_product_name;
        }

        public String getVamp_hardener_product_id() {
            return vamp_hardener_product_id;
        }

        public void setVamp_hardener_product_id(String vamp_hardener_product_id) {
            this.vamp_hardener_product_id = vamp_hardener_product_id;
        }

        public String getVamp_hardener_product_name() {
            return vamp_hardener_product_name;
        }

        public void setVamp_hardener_product_name(String vamp_hardener_product_name) {
            this.vamp_hardener_product_name = vamp_hardener_product_name;
        }

        public String getVamp_materials_product_id() {
            return vamp_materials_product_id;
        }

        public void setVamp_materials_product_id(String vamp_materials_product_id) {
            this.vamp_materials_product_id = vamp_materials_product_id;
        }

        public String getVamp_materials_product_name() {
            return vamp_materials_product_name;
        }

        public void setVamp_materials_product_name(String vamp_materials_product_name) {
            this.vamp_materials_product_name = vamp_materials_product_name;
        }

        public String getShoe_remark() {
            return shoe_remark;
        }

        public void setShoe_remark(String shoe_remark) {
            this.shoe_remark = shoe_remark;
        }
    }
}
