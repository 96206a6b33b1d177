/*
 * Wraps one object describing an app release: a minimum version code, a version name, a text of
 * changes and a download address.
 */
package com.zensano.zensano.bean;

/**
 * 最新版本 (app/common/getLatestAppVersion)
 */
public class LatestAppBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so a reply without this key leaves it at 0, which is below every positive
         * version code.
         */
        private int lowest_version_code;
        private String app_version_name;
        private String update_content;
        /**
         * download_url is a plain string; nothing here checks its form, and it is null when unset.
         */
        private String download_url;

        public int getLowest_version_code() {
            return lowest_version_code;
        }

        public void setLowest_version_code(int lowest_version_code) {
            this.lowest_version_code = lowest_version_code;
        }

        public String getApp_version_name() {
            return app_version_name;
        }

        public void setApp_version_name(String app_version_name) {
            this.app_version_name = app_version_name;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public void setUpdate_content(String update_content) {
            this.update_content = update_content;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
