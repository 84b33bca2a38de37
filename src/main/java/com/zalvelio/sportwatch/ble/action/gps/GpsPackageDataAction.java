/*
 * Fetches a range of GPS log data packets from the watch through a looping request and collects
 * their payloads in a map keyed by packet number. buildRequest lists the wanted packet numbers,
 * and checkResponse admits only 'P' replies. parseResponse stores each payload, and deliverResult
 * passes the map to notifySuccess; notifyStart empties the map and the counter first.
 */
package com.zalvelio.sportwatch.ble.action.gps;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.HashMap;

/**
 * 获取GPS LOG的数据包
 */
public final class GpsPackageDataAction extends BaseBleAction<HashMap<String, byte[]>> {
	private HashMap<String, byte[]> reviceMap = new HashMap<String, byte[]>();
	/**
	 * Counts every 'P' reply, repeats included, while the map keeps one entry per packet number.
	 */
	private int packageSum = 0;
	private int startPackage;
	private int packageNum;

	/**
	 * Without a range only packet 0 is asked for; the ranged form asks for startPackage to
	 * packageNum.
	 */
	protected GpsPackageDataAction() {
		setStatus(7);
	}

	protected GpsPackageDataAction(int startPackage, int packageNum) {
		this();
		this.startPackage = startPackage;
		this.packageNum = packageNum;
	}

	@Override
	public final void buildRequest(byte[] data) {
		data[0] = 0x43;
		data[1] = 0x3;
		// Each number is written as a little-endian short from offset 2 on, packageNum included.
		// Start 5 and end 7 put 5, 6 and 7 at offsets 2, 4 and 6, so the buffer needs 2 + 2 ×
		// count bytes.
		for (int index = startPackage; index <= packageNum; index++) {
			ByteArrayUtils.writeShortLittleEndian(data, (short) index, 2 + (index - startPackage) * 2);
		}
	}

	@Override
	public final void parseResponse(byte[] buffer) {
		String pre = ByteUtils.toHexOrAscii(buffer, 1);
		LogUtils.printInfo("prefix :" + pre);
		// 0x50=”P”
		if ("P".equals(pre)) {
			packageSum++;
			// Bytes 1 and 2 hold the packet number and bytes 3 to 19 the 17-byte payload, and a
			// repeated number replaces the earlier payload.
			short packageNo = ByteArrayUtils.readShortLittleEndian(buffer,1);
			LogUtils.printInfo("packageSum :" + packageSum + " ,packageNo :" + packageNo);
			byte[] log = new byte[17];
			System.arraycopy(buffer, 3, log, 0, 17);
			reviceMap.put(String.valueOf(packageNo), log);
			LogUtils.printInfo("reviceMap :" + reviceMap);
		}
	}

	@Override
	protected final void deliverResult() {
		LogUtils.printInfo("notifyResult reviceMap :" + reviceMap);
		notifySuccess(reviceMap);
	}

	@Override
	public final boolean isLoopRequired() {
		return true;
	}

	@Override
	public final boolean checkResponse(byte[] buffer) {
		String msg = ByteUtils.toHexOrAscii(buffer, 13);
		// 如果是发生转包，需要判断是哪一个消息，如果是文件名错误，那么就跳过
		if ("FILENAMEERROR".equals(msg)) {
			return false;
		}
		String tag = ByteUtils.toHexOrAscii(buffer, 1);
		return "P".equals(tag);
	}

	@Override
	public final void notifyStart() {
		reviceMap.clear();
		packageSum = 0;

	}

}
