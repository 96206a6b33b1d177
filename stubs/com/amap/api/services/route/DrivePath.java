// Stand-in for the AMap search SDK (com.amap.api.services; kept beside the map stand-in, which replaces the served
// native map): one driving route, as steps.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
