package com.zensano.zensano.bean;

/**
 * 异常上报 (app/order/reportException); no caller reads the reply beyond the envelope
 */
public class ReportExceptionBean extends BaseBean {
}
