/*
 * Holds a list of rating rows read through getters only; there are no setters, so the fields stay
 * null unless written directly.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * 评价 rows of getEvaluateList (one freight bill), shown by AllEvaluationFragment.
 */
public class EvaluateListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * comment_star is a string; turning it into a number needs parsing that handles null and
         * non-numeric text.
         */
        private String comment_star;
        private String comment_content;
        private String create_date;
        private String create_user_nickname;

        public String getId() {
            return id;
        }

        public String getComment_star() {
            return comment_star;
        }

        public String getComment_content() {
            return comment_content;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCreate_user_nickname() {
            return create_user_nickname;
        }
    }
}
