package com.zensano.zensano.bean;

/**
 * 预约订单
 */

public class ReservationOrderBean {
}
