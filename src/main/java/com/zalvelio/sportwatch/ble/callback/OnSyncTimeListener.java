/*
 * Reports only success or failure of the sync, with no further detail.
 */
package com.zalvelio.sportwatch.ble.callback;

/**
 * Result of a time sync with the watch.
 */
public interface OnSyncTimeListener {
    void onSyncTime(boolean success);
}
