/*
 * Reads the watch clock with 'R','T'. The six bytes from offset 3 become a string of decimal
 * values, padded to two digits where below 10, and the little-endian short at offset 9 becomes the
 * time zone, both stored in one TimeHolder. Any byte of 0xAA or more, or any exception, marks the
 * time as not normal, and checkResponse accepts every reply.
 */
package com.zalvelio.sportwatch.ble.action.handshake;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.entity.TimeHolder;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

public final class TimeSync extends BaseBleAction<TimeHolder> {
	
	private TimeHolder time;

	public TimeSync(){
		time = new TimeHolder();
	}
	
	@Override
	public void buildRequest(byte[] request) {
		// 'R'
		request[0] = 0x52;
		// 'T'
		request[1] = 0x54;
	}

	@Override
	public boolean checkResponse(byte[] response) {
		return true;
	}

	@Override
	public void parseResponse(byte[] response) {
		try {
			StringBuffer sb = new StringBuffer();
			for (int i = 3; i < 9; i++) {
				byte b = (byte)response[i];
				b  = (byte)(b&0xff);
				if(b < 10) sb.append("0");
				//0xAA异常，直接认为时间不正常
				if((b & 0xff) >= 0xAA) {
					time.setTimeNor(false);
					return;
				}
				
				// Example: bytes 5 and 12 append "05" and "12".
				sb.append(b);
			}
			
			short zone = ByteArrayUtils.readShortLittleEndian(response, 9);
			LogUtils.printInfo("sb :" + sb.toString() + ", timezone :" + zone);
			time.setTimeNor(true);
			time.setTimeZone(zone);
			time.setTime(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
			time.setTimeNor(false);
		}
	}

	@Override
	protected void deliverResult() {
		notifySuccess(time);
	}
}
