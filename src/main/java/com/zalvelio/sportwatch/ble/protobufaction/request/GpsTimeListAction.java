/*
 * Requests a page of the watch training list with command 4. create sets the start index and
 * length, buildPayload sends them in a GPSTimeListPush, and parseResult stores the GPSTimeListPull
 * reply. getResult returns that reply, or null before one is parsed.
 */
package com.zalvelio.sportwatch.ble.protobufaction.request;

import com.zalvelio.protocbuf.entity.GpsTime;
import com.zalvelio.protocbuf.entity.GpsTime.GPSTimeListPull;
import com.zalvelio.sportwatch.ble.protobufaction.BaseE2Action;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 获取钟表训练列表
 */
public final class GpsTimeListAction extends BaseE2Action{
	
	private int index;
	private int length;
	
	private GPSTimeListPull listPull;
	
	private GpsTimeListAction(){}

	public static GpsTimeListAction create(int index, int length){
		GpsTimeListAction action = new GpsTimeListAction();
		action.index = index;
		action.length = length;
		return action;
	}
	
	@Override
	public final void parseResult(byte[] bytes) throws InvalidProtocolBufferException {
		// A malformed reply throws InvalidProtocolBufferException before the assignment, so any
		// earlier listPull stays in place.
		this.listPull = GPSTimeListPull.parseFrom(bytes);
	}

	@Override
	public final byte[] buildPayload() {
		return GpsTime.GPSTimeListPush.newBuilder().setIndex(index).setLength(length).build().toByteArray();
	}

	@Override
	public final int getCmdId() {
		return 4;
	}

	@Override
	protected final Object getResult() {
		return listPull;
	}

}
