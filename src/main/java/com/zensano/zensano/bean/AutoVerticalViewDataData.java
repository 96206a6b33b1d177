/*
 * One row of the home page's scrolling messages, made of three strings: tag, title and extra.
 */
package com.zensano.zensano.bean;

/**
 * 首页滚动消息的一行
 */
public class AutoVerticalViewDataData {

    private String tag;
    private String title;
    private String extra;

    /**
     * There is no no-argument constructor, so every row gets all three values from its creator;
     * none of them is checked for null.
     */
    public AutoVerticalViewDataData(String tag, String title, String extra) {
        this.tag = tag;
        this.title = title;
        this.extra = extra;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
