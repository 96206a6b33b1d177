// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar needs native code that cannot load here): the
// map's content (markers, lines, camera bounds) that its MapView draws; there are no tiles.
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnMarkerClickListener {
        /** true when the tap was handled. */
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    CameraUpdate camera;
    OnMarkerClickListener onMarkerClickListener;
    private final Runnable onChange = new Runnable() {
        @Override
        public void run() {
            for (int i = markers.size() - 1; i >= 0; i--) {
                if (markers.get(i).isRemoved()) {
                    markers.remove(i);
                }
            }
            for (int i = polylines.size() - 1; i >= 0; i--) {
                if (polylines.get(i).isRemoved()) {
                    polylines.remove(i);
                }
            }
            mapView.invalidate();
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, onChange);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, onChange);
        polylines.add(polyline);
        mapView.invalidate();
        return polyline;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
        mapView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        mapView.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** No tiles are loaded here, so there is no tile cache to clear. */
    public void removecache() {
    }

    /** No traffic layer here. */
    public void setTrafficEnabled(boolean enabled) {
    }

    /** No tiles to style here. */
    public void setMapCustomEnable(boolean enabled) {
    }

    /** No tiles to style here. */
    public void setCustomMapStylePath(String path) {
    }
}
