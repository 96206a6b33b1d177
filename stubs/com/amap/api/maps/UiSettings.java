// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar needs native code that cannot load here): the
// gesture and control switches. The plain map draws no zoom controls and never rotates or tilts, so these change
// nothing here.
package com.amap.api.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }
}
