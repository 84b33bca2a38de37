/*
 * Sends a fixed ASCII request and accepts a fixed thirteen-character reply. checkResponse and
 * parseResponse compare the same text, so any reply that passes the check also sets the flag that
 * deliverResult reports.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

public final class HandshakeAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged = false;
    private String expectedResponse = "NOKEZONIPHONE";

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return ByteUtils.toHexOrAscii(response, expectedResponse.length()).equals(
            expectedResponse);
    }

    @Override
    protected final void deliverResult()
    {
    	notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
    	request[0] = 'N';
    	// Its ten characters go to indices 2 through 11, so the buffer needs at least twelve
    	// bytes. The loop returns once i reaches the length.
    	String str = "EZONIPHONE";
        int i = 0;
        do
        {
            if (i >= str.length())
            {
                return;
            }
            request[(i + 2)] = (byte) str.charAt(i);
            i = i + 1;
        } while (true);
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (expectedResponse.equals(ByteUtils.toHexOrAscii(response, expectedResponse.length()))) {
            acknowledged = true;
        }
    }
}
