package com.zensano.zensano.interfaces;

/**
 * A list page that a search screen hands its date range and two search words to.
 */
public interface Filter {
    void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch);
}
