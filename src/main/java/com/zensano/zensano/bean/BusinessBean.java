/*
 * Holds the logistics news list reply: the shared envelope plus one row per article. Each row has
 * an id, a category name (nav_name), a title, a creation date and a banner image, all as strings,
 * plus like and comment counts and a liked flag. The setters let a list row be changed in place,
 * for example to give it a new like or comment count.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 物流资讯列表 (app/member/getShopNewsList)
 */
public class BusinessBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String nav_name;
        private String title;
        private String create_date;
        private String banner_img;
        /**
         * Counts are ints, so a row whose count was never filled in reads 0 rather than null.
         */
        private int likenum;
        private int commentNum;
        /**
         * Because the field name already starts with "is", its accessors are isIsLiked and
         * setIsLiked.
         */
        private boolean isLiked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNav_name() {
            return nav_name;
        }

        public void setNav_name(String nav_name) {
            this.nav_name = nav_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }

        public int getLikenum() {
            return likenum;
        }

        public void setLikenum(int likenum) {
            this.likenum = likenum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        /**
         * The doubled "Is" keeps the field name whole after the getter prefix; renaming it means
         * changing every caller.
         */
        public boolean isIsLiked() {
            return isLiked;
        }

        public void setIsLiked(boolean isLiked) {
            this.isLiked = isLiked;
        }
    }
}
