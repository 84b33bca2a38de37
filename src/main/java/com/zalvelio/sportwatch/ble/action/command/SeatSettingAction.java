/*
 * Sends "SSEAT", an E or D flag and a start and end time as hour and minute bytes. It acknowledges
 * when the reply starts with "SSEATOK", and check and parse compare the same seven bytes.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

public final class SeatSettingAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged;
    private final String okToken = "SSEATOK";
    private String start;
    private String end;
    private boolean enabled;
    
    private SeatSettingAction(){}
    
    public static SeatSettingAction create(boolean enabled,
			String start, String end) {
    	SeatSettingAction action = new SeatSettingAction();
		action.start = start;
		action.end = end;
		action.enabled = enabled;
		return action;
	}

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return ByteUtils.toHexOrAscii(response, 7).equals("SSEATOK");
    }

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
    	String header = "SSEAT";
    	for(int i=0; i<header.length(); i++){
    		request[i] = (byte) header.charAt(i);
    	}
    	request[header.length()] = (byte) (enabled ? 'E'
                : 'D');
    	// Each time must be "H:M" with decimal parts, so start "22:30" and end "7:00" fill indices
    	// 6 to 9 with 22, 30, 7, 0. The buffer needs ten bytes, and a part without a colon throws.
    	request[header.length()+1] = (byte) (0xFF & Integer.parseInt(start.split(":")[0]));
    	request[header.length()+2] = (byte) (0xFF & Integer.parseInt(start.split(":")[1]));
    	request[header.length()+3] = (byte) (0xFF & Integer.parseInt(end.split(":")[0]));
    	request[header.length()+4] = (byte) (0xFF & Integer.parseInt(end.split(":")[1]));
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (ByteUtils.toHexOrAscii(response, 7).equals("SSEATOK")) {
            acknowledged = true;
        }
    }
}
