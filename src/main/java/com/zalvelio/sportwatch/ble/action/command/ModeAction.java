/*
 * Sends "SMODE" followed by one mode byte, and sets the acknowledged flag when the reply starts
 * with "SMODE". Check and parse compare the same text, so a passing reply always acknowledges.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

import java.lang.StringBuffer;

public final class ModeAction
    extends BaseBleAction<Boolean>
{
    private final String header = "SMODE";
    private boolean acknowledged = false;
    private int mode;
    
    private ModeAction(){}
    
    public static ModeAction create(int mode) {
    	ModeAction action = new ModeAction();
		action.mode = mode;
		return action;
	}

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return ByteUtils.toHexOrAscii(response, 5).equals("SMODE");
    }

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
    	StringBuffer builder = new StringBuffer(this.header);
    	for(int i=0; i<builder.toString().length(); i++){
    		request[i] = (byte) builder.toString().charAt(i);
    	}
    	// Only the low eight bits of mode go out, at index 5, so 258 is sent as 2. The buffer
    	// needs six bytes.
    	request[builder.toString().length()] = (byte) (0xFF & this.mode);
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (ByteUtils.toHexOrAscii(response, 5).equals("SMODE")) {
            acknowledged = true;
        }
    }
}
