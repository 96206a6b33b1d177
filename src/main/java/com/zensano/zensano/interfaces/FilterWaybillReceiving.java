package com.zensano.zensano.interfaces;

/**
 * A waybill list page that reloads after its activity received, signed or handed over a bill.
 */
public interface FilterWaybillReceiving {
    void onLoad();
}
