/*
 * Holds the banner reply: a data object whose banner_img list gives one image string per banner.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 轮播图 (app/work/getBanner)
 */
public class BannerBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This stays null when not filled in, and an empty list means there are no banners to
         * show.
         */
        private List<String> banner_img;

        public List<String> getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(List<String> banner_img) {
            this.banner_img = banner_img;
        }
    }
}
