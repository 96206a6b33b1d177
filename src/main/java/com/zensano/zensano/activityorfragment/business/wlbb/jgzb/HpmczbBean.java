package com.zensano.zensano.activityorfragment.business.wlbb.jgzb;

import com.zensano.zensano.bean.BaseBean;

import java.util.List;

/**
 * 货品/结算方式占比 rows of AppNet.getListGoodsProportion (app/proportionreport/listGoodsProportion or
 * listSettlementProportion).
 * The fragment copies each row into a new DataBean with its running number; the table columns read
 * the DataBean fields by name.
 */
public class HpmczbBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        private String goods_name;
        private String settlement_mode;
        private double freight_amount;

        public DataBean(String number, String goods_name, String settlement_mode, double freight_amount) {
            this.number = number;
            this.goods_name = goods_name;
            this.settlement_mode = settlement_mode;
            this.freight_amount = freight_amount;
        }

        public String getNumber() {
            return number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSettlement_mode() {
            return settlement_mode;
        }

        public double getFreight_amount() {
            return freight_amount;
        }
    }
}
