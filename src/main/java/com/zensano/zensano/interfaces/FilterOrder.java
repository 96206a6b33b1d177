package com.zensano.zensano.interfaces;

/**
 * Order list pages: date range plus four search values.
 */
public interface FilterOrder {
    void onSelectSureDay(String startTime, String endTime, String documentNo, String clientName, String deliverynums, String states);
}
