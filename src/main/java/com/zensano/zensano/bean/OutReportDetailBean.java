/*
 * Holds a response whose data member wraps a flat DataBean of string fields plus one list of
 * strings, all filled by Gson through reflection from JSON keys. The getters and setters play no
 * part in parsing; they only let the rest of the app read and change the values afterwards.
 * Several keys in the payload contain a dot, such as work_id.item_no, and SerializedName maps them
 * onto camel-case fields, so no nested object is built for them. Every value is kept exactly as
 * the server sent it, as a string, with no conversion or checking.
 */
package com.zensano.zensano.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds only the data member. Anything else in the response comes from BaseBean, whose fields Gson
 * also fills because it walks the superclass chain when binding.
 */
public class OutReportDetailBean extends BaseBean {

    /**
     * Stays null when the JSON has no data key or that key is null, so callers must check it
     * before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole wrapped object at once; nothing links the new DataBean back to the values
     * inherited from BaseBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it without an enclosing instance, using the implicit
     * no-argument constructor. Any field whose key is absent from the JSON stays null.
     */
    public static class DataBean {

        /**
         * Fields without SerializedName match JSON keys by their exact names under Gson's default
         * naming, so renaming one of these snake_case fields without adding an annotation would
         * leave it null after parsing.
         */
        private String sole_primer_product_id;
        private String sole_goods_id;
        private String vamp_goods_id;
        private String id;
        private String shoe_id;
        private String sole_goods_name;
        private String vamp_goods_name;
        /**
         * Holds the value of the plain work_id key. The work_id.* fields below are separate flat
         * keys of the same object and are not read out of this value.
         */
        private String work_id;
        private String vamp_primer_product_name;
        private String sole_primer_product_name;
        /**
         * The dot is part of the key text itself and Gson does no path lookup. A payload that
         * nested these values under a work_id object would leave every one of these fields null.
         */
        @SerializedName("work_id.item_no")
        private String workIdItemNo;
        @SerializedName("work_id.create_user")
        private String workIdCreateUser;
        @SerializedName("work_id.create_date")
        private String workIdCreateDate;
        @SerializedName("work_id.state")
        private String workIdState;
        @SerializedName("work_id.client_id")
        private String workIdClientId;
        @SerializedName("work_id.contact_man")
        private String workIdContactMan;
        @SerializedName("work_id.contact_way")
        private String workIdContactWay;
        @SerializedName("work_id.app_area")
        private String workIdAppArea;
        @SerializedName("work_id.type")
        private String workIdType;
        @SerializedName("work_id.bill_date")
        private String workIdBillDate;
        @SerializedName("work_id.summarize")
        private String workIdSummarize;
        @SerializedName("work_id.customer_belongs")
        private String workIdCustomerBelongs;
        @SerializedName("work_id.contact_address")
        private String workIdContactAddress;
        @SerializedName("work_id.client_account")
        private String workIdClientAccount;
        @SerializedName("work_id.client_name")
        private String workIdClientName;
        @SerializedName("work_id.production_line")
        private String workIdProductionLine;
        @SerializedName("work_id.service_man")
        private String workIdServiceMan;
        @SerializedName("work_id.skill_man")
        private String workIdSkillMan;
        @SerializedName("work_id.bill_no")
        private String workIdBillNo;
        private String node_content;
        private String work_remark;
        private String shoe_remark;
        /**
         * Gson builds this as a List of the strings in the JSON array. A missing key leaves it
         * null rather than empty, and a JSON null element becomes a null entry.
         */
        private List<String> img_file;
        private String vamp_glue_product_name;
        private String vamp_hardener_product_name;
        private String detergent;
        private String vamp_materials_product_name;

        public String getSole_goods_id() {
            return sole_goods_id;
        }

        public void setSole_goods_id(String sole_goods_id) {
            this.sole_goods_id = sole_goods_id;
        }

        public String getSole_primer_product_id() {
            return sole_primer_product_id;
        }

        public void setSole_primer_product_id(String sole_primer_product_id) {
            this.sole_primer_product_id = sole_primer_product_id;
        }

        public String getVamp_goods_id() {
            return vamp_goods_id;
        }

