/*
 * Declares an empty DataBean and no data field, so beyond BaseBean this class carries nothing.
 */
package com.zensano.zensano.bean;

/**
 * 未读消息 (app/member/getUnreadMessageCount)
 */
public class UnreadMessageBean extends BaseBean {

    public static class DataBean {
    }
}
