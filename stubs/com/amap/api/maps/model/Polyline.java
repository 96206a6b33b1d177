// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar needs native code that cannot load here): a line
// on the map.
package com.amap.api.maps.model;

public final class Polyline {
    private final PolylineOptions options;
    private final Runnable onChange;
    private boolean removed;

    /** onChange: run after every change (the map redraws, and drops the line once removed). */
    public Polyline(PolylineOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
        onChange.run();
    }
}
