/*
 * Sends "UN" followed by the caller's suffix, and acknowledges when the reply starts with "UN"
 * followed by "OK". The check looks only at "UN", so a reply that passes it can still deliver
 * false.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

public final class UnbindAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged = false;
    
    private String suffix;
    
    private UnbindAction(){}

    public static UnbindAction create(String oldSuffix) {
    	UnbindAction action = new UnbindAction();
    	action.suffix = oldSuffix;
		return action;
	}

    @Override
    public final boolean checkResponse(byte[] response)
    {
    	return ByteUtils.toHexOrAscii(response, "UN".length()).equals("UN");
    }

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
    	// Each suffix character becomes one byte after "UN", so the buffer needs two bytes more
    	// than the suffix length.
    	String str = "UN"+suffix;
    	for(int i = 0;i<str.length();i++){
    		request[i] = (byte) str.charAt(i);
    	}
    }

    @Override
    public final void parseResponse(byte[] response)
    {
    	// Bytes 2 and 3 are read up front, so a reply shorter than four bytes throws before any
    	// check.
    	byte[] bytes = {response[2],response[3]};
        if (ByteUtils.toHexOrAscii(response, "UN".length())
            .equals("UN") && ByteUtils.toHexOrAscii(bytes,"OK".length()).equals("OK")) {
            acknowledged = true;
        }
    }
}
