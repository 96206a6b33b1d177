/*
 * Holds a list of message categories, each with an id, a display name, an image reference and an
 * unread count.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 当前角色的消息类型及未读数 (app/member/getMessageTypeByRole)
 */
public class MessageTypeByRoleBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String message_type_id;
        private String message_type_name;
        /**
         * message_type_img is a plain string and may be null; check it before handing it to
         * anything that loads images.
         */
        private String message_type_img;
        /**
         * An int, so a missing count reads as 0; summing across rows gives the total unread, e.g.
         * counts 2, 0 and 5 give 7.
         */
        private int unread_message_count;

        public String getMessage_type_id() {
            return message_type_id;
        }

        public void setMessage_type_id(String message_type_id) {
            this.message_type_id = message_type_id;
        }

        public String getMessage_type_name() {
            return message_type_name;
        }

        public void setMessage_type_name(String message_type_name) {
            this.message_type_name = message_type_name;
        }

        public String getMessage_type_img() {
            return message_type_img;
        }

        public void setMessage_type_img(String message_type_img) {
            this.message_type_img = message_type_img;
        }

        public int getUnread_message_count() {
            return unread_message_count;
        }

        public void setUnread_message_count(int unread_message_count) {
            this.unread_message_count = unread_message_count;
        }
    }
}
