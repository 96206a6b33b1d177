/*
 * Wraps one article object holding a title, a section name, a date text, a body text, a liked
 * flag, and like and comment counts.
 */
package com.zensano.zensano.bean;

/**
 * 资讯详情 (app/member/getShopNewsDetail)
 */
public class NewsDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String nav_name;
        private String create_date;
        /**
         * The getter returns the stored string as it is, with any markup it holds left unchanged.
         */
        private String content;
        /**
         * isLiked, likeNum and commentNum are independent: flipping the flag with setIsLiked does
         * not change likeNum, so a caller that toggles a like must adjust the count itself, e.g.
         * from 4 to 5 when setting it true.
         */
        private boolean isLiked;
        /**
         * Both counts are ints and default to 0 when absent.
         */
        private int likeNum;
        private int commentNum;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNav_name() {
            return nav_name;
        }

        public void setNav_name(String nav_name) {
            this.nav_name = nav_name;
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

        public void setIsLiked(boolean isLiked) {
            this.isLiked = isLiked;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }
    }
}
