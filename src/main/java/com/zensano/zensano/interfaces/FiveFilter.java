package com.zensano.zensano.interfaces;

/**
 * Like Filter, with a fifth search value.
 */
public interface FiveFilter {
    void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch, String type);
}
