/*
 * Requests the statistics of one GPS log file from the watch and turns the reply into a
 * FileGpsCountDataHolder. create stores two things: the FileGpsSummaryHolder whose file name code
 * goes into the request, and a flag that picks which reply layout parseResponse decodes.
 * notifyStart links the summary to the result holder, and checkResponse filters the replies.
 * parseResponse fills the holder, and deliverResult stamps the layout flag on it and passes it to
 * notifySuccess.
 */
package com.zalvelio.sportwatch.ble.action.gps;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsCountDataHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsSummaryHolder;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

/**
 * 获取日期对应的GPS log的统计数据
 *
 */
public final class GpsCountDataAction extends BaseBleAction<FileGpsCountDataHolder> {
	/**
	 * Picks the reply layout. True reads a 4-byte distance, time bytes, and heart rate and step
	 * bytes; false reads the shorter layout with a 2-byte distance.
	 */
	private boolean newWatch = false;
	
	private FileGpsSummaryHolder summaryHolder;
	private FileGpsCountDataHolder countData = new FileGpsCountDataHolder();

	public static GpsCountDataAction create(FileGpsSummaryHolder summaryHolder, boolean newWatch) {
		GpsCountDataAction instance = new GpsCountDataAction();
		instance.summaryHolder = summaryHolder;
		instance.newWatch = newWatch;
		return instance;
	}

	private GpsCountDataAction() {
		setStatus(9);
	}

	@Override
	public final void buildRequest(byte[] buffer) {

		buffer[0] = 0x43;
		buffer[1] = 0x7;
		// The request is 9 bytes: tag 'C', command 7, then the first 7 bytes of the file name
		// code, so that code must hold at least 7 bytes.
		System.arraycopy(summaryHolder.getFileNameCode(), 0, buffer, 2, 7);
	}

	@Override
	public final void parseResponse(byte[] buffer) {

		String pre = ByteUtils.toHexOrAscii(buffer, 1);
		LogUtils.printError("countData :" + ByteUtils.toHexString(buffer));
		LogUtils.printInfo("prefix :" + pre);
		// "C"=0x43， 返回信息值
		if ("C".equals(pre) && buffer[1] == 7) {
			if(newWatch){
				// 卡路里(4)
				int kcal = ByteArrayUtils.readIntLittleEndian( buffer,6);
				// 跑步距离(4)
				int distance = ByteArrayUtils.readIntLittleEndian(buffer,2);
				// The duration arrives as separate seconds, minutes and hours bytes at offsets 10
				// to 12, each read unsigned.
				int seconds = buffer[10]&0xFF;
				int minutes = buffer[11]&0xFF;
				int hours =buffer[12]&0xFF;
				// 数据长度(2)
				int dataLen = ByteArrayUtils.readShortLittleEndian(buffer,13);
				distance = distance & 0X0FFFFFFFF;
				// A raw distance of 655350 or more is reported as 0; otherwise the stored distance
				// is the raw number times 10.
				if (distance >= 655350) {
					distance = 0;
				}
				// Byte 15 goes to maxBpm, byte 16 to avgBpm, byte 17 to firstSteps and byte 18 to
				// lastNotSportSteps.
				int pauseSteps =buffer[15]&0xFF;
				int pauseSecond = buffer[16]&0xFF;
				int doWeSeeStep =buffer[17]&0xFF;
				int donotSeeStep =buffer[18]&0xFF;
				//首先差步数
				countData.setFirstSteps(doWeSeeStep);
				//最后一个未知作用结构值
				countData.setLastNotSportSteps(donotSeeStep);
				//平均心跳
				countData.setAvgBpm(pauseSecond);
				// 最高心跳
				countData.setMaxBpm(pauseSteps);
				// 距离[分离]10米单位
				countData.setDistance(distance * 10);
				// 卡路里 [cal]  0.1cal单位
				countData.setKcal(kcal / 10);
				// 数据包个数
				countData.setDataLen(dataLen);
				int sec = hours * 60 * 60 + minutes * 60 + seconds;
				// A dataLen of 2880 or more (0b101101000000) caps the time at 28800 seconds, and a
				// zero time falls back to 10 seconds per packet. Example: 1 h 2 min 3 s gives
				// 3723, while all-zero time bytes with dataLen 120 give 1200.
				if (dataLen >= 0b101101000000) {
					sec = 8 * 60 * 60;
				} else if (sec == 0) {
					sec = dataLen * 10;
				}
				// 秒
				countData.setTotalSec(sec);
			}else{
				// 卡路里(4)
				int kcal = ByteArrayUtils.readIntLittleEndian(buffer,4);
				// 跑步距離(2)
				int distance = ByteArrayUtils.readShortLittleEndian(buffer,2);
				// 數據長度(2)
				int dataLen = ByteArrayUtils.readShortLittleEndian(buffer,8);
				// Masking turns the signed short into 0 to 65535, and 0xFFFF counts as no
				// distance, so it becomes 0. In this layout the time is always 10 seconds per
				// packet, e.g. dataLen 30 gives 300.
				distance = distance & 0X0FFFF;
				if (distance == 0xFFFF) {
					distance = 0;
				}
				// 跑步距離 [米] 100米單位
				countData.setDistance(distance * 100);
				// 卡路里 [cal] 0.1cal單位
				countData.setKcal(kcal / 10);
				// 數據包個數
				countData.setDataLen(dataLen);
				// 秒
				countData.setTotalSec(dataLen * 10);
			}
		}
	}

	@Override
	public final void notifyStart() {
		// 初始化自己
		countData.setFileNameHolder(summaryHolder);
	}

	@Override
	protected final void deliverResult() {
		// 处理返回结果
		countData.setNewWatch(newWatch);
		// The flag tells consumers which layout filled the holder, since parseResponse sets
		// avgBpm, maxBpm and the step fields only for the new layout.
		notifySuccess(countData);
	}

	@Override
	public final boolean checkResponse(byte[] buffer) {
		// A reply whose 13-character text reads FILENAMEERROR is rejected before the tag check.
		// Otherwise only a 'C' tag with command byte 7 is accepted, the same test parseResponse
		// repeats.
		String msg = ByteUtils.toHexOrAscii(buffer, 13);
		// 如果是发生转包，需要判断是哪一个消息，如果是文件名错误，那么就跳过
		if ("FILENAMEERROR".equals(msg)) {
			return false;
		}
		String tag = ByteUtils.toHexOrAscii(buffer, 1);
		if ("C".equals(tag) && buffer[1] == 7) {
			return true;
		}
		return false;
	}

}
