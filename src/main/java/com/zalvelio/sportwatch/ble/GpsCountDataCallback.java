/*
 * Chains two watch requests. It receives the watch-type result and, using the run summary captured
 * at construction, issues the count-data request for that type; the caller only ever gets the
 * final count data.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.action.entity.WatchTypeHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsCountDataHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsSummaryHolder;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;

/**
 * Second step of getGpsCountData: once the watch type is known, asks for the run totals in the
 * layout of that type (new 'C' watches or old ones).
 */
final class GpsCountDataCallback implements OnBleRequestCallback<WatchTypeHolder> {
    final FileGpsSummaryHolder summary;
    final OnBleRequestCallback<FileGpsCountDataHolder> callback;

    GpsCountDataCallback(FileGpsSummaryHolder summary, OnBleRequestCallback<FileGpsCountDataHolder> callback) {
        this.summary = summary;
        this.callback = callback;
    }

    @Override
    public void onCallback(int code, WatchTypeHolder holder) {
        // A failed type request or a null holder ends the chain with -1 and no data. A null caller
        // callback is skipped.
        if (code == 0 && holder != null) {
            BluetoothLERequest.getGpsCountData(summary, holder.getType() == WatchTypeHolder.TYPE_NEW_C, callback);
        } else if (callback != null) {
            callback.onCallback(-1, null);
        }
    }
}
