/*
 * Carries a single DataBean settings record in data, added to BaseBean's fields. Its two flags are
 * strings, and diameter_range is an int that reads 0 until it is set.
 */
package com.zensano.zensano.bean;

public class ElectronicBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The flags are not booleans, so callers must compare their string values themselves; null
         * means the flag was never set.
         */
        private String is_auto_sign;
        private String is_enable_gps;
        private int diameter_range;

        public String getIs_enable_gps() {
            return is_enable_gps;
        }

        public void setIs_enable_gps(String is_enable_gps) {
            this.is_enable_gps = is_enable_gps;
        }

        public int getDiameter_range() {
            return diameter_range;
        }

        public void setDiameter_range(int diameter_range) {
            this.diameter_range = diameter_range;
        }

        public String getIs_auto_sign() {
            return is_auto_sign;
        }

        public void setIs_auto_sign(String is_auto_sign) {
            this.is_auto_sign = is_auto_sign;
        }
    }
}
