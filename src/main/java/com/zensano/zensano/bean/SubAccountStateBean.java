package com.zensano.zensano.bean;

/**
 * 启用/停用子账号 (app/member/setSubAccountState)
 */
public class SubAccountStateBean extends BaseBean {
}
