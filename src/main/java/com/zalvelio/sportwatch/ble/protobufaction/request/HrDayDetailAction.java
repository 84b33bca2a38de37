/*
 * Requests the detail of one daily heart-rate record with command 9. create stores the HRDayInfo
 * plus an index and length, and buildPayload nests that info unchanged inside an HRDayDetailPush.
 * parseResult decodes the HRDayDetailPull that getResult returns.
 */
package com.zalvelio.sportwatch.ble.protobufaction.request;

import com.zalvelio.protocbuf.entity.HrDay;
import com.zalvelio.protocbuf.entity.HrDay.HRDayDetailPull;
import com.zalvelio.protocbuf.entity.HrDay.HRDayInfo;
import com.zalvelio.sportwatch.ble.protobufaction.BaseE2Action;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 心率信息（daily）详情
 */
public final class HrDayDetailAction extends BaseE2Action{
	
	private HRDayInfo info;
	private int index;
	/**
	 * The 180 default is overwritten by create, the only way to obtain an instance.
	 */
	private int length = 180;
	
	private HRDayDetailPull detailPull;
	
	private HrDayDetailAction(){}
	
	public static HrDayDetailAction create(HRDayInfo info, int index, int length){
		HrDayDetailAction action = new HrDayDetailAction();
		action.info = info;
		action.index = index;
		action.length = length;
		return action;
	}

	@Override
	public final void parseResult(byte[] bytes) throws InvalidProtocolBufferException {
		this.detailPull = HRDayDetailPull.parseFrom(bytes);
	}

	@Override
	public final byte[] buildPayload() {
		// Generated protobuf setters reject null, so a null info passed to create throws
		// NullPointerException here.
		return HrDay.HRDayDetailPush.newBuilder().setIndex(index).setLength(length).setInfo(info).build().toByteArray();
	}

	@Override
	public final int getCmdId() {
		return 9;
	}

	@Override
	protected final Object getResult() {
		return detailPull;
	}

}
