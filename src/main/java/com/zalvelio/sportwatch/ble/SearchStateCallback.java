/*
 * A switch listener for the searcher. Each toggle is posted to searcher.mainHandler as a
 * SearchStateRunnable, so the reaction runs on that handler's thread.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.listener.OnSwitchListener;

final class SearchStateCallback implements OnSwitchListener {
	
	final BluetoothLESearcher searcher;
	SearchStateCallback(BluetoothLESearcher searcher) {
		this.searcher = searcher;
	}
	
	@Override
	public final void onToggled(boolean isOn) {
		searcher.mainHandler.post(new SearchStateRunnable(this, isOn));
	} 
}
