/*
 * Requests device information and returns the whole parsed reply rather than just a success flag.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.google.protobuf.InvalidProtocolBufferException;

public final class DeviceInfoAction extends BaseE2Action {
	private DeviceInfoAction() {

	}

	private DeviceInfo.DeviceInfoPull pull;
	private boolean fast = false;

	public static DeviceInfoAction create(boolean fast) {
		DeviceInfoAction instance = new DeviceInfoAction();
		instance.fast = fast;
		return instance;
	}

	@Override
	public void parseResult(byte[] body) throws InvalidProtocolBufferException {
		pull = DeviceInfo.DeviceInfoPull.parseFrom(body);
	}

	@Override
	public byte[] buildPayload() {
		// Every request sets onlyReturnType to false and an empty pair code; only isFast changes,
		// and it comes from create.
		DeviceInfo.DeviceInfoPush.Builder builder = DeviceInfo.DeviceInfoPush
				.newBuilder().setOnlyReturnType(false);
		builder.setPairCode("");
		DeviceInfo.DeviceInfoPush p = builder.setIsFast(fast).build();
		return p.toByteArray();
	}

	@Override
	public int getCmdId() {
		return 1;
	}

	@Override
	protected Object getResult() {
		// Null until parseResult has decoded a reply, so callers must check for null.
		return pull;
	}

}
