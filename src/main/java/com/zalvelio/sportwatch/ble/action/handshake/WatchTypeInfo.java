/*
 * Gathers the watch version, GPS state and type from one EZON handshake reply to 'C',0 into a
 * WatchTypeHolder. The version is the prefix plus bytes 4 to 7 in hexadecimal, GPS is on when
 * bytes 8 and 9 are 'O' and 'N', and the type is 1 when byte 10 is 'C' and 0 otherwise.
 * parseResponse does not recheck the prefix; that is left to checkResponse.
 */
package com.zalvelio.sportwatch.ble.action.handshake;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.entity.WatchTypeHolder;

/**
 * 手表型号，GPS状态，手表类型
 */
public final class WatchTypeInfo extends BaseBleAction<WatchTypeHolder> {

	private WatchTypeHolder info;

	public WatchTypeInfo() {
		setStatus(2);
		info = new WatchTypeHolder();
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
		// Bytes are not padded: 0x05 yields "5", and values from 0x80 up yield eight hex digits.
		sb.append(Integer.toHexString(response[4]));
		sb.append(Integer.toHexString(response[5]));
		sb.append(Integer.toHexString(response[6]));
		sb.append(Integer.toHexString(response[7]));
		// 手表明细版本号
		info.setWatch(sb.toString());
		// gps 是否打开
		if (response[8] == 0x4F && response[9] == 0x4E) {
			info.setGpsOpen(true);
		} else {
			info.setGpsOpen(false);
		}
		if (response[10] == 0x43) {
			info.setType(1);
		} else {
			info.setType(0);
		}
	}

	@Override
	protected void deliverResult() {
		notifySuccess(info);
	}
}
