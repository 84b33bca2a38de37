/*
 * Sends an alarm setting made of "SHRAL", an E or D flag and two one-byte values, and marks it
 * acknowledged when the reply starts with "SHRALOK". The check accepts any reply beginning with
 * "SHRAL", so a reply that passes it can still deliver false.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

import java.lang.StringBuffer;

public final class HeartRateAlarmAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged;
    private final String header = "SHRAL";
    private int first;
    private int second;
    private boolean enabled;
    
    private HeartRateAlarmAction(){}
    
    public static HeartRateAlarmAction create(boolean enabled, int first, int second) {
    	HeartRateAlarmAction action = new HeartRateAlarmAction();
		action.enabled = enabled;
		action.first = first;
		action.second = second;
		return action;
	}

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return ByteUtils.toHexOrAscii(response, 5).equals("SHRAL");
    }

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
    	// Writes six ASCII bytes at 0 to 5, then first at 6 and second at 7, each cut to eight
    	// bits. For example, create(true, 180, 60) gives S H R A L E 180 60. The buffer needs
    	// eight bytes.
    	StringBuffer builder = new StringBuffer(this.header);
    	builder.append(this.enabled ? "E" : "D");
    	for(int i=0; i<builder.toString().length(); i++){
    		request[i] = (byte) builder.toString().charAt(i);
    	}
    	request[builder.toString().length()] = (byte) (0xFF & this.first);
    	request[builder.toString().length()+1] = (byte) (0xFF & this.second);
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (ByteUtils.toHexOrAscii(response, "SHRALOK".length()).equals("SHRALOK")) {
            acknowledged = true;
        }
    }
}
