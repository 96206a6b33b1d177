// Stand-in for the AMap navigation SDK (com.amap.api.navi; the served 10.x does not fit the callers): a location report
// during navigation. Navigation runs in the AMap host app, so none is ever made here.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
