/*
 * Sends a caller-chosen ASCII prefix with an optional parameter byte, and acknowledges when the
 * reply starts with the caller's expected text. Check and parse compare the same text, so a
 * passing reply always acknowledges.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

public final class ParamAction
    extends BaseBleAction<Boolean>
{
	private String prefix;
	/**
	 * -1 marks "no parameter": the byte is then not written, so a parameter value of -1 cannot be
	 * sent.
	 */
	private int first = -1;
	private int second = -1;
	private String expected;
	
    private boolean acknowledged = false;
    
    private ParamAction(){}

    public static ParamAction create(String prefix, int first, String expected) {
    	ParamAction action = new ParamAction();
    	action.prefix = prefix;
		action.first = first;
		action.expected = expected;
		return action;
	}

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return ByteUtils.toHexOrAscii(response, expected.length()).equals(expected);
    }

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
    	for(int i = 0;i<prefix.length();i++){
    		request[i] = (byte) prefix.charAt(i);
    	}
		if (first != -1) 
		{
			// The parameter is sent as its low eight bits right after the prefix, so prefix "AB"
			// with first 7 gives 'A', 'B', 7.
			request[prefix.length()] =  (byte) (0xff & first);
		}
		if(second != -1){
			request[prefix.length()+1] = (byte) (0xff & second);
		}
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (ByteUtils.toHexOrAscii(response, expected.length()).equals(expected)) {
            acknowledged = true;
        }
    }
}
