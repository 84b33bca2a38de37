/*
 * Runnable that reports failure to the owner's callback as code -1 with null data.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

final class FailCallbackTask implements Runnable {
	final BaseE2Action owner;
	FailCallbackTask(BaseE2Action owner) {
		 this.owner = owner;
	}
	
	@Override
	public final void run() {
		
		if(owner.callback != null) {
			owner.callback.onCallback(-1, null);
		}
		
	}
}
