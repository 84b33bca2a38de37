/*
 * Declares the callback contract between the Bluetooth exchange code and the code that uses it. It
 * holds integer status codes for onStateResponed, device-type codes, and methods that deliver
 * parsed measurements, errors, the current user and a no-device notice. The command threads and
 * DiscoveryReceiver pass codes from the first group to onStateResponed. For example, step 0
 * reports DEVICE_SEARCHING, value 10, on each pass.
 */
package com.dorlelia.ble.analysis.scan;

import com.dorlelia.ble.analysis.obj.BloodfatData;
import com.dorlelia.ble.analysis.obj.BodyData;
import com.dorlelia.ble.analysis.obj.EcgData;
import com.dorlelia.ble.analysis.obj.GluData;
import com.dorlelia.ble.analysis.obj.NibpData;
import com.dorlelia.ble.analysis.obj.Spo2Data;
import com.dorlelia.ble.analysis.obj.UrineData;
import com.dorlelia.ble.analysis.obj.UserInfo;

import java.util.ArrayList;

/**
 * 交互的接口
 */
public interface ExchangeInterface {
	/**
	 * The status codes run from 0 to 20 with no gaps or repeats, so each value names exactly one
	 * state for onStateResponed.
	 */
	int BLUETOOTH_IDEL = 0;
	int BLUETOOTH_LOCAL_DISEABLE = 1;
	int BLUETOOTH_CONNECT_FAILED = 2;
	int BLUETOOTH_CONNECTINT_START = 3;
	int BLUETOOTH_CONNECTED = 4;
	int BLUETOOTH_DISCONNECT = 5;
	int BLUETOOTH_SCANING = 6;
	int BLUETOOTH_FIND_DEVICE = 7;
	int DEVICE_SURE = 8;
	int DEVICE_NOTFOUND = 9;
	int DEVICE_SEARCHING = 10;
	int DEVICE_GET_WORKMODE = 11;
	int DATA_GET = 12;//正在发送数据获取命令
	int DATA_GET_READY = 13;
	int DATA_VALID_DATA = 14;
	int DATA_INVALID_DATA = 15;
	int DATA_GET_FINISH = 16;
	int MSG_ECG_STATE_CHANGE = 17;//用于显示测量心电中的数值
	int DATA_GET_ERROR = 18;
	int DATA_NIBP_ERROR = 19;
	int DATA_BODY_ERROR = 20;
	
	/**
	 * The single USING_TYPE values run from 1 to 7. USING_TYPE_FULL is 0x1001, outside that range.
	 */
	final static int USING_TYPE_ECG = 0x01;//心电
	final static int USING_TYPE_FULL = 0x1001;//该软硬件支持检测所有数据
	final static int USING_TYPE_GLU = 0x02; //血糖
	final static int USING_TYPE_SPO2 = 0x03; //血氧
	final static int USING_TYPE_NIBP = 0x05; //血压
	final static int USING_TYPE_URINE = 0x04;
	final static int USING_TYPE_BLOODFAT = 0x06;
	final static int USING_TYPE_BODY = 0x07;
	
	/**
	 * The TYPE values form a separate block from 0x15 to 0x1b and do not overlap the USING_TYPE
	 * values.
	 */
	final static int TYPE_ECG = 0x16;
	final static int TYPE_SPO2 = 0x15;
	final static int TYPE_NIBP = 0x17;
	final static int TYPE_GLU = 0x18;
	final static int TYPE_BODY = 0x19;
	final static int TYPE_URINE = 0x1a;
	final static int TYPE_BLOODFAT = 0x1b;
	//获取心电的数据后的回调
	void onEcgWaveChanged(ArrayList<Integer> data, int bpm, int HI, int LO);
	void onUrineChanged(UrineData mUrine);
	//---成功获取数值后的回调---//
	void onNibpChanged(NibpData mNibpData);
	void onGluChanged(GluData mGluData);
	void onSpo2Changed(Spo2Data mSpo2Data);
	void onBodyChanged(BodyData mBodyData);
	void onBFChanged(BloodfatData mBloodfatData);
	void onEcgChanged(EcgData mEcgData);
	
	//错误回调
	void onNibpError(int errCode);
	void onBodyError(int errCode);
	
	//状态提示回调
	void onStateResponed(int what);
	//传递当前的用户信息
	UserInfo getUserInfo();
	//无设备的回调
	void onNoDeviced(int what);
}
