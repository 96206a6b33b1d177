// Stand-in for the AMap navigation SDK (com.amap.api.navi; the served 10.x does not fit the callers). The route and
// navigation page belongs to the AMap app on a device, which is not here: showRouteActivity records and logs the
// request (getLastParams / getLastCallback read it back) and opens nothing, so no callback event follows.
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.model.Poi;

public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviParams lastParams;
    private INaviInfoCallback lastCallback;

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastParams = params;
        lastCallback = callback;
        Poi end = params.getEnd();
        Log.i("AmapNaviPage", "route requested: " + params.getNaviType() + " to "
                + (end == null ? "?" : end.getName() + " " + end.getCoordinate()));
    }

    public AmapNaviParams getLastParams() {
        return lastParams;
    }

    public INaviInfoCallback getLastCallback() {
        return lastCallback;
    }
}
