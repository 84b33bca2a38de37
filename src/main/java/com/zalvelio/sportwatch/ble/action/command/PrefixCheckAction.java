/*
 * Sends a caller-chosen prefix followed by E or D, and acknowledges when the reply begins with
 * expectedSuffix. Check and parse compare the same text.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

public final class PrefixCheckAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged;
    private String prefix;
    private String expectedSuffix;
    private boolean enabled;
    
    private PrefixCheckAction(){}

    public static PrefixCheckAction create(boolean enabled, String prefix, String
            expectedSuffix) {
    	PrefixCheckAction action = new PrefixCheckAction();
		action.enabled = enabled;
		action.prefix = prefix;
		action.expectedSuffix= expectedSuffix;
		return action;
	}
    
    @Override
    public final boolean checkResponse(byte[] response)
    {
        // expectedSuffix is compared with the first bytes of the reply, not its end.
        return ByteUtils.toHexOrAscii(response, expectedSuffix.length()).equals(expectedSuffix);
    }

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
    	for(int i=0; i < prefix.length(); i++){
    		request[i] = (byte) prefix.charAt(i);
    	}
        // The flag byte lands right after the prefix, so a three-letter prefix needs a buffer of
        // at least four bytes.
        request[prefix.length()] = (byte) (enabled ? 'E' : 'D');
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (ByteUtils.toHexOrAscii(response, expectedSuffix.length()).equals(expectedSuffix)) {
            acknowledged = true;
        }
    }
}
