/*
 * Sends the handshake frame 'C',0 and, from a reply starting with EZON, builds a version string
 * from the four prefix characters followed by bytes 4 to 7, each in hexadecimal.
 */
package com.zalvelio.sportwatch.ble.action.handshake;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;

public final class FirmwareVersion extends BaseBleAction<String> {

	private String version;
	public FirmwareVersion() {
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
		StringBuffer sb = new StringBuffer();
		sb.append(new String(ezon));
		// toHexString works on the sign-extended int, so 0x12 gives "12", 0x05 gives "5" with no
		// padding, and bytes from 0x80 up give eight digits such as "ffffff80".
		sb.append(Integer.toHexString(response[4]));
		sb.append(Integer.toHexString(response[5]));
		sb.append(Integer.toHexString(response[6]));
		sb.append(Integer.toHexString(response[7]));
		version = sb.toString();
	}

	@Override
	protected void deliverResult() {
		notifySuccess(version);
	}
}
