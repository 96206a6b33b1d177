// Stand-in for the AMap search SDK (com.amap.api.services; kept beside the map stand-in, which replaces the served
// native map): result codes of the search calls.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
