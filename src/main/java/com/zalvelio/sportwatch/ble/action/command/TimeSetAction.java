/*
 * Sends "STIME", an E or D flag and an hour and minute byte, and acknowledges when the reply
 * starts with "STIMEOK". Check and parse compare the same seven bytes.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

public final class TimeSetAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged;
    private final String okToken = "STIMEOK";
    private String time;
    private boolean enabled;
    
    private TimeSetAction(){}
    
    public static TimeSetAction create(boolean enabled, String timeToSet) {
		TimeSetAction action = new TimeSetAction();
		action.time = timeToSet;
		action.enabled = enabled;
		return action;
	}
    @Override
    public final boolean checkResponse(byte[] response)
    {
        return ByteUtils.toHexOrAscii(response, 7).equals(okToken);
    }

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
    	String header = "STIME";
    	for(int i=0; i<header.length(); i++){
    		request[i] = (byte) header.charAt(i);
    	}
    	request[header.length()] = (byte) (enabled ? 'E'
                : 'D');
    	// The time must be "H:M" with decimal parts, so "07:30" fills indices 6 and 7 with 7 and
    	// 30, each cut to eight bits. The buffer needs eight bytes, and a missing colon or a
    	// non-number throws.
    	request[header.length()+1] = (byte) (0xFF & Integer.parseInt(time.split(":")[0]));
    	request[header.length()+2] = (byte) (0xFF & Integer.parseInt(time.split(":")[1]));
    }
    @Override
    public final void parseResponse(byte[] response)
    {
        if (ByteUtils.toHexOrAscii(response, okToken.length())
            .equals(okToken)) {
            acknowledged = true;
        }
    }
}
