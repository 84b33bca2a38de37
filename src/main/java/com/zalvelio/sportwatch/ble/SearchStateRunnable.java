/*
 * When run, it begins a scan if the switch turned on. Otherwise it notifies search listeners with
 * code -2 and a null result.
 */
package com.zalvelio.sportwatch.ble;

final class SearchStateRunnable implements Runnable {
	
	final SearchStateCallback outer;
	final boolean ready;
	SearchStateRunnable(SearchStateCallback outer, boolean ready) {
		this.outer = outer;
		this.ready = ready;
	}
	
	@Override
	public final void run() {
		if (ready) {
			outer.searcher.beginScan();
		} else {
			BluetoothLESearcher.notifyResult(outer.searcher,  -2, null);
		}
	}
}
