/*
 * Carries the vehicle rows as a list of DataBean; with no setters, a DataBean's values are fixed
 * by the constructor, which is how the copied, numbered rows are made.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.jcbb.bean;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 车辆报表 rows of AppNet.getListShopVehicle (app/basicreport/listShopVehicle); is_use is "1"/"0" from the server
 * and 在用/未在用 in the copied rows.
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class ClbbBean extends BaseBean {

    /**
     * No initializer or setter is shown, so getData may return null; it hands back this list
     * itself, so changes a caller makes show up here too.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        private String vehicle_num;
        private String vehicle_type;
        private String engine_number;
        private String owner_name;
        private String owner_mobile;
        /**
         * Code that tests this value must know whether it holds a parsed row or a copy; a check
         * for "1" fails on a copied row.
         */
        private String is_use;
        private String remark;
        private String driver_name;
        private String driver_phone;
        /**
         * Kept beside vehicle_type; the constructor takes both separately and nothing here derives
         * one from the other.
         */
        private String vehicle_type_text;

        /**
         * All eleven arguments are Strings and bind by position, so swapping two, such as
         * driver_name and driver_phone, compiles and silently puts each in the other's column.
         */
        public DataBean(String number, String vehicle_num, String vehicle_type, String engine_number, String owner_name, String owner_mobile, String is_use, String remark, String driver_name, String driver_phone, String vehicle_type_text) {
            this.number = number;
            this.vehicle_num = vehicle_num;
            this.vehicle_type = vehicle_type;
            this.engine_number = engine_number;
            this.owner_name = owner_name;
            this.owner_mobile = owner_mobile;
            this.is_use = is_use;
            this.remark = remark;
            this.driver_name = driver_name;
            this.driver_phone = driver_phone;
            this.vehicle_type_text = vehicle_type_text;
        }

        public String getNumber() {
            return number;
        }

        public String getVehicle_num() {
            return vehicle_num;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public String getEngine_number() {
            return engine_number;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getOwner_mobile() {
            return owner_mobile;
        }

        public String getIs_use() {
            return is_use;
        }

        public String getRemark() {
            return remark;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_phone() {
            return driver_phone;
        }

        public String getVehicle_type_text() {
            return vehicle_type_text;
        }
    }
}
