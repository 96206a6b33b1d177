package com.zensano.zensano.bean;

/**
 * 报表数据 (app/reportForm/appViewByLogin); no caller reads the reply beyond the envelope
 */
public class appViewByLoginBean extends BaseBean {
}
