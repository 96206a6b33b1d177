/*
 * Wraps one message object with a type, a date text, a title and a body; all four are strings, and
 * getData() is null until set.
 */
package com.zensano.zensano.bean;

/**
 * 消息详情 (app/member/getMessageInfo)
 */
public class MessageInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String message_type;
        /**
         * The date is kept as text, so any sorting or comparison must parse it first; string order
         * matches time order only when every value uses the same fixed-width format.
         */
        private String set_receive_message_date;
        private String title;
        private String context;

        public String getMessage_type() {
            return message_type;
        }

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        public String getSet_receive_message_date() {
            return set_receive_message_date;
        }

        public void setSet_receive_message_date(String set_receive_message_date) {
            this.set_receive_message_date = set_receive_message_date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
