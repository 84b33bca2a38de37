/*
 * Reads the watch's list of GPS log files through a looping request and delivers them as
 * FileGpsSummaryHolder items sorted by date. notifyStart resets the response count and the list.
 * Each response accepted by checkResponse goes to parseResponse, which cuts out two 7-byte entries
 * and hands the non-empty ones to parseSummary. parseSummary builds a dated holder and adds it
 * unless an equal one is already listed. After three responses onSecondTimeout is called, and
 * deliverResult sorts and delivers the list.
 */
package com.zalvelio.sportwatch.ble.action.gps;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsSummaryHolder;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/***
 * 读取gps log 目录信息
 * 
 * 
 */
public final class GpsFileListAction extends BaseBleAction<List<FileGpsSummaryHolder>> {
	/**
	 * The number of FILE responses after which parseResponse calls onSecondTimeout.
	 */
	private final int expectedFiles = 3;
	private List<FileGpsSummaryHolder> parseMap = new ArrayList<FileGpsSummaryHolder>();
	private int parseTotal = 0;
	private int fileCrcNum = 0;

	public static GpsFileListAction notifyLoop() {
		return new GpsFileListAction();
	}

	private GpsFileListAction() {
		setStatus(5);
	}

	private void parseSummary(byte[] bf) {
		FileGpsSummaryHolder summaryHolder = new FileGpsSummaryHolder();
		StringBuffer sb = new StringBuffer();
		// Bytes 0 to 4 are year, month, day, hour and minute. Each is padded to two digits, e.g.
		// month 3 becomes "03", so the string fits the yyMMddHHmm pattern.
		int year = ByteUtils.toUnsignedInt(bf[0]);
		int month = ByteUtils.toUnsignedInt(bf[1]);
		int day = ByteUtils.toUnsignedInt(bf[2]);
		int hour = ByteUtils.toUnsignedInt(bf[3]);
		int minute = ByteUtils.toUnsignedInt(bf[4]);
		if (year < 10) {
			sb.append("0");
		}
		sb.append(year);

		if (month < 10) {
			sb.append("0");
		}
		sb.append(month);

		if (day < 10) {
			sb.append("0");
		}
		sb.append(day);

		if (hour < 10) {
			sb.append("0");
		}
		sb.append(hour);

		if (minute < 10) {
			sb.append("0");
		}
		sb.append(minute);

		SimpleDateFormat sdf = ByteUtils.createDateFormat("yyMMddHHmm");
		try {
			Date date = sdf.parse(sb.toString());
			summaryHolder.setDate(sdf, date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The whole 7-byte entry is kept as the file name code that GpsCountDataAction sends back,
		// and bytes 5 and 6 hold the timezone as a little-endian short.
		summaryHolder.setFileNameCode(bf);
		int timezone = ByteArrayUtils.readShortLittleEndian(bf, 5);
		summaryHolder.setTimezone(timezone);
		
		LogUtils.printInfo("fileName :" + new String(bf));

		if (ByteUtils.isAllZero(bf)) {
			return;
		}

		// fileCrcNum rises before the duplicate check, so it counts every non-zero entry,
		// duplicates included.
		++fileCrcNum;

		boolean isChongfu = false;
		// Duplicates are found with FileGpsSummaryHolder.equals, which compares fileDate and
		// timezone only.
		for (int index = 0; index < parseMap.size(); index++) {
			if (parseMap.get(index).equals(summaryHolder)) {
				isChongfu = true;
				break;
			}
		}
		if (!isChongfu) {
			parseMap.add(summaryHolder);
		}

		summaryHolder.diyplay();

	}

	@Override
	public final void buildRequest(byte[] data) {
		data[0] = 0x43;
		data[1] = 0x01;
	}

	@Override
	public final void parseResponse(byte[] buffer) {
		byte[] bf = new byte[4];
		System.arraycopy(buffer, 0, bf, 0, 4);
		String pre = new String(bf);
		if ("FILE".equals(pre)) {
			int fileNum = ByteUtils.toUnsignedInt(buffer[4]);
			// Each FILE response carries one entry at bytes 5 to 11 and another at bytes 12 to 18,
			// and all-zero slots are skipped.
			byte[] fileContxt1 = new byte[7];
			System.arraycopy(buffer, 5, fileContxt1, 0, 7);
			if (!ByteUtils.isAllZero(fileContxt1)) {
				parseSummary(fileContxt1);
			}
			byte[] fileContxt2 = new byte[7];
			System.arraycopy(buffer, 12, fileContxt2, 0, 7);
			if (!ByteUtils.isAllZero(fileContxt2)) {
				parseSummary(fileContxt2);
			}
			// parseTotal counts responses, not files, so the third FILE response triggers
			// onSecondTimeout whatever its entries held.
			parseTotal++;

			if (parseTotal >= expectedFiles) {
				onSecondTimeout();
			}

		}
	}

	@Override
	public final boolean isLoopRequired() {
		return true;
	}

	@Override
	public final void notifyStart() {
		parseTotal = 0;
		parseMap.clear();
	}

	@Override
	protected final void deliverResult() {
		// 给数据排下序
		Collections.sort(parseMap, new GpsFileDateComparator(this));
		// The delivered list is this action's own field, so a later notifyStart clears the same
		// list the caller received.
		notifySuccess(parseMap);
	}

	@Override
	public final boolean checkResponse(byte[] buffer) {
		// Only the first four bytes are checked, decoded with the platform default charset.
		byte[] bf = new byte[4];
		System.arraycopy(buffer, 0, bf, 0, 4);
		String pre = new String(bf);
		if ("FILE".equals(pre)) {
			return true;
		}
		return false;
	}


}
