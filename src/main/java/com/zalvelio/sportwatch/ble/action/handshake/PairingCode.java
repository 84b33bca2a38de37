/*
 * Pairs with the watch by sending 'C',0 followed by four digit bytes. The digits are drawn with
 * SecureRandom on the first request and reused on later ones. Bytes 0, 2 and 3 of the reply must
 * spell COK, in any case, for deliverResult to deliver the code; otherwise the action fails.
 */
package com.zalvelio.sportwatch.ble.action.handshake;

import android.text.TextUtils;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.security.SecureRandom;

public final class PairingCode extends BaseBleAction<String> {
	
	private static byte digits[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
	
	private static final SecureRandom RANDOM = new SecureRandom();
	
	private String code;
	
	private String reply;

	public PairingCode(){
		setStatus(1);
	}
	
	@Override
	public void buildRequest(byte[] request) {
		// 'C'
		request[0] = 0x43;
		request[1] = 0x00;
		
		// random
		byte[] buf = new byte[4];
		if(TextUtils.isEmpty(code)) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < 4; i++) {
				// Digits are sent as raw values 0 to 9, not ASCII, while code holds the same
				// digits as text, e.g. bytes 4,0,7,1 and "4071".
				int id = RANDOM.nextInt(digits.length);
				byte dd = digits[id];
				sb.append(dd);
				buf[i] = (byte)dd;
				
			}
			code = sb.toString();
		} else {
			// Rebuilds the bytes from the stored string so a resend carries the same code.
			for (int i = 0; i < 4; i++) {
				String sub = code.substring(i, i + 1);
				buf[i] = (byte)Integer.parseInt(sub);
			}
		}
		System.arraycopy(buf, 0, request, 2, 4);
		LogUtils.printInfo("code :" + code);
	}
	
	@Override
	public boolean checkResponse(byte[] response) {
		return 0x43 == response[0];
	}

	@Override
	public void parseResponse(byte[] response) {
		byte[] cok = new byte[3];
		cok[0] = response[0];
		// Byte 1 is skipped when building the three-letter reply.
		cok[1] = response[2];
		cok[2] = response[3];
		reply = new String(cok);
	}

	@Override
	protected void deliverResult() {
		if("COK".equalsIgnoreCase(reply)) {
			notifySuccess(code);
		} else {
			notifyFail();
		}
	}
	
}
