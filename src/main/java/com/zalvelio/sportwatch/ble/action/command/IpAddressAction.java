/*
 * Sends 'A', 'B', four address numbers and an E or D flag, and reports acknowledgement when the
 * reply starts with "ABOK". Check and parse compare the same four bytes.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

public final class IpAddressAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged = false;
    private String ipAddress;
    private boolean enabled;
    
    private IpAddressAction(){}
    
    public static IpAddressAction create(boolean enabled, String ipAddress) {
		IpAddressAction action = new IpAddressAction();
		action.ipAddress = ipAddress;
		action.enabled = enabled;
		return action;
	}

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return ByteUtils.toHexOrAscii(response, 4).equals("ABOK");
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
    	request[1] = (byte) 'B';
    	// Parts are split on colons, not dots, so the string must look like "192:168:1:20", which
    	// gives 0xC0, 0xA8, 0x01, 0x14. Fewer than four parts throws. The byte cast, mask and
    	// recast leave the low eight bits unchanged.
    	request[2] = (byte) (0xFF & (byte)Integer.parseInt(ipAddress.split(":")[0]));
    	request[3] = (byte) (0xFF & (byte)Integer.parseInt(ipAddress.split(":")[1]));
    	request[4] = (byte) (0xFF & (byte)Integer.parseInt(ipAddress.split(":")[2]));
    	request[5] = (byte) (0xFF & (byte)Integer.parseInt(ipAddress.split(":")[3]));
    	request[6] = (byte) (this.enabled ? 'E' : 'D');
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (ByteUtils.toHexOrAscii(response, 4).equals("ABOK")) {
        	acknowledged = true;
        }
    }
}
