/*
 * Requests the lap list of one watch training record with command 6. create stores the record info
 * and a window, and buildPayload encodes them into a GPSTimeLapListPush. parseResult keeps the
 * GPSTimeLapListPull reply, which getResult returns, or null until a reply is parsed.
 */
package com.zalvelio.sportwatch.ble.protobufaction.request;

import com.zalvelio.protocbuf.entity.GpsTime;
import com.zalvelio.protocbuf.entity.GpsTime.GPSTimeInfo;
import com.zalvelio.protocbuf.entity.GpsTime.GPSTimeLapListPull;
import com.zalvelio.sportwatch.ble.protobufaction.BaseE2Action;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 获取钟表训练圈速
 */
public final class GpsTimeLapAction extends BaseE2Action{
	
	private int index;
	/**
	 * The default of 180 (20 + 160) is always replaced by create, the only factory.
	 */
	private int length = (20 + 160);
	private GpsTime.GPSTimeInfo info;
	
	private GpsTime.GPSTimeLapListPull lapListPull;
	
	
	private GpsTimeLapAction(){}

	public static GpsTimeLapAction create(GPSTimeInfo info, int index, int length){
		GpsTimeLapAction action = new GpsTimeLapAction();
		action.info = info;
		action.index = index;
		action.length = length;
		return action;
	}
	
	@Override
	public final void parseResult(byte[] bytes) throws InvalidProtocolBufferException {
		this.lapListPull = GPSTimeLapListPull.parseFrom(bytes);
	}

	@Override
	public final byte[] buildPayload() {
		// Time and time zone are copied from info, so info must not be null.
		return GpsTime.GPSTimeLapListPush.newBuilder().setIndex(index).setLength(length).setTime(info.getTime()).setTimeZone(info.getTimeZone()).build().toByteArray();
	}

	@Override
	public final int getCmdId() {
		return 6;
	}

	@Override
	protected final Object getResult() {
		return lapListPull;
	}

}
