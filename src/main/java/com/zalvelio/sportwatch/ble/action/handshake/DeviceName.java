/*
 * Asks the watch for its name with 'R','N' and, for a reply starting with RN, takes bytes 2 to 17
 * as the name up to the first zero byte. deliverResult returns the last name parsed, or null if
 * none was.
 */
package com.zalvelio.sportwatch.ble.action.handshake;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

public final class DeviceName extends BaseBleAction<String> {
	
	private String name;

	@Override
	public void buildRequest(byte[] request) {
		// 'R'
		request[0] = 0x52;
		// 'N'
		request[1] = 0x4E;
	}
	
	@Override
	public boolean checkResponse(byte[] response) {
		String prefix = ByteUtils.toHexOrAscii(response, 2);
		return "RN".equals(prefix);
	}

	@Override
	public void parseResponse(byte[] response) {
		String prefix = ByteUtils.toHexOrAscii(response, 2);
		LogUtils.printInfo("prefix :" + prefix);
		if ("RN".equals(prefix)) {
			byte[] newName = new byte[16];
			// Requires at least 18 reply bytes.
			System.arraycopy(response, 2, newName, 0, newName.length);
			// The name ends at its first zero byte.
			int length = 0;
			while (length < newName.length && newName[length] != 0) {
				length++;
			}
			// Example: bytes 'A','B',0 give "AB"; with no zero byte all 16 are used, decoded with
			// the platform default charset.
			name = new String(newName, 0, length);
		}
	}

	@Override
	protected void deliverResult() {
		notifySuccess(name);
	}
}
