/*
 * Reads the heart-rate samples of one file between two times of day, each given as an hour and a
 * minute. buildRequest turns both into minutes of the day and expects three samples per minute.
 * fillHeader writes a 'C','%' frame with the file code, the start and the end; a range longer than
 * 84 minutes is cut, and the rest is asked for from lastEnd + 1 once a full block arrives. Replies
 * are buffered as 20-byte packets until a block is whole: byte 2 of its first packet gives the
 * data length, the data start at offset 3, and a little-endian CRC16 follows. Good data are
 * appended to samples, and a CRC mismatch stops parsing until a timeout restarts the whole read.
 * When the sample count matches, deliverResult stores everything under the key "0".
 */
package com.zalvelio.sportwatch.ble.action.bpm;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMDataHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMNameHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.TimeRange;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class FileBPMTimeRangeAction extends BaseBleAction<FileBPMDataHolder> {

	private FileBPMNameHolder fileName;
	
	private FileBPMDataHolder holder;
	
	private TimeRange startRange;
	
	private TimeRange endRange;
	
	/**
	 * Minute-of-day start of the most recent request.
	 */
	private int lastStart;
	
	/**
	 * Minute-of-day end of the most recent request, possibly cut to lastStart + 84.
	 */
	private int lastEnd;
	
	private int dataSum = 0;
	
	/**
	 * buildRequest recomputes it as (minutes + 1) * 3; the value 240 holds only until then.
	 */
	private int totalSamples = 240; // 所有点(每分钟3个)
	
	private int packageIndex;
	
	/**
	 * Estimated number of 20-byte packets, used only for progress.
	 */
	private int packageCount;
	
	private List<Integer> samples = new ArrayList<Integer>();// 总数据
	
	/**
	 * Set on a CRC mismatch; parseResponse ignores replies until notifyLoop clears it.
	 */
	private boolean crcError = false;
	
	private List<byte[]> packets = new ArrayList<byte[]>();
	
	/**
	 * True while waiting for the first packet of a block, whose byte 2 gives the length.
	 */
	private boolean firstPacket = false;
	
	private int thisPackageLen = 0;
	
	private int receivedInPackage = 0;
	
	//循环三次就不要发送了
	private int retry = 0;
	
	private FileBPMTimeRangeAction() {
		setStatus(4);
		holder = new FileBPMDataHolder();
	}
	
	public static FileBPMTimeRangeAction create(FileBPMNameHolder fileName, 
			TimeRange start, TimeRange end) {
		FileBPMTimeRangeAction action = new FileBPMTimeRangeAction();
		action.fileName = fileName;
		action.startRange = start;
		action.endRange = end;
		return action;
	}
	
	/**
	 * 填写按时间范围请求的帧：文件名、开始时间和结束时间（时、分）。
	 * 范围过长时，结束时间截断为 start + 84。
	 */
	private void fillHeader(byte[] request, int start, int end) {
		// 'C'
		request[0] = 0x43;
		// '%'
		request[1] = 0x25;
		System.arraycopy(fileName.getFileNameCode(), 0, request, 2,
				5);
		
		// 开始时间，这里需要计算(第8个字节)
		byte offset = (byte)(start / 60);
		// 开始时间，这里需要计算(第9个字节)
		byte min = (byte)(start % 60);
		request[7] = (byte) (offset & 0xFF);
		request[8] = (byte) (min & 0xFF);
		lastStart = start;
		
		// 单次请求范围过长时截断
		if(end - start > 84) { 
			lastEnd = start + 84;
		} else {
			lastEnd = end;
		}
		// 结束时间，这里需要计算(第10个字节)
		int endOffset = lastEnd / 60;
		int endMin = lastEnd % 60;
		request[9] = (byte) (endOffset & 0xFF);
		request[10] = (byte) (endMin & 0xFF);
		LogUtils.printInfo("start :" + start + ",lastEnd :" + lastEnd);
	}
	
	/**
	 * Restarts the whole range from startRange: drops the collected samples, rebuilds the frame
	 * through buildRequest and counts one retry.
	 */
	private void notifyLoop() {
		dataSum = 0;
		samples.clear();
		byte[] request = new byte[20];
		//帧头
		buildRequest(request);
		crcError = false;
		sendData(request);
		retry++;
	}
	
	/**
	 * 持续读下去
	 */
	@Override
	public boolean isLoopRequired() {
		return true;
	}
	
	@Override
	public void buildRequest(byte[] request) {
		firstPacket = true;
		packets.clear();
		receivedInPackage = 0;
		// Example: 10:05 to 10:09 gives 605 and 609, so 5 minutes and 15 samples.
		int startTime = startRange.getHour() * 60 + startRange.getMin();
		int endTime = endRange.getHour() * 60 + endRange.getMin();
		totalSamples = (endTime - startTime + 1) * 3;
		// Ceiling of (totalSamples + 5) / 20, where 5 covers the 3 header bytes and 2 CRC bytes;
		// 15 samples give 20 / 20 = 1 packet.
		packageCount = (totalSamples + 5) % 20 == 0 ? ((totalSamples + 5) / 20) : ((totalSamples + 5) / 20 + 1);
		packageIndex = 0;
		fillHeader(request, startTime, endTime);
	}
	
	/**
	 * 文件名称非法
	 */
	@Override
	public boolean checkResponse(byte[] response) {
		String prefix = ByteUtils.toHexOrAscii(response, 13);
		if("FILENAMEERROR".equals(prefix)) 
			return false;
		return true;
	}

	@Override
	public void parseResponse(byte[] response) {
		// After a CRC error the rest of the transfer is dropped, and the timeout asks again.
		if (crcError) {
			return;
		}
		String wristAddress = ByteUtils.toHexOrAscii(response, 1);
		LogUtils.printInfo("prefix :" + wristAddress);
		if(firstPacket) {
			firstPacket = false;
			// Unsigned count of data bytes in this block, read from the first packet only.
			thisPackageLen = ByteUtils.toUnsignedInt(response[2]);
		}
		LogUtils.printInfo("thisPackageLen :" + thisPackageLen);
		packets.add(response);
		// Progress uses the packets counted before this one and is capped at 100.
		int progress = packageIndex * 100 / packageCount;
		LogUtils.printInfo("indexPackage :" + packageIndex + ",allPackage :" + packageCount);
		notifyProgress(Math.min(progress, 100));
		packageIndex++;
		// A block spans thisPackageLen + 5 bytes, e.g. length 255 needs 260 bytes, or 13 packets,
		// so earlier packets only wait.
		if (packets.size() * 20 < thisPackageLen + 5) {
			return;
		}
		receivedInPackage = 0;
		// Copies 20 bytes from each buffered packet in arrival order.
		byte[] data = new byte[packets.size() * 20];
		for (int i = 0; i < packets.size(); i++) {
			System.arraycopy(packets.get(i), 0, data, i
					* 20,
					20);
		}
		byte[] alldata = new byte[thisPackageLen];
		System.arraycopy(data, 3, alldata, 0, alldata.length);
		//crc校验异常，再循环请求一次
		if (ByteArrayUtils.readShortLittleEndian(data, 3 + thisPackageLen) != ByteUtils.crc16(alldata)) {
			LogUtils.printInfo("无效CRC");
			crcError = true;
			return;
		}
		for (int i = 0; i < alldata.length; i++) {
			samples.add(ByteUtils.toUnsignedInt(alldata[i]));
			dataSum++;
			receivedInPackage++;
		}
		LogUtils.printInfo("dataSum :" + dataSum + ", MAX_PAGE:" + totalSamples
				+ ",lastStart :" + lastStart + ",lastEnd :" + lastEnd);
		// 如果算到这里的dataSum 仍然不足锻炼时长，就继续从最后请求
		if (dataSum != totalSamples) {
			// 本次收到的数据刚好到 lastEnd，说明请求范围被截断，从 lastEnd + 1 继续请求
			if (lastStart + receivedInPackage / 3 - 1 == lastEnd) {
				LogUtils.printInfo("写第二次...... ");
				firstPacket = true;
				packets.clear();
				receivedInPackage = 0;
				int endTime = endRange.getHour() * 60 + endRange.getMin();
				byte[] request = new byte[20];
				fillHeader(request, lastEnd + 1, endTime);
				sendData(request);
			}
		}
	}

	@Override
	protected void deliverResult() {
		//暂定给所有一个key
		holder.setFileNameHolder(fileName);
		// All samples go under the single key "0", unlike the per-package keys of
		// FileBPMPackageAction.
		holder.addSinglePackage("0", samples);
		notifySuccess(holder);
	}
	
	@Override
	public void onSecondTimeout() {
		// Checked first: once notifyLoop has run three times, the next timeout fails the action
		// whatever was received.
		if(retry >= 3) {
			notifyFail();
		} else {
			if(crcError) {
				notifyLoop();
			} else {
				// Completion needs an exact match; any shortfall restarts the whole range.
				if (dataSum == totalSamples) {
					notifyProgress(100);
					super.onSecondTimeout();
				} else {
					notifyLoop();
				}
			}
		}
	}
	
	@Override
	public void notifyStart() {
		dataSum = 0;
		retry = 0;
		samples.clear();
		super.notifyStart();
	}
	
}
