/*
 * Requests a page of the daily heart-rate record list with command 8. The index and length given
 * to create go out in an HRDayListPush. The HRDayListPull reply parsed by parseResult is what
 * getResult returns, or null before any reply.
 */
package com.zalvelio.sportwatch.ble.protobufaction.request;

import com.zalvelio.protocbuf.entity.HrDay;
import com.zalvelio.protocbuf.entity.HrDay.HRDayListPull;
import com.zalvelio.sportwatch.ble.protobufaction.BaseE2Action;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 心率信息（daily）列表
 */
public final class HrDayListAction extends BaseE2Action{
	
	private int index;
	private int length;
	
	private HRDayListPull listPull;
	
	private HrDayListAction(){}

	public static HrDayListAction create(int index, int length){
		HrDayListAction action = new HrDayListAction();
		action.index = index;
		action.length = length;
		return action;
	}
	
	@Override
	public final void parseResult(byte[] bytes) throws InvalidProtocolBufferException {
		// If parsing throws, the previous listPull stays unchanged.
		this.listPull = HRDayListPull.parseFrom(bytes);
	}

	@Override
	public final byte[] buildPayload() {
		return HrDay.HRDayListPush.newBuilder().setIndex(index).setLength(length).build().toByteArray();
	}

	@Override
	public final int getCmdId() {
		return 8;
	}

	@Override
	protected final Object getResult() {
		return listPull;
	}

}
