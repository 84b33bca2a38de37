/*
 * A Runnable that delivers one search event, a code with a result that may be null, to every
 * non-null listener of the searcher.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener;

final class SearchResultNotifier implements Runnable {
	final BluetoothLESearcher searcher;
	final int code;
	final BluetoothDeviceSearchResult result;
	
	SearchResultNotifier(BluetoothLESearcher searcher, int code, BluetoothDeviceSearchResult result) {
		this.searcher = searcher;
		this.code = code;
		this.result = result;
	}
	
	@Override
	public final void run() {
		// Holds the searcher's listener list lock for the whole loop, so other code synchronizing
		// on that list cannot change it mid-iteration. The listener callbacks run while the lock
		// is held.
		synchronized (searcher.listeners) {
			for (OnBluetoothDeviceSearchListener l : searcher.listeners) {
				if (l != null) {
					l.onSearch(code, result);
				}
			}
		}
	}
}
