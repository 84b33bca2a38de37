/*
 * Runnable that passes a progress value to the owner's progress listener; the listener is looked
 * up when the task runs, not when it is built.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

final class ProgressCallbackTask implements Runnable {
	final BaseE2Action owner;
	final int progress;
	ProgressCallbackTask(BaseE2Action owner, int progress) {
		 this.owner = owner;
		 this.progress = progress;
	}
	
	@Override
	public final void run() {
		if(owner.progressListener != null) {
			owner.progressListener.onProgress(progress);
		}
	}
}
