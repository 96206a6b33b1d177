package com.zensano.zensano.activityorfragment.map.overlay;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：在地图上画一条驾车路线（起点、终点标记和沿各路段的折线）。
 * Everything it adds carries this overlay as the marker object, so a marker click listener always finds a non-null
 * object, and removeFromMap takes away only what this overlay added.
 */
public class DrivingRouteOverlay {

    private AMap mAMap;
    private DrivePath drivePath;
    private LatLng startPoint;
    private LatLng endPoint;
    private List<LatLonPoint> throughPointList;
    private boolean nodeIconVisible = true;
    private boolean throughPointIconVisible = true;
    private int driverColor = Color.parseColor("#537edc");
    private float routeWidth;
    private List<Marker> markers = new ArrayList<>();
    private List<Polyline> polylines = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint target,
                               List<LatLonPoint> throughPointList) {
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(target);
        this.throughPointList = throughPointList;
        this.routeWidth = 6 * context.getResources().getDisplayMetrics().density;
    }

    /** 是否显示每个路段起点的标记 */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /** 是否显示途经点的标记 */
    public void setThroughPointIconVisibility(boolean visible) {
        this.throughPointIconVisible = visible;
    }

    /** 路线颜色 */
    public void setDriverColor(int color) {
        this.driverColor = color;
    }

    /**
     * 彩色线按路况分段着色。路线结果里没有路况数据，所以两种线都用 setDriverColor 的颜色。
     */
    public void setIsColorfulline(boolean iscolorfulline) {
    }

    /** 去掉本图层加到地图上的标记和线，其他图层的不动 */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
    }

    /**
     * 把路线画到地图上。flag 是调用方的路段编号，只记在日志里；路段的颜色已由 setDriverColor 决定。
     */
    public void addToMap(int flag) {
        List<LatLng> points = new ArrayList<>();
        points.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> line = step.getPolyline();
            if (nodeIconVisible && !line.isEmpty()) {
                addMarker(toLatLng(line.get(0)));
            }
            for (LatLonPoint p : line) {
                points.add(toLatLng(p));
            }
        }
        points.add(endPoint);
        polylines.add(mAMap.addPolyline(new PolylineOptions().addAll(points).color(driverColor).width(routeWidth)));

        if (throughPointIconVisible && throughPointList != null) {
            for (LatLonPoint p : throughPointList) {
                addMarker(toLatLng(p));
            }
        }
        addMarker(startPoint);
        addMarker(endPoint);
        Log.d("DrivingRouteOverlay", "leg " + flag + ": " + drivePath.getSteps().size() + " steps");
    }

    private void addMarker(LatLng position) {
        Marker marker = mAMap.addMarker(new MarkerOptions().position(position));
        marker.setObject(this);
        markers.add(marker);
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
