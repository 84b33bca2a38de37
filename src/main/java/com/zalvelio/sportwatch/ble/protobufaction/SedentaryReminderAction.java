/*
 * Sends a sedentary reminder window, an enable flag with start and end time strings, and reports
 * success from the device's parsed reply.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import com.zalvelio.protocbuf.entity.Settings;
import com.zalvelio.sportwatch.ble.util.LogUtils;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SedentaryReminderAction extends BaseE2Action {
	private SedentaryReminderAction() {
		
	}
	private boolean enable;
	private String startTime;
	private String endTime;
	private Settings.SedentaryReminderPull pull;
	
	public static SedentaryReminderAction create(boolean enable, String startTime, String endTime) {
		SedentaryReminderAction instance = new SedentaryReminderAction();
		instance.startTime = startTime;
		instance.endTime = endTime;
		instance.enable = enable;
		return instance;
	}

	@Override
	public void parseResult(byte[] body) throws InvalidProtocolBufferException {
		pull = Settings.SedentaryReminderPull.parseFrom(body);
		// Logs the decoded reply on every parse, before getResult reads it.
		LogUtils.logInfo("NewLongSeatNotifySetAction >>>"+ pull);
	}

	@Override
	public byte[] buildPayload() {
		 // Interval 1, minimum steps 20 and maximum steps 200 are the same in every payload; only
		 // the enable flag and the two times come from create. Both times must be non-null,
		 // because protobuf string setters reject null.
		 Settings.SedentaryReminderPush push = Settings.SedentaryReminderPush.newBuilder()
		.setEnable(enable).setStartTime(startTime).setEndTime(endTime).setInterval(1).setMinSteps(20)
				.setMaxSteps(200).build();
		return push.toByteArray();
	}

	@Override
	public int getCmdId() {
		return 19;
	}

	@Override
	protected Object getResult() {
		if(pull != null) {
			return pull.getIsSuc();
		} else {
			return false;
		}
	}

}
