// Stand-in for the AMap search SDK (com.amap.api.services; kept beside the map stand-in, which replaces the served
// native map). There is no route server here: a driving search answers from the points it is given, with one path
// that goes straight from the start through each pass point to the target (one step per leg), delivered to the
// listener on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        /** mode, avoidpolygons and avoidRoad do not change the straight legs this stand-in answers with. */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread, to the listener set by then. */
    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                LatLonPoint start = query.getFromAndTo().getFrom();
                LatLonPoint target = query.getFromAndTo().getTo();
                List<LatLonPoint> points = new ArrayList<>();
                points.add(start);
                if (query.getPassedByPoints() != null) {
                    points.addAll(query.getPassedByPoints());
                }
                points.add(target);
                List<DriveStep> steps = new ArrayList<>();
                for (int i = 1; i < points.size(); i++) {
                    steps.add(new DriveStep(Arrays.asList(points.get(i - 1), points.get(i))));
                }
                DrivePath path = new DrivePath(steps);
                listener.onDriveRouteSearched(new DriveRouteResult(Collections.singletonList(path), start, target),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
