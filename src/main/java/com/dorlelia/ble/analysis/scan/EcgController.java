/*
 * Runs a request and reply session with a Bluetooth measuring device. It scans over BLE and then
 * classic Bluetooth, filters found devices by name and address prefix, and connects to them one by
 * one. Replies are decoded into ECG, SpO2, blood pressure, glucose, blood-fat, body or urine
 * records and handed to an ExchangeInterface callback. Incoming bytes pass from onDataReceived to
 * AddRecDatas, which builds checked frames, and then to PocketAnalyze, which reads them according
 * to the shared step field; the same field picks the request buildCommand builds. A command loop
 * thread is created with this controller on connect and stopped when results arrive or the link
 * drops.
 */
package com.dorlelia.ble.analysis.scan;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.dorlelia.ble.analysis.obj.BloodfatData;
import com.dorlelia.ble.analysis.obj.BodyData;
import com.dorlelia.ble.analysis.obj.EcgData;
import com.dorlelia.ble.analysis.obj.GluData;
import com.dorlelia.ble.analysis.obj.NibpData;
import com.dorlelia.ble.analysis.obj.Spo2Data;
import com.dorlelia.ble.analysis.obj.UrineData;
import com.dorlelia.ble.analysis.obj.UserInfo;
import com.ivt.bluetooth.ibridge.BluetoothIBridgeAdapter;
import com.ivt.bluetooth.ibridge.BluetoothIBridgeDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One instance receives both raw data and link events from the adapter. Session state is kept in
 * instance fields, but the adapter, mDevType and mDeviced are static and shared by every instance.
 */
