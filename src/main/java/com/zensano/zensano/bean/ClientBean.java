package com.zensano.zensano.bean;

/**
 * 客户详情 (app/member/getClient); no caller reads the reply beyond the envelope
 */
public class ClientBean extends BaseBean {
}
