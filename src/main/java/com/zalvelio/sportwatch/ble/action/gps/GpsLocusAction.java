/*
 * Downloads the track points of one GPS file and returns them in a FileGpsLocusHolder. notifyStart
 * derives the package count from countData's point count. parseResponse copies each 17-byte "P"
 * payload into locusData by its package number. onSecondTimeout re-requests up to nine missing
 * packages and fails once repeated identical requests keep going unanswered. deliverResult decodes
 * each 12-byte point with the same coordinate layout as GpsCheckinAction and adds it under its
 * index, whether valid or not.
 */
package com.zalvelio.sportwatch.ble.action.gps;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsCountDataHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsLocusHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsSummaryHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.GpsDataEntity;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final public class GpsLocusAction extends BaseBleAction<FileGpsLocusHolder> {

	private FileGpsSummaryHolder summary;

	private FileGpsCountDataHolder countData;

	private FileGpsLocusHolder locus;

	private byte[] locusData;

	private List<String> receivedPackages = new ArrayList<String>();

	/**
	 * 已经接收到的包个数
	 */
	private int receivedCount = 0;
	/**
	 * 需要发送的包个数
	 */
	private int totalPackages = 0;

	/**
	 * 记录最后的轨迹请求状态，重试的时候要用
	 */
	private byte[] lastRequest;

	/**
	 * 是否有重传风险
	 */
	private int retryCount = 0;

	private GpsLocusAction() {
		super();
		setStatus(4);
		locus = new FileGpsLocusHolder();
	}

	public static GpsLocusAction create(FileGpsSummaryHolder summary, FileGpsCountDataHolder countData) {
		GpsLocusAction ins = new GpsLocusAction();
		ins.summary = summary;
		ins.countData = countData;
		return ins;
	}

	@Override
	public void buildRequest(byte[] reqData) {
		reqData[0] = (byte) 0x43;
		reqData[1] = (byte) 0x02;
		System.arraycopy(summary.getFileNameCode(), 0, reqData, 2, 7);
	}

	@Override
	public void parseResponse(byte[] respData) {
		String prefix = ByteUtils.toHexOrAscii(respData, 1);
		LogUtils.printInfo("prefix :" + prefix);
		if ("P".equals(prefix)) {
			// The package number is a little-endian short in bytes 1 and 2, and the payload fills
			// bytes 3 to 19. Negative numbers, numbers that are too large, and repeats are
			// skipped.
			short packageNo = ByteArrayUtils.readShortLittleEndian(respData, 1);
			LogUtils.printInfo("packageSum :" + receivedCount + " ,packageNo :" + packageNo);
			if (packageNo < totalPackages && packageNo >= 0) {
				if (!receivedPackages.contains(String.valueOf(packageNo))) {
					System.arraycopy(respData, 3, locusData, packageNo * 17, 17); // 不可重
					receivedPackages.add(String.valueOf(packageNo));
					receivedCount += 1;
					// With one expected package, progress is fixed at 100.
					if (totalPackages > 1) {
						notifyProgress(receivedCount * 100 / totalPackages);
					} else {
						notifyProgress(100);
					}
				}
			}
		}

	}

	@Override
	protected void deliverResult() {
		// Point i occupies bytes 12 × i to 12 × i + 11, so the padding beyond dataLen × 12 is
		// never read.
		for (int i = 0; i < countData.getDataLen(); i++) {
			byte[] locusDataByte = new byte[12];
			System.arraycopy(locusData, i * locusDataByte.length, locusDataByte, 0, locusDataByte.length);
			GpsDataEntity gpsData = new GpsDataEntity();
			// Byte 0 is whole degrees of latitude, byte 1 whole minutes, bytes 2 and 3 paired
			// fractional minute digits, and byte 4 the N/S letter with its top bit masked. For
			// example, 31, 14, 5, 7 give 31.23418.
			int hour = locusDataByte[0] & 0xff;
			int degree = locusDataByte[1] & 0xff;
			int miniteNum = locusDataByte[2] & 0xff;
			int miniteDecimNum = locusDataByte[3] & 0xff;
			char lantitudeR = (char) (locusDataByte[4] & 127);

			StringBuffer longMiniteBuffer = new StringBuffer();
			longMiniteBuffer.append(degree);
			longMiniteBuffer.append(".");
			if (miniteNum < 10) {
				longMiniteBuffer.append("0");
			}
			longMiniteBuffer.append(miniteNum);

			if (miniteDecimNum < 10) {
				longMiniteBuffer.append("0");
			}
			longMiniteBuffer.append(miniteDecimNum);

			double longminit = Double.parseDouble(
					longMiniteBuffer.toString()) / 60;
			double lat = hour + longminit;

			// Bytes 5 to 9 repeat this layout for longitude, and bytes 10 and 11 hold the
			// little-endian altitude.
			degree = locusDataByte[5] & 0xff;
			miniteNum = locusDataByte[6] & 0xff;
			miniteDecimNum = locusDataByte[7] & 0xff;
			int miniteDecimNum1 = locusDataByte[8] & 0xff;
			char lontitudeR = (char) (locusDataByte[9] & 127);

			longMiniteBuffer = new StringBuffer();
			longMiniteBuffer.append(miniteNum);
			longMiniteBuffer.append(".");
			if (miniteDecimNum < 10) {
				longMiniteBuffer.append("0");
			}

			longMiniteBuffer.append(miniteDecimNum);

			if (miniteDecimNum1 < 10) {
				longMiniteBuffer.append("0");
			}
			longMiniteBuffer.append(miniteDecimNum1);

			double longid = degree
					+ (Double.parseDouble(longMiniteBuffer.toString()) / 60);
			double lon = longid;

			int height = ByteArrayUtils.readShortLittleEndian(locusDataByte, 10);

			LogUtils.printInfo("lat :" + lat + ",latNs:" + lantitudeR + ",lonEw :" + lontitudeR + ",long :" + lon
					+ ",height :" + height);

			// A point with a bad hemisphere letter is still added, marked as not normal, so there
			// is one entry per index.
			if (!(lantitudeR == 'N' || lantitudeR == 'S')
					|| !(lontitudeR == 'E' || lontitudeR == 'W')) {
				gpsData.setNorData(false);
				locus.addSinglePackage(String.valueOf(i), gpsData);
				continue;
			}

			// Rounds to 8 decimals with a dot separator so the text parses back; magnitudes are
			// checked before the sign is applied.
			DecimalFormat df = new DecimalFormat("###.00000000", new DecimalFormatSymbols(Locale.US));
			double longSGPS = -1;
			double atiGPS = -1;

			try {
				longSGPS = Double.parseDouble(df.format(lon));
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				atiGPS = Double.parseDouble(df.format(lat));
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (longSGPS > 180 || longSGPS < 0 || atiGPS > 90 || atiGPS < 0) {
				gpsData.setNorData(false);
				locus.addSinglePackage(String.valueOf(i), gpsData);
			} else {
				gpsData.setNorData(true);
				gpsData.setAltitude((short) height);
				gpsData.setLongitude(lontitudeR == 'E' ? longSGPS : -longSGPS);
				gpsData.setLatitude(lantitudeR == 'N' ? atiGPS : -atiGPS);
				locus.addSinglePackage(String.valueOf(i), gpsData);
			}
		}
		locus.setFileGpsSummaryHolder(summary);
		notifySuccess(locus);
	}

	@Override
	public boolean isLoopRequired() {
		return true;
	}

	@Override
	public boolean checkResponse(byte[] respData) {
		if ("FILENAMEERROR".equals(ByteUtils.toHexOrAscii(respData, 13)) || !"P".equals(ByteUtils.toHexOrAscii(respData, 1))) {
			return false;
		}
		return true;
	}

	@Override
	public void onSecondTimeout() {
		// Nine package numbers, two little-endian bytes each, fill the 18 bytes that follow the
		// two command bytes.
		final int GPS_LOCUS_LOOP_SIZE = 9; // (半)批发数
		byte[] mispkg = new byte[GPS_LOCUS_LOOP_SIZE * 2]; // 记录轨迹遗漏包数组，用于重传
		LogUtils.printInfo("revicePackList :" + receivedPackages.size());
		int size = 0;
		for (int index = 0; index < totalPackages; index++) {
			if (!receivedPackages.contains(String.valueOf(index))) {
				LogUtils.printError("mispkg :" + index);
				ByteArrayUtils.writeShortLittleEndian(mispkg, (short) index, size * 2);
				size += 1;
			}
			if (size >= GPS_LOCUS_LOOP_SIZE) {
				break; // 轨迹达到轮询上限,跳出数据轮询收集流程
			}
		}
		if (size != 0) {
			new GpsPackageDataAction();
			byte[] reqData = new byte[20];
			reqData[0] = (byte) 67;
			reqData[1] = (byte) 3;
			System.arraycopy(mispkg, 0, reqData, 2, mispkg.length);

			// 如果连续9个包上报不全且重请求内容一致，则超时；
			if (lastRequest != null && retryCount > 3) {
				// From the fifth timeout on (retryCount above 3), a request that matches the last
				// one byte for byte fails the action. Any difference resets the counter instead.
				int count = 0;
				for (int i = 0; i < lastRequest.length; i++) {
					if (reqData[i] != lastRequest[i]) {
						count += 1;
					}
				}
				if (count == 0) {
					LogUtils.printError("misGpsPkg retry :" + retryCount + ", fail");
					notifyFail();
					return;
				} else {
					retryCount = 0;
				}
			}
			// A copy is kept so that later timeouts compare against the bytes actually sent.
			lastRequest = new byte[20];
			System.arraycopy(reqData, 0, lastRequest, 0, 20);
			sendData(reqData);
			retryCount += 1;
		} else {
			super.onSecondTimeout();
		}
	}

	@Override
	public void notifyStart() {
		// GPS轨迹总字节数
		int dataSize = countData.getDataLen() * 12;
		// GPS轨迹总包数
		this.totalPackages = dataSize % 17 == 0 ? (dataSize / 17) : (dataSize / 17 + 1);

		// The buffer is rounded up to whole packages so the last 17-byte copy fits. For example,
		// 100 points are 1200 bytes, which is 71 packages and a 1207-byte buffer.
		int locusArraySize = dataSize % 17 == 0 ? dataSize : (dataSize / 17 + 1) * 17;
		this.locusData = new byte[locusArraySize];
		receivedCount = 0;
		locus.clear();
		super.notifyStart();
	}

}
