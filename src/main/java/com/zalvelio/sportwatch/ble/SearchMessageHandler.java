/*
 * Runs search control messages on the given looper. Message 1 begins a scan, 2 cancels the scan
 * timeout, 3 restarts by stopping and then beginning, and 4 stops. Any other code is ignored.
 */
package com.zalvelio.sportwatch.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class SearchMessageHandler extends Handler {
	
	final BluetoothLESearcher searcher;
    
    SearchMessageHandler(BluetoothLESearcher searcher, Looper looper) {
    	super(looper);
    	this.searcher = searcher;
	}
    
    @Override
	public final void handleMessage(Message msg) { 
    	if (msg.what == 1) {
			searcher.beginScan();
		} else if (msg.what == 2) {
			BluetoothLESearcher.cancelScanTimeout(searcher);
		} else if (msg.what == 3) {
			BluetoothLESearcher.stopScan(searcher);
			searcher.beginScan();
		} else if (msg.what == 4) {
			BluetoothLESearcher.stopScan(searcher);
		}
	}
}
