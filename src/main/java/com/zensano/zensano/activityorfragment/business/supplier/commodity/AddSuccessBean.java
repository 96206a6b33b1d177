package com.zensano.zensano.activityorfragment.business.supplier.commodity;

import com.google.gson.annotations.SerializedName;
import com.zensano.zensano.bean.BaseBean;

/**
 * Reply of AppNet.purchaseOrderProductSave: the save went through when data.success is "true".
 */
public class AddSuccessBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("success")
        private String successX;

        public String getSuccessX() {
            return successX;
        }
    }
}
