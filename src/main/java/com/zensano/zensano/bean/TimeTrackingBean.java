/*
 * Carries the tracking view of one order inside a response wrapper. The outer class adds a single
 * data payload to BaseBean. The nested DataBean holds route, party, cargo and timing details, and
 * a further nested GpsBean holds a position record with its own timestamp and region fields.
 * Access runs getData, then the DataBean getters, then getGps for the location, and each step may
 * return null. Unlike ShopOrderDetailBean, none of these classes implements Serializable, and
 * weight and volume here are double rather than long.
 */
package com.zensano.zensano.bean;

/**
 * Adds no Serializable declaration of its own, so any serialization support comes only from
 * BaseBean.
 */
public class TimeTrackingBean extends BaseBean {

    /**
     * The single payload added over BaseBean; it is null until setData is called, so callers must
     * check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and not Serializable: if BaseBean is Serializable, writing a TimeTrackingBean
     * whose data is non-null throws NotSerializableException.
     */
    public static class DataBean {

        /*----------------------司机到达时间----------------*/
        private String driver_arrive_date;
        /*---------------------签收时间-------------*/
        private String sign_arrive_date;
        /*------------------到站站名------------*/
        private String receiving_station_name;
        /*--------------------出发时间-----*/
        private String start_departing_date;
        /*----------------------出发站名----------------*/
        private String consignment_station_name;
        /*------------------预计到达时间--------------------*/
        private String estimated_arrive_date;
        /*---------------------发货地------------------*/
        private String consinger_location;
        /*-----------------------收货地-----------------*/
        private String consingee_location;
        /*---------------------------收货人名字---------------*/
        private String consignee_name;
        /*-----------------------主单号------------------------------------*/
        private String order_no;
        /*---------------------出发县城---------------------*/
        private String consigner_district;
        /*----------------------件数------------------*/
        private int total_packing_quantity;
        /*----------------------收货省---------------*/
        private String consignee_province;
        /*----------------------货物名字--------------------*/
        private String goods_name;
        /*-------------------The volume of cargo-----------*/
        private double total_volume;
        /*--------------------联系电话-----------*/
        private String contact_way;
        /*--------------------出发市--------------------*/
        private String consigner_city;
        /*--------------------收货县城--------------------------*/
        private String consignee_district;
        /*--------------------主单状态文本-----------------------*/
        private String order_state_dic;
        /**
         * The position record for the shipment; null means no record was set, and its province,
         * city and district are kept apart from the consigner and consignee fields.
         */
        private GpsBean gps;
        /*----------------------------收货市-------------------*/
        private String consignee_city;
        /*--------------------------重量------------------*/
        private double total_weight;
        /*---------------------出发省-----------------*/
        private String consigner_province;
        /*------------------------司机姓名------------------*/
        private String driver_name;
        /*----------------------历时-----------------------*/
        private String duration;
        /*------------------------下单日期-----------------*/
        private String order_date;
        /*------------------物流公司名字-------------------*/
        private String carrier_name;
        /*-------------------------主单状态---------------*/
        private String order_state;
        /**
         * Times are stored as unparsed strings; duration is a separate field and is not computed
         * from the departure and sign times here, so it can disagree with them.
         */
        public String getDriver_arrive_date() {
            return driver_arrive_date;
        }

        public void setDriver_arrive_date(String driver_arrive_date) {
            this.driver_arrive_date = driver_arrive_date;
        }

        public String getSign_arrive_date() {
            return sign_arrive_date;
        }

        public void setSign_arrive_date(String sign_arrive_date) {
            this.sign_arrive_date = sign_arrive_date;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getStart_departing_date() {
            return start_departing_date;
        }

        public void setStart_departing_date(String start_departing_date) {
            this.start_departing_date = start_departing_date;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
        }

        public String getEstimated_arrive_date() {
            return estimated_arrive_date;
        }

        public void setEstimated_arrive_date(String estimated_arrive_date) {
            this.estimated_arrive_date = estimated_arrive_date;
        }

        /**
         * The consinger_ and consingee_ spellings differ from the consigner_ and consignee_ fields
         * used elsewhere; accessor names follow each field exactly.
         */
        public String getConsinger_location() {
            return consinger_location;
        }

        public void setConsinger_location(String consinger_location) {
            this.consinger_location = consinger_location;
        }

        public String getConsingee_location() {
            return consingee_location;
        }

        public void setConsingee_location(String consingee_location) {
            this.consingee_location = consingee_location;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getConsigner_district() {
            return consigner_district;
        }

        public void setConsigner_district(String consigner_district) {
            this.consigner_district = consigner_district;
        }

        /**
         * A primitive int defaulting to 0 when never set; ShopOrderDetailBean keeps the same
         * quantity as a long, so copying a value above Integer.MAX_VALUE between them loses data.
         */
        public int getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(int total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public String getConsignee_province() {
            return consignee_province;
        }

        public void setConsignee_province(String consignee_province) {
            this.consignee_province = consignee_province;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * Volume is a primitive double defaulting to 0.0, so an unset value reads as zero, and
         * floating-point sums are not exact (0.1 + 0.2 gives 0.30000000000000004).
         */
        public double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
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

        /**
         * The order state's text form is stored beside the raw order_state, and nothing keeps the
         * two consistent.
         */
        public String getOrder_state_dic() {
            return order_state_dic;
        }

        public void setOrder_state_dic(String order_state_dic) {
            this.order_state_dic = order_state_dic;
        }

        /**
         * Returns the stored GpsBean reference itself, so edits through it change this DataBean,
         * and it returns null when no position was set.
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

        /**
         * Weight uses double here but long in ShopOrderDetailBean, so a value such as 12.5
         * survives here and cannot be carried over there unchanged.
         */
        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public String getConsigner_province() {
            return consigner_province;
        }

        public void setConsigner_province(String consigner_province) {
            this.consigner_province = consigner_province;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        /**
         * The elapsed time is held as preset text; no calculation or unit conversion happens in
         * this class.
         */
        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        /**
         * Static nested inside DataBean, so it is created as TimeTrackingBean.DataBean.GpsBean
         * without any outer instance; location is a single string and nothing here splits it into
         * coordinates.
         */
        public static class GpsBean {

            private String location;
            private String create_date;
            private String province;
            private String city;
            private String district;

            /**
             * The time of the position record, kept as text and independent of the order's other
             * dates.
             */
            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            /**
             * Region fields for the position record are stored separately from location, so they
             * can be set without it and are not derived from it.
             */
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

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }
        }
    }
}
