/*
 * Requests the detail of one watch training record with command 5. create fixes the record info
 * and a paging window (index, length), and buildPayload encodes them into a GPSTimeDetailPush.
 * parseResult decodes the device's GPSTimeDetailPull, which getResult returns, or null before any
 * parse.
 */
package com.zalvelio.sportwatch.ble.protobufaction.request;

import com.zalvelio.protocbuf.entity.GpsTime;
import com.zalvelio.protocbuf.entity.GpsTime.GPSTimeDetailPull;
import com.zalvelio.protocbuf.entity.GpsTime.GPSTimeInfo;
import com.zalvelio.sportwatch.ble.protobufaction.BaseE2Action;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 获取钟表训练具体信息
 */
public final class GpsTimeDetailAction extends BaseE2Action{
	
	private int index;
	/**
	 * The private constructor leaves this at 5, but create, the only way to get an instance,
	 * always replaces it.
	 */
	private int length = 5;
	private GPSTimeInfo info;
	
	private GPSTimeDetailPull detailPull;
	
	private GpsTimeDetailAction(){}
	
	public static GpsTimeDetailAction create(GPSTimeInfo info, int index, int length){
		GpsTimeDetailAction action = new GpsTimeDetailAction();
		action.info = info;
		action.index = index;
		action.length = length;
		return action;
	}
	
	@Override
	public final void parseResult(byte[] bytes) throws InvalidProtocolBufferException {
		this.detailPull = GPSTimeDetailPull.parseFrom(bytes);
	}

	@Override
	public final byte[] buildPayload() {
		// The time and time zone of info are copied into the request, so a null info passed to
		// create fails here with NullPointerException.
		return GpsTime.GPSTimeDetailPush.newBuilder().setIndex(index).setLength(length).setTime(info.getTime()).setTimeZone(info.getTimeZone()).build().toByteArray();
	}

	@Override
	public final int getCmdId() {
		return 5;
	}

	@Override
	protected final Object getResult() {
		return detailPull;
	}

}
