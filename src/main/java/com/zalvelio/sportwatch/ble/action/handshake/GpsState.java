/*
 * Sends the same 'C',0 handshake and reports GPS as on only when an EZON reply has bytes 8 and 9
 * equal to ASCII 'O' and 'N'.
 */
package com.zalvelio.sportwatch.ble.action.handshake;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;

public final class GpsState extends BaseBleAction<Boolean> {

	private boolean gpsOpen;
	
	public GpsState() {
		setStatus(2);
	}
	
	@Override
	public void buildRequest(byte[] request) {
		// 'C'
		request[0] = 0x43;
		request[1] = 0x00;
	}

	@Override
	public boolean checkResponse(byte[] response) {
		byte[] ezon = new byte[4];
		System.arraycopy(response, 0, ezon, 0, ezon.length);
		String prefix = new String(ezon);
		return prefix.startsWith("EZON");
	}

	@Override
	public void parseResponse(byte[] response) {
		byte[] ezon = new byte[4];
		System.arraycopy(response, 0, ezon, 0, ezon.length);
		if(new String(ezon).startsWith("EZON")) {
			if(response[8] == 0x4F && response[9] == 0x4E) {
				gpsOpen = true;
			}
		}
	}

	@Override
	protected void deliverResult() {
		notifySuccess(gpsOpen);
	}

	@Override
	public void notifyStart() {
		super.notifyStart();
		// Reset after super.notifyStart so a reused instance reports false unless a new reply says
		// ON.
		gpsOpen = false;
	}
}
