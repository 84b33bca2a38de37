/*
 * Sends the phone's current clock, time zone offset, 12/24-hour choice and a language flag to the
 * device, and reports success from the parsed reply.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import com.zalvelio.protocbuf.entity.DeviceTime;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SetDeviceTimeAction extends BaseE2Action {
	private SetDeviceTimeAction() {
		
	}
	private DeviceTime.SetDeviceTimePull pull;
	private boolean is24Hour = false;
	
	public static SetDeviceTimeAction create(boolean is24Hour) {
		SetDeviceTimeAction instance = new SetDeviceTimeAction();
		instance.is24Hour = is24Hour;
		return instance;
	}
	

	@Override
	public void parseResult(byte[] body)
			throws InvalidProtocolBufferException {
		pull = DeviceTime.SetDeviceTimePull.parseFrom(body);
	}

	@Override
	public byte[] buildPayload() {
		// The time is read when buildPayload runs, not at create. It is formatted as two-digit
		// year, month, day, 24-hour hour, minute and second, so 2:05:09 pm ends in "140509".
		// Locale.US fixes the digit format whatever the device locale is.
		SimpleDateFormat df = new SimpleDateFormat("yyMMddHHmmss", Locale.US);
		String timeStr = df.format(new Date());
		// isEnglish is true for every default language except Chinese.
		DeviceTime.SetDeviceTimePush push = DeviceTime.SetDeviceTimePush.newBuilder()
				.setIs24Hour(is24Hour)
				.setIsEnglish(!Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage()))
				.setTime(timeStr)
				.setTimeZone(ByteUtils.getZoneOffsetMinutes())
				.build();
		return push.toByteArray();
	}

	@Override
	public int getCmdId() {
		return 16;
	}

	@Override
	protected Object getResult() {
		LogUtils.logInfo("result :"+ pull);
		if(pull != null) {
			return pull.getIsSuc();
		}
		return false;
	}

}
