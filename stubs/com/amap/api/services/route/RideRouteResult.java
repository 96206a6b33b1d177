// Stand-in for the AMap search SDK (com.amap.api.services; kept beside the map stand-in, which replaces the served
// native map): only a parameter type of RouteSearch.OnRouteSearchListener; this stand-in searches driving routes only.
package com.amap.api.services.route;

public class RideRouteResult {
}
