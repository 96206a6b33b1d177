package com.zensano.zensano.bean;

/**
 * 运单GPS轨迹 (getGPSByShopOrderDetailId / getGPSByShopOrderId); no caller reads the reply beyond the
 * envelope
 */
public class GPSByShopBean extends BaseBean {
}
