/*
 * Builds a six-byte "AC" request carrying two address numbers and an E or D flag, then reads the
 * reply into the acknowledged flag that deliverResult reports. parseResponse must run before
 * deliverResult for the result to be true; otherwise false is sent.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

public final class AcAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged = false;
    private String address;
    private boolean enabled;
    
    private AcAction(){}
    
    public static AcAction create(boolean enabled, String address) {
    	AcAction action = new AcAction();
		action.address = address;
		action.enabled = enabled;
		return action;
	}

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return ByteUtils.toHexOrAscii(response, 2).equals("AC");
    }

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
        request[0] = (byte) 'A';
        request[1] = (byte) 'C';
        request[2] = 0x01;
        // The address must be two colon-separated decimal numbers, and each keeps its low eight
        // bits, so "12:300" gives 12 and 44. A missing part or a non-number throws.
        request[3] = (byte) (0xFF & Integer.parseInt(address.split(":")[0]));
        request[4] = (byte) (0xFF & Integer.parseInt(address.split(":")[1]));
        request[5] = (byte) (this.enabled ? 'E' : 'D');
    }

    @Override
    public final void parseResponse(byte[] response)
    {
    	// Bytes 3 and 4 are read before any header check, so a reply shorter than five bytes
    	// throws.
    	byte[] status = new byte[]{response[3], response[4]};
        if (ByteUtils.toHexOrAscii(response, 2).equals("AC") && response[2] == 0x01) {
        	if(ByteUtils.toHexOrAscii(status, 2).equals("OK")){
        		acknowledged = true;
        	}
        }
    }
}
