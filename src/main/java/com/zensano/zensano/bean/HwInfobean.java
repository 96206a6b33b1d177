package com.zensano.zensano.bean;

import java.util.List;

/**
 * 货物列表 (app/order/getGoodsList); a row is handed to AddHwActivity as a
 * GoodsClassInfo.DataBean.GoodsListBean, so it extends that row
 */
public class HwInfobean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends GoodsClassInfo.DataBean.GoodsListBean {

        private String goods_class_id;

        public String getGoods_class_id() {
            return goods_class_id;
        }

        public void setGoods_class_id(String goods_class_id) {
            this.goods_class_id = goods_class_id;
        }
    }
}
