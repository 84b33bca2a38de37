/*
 * Requests a page of the daily step record list with command 2. create sets index and length,
 * buildPayload sends them in a StepDayListPush, and parseResult stores the StepDayListPull reply
 * for getResult. getResult returns null until a reply parses.
 */
package com.zalvelio.sportwatch.ble.protobufaction.request;

import com.zalvelio.protocbuf.entity.StepDay;
import com.zalvelio.protocbuf.entity.StepDay.StepDayListPull;
import com.zalvelio.sportwatch.ble.protobufaction.BaseE2Action;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 计步信息（daily）列表
 */
public final class StepDayListAction extends BaseE2Action{
	
	private int index;
	private int length;
	
	private StepDayListPull listPull;
	
	private StepDayListAction(){}

	public static StepDayListAction create(int index, int length){
		StepDayListAction action = new StepDayListAction();
		action.index = index;
		action.length = length;
		return action;
	}
	
	@Override
	public final void parseResult(byte[] bytes) throws InvalidProtocolBufferException {
		// A malformed reply throws InvalidProtocolBufferException before the assignment, so
		// listPull keeps its previous value.
		this.listPull = StepDayListPull.parseFrom(bytes);
	}

	@Override
	public final byte[] buildPayload() {
		return StepDay.StepDayListPush.newBuilder().setIndex(index).setLength(length).build().toByteArray();
	}

	@Override
	public final int getCmdId() {
		return 2;
	}

	@Override
	protected final Object getResult() {
		return listPull;
	}

}
