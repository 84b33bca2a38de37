/*
 * Runnable that reports the end of an action, with its success flag, to the owner's progress
 * listener if one is set.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

final class EndCallbackTask implements Runnable {
	final BaseE2Action owner;
	final boolean success;
	EndCallbackTask(BaseE2Action owner, boolean success) {
		 this.owner = owner;
		 this.success = success;
	}
	
	@Override
	public final void run() {
		
		if(owner.progressListener != null) {
			owner.progressListener.onEnd(success);
		}
		
	}
}
