/*
 * Runnable that signals the start of an action to the owner's progress listener, if one is set.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

final class StartCallbackTask implements Runnable {
	final BaseE2Action owner;
	StartCallbackTask(BaseE2Action owner) {
		 this.owner = owner;
	}
	
	@Override
	public final void run() {
		if(owner.progressListener != null) {
			owner.progressListener.onStart();
		}
	}
}
