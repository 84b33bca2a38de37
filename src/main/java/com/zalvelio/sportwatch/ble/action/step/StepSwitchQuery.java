/*
 * Asks the watch for an on/off setting by sending 'C' 0x04 and reading byte 2 of the echoed reply,
 * where 'Y' means enabled and 'N' disabled. The result is delivered from parseResponse, not
 * deliverResult.
 */
package com.zalvelio.sportwatch.ble.action.step;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;

public final class StepSwitchQuery extends BaseBleAction<Boolean> {
	
	private boolean enabled = false;
	
	private StepSwitchQuery() {
		super();
		setStatus(6);
	}
	
	/**
	 * Factory method; each call returns a new instance.
	 */
	public static StepSwitchQuery notifyLoop() {
		return new StepSwitchQuery();
	}

	@Override
	public void buildRequest(byte[] request) {
		request[0] = (byte) 0x43;
		request[1] = (byte) (0x04);
	}

	@Override
	protected void deliverResult() {
		// result is delivered from parseResponse
	}
	
	@Override
	public boolean checkResponse(byte[] response) {
		byte[] b1 = new byte[]{response[0]};
		// Only 'C' followed by command 0x04 is accepted.
		if("C".equals(new String(b1)) && (response[1] == (byte)0x04)){
			return true;
		}
		return false;
	}

	@Override
	public void parseResponse(byte[] response) {
		byte[] b1 = new byte[]{response[0]};
		byte[] b2 = new byte[]{response[2]};
		if("C".equals(new String(b1)) && (response[1] == (byte)0x04)){
			// Any other byte leaves enabled at its previous value, false on a fresh instance, and
			// that value is still reported.
			if("N".equals(new String(b2))){
				enabled = false;
			}else if("Y".equals(new String(b2))){
				enabled = true;
			}
			notifySuccess(enabled);
		}
	}

}
