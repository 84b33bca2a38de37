/*
 * Processes scan messages for one BluetoothLESearcher on the given looper. Message 0 records the
 * scan start time and reports that the scan started. Message 1 carries a device in obj and its
 * RSSI in arg1, and forwards the device only when the signal is strong or the scan has run long
 * enough.
 */
package com.zalvelio.sportwatch.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalvelio.sportwatch.ble.util.LogUtils;

final class ScanResultHandler extends Handler {
	
	final BluetoothLESearcher searcher;
    
	ScanResultHandler(final BluetoothLESearcher searcher, Looper looper) {
    	super(looper);
    	this.searcher = searcher;
	}
    
    @Override
	public final void handleMessage(Message msg) {
    	
    	if (msg.what == 0) {
    		searcher.scanStartTime = System.currentTimeMillis();
    		BluetoothLESearcher.onScanStarted(searcher);
    	} else if (msg.what == 1) {
    		try {
				BluetoothDevice device = (BluetoothDevice) msg.obj;
				int rssi = msg.arg1;
				long curr = System.currentTimeMillis();
				LogUtils.logError("BluetoothLESearcher ScanCallback onScanResult search :"+device.getName()+",rssi :"+rssi+",device :"+device.getAddress());
				// A device passes if its RSSI is above -70, or if at least 15000 ms have passed
				// since message 0. For example, RSSI -80 at 5 s is dropped, but the same reading
				// at 16 s is handled.
				if (device!=null && ( rssi > -70 || (curr- searcher.scanStartTime>= 15000) )) {
					BluetoothLESearcher.handleDevice(searcher, device,msg.arg1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
	}
}
