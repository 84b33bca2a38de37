/*
 * Drives a classic Bluetooth RFCOMM session with a measuring device. It registers for discovery
 * and connection broadcasts, connects a socket, builds XOR-checked command frames and reassembles
 * the incoming byte stream into frames. AddRecDatas collects bytes until a frame's length and
 * checksum are met. PocketAnalyze then runs a state machine over protocolState: it identifies the
 * device from the search reply, finishes any handshake, decodes each reading into the matching
 * data object and reports it through exchangeListener. Address bytes taken from the search reply
 * are kept in the packetField fields and echoed in commands 1, 2 and 4 and in the user-info frame.
 * Once a reading is complete, an end frame tears down the connection, receiver and command thread
 * and hands the reading to the listener.
 */
package com.dorlelia.ble.analysis.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import com.dorlelia.ble.analysis.obj.BloodfatData;
import com.dorlelia.ble.analysis.obj.BodyData;
import com.dorlelia.ble.analysis.obj.EcgData;
import com.dorlelia.ble.analysis.obj.GluData;
import com.dorlelia.ble.analysis.obj.NibpData;
import com.dorlelia.ble.analysis.obj.Spo2Data;
import com.dorlelia.ble.analysis.obj.UrineData;
import com.dorlelia.ble.analysis.obj.UserInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothSPP {
	/**
	 * Device type codes are compared with byte 1 of the search reply in PocketAnalyze. The same
	 * number also becomes byte 1 of commands built by buildCommand.
	 */
	public static final int DEV_TYPE_SPO2 = 1;
	public static final int DEV_TYPE_ECG = 2;
	public static final int DEV_TYPE_NIBP = 3;
	public static final int DEV_TYPE_GLU = 6;
	public static final int DEV_GLU = 6;
	public static final int DEV_BFD = 7;
	public static final int DEV_TYPE_BLOODFAT = 9;
	public static final int DEV_TYPE_BODY = 10;
	public static final int DEV_TYPE_URINE = 12;
	/**
	 * Value of protocolState in which data frames are decoded and an end frame is awaited. It is
	 * reached from search, from the ECG working-mode step or from the user-info step.
	 */
	public static final int STEP_GET_READY = 4;

	// 发现设备 时的状态
	public static final int DEVICE_SEARCHING = 0;
	public static final int DEVICE_NOTFOUND = 1;
	public static final int DEVICE_CANCEL = 2;

	// 配对时的状态
	public static final int BOND_BONDING = 3;
	public static final int BOND_BONDED = 4;

	/**
	 * 连接是否成功
	 */
	public static final int CONNECTION_SUCCESS = 5;
	public static final int CONNECTION_FAIL = 6;
	public static final int DATA_READ_FAIL = 7;

	/**
	 * 无数据
	 */
	public static final int DATA_HOVE_NOT = 8;

	/**
	 * 数据读取完成
	 */
	public static final int DATA_READ_FINISH = 9;

	/**
	 * 测量模式错误：
	 */
	public static final int MEASURE_MODE_ERROR = 10;

	/**
	 * Values of protocolState, in the order PocketAnalyze normally moves through them.
	 */
	public static final int STEP_BOCAST_SEARCH = 0;
	public static final int STEP_WORKING_MODE_GET = 1;
	public static final int STEP_DATA_FIND = 2;
	public static final int STEP_SEND_USERINO = 3;

	public static final int MODE_SIMPLE = 1;
	public static final int MODE_MONITOR = 2;

	private static final int FLAG_UNUSED_ONE = 1;
	private static final int FLAG_UNUSED_TWO = 2;
	private static final int FLAG_UNUSED_THREE_A = 2;
	private static final int FLAG_UNUSED_THREE = 3;
	private static final int FLAG_UNUSED_FOUR = 4;
	private static final int FLAG_UNUSED_SIX = 6;

	/**
	 * Set by the glucose branch of PocketAnalyze to DEV_GLU or DEV_BFD. It decides which object
	 * the end frame reports. It is static, so it is shared by all instances.
	 */
	public static int mDeviced = 0;// 血糖还是Bl（血脂）
	// ===========================================
	private boolean scanning = false;
	boolean connecting = false;
	boolean dataReceived = false;
	/**
	 * Static and written on every search reply, including one whose type is rejected. It is also
	 * shared by buildCommand across instances.
	 */
	public static int mDevType = 0;// 当前设备类型
	boolean deviceIdentified = false;
	boolean ecgStarted = false;
	boolean monitorStarted = false;
	boolean bodyInfoAcked = false;
	private boolean bodyDataReady = false;
	private boolean urineDataReady = false;
	private boolean nibpDataReady = false;
	private ArrayList devicesFound;

	boolean debugEnabled = true;
	private int ecgWaveMode = 0;
	boolean threadRunning = false;
	private CommandLoopThread deviceHandleThread = null;

	// 数据包格式内容
	int packetFieldM = 255;
	/**
	 * Together with packetFieldM above, these hold bytes 2, 3, 5 and 6 of the search reply. They
	 * start as 255, so a command built before any reply carries 0xFF in those positions.
	 */
	int packetFieldN = 255;
	int packetFieldO = 255;
	int packetFieldP = 255;

	private int ecgDisplayMode = 0;

	UserInfo userInfo = null;
	private boolean receiverRegistered = false;
	// ---------------------------------------------
	private Context context;
	private DiscoveryReceiver actionReceiver;

	/**
	 * Service UUID passed to createRfcommSocketToServiceRecord when connectDevice opens the
	 * socket.
	 */
	UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	BluetoothAdapter bluetoothAdapter;
	BluetoothSocket socket;

	// 用于存放周边扫描到可用的设备
	ArrayList foundDevices;

	boolean searchEnabled = true;
	OutputStream outputStream = null;
	DataOutputStream dataOutput = null;
	DataInputStream dataInput = null;
	private String unusedText;
	private boolean unusedFlagP;
	private boolean unusedFlagQ;
	/**
	 * Holds -1 until the first ECG data frame arrives. After that it holds the byte at waveIndex
	 * and is passed as the last argument of onEcgWaveChanged.
	 */
	private int heartRate = -1;
	/**
	 * The length byte is at most 255, so the largest frame is 255 + 6 = 261 ints, which fits in
	 * 512.
	 */
	private int[] receiveBuffer = new int[512];
	/**
	 * XOR of every accepted byte of the current frame except the last one; it is compared with
	 * that last byte.
	 */
	private int frameChecksum = 0;
	/**
	 * Stays 0 until byte 4 arrives, so the end-of-frame test in AddRecDatas cannot match earlier.
	 */
	private int frameLength = 0;
	private int receiveIndex = 0;
	/**
	 * Current step of the handshake state machine; PocketAnalyze alone advances it.
	 */
	int protocolState;
	/**
	 * Wanted device type from the constructor. A search reply of any other type stops the thread,
	 * unless this value is 4097.
	 */
	private int deviceType;
	/**
	 * 用于存放血氧得数据
	 */
	private ArrayList spo2Values, prValues;
	/**
	 * 血糖
	 */
	private GluData gluData;

	private EcgData ecgData;
	private BloodfatData bloodfatData;
	private BodyData bodyData;
	private Spo2Data spo2Data;
	private UrineData urineData;
	private NibpData nibpData;
	/**
	 * Static coefficient arrays, all zero until the first registerActionReceiver fills them. Until
	 * then HighPassFilterFloat returns 0.
	 */
	private static final double[] FILTER_B_COEFFS = new double[3];
	private static final double[] FILTER_A_COEFFS = new double[2];
	/**
	 * Filter histories are static, so every instance feeds one filter state.
	 */
	private static final double[] filterOutputHistory = new double[2];
	private static final double[] filterInputHistory = new double[2];

	/**
	 * Receives every state code and decoded reading. PocketAnalyze and fetchUserInfo call it
	 * without a null check.
	 */
	ExchangeInterface exchangeListener;

	/**
	 * 构建发给从机的指令
	 * 
	 * @param command
	 *            指令类型（0、1、2、4）
	 */
	ArrayList buildCommand(int command) {
		// Any command other than 0, 1, 2 or 4 returns an empty list, which sendPacket ignores.
		ArrayList listRet = new ArrayList();
		int sum = 0;

		switch (command) {
		case 0:
			listRet.add(0x4F);
			listRet.add(0xFF);
			listRet.add(0xFF);
			listRet.add(0xFF);
			listRet.add(0x02);
			listRet.add(0xff);
			listRet.add(0xff);
			// The XOR of the seven preceding bytes is 0xB2, so this byte is command 0's checksum,
			// fixed because no field varies.
			listRet.add(0xB2);
			break;

		case 1:

			// The checksum is the XOR of every byte before it. Length byte 0x03 gives a frame of
			// 0x03 + 6 = 9 bytes, the last being this sum, which is the format AddRecDatas checks.
			sum = 0x4F ^ mDevType ^ packetFieldM ^ packetFieldN ^ 0x03
					^ packetFieldO ^ packetFieldP ^ 0xFC;

			listRet.add(0x4F);
			listRet.add(mDevType);
			listRet.add(packetFieldM);
			listRet.add(packetFieldN);
			listRet.add(0x03);
			listRet.add(packetFieldO);
			listRet.add(packetFieldP);
			listRet.add(0xFC);
			listRet.add(sum);
			break;

		case 2:
			// The 0x00 byte is left out of the XOR because it does not change the result. Length
			// byte 0x04 matches the 10 bytes added here.
			sum = 0x4F ^ mDevType ^ packetFieldM ^ packetFieldN ^ 0x04
					^ packetFieldO ^ packetFieldP ^ 0x05;

			listRet.add(0x4F);
			listRet.add(mDevType);
			listRet.add(packetFieldM);
			listRet.add(packetFieldN);
			listRet.add(0x04);
			listRet.add(packetFieldO);
			listRet.add(packetFieldP);
			listRet.add(0x00);
			listRet.add(0x05);
			listRet.add(sum);
			break;
		case 4:
			sum = 0x4F ^ mDevType ^ packetFieldM ^ packetFieldN ^ 0x03
					^ packetFieldO ^ packetFieldP ^ 0xFE;

			listRet.add(0x4F);
			listRet.add(mDevType);
			listRet.add(packetFieldM);
			listRet.add(packetFieldN);
			listRet.add(0x03);
			listRet.add(packetFieldO);
			listRet.add(packetFieldP);
			listRet.add(0xFE);
			listRet.add(sum);
			break;
		}
		return listRet;
	}

	/**
	 * 初始化
	 */
	public BluetoothSPP(Context context, ExchangeInterface listener, int devType) {
		// The adapter is enabled and the broadcast receiver registered right away. Scanning and
		// connecting are left to startScan and connectDevice.
		exchangeListener = listener;
		this.context = context;
		this.deviceType = devType;
		ecgData = new EcgData();
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		bluetoothAdapter.enable();// 启动时就把蓝牙打开
		foundDevices = new ArrayList();
		spo2Values = new ArrayList();
		prValues = new ArrayList();
		new ArrayList();
		bloodfatData = new BloodfatData();
		gluData = new GluData();
		ecgData = new EcgData();
		bodyData = new BodyData();
		spo2Data = new Spo2Data();
		urineData = new UrineData();
		nibpData = new NibpData();
		// Every new instance starts by waiting for a search reply.
		protocolState = STEP_BOCAST_SEARCH;

		registerActionReceiver();

	}

	/**
	 * 动态注册
	 */
	private void registerActionReceiver() {
		// The flag lets disable run only after a matching registration, and keeps this method from
		// registering a second receiver.
		if (!receiverRegistered) {
			receiverRegistered = true;

			Log.e("", "BroadcastReceiver注册了");
			// 动态注册
			IntentFilter intentFilter = new IntentFilter();
			intentFilter
					.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
			intentFilter
					.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
			intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
			intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
			intentFilter
					.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
			intentFilter
					.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
			actionReceiver = new DiscoveryReceiver(this, (byte) 0);
			context.registerReceiver(actionReceiver, intentFilter);

			// 高通滤波器系数
			FILTER_B_COEFFS[0] = 0.9946827273808357d;
			FILTER_B_COEFFS[1] = -1.9893654547616715d;
			FILTER_B_COEFFS[2] = 0.9946827273808357d;
			// The feedback coefficients already carry their sign, so HighPassFilterFloat adds
			// these terms rather than subtracting them.
			FILTER_A_COEFFS[0] = 1.9893371811737162d;
			FILTER_A_COEFFS[1] = -0.989393728349627d;
		}
	}

	/**
	 * 连接目标设备
	 * 
	 * @param targetDev
	 */
	void connectDevice(BluetoothDevice targetDev) {

		// A null device, or a call while the connecting flag is set, does nothing.
		if (targetDev != null && !connecting) {

			try {
				// The socket factory is reached by reflection; any lookup or invoke failure lands
				// in the catch below like a failed connect.
				Method m = targetDev.getClass().getMethod(
						"createRfcommSocketToServiceRecord",
						new Class[] { UUID.class });

				socket = (BluetoothSocket) m.invoke(targetDev,
						new Object[] { sppUuid });
				// Discovery is cancelled before connecting, because an ongoing discovery slows
				// down a Bluetooth connection.
				if (bluetoothAdapter.isDiscovering()) {

					// 正在扫描则取消扫描
					bluetoothAdapter.cancelDiscovery();
				}

				if (exchangeListener != null) { // 开始连接了

					// The listener is told before connect, because connect blocks this thread
					// until the link is up or fails.
					exchangeListener.onStateResponed(BOND_BONDING);
				}
				socket.connect();
				Log.e("", "2.0蓝牙连接。。。。。");

			} catch (Exception e) {

				e.printStackTrace();
				Log.e("连接失败", e.toString());
				if (debugEnabled) {
					Log.e("", "[BluetoothSPP]connect=>socket打开错误!");
				}
				if (exchangeListener != null) { // 连接失败

					// On any failure the listener gets code 2, and closeConnection releases
					// whatever socket was made.
					exchangeListener.onStateResponed(2);
				}
				closeConnection();
			}
		}
	}

	void sendPacket(List PacketToSend)
			throws IOException {

		// A null or empty packet is dropped without writing or flushing.
		if (PacketToSend == null || PacketToSend.isEmpty())
			return;
		StringBuffer stringbuffer;
		stringbuffer = new StringBuffer("send=>{");

		// With no open output stream the packet is dropped silently and no exception is raised.
		if (dataOutput == null)
			return;

		for (int j = 0, k = PacketToSend.size(); j < k; j++) {
			// writeByte keeps only the low 8 bits, so each list entry must already be 0 to 255 to
			// go out unchanged.
			dataOutput.writeByte((Integer) PacketToSend.get(j));
			if (j != 0) {
				stringbuffer.append(",");
			}
			stringbuffer.append(((Integer) PacketToSend.get(j)).intValue());
		}
		stringbuffer.append("}");
		if (debugEnabled) {
			System.out.println(stringbuffer.toString());
		}
		// The flush goes to the raw output stream, so outputStream must be open whenever
		// dataOutput is.
		outputStream.flush();
	}

	/**
	 * 清空接收缓冲区
	 */
	private void clearReceiveBuffer() {
		// Resetting the index to 0 makes AddRecDatas look for a new header byte next.
		frameLength = 0;
		frameChecksum = 0;
		receiveIndex = 0;
		for (int i = 0; i < 512; i++) {
			receiveBuffer[i] = 0;
		}
	}

	static void sleepMillis(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Catching the exception clears the interrupt status, so an interrupt from
			// devThreadStop that arrives during the sleep is consumed here.
			e.printStackTrace();
		}
	}

	private UserInfo fetchUserInfo() {
		// A missing or inactive user gets one more lookup, made between stopping and restarting
		// the command thread. The second result is returned as is, even if it is still null or
		// inactive.
		UserInfo usingUserInfo = exchangeListener.getUserInfo();
		// 只有IC卡激活的用户才能测量
		if (usingUserInfo == null) {
			this.devThreadStop();
			usingUserInfo = exchangeListener.getUserInfo();
			devThreadStart();
		} else if (usingUserInfo.getIccardactived() != 1) {
			this.devThreadStop();
			usingUserInfo = exchangeListener.getUserInfo();
			devThreadStart();
		}
		return usingUserInfo;
	}

	final void closeConnection() {
		// Each stream is closed and nulled independently, so a failed close does not block the
		// rest and a second call does nothing. Streams go first and the socket last.
		connecting = false;
		if (dataOutput != null) {
			try {
				dataOutput.close();
			} catch (IOException cc) {
				// 关闭失败时忽略
			}
			dataOutput = null;
		}
		if (dataInput != null) {
			try {
				dataInput.close();
			} catch (IOException cc) {
				// 关闭失败时忽略
			}
			dataInput = null;
		}
		if (outputStream != null) {
			try {
				outputStream.close();
			} catch (IOException cc) {
				// 关闭失败时忽略
			}
			outputStream = null;
		}
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException cc) {
				// 关闭失败时忽略
			}
			socket = null;
		}
	}

	//////////////////////////////////////// 判断接受到的数据，是否为包的包括的字节
	// 接收从机数据
	public void AddRecDatas(int i) {
		// Bytes are expected as 0 to 255. Index 0 must be a header whose high nibble is 4 or 5,
		// index 4 is the length byte L, and the frame ends at index L + 5, whose byte must equal
		// the XOR of all earlier bytes.
		if (receiveIndex == 0) {
			// 收到的如果是开始包头
			if ((i & 0xf0) == 0x40 || (i & 0xf0) == 0x50) {
				receiveBuffer[receiveIndex++] = i;
			} else {
				// A stray byte before a header is dropped and not folded into the checksum.
				clearReceiveBuffer();
				return;
			}
		} else if (receiveIndex == 4) {
			receiveBuffer[receiveIndex++] = i;
			// For example, a length byte of 0x0A gives a frame of 16 bytes, indices 0 to 15.
			frameLength = i + 6;
		} else if (frameLength - 1 == receiveIndex) {
			for (int z = 0; z < frameLength; z++) {
				receiveBuffer[z] = receiveBuffer[z];
			}
			receiveBuffer[receiveIndex++] = i;

			// A frame with a bad checksum is discarded without notice; either way the buffer is
			// reset for the next header.
			if (frameChecksum == i) {
				PocketAnalyze(receiveBuffer, frameLength);
			}
			clearReceiveBuffer();

			return;
		} else {
			receiveBuffer[receiveIndex++] = i;
		}
		// Every byte before the last, header and length included, goes into the running XOR.
		frameChecksum ^= i;
	}

	// 二阶IIR高通滤波
	public int HighPassFilterFloat(int in) {
		// Second-order IIR: y = b0·x + b1·x1 + b2·x2 + a0·y1 + a1·y2. The b coefficients sum to 0,
		// so a constant input decays to an output of 0.
		double d = in;
		double d2 = d * FILTER_B_COEFFS[0]
				+ filterInputHistory[0] * FILTER_B_COEFFS[1]
				+ filterInputHistory[1] * FILTER_B_COEFFS[2]
				+ filterOutputHistory[0] * FILTER_A_COEFFS[0]
				+ filterOutputHistory[1] * FILTER_A_COEFFS[1];

		// Histories shift only after the output is computed, so this call used the previous two
		// samples.
		filterInputHistory[1] = filterInputHistory[0];
		filterInputHistory[0] = in;
		filterOutputHistory[1] = filterOutputHistory[0];
		filterOutputHistory[0] = d2;
		// The cast truncates toward zero, so 12.7 gives 12 and -12.7 gives -12.
		return (int) d2;
	}

	////

	// 包分析
	public void PocketAnalyze(int[] buffer, int frameLength) {
		// The buffer holds a complete, checksum-verified frame. Any exception, such as an index
		// past a short frame, is printed and the frame dropped, but fields set before the throw
		// keep their new values.
		try {
			switch (protocolState) {
			case STEP_BOCAST_SEARCH:
				// 只处理包头为0x4X/0x5X且长度字段为2、3、4的回包
				if ((buffer[0] & 0xf0) != 0x40 && (buffer[0] & 0xf0) != 0x50
						|| buffer[4] != 0x02 && buffer[4] != 0x03
						&& buffer[4] != 0x04) {
					break;
				}
				// A reply is ignored unless it has a 0x4X or 0x5X header and a length byte of 2, 3
				// or 4. Bytes 2, 3, 5 and 6 are kept as the device address.
				packetFieldM = buffer[2];
				packetFieldN = buffer[3];
				packetFieldO = buffer[5];
				packetFieldP = buffer[6];
				// The four address bytes are packed big-endian: 0x12, 0x34, 0x56, 0x78 give
				// deviceId 0x12345678.
				deviceId = packetFieldM << 24 | packetFieldN << 16
						| packetFieldO << 8 | packetFieldP;
				deviceIdentified = true;
				// deviceType为4097时接受任意类型的设备
				switch (buffer[1]) {
				case DEV_TYPE_SPO2:
					mDevType = DEV_TYPE_SPO2;
					// A wrong type only stops the thread and leaves protocolState at search; the
					// other types below also call disable when an adapter exists.
					if (DEV_TYPE_SPO2 != deviceType && deviceType != 4097) {
						Log.e("Broadcast",
								"不是血氧设备，需要断开蓝牙连接，并准备退出设备握手线程");
						devThreadStop();
						break;
					}
					Log.e("Broadcast", "收到广播搜索回包，为血氧检测仪");
					protocolState = STEP_GET_READY;
					break;
				case DEV_TYPE_ECG:
					mDevType = DEV_TYPE_ECG;
					if (DEV_TYPE_ECG != deviceType && deviceType != 4097) {
						Log.e("Broadcast",
								"不是心电设备，需要断开蓝牙连接，并准备退出设备握手线程");
						devThreadStop();
						if (bluetoothAdapter != null)
							disable();
						break;
					}
					// An ECG device needs its working mode first, so it goes to
					// STEP_WORKING_MODE_GET rather than STEP_GET_READY.
					protocolState = STEP_WORKING_MODE_GET;
					Log.e("Broadcast", "收到广播搜索回包，为心电设备");
					// In this branch buffer[1] is always 2. Any reply that does not match the two
					// length-4 cases therefore sets mode 2.
					if (buffer[4] == 0x04 && buffer[8] == 3) {
						ecgWaveMode = 3;
					} else if (buffer[4] == 0x04 && buffer[8] == 2) {
						ecgWaveMode = 4;
					} else if (buffer[1] == 2) {
						ecgWaveMode = 2;
					}
					break;
				case DEV_TYPE_NIBP:
					mDevType = DEV_TYPE_NIBP;
					if (DEV_TYPE_NIBP != deviceType && deviceType != 4097) {
						Log.e("Broadcast",
								"不是血压设备，需要断开蓝牙连接，并准备退出设备握手线程");
						devThreadStop();
						if (bluetoothAdapter != null)
							disable();
						break;
					}
					protocolState = STEP_GET_READY;
					Log.e("Broadcast", "收到广播搜索回包，为血压类设备");
					break;
				case DEV_TYPE_GLU:
					mDevType = DEV_TYPE_GLU;
					if (DEV_TYPE_GLU != deviceType && deviceType != 4097) {
						Log.e("Broadcast",
								"不是血糖设备，需要断开蓝牙连接，并准备退出设备握手线程");
						devThreadStop();
						if (bluetoothAdapter != null)
							disable();
						break;
					}
					protocolState = STEP_GET_READY;
					Log.e("Broadcast", "收到广播搜索回包，为血糖检测类设备");
					break;
				case DEV_TYPE_BODY:
					mDevType = DEV_TYPE_BODY;
					if (DEV_TYPE_BODY != deviceType && deviceType != 4097) {
						Log.e("Broadcast", "不是体脂称，退出设备握手线程");
						devThreadStop();
						if (bluetoothAdapter != null)
							disable();
						break;
					}
					// Only a reply whose byte 7 is 0xFA advances. A null user from fetchUserInfo
					// leaves the state at search.
					if (buffer[7] == 0xFA) {
						Log.e("Broadcast", "收到广播搜索回包，为蓝牙设备为体脂称");
						userInfo = fetchUserInfo();
						if (userInfo != null) {
							protocolState = STEP_SEND_USERINO;
						}
					}
					break;
				case DEV_TYPE_URINE:
					mDevType = DEV_TYPE_URINE;
					if (DEV_TYPE_URINE != deviceType && deviceType != 4097) {
						Log.e("Broadcast", "不是尿检仪，退出设备握手线程");
						devThreadStop();
						if (bluetoothAdapter != null)
							disable();
						break;
					}
					Log.e("Broadcast", "收到广播搜索回包，为尿液分析仪");
					protocolState = STEP_GET_READY;
					break;
				default:
					break;
				}
				break;
			case STEP_WORKING_MODE_GET: {
				// 判断返回的数据是否为仪器返回的数据
				if (buffer[7] == 0xFC && (buffer[4] == 0x04)) {
					// Byte 8 becomes the display mode. Mode 2 later makes each data frame be
					// reported on its own instead of collected.
					ecgStarted = true;
					ecgDisplayMode = buffer[8];
					protocolState = STEP_GET_READY;
				}
			}
				break;
			case STEP_DATA_FIND:
				// Only frames with length byte 4 count here. Code 15 is sent as well when byte 9
				// is zero.
				if (buffer[4] == 0x04) {
					monitorStarted = true;
					exchangeListener.onStateResponed(12);
					if (buffer[9] == 00) {
						exchangeListener.onStateResponed(15);
					}
				}
				break;

			case STEP_SEND_USERINO:

				// Once byte 7 is 0xFE, data frames are accepted; the user info used later to
				// decode them was already fetched.
				if (buffer[7] == 0xFE) {
					Log.e("DataHandle", "收到体脂称发送的用户信息回包");
					protocolState = STEP_GET_READY;
					bodyInfoAcked = true;
				}

				break;
			case STEP_GET_READY:// 去存数据吧
				Log.e("STEP_GET_READY", "" + buffer[4]);
				// A length-3 frame is an end frame. It never reaches the data decoding below, even
				// when byte 7 is not 0xFE.
				if (0x03 == buffer[4]) {

					Log.e("收到Fe指令，要存了", "" + buffer[7]);
					if (0xFE == buffer[7]) {
						// The order is: code 16 to the listener, then teardown through
						// endOfHandlingDeviceData, then the reading callback.
						exchangeListener.onStateResponed(16);
						switch (mDevType) {
						case DEV_TYPE_GLU:
							endOfHandlingDeviceData();
							// mDeviced was set by the last glucose-type data frame. With neither
							// value set, nothing is reported.
							if (mDeviced == DEV_GLU) {
								exchangeListener.onGluChanged(gluData);
							} else if (mDeviced == DEV_BFD) {
								exchangeListener.onBFChanged(bloodfatData);
							}

							break;
						case DEV_TYPE_SPO2:
							endOfHandlingDeviceData();
							// Averages the collected SpO2 and pulse values into spo2Data before it
							// is reported; the wave list is cleared afterwards.
							getSpo2Data();
							exchangeListener.onSpo2Changed(spo2Data);
							Log.e("", "血氧数据保存成功");
							spo2Data.getWaveList().clear();
							break;
						case DEV_TYPE_NIBP:
							// Blood pressure, body and urine report only if a data frame has set
							// their ready flag. Otherwise the end frame is ignored and the link
							// stays up.
							if (nibpDataReady) {

								Log.e("STEP_DATA_HANDLE", "血压数据解析完毕");
								endOfHandlingDeviceData();
								exchangeListener.onNibpChanged(nibpData);
							}
							break;
						case DEV_TYPE_BODY:
							if (bodyDataReady) {
								Log.e("STEP_DATA_HANDLE", "体脂数据解析完毕");
								endOfHandlingDeviceData();

								exchangeListener.onBodyChanged(bodyData);
							}
							break;
						case DEV_TYPE_URINE:
							if (urineDataReady) {
								Log.e("DataHandle", "收到完整的尿检数据，开始保存");
								endOfHandlingDeviceData();
								exchangeListener.onUrineChanged(urineData);
							}
							break;
						case DEV_TYPE_ECG: {
							endOfHandlingDeviceData();
							exchangeListener.onEcgChanged(ecgData);
							// In display mode 2 the waves were already sent per frame, so only the
							// other modes send the whole collected list here.
							if (ecgDisplayMode != 2) {
								exchangeListener.onEcgWaveChanged(
										ecgData.getEcgList(), ecgDisplayMode,
										ecgData.getHr(), heartRate);
								Log.e("先执行2", ecgData.getEcgList().size() + "");

							}
							// Clearing after the callbacks means the listener must copy the list
							// if it keeps it.
							ecgData.getEcgList().clear();
						}

						}
					}
					break;
				}

				// Every frame that is not an end frame is decoded by the current device type.
				switch (mDevType) {
				case DEV_TYPE_ECG: {

					// Once ECG data flows, the command thread is stopped, but the connection stays
					// open for more frames.
					dataReceived = true;
					devThreadStop();

					// 根据buffer[8]确定波形标志和心率在包中的位置
					int waveIndex = 8;
					int heartIndex = 9;
					// Byte 8 selects the layout: 0 puts the two values at 8 and 9 and forces mode
					// 1, 1 puts them at 9 and 10, and 6 at 15 and 16. Any other value keeps 8 and
					// 9.
					if (0 == buffer[8]) {
						ecgWaveMode = 1;
						waveIndex = 8;
						heartIndex = 9;
					}
					if (1 == buffer[8]) {
						waveIndex = 9;
						heartIndex = 10;
					}

					if (6 == buffer[8]) {
						waveIndex = 15;
						heartIndex = 16;
						Log.e("aaaaaaa", "DEV_E101" + buffer[16]);
					}
					// Length byte 0x6B or 0xCF with byte 11 equal to 1 switches to mode 6,
					// overriding the earlier choice.
					if ((0x6b == buffer[4] || 0xcf == buffer[4])
							&& 1 == buffer[11]) {
						ecgWaveMode = 6;
						Log.e("mDevModel = DEV_E100_NEW", "mDevModel = DEV_E100_NEW");
					}
					int waveV = buffer[waveIndex];
					int heartV = buffer[heartIndex];
					// The two fields are overwritten only when one of them changed. The written
					// values are the same either way.
					if (waveV != heartRate || heartV != ecgData.getHr()) {
						heartRate = waveV;
						ecgData.setHr(heartV);
					}

					if (ecgWaveMode == 1) {
						// 这里得到原始数据
						int[] ecgValues = new int[buffer[4] - 5];
						// Mode 1 takes L - 5 samples from index 10, centred by subtracting 0x80.
						// With L = 0x0A that is 5 samples at 10 to 14, ending just before the
						// checksum at 15.
						for (int idx = 0; idx < ecgValues.length; idx++) {
							ecgValues[idx] = buffer[10 + idx] - 0x80;
						}

						if (ecgDisplayMode == 2)
							ecgData.getEcgList().clear();
						for (int idx = 0; idx < ecgValues.length; idx++)
							ecgData.getEcgList().add(
									Integer.valueOf(ecgValues[idx]));
						if (ecgDisplayMode == 2)
							exchangeListener.onEcgWaveChanged(
									ecgData.getEcgList(), ecgDisplayMode,
									ecgData.getHr(), heartRate);
					} else if (ecgWaveMode == 2) {
						// Mode 2 takes L - 6 samples from index 11, inverted as 128 minus the
						// byte, which also ends just before the checksum.
						int ecgValues[] = new int[buffer[4] - 6];
						for (int idx = 0; idx < ecgValues.length; idx++) {
							ecgValues[idx] = 128 - buffer[11 + idx];
						}

						if (ecgDisplayMode == 2)
							ecgData.getEcgList().clear();
						for (int idx = 0; idx < ecgValues.length; idx++)
							ecgData.getEcgList().add(
									Integer.valueOf(ecgValues[idx]));
						if (ecgDisplayMode == 2)
							exchangeListener.onEcgWaveChanged(
									ecgData.getEcgList(), ecgDisplayMode,
									ecgData.getHr(), heartRate);
					} else if (ecgWaveMode == 6) {
						// Mode 6 takes L - 7 samples from index 12, inverted the same way.
						int ecgValue[] = new int[buffer[4] - 7];
						for (int idx = 0; idx < ecgValue.length; idx++) {
							ecgValue[idx] = 128 - buffer[12 + idx];
						}
						if (ecgDisplayMode == 2)
							ecgData.getEcgList().clear();
						for (int idx = 0; idx < ecgValue.length; idx++)
							ecgData.getEcgList().add(
									Integer.valueOf(ecgValue[idx]));
						if (ecgDisplayMode == 2)
							exchangeListener.onEcgWaveChanged(
									ecgData.getEcgList(), ecgDisplayMode,
									ecgData.getHr(), heartRate);
					} else if (ecgWaveMode == 4 || ecgWaveMode == 3) {
						// 每5字节一组：首字节存放后4个采样点的高2位
						int w = 0;
						int ecgV = 0;

						int k = 0;
						byte bb = 0;

						// The loop runs from the byte after the heart value up to L + 5, the
						// checksum index, which it excludes.
						w = buffer[4] + 5;
						// In display mode 2 the list holds only this frame's samples, which are
						// sent at the end of the loop; otherwise samples pile up until the end
						// frame.
						if (ecgDisplayMode == 2)
							ecgData.getEcgList().clear();
						for (int h = heartIndex + 1, cry = w; h < cry; h++) {
							if (k % 5 == 0) {
								// Every fifth byte, counted from the start of the samples, carries
								// the high two bits of the next four samples, from the top bit
								// pair down.
								bb = (byte) buffer[h];

							} else {
								if (k % 5 == 1) {
									// Each sample joins 2 high bits and a low byte into a 10-bit
									// value, 0 to 1023.
									ecgV = (((bb & 0xC0) >> 6) << 8)
											+ buffer[h];

								}
								if (k % 5 == 2) {
									ecgV = (((bb & 0x30) >> 4) << 8)
											+ buffer[h];

								}
								if (k % 5 == 3) {
									ecgV = (((bb & 0x0C) >> 2) << 8)
											+ buffer[h];

								}
								if (k % 5 == 4) {
									ecgV = ((bb & 0x03) << 8) + buffer[h];

								}
								// For example, bits byte 0x93 and sample byte 0x20 give (2 << 8) +
								// 32 = 544, and (512 - 544) / 1.5 = -21.33 truncates to -21.
								int ecg = (int) ((512 - ecgV) / 1.5);
								ecgData.getEcgList().add(Integer.valueOf(ecg));
							}

							k++;
						}
						if (ecgDisplayMode == 2)
							exchangeListener.onEcgWaveChanged(
									ecgData.getEcgList(), ecgDisplayMode,
									ecgData.getHr(), heartRate);
						Log.e("先执行1", "先执行1");

					}

					// Device id and time are stamped on each data frame, so the reported values
					// come from the last frame.
					long nowTime = System.currentTimeMillis();
					ecgData.setDeviceId(deviceId);
					ecgData.setSystemTime(nowTime);
				}
					break;
				case DEV_TYPE_SPO2:

					// Every data frame adds one SpO2 value (byte 9) and one pulse value (byte 10).
					// getSpo2Data averages them at the end frame.
					int vspo2Val = buffer[9];
					int pr = buffer[10];
					spo2Values.add(vspo2Val);
					prValues.add(pr);
					dataReceived = true;

					// When byte 8 is 1, L - 6 wave bytes from index 11 are appended; they build up
					// until the end frame clears them.
					if (1 == buffer[8]) {
						int ibuffer = 0;
						int readLength = 0;
						readLength = buffer[4] - 6;
						for (ibuffer = 0; ibuffer < readLength; ibuffer++) {
							spo2Data.getWaveList().add(
									buffer[ibuffer + 11]);
						}
						spo2Data.setSystemTime(System.currentTimeMillis());
						spo2Data.setDeviceId(deviceId);
					}
					break;

				case DEV_TYPE_NIBP:
					dataReceived = true;
					nibpDataReady = true;
					// Systolic, diastolic, mean and pulse are single bytes at 16 to 19. A later
					// frame overwrites an earlier one.
					int sysStr = buffer[16];
					int diaStr = buffer[17];
					int aveStr = buffer[18];
					Log.e("", "收缩压：" + sysStr);
					Log.e("", "舒张压：" + diaStr);
					Log.e("", "平均压：" + aveStr);
					if (aveStr == 0) {
						// A mean of 0 is derived as (sys + 2·dia) / 3 in integer maths: 120 and 80
						// give 280 / 3 = 93.
						aveStr = (sysStr + (diaStr << 1)) / 3;
					}
					int pulseRate = buffer[19];
					nibpData.setSbp(sysStr);
					nibpData.setDbp(diaStr);
					nibpData.setAbp(aveStr);
					nibpData.setPr(pulseRate);
					nibpData.setSystemTime(System.currentTimeMillis());
					nibpData.setDeviceId(deviceId);
					break;

				case DEV_TYPE_GLU:
					Log.e("DataHandle", "收到血糖数据,并且开始解析血糖数据");

					////////////////////////////////////////
					// 0x0c --- 血糖，0x0d --- bloodfat(血脂)
					if (buffer[4] == 0x0c && buffer[7] == 0x06) {
						mDeviced = DEV_GLU;
						dataReceived = true;
						Log.e("DataHandle", "解析血糖数据" + (buffer[9] << 8));
						Log.e("DataHandle", "血糖数据为：" + buffer[10]);
						// Glucose is big-endian in bytes 9 and 10: 0x01 and 0x2C give 300.
						gluData.setGlu(((buffer[9] << 8) | buffer[10]));
						gluData.setDeviceId(deviceId);
						gluData.setSystemTime(System.currentTimeMillis());
					} else if (buffer[4] == 0x0d && buffer[7] == 0x06) {
						// Each blood-fat frame carries one item, picked by byte 8 from 0x07 to
						// 0x0B, so bloodfatData fills up over several frames.
						mDeviced = DEV_BFD;
						dataReceived = true;
						if (buffer[8] == 0x07) {

							// Byte 15 is mapped to the sign code stored with the value: '<' (60)
							// gives 0, '=' (61) gives 1 and '>' (62) gives 2.
							if (buffer[15] == 60) {
								bloodfatData.setCholSign(0);
							} else if (buffer[15] == 61) {
								bloodfatData.setCholSign(1);
							} else if (buffer[15] == 62) {
								bloodfatData.setCholSign(2);
							}
							// The value is byte 16 times 100 plus byte 17: 4 and 52 give 452.
							bloodfatData.setChol((buffer[16] * 100)
									+ buffer[17]);// 总胆固醇
							Log.e("DataHandle",
									"总胆固醇:"
											+ ((buffer[16] * 100) + buffer[17]));
						}
						if (buffer[8] == 0x08) {

							if (buffer[15] == 60) {
								bloodfatData.setHdlcSign(0);
							} else if (buffer[15] == 61) {
								bloodfatData.setHdlcSign(1);
							} else if (buffer[15] == 62) {
								bloodfatData.setHdlcSign(2);
							}
							bloodfatData.setHdlc((buffer[16] * 100)
									+ buffer[17]);// 高密度脂蛋白胆固醇
							Log.e("DataHandle", "高密度脂蛋白胆固醇："
									+ ((buffer[16] * 100) + buffer[17]));
						}
						if (buffer[8] == 0x09) {
							if (buffer[15] == 60) {
								bloodfatData.setTrigSign(0);
							} else if (buffer[15] == 61) {
								bloodfatData.setTrigSign(1);
							} else if (buffer[15] == 62) {
								bloodfatData.setTrigSign(2);
							}
							bloodfatData.setTrig((buffer[16] * 100)
									+ buffer[17]);// 甘油三酯
							Log.e("DataHandle",
									"甘油三酯："
											+ ((buffer[16] * 100) + buffer[17]));
						}
						if (buffer[8] == 0x0a) {
							if (buffer[15] == 60) {
								bloodfatData.setLdlSign(0);
							} else if (buffer[15] == 61) {
								bloodfatData.setLdlSign(1);
							} else if (buffer[15] == 62) {
								bloodfatData.setLdlSign(2);
							}
							bloodfatData.setLdl((buffer[16] * 100)
									+ buffer[17]);// 低密度脂蛋白胆固醇
							Log.e("DataHandle",
									"低密度脂蛋白胆固醇："
											+ ((buffer[16] * 100) + buffer[17]));
						}
						if (buffer[8] == 0x0b) {

							if (buffer[15] == 60) {
								bloodfatData.setRatioSign(0);
							} else if (buffer[15] == 61) {
								bloodfatData.setRatioSign(1);
							} else if (buffer[15] == 62) {
								bloodfatData.setRatioSign(2);
							}
							bloodfatData.setRatio((buffer[16] * 100)
									+ buffer[17]);// 胆固醇高密度比
							Log.e("DataHandle",
									"胆固醇高密度比："
											+ ((buffer[16] * 100) + buffer[17]));
						}
						bloodfatData.setDeviceId(deviceId);
						bloodfatData.setSystemTime(System.currentTimeMillis());
					}
					break;
				case DEV_TYPE_BODY:

					// An error frame reports code 20, then stops the thread and tears down the
					// link without waiting for an end frame.
					if (buffer[7] == 0xFF && buffer[4] == 0x04) {
						exchangeListener.onBodyError(20);
						// 体脂秤数据出现错误，直接断开线程和连接
						this.devThreadStop();
						if (bluetoothAdapter != null)
							disable();
					} else {
						// Only frames with byte 7 equal to 0x0A carry a measurement; others are
						// ignored.
						if (buffer[7] == 0x0A) {
							dataReceived = true;
							// 身高
							double height = ((buffer[15] << 8) | buffer[16]) / 100.0;
							// The stored height comes from userInfo, not from bytes 15 and 16.
							// userInfo must be non-null, which the search step ensures before the
							// user-info step.
							bodyData.setHeight(userInfo.getTall());
							Log.e("DataHandle：DEV_TYPE_BODY", "身高为：" + height
									+ "===" + userInfo.getTall());
							Log.e("DataHandle：DEV_TYPE_BODY", "身高为："
									+ buffer[15] + "--" + buffer[16]);

							// 体重
							double weight = ((buffer[17] << 8) | buffer[18]) / 100.0;
							// Two-byte weight in hundredths: 0x1B and 0x58 give 7000, that is
							// 70.0.
							bodyData.setWeight(weight);
							Log.e("DataHandle：DEV_TYPE_BODY", "体重为：" + weight);
							Log.e("DataHandle：DEV_TYPE_BODY", "体重为" + buffer[17]
									+ "--" + buffer[18]);

							// 年龄
							int arge = buffer[19];
							bodyData.setAge(arge);
							Log.e("DataHandle：DEV_TYPE_BODY", "年龄为：" + arge);

							// 性别
							int sex = buffer[20];
							bodyData.setSex(sex);
							Log.e("DataHandle：DEV_TYPE_BODY", "性别为：" + sex);

							// 人群号
							int gro = buffer[21];
							bodyData.setGro(gro);
							Log.e("DataHandle：DEV_TYPE_BODY", "人群为" + gro);

							// 阻抗
							double res = buffer[22] + buffer[23] / 100.0;
							// These fields are an integer byte plus a hundredths byte: 25 and 30
							// give 25.30.
							bodyData.setImp(res);
							Log.e("DataHandle：DEV_TYPE_BODY", "阻抗：" + buffer[22]
									+ "--" + buffer[23]);

							// 体脂
							double fat = buffer[24] + buffer[25] / 100.0;
							bodyData.setFat(fat);
							Log.e("DataHandle：DEV_TYPE_BODY", "体脂为：" + fat);
							Log.e("DataHandle：DEV_TYPE_BODY", "体脂为：" + buffer[24]
									+ "--" + buffer[25]);

							// 肌肉含量
							double musl = buffer[26] + buffer[27] / 100.0;
							bodyData.setMuscle(musl);
							Log.e("DataHandle：DEV_TYPE_BODY", "肌肉含量为：" + musl);
							Log.e("DataHandle：DEV_TYPE_BODY", "肌肉含量为："
									+ buffer[26] + "--" + buffer[27]);

							// 水含量
							double water = buffer[28] + buffer[29] / 100.0;

							bodyData.setWater(water);
							Log.e("DataHandle：DEV_TYPE_BODY", "水含量为：" + water);
							Log.e("DataHandle：DEV_TYPE_BODY", "水含量为：" + buffer[28]
									+ "--" + buffer[29]);

							// 骨骼
							double gu = buffer[30] / 10.0;
							// Bone value is one byte in tenths: 32 gives 3.2.
							bodyData.setSkl(gu);
							Log.e("DataHandle：DEV_TYPE_BODY", "骨骼为：" + gu);
							Log.e("DataHandle：DEV_TYPE_BODY", "骨骼为：" + buffer[30]
									+ "--" + buffer[31]);

							// 内脏脂肪含量
							double nz = buffer[32] + buffer[33] / 100.0;
							bodyData.setIfat(nz);
							Log.e("DataHandle：DEV_TYPE_BODY", "内脏脂肪含量为：" + nz);
							Log.e("DataHandle：DEV_TYPE_BODY", "内脏脂肪含量为："
									+ buffer[32] + "--" + buffer[33]);

							// bmi指数；
							double rweight = bodyData.getWeight();
							double rage = bodyData.getHeight() / 100.0;
							// BMI divides weight by the square of height / 100: a height of 170
							// and weight of 70 give 70 / 2.89 ≈ 24.22.
							double bmi = rweight / (rage * rage);
							bodyData.setBmi(bmi);
							Log.e("DataHandle：DEV_TYPE_BODY", "BMI含量为：" + bmi);

							// bmr指数；
							int bmr = (buffer[36] << 8) | buffer[37];
							Log.e("DataHandle：DEV_TYPE_BODY", "BMR含量为："
									+ buffer[36] + "--" + buffer[37]);

							bodyData.setBmr(bmr);
							bodyData.setDeviceId(deviceId);
							bodyData.setSystemTime(System.currentTimeMillis());
							Log.e("DataHandle：DEV_TYPE_BODY", "BMR含量为：" + bmr);
							// Set last, so an exception earlier in this block leaves the end frame
							// unreported.
							bodyDataReady = true;
						}
					}
					break;
				case DEV_TYPE_URINE:
					// 测量尿检仪数据之
					Log.e("DataHandle", "开始解析尿检仪数据");
					// Any urine data frame sets the ready flag, and its fields come straight from
					// fixed offsets 15 to 36.
					urineDataReady = true;
					dataReceived = true;
					urineData.setSystemTime(System.currentTimeMillis());
					urineData.setDeviceId(deviceId);
					// 比重
					int sg = (buffer[15] << 8) | buffer[16];
					// Each urine item is a big-endian pair: 0x03 and 0xE8 give 1000.
					urineData.setSg(sg);
					// ph
					float ph = (float) (buffer[17] + buffer[18] * 0.1);
					// pH is a whole byte plus tenths: 6 and 5 give 6.5.
					urineData.setPh(ph);
					// 蛋白
					int pro = (buffer[19] << 8) | buffer[20];
					urineData.setPro(pro);
					// 葡萄糖
					int glu = (buffer[21] << 8) | buffer[22];
					urineData.setGlu(glu);
					// 酮体
					int ket = (buffer[23] << 8) | buffer[24];
					urineData.setKet(ket);
					// 胆红素
					int bil = (buffer[25] << 8) | buffer[26];
					urineData.setBil(bil);
					// 尿胆原
					int ubg = (buffer[27] << 8) | buffer[28];
					urineData.setUbg(ubg);
					// 亚硝酸盐
					int nit = (buffer[29] << 8) | buffer[30];
					urineData.setNit(nit);
					// 白细胞
					int leu = (buffer[31] << 8) | buffer[32];
					urineData.setLeu(leu);
					// 血红蛋白
					int bld = (buffer[33] << 8) | buffer[34];
					urineData.setBld(bld);
					// 维生素c
					int vc = (buffer[35] << 8) | buffer[36];
					urineData.setVc(vc);

					break;
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			// The exception is only printed, so the receive path keeps running for the next frame.
			e.printStackTrace();
		}

	}

	/**
	 * 启动准备线程
	 */
	public void devThreadStart() {
		// Clears the identification and connecting flags before a fresh handshake.
		deviceIdentified = false;
		connecting = false;
		Log.e("DeviceHandleThread", "启动线程");
		threadRunning = true;
		// A new thread is made only when none is held. devThreadStop nulls the field, so a stop
		// followed by a start always creates a fresh thread.
		if (deviceHandleThread == null) {
			deviceHandleThread = new CommandLoopThread(this);
			deviceHandleThread.start();
		}
	}

	/**
	 * 停止线程
	 */
	public void devThreadStop() {
		// Clears threadRunning and drops the reference; this does not wait for the thread to end.
		if (deviceHandleThread != null) {
			threadRunning = false;
			deviceHandleThread.interrupt();// interrupt()仅设置中断标志
			deviceHandleThread = null;
		}
	}

	/**
	 * 停止扫描、关闭连接并取消广播注册
	 */
	public void disable() {
		// The flag keeps a second call from unregistering again, which Android rejects with an
		// exception.
		if (receiverRegistered) {
			receiverRegistered = false;

			stopScan();
			closeConnection();
			context.unregisterReceiver(actionReceiver);
			Log.e("", "BroadcastReceiver取消注册了");
		}
	}

	/**
	 * Runs disable only while an adapter exists, but always stops the thread.
	 */
	public void endOfHandlingDeviceData() {
		if (bluetoothAdapter != null) {
			disable();
		}
		devThreadStop();
	}

	public void getSpo2Data() {
		if (spo2Values != null) {
			if (spo2Values.size() > 0) {
				// Integer averages: SpO2 values 97, 98 and 98 give 293 / 3 = 97.
				int sum = 0;
				int count = 0;
				int average = 0;
				for (int i = 0; i < spo2Values.size(); i++) {
					sum += ((Integer) spo2Values.get(i)).intValue();
					count++;
				}
				if (count != 0) {
					average = (sum / count);
				}
				spo2Data.setVspo2(average);

				// The lists are cleared after averaging, so the next session starts empty. An
				// empty list leaves the previous value in spo2Data.
				spo2Values.clear();
			}
			if (prValues != null) {
				if (prValues.size() > 0) {
					int sum = 0;
					int count = 0;
					int average = 0;
					for (int n = 0; n < prValues.size(); n++) {
						sum += ((Integer) prValues.get(n)).intValue();
						count++;
					}

					if (count != 0) {
						average = (sum / count);
					}
					spo2Data.setPr(average);
					prValues.clear();
				}
			}
		}
	}

	/**
	 * 用以获取xor值
	 * 
	 * @return
	 */
	public int getXor(ArrayList byteArray) {
		// XOR of all entries; an empty list gives 0.
		int ret = 0;
		for (int i = 0, k = byteArray.size(); i < k; i++) {
			ret ^= (Integer) byteArray.get(i);
		}
		return ret;
	}

	// ========================自己的方法

	/**
	 * 销毁蓝牙相关参数
	 */
	public void onDestroy() {
		// Once the adapter is nulled, onStart and startScan must not be used again on this
		// instance.
		disable();
		bluetoothAdapter = null;
	}

	/**
	 * BTSPP onStart
	 */
	public void onStart() {
		// Needs a non-null adapter, so it cannot follow onDestroy.
		if (!bluetoothAdapter.isEnabled())
			bluetoothAdapter.enable();

	}

	private int deviceId;

	// 发送用户信息
	public ArrayList sendUserInfo(UserInfo ui) {

		// Builds the frame sent to the body-fat scale. It uses the same header, address bytes and
		// XOR checksum as buildCommand.
		ArrayList listRet = new ArrayList();

		int args = 0x5F;
		listRet.add(args);
		listRet.add(0x0A);
		listRet.add(packetFieldM);
		listRet.add(packetFieldN);
		// A length byte of 67 means a frame of 73 bytes: 72 bytes of fields and padding plus the
		// checksum.
		listRet.add(67);// 0x43
		listRet.add(packetFieldO);
		listRet.add(packetFieldP);
		listRet.add(250);

		// 24个字符'0'填充
		int length = 0x18;
		for (int i = 0; i < length; i++) {
			listRet.add(48);
		}
		listRet.add(0);

		// 身高
		int height = ui.getTall() * 100;
		// Height times 100, low byte first: 170 gives 17000 = 0x4268, sent as 0x68 and then 0x42.
		listRet.add(height & 0xFF);
		listRet.add((height >> 8) & 0xFF);

		// 体重
		listRet.add(ui.getWeight() & 0xFF);
		listRet.add((ui.getWeight() >> 8) & 0xFF);

		// 年龄
		listRet.add(ui.getAge() & 0xFF);

		// 性别
		listRet.add(ui.getGender() & 0xFF);

		// 人群
		listRet.add(ui.getCrowd() & 0xFF);

		// Twelve more '0' characters and twenty zero bytes bring the frame to 72 bytes before the
		// checksum.
		length = 0xC;
		for (int i = 0; i < length; i++) {
			listRet.add(48);
		}

		length = 0x14;
		for (int i = 0; i < length; i++) {
			listRet.add(0);
		}
		// The checksum covers every byte added so far, header included, as AddRecDatas expects.
		args = getXor(listRet);
		listRet.add(args);
		return listRet;
	}

	/**
	 * 开始扫描周边设备
	 */
	public void startScan() {
		// Ignored while a scan is already marked running; stopScan clears the mark.
		if (!scanning) {
			if (debugEnabled) {
				Log.e("", "BluetoothSPP---startScan");
			}

			if (!foundDevices.isEmpty()) {
				foundDevices.clear();
			}
			// The mark is set even without an adapter, and then discovery never starts.
			scanning = true;

			if (bluetoothAdapter != null) {
				// The listener gets code 6 just before discovery starts.
				exchangeListener.onStateResponed(6);
				bluetoothAdapter.startDiscovery();
				Log.e("", "蓝牙2.0开始扫描");
			}
		}
	}

	/**
	 * The read loop runs while the link is up.
	 */
	void updateConnectState(boolean connected) {
		// stopScan clears the same flag.
		searchEnabled = connected;
	}

	/**
	 * 停止扫描
	 */
	public void stopScan() {
		if (debugEnabled) {
			System.out.println("[BluetoothSPP]stopScan");
		}
		// Clears both flags even when the adapter is null or not discovering.
		searchEnabled = false;
		scanning = false;
		if (bluetoothAdapter != null) {
			if (bluetoothAdapter.isDiscovering()) {
				bluetoothAdapter.cancelDiscovery();
			}
			Log.e("", "取消蓝色2.0扫描");
		}
	}
}
