/*
 * Changes the normal-data flag of points inside the holder, then passes the same code and holder
 * on, also when the request failed.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsLocusHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.GpsDataEntity;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.util.GpsUtils;

/**
 * Marks as invalid the track points whose speed jumps by more than 100 km/h from the last good
 * point (one point every 10 s), then hands the track on.
 */
final class GpsFilterCallback implements OnBleRequestCallback<FileGpsLocusHolder> {
    final OnBleRequestCallback<FileGpsLocusHolder> callback;

    GpsFilterCallback(OnBleRequestCallback<FileGpsLocusHolder> callback) {
        this.callback = callback;
    }

    @Override
    public void onCallback(int code, FileGpsLocusHolder holder) {
        if (code == 0 && holder != null) {
            GpsDataEntity previous = null;
            double previousSpeed = 0;
            int previousIndex = 0;
            // Indices run from 0 up to the package count and are looked up as strings. Missing
            // points and points already not normal never become the reference.
            for (int i = 0; i < holder.getRevicePackage().size(); i++) {
                GpsDataEntity point = holder.getReviceMap().get(String.valueOf(i));
                if (point == null || !point.isNorData()) {
                    continue;
                }
                if (previous != null) {
                    // The distance is in metres. Points at index 2 and 4 are 20 s apart, so 200 m
                    // gives 200 × 3.6 / 20 = 36 km/h.
                    double speed = GpsUtils.calculateDistance(previous, point) * 3.6 / ((i - previousIndex) * 10);
                    // The jump is measured from the previous speed, and a rejected point is not
                    // made the reference. The second good point is judged against a previous speed
                    // of 0.
                    if (Math.abs(speed - previousSpeed) > 100) {
                        point.setNorData(false);
                        continue;
                    }
                    previousSpeed = speed;
                }
                previous = point;
                previousIndex = i;
            }
        }
        if (callback != null) {
            callback.onCallback(code, holder);
        }
    }
}
