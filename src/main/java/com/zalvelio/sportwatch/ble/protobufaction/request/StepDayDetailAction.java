/*
 * Requests the detail of one daily step record with command 3. create stores the StepDayInfo with
 * an index and length, and buildPayload embeds the info as is in a StepDayDetailPush. parseResult
 * keeps the StepDayDetailPull that getResult returns, which is null until then.
 */
package com.zalvelio.sportwatch.ble.protobufaction.request;

import com.zalvelio.protocbuf.entity.StepDay;
import com.zalvelio.protocbuf.entity.StepDay.StepDayDetailPull;
import com.zalvelio.protocbuf.entity.StepDay.StepDayInfo;
import com.zalvelio.sportwatch.ble.protobufaction.BaseE2Action;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 计步信息（daily）详情
 */
public final class StepDayDetailAction extends BaseE2Action{
	
	private StepDayInfo info;
	private int index;
	/**
	 * create, the only factory, always replaces this 180 default.
	 */
	private int length = 180;
	
	private StepDayDetailPull detailPull;
	
	private StepDayDetailAction(){}
	
	public static StepDayDetailAction create(StepDayInfo info, int index, int length){
		StepDayDetailAction action = new StepDayDetailAction();
		action.info = info;
		action.index = index;
		action.length = length;
		return action;
	}

	@Override
	public final void parseResult(byte[] bytes) throws InvalidProtocolBufferException {
		this.detailPull = StepDayDetailPull.parseFrom(bytes);
	}

	@Override
	public final byte[] buildPayload() {
		// A null info makes the generated setInfo throw NullPointerException.
		return StepDay.StepDayDetailPush.newBuilder().setIndex(index).setLength(length).setInfo(info).build().toByteArray();
	}

	@Override
	public final int getCmdId() {
		return 3;
	}

	@Override
	protected final Object getResult() {
		return detailPull;
	}

}
