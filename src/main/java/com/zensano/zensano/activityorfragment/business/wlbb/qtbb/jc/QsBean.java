/*
 * Carries one response object holding four image strings, each read and written through plain
 * accessors with no checks, so any of them may be null or empty.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.qtbb.jc;

import com.zensano.zensano.bean.BaseBean;

public class QsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * An inner, package-private class: only code in this package can name QsBean.DataBean, and
     * creating one with new needs an enclosing QsBean instance.
     */
    class DataBean {
        private String imgs_1;
        private String imgs_back_1;
        private String imgs_left_1;
        private String imgs_right_1;

        public String getImgs_1() {
            return imgs_1;
        }

        public void setImgs_1(String imgs_1) {
            this.imgs_1 = imgs_1;
        }

        public String getImgs_back_1() {
            return imgs_back_1;
        }

        public void setImgs_back_1(String imgs_back_1) {
            this.imgs_back_1 = imgs_back_1;
        }

        public String getImgs_left_1() {
            return imgs_left_1;
        }

        public void setImgs_left_1(String imgs_left_1) {
            this.imgs_left_1 = imgs_left_1;
        }

        public String getImgs_right_1() {
            return imgs_right_1;
        }

        public void setImgs_right_1(String imgs_right_1) {
            this.imgs_right_1 = imgs_right_1;
        }
    }
}
