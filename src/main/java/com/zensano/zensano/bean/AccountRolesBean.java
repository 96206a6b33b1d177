/*
 * Holds the reply that lists platform account roles: the shared envelope plus a list of rows, each
 * pairing a role id with its display name.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 平台账号角色 (app/member/listPlatformAccountRoles)
 */
public class AccountRolesBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The role id is kept as a string, so comparisons are text comparisons, not numeric ones.
         */
        private String id;
        private String role_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }
    }
}
