// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar needs native code that cannot load here).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    /** Shows the bounds with padding px free on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
