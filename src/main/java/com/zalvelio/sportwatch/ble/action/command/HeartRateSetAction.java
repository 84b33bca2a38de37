/*
 * Sends 'H' followed by a sixteen-bit rate value, and treats any reply starting with 'H' as
 * acknowledged.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;

public final class HeartRateSetAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged = false;
    private short value;
    
    private HeartRateSetAction(){}
    
    public static HeartRateSetAction create(int bpm) {
    	HeartRateSetAction action = new HeartRateSetAction();
		// The cast keeps the low sixteen bits, so 150 stays 150 while 70000 becomes 4464.
		action.value = (short) bpm;
		return action;
	}

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return response[0] == (byte)'H';
    }

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
        request[0] = 'H';
        // The value goes in from index 1 via the helper, so the buffer must hold the bytes it
        // writes after 'H'.
        ByteArrayUtils.writeShortLittleEndian(request, value, 1);
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (response[0] == (byte)'H') {
            acknowledged = true;
        }
    }
}
