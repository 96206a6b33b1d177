// Stand-in for the AMap navigation SDK (com.amap.api.navi; the served 10.x does not fit the callers): kind of trip.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
