/*
 * Models a response carrying a list of DataBean records, each describing one shipment: consigner
 * and consignee contact and address parts, station names, dates, state, totals and a nested
 * GpsBean location. The outer class, DataBean and GpsBean all implement Serializable, so a record
 * and its GPS block can be written together with Java serialization. Every member is a plain field
 * with a getter and setter, and no method computes, checks or copies anything. Values therefore
 * read back exactly as stored, including null.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers only the fields this class declares. Whether BaseBean's fields are written
 * depends on BaseBean: if it is not Serializable, deserialization needs an accessible no-argument
 * constructor on it, and its fields are not restored.
 */
public class ReceiveordersBean extends BaseBean implements Serializable{
    /**
     * Null until setData is called; when serialized, the list is written only if the concrete List
     * implementation passed in is itself serializable.
     */
    private List<DataBean> data;

    /**
     * Returns the live list, so changes made by one caller are visible to every other holder of
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared here or in the enclosing classes, so Java derives one from
     * the class shape. Adding, removing or retyping a field changes that value, and records
     * serialized before the change then fail to read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private String bill_date;
        /**
         * bill_date, estimated_arrive_date and start_departing_date are all raw Strings with no
         * format parsed or enforced, so any ordering of them is textual unless the caller parses
         * them first.
         */
        private String estimated_arrive_date;               //预计到货时间
        private String bill_no;
        /**
         * The consignee and the consigner each have both a mobile and a tel field. These are
         * independent Strings, and neither falls back to the other when null.
         */
        private String consignee_name;
        private String consignee_mobile;
        private String consignee_unit;
        private String goods_name;
        private String consignee_tel;
        private String consigner_tel;
        private String start_departing_date;            //发货时间
        private String qrcodeURL;                           //二维码
        /**
         * order_state and order_state_dic are set separately, and nothing here keeps them
         * consistent with each other.
         */
        private String order_state;
        private String order_state_dic;
        private String consignment_station_name;
        private String receiving_station_name;
        /**
         * An int here, whereas the same-named total is a double in PzzcBean and SelectGoodsBean
         * keeps its quantity as a String. Moving values between these beans needs an explicit cast
         * or parse, and casting a fractional double to int truncates it, e.g. 2.7 becomes 2.
         */
        private int total_packing_quantity;
        private String consigner_name;
        private String consigner_mobile;
        /**
         * Null when no GPS block was set, so callers must check for null before reading its parts.
         */
        private GpsBean gps;
        private String id;
        /**
         * Volume and weight are doubles that default to 0.0 when never set.
         */
        private double total_volume;
        private double total_weight;
        /**
         * Province, city and district are stored separately for each party and are not combined
         * anywhere in this class; building a full address is left to the caller.
         */
        private String consignee_province;
        private String consignee_city;
        private String consignee_district;
        private String consigner_province;
        private String consigner_city;
        private String consigner_district;

        public String getEstimated_arrive_date() {
            return estimated_arrive_date;
        }

        public void setEstimated_arrive_date(String estimated_arrive_date) {
            this.estimated_arrive_date = estimated_arrive_date;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getConsigner_tel() {
            return consigner_tel;
        }

        public void setConsigner_tel(String consigner_tel) {
            this.consigner_tel = consigner_tel;
        }

        public String getStart_departing_date() {
            return start_departing_date;
        }

        public void setStart_departing_date(String start_departing_date) {
            this.start_departing_date = start_departing_date;
        }

        public String getConsignee_unit() {
            return consignee_unit;
        }

        public void setConsignee_unit(String consignee_unit) {
            this.consignee_unit = consignee_unit;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getOrder_state_dic() {
            return order_state_dic;
        }

        public void setOrder_state_dic(String order_state_dic) {
            this.order_state_dic = order_state_dic;
        }

        public String getQrcodeURL() {
            return qrcodeURL;
        }

        public void setQrcodeURL(String qrcodeURL) {
            this.qrcodeURL = qrcodeURL;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getConsignee_mobile() {
            return consignee_mobile;
        }

        public void setConsignee_mobile(String consignee_mobile) {
            this.consignee_mobile = consignee_mobile;
        }

        public String getConsigner_name() {
            return consigner_name;
        }

        public void setConsigner_name(String consigner_name) {
            this.consigner_name = consigner_name;
        }

        public String getConsigner_mobile() {
            return consigner_mobile;
        }

        public void setConsigner_mobile(String consigner_mobile) {
            this.consigner_mobile = consigner_mobile;
        }

        public int getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(int total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getConsignee_province() {
            return consignee_province;
        }

        public void setConsignee_province(String consignee_province) {
            this.consignee_province = consignee_province;
        }

        public double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsigner_city() {
            return consigner_city;
        }

        public void setConsigner_city(String consigner_city) {
            this.consigner_city = consigner_city;
        }

        public String getConsignee_district() {
            return consignee_district;
        }

        public void setConsignee_district(String consignee_district) {
            this.consignee_district = consignee_district;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        /**
         * Returns the same GpsBean instance, so editing it also changes this record's location.
         */
        public GpsBean getGps() {
            return gps;
        }

        public void setGps(GpsBean gps) {
            this.gps = gps;
        }

        public String getConsignee_city() {
            return consignee_city;
        }

        public void setConsignee_city(String consignee_city) {
            this.consignee_city = consignee_city;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public String getConsigner_district() {
            return consigner_district;
        }

        public void setConsigner_district(String consigner_district) {
            this.consigner_district = consigner_district;
        }

        public String getConsigner_province() {
            return consigner_province;
        }

        public void setConsigner_province(String consigner_province) {
            this.consigner_province = consigner_province;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Must stay Serializable: if it were not, serializing a DataBean with a non-null gps would
         * throw NotSerializableException.
         */
        public static class GpsBean implements Serializable {
            /**
             * location is kept as one String and is not split or parsed here, unlike the address
             * parts, which are held separately below.
             */
            private String location;

            private String country;
            /**
             * address overlaps with the province, city, street and district fields; they are set
             * independently and nothing here makes them agree.
             */
            private String address;

            private String province;
            private String city;
            private String street;
            private String district;

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }
        }
    }
}
