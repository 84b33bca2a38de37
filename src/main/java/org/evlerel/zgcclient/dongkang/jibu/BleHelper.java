/*
 * Wraps a bound BluetoothLeService in a process-wide singleton that connects to a device, finds
 * the write characteristic and sends 16-byte command frames to it. bindService must be called, and
 * the connection callback must arrive, before the other methods act. Until then connect returns
 * false, and the send, disconnect and close methods do nothing, because the service reference is
 * null. Each frame holds a command code in byte 0, parameter or date bytes next, padding after
 * that, and in byte 15 the low eight bits of the sum of bytes 0 to 14.
 */
package org.evlerel.zgcclient.dongkang.jibu;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.evlerel.zgcclient.config.ZgcclientApplication;

public class BleHelper {

	/**
	 * Created when the class loads, so getInstance never returns null and every caller shares one
	 * binding.
	 */
	private static final BleHelper instance = new BleHelper();
	private BluetoothLeService mBluetoothLeService;
	private Handler mHandler;
	public final static String SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
 	public final static String WRITE_UUID = "0000fff6-0000-1000-8000-00805f9b34fb";
 	public final static String READ_UUID = "0000fff7-0000-1000-8000-00805f9b34fb";

 	/**
 	 * Defaults to the application object, so binding works even when setContext is never called.
 	 */
 	private Context context = ZgcclientApplication.getInstance();
 	
 	private BleHelper(){}

 	public static BleHelper getInstance(){
 		return instance;
 	}
 	
 	public void setContext(Context context){
 		// Only the application context is kept, so the singleton does not hold on to an activity
 		// that passed itself in.
 		this.context = context.getApplicationContext();
 	}
	
 	public void setHandler(Handler h){
 		this.mHandler = h;
 	}
 	
	public void close(){
        if (mBluetoothLeService != null) {
            mBluetoothLeService.close();
        }
	}
	public boolean connect(String deviceAddress){
		if(mBluetoothLeService != null){
			return mBluetoothLeService.connect(deviceAddress);
		}else{
			return false;
		}
	}
	public void disconnect(){
		if(mBluetoothLeService != null){
			mBluetoothLeService.disconnect();
		}
	}

	 public  boolean bindService(){
 	    Intent gattServiceIntent = new Intent(context, BluetoothLeService.class);
 	    // BIND_AUTO_CREATE starts the service if needed. The returned flag only says the request
 	    // was accepted; the service reference arrives later in onServiceConnected.
 	    boolean bindService = context.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
 	    return bindService;
 	} 
 	
 	private final ServiceConnection mServiceConnection = new ServiceConnection() {

 	    @Override
 	    public void onServiceConnected(ComponentName componentName, IBinder service) {
 	    	mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
 	        mBluetoothLeService.initialize();
 	        if(mBluetoothLeService != null && mHandler != null){
				// Empty message 123 goes out right after initialize, but only if setHandler was
				// called before the connection completed.
				mHandler.sendEmptyMessage(123);
			}
 	    }

 	    @Override
 	    public void onServiceDisconnected(ComponentName componentName) {
 	        // Android calls this when the bound service is lost; clearing the field turns every
 	        // later call into a no-op until the service is bound again.
 	        mBluetoothLeService = null;
 	    }
 	};

 	public void unbindService (){
 		if(mServiceConnection != null){
 			// Must follow a successful bindService, since unbinding a connection that was never
 			// bound throws IllegalArgumentException.
 			context.unbindService(mServiceConnection);
 		}
 		if(mBluetoothLeService != null){
 			mBluetoothLeService.close();
 			mBluetoothLeService = null;
 		}
 	}
 	
 	public BluetoothLeService getBluetoothLeService(){
 		// Each call also hands the current handler to the service and repeats message 123, so a
 		// handler set after binding still receives it.
 		if(mBluetoothLeService != null && mHandler != null){
			mHandler.sendEmptyMessage(123);
 			mBluetoothLeService.setHandler(mHandler);
 		}
 		 return (mBluetoothLeService != null ? mBluetoothLeService : null);
 	}
 	
 	@SuppressLint("NewApi")
	private BluetoothGattCharacteristic getCharacteristic(){
 		BluetoothGattCharacteristic mCharacteristic = null;
 		if(mBluetoothLeService != null){
			List<BluetoothGattService> gattServices = mBluetoothLeService.getSupportedGattServices();
			Log.e("zhangsan gattServices", "" + gattServices);
			if(gattServices == null) return mCharacteristic;
			Iterator<BluetoothGattService> iterator = gattServices.iterator();
			while (iterator.hasNext()) {
				BluetoothGattService gattService = iterator.next();
				String uuid = gattService.getUuid().toString();
				// Matches on a substring of the UUID text and takes the first service containing
				// "fff0". The result stays null if no service matches or the matching one lacks
				// WRITE_UUID.
				if(uuid.contains("fff0")){
					mCharacteristic = gattService.getCharacteristic(UUID.fromString(WRITE_UUID));
					break;
				}
			}
		}
 		return mCharacteristic;
 	}
 	
