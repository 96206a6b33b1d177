/*
 * Holds a parsed goods-class tree as a list of top-level nodes. Only getters are exposed, so
 * callers read the tree but don't build it.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 货物分类树 of AppNet.getGoodsClassTreeList (app/order/getGoodsClassTreeList): each class with its child classes.
 */
public class GoodBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        /**
         * This is the same DataBean type, so nodes nest to any depth. It is never initialised
         * here, so a node without children can hold null.
         */
        private List<DataBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}
