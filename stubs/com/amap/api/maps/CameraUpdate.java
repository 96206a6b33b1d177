// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar needs native code that cannot load here): a
// camera move, here always "show these bounds with this padding".
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
