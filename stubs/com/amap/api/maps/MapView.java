// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar needs native code that cannot load here): a plain
// View that draws its AMap's lines and markers over a blank background, fitted to the camera bounds (or, before any
// camera move, to everything on the map), and reports a tap on a marker to the map's OnMarkerClickListener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends View {

    private static final int BACKGROUND = 0xFFEEF0F3;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotRadius;
    private float downX, downY;

    // Projection of the last draw: x = lng * cos(midLat), y = lat, scaled and shifted into the view.
    private double cosLat = 1, originX, originY, scale;

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dotRadius = 8 * getResources().getDisplayMetrics().density;
    }

    public AMap getMap() {
        return map;
    }

    /** Nothing is kept between instances, so there is nothing to restore. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing runs in the background (no tiles, no location), so resume and pause change nothing. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.clear();
    }

    // ---- drawing ----

    private boolean project() {
        double south = Double.POSITIVE_INFINITY, north = Double.NEGATIVE_INFINITY;
        double west = Double.POSITIVE_INFINITY, east = Double.NEGATIVE_INFINITY;
        int padding;
        if (map.camera != null) {
            south = map.camera.bounds.southwest.latitude;
            west = map.camera.bounds.southwest.longitude;
            north = map.camera.bounds.northeast.latitude;
            east = map.camera.bounds.northeast.longitude;
            padding = map.camera.padding;
        } else {
            for (Marker m : map.markers) {
                LatLng p = m.getPosition();
                if (p != null) {
                    south = Math.min(south, p.latitude);
                    north = Math.max(north, p.latitude);
                    west = Math.min(west, p.longitude);
                    east = Math.max(east, p.longitude);
                }
            }
            for (Polyline l : map.polylines) {
                for (LatLng p : l.getOptions().getPoints()) {
                    south = Math.min(south, p.latitude);
                    north = Math.max(north, p.latitude);
                    west = Math.min(west, p.longitude);
                    east = Math.max(east, p.longitude);
                }
            }
            padding = (int) (3 * dotRadius);
        }
        if (south > north || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // The padding keeps labels standing on the outer points inside the view; on a side too short for it, a
        // quarter of that side is kept free instead.
        int padX = Math.min(padding, getWidth() / 4);
        int padY = Math.min(padding, getHeight() / 4);
        cosLat = Math.cos(Math.toRadians((south + north) / 2));
        double spanX = Math.max((east - west) * cosLat, 0.01);
        double spanY = Math.max(north - south, 0.01);
        scale = Math.min((getWidth() - 2.0 * padX) / spanX, (getHeight() - 2.0 * padY) / spanY);
        // Centre the box in the view.
        originX = (west + east) / 2 * cosLat - getWidth() / 2.0 / scale;
        originY = (south + north) / 2 + getHeight() / 2.0 / scale;
        return true;
    }

    private float screenX(LatLng p) {
        return (float) ((p.longitude * cosLat - originX) * scale);
    }

    private float screenY(LatLng p) {
        return (float) ((originY - p.latitude) * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        if (!project()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline line : map.polylines) {
            List<LatLng> points = line.getOptions().getPoints();
            paint.setColor(line.getOptions().getColor());
            paint.setStrokeWidth(line.getOptions().getWidth());
            for (int i = 1; i < points.size(); i++) {
                LatLng a = points.get(i - 1);
                LatLng b = points.get(i);
                canvas.drawLine(screenX(a), screenY(a), screenX(b), screenY(b), paint);
            }
        }
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            RectF r = markerRect(marker);
            Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, null, r, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                canvas.drawCircle(r.centerX(), r.centerY(), dotRadius, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dotRadius / 4);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(r.centerX(), r.centerY(), dotRadius, paint);
            }
        }
    }

    /** Icons stand on the point (anchor bottom centre); a marker without icon is a dot centred on it. */
    private RectF markerRect(Marker marker) {
        float x = screenX(marker.getPosition());
        float y = screenY(marker.getPosition());
        Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap();
        if (icon != null) {
            return new RectF(x - icon.getWidth() / 2f, y - icon.getHeight(), x + icon.getWidth() / 2f, y);
        }
        return new RectF(x - dotRadius, y - dotRadius, x + dotRadius, y + dotRadius);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    clickMarkerAt(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The top-most marker under the point goes to the click listener. */
    private void clickMarkerAt(float x, float y) {
        if (map.onMarkerClickListener == null || !project()) {
            return;
        }
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            if (marker.getPosition() != null && markerRect(marker).contains(x, y)) {
                map.onMarkerClickListener.onMarkerClick(marker);
                return;
            }
        }
    }
}
