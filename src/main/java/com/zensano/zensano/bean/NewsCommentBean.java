/*
 * Holds a list of comment rows with author nickname, avatar, date text, content and a liked flag;
 * every field is settable, so a row can be changed in place.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 资讯评论列表 (app/member/getShopNewsCommentList)
 */
public class NewsCommentBean extends BaseBean {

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
        private String head_img;
        private String create_date;
        private String content;
        /**
         * The field is named isLiked, so its accessors are isIsLiked and setIsLiked; renaming the
         * field to liked would change the accessor names and any name-based mapping.
         */
        private boolean isLiked;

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

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isIsLiked() {
            return isLiked;
        }

        /**
         * Only changes this local object; no count or server state is touched here.
         */
        public void setIsLiked(boolean isLiked) {
            this.isLiked = isLiked;
        }
    }
}
