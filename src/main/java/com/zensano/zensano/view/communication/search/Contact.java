/*
 * Holds a contact's name and image URL, and returns the name as its Chinese text through
 * chinese().
 */
package com.zensano.zensano.view.communication.search;

import com.zensano.zensano.view.communication.cn.CN;

public class Contact implements CN {

    public final String name;
    public final String imgUrl;

    public Contact(String name, String imgUrl) {
        this.name   = name;
        this.imgUrl = imgUrl;
    }

    @Override public String chinese() {
        return name;
    }

}
