/*
 * Holds message list rows as a List of DataBean: id, receive date, title, body text and a read
 * flag, each with a plain getter and setter.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 运单/订单消息列表 (app/member/getMyMessageList and the shop-order list)
 */
public class WaybillmessageBean extends BaseBean {

    /**
     * Null until set; check it before iterating.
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
        /**
         * The receive date is a plain string, so any sorting or comparing done on it is by text,
         * not by date.
         */
        private String set_receive_message_date;
        private String title;
        private String context;
        // 0 = 未读
        private int is_read;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * is_read is a primitive int that defaults to 0, which the field note marks as unread. A
         * row whose flag was never set therefore counts as unread.
         */
        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }
    }
}
