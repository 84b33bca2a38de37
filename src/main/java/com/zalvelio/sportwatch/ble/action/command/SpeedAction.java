/*
 * Sends "SSPEED", an E or D flag, two one-byte values and a trailing 'S', and acknowledges when
 * the reply starts with "SSPEEDOK". The check accepts any reply starting with "SSPEED", so a
 * passing reply can still deliver false.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

import java.lang.StringBuffer;

public final class SpeedAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged;
    private final String header = "SSPEED";
    private int first;
    private int second;
    private boolean enabled;
    
    private SpeedAction(){}
    
    public static SpeedAction create(boolean enabled, int first, int second) {
    	SpeedAction action = new SpeedAction();
		action.enabled = enabled;
		action.first = first;
		action.second = second;
		return action;
	}

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return ByteUtils.toHexOrAscii(response, 6).equals("SSPEED");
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
    	builder.append(this.enabled ? "E" : "D");
    	for(int i=0; i<builder.toString().length(); i++){
    		request[i] = (byte) builder.toString().charAt(i);
    	}
    	// The seven header bytes fill 0 to 6, so first goes to 7, second to 8 and 'S' to 9, each
    	// value cut to eight bits. The buffer needs ten bytes.
    	request[builder.toString().length()] = (byte) (0xFF & this.first);
    	request[builder.toString().length()+1] = (byte) (0xFF & this.second);
    	request[builder.toString().length()+2] = (byte) 'S';
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (ByteUtils.toHexOrAscii(response, "SSPEEDOK".length()).equals("SSPEEDOK")) {
            acknowledged = true;
        }
    }
}
