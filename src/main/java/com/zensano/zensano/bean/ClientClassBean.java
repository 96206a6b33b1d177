/*
 * Holds a tree of client categories: a list of root nodes, each with an id, a name and its own
 * child list, nested to any depth, plus a click flag kept on each node.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客户分类树 (app/member/listClientClass); picked nodes go into Intents
 */
public class ClientClassBean extends BaseBean {

    private List<CLientCLass> data;

    public List<CLientCLass> getData() {
        return data;
    }

    public void setData(List<CLientCLass> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable by itself, so one node can be passed on without the outer
     * bean; serializing a node also serializes its whole childs subtree, so every list in that
     * subtree must be serializable too.
     */
    public static class CLientCLass implements Serializable {

        private String id;
        private String name;
        private List<CLientCLass> childs;
        // 列表里是否已展开/选中 (app side only)
        private boolean click;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CLientCLass> getChilds() {
            return childs;
        }

        public void setChilds(List<CLientCLass> childs) {
            this.childs = childs;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
