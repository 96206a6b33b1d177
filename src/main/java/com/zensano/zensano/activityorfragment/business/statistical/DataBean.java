/*
 * Plain data holder for one page of CR records: two page counters and a list of CRDataBean
 * entries, each read and written through its own getter and setter.
 */
package com.zensano.zensano.activityorfragment.business.statistical;

import java.util.List;

/*CR数据*/
public class DataBean {
    private int gridPage;
    private int pageNumber;
    private List<CRDataBean> data;

    public int getGridPage() {
        return gridPage;
    }

    public void setGridPage(int gridPage) {
        this.gridPage = gridPage;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public List<CRDataBean> getData() {
        return data;
    }

    public void setData(List<CRDataBean> data) {
        this.data = data;
    }
}
