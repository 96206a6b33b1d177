/*
 * Models a single order-detail response. Its data holds three independent parts: up, with goods
 * fields and a list of batches; middle, with six int counters and a list of CarsInfoBean entries;
 * and bottom, a list of node entries, each with a date, content, remark and state. Two station
 * names sit alongside them. Every class is a plain holder with getters and setters, no logic and
 * no Serializable marker, so any of up, middle or bottom may be null if it was never set.
 */
package com.zensano.zensano.bean;

import java.util.List;

/**
 * <p>订单明细</p>
 */

public class SaleOrderDetailBean extends BaseBean{

    /**
     * A single object rather than a list, unlike several sibling beans; null until setData is
     * called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Setting one of up, middle or bottom neither creates nor clears the others, so readers must
     * null-check each part on its own.
     */
    public static class DataBean {
        private UpBean up;

        private MiddleBean middle;
        private String receiving_station_name;
        private String consignment_station_name;
        /**
         * Entries keep the order the list was given in; nothing here sorts them by create_date.
         */
        private List<BottomBean> bottom;

        public UpBean getUp() {
            return up;
        }

        public void setUp(UpBean up) {
            this.up = up;
        }

        public MiddleBean getMiddle() {
            return middle;
        }

        public void setMiddle(MiddleBean middle) {
            this.middle = middle;
        }

        public String getReceiving_station_name() {
            return receiving_station_name;
        }

        public void setReceiving_station_name(String receiving_station_name) {
            this.receiving_station_name = receiving_station_name;
        }

        public String getConsignment_station_name() {
            return consignment_station_name;
        }

        public void setConsignment_station_name(String consignment_station_name) {
            this.consignment_station_name = consignment_station_name;
        }

        public List<BottomBean> getBottom() {
            return bottom;
        }

        public void setBottom(List<BottomBean> bottom) {
            this.bottom = bottom;
        }

        /**
         * create_date is a raw String, so ordering nodes by it is textual unless the caller parses
         * it.
         */
        public static class BottomBean {
            private String create_date;
            private String node_content;
            private String node_remark;
            /**
             * node_state is a String, and no set of allowed values is checked here.
             */
            private String node_state;

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getNode_remark() {
                return node_remark;
            }

            public void setNode_remark(String node_remark) {
                this.node_remark = node_remark;
            }

            public String getNode_state() {
                return node_state;
            }

            public void setNode_state(String node_state) {
                this.node_state = node_state;
            }

            public String getNode_content() {
                return node_content;
            }

            public void setNode_content(String node_content) {
                this.node_content = node_content;
            }
        }

        /**
         * residue_quantity is an int stored separately from the batch quantities, and nothing here
         * checks it against their sum. For example, batches of 3 and 4 with a residue_quantity of
         * 10 are accepted as-is.
         */
        public static class UpBean {
            private String goods_name;
            private int residue_quantity;
            private String client_account;
            private String goods_code;

            /**
             * Null when never set; readers must handle both null and an empty list.
             */
            private List<BatchesBean> batches;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getResidue_quantity() {
                return residue_quantity;
            }

            public void setResidue_quantity(int residue_quantity) {
                this.residue_quantity = residue_quantity;
            }

            public String getClient_account() {
                return client_account;
            }

            public void setClient_account(String client_account) {
                this.client_account = client_account;
            }

            public String getGoods_code() {
                return goods_code;
            }

            public void setGoods_code(String goods_code) {
                this.goods_code = goods_code;
            }

            public List<BatchesBean> getBatches() {
                return batches;
            }

            public void setBatches(List<BatchesBean> batches) {
                this.batches = batches;
            }

            /**
             * quantity is an int that defaults to 0, and the id and code Strings are independent
             * references with no lookup or validation done here.
             */
            public static class BatchesBean {
                private int quantity;
                private String no;
                private String delivery_detail_id;
                private String delivery_detail_code;
                /**
                 * The same field name appears in CarsInfoBean, but nothing in these classes joins
                 * or cross-checks the two.
                 */
                private String shop_order_detail_id;

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public String getNo() {
                    return no;
                }

                public void setNo(String no) {
                    this.no = no;
                }

                public String getDelivery_detail_id() {
                    return delivery_detail_id;
                }

                public void setDelivery_detail_id(String delivery_detail_id) {
                    this.delivery_detail_id = delivery_detail_id;
                }

                public String getDelivery_detail_code() {
                    return delivery_detail_code;
                }

                public void setDelivery_detail_code(String delivery_detail_code) {
                    this.delivery_detail_code = delivery_detail_code;
                }

                public String getShop_order_detail_id() {
                    return shop_order_detail_id;
                }

                public void setShop_order_detail_id(String shop_order_detail_id) {
                    this.shop_order_detail_id = shop_order_detail_id;
                }
            }
        }

        /**
         * The six counters default to 0 when unset, so a zero count and a missing count look the
         * same. They are not derived from carsInfo or from each other.
         */
        public static class MiddleBean {
            private int factoryOrderNum;
            private int issueOrder;
            private int centralWarehouseNum;
            private int arrivalOrderNum;
            private int areaWarehouseNum;
            private int receiptOrderNum;

            /**
             * Null until setCarsInfo is called; the list is stored and returned by reference.
             */
            private List<CarsInfoBean> carsInfo;

            public int getFactoryOrderNum() {
                return factoryOrderNum;
            }

            public void setFactoryOrderNum(int factoryOrderNum) {
                this.factoryOrderNum = factoryOrderNum;
            }

            public int getIssueOrder() {
                return issueOrder;
            }

            public void setIssueOrder(int issueOrder) {
                this.issueOrder = issueOrder;
            }

            public int getCentralWarehouseNum() {
                return centralWarehouseNum;
            }

            public void setCentralWarehouseNum(int centralWarehouseNum) {
                this.centralWarehouseNum = centralWarehouseNum;
            }

            public int getArrivalOrderNum() {
                return arrivalOrderNum;
            }

            public void setArrivalOrderNum(int arrivalOrderNum) {
                this.arrivalOrderNum = arrivalOrderNum;
            }

            public int getAreaWarehouseNum() {
                return areaWarehouseNum;
            }

            public void setAreaWarehouseNum(int areaWarehouseNum) {
                this.areaWarehouseNum = areaWarehouseNum;
            }

            public int getReceiptOrderNum() {
                return receiptOrderNum;
            }

            public void setReceiptOrderNum(int receiptOrderNum) {
                this.receiptOrderNum = receiptOrderNum;
            }

            public List<CarsInfoBean> getCarsInfo() {
                return carsInfo;
            }

            public void setCarsInfo(List<CarsInfoBean> carsInfo) {
                this.carsInfo = carsInfo;
            }

            /**
             * branch_type and type are separate Strings with no fixed values enforced here, and
             * quantity is an int that defaults to 0.
             */
            public static class CarsInfoBean {
                private String no;
                private String branch_type;
                private int quantity;
                private String shop_order_detail_id;
                private String type;

                public String getNo() {
                    return no;
                }

                public void setNo(String no) {
                    this.no = no;
                }

                public String getBranch_type() {
                    return branch_type;
                }

                public void setBranch_type(String branch_type) {
                    this.branch_type = branch_type;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public String getShop_order_detail_id() {
                    return shop_order_detail_id;
                }

                public void setShop_order_detail_id(String shop_order_detail_id) {
                    this.shop_order_detail_id = shop_order_detail_id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
