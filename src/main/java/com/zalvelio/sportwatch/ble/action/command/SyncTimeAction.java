/*
 * Sends "TIME", the current date and time, a flag, the zone offset, a second hour-minute-second
 * copy and a unit letter. Any reply passes the check and parseResponse always sets the flag, so a
 * parsed reply always gives true.
 */
package com.zalvelio.sportwatch.ble.action.command;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class SyncTimeAction
    extends BaseBleAction<Boolean>
{
    private boolean acknowledged = false;
	/**
	 * This is the running write position. It is reset to 4 on each buildRequest, so repeated
	 * builds start from the same place.
	 */
	private int offset = 0;
	private boolean enabled = false;
	private boolean celsius = false;
	
    private SyncTimeAction(){}

    public static SyncTimeAction create(boolean enabled, boolean celsius) {
    	SyncTimeAction action = new SyncTimeAction();
		action.enabled = enabled;
		action.celsius = celsius;
		return action;
	}

    @Override
    public final boolean checkResponse(byte[] response)
    {
        return true;
    }

    @Override
    protected final void deliverResult()
    {
        notifySuccess(acknowledged);
    }

    @Override
    public final void buildRequest(byte[] request)
    {
        String header = "TIME";
        for(int i=0; i<header.length(); i++){
        	request[i] = (byte) header.charAt(i);
        }
    	offset = header.length();
    	
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss",Locale.getDefault());
    	String str = sdf.format(new Date());
    	LogUtils.printInfo("date :"+str);
    	// year in two bytes, then month, day, hour, minute and second one byte each
    	short shortday1 = Short.parseShort(str.substring(0, 4));
    	ByteUtils.writeShortBigEndian(request, shortday1, offset);
    	offset = offset+2;
    	// Positions 4 to 12 of the fourteen-digit text fill indices 6 to 10; a time of 14:05:09
    	// adds the bytes 14, 5, 9.
    	for(int i=4; i<str.length(); i=i+2)
		{
			String substring = str.substring(i, i+2);
			request[offset] = (byte) (0xFF & Integer.parseInt(substring));
			offset++;
		}
    	request[offset] = (byte) (0xFF & (enabled ? 0x01 : 0x00));
    	offset++;
    	// The minutes from ByteUtils.getZoneOffsetMinutes are cast to short and written at index
    	// 12, after which the code advances two bytes.
    	short timezone = (short) ByteUtils.getZoneOffsetMinutes();
    	ByteArrayUtils.writeShortLittleEndian(request, timezone, offset);
    	offset += 2;
        request[offset] = (byte) 'E';
        offset ++;
        // A fresh Calendar reading, separate from the formatted one, fills indices 15 to 17. 'C'
        // or 'E' then ends the request at 18, so the buffer needs nineteen bytes.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        request[offset] = (byte) (0xFF & hour);
        offset++;
        request[offset] = (byte) (0xFF & minute);
        offset++;
        request[offset] = (byte) (0xFF & second);
        offset++;
        if(celsius){
        	request[offset] = (byte) 'C';
        }else{
        	request[offset] = (byte) 'E';
        }
    }

    @Override
    public final void parseResponse(byte[] response)
    {
    	acknowledged = true;
    }
}