        public void setVamp_goods_id(String vamp_goods_id) {
            this.vamp_goods_id = vamp_goods_id;
        }

        public String getVamp_primer_product_id() {
            return vamp_primer_product_id;
        }

        public void setVamp_primer_product_id(String vamp_primer_product_id) {
            this.vamp_primer_product_id = vamp_primer_product_id;
        }

        /**
         * Declared after its accessors. Member order in the class has no effect on Gson mapping or
         * on access from the methods above.
         */
        private String vamp_primer_product_id;

        /**
         * The underscore-dollar accessors read and write the camel-case fields bound to the dotted
         * keys. Their names do not follow the field names, so any code that pairs bean properties
         * with fields by name will not connect them. Renaming the accessors does not change
         * parsing.
         */
        public String get_$Work_idSummarize61() {
            return workIdSummarize;
        }

        /**
         * Writing through this setter changes only this in-memory object. If it is serialised
         * again with Gson, the value goes out under the dotted key from the annotation, not under
         * the accessor's name.
         */
        public void set_$Work_idSummarize61(String workIdSummarize) {
            this.workIdSummarize = workIdSummarize;
        }

        public String get_$Work_idContact_address183() {
            return workIdContactAddress;
        }

        public void set_$Work_idContact_address183(String workIdContactAddress) {
            this.workIdContactAddress = workIdContactAddress;
        }

        public String get_$Work_idBill_date328() {
            return workIdBillDate;
        }

        public void set_$Work_idBill_date328(String workIdBillDate) {
            this.workIdBillDate = workIdBillDate;
        }

        public String get_$Work_idService_man166() {
            return workIdServiceMan;
        }

        public void set_$Work_idService_man166(String workIdServiceMan) {
            this.workIdServiceMan = workIdServiceMan;
        }

        public String getNode_content() {
            return node_content;
        }

        public void setNode_content(String node_content) {
            this.node_content = node_content;
        }

        public String getVamp_hardener_product_name() {
            return vamp_hardener_product_name;
        }

        public void setVamp_hardener_product_name(String vamp_hardener_product_name) {
            this.vamp_hardener_product_name = vamp_hardener_product_name;
        }

        public String get_$Work_idClient_id204() {
            return workIdClientId;
        }

        public void set_$Work_idClient_id204(String workIdClientId) {
            this.workIdClientId = workIdClientId;
        }

        public String getDetergent() {
            return detergent;
        }

        public void setDetergent(String detergent) {
            this.detergent = detergent;
        }

        /**
         * Like the other work_id.* accessors, this returns null when the payload omitted the
         * dotted key, even if the plain work_id value is present.
         */
        public String get_$Work_idSkill_man44() {
            return workIdSkillMan;
        }

        public void set_$Work_idSkill_man44(String workIdSkillMan) {
            this.workIdSkillMan = workIdSkillMan;
        }

        public String getSole_goods_name() {
            return sole_goods_name;
        }

        public void setSole_goods_name(String sole_goods_name) {
            this.sole_goods_name = sole_goods_name;
        }

        public String get_$Work_idType108() {
            return workIdType;
        }

        public void set_$Work_idType108(String workIdType) {
            this.workIdType = workIdType;
        }

        public String get_$Work_idContact_man166() {
            return workIdContactMan;
        }

        public void set_$Work_idContact_man166(String workIdContactMan) {
            this.workIdContactMan = workIdContactMan;
        }

        public String getWork_remark() {
            return work_remark;
        }

        public void setWork_remark(String work_remark) {
            this.work_remark = work_remark;
        }

        public String getVamp_glue_product_name() {
            return vamp_glue_product_name;
        }

        public void setVamp_glue_product_name(String vamp_glue_product_name) {
            this.vamp_glue_product_name = vamp_glue_product_name;
        }

        public String getShoe_remark() {
            return shoe_remark;
        }

        public void setShoe_remark(String shoe_remark) {
            this.shoe_remark = shoe_remark;
        }

