/*
 * Sends a low/high threshold reminder with an enable flag to the device and reports from the
 * parsed reply whether it took effect.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import com.zalvelio.protocbuf.entity.Settings;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LowHighReminderAction extends BaseE2Action {
	private LowHighReminderAction() {
		
	}
	private boolean enable;
	private int low, high;
	private Settings.LowHighReminderPull pull;
	
	public static LowHighReminderAction create(boolean enable, int low, int high) {
		LowHighReminderAction instance = new LowHighReminderAction();
		instance.enable = enable;
		instance.low = low;
		instance.high = high;
		return instance;
	}
	@Override
	public void parseResult(byte[] body)
			throws InvalidProtocolBufferException {
		pull = Settings.LowHighReminderPull.parseFrom(body);
	}

	@Override
	public byte[] buildPayload() {
		 
		 // The type is always lHR; create only sets the enable flag and the two bounds, which are
		 // sent unchanged.
		 Settings.LowHighReminderPush push = Settings.LowHighReminderPush.newBuilder()
				.setEnable(enable)
				.setType(Settings.LHT.lHR)
				.setLow(low)
				.setHigh(high)
				.build();
		return push.toByteArray();
	}

	@Override
	public int getCmdId() {
		return 32;
	}

	@Override
	protected Object getResult() {
		if(pull != null) {
			return pull.getIsSuc();
		}
		// Also false when no reply has been parsed.
		return false;
	}

}
