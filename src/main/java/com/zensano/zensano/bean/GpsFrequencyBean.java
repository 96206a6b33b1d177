package com.zensano.zensano.bean;

/**
 * GPS上传频率, 秒 (app/common/getGpsFrequency); newsLikeHandler / shopNewsComment reply with the new
 * like / comment count in data
 */
public class GpsFrequencyBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