public class EcgController implements BluetoothIBridgeAdapter.DataReceiver,
		BluetoothIBridgeAdapter.EventReceiver {
	/**
	 * Set when onDeviceFound adds a matching device; together with retryCount it makes
	 * onDiscoveryFinished return early.
	 */
	private boolean discoveryFound = false;
	
	// 设备type
	public static final int DEV_TYPE_SPO2 = 0x01;// 血氧
	public static final int DEV_TYPE_ECG = 0x02;// 心电
	public static final int DEV_TYPE_NIBP = 0x03;// 血压

	public static final int DEV_TYPE_GLU = 0x06;// 血糖
	public static final int DEV_GLU = 0x06;
	public static final int DEV_BFD = 0x07; // 血脂

	public static final int DEV_TYPE_BODY = 0x0A;// 人体
	public static final int DEV_TYPE_URINE = 0x0C;
	private static final int VALUE_THREE = 3;
	private static final int VALUE_FOUR = 4;

	//记录参与通信的蓝牙设备的address
	public static final String ACTION_BONDED_DEVICE = "ACTION_BONDED_DEVICE";
	//记录第一个参与通信的蓝牙设备的address
	public static final String ACTION_DEVICE_ADDRESS = "ACTION_DEVICE_ADDRESS";
	
	/**
	 * Device type taken from byte 1 of the search reply. It is echoed in byte 1 of later commands
	 * and selects the decoder in the data phase.
	 */
	public static int mDevType = 0;// 当前使用的硬件类型
	/**
	 * Set to 6 after a glucose frame and 7 after a blood-fat frame; the end frame uses it to
	 * choose between onGluChanged and onBFChanged.
	 */
	public static int mDeviced = 0;
	/**
	 * Chooses LE or classic for scanning, sending and stopping. onDiscoveryFinished clears it to
	 * fall back to classic, and onDeviceFound may flip it by address prefix.
	 */
	public boolean mUseBleBluetooth = true;//use ble bluetooth
	
	/**
	 * Each flag is set when its scan starts and is cleared only by startScan, so bleScan starts
	 * each kind at most once per session.
	 */
	private boolean classicScanStarted = false;
	private boolean bleScanStarted = false;

	public static final int MODE_MONITOR = 2;// 数据分析
	// 当前执行的操作
	public static final int STEP_BOCAST_SEARCH = 0;// 广播搜索设备请求
	public static final int STEP_WORKING_MODE_GET = 1;// 主机名，心电工作模式
	public static final int STEP_DATA_FIND = 2;// 搜索完毕，发启数据分析模式请求
	public static final int STEP_SEND_USERINO = 3;// 发送用户信息
	public static final int STEP_GET_READY = 4;// 返回设备就绪

	private int pulseRate = -1;

	private ArrayList reservedList;

	private int retryCount = 0;
	
	private int deviceIndex = 0;

	private boolean reservedFlag = false;

	BluetoothIBridgeDevice device;

	private boolean connecting = false; // 是否正在连接设备
	private boolean dataPhase = false; // 是否已经过了搜索设备阶段，开始读取数据阶段

	ExchangeInterface callback;

	/**
	 * Static, so a new controller replaces it and onDestroy nulls it for every instance.
	 */
	static BluetoothIBridgeAdapter adapter;

	boolean hasData = false;
	boolean handshakeDone = false;
	boolean wakeAcked = false;
	boolean monitorAcked = false;
	boolean userInfoAcked = false;
	private boolean bodyReady = false;
	private boolean urineReady = false;
	private boolean nibpReady = false;
	private boolean scanning = false;
	boolean devThreadRunning = false;
	private EcgCommandLoopThread devThread = null;

	private int waveMode = 0;
	/**
	 * These default to 0xff and are replaced from bytes 2, 3, 5 and 6 of the search reply; every
	 * later command and sendUserInfo echoes them in the same positions.
	 */
	int sessionByte1 = 0xff;
	int sessionByte2 = 0xff;
	int sessionByte3 = 0xff;
	int sessionByte4 = 0xff;

	/**
	 * Read by buildCommand and PocketAnalyze. onDeviceConnected resets it to the search step and
	 * replies advance it.
	 */
	int step;

	private int waveSetting = 0; // 0运行波形 1停止波形, 2停止波形发布心电数据

	UserInfo userInfo = null;

	private ArrayList devices;

	private EcgData ecgData;
	private NibpData nibpData;
	private BodyData bodyData;
	private Spo2Data spo2Data;
	private UrineData urineData;
	private GluData gluData;
	private BloodfatData bloodfatData;

	private ArrayList spo2Values;
	private ArrayList prValues;

	/**
	 * A frame has at most 255 + 6 = 261 bytes, because the length byte is masked to 0..255, so 512
	 * slots always fit.
	 */
	private int[] recBuffer = new int[512];
	/**
	 * Running XOR of every byte of the current frame except the last one.
	 */
	private int checksum = 0;
	/**
	 * Length byte plus 5 header bytes plus 1 checksum byte; stays zero until index 4 has been
	 * read.
	 */
	private int frameLength = 0;

	private int recIndex = 0;
	/**
	 * The four session bytes packed big-endian; stamped on every decoded record.
	 */
	private int deviceId;
	/**
	 * PocketAnalyze also accepts any device type when this is 0x1001.
	 */
	private int targetDevType;
	// 蓝牙连接
	@SuppressWarnings("deprecation")
	public EcgController(Context context, ExchangeInterface callback,
			int targetDevType) {

		this.callback = callback;
		this.targetDevType = targetDevType;

		bloodfatData = new BloodfatData();
		gluData = new GluData();
		ecgData = new EcgData();
		bodyData = new BodyData();
		spo2Data = new Spo2Data();
		urineData = new UrineData();
		nibpData = new NibpData();

		step = STEP_BOCAST_SEARCH;

		adapter = new BluetoothIBridgeAdapter(context);

		devices = new ArrayList();
		spo2Values = new ArrayList();
		prValues = new ArrayList();

		// Receivers are registered only when SDK_INT is above 17; on older platforms no data or
		// events reach this object.
		if (Build.VERSION.SDK_INT > 17 && adapter != null) {
			if (!adapter.isEnabled()) {
				adapter.setEnabled(true);
			}
			adapter.registerDataReceiver(this);
			adapter.registerEventReceiver(this);

			adapter.setPincode("1234");
			adapter.setAutoWritePincode(true);
		}
	}


	/**
	 * Builds one outgoing frame as a list of ints: header 79, mDevType, session bytes 1 and 2, a
	 * length byte, session bytes 3 and 4, the payload, and the XOR of all earlier bytes. The
	 * length counts the bytes between itself and the checksum, so a frame is length + 6 bytes.
	 * STEP_SEND_USERINO yields an empty list, which sendList ignores.
	 */
	ArrayList buildCommand(int cmd) {
		int pkgLen;

		ArrayList result = new ArrayList();
		switch (cmd) {
		case STEP_BOCAST_SEARCH:
			pkgLen = 2;
			result.add(Integer.valueOf(79));
			result.add(Integer.valueOf(255));
			result.add(Integer.valueOf(255));
			result.add(Integer.valueOf(255));
			result.add(Integer.valueOf(pkgLen));

			int stxe = 255;
			result.add(Integer.valueOf(stxe));
			result.add(Integer.valueOf(stxe));

			// Worked value: 79^255 = 176, ^255 = 79, ^255 = 176, ^2 = 178, and the two trailing
			// 255s cancel, giving 178. The frame is 8 bytes, 2 + 6.
			int lastXor = 79 ^ 255 ^ 255 ^ 255 ^ pkgLen ^ stxe ^ stxe;
			result.add(Integer.valueOf(lastXor));

			break;
		case STEP_WORKING_MODE_GET:
			int type1 = 252;

			// Length 3 covers session bytes 3 and 4 plus the 252 code; PocketAnalyze expects 252
			// at index 7 of the reply.
			pkgLen = 3;
			result.add(Integer.valueOf(79));
			result.add(Integer.valueOf(mDevType));
			result.add(Integer.valueOf(sessionByte1));
			result.add(Integer.valueOf(sessionByte2));
			result.add(Integer.valueOf(pkgLen));

			result.add(Integer.valueOf(sessionByte3));
			result.add(Integer.valueOf(sessionByte4));

			result.add(Integer.valueOf(type1));

			int lastXor1 = 79 ^ mDevType ^ sessionByte1 ^ sessionByte2 ^ pkgLen
					^ sessionByte3 ^ sessionByte4 ^ type1;
			result.add(Integer.valueOf(lastXor1));

			break;
		case STEP_DATA_FIND:
			int type2_1 = 0;
			int attr2 = 5;

			pkgLen = 4;
			result.add(Integer.valueOf(79));
			result.add(Integer.valueOf(mDevType));
			result.add(Integer.valueOf(sessionByte1));
			result.add(Integer.valueOf(sessionByte2));
			result.add(Integer.valueOf(pkgLen));

			result.add(Integer.valueOf(sessionByte3));
			result.add(Integer.valueOf(sessionByte4));

			result.add(Integer.valueOf(type2_1));
			result.add(Integer.valueOf(attr2));

			int lastxor = 79 ^ mDevType ^ sessionByte1 ^ sessionByte2 ^ pkgLen
					^ sessionByte3 ^ sessionByte4 ^ type2_1 ^ attr2;
			result.add(Integer.valueOf(lastxor));

			break;
		case STEP_SEND_USERINO:
			break;
		case STEP_GET_READY:
			int type4 = 0xfe;
			// VALUE_THREE equals the pkgLen set below, so the checksum covers exactly the bytes
			// that are added. The 0xfe code matches the 254 test for the end frame.
			int lastXor3 = 79 ^ mDevType ^ sessionByte1 ^ sessionByte2
					^ VALUE_THREE ^ sessionByte3 ^ sessionByte4 ^ 0xfe;
			pkgLen = 3;
			result.add(Integer.valueOf(79));
			result.add(Integer.valueOf(mDevType));
			result.add(Integer.valueOf(sessionByte1));
			result.add(Integer.valueOf(sessionByte2));
			result.add(Integer.valueOf(pkgLen));
			result.add(Integer.valueOf(sessionByte3));
			result.add(Integer.valueOf(sessionByte4));
			result.add(Integer.valueOf(type4));

			result.add(Integer.valueOf(lastXor3));

			break;
		}
		return result;
	}

	private void resetRecBuffer() {
		checksum = 0;
		recIndex = 0;
		frameLength = 0;
		for (int i = 0; i < recBuffer.length; i++) {
			recBuffer[i] = 0;
		}
	}

	/**
	 * Each Integer is truncated to a byte, so 255 goes out as 0xFF. LE sending is used only in BLE
	 * mode with an LE device. The target is the field device, and a null or empty list sends
	 * nothing.
	 */
	void sendList(List pkg) {
		if ((pkg == null) || (pkg.isEmpty())) {
			return;
		}
		int size = pkg.size();
		byte[] data = new byte[size];
		for (int i = 0; i < size; i++) {
			data[i] = ((byte) ((Integer) pkg.get(i)).intValue());
		}
		if (mUseBleBluetooth && device.isLeDevice()) {
			adapter.sendLe(device, data, size);
		} else {
			adapter.send(device, data, size);
		}

		String str = "";
		for (int j = 0; j < pkg.size(); j++) {
			str = str + pkg.get(j) + ",";
		}

	}

	// 设备是否已在列表中
	private boolean isKnownDevice(BluetoothIBridgeDevice device) {
		if (device == null) {
			return false;
		}
		Iterator it = devices.iterator();
		while (it.hasNext()) {
			BluetoothIBridgeDevice dev = (BluetoothIBridgeDevice) it.next();
			if (dev != null && dev.equals(device)) {
				return true;
			}
		}
		return false;
	}

	void sleepMs(int millis) {
		sleepMillis(millis);
	}

	/**
	 * An interrupt, such as the one devThreadStop sends, ends the sleep early; the exception is
	 * printed and not rethrown.
	 */
	private static void sleepMillis(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds one received byte to the frame being built. Byte 0 must have a high nibble of 4 or 5
	 * (64 or 80); otherwise the byte is dropped and the buffer reset, which resynchronises after
	 * garbage. Byte 4 gives the length. The byte at frameLength - 1 is compared with the XOR of
	 * all earlier bytes, and a matching frame is analysed. Example: length 3 makes a 9-byte frame,
	 * and byte 8 must equal the XOR of bytes 0 to 7. Only the low 8 bits of a sign-extended byte
	 * are stored.
	 */
	public void AddRecDatas(int pkg) {
		int data = pkg & 0xFF;
		if (recIndex == 0) {
			if (((pkg & 0xF0) != 64) && ((pkg & 0xF0) != 80)) {
				resetRecBuffer();
				return;
			} else {
				recBuffer[(recIndex++)] = data;
			}
		} else if (recIndex == VALUE_FOUR) {
			recBuffer[(recIndex++)] = data;

			// For example, a length byte of 4 gives a 10-byte frame, indices 0 to 9.
			frameLength = (data + 6);
		} else if (frameLength - 1 == recIndex) {
			recBuffer[(recIndex++)] = data;
			// A frame that fails the check is discarded silently; the buffer is reset either way.
			if (checksum == data) {
				PocketAnalyze(recBuffer, frameLength);
			}
			resetRecBuffer();
			return;
		} else {
			recBuffer[(recIndex++)] = data;
		}
		checksum ^= data;
	}

	/**
	 * Interprets one checked frame according to step. In the search step it stores the session
	 * bytes and device type, then either advances or drops a device of the wrong type; later
	 * handshake steps only check for their acknowledgement. In STEP_GET_READY, a frame with length
	 * 3 and code 254 is the end marker that delivers the record. Any other frame is decoded as
	 * data for mDevType. Exceptions, such as reading past a short frame, are printed and the frame
	 * is skipped.
	 */
	public void PocketAnalyze(int[] data, int length) {

		String str = "";
		for (int i = 0; i < length; i++) {
			str = str + data[i] + ",";
		}
		try {
			switch (step) {
			case STEP_BOCAST_SEARCH:
				// 分析广播搜索包回复
				if ((((data[0] & 0xF0) == 64) || ((data[0] & 0xF0) == 80))
						&& ((data[4] == 2) || (data[4] == 3) || (data[4] == 4))) {
					// Byte 4, the length, sits between the two pairs of session bytes.
					sessionByte1 = data[2];
					sessionByte2 = data[3];

					sessionByte3 = data[5];
					sessionByte4 = data[6];
					// For example, 0x12, 0x34, 0x56, 0x78 gives 0x12345678; a first byte of 128 or
					// more makes the id negative.
					deviceId = sessionByte1 << 24 | sessionByte2 << 16 | sessionByte3 << 8 | sessionByte4;
					
					handshakeDone = true;
					// A listed type either matches the target and moves on, or stops the loop
					// thread and disconnects. An unlisted type leaves step unchanged.
					switch (data[1]) {
					case 1:// 分析设备类型
						mDevType = 1;
						if ((DEV_TYPE_SPO2 == targetDevType)
								|| targetDevType == 0x1001) { // 指脉 终止
							step = STEP_GET_READY;
						} else {
							devThreadStop();
							if (device.isLeDevice()) {
								adapter.disconnectLeDevice(device);
							} else {
								adapter.disconnectDevice(device);
							}
						}
						break;
					case 2:
						mDevType = 2;
						if ((DEV_TYPE_ECG == targetDevType)
								|| targetDevType == 0x1001) { // 心电 终止
							step = STEP_WORKING_MODE_GET;
							// Here data[1] is 2, which equals MODE_MONITOR, so any reply that is
							// not one of the two length-4 forms sets waveMode to 2.
							if ((data[4] == 4) && (data[8] == 3)) {
								waveMode = 3;
							} else if ((data[4] == 4) && (data[8] == 2)) {
								waveMode = 4;
							} else if (data[1] == MODE_MONITOR) { // 分析模式
								waveMode = MODE_MONITOR;
							}
						} else {
							devThreadStop();
							if (device.isLeDevice()) {
								adapter.disconnectLeDevice(device);
							} else {
								adapter.disconnectDevice(device);
							}
						}
						break;
					case 3:
						mDevType = 3;
						if ((DEV_TYPE_NIBP == targetDevType)
								|| targetDevType == 0x1001) {
							step = STEP_GET_READY;
						} else {
							devThreadStop();
							if (device.isLeDevice()) {
								adapter.disconnectLeDevice(device);
							} else {
								adapter.disconnectDevice(device);
							}
						}
						break;
					case 6:
						mDevType = 6;
						if ((DEV_TYPE_GLU == targetDevType)
								|| targetDevType == 0x1001) {
							step = STEP_GET_READY;
						} else {
							devThreadStop();
							if (device.isLeDevice()) {
								adapter.disconnectLeDevice(device);
							} else {
								adapter.disconnectDevice(device);
							}
						}
						break;
					case 10:
						mDevType = 10;
						if ((DEV_TYPE_BODY == targetDevType)
								|| targetDevType == 0x1001) {
							// Only code 250 moves a body-scale session on. The user info fetched
							// here later supplies the body record's height.
							if (data[7] == 250) {
								userInfo = callback.getUserInfo();
								if (userInfo == null) {
									// Without user info the step stays at search, so the next
									// search reply asks the callback again.
									return;
								}
								step = STEP_SEND_USERINO;
							}
						} else {
							devThreadStop();
							if (device.isLeDevice()) {
								adapter.disconnectLeDevice(device);
							} else {
								adapter.disconnectDevice(device);
							}
						}

						break;
					case 12:
						mDevType = 12;
						if ((DEV_TYPE_URINE == targetDevType)
								|| targetDevType == 0x1001) {
							step = STEP_GET_READY;
						} else {
							devThreadStop();
							if (device.isLeDevice()) {
								adapter.disconnectLeDevice(device);
							} else {
								adapter.disconnectDevice(device);
							}
						}
						break;
					}
				}
				break;
			case STEP_WORKING_MODE_GET:

				// The saved byte decides whether ECG waves are delivered per frame (2) or
				// collected until the end frame.
				if ((data[7] == 252) && (data[4] == 4)) {
					wakeAcked = true;
					waveSetting = data[8]; // 保存运行模式
					step = STEP_GET_READY;
				}
				break;
			case STEP_DATA_FIND:

				// A zero at index 9 adds a state 15 report after state 12.
				if (data[4] == 4) {
					monitorAcked = true;
					callback.onStateResponed(12);
					if (data[9] == 0) {
						callback.onStateResponed(15);
					}
				}
				break;
			case STEP_SEND_USERINO:
				if (data[7] == 254) {
					step = STEP_GET_READY;
					userInfoAcked = true;
				}
				break;
			case STEP_GET_READY:

				// From here on a disconnect counts as the normal end: onDeviceDisconnected tries
				// no other device, and bleScan does nothing.
				dataPhase = true;
				// Spo2, ECG and glucose always disconnect and stop the loop before calling back.
				// Body, blood pressure and urine do so only after a data frame has set their ready
				// flag.
				if (3 == data[4]) {
					if (254 == data[7]) {
						callback.onStateResponed(16);
						switch (mDevType) {
						case DEV_TYPE_BODY:
							if (bodyReady) {
								endOfHandlingDeviceData();
								callback.onBodyChanged(bodyData);
							}
							break;
						case DEV_TYPE_NIBP:
							if (nibpReady) {
								endOfHandlingDeviceData();
								callback.onNibpChanged(nibpData);
							}
							break;
						case DEV_TYPE_SPO2:
							endOfHandlingDeviceData();
							getSpo2Data();
							callback.onSpo2Changed(spo2Data);
							spo2Data.getWaveList().clear();
							break;
						case DEV_TYPE_ECG: {
							endOfHandlingDeviceData();
							// With waveSetting 2 each frame already cleared and delivered the
							// list, so the whole ECG record is reported instead.
							if (waveSetting != 2) {
								callback.onEcgWaveChanged(ecgData.getEcgList(),
										waveSetting, ecgData.getHr(), pulseRate);
							} else {
								callback.onEcgChanged(ecgData);
							}
							// The list is cleared after the callback, so a receiver that kept the
							// reference sees it emptied.
							ecgData.getEcgList().clear();
							break;
						}
						case DEV_TYPE_URINE:
							if (urineReady) {
								endOfHandlingDeviceData();
								callback.onUrineChanged(urineData);
							}

							break;
						
						case DEV_TYPE_GLU:
							endOfHandlingDeviceData();

							if (mDeviced == 6) {
								callback.onGluChanged(gluData);
							} else if (mDeviced == 7) {
								callback.onBFChanged(bloodfatData);
							}

							break;
						}
					}
					break;
				}
				// Data frame for the current type; indices below are absolute positions in the
				// frame, with the length at index 4.
				switch (mDevType) {
				case DEV_TYPE_ECG: {
					hasData = true;
					devThreadStop();
					// Byte 8 picks the layout. A value of 0 keeps pulse at 8 and heart rate at 9
					// and selects first-generation waves; 1 moves them to 9 and 10; 6 moves them
					// to 15 and 16.
					int pulseIndex = 8;
					int hrIndex = 9;
					if (data[8] == 0) {
						waveMode = 1;//一代
						hrIndex = 9;
					}

					if (1 == data[8]) {
						pulseIndex = 9;
						hrIndex = 10;
					}
					
					if (6 == data[8]) {
						pulseIndex = 15;
						hrIndex = 16;
					}
					
					// Lengths 107 and 207 with byte 11 equal to 1 select the layout whose samples
					// start at index 12.
					if ((data[4] == 107) || (data[4] == 207)){
						if (data[11] == 1) {
							waveMode = 6;
						}
					}
					
					int pr = data[pulseIndex];
					int hr = data[hrIndex];
					if ((pr != pulseRate) || (hr != ecgData.getHr())) {
						pulseRate = pr;
						ecgData.setHr(hr);
					}
					int i;
					int[] wavesTmpArray;
					// Mode 2 has length - 6 samples from index 11, each stored as 128 - byte; 100
					// becomes 28. The last sample is at index length + 4, just before the
					// checksum.
					if (waveMode == MODE_MONITOR) {
						wavesTmpArray = new int[data[4] - 6];
						for (i = 0; i < wavesTmpArray.length; i++)
							wavesTmpArray[i] = (128 - data[(i + 11)]);
						if (waveSetting == 2) {
							ecgData.getEcgList().clear();
						}
						for (i = 0; i < wavesTmpArray.length; i++) {
							ecgData.getEcgList().add(
									Integer.valueOf(wavesTmpArray[i]));
						}
						if (waveSetting == 2) {
							callback.onEcgWaveChanged(ecgData.getEcgList(),
									waveSetting, ecgData.getHr(), pulseRate);
						}
					}else if(waveMode == 6){ //2代有效
						
						// Same inverted scaling as mode 2, with samples from index 12, so there
						// are length - 7 of them.
						wavesTmpArray = new int[data[4] - 7];
						for (i = 0; i < wavesTmpArray.length; i++)
							wavesTmpArray[i] = (128 - data[(i + 12)]);
						
						if (waveSetting == 2) {
							ecgData.getEcgList().clear();
						}
						for (i = 0; i < wavesTmpArray.length; i++) {
							ecgData.getEcgList().add(
									Integer.valueOf(wavesTmpArray[i]));
						}
						if (waveSetting == 2) {
							callback.onEcgWaveChanged(ecgData.getEcgList(),
									waveSetting, ecgData.getHr(), pulseRate);
						}
						
					} else if (waveMode == 1) {//1代
						// First-generation samples start at index 10 and use byte - 128, the
						// opposite sign; 200 becomes 72.
						wavesTmpArray = new int[data[4] - 5];

						for (i = 0; i < wavesTmpArray.length; i++) {
							wavesTmpArray[i] = (data[(i + 10)] - 128);
						}
						if (waveSetting == 2) {
							ecgData.getEcgList().clear();
						}
						for (i = 0; i < wavesTmpArray.length; i++) {
							ecgData.getEcgList().add(
									Integer.valueOf(wavesTmpArray[i]));
						}
						if (waveSetting == 2) {
							callback.onEcgWaveChanged(ecgData.getEcgList(),
									waveSetting, ecgData.getHr(), pulseRate);
						}
					} else if ((waveMode == 4) || (waveMode == 3)) {
						int receivecnt = 0;
						int rthcnt = 0;
						int WaveALL = 0;
						byte pack = 0;
						// Index length + 5 is the checksum, so the loop stops at the last payload
						// byte.
						receivecnt = data[4] + 5;
						if (waveSetting == 2) {
							ecgData.getEcgList().clear();
						}
						// 每5字节一组: 首字节为4个采样的高2位, 其后4字节为低8位
						for (i = hrIndex + 1; i < receivecnt; i++) {
							// Example group: pack byte 0x93 (binary 10 01 00 11) and next byte 20
							// give (2 << 8) + 20 = 532. The following three samples take high bits
							// 1, 0 and 3.
							if (rthcnt % 5 == 0) {
								pack = (byte) data[i];
							} else {
								if (rthcnt % 5 == 1) {
									WaveALL = (pack & 0xC0) >> 6 << 8;
									WaveALL += data[i];
								}else if (rthcnt % 5 == 2) {
									WaveALL = (pack & 0x30) >> 4 << 8;
									WaveALL += data[i];
								}else if (rthcnt % 5 == 3) {
									WaveALL = (pack & 0x0C) >> 2 << 8;
									WaveALL += data[i];
								}else if (rthcnt % 5 == 4) {
									WaveALL = (pack & 0x03) << 8;
									WaveALL += data[i];
								}
								
								// Centres the 10-bit value at 512 and divides by 1.5, truncating
								// toward zero: 532 gives -13.3, stored as -13, and 0 gives 341.
								int HDMI_WaveData = (int) ((512.0d - WaveALL) / 1.5d);

								ecgData.getEcgList().add(HDMI_WaveData); 
							}
							
							rthcnt++;
						}
						if (waveSetting == 2) {
							callback.onEcgWaveChanged(ecgData.getEcgList(),
									waveSetting, ecgData.getHr(), pulseRate);
						}
					}
					long now = System.currentTimeMillis();
					ecgData.setDeviceId(deviceId);
					ecgData.setSystemTime(now);
					// 到这里就可以返回各种心电数据了
					break;
				}
				case DEV_TYPE_GLU:
					// Length 12 with code 6 is glucose, big-endian from bytes 9 and 10; 0x01 and
					// 0x2C give 300.
					if ((data[4] == 12) && (data[7] == 6)) {
						mDeviced = 6;// 罗氏
						hasData = true;
						gluData.setGlu((data[9] << 8 | data[10]));
						gluData.setDeviceId(deviceId);
						gluData.setSystemTime(System.currentTimeMillis());
					} else if ((data[4] == 13) && (data[7] == 6)) {
						// Length 13 with code 6 is blood fat. Byte 8 picks one of five items, byte
						// 15 holds the sign and bytes 16 and 17 give high * 100 + low; 4 and 52
						// give 452.
						mDeviced = DEV_BFD; // 血脂
						hasData = true;
						if (data[8] == 7) {
							bloodfatData.setCholSign(data[15]);
							bloodfatData
									.setChol((data[16] * 100 + data[17]));
						}
						if (data[8] == 8) {
							bloodfatData.setHdlcSign(data[15]);
							bloodfatData
									.setHdlc((data[16] * 100 + data[17]));
						}
						if (data[8] == 9) {
							bloodfatData.setTrigSign(data[15]);
							bloodfatData
									.setTrig((data[16] * 100 + data[17]));
						}
						if (data[8] == 10) {
							bloodfatData.setLdlSign(data[15]);
							bloodfatData.setLdl((data[16] * 100 + data[17]));
						}
						if (data[8] == 11) {
							bloodfatData.setRatioSign(data[15]);
							bloodfatData.setRatio((data[16] * 100 + data[17]));
						}
						bloodfatData.setDeviceId(deviceId);
						bloodfatData.setSystemTime(System.currentTimeMillis());
					}
					break;
				case DEV_TYPE_NIBP:
					// Code 255 with length 4 is an error reply: the loop stops, 19 is reported and
					// the link is dropped.
					if ((data[7] == 255) && (data[4] == 4)) {
						devThreadStop();
						callback.onNibpError(19);
						if (device.isConnected()) {
							if (device.isLeDevice()) {
								adapter.disconnectLeDevice(device);
							} else {
								adapter.disconnectDevice(device);
							}
						}
					} else {
						hasData = true;
						nibpReady = true;
						int sbp = data[16];
						int dbp = data[17];
						int map = data[18];
						int pr = data[19];
						// A zero mean is replaced by (2 * dbp + sbp) / 3 in integers; 120 and 80
						// give 280 / 3 = 93.
						if (map == 0) {
							map = (2 * dbp + sbp) / 3;
						}

						nibpData.setSbp(sbp);
						nibpData.setDbp(dbp);
						nibpData.setAbp(map);
						nibpData.setPr(pr);
						nibpData.setSystemTime(System.currentTimeMillis());
						nibpData.setDeviceId(deviceId);
					}
					break;
				case DEV_TYPE_SPO2:
					// Bytes 9 and 10 are queued for averaging at the end frame. Wave bytes are
					// added unscaled only when byte 8 is 1, length - 6 of them from index 11.
					hasData = true;

					spo2Values.add(Integer.valueOf(data[9]));
					prValues.add(Integer.valueOf(data[10]));

					if (1 == data[8]) {
						for (int i = 0; i < data[4] - 6; i++) {
							spo2Data.getWaveList().add(
									Integer.valueOf(data[(i + 11)]));
						}
						long _now = System.currentTimeMillis();
						spo2Data.setSystemTime(_now);
						spo2Data.setDeviceId(deviceId);
					}
					break;
				case DEV_TYPE_BODY:
					// Same error pattern as blood pressure, reported as 20.
					if ((data[7] == 255) && (data[4] == 4)) {
						devThreadStop();
						callback.onBodyError(20);
						if (device.isConnected()) {
							if (device.isLeDevice()) {
								adapter.disconnectLeDevice(device);
							} else {
								adapter.disconnectDevice(device);
							}
						}
					} else {
						if (data[7] == 10) {
							hasData = true;
							bodyData.setHeight(userInfo.getTall());
							// Big-endian value in hundredths: 0x1B and 0x58 give 7000, which is
							// 70.0.
							double weight = (data[17] << 8 | data[18]) / 100.0D;
							bodyData.setWeight(weight);

							bodyData.setAge(data[19]);
							bodyData.setSex(data[20]);
							bodyData.setGro(data[21]);

							// Values are an integer byte plus hundredths. For example, 23 and 45
							// give 23.45. Bytes 22 and 23 are the impedance, 24 and 25 the fat.
							double imp = data[22] + data[23] / 100.0D;
							bodyData.setImp(imp);

							double fat2 = data[24] + data[25] / 100.0D;
							bodyData.setFat(fat2);

							double muscle = data[26] + data[27] / 100.0D;
							bodyData.setMuscle(muscle);
							double water = data[28] + data[29] / 100.0D;
							bodyData.setWater(water);
							// A single byte in tenths: 45 gives 4.5.
							double skl = data[30] / 10.0D;
							bodyData.setSkl(skl);
							double ifat = data[32] + data[33] / 100.0D;
							bodyData.setIfat(ifat);
							// Weight 70 with height 175 gives 70 / 1.75² = 22.857, formatted as
							// 22.86. Locale.US keeps the decimal dot that parseDouble needs.
							float bmiWeight = (float) bodyData.getWeight();
							float bmiHeight = (float) (bodyData.getHeight() / 100.0D);
							String bmiText = String.format(Locale.US, "%.2f",
									Float.valueOf(bmiWeight / (bmiHeight * bmiHeight)));
							
							bodyData.setBmi(Double.parseDouble(bmiText));

							int bmr = data[36] << 8 | data[37];
							bodyData.setBmr(bmr);
							bodyData.setDeviceId(deviceId);
							bodyData.setSystemTime(System.currentTimeMillis());
							bodyReady = true;
						}
					}
					break;
				case DEV_TYPE_URINE:
					// Every field below is a big-endian pair except pH, which is byte 17 plus byte
					// 18 in tenths: 6 and 5 give 6.5.
					urineReady = true;
					hasData = true;
					urineData.setDeviceId(deviceId);
					urineData.setSystemTime(System.currentTimeMillis());
					int sg = data[15] << 8 | data[16];
					urineData.setSg(sg);
					float ph = (float)(data[17] + data[18] * 0.1);
					urineData.setPh(ph);
					int pro = data[19] << 8 | data[20];
					urineData.setPro(pro);
					int glu = data[21] << 8 | data[22];
					urineData.setGlu(glu);
					int ket = data[23] << 8 | data[24];
					urineData.setKet(ket);
					int bil = data[25] << 8 | data[26];
					urineData.setBil(bil);
					int ubg = data[27] << 8 | data[28];
					urineData.setUbg(ubg);
					int nit = data[29] << 8 | data[30];
					urineData.setNit(nit);
					int leu = data[31] << 8 | data[32];
					urineData.setLeu(leu);
					int bld = data[33] << 8 | data[34];
					urineData.setBld(bld);
					int vc = data[35] << 8 | data[36];
					urineData.setVc(vc);

					break;
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * open searcher
	 */
	public void bleScan() {
		// Does nothing in the data phase. A scan kind whose flag is already set is not restarted.
		if (!dataPhase) {
			callback.onStateResponed(6);
			// start le scan
			if (mUseBleBluetooth) {
				if ((adapter != null) && (!bleScanStarted)) {
					bleScanStarted = true;
					
					Log.e("onDiscoveryFinished", "++++++++++++++++++++4.0 开始扫描");
					adapter.startLeScan();
				}
			} else {
				// start classic scan
				if ((adapter != null) && (!classicScanStarted)) {
					classicScanStarted = true;
					
					Log.e("onDiscoveryFinished", "++++++++++++++++++++2.0开始扫描");
					adapter.startDisoveryClassic();
				}
			}

		}

	}

	/**
	 * Keeps only devices that report a connection and swaps in a new list; the lock is held on the
	 * old list object.
	 */
	public void clearDevices() {
		if (devices == null) {
			return;
		}
		ArrayList connected = new ArrayList();
		for (BluetoothIBridgeDevice dev : (ArrayList<BluetoothIBridgeDevice>) devices) {
			if ((dev != null) && (dev.isConnected())) {
				connected.add(dev);
			}
		}
		synchronized (devices) {
			devices = connected;
		}
	}

	/**
	 * Ignored while the field device is null, the adapter is gone, a connect is pending or data
	 * has started. Failure, disconnect and devThreadStart clear connecting.
	 */
	public void connectBluetooth(BluetoothIBridgeDevice device) {

		if ((this.device == null) || (adapter == null) || (connecting)
				|| (dataPhase)) {
			return;
		}
		Log.e("onDiscoveryFinished", "开始连接设备");
		
		callback.onStateResponed(3);
		connecting = true;

		if (adapter != null) {
			// LE connect is used only in BLE mode for an LE device; otherwise classic connect is
			// called with 30.
			if (mUseBleBluetooth && device.isLeDevice()) {
				adapter.connectLeDevice(device);
			}else{
				adapter.connectDevice(device, 30);
			}
		}

	}

	/**
	 * 开始创建一个线程,发送命令并返回结果
	 */
	public void devThreadStart() {
		// Resets the handshake flags on every connection. A thread is created only when none
		// exists.
		handshakeDone = false;
		connecting = false;
		dataPhase = false;

		devThreadRunning = true;
		if (devThread == null) { // 开启输出端执行线程
			devThread = new EcgCommandLoopThread(this);
			devThread.start();
		}

	}

	/**
	 * 结束线程
	 */
	public void devThreadStop() {
		// The thread, if any, is interrupted and dropped, so devThreadStart creates a new one. A new
		// scan may start afterwards.
		if (devThread != null) {
			devThreadRunning = false;
			devThread.interrupt();
			devThread = null;// 赋值为空,便于垃圾回收
		}
		scanning = false;
	}

	/**
	 * Drops the link if it is up, then stops the loop thread; every end-frame branch does this
	 * before its callback.
	 */
	public void endOfHandlingDeviceData() {
		if (device.isConnected()) {
			if (device.isLeDevice()) {
				adapter.disconnectLeDevice(device);
			} else {
				adapter.disconnectDevice(device);
			}
		}
		devThreadStop();
	}

	public BluetoothIBridgeDevice getBleDeviceObj() {
		return device;
	}

	/**
	 * Averages and clears each queue. SpO2 values count only above 85 and pulse rates only within
	 * 30..250, with integer division: 97, 98 and 80 give 195 / 2 = 97. If no value qualifies the
	 * result is 0. An empty queue leaves the previous value unchanged.
	 */
	public void getSpo2Data() {
		if (spo2Values != null) {
			int count = spo2Values.size();

			if (count > 0) {
				int validCount = 0;
				int sum = 0;

				for (int i = 0; i < count; i++) {
					int spo2 = ((Integer) spo2Values.get(i)).intValue();
					if ((spo2 > 85)) {
						validCount++;
						sum += spo2;
					}
				}

				
				int vspo2 = 0;

				if (validCount != 0) {
					vspo2 = sum / validCount;
				}

				spo2Data.setVspo2(vspo2);

				spo2Values.clear();
			}

		}
		if (prValues != null) {
			int count = prValues.size();

			if (count > 0) {
				int validCount = 0;
				int sum = 0;

				for (int i = 0; i < count; i++) {
					int pr = ((Integer) prValues.get(i)).intValue();

					if (pr >= 30 && pr <= 250) {
						validCount++;
						sum += pr;
					}
				}

				int avgPr = 0;
				if (validCount != 0) {
					avgPr = sum / validCount;
				}
				spo2Data.setPr(avgPr);
				prValues.clear();
			}
		}

	}

	/**
	 * For example, 1, 2 and 4 give 7; an empty list gives 0.
	 */
	public int getXor(ArrayList pkg) {
		int xorResult = 0;
		int pkgLEn = pkg.size();
		for (int i = 0; i < pkgLEn; i++) {
			xorResult ^= ((Integer) pkg.get(i)).intValue();
		}
		return xorResult;
	}

	@Override
	public void onDataReceived(BluetoothIBridgeDevice device, byte[] data,
			int length) {
		// Because the assembly state lives in fields, one frame may span several calls.
		for (int i = 0; i < length; i++) {
			AddRecDatas(data[i]);
		}
	}

	/**
	 * Stops the loop, disconnects every connected listed device and unregisters. The static
	 * adapter is then null, so startScan reports state 1, and bleScan, connectBluetooth and
	 * stopScan skip the adapter.
	 */
	public void onDestroy() {
		devThreadStop();

		if (devices != null) {
			ArrayList arr = devices;
			Iterator it = arr.iterator();
			while (it.hasNext()) {
				BluetoothIBridgeDevice device = (BluetoothIBridgeDevice) it
						.next();
				if ((device != null) && (device.isConnected())
						&& (adapter != null)) {
					if (device.isLeDevice()) {
						adapter.disconnectLeDevice(device);
					} else {
						adapter.disconnectDevice(device);
					}
				}
			}
		}
		if (adapter != null) {
			adapter.unregisterDataReceiver(this);
			adapter.unregisterEventReceiver(this);
			adapter = null;
		}
	}

	@Override
	public void onDeviceConnectFailed(BluetoothIBridgeDevice device, String msg) {

		// The next listed device is tried if one remains; otherwise state 2 is reported. With 3
		// devices, a failure at index 0 connects index 1, and a failure at index 2 reports 2.
		devThreadStop();

		if (Build.VERSION.SDK_INT > 17) {
			connecting = false;
			int devLen = devices.size();
			if (devices.size() > 1) {
				if (deviceIndex < devices.size()) {
					deviceIndex++;
					if (deviceIndex < devLen) {
						this.device = null;
						this.device = ((BluetoothIBridgeDevice) devices
								.get(deviceIndex));
						Log.e("onDeviceConnectFailed", "开始连接下一个设备");
						connectBluetooth(this.device);
						return;
					} else {
						callback.onStateResponed(2);
					}
				} else {
					callback.onStateResponed(2);
				}
			} else {
				callback.onStateResponed(2);
			}
		}
		Log.v("BluetoothIBridgeAdapter","+++++++++++++++连接失败");
	}

	@Override
	public void onDeviceConnected(BluetoothIBridgeDevice device) {
		if (Build.VERSION.SDK_INT > 17) {
			try {
				// Each new link restarts the handshake from the search request; if starting the
				// thread throws, the link is dropped.
				step = STEP_BOCAST_SEARCH; 
				Log.e("onDeviceConnected", "+++++++++++++++ connect success");
				callback.onStateResponed(4);
				devThreadStart(); // 开启线程

				Log.e("onDeviceConnected", "开启设备搜索线程");
			} catch (Exception e) {
				e.printStackTrace();
				if (this.device.isConnected()) {
					if (this.device.isLeDevice()) {
						adapter.disconnectLeDevice(this.device);
					} else {
						adapter.disconnectDevice(this.device);
					}
				}
			}
		}
	}

	@Override
	public void onDeviceDisconnected(BluetoothIBridgeDevice device, String msg) {
		Log.e("onDeviceDisconnected", "+++++++++++++++设备已经断开");
		connecting = false;
		devThreadStop();
		stopScan();

		// After data has flowed this is the normal end, so no further device is tried.
		if (dataPhase) {
			return;
		}
		if (Build.VERSION.SDK_INT > 17) {
			int devLen = devices.size();
			// Same failover as a failed connect, reporting state 5 when no device remains.
			if (devices.size() > 1) {
				if (deviceIndex < devices.size()) {
					Log.e("onDeviceDisconnected", "+++++++++++++++断开之后，开始下一个设备的连接");
					deviceIndex++;
					if (deviceIndex < devLen) {
						this.device = null;
						this.device = ((BluetoothIBridgeDevice) devices
								.get(deviceIndex));
						connectBluetooth(this.device);
						return;
					}
					callback.onStateResponed(5);
				} else {
					callback.onStateResponed(5);
				}
			} else {
				callback.onStateResponed(5);
			}
		}
	}

	@Override
	public void onDeviceFound(BluetoothIBridgeDevice device) {
		boolean bFound = false;
		if (device != null) {
			ArrayList arr = devices;
			Iterator it = arr.iterator();
			while (it.hasNext()) {
				BluetoothIBridgeDevice dev = (BluetoothIBridgeDevice) it.next();
				if (dev == null)
					continue;
				if (dev.equals(device)) {
					bFound = true;
					break;
				}
			}
		}

		if (!bFound){
			synchronized (devices) {

				// A named device is considered only if its name is in the fixed list. An unnamed
				// one is added only if its full address equals one of the listed strings.
				String deviceName = device.getDeviceName();
				if(deviceName != null){
					// 第二代硬件
					if ((deviceName.equals("finltop")) || (deviceName == "finltop")
							|| (deviceName.equals("FINLTOP")) || (deviceName == "FINLTOP")
							|| (deviceName.equals("Finltop")) || (deviceName == "Finltop")
							|| (deviceName.equals("yicheng")) || (deviceName == "yicheng")
							|| (deviceName.equals("YiCheng")) || (deviceName == "YiCheng")
							|| (deviceName.equals("finltop_NIBP"))
							|| (deviceName == "finltop_NIBP")
							|| (deviceName.equals("finltop_Spo2"))
							|| (deviceName == "finltop_Spo2")
							|| (deviceName.equals("finltop_Scale"))
							|| (deviceName == "finltop_Scale")
							|| (deviceName.equals("finltop_Ecg"))
							|| (deviceName == "finltop_Ecg")
							|| (deviceName == "finltop_URAN")
							|| (deviceName.equals("finltop_URAN"))
							|| (deviceName.equals("finltop_Glu"))
							|| (deviceName == "finltop_Glu")
							|| (deviceName.equals("BLUESOLEIL E"))
							|| (deviceName == "BLUESOLEIL E"))
					{
						String addr = (String) device.getDeviceAddress();
						Log.e("onDiscoveryFinished", "++++++++++++++++++++ " + deviceName + ":" +addr);
						// One prefix is skipped only during the BLE-only pass and another is
						// always skipped; the rest may switch transport or be added.
						if (((addr.substring(0, 8).compareTo("8C:DE:52") == 0) && (bleScanStarted) && (!classicScanStarted))
								|| ((addr.substring(0, 8).compareTo("98:BE:84") == 0))) 
						{
							// 8C:DE:52 (4.0) 仅在4.0扫描时跳过, 98:BE:84 (2.0) 始终跳过
						} else {
							
							// C0:15:83--4.0蓝牙，00:15:83--2.0蓝牙
							if (((addr.substring(0, 8).compareTo("C0:15:83") == 0) ) && (classicScanStarted) && (bleScanStarted) ) {
								// One prefix seen after both scans started switches sending back
								// to LE; another seen in the BLE-only pass switches to classic.
								mUseBleBluetooth = true;
								
							}
							if (((addr.substring(0, 8).compareTo("00:15:83") == 0) ) && (bleScanStarted) && (!classicScanStarted) ) {
								mUseBleBluetooth = false;
							}
							
							// One prefix with one specific name is not added during classic
							// scanning.
							if (((addr.substring(0, 8).compareTo("78:A5:04") == 0)) && (deviceName.equals("finltop")) && (classicScanStarted)) {
								
							}
							else {
							// 开始添加设备
							
							devices.add(device);
							// The scan stops at the first accepted device.
							discoveryFound = true;

							stopScan();
							}
						}

					}
				}else{ //Unknow设备
					
					String addr = (String) device.getDeviceAddress();
					String adr = addr;
					if(adr != null){
						if(adr.equals("00:15:83") || adr.equals("8C:DE:52") || adr.equals("C0:15:83") || adr.equals("D9:F5:BF")
								|| adr.equals("00")){
							Log.e("addr",adr);
							devices.add(device);
							device.getDeviceName();
							
						}
					}
				}
				
			}

		}
	}

	@Override
	public void onDiscoveryFinished() {

		// Once a device was found and a connect round has begun, later finish events with BLE
		// started are ignored.
		if ((discoveryFound) && (retryCount > 0) && (bleScanStarted)
				&& (!classicScanStarted)) {
			return;
		} else if ((discoveryFound) && (retryCount > 0) && (bleScanStarted)
				&& (classicScanStarted)) {
			return;
		}
		
		if (bleScanStarted && !classicScanStarted) {
			Log.e("onDiscoveryFinished", "++++++++++++++++++++4.0扫描结束");
		}
		
		// Clearing the flag before bleScan makes it start the classic scan.
		if ((devices.size() == 0) && (mUseBleBluetooth)){
			mUseBleBluetooth = false;
			bleScan();
			
		} else {
			if (classicScanStarted && bleScanStarted) {
				Log.e("onDiscoveryFinished", "++++++++++++++++++++2.0扫描结束");
			}
			// Nothing found in either pass ends the search with state 9 and onNoDeviced.
			if ((devices.size() == 0) && (!mUseBleBluetooth)) {
				devThreadStop();
				stopScan();
				callback.onStateResponed(9);
				callback.onNoDeviced(9);
		}else{
			// The list is walked from index 0; connect failures and disconnects advance
			// deviceIndex.
			retryCount += 1;
			deviceIndex = 0;
			if (devices.size() > deviceIndex) {
				device = ((BluetoothIBridgeDevice) devices.get(deviceIndex));
				connectBluetooth(device);
			}
		}
			
		}

	}

	/**
	 * send user info
	 */
	public ArrayList sendUserInfo(UserInfo userinfo) {

		// Builds the body-scale user-info frame: header 95 (high nibble 5), type 10, the session
		// bytes, length 67 and code 250. Then come padding, the user fields, more padding and the
		// XOR. After the length there are 2 + 1 + 24 + 1 + 2 + 2 + 3 + 12 + 20 = 67 bytes, so the
		// frame is 73 bytes.
		ArrayList junkList = new ArrayList();

		junkList.add(Integer.valueOf(95));
		junkList.add(Integer.valueOf(10));
		junkList.add(Integer.valueOf(sessionByte1));
		junkList.add(Integer.valueOf(sessionByte2));
		junkList.add(Integer.valueOf(67));
		junkList.add(Integer.valueOf(sessionByte3));
		junkList.add(Integer.valueOf(sessionByte4));
		junkList.add(Integer.valueOf(250));

		for (int i = 0; i < 24; i++) {
			junkList.add(Integer.valueOf(48));
		}

		junkList.add(Integer.valueOf(0));

		// Height and weight are written low byte first; a height value of 17500 (0x445C) goes out
		// as 0x5C, 0x44. Only the low 16 bits are kept.
		int height = userinfo.getTall() * 100;
		junkList.add(Integer.valueOf(height & 0xFF));
		junkList.add(Integer.valueOf(height >> 8 & 0xFF));
		junkList.add(Integer.valueOf(userinfo.getWeight() & 0xFF));
		junkList.add(Integer.valueOf(userinfo.getWeight() >> 8 & 0xFF));
		junkList.add(Integer.valueOf(userinfo.getAge() & 0xFF));
		junkList.add(Integer.valueOf(userinfo.getGender() & 0xFF));
		junkList.add(Integer.valueOf(userinfo.getCrowd() & 0xFF));

		for (int i = 0; i < 12; i++) {
			junkList.add(Integer.valueOf(48));
		}

		for (int i = 0; i < 20; i++) {
			junkList.add(Integer.valueOf(0));
		}

		junkList.add(Integer.valueOf(getXor(junkList)));

		return junkList;
	}

	@Override
	public void onWriteFailed(BluetoothIBridgeDevice device, String msg) {
	}

	/**
	 * begin seek device
	 */
	public void startScan() {
		// These resets happen before the scanning check, so they apply even while a scan is
		// already running.
		mUseBleBluetooth = true;
		classicScanStarted = false;
		bleScanStarted = false;
		dataPhase = false;
		retryCount = 0;
		
		if (scanning)	// 已经启动搜索
			return;
		
		if (adapter == null) {
			callback.onStateResponed(1);
		} else {
			if (!devices.isEmpty()) {
				devices.clear();
			}
			deviceIndex = 0;
			device = null;
			scanning = true;
			
			Log.e("BluetoothIBridgeAdapter", "没有配对蓝牙，开启新的扫描");
			bleScan();
		}
	}
	/**
	 * stop seek device
	 */
	public void stopScan() {
		// Stops whichever kind mUseBleBluetooth currently selects; after the classic fallback that
		// is discovery.
		if (adapter != null) {
			if(mUseBleBluetooth)
				adapter.stopLeScan();
			else
				adapter.stopDiscovery();
		}

	}
}
