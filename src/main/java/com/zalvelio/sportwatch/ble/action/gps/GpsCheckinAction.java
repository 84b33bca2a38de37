/*
 * Downloads the check-in records of one GPS file over BLE and returns them as FileGpsCheckinHolder
 * objects. Each "P" notification carries an 18-byte slice, which is placed into packageData by its
 * package number; onSecondTimeout re-requests missing slices. deliverResult splits the buffer into
 * fixed-size records and decodes them, timestamping each valid one from the summary date.
 * setDataLength must be called before notifyStart, because notifyStart sizes the buffer from
 * dataLength.
 */
package com.zalvelio.sportwatch.ble.action.gps;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsCheckinHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsSummaryHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.GpsDataEntity;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.DebugPrinter;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final public class GpsCheckinAction extends BaseBleAction<List<FileGpsCheckinHolder>> {

	private FileGpsSummaryHolder summary;

	private byte[] packageData;

	private List<String> receivedPackages = new ArrayList<String>();

	private int receivedCount = 0;

	private int recordCount = 50;

	private final int headerLength = 22;

	private final int recordLength = 26;

	private int dataLength = headerLength;

	private SimpleDateFormat timeFormat = new SimpleDateFormat(
			"ddHHmmss", Locale.US);
	
	private int elapsedSeconds = 0;

	private GpsCheckinAction() {
		super();
		setStatus(8);
	}

	public static GpsCheckinAction create(FileGpsSummaryHolder summary) {
		GpsCheckinAction ins = new GpsCheckinAction();
		ins.summary = summary;
		return ins;
	}

	/**
	 * Decodes the position in a record's first 12 bytes and stores it on entity only when it is
	 * valid. Byte 0 is whole degrees of latitude, byte 1 whole minutes, and bytes 2 and 3 are
	 * two-digit groups of fractional minutes. Example: 31, 14, 5, 7 give 31 + 14.0507 / 60 =
	 * 31.23418.
	 */
	private static boolean parseRecord(byte[] dataItem,
			FileGpsCheckinHolder entity) {
		GpsDataEntity gpsData = new GpsDataEntity();

		int hour = dataItem[0] & 0xff;
		int degree = dataItem[1] & 0xff;
		int miniteNum = dataItem[2] & 0xff;
		int miniteDecimNum = dataItem[3] & 0xff;
		char lantitudeR = (char) (dataItem[4] & 127);

		StringBuffer longMiniteBuffer = new StringBuffer();
		longMiniteBuffer.append(degree);
		longMiniteBuffer.append(".");
		// Zero padding keeps each group two digits wide; without it the example above would read
		// 14.57 instead of 14.0507.
		if (miniteNum < 10) {
			longMiniteBuffer.append("0");
		}
		longMiniteBuffer.append(miniteNum);
		if (miniteDecimNum < 10) {
			longMiniteBuffer.append("0");
		}
		longMiniteBuffer.append(miniteDecimNum);
		double longminit = Double.parseDouble(longMiniteBuffer.toString()) / 60;
		double lat = hour + longminit;

		// Longitude uses the same layout in bytes 5 to 9. For example, 121, 28, 30, 9 give 121 +
		// 28.3009 / 60 = 121.47168.
		degree = dataItem[5] & 0xff;
		miniteNum = dataItem[6] & 0xff;
		miniteDecimNum = dataItem[7] & 0xff;
		int miniteDecimNum1 = dataItem[8] & 0xff;
		char lontitudeR = (char) (dataItem[9] & 127);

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
		double longid = degree + (Double.parseDouble(longMiniteBuffer.toString()) / 60);
		double lon = longid;

		int height = ByteArrayUtils.readShortLittleEndian(dataItem, 10);

		if ((lantitudeR == 'N' || lantitudeR == 'S')
				&& (lontitudeR == 'E' || lontitudeR == 'W')) {
			// Locale.US keeps the decimal separator a dot, so the text rounded to 8 decimals
			// parses back. Magnitudes are range-checked before the hemisphere sign is applied.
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
				return false;
			} else {
				gpsData.setNorData(true);
				gpsData.setAltitude((short) height);
				gpsData.setLongitude(lontitudeR == 'E' ? longSGPS : -longSGPS);
				gpsData.setLatitude(lantitudeR == 'N' ? atiGPS : -atiGPS);

				entity.setGpsEntity(gpsData);

				return true;
			}

		} else {
			gpsData.setNorData(false);
			return false;
		}

	}

	private int notifyLoop() {
		// The package count is the ceiling of total bytes over the 18-byte payload: 22 × 50 = 1100
		// bytes gives 62 packages, and 26 × 50 = 1300 gives 73.
		int notifyLoop = (dataLength * recordCount) % 18 == 0 ? (dataLength * recordCount)
				/ 18 : (dataLength * recordCount) / 18 + 1;
		return notifyLoop;
	}
	
	public void setDataLength(boolean isNewFormat) {
		this.dataLength = isNewFormat ? recordLength : headerLength;
	}

	@Override
	public void buildRequest(byte[] reqData) {
		// After the two command bytes comes the 7-byte file name code from the summary.
		reqData[0] = (byte) 0x43;
		reqData[1] = (byte) 0x05;
		System.arraycopy(summary.getFileNameCode(), 0, reqData, 2, 7);
	}

	@Override
	public void parseResponse(byte[] respData) {
		String prefix = ByteUtils.toHexOrAscii(respData, 1);
		LogUtils.printInfo("prefix :" + prefix);
		if ("P".equals(prefix)) {
			// Byte 1 is the package number; bytes 2 to 19 are the payload, which goes to offset
			// packageNo × 18.
			int packageNo = respData[1] & 0xff;
			LogUtils.printInfo("packageNo :" + packageNo);
			try {
				// Repeats and out-of-range numbers are dropped, so no package is counted twice or
				// written past packageData.
				if (receivedPackages.contains(String.valueOf(packageNo))
						|| packageNo >= notifyLoop()) {
					return;
				}
				System.arraycopy(respData, 2, packageData, packageNo * 18, 18);
				// Progress is computed before the counter moves. With 62 packages the first
				// reports 0 and the last reports 61 × 100 / 61 = 100.
				int process = receivedCount * 100 / (notifyLoop() - 1);
				receivedCount += 1;
				receivedPackages.add(String.valueOf(packageNo));
				notifyProgress(process);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void deliverResult() {
		List<FileGpsCheckinHolder> resultHolders = new ArrayList<FileGpsCheckinHolder>();

		// Only whole records are parsed: 62 × 18 / 22 and 73 × 18 / 26 both give 50, so trailing
		// padding is ignored.
		int index = notifyLoop() * 18 / dataLength;

		DebugPrinter.print("notifyResult  index :" + index);

		elapsedSeconds = 0;
		for (int i = 0; i < index; i++) {
			FileGpsCheckinHolder checkinHolder = new FileGpsCheckinHolder();
			checkinHolder.setFileGpsSummaryHolder(summary);
			byte[] dataItem = new byte[dataLength];
			System.arraycopy(packageData, dataItem.length * i, dataItem, 0, dataItem.length);
			if (parseRecord(dataItem, checkinHolder)) {
				// Bytes 13 to 15 are hours, minutes and seconds; for example, 0, 5, 30 give 330
				// seconds. Invalid records add nothing to the running total.
				int duration = (dataItem[13] & 0xff) * 60 * 60 + (dataItem[14] & 0xff) * 60
						+ (dataItem[15] & 0xff);
				elapsedSeconds += duration;
				checkinHolder.setDuration(duration);
				// Each timestamp is the summary date plus all durations so far, this record's
				// included, formatted as ddHHmmss.
				checkinHolder.setDateTime(timeFormat.format(new Date(summary
						.getDate().getTime() + (elapsedSeconds * 1000))));
				if (dataLength == recordLength) {
					checkinHolder.setPauseDuration((dataItem[23] & 0xff) * 60 * 60 + (dataItem[24] & 0xff) * 60
							+ (dataItem[25] & 0xff));
				}
				checkinHolder.setInstance(ByteArrayUtils.readShortLittleEndian(dataItem, 16));
				checkinHolder.setKal(ByteArrayUtils.readIntLittleEndian(dataItem, 18));
				resultHolders.add(checkinHolder);
			}
		}
		notifySuccess(resultHolders);
	}

	@Override
	public boolean isLoopRequired() {
		return true;
	}

	@Override
	public boolean checkResponse(byte[] respData) {

		if ("FILENAMEERROR".equals(ByteUtils.toHexOrAscii(respData, 13))
				|| !"P".equals(ByteUtils.toHexOrAscii(respData, 1))) {
			return false;
		}
		return true;
	}

	@Override
	public void onSecondTimeout() {
		// Collects up to 18 missing package numbers, one byte each, so they fit in a 20-byte
		// request after two command bytes. Unused slots stay zero.
		byte[] misCheckPkg = new byte[18];
		LogUtils.printInfo("revice mCheckinData :" + receivedPackages.size());
		int size = 0;
		for (int index = 0; index < notifyLoop(); index++) {
			if (!receivedPackages.contains(String.valueOf(index))) {
				LogUtils.printError("misCheckPkg :" + index);
				misCheckPkg[size] = (byte) ((byte) index & 0xFF);
				size += 1;
			}
			if (size >= 18) {
				break;
			}
		}
		if (size != 0) {
			new GpsCheckinMapAction();
			byte[] reqData = new byte[20];
			reqData[0] = (byte) 0x43;
			reqData[1] = (byte) 0x06;
			System.arraycopy(misCheckPkg, 0, reqData, 2, misCheckPkg.length);
			sendData(reqData);
		} else {
			super.onSecondTimeout();
		}

	}

	@Override
	public void notifyStart() {
		// Clears the previous run and allocates the buffer that parseResponse writes into.
		receivedCount = 0;
		receivedPackages.clear();
		packageData = new byte[notifyLoop() * 18];
		super.notifyStart();
	}

}
