/*
 * Carries the Gson-parsed product class list; each top class has an id, a name and its child
 * classes, plus a show flag the screen toggles.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spfl;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 商品分类 rows of AppNet.getPurchaseOrderProductClassList with their child classes; show is the expanded state
 * of a row in CommoditySortAdapter.
 */
public class CommoditySortBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String class_name;
        /**
         * Not filled unless the reply has a show key, so every row starts false, collapsed, until
         * setShow changes it.
         */
        private boolean show;
        /**
         * Null when a class has no childs key; callers must check before iterating.
         */
        private List<ChildsBean> childs;

        public String getId() {
            return id;
        }

        public String getClass_name() {
            return class_name;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public static class ChildsBean {

            private String id;
            private String class_name;

            public String getId() {
                return id;
            }

            public String getClass_name() {
                return class_name;
            }
        }
    }
}
