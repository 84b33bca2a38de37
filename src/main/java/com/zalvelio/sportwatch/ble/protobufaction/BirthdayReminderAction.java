/*
 * Sends a birthday reminder setting, an enable flag plus a birthday string, to the device and
 * reports from the parsed reply whether it was applied.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import com.zalvelio.protocbuf.entity.Settings;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BirthdayReminderAction extends BaseE2Action {
	private BirthdayReminderAction() {
		
	}
	private Settings.BirthdayReminderPull pull;
	private boolean enable;
	private String birthday;
	
	public static BirthdayReminderAction create(boolean enable, String birthday) {
		BirthdayReminderAction instance = new BirthdayReminderAction();
		instance.enable = enable;
		instance.birthday = birthday;
		return instance;
	}
	
	@Override
	public void parseResult(byte[] body)
			throws InvalidProtocolBufferException {
		pull = Settings.BirthdayReminderPull.parseFrom(body);
	}

	@Override
	public byte[] buildPayload() {
		// The birthday string goes into the message unchanged; protobuf builders reject a null
		// string, so create must be given a non-null birthday.
		Settings.BirthdayReminderPush push = Settings.BirthdayReminderPush.newBuilder()
				.setBirthday(birthday)
				.setEnable(enable)
				.build();
		return push.toByteArray();
	}

	@Override
	public int getCmdId() {
		return 24;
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