        /**
         * id and work_id are independent fields filled from different keys; setting one never
         * updates the other.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String get_$Work_idItem_no194() {
            return workIdItemNo;
        }

        public void set_$Work_idItem_no194(String workIdItemNo) {
            this.workIdItemNo = workIdItemNo;
        }

        /**
         * The state is kept as a raw string, not an enum, so any value the server sends is stored
         * without validation, and callers must handle values they do not expect.
         */
        public String get_$Work_idState246() {
            return workIdState;
        }

        public void set_$Work_idState246(String workIdState) {
            this.workIdState = workIdState;
        }

        public String get_$Work_idCustomer_belongs325() {
            return workIdCustomerBelongs;
        }

        public void set_$Work_idCustomer_belongs325(String workIdCustomerBelongs) {
            this.workIdCustomerBelongs = workIdCustomerBelongs;
        }

        public String getShoe_id() {
            return shoe_id;
        }

        public void setShoe_id(String shoe_id) {
            this.shoe_id = shoe_id;
        }

        public String getVamp_materials_product_name() {
            return vamp_materials_product_name;
        }

        public void setVamp_materials_product_name(String vamp_materials_product_name) {
            this.vamp_materials_product_name = vamp_materials_product_name;
        }

        /**
         * Returns only the plain work_id key. Setting it does not update the dotted work_id.*
         * fields, which keep whatever the payload gave them.
         */
        public String getWork_id() {
            return work_id;
        }

        public void setWork_id(String work_id) {
            this.work_id = work_id;
        }

        public String getSole_primer_product_name() {
            return sole_primer_product_name;
        }

        public void setSole_primer_product_name(String sole_primer_product_name) {
            this.sole_primer_product_name = sole_primer_product_name;
        }

        public String getVamp_goods_name() {
            return vamp_goods_name;
        }

        public void setVamp_goods_name(String vamp_goods_name) {
            this.vamp_goods_name = vamp_goods_name;
        }

        public String get_$Work_idClient_name70() {
            return workIdClientName;
        }

        public void set_$Work_idClient_name70(String workIdClientName) {
            this.workIdClientName = workIdClientName;
        }

        public String get_$Work_idClient_account214() {
            return workIdClientAccount;
        }

        public void set_$Work_idClient_account214(String workIdClientAccount) {
            this.workIdClientAccount = workIdClientAccount;
        }

        public String get_$Work_idCreate_user90() {
            return workIdCreateUser;
        }

        public void set_$Work_idCreate_user90(String workIdCreateUser) {
            this.workIdCreateUser = workIdCreateUser;
        }

        public String get_$Work_idContact_way64() {
            return workIdContactWay;
        }

        public void set_$Work_idContact_way64(String workIdContactWay) {
            this.workIdContactWay = workIdContactWay;
        }

        public String get_$Work_idBill_no124() {
            return workIdBillNo;
        }

        public void set_$Work_idBill_no124(String workIdBillNo) {
            this.workIdBillNo = workIdBillNo;
        }

        /**
         * Both create and bill dates stay as the raw strings from the payload; no date parsing
         * happens here, so callers handle the format and any parse failure.
         */
        public String get_$Work_idCreate_date328() {
            return workIdCreateDate;
        }

        public void set_$Work_idCreate_date328(String workIdCreateDate) {
            this.workIdCreateDate = workIdCreateDate;
        }

        public String get_$Work_idApp_area182() {
            return workIdAppArea;
        }

        public void set_$Work_idApp_area182(String workIdAppArea) {
            this.workIdAppArea = workIdAppArea;
        }

        public String getVamp_primer_product_name() {
            return vamp_primer_product_name;
        }

        public void setVamp_primer_product_name(String vamp_primer_product_name) {
            this.vamp_primer_product_name = vamp_primer_product_name;
        }

        public String get_$Work_idProduction_line235() {
            return workIdProductionLine;
        }

        public void set_$Work_idProduction_line235(String workIdProductionLine) {
            this.workIdProductionLine = workIdProductionLine;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through the returned
         * list change this bean's contents.
         */
        public List<String> getImg_file() {
            return img_file;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getImg_file. Passing null clears the field.
         */
        public void setImg_file(List<String> img_file) {
            this.img_file = img_file;
        }
    }
}