 	public void sendCommond(String str1,String str2){
		BluetoothGattCharacteristic mCharacteristic = getCharacteristic();
		if(mCharacteristic != null && mBluetoothLeService != null){
			// Example: sendCommond("09","0") writes 09, fourteen zero bytes, then checksum 09.
			mBluetoothLeService.writeCharacter(mCharacteristic, getBytes(str1,str2));
		}
	}
	public void sendCommond2(String str1,String str2){
		BluetoothGattCharacteristic mCharacteristic = getCharacteristic();
		if(mCharacteristic != null && mBluetoothLeService != null){
			mBluetoothLeService.writeCharacter(mCharacteristic, getBytes2(str1,str2));
		}
	}

	public void sendCommond(String str){
		BluetoothGattCharacteristic mCharacteristic = getCharacteristic();
		Log.e("zhangsan characteristic", "" + mCharacteristic);
		if(mCharacteristic != null && mBluetoothLeService != null){
			mBluetoothLeService.writeCharacter(mCharacteristic, getBytes(str));
		}
	}
	public void setCharacteristicNotification(){
		if(mBluetoothLeService != null){
			mBluetoothLeService.setCharacteristicNotification();
		}
	}
	private byte[] getBytes(String str1,String str2){
		// Both arguments are parsed as hexadecimal and must fit a signed byte, up to 7f, or
		// Byte.parseByte throws NumberFormatException.
		byte first = Byte.parseByte(str1,16);
		byte second = Byte.parseByte(str2,16);
	    byte[]bytes = new byte[16];
	    
	    bytes[0] = first;
	    bytes[1] = second;
	    
	    bytes[2] = 0;
	    bytes[3] = 0;
	    bytes[4] = 0;
	    bytes[5] = 0;
	    bytes[6] = 0;
	    bytes[7] = 0;
	    bytes[8] = 0;
	    bytes[9] = 0;
	    bytes[10] = 0;
	    bytes[11] = 0;
	    bytes[12] = 0;
	    bytes[13] = 0;
	    bytes[14] = 0;
	    
	    // Byte addition wraps modulo 256, so the checksum is the low eight bits of the total; for
	    // example, leading bytes 0x43 and 0x02 with zero padding give 0x45.
	    byte sum = 0x00;
	    for(int i=0;i<15;i++){
	        sum += bytes[i];
	    }
	    bytes[15] = (byte) (sum&0xff);
	    
	return bytes;
	}
	
	
	
	private byte[] getBytes2(String str1,String str2){
		byte first = Byte.parseByte(str1,16);
		byte second = Byte.parseByte(str2,16);
	    byte[]bytes = new byte[16];
	    
	    bytes[0] = first;
	    bytes[1] = second;
	    
	    bytes[2] = 0;
	    // Fixed payload bytes; only bytes 0 and 1 depend on the arguments.
	    bytes[3] = (byte)31;
	    bytes[4] = (byte)38;
	    bytes[5] = (byte)37;
	    bytes[6] = (byte)31;
	    bytes[7] = (byte)34;
	    bytes[8] = (byte)31;
	    bytes[9] = (byte)32;
	    bytes[10] = (byte)39;
	    bytes[11] = (byte)39;
	    bytes[12] = (byte)30;
	    bytes[13] = (byte)31;
	    bytes[14] = (byte)30;
	    
	    byte sum = 0x00;
	    for(int i=0;i<15;i++){
	        sum += bytes[i];
	    }
	    bytes[15] = (byte) (sum&0xff);
	    
	return bytes;
	}
	
	
	private byte[] getBytes(String str){
        Calendar ca=Calendar.getInstance();
        String year = new StringBuilder(String.valueOf(ca.get(Calendar.YEAR))).toString().substring(2,4);
        String month = new StringBuilder(String.valueOf(ca.get(Calendar.MONTH) + 1)).toString();
        String date = new StringBuilder(String.valueOf(ca.get(Calendar.DAY_OF_MONTH))).toString();
        String hour = new StringBuilder(String.valueOf(ca.get(Calendar.HOUR_OF_DAY))).toString();
        String Minute = new StringBuilder(String.valueOf(ca.get(Calendar.MINUTE))).toString();
        String Second = new StringBuilder(String.valueOf(ca.get(Calendar.SECOND))).toString();
        
        // The decimal date and time text is reparsed as hexadecimal, so each value lands in one
        // byte as written: minute 45 becomes 0x45 and month 9 becomes 0x09.
        byte first = Byte.parseByte(str,16);
		byte second = Byte.parseByte(year,16);
		byte third = Byte.parseByte(month,16);
		byte forth = Byte.parseByte(date,16);
		byte fifth = Byte.parseByte(hour,16);
		byte sixth = Byte.parseByte(Minute,16);
		byte seven = Byte.parseByte(Second,16);
	    byte[]bytes = new byte[16];
	    
	    bytes[0] = first;
	    bytes[1] = second;
	    bytes[2] = third;
	    bytes[3] = forth;
	    bytes[4] = fifth;
	    bytes[5] = sixth;
	    bytes[6] = seven;
	    bytes[7] = 0;
	    bytes[8] = 0;
	    bytes[9] = 0;
	    bytes[10] = 0;
	    bytes[11] = 0;
	    bytes[12] = 0;
	    bytes[13] = 0;
	    bytes[14] = 0;
	    
	    byte sum = 0x00;
	    for(int i=0;i<15;i++){
	        sum += bytes[i];
	    }
	    bytes[15] = (byte) (sum&0xff);
	    
	return bytes;
	}
 	
 	
}
