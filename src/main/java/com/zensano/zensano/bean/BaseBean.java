package com.zensano.zensano.bean;

/**
 * The reply envelope every bean shares: {"success":true|false,"text":"…","data":…}. Subclasses add
 * data.
 */
public class BaseBean {

    private boolean success;
    /**
     * The server's message, shown to the user when success is false.
     */
    private String text;

    public boolean isSuccess() {
        return success;
    }

    public String getText() {
        return text;
    }
}
