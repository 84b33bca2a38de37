/*
 * Keeps a list of search listeners and a scanning flag. Start and stop requests go as messages 3
 * and 4 to a main-thread handler, while the scan start goes through a second handler. Every report
 * is posted to the main thread by notifyResult. A 30-second timer, restarted each time a scan
 * starts, ends the scan through stopScanning. stopScan on its own ends the scan without telling
 * anyone.
 */
package com.zalvelio.sportwatch.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener;
import com.zalvelio.sportwatch.ble.util.DeviceTypeUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * Scans for watches with the Nordic scanner and reports to the search listeners on the main
 * thread: 0 scan started, 1 watch found, 2 scan finished (time-out or scanner failure), -2 Bluetooth
 * could not be turned on. Adding a listener starts the scan.
 */
class BluetoothLESearcher {
    /**
     * Milliseconds a scan may run before the time-out stops it and reports 2.
     */
    static final long SCAN_PERIOD = 30000L;

    long scanStartTime;
    final List<OnBluetoothDeviceSearchListener> listeners = new ArrayList<>();
    boolean scanning;
    int minRssi = -100;
    final Handler handler;
    final Handler mainHandler;
    private final Handler searchHandler;
    private final SearchScanCallback scanCallback = new SearchScanCallback(this);
    /**
     * Goes through stopScanning rather than stopScan, so a timed-out scan is reported to the
     * listeners.
     */
    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            stopScanning();
        }
    };

    BluetoothLESearcher() {
        handler = new ScanResultHandler(this, Looper.getMainLooper());
        searchHandler = new SearchMessageHandler(this, Looper.getMainLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void setSignValidValue(int minRssi) {
        this.minRssi = minRssi;
    }

    public void addSearchListener(OnBluetoothDeviceSearchListener listener) {
        synchronized (listeners) {
            // A listener already in the list is not added twice, but the search below is started
            // on every call.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        startSearch();
    }

    public void removeSearchListener(OnBluetoothDeviceSearchListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void startSearch() {
        searchHandler.sendEmptyMessage(3);
    }

    public void stopSearch() {
        searchHandler.sendEmptyMessage(4);
    }

    public boolean isSearching() {
        return scanning;
    }

    public void destroy() {
        stopScan(this);
        // Unlike stopScanning, this sends no report 2, and it drops any start or stop message
        // still waiting.
        searchHandler.removeCallbacksAndMessages(null);
        synchronized (listeners) {
            listeners.clear();
        }
    }

    /**
     * Asks the user to switch Bluetooth on first when it is off; SearchStateCallback comes back
     * here once it is.
     */
    void beginScan() {
        if (!BleManager.isBluetoothEnabled()) {
            BleManager.getInstance().requestEnableBluetooth(new SearchStateCallback(this));
            return;
        }
        // The flag is set before startScan so that, if the call throws, stopScanning below finds
        // it set and stops the scanner.
        scanning = true;
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        try {
            // No filters are passed, so every advertiser is seen; handleDevice keeps only known
            // watch names.
            BluetoothLeScannerCompat.getScanner().startScan(null, settings, scanCallback);
        } catch (Exception e) {
            LogUtils.logError("BluetoothLESearcher startScan fail :" + e);
            stopScanning();
            return;
        }
        // Message 0 goes to the result handler; the scan start is reported from there, not here.
        handler.sendEmptyMessage(0);
    }

    /**
     * Ends the scan and tells the listeners the search is done.
     */
    void stopScanning() {
        stopScan(this);
        notifyResult(this, 2, null);
    }

    static void onScanStarted(BluetoothLESearcher searcher) {
        // Any earlier timer is cancelled first, so a restarted scan gets a full 30 seconds.
        cancelScanTimeout(searcher);
        searcher.mainHandler.postDelayed(searcher.scanTimeout, SCAN_PERIOD);
        notifyResult(searcher, 0, null);
    }

    static void handleDevice(BluetoothLESearcher searcher, BluetoothDevice device, int rssi) {
        String name = device.getName();
        // Sightings that arrive after the scan stopped, or that have no name or an unknown name,
        // are dropped. Every other sighting is reported, including repeats of the same watch.
        if (!searcher.scanning || name == null || !DeviceTypeUtils.isKnownDevice(name)) {
            return;
        }
        BluetoothDeviceSearchResult result = new BluetoothDeviceSearchResult();
        result.setName(name);
        result.setRssi(rssi);
        result.setDevice(device);
        notifyResult(searcher, 1, result);
    }

    static void cancelScanTimeout(BluetoothLESearcher searcher) {
        searcher.mainHandler.removeCallbacks(searcher.scanTimeout);
    }

    static void stopScan(BluetoothLESearcher searcher) {
        cancelScanTimeout(searcher);
        // Drops any message 1 still queued on the result handler.
        searcher.handler.removeMessages(1);
        // The flag makes repeated stops harmless: the scanner is stopped only once per scan.
        if (searcher.scanning) {
            searcher.scanning = false;
            try {
                BluetoothLeScannerCompat.getScanner().stopScan(searcher.scanCallback);
            } catch (Exception e) {
                LogUtils.logError("BluetoothLESearcher stopScan fail :" + e);
            }
        }
    }

    static void notifyResult(BluetoothLESearcher searcher, int code, BluetoothDeviceSearchResult result) {
        searcher.mainHandler.post(new SearchResultNotifier(searcher, code, result));
    }
}
