/*
 * Downloads one BPM file as numbered packets. buildRequest sends 'C','"' and the file's 5-byte
 * name code, and each reply starting with 'P' is stored in a FileBPMDataHolder keyed by its
 * package number. Progress is reported as the share of the 240 expected packages that have
 * arrived. Once 240 distinct packages are in, or the timeout fires, onSecondTimeout looks for
 * missing numbers and asks for up to 18 of them with a 'C','#' frame. If the same frame would be
 * sent again after more than three retries the action fails; with nothing missing the base timeout
 * handling runs and deliverResult hands over the holder with the file name attached.
 */
package com.zalvelio.sportwatch.ble.action.bpm;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMDataHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMNameHolder;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class FileBPMPackageAction extends BaseBleAction<FileBPMDataHolder> {

	private FileBPMNameHolder fileName;
	
	private FileBPMDataHolder holder;
	
	private int receivedCount = 0;
	
	/**
	 * Packages 0 to 239 are expected; the number arrives as one unsigned byte.
	 */
	private final int packageLimit = 240;
	
	private int retryCount = 0;
	
	private byte[] lastRequest;
	
	private FileBPMPackageAction() {
		setStatus(4);
		holder = new FileBPMDataHolder();
	}
	
	public static FileBPMPackageAction create(FileBPMNameHolder fileName) {
		FileBPMPackageAction action = new FileBPMPackageAction();
		action.fileName = fileName;
		return action;
	}
	
	@Override
	public void buildRequest(byte[] request) {
		//'C'
		request[0] = 0x43;
		//'"'
		request[1] = 0x22;
		System.arraycopy(fileName.getFileNameCode(), 0, request, 2,
				5);
	}

	/**
	 * 文件名称非法
	 */
	@Override
	public boolean checkResponse(byte[] response) {
		// A reply reading FILENAMEERROR over its first 13 bytes is rejected first; otherwise only
		// the first byte is checked for P.
		String prefix = ByteUtils.toHexOrAscii(response, 13);
		if("FILENAMEERROR".equals(prefix)) 
			return false;
		prefix = ByteUtils.toHexOrAscii(response, 1);
		return "P".equals(prefix);
	}

	@Override
	public void parseResponse(byte[] response) {
		String wristAddress = ByteUtils.toHexOrAscii(response, 1);
		LogUtils.printInfo("prefix :" + wristAddress);
		if ("P".equals(wristAddress)) {
			// Byte 1 is the package number and bytes 2 to the end are samples, one unsigned value
			// each, so a 20-byte reply gives 18 samples.
			int packageNo = ByteUtils.toUnsignedInt(response[1]);
			// A repeated package number is ignored, so receivedCount counts distinct packages.
			if(!holder.containPackageNo(String.valueOf(packageNo))) {
				List<Integer> bpm = new ArrayList<Integer>(18);
				for (int i = 2; i < response.length; i++) {
					bpm.add(ByteUtils.toUnsignedInt(response[i]));
				}
				holder.addSinglePackage(String.valueOf(packageNo), bpm);
				receivedCount = holder.getReviceMap().size();
				LogUtils.printInfo("packageSum :" + receivedCount + ", packageNo:" + packageNo);
				// Integer percentage, e.g. 120 packages gives 120 * 100 / 240 = 50.
				notifyProgress(receivedCount * 100 / packageLimit);
			}
		}
		
		// Reaching exactly 240 runs the completion check at once; onSecondTimeout then finds no
		// gaps and finishes.
		if(receivedCount == packageLimit) {
			onSecondTimeout();
		}
	}

	@Override
	protected void deliverResult() {
		holder.setFileNameHolder(fileName);
		notifySuccess(holder);
	}
	
	/**
	 * 持续读下去
	 */
	@Override
	public boolean isLoopRequired() {
		return true;
	}
	
	/**
	 * 补包操作：
	 * 第一次请求后收集数据，根据收集的数据包，如果和总包数相比有缺失包就
	 * 重新请求，如果收集的包数和总包数一致，就进行下个任务。
	 */
	@Override
	public void onSecondTimeout() {
		//一次最多请求18个缺包
		byte[] misBPMPkg = new byte[18];
		int misindex = 0;
		// Numbers are scanned in ascending order and the scan stops at 18 gaps, since 18 numbers
		// fill a 20-byte frame after the two command bytes.
		for (int i = 0; i < packageLimit; i++) {
			List<Integer> item = holder.getReviceMap().get(String.valueOf(i));
			if(item == null) {
				LogUtils.printError("misBPMPkg :" + i);
				// Slots past misindex stay zero in the frame.
				misBPMPkg[misindex] = (byte) (i & 0xFF);
				misindex++;
			}
			if(misindex >= 18)
				break;
		}
		// 是否有缺包
		if (misindex != 0) {
			byte[] request = new byte[20];
			// 'C'
			request[0] = 0x43;
			// '#'
			request[1] = 0x23;
			System.arraycopy(misBPMPkg, 0, request, 2, misBPMPkg.length);
			// A new frame is compared with the last one only after more than three sends: sends 1
			// to 4 go out unchecked, and on the fifth call identical bytes fail the action, while
			// any difference resets the counter.
			if(lastRequest != null && retryCount > 3) {//与上次请求完全相同就放弃
				int diffCount = 0;
				for (int i = 0; i < lastRequest.length; i++) {
					if(request[i] != lastRequest[i]) {
						diffCount++;
					}
				}
				if(diffCount == 0) {
					LogUtils.printError("misBPMPkg retry :" + retryCount + ", fail");
					notifyFail();
					return;
				} else {
					retryCount = 0;
				}
			}
			// The sent bytes are kept so the next call can compare against them.
			lastRequest = new byte[request.length];
			System.arraycopy(request, 0, lastRequest, 0, request.length);
			sendData(request);
			retryCount++;
		} else {
			// 如果没有缺包就处理下一个任务
			super.onSecondTimeout();
		}
	}

	@Override
	public void notifyStart() {
		// Clears the holder and the retry history so a reused instance starts from nothing.
		receivedCount = 0;
		retryCount = 0;
		lastRequest = null;
		holder.clear();
		super.notifyStart();
	}
	
}
