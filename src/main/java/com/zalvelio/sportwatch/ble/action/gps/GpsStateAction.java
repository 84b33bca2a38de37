/*
 * Asks the watch whether GPS is on and reports the answer as a Boolean. A reply counts only if its
 * first byte reads "C" and its second byte is 4. parseResponse reads byte 2 and delivers true for
 * "Y" and false for "N"; any other value delivers the previous value, which starts as false.
 */
package com.zalvelio.sportwatch.ble.action.gps;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;

final public class GpsStateAction extends BaseBleAction<Boolean> {

	/**
	 * 是否支持GPS
	 */
	private boolean gpsEnabled = false;

	private GpsStateAction() {
		super();
		setStatus(6);
	}

	/**
	 * Empty because parseResponse delivers the result itself.
	 */
	@Override
	protected void deliverResult() {
	}

	@Override
	public boolean checkResponse(byte[] respData) {
		final String CHECK = "C";
		byte[] prefix = new byte[1];
		prefix[0] = respData[0];
		if (CHECK.equals(new String(prefix))) {
			if ((respData[1]) == 4) {
				return true;
			}
		}
		return false;
	}

	public static GpsStateAction notifyLoop() {
		return new GpsStateAction();
	}

	@Override
	public void buildRequest(byte[] reqData) {
		reqData[0] = (byte) 0x43;
		reqData[1] = (byte) 0x04;
	}

	@Override
	public void parseResponse(byte[] respData) {

		byte[] prefix = new byte[1];
		byte[] gpsState = new byte[1];
		prefix[0] = respData[0];
		gpsState[0] = respData[2];

		if (!("C".equals(new String(prefix)))
				|| respData[1] != 4) {
			return;
		}

		if ("N".equals(new String(gpsState))) {
			this.gpsEnabled = false;
		} else if ("Y".equals(new String(gpsState))) {
			this.gpsEnabled = true;
		}
		notifySuccess(gpsEnabled);
	}

}
