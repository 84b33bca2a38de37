/*
 * Re-requests the check-in packages from startPackage to endPackage and counts the "P" replies. A
 * FILENAMEERROR reply fails the action. checkResponse accepts every reply, so parseResponse alone
 * decides what a reply means. deliverResult hands over mCheckinMap.
 */
package com.zalvelio.sportwatch.ble.action.gps;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsCheckinHolder;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

final public class GpsCheckinMapAction extends BaseBleAction<Map<String, FileGpsCheckinHolder>> {

	private Map<String, FileGpsCheckinHolder> mCheckinMap;

	private int packageSum = 0;

	/**
	 * 需要重新发起的起始包序列号 <包含>
	 */
	private int startPackage = 0;

	/**
	 * 需要重新发起的结束包序列号 <包含>
	 */
	private int endPackage = 0;

	protected GpsCheckinMapAction() {
		super();
		mCheckinMap = new HashMap<String, FileGpsCheckinHolder>();
		setStatus(7);
	}

	@Override
	public void buildRequest(byte[] reqData) {
		reqData[0] = (byte) 0x43;
		reqData[1] = (byte) 0x06;
		// Each package number in the inclusive range takes one byte after the two command bytes.
		// With both bounds at zero, a single 0 is written.
		for (int i = this.startPackage; i <= this.endPackage; i++) {
			reqData[i - this.startPackage + 2] = (byte) i;
		}
	}

	@Override
	public void parseResponse(byte[] respData) {
		if ("P".equals(ByteUtils.toHexOrAscii(respData, 1))) {
			packageSum += 1;
			ByteUtils.toUnsignedInt(respData[1]);
			LogUtils.printInfo("packageSum :" + packageSum);
		} else if ("FILENAMEERROR".equals(ByteUtils.toHexOrAscii(respData, 13))) {
			notifyFail();
		}
	}

	@Override
	protected void deliverResult() {
		notifySuccess(mCheckinMap);
	}

	@Override
	public boolean isLoopRequired() {
		return true;
	}

	@Override
	public void notifyStart() {
		packageSum = 0;
	}

	@Override
	public boolean checkResponse(byte[] respData) {
		return true;
	}

}
