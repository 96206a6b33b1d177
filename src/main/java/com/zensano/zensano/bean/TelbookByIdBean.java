/*
 * Holds one contact in full as a single DataBean: name, contact person, contact way, address, card
 * number, remark and head image, all Strings with plain accessors.
 */
package com.zensano.zensano.bean;

/**
 * 通讯录详情 (app/member/getTelbookById)
 */
public class TelbookByIdBean extends BaseBean {

    /**
     * One object, not a list; it is null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the TelbookBean row, this one has no id field, so any id the caller needs for this
     * contact must be kept by the caller.
     */
    public static class DataBean {

        private String name;
        private String contact_man;
        private String contact_way;
        private String address;
        /**
         * The card number is text and is returned as stored, with no format check or masking here.
         */
        private String card_number;
        private String remark;
        /**
         * The head image string is returned as stored; loading the image is left to the caller.
         */
        private String head_img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
