/*
 * Sends "STARGET", an E or D flag, a sixteen-bit target, the flag again and a four-byte extra
 * value, and acknowledges when the reply starts with "STARGETOK". The check accepts any reply
 * starting with "STARGET", so a passing reply can still deliver false.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

import java.lang.StringBuffer;

public final class TargetAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged;
    private final String header = "STARGET";
    /**
     * Stays 0 when the action is built with create, so bytes 11 to 14 are zero.
     */
    private int extra;
    private boolean enabled;
    private short value;
    
    private TargetAction(){}
    
    public static TargetAction create(boolean enabled, short value) {
    	TargetAction action = new TargetAction();
    	action.value = value;
    	action.enabled = enabled;
		return action;
	}
    
    public static TargetAction createWithExtra(boolean enabled, short targetValue, int extraData) {
        TargetAction action = create(enabled, targetValue);
        	action.extra = extraData;
    	return action;
    }

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return ByteUtils.toHexOrAscii(response, 7).equals("STARGET");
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
    	// The eight header bytes fill 0 to 7, so the value starts at 8, and the flag copy at 10
    	// follows two bytes on.
    	ByteArrayUtils.writeShortLittleEndian(request, value, builder.toString().length());
    	request[10] = (byte) (this.enabled ? 'E' : 'D');
    	// Extra goes in lowest byte first at 11 to 14, so 0x01020304 gives 0x04, 0x03, 0x02, 0x01.
    	// The buffer needs fifteen bytes.
    	request[14] = (byte)(extra>>24);
    	request[13] = (byte)(extra>>16);
    	request[12] = (byte)(extra>>8);
    	request[11] = (byte)(extra>>0);
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (ByteUtils.toHexOrAscii(response, 9).equals("STARGETOK")) {
            acknowledged = true;
        }
    }
}
