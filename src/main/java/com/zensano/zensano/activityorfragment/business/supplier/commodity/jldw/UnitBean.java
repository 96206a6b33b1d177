package com.zensano.zensano.activityorfragment.business.supplier.commodity.jldw;

import com.zensano.zensano.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 计量单位 list of AppNet.getPurchaseOrderProUnit; UnitActivity returns the picked row as the extra "item".
 */
public class UnitBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String unit_name;

        public String getId() {
            return id;
        }

        public String getUnit_name() {
            return unit_name;
        }
    }
}
