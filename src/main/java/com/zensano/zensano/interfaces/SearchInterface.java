package com.zensano.zensano.interfaces;

/**
 * A product list page searched by name and class id.
 */
public interface SearchInterface {
    void onSpNameSearch(String name, String classId);
}
