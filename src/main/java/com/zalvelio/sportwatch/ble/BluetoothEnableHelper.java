/*
 * Asks the user to turn Bluetooth on by starting AsistActivity, which launches the system enable
 * request with request code 999. The result comes back through onStateChanged, which reports to
 * the stored OnSwitchListener whether Bluetooth is now enabled. The requested flag allows only one
 * request to be pending at a time.
 */
package com.zalvelio.sportwatch.ble;

import android.app.Activity;
import android.content.Intent;

import com.zalvelio.sportwatch.ble.listener.ActivityCallback;
import com.zalvelio.sportwatch.ble.listener.OnSwitchListener;

public final class BluetoothEnableHelper implements ActivityCallback {
    private OnSwitchListener callback;
    private boolean requested;

    protected BluetoothEnableHelper() {
        requested = false;
    }

    @Override
    public void onStateChanged(int resultCode) {
        // Only code 999, the request code used below, is handled; clearing requested first lets a
        // new request start.
        if (resultCode == 999) {
            requested = false;
            BleManager.getInstance();
            if (BleManager.isBluetoothEnabled()) {
                callback.onToggled(true);
            } else {
                callback.onToggled(false);
            }
        }
    }

    @Override
    public void onActivityChanged(Activity activity) {
        activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 999);
    }

    public void startEnableActivity(OnSwitchListener onBluetoothSwitchedListener) {
        // The listener is replaced even while a request is pending, so the latest caller gets the
        // single result.
        callback = onBluetoothSwitchedListener;

        if (!requested) {
            requested = true;
            AsistActivity.setCallback(BleManager.getInstance().getActivityHelper());
            Intent intent = new Intent(BleManager.getApplication(), AsistActivity.class);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity
            // from the application context.
            intent.addFlags(268435456);
            BleManager.getApplication().startActivity(intent);
        }
    }
}
