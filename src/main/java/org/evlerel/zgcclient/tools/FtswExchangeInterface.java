/*
 * Plain int constants with no behaviour: codes 0 to 7 describe Bluetooth connection states, and
 * codes 8 and up describe the blood-glucose device search and data flow.
 */
package org.evlerel.zgcclient.tools;

public class FtswExchangeInterface {
	//////////////////////////////////////////////////////////////////////////////
	/*
	// constants
	 * */
	//////////////////////////////////////////////////////////////////////////////
	
	/*
	 *	蓝牙测试状态常量定义
	 * 
	 * */
	public static final int BLUETOOTH_IDEL = 0;
	
	public static final int BLUETOOTH_LOCAL_DISEABLE = 1;
	
	public static final int BLUETOOTH_CONNECT_FAILED = 2;
	
	
	public static final int BLUETOOTH_CONNECTINT_START = 3;

	
	public static final int BLUETOOTH_CONNECTED = 4;

	public static final int BLUETOOTH_DISCONNECT = 5;
	
	
	public static final int BLUETOOTH_SCANING = 6;
	public static final int BLUETOOTH_FIND_DEVICE = 7;

	
	/*
	 * 
	 * 血糖测试
	 * 
	 * */
	public static final int DEVICE_SURE = 8;
	public static final int DEVICE_NOTFOUND = 9;
	public static final int DEVICE_SEARCHING = 10;
	
	/**
	 * The numbering skips 11, 12, 14, 15 and 17 to 19, and every value in this class is distinct.
	 */
	public static final int DATA_GET_READY = 13;
	public static final int DATA_GET_FINISH = 16;
	public static final int TYPE_GLU=20;
	public static final int GLU_DATA_ERROR=21;
		
	
	
}
