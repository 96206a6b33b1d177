package com.zensano.zensano.activityorfragment.business.statistical;

import com.zensano.zensano.bean.BaseBean;

/**
 * 报表 page of AppNet.appViewByLogin1 (app/reportForm/appViewByLogin); data is this package's DataBean
 * (gridPage, pageNumber and the CRDataBean rows).
 */
public class AppViewByLoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
