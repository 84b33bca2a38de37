/*
 * Receives callbacks from the Nordic scanner support library. Each device whose RSSI is above
 * searcher.minRssi is posted to searcher.handler as message 1, with the RSSI in both arg1 and
 * arg2, and ScanResultHandler filters it further. A failed scan stops scanning.
 */
package com.zalvelio.sportwatch.ble;

import android.bluetooth.BluetoothDevice;

import java.util.List;

import com.zalvelio.sportwatch.ble.util.LogUtils;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

final class SearchScanCallback extends ScanCallback {
	
	final BluetoothLESearcher searcher;
    
	SearchScanCallback(BluetoothLESearcher searcher) {
    	this.searcher = searcher;
	}
	
	@Override
	public final void onBatchScanResults(List<ScanResult> results) {
		super.onBatchScanResults(results);
		
		for (int i = 0; i < results.size(); i++) {
			// Once scanning has been cleared, the loop stops at the next result and the rest of
			// the batch is dropped.
			if (!searcher.scanning) break;
			
			ScanResult result = results.get(i);
			BluetoothDevice device = result.getDevice();
			System.currentTimeMillis();
			
			if(device == null)continue;
			if (result.getRssi() > searcher.minRssi) {
				// Posting to the handler moves processing off the scanner's callback thread onto
				// the handler's looper.
				searcher.handler.obtainMessage(1, result.getRssi(), result.getRssi(), device).sendToTarget();
			}
		}
	}
	
	@Override
	public final void onScanFailed(int errorCode) {
		super.onScanFailed(errorCode);
		LogUtils.logInfo("BluetoothLESearcher ScanCallback onScanFailed errorCode :"+errorCode);
		// The failure is logged and scanning is stopped. The error code goes no further than the
		// log.
		searcher.stopScanning();
	}

	@Override
	public final void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        // Results that arrive after scanning has been cleared are ignored.
        if (!searcher.scanning) return;
        
        BluetoothDevice device = result.getDevice();
        System.currentTimeMillis();
        
        if(device == null)return;
        if (result.getRssi() > searcher.minRssi) {
			searcher.handler.obtainMessage(1, result.getRssi(), result.getRssi(), device).sendToTarget();
		}
	}
      

}
