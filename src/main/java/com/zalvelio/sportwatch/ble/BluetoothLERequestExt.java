/*
 * Queues a SyncTimeRunnable on CallbackExecutor. syncTime returns true right away, so results
 * arrive only through the listener.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.callback.OnSyncTimeListener;
import com.zalvelio.sportwatch.ble.util.CallbackExecutor;

public class BluetoothLERequestExt {
	
	/**
	 * 同步时间
	 */
	public static boolean syncTime(boolean isGPS,OnSyncTimeListener listener ){
		CallbackExecutor.getInstance().execute(new SyncTimeRunnable(isGPS,listener) );
		return true;
	}
	
}
