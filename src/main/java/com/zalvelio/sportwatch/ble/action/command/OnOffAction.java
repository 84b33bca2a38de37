/*
 * Sends 0xFE followed by "ON" or "OFF", and checks that the reply echoes the same state followed
 * by "OK". The check accepts any reply starting with 0xFE and 'O', so the state test in
 * parseResponse decides the result.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;

public final class OnOffAction
    extends BaseBleAction<Boolean>
{
    private boolean enabled = false;
    private boolean acknowledged = false;

    private final String onLabel = "ON";
    private final String offLabel = "OFF";
    
    private OnOffAction(){}
    
    public static OnOffAction create(boolean enabled) {
    	OnOffAction action = new OnOffAction();
		action.enabled = enabled;
		return action;
	}

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final boolean checkResponse(byte[] response)
    {
       return response[0] == (byte)0xfe && response[1] == (byte)'O';
    }

    @Override
    public final void buildRequest(byte[] request)
    {
        request[0] = (byte)0xfe;
        String nowState = enabled ? onLabel : offLabel;
        for(int i=0; i<nowState.length(); i++){
        	request[i+1] = (byte)nowState.charAt(i);
        }
    }

    @Override
    public final void parseResponse(byte[] response)
    {
        if (response[0] == (byte)0xfe && response[1] == (byte)'O') {
            if(enabled){
            	// Enabled expects 0xFE O N O K, five bytes; disabled expects 0xFE O F F O K, six
            	// bytes. An OFF reply to an ON request passes the check yet leaves acknowledged
            	// false.
            	if(response[2] == (byte)'N' && response[3] == (byte)'O' && response[4] == (byte)'K'){
            		acknowledged = true;
            	}
            }else{
            	if(response[2] == (byte)'F' && response[3] == (byte)'F' && response[4] == (byte)'O' && response[5] == (byte)'K'){
            		acknowledged = true;
            	}
            }
        }
    }
}
