/*
 * Downloads the step data of one file, up to 80 numbered packages, into a FileStepDataHolder.
 * buildRequest sends the file name code with a history or current command. Each new 'P' packet
 * stores its payload bytes under its package number and advances progress. onSecondTimeout, also
 * called by parseResponse once all 80 have arrived, re-requests missing packages in batches of 18.
 * It gives up when an identical batch repeats after more than three sends; with no gaps left it
 * defers to the base class.
 */
package com.zalvelio.sportwatch.ble.action.step;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepSummaryHolder;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class StepDataSync extends BaseBleAction<FileStepDataHolder> {
	
	/**
	 * Packages are numbered 0 to 79.
	 */
	private final int packageTotal = 80;
	
	private FileStepSummaryHolder summary;
	private FileStepDataHolder dataHolder;
	
	private int packageSum = 0;
	private boolean historical = false;
	
	/**
	 * Copy of the last retry request, compared with the next one to detect retries that make no
	 * progress.
	 */
	private byte[] lastRequest;
	/**
	 * Number of retries sent since the batch last changed.
	 */
	private int retryCount = 0;
	
	private StepDataSync() {
		super();
		setStatus(4);
		dataHolder = new FileStepDataHolder();
	}
	
	public static StepDataSync create(FileStepSummaryHolder summary, boolean historical) {
		StepDataSync action = new StepDataSync();
		action.summary = summary;
		action.historical = historical;
		return action;
	}

	@Override
	public void buildRequest(byte[] request) {
		// 同步协议格式
		request[0] = 'C';						//标志位
		// 0x02 for history, 0x12 for current data; the matching retry commands are 0x03 and 0x13.
		request[1] = (byte) (historical ? 0x02 : 0x12);		//命令类型
		System.arraycopy(summary.getFileNameCode(), 0, request, 2, 5);
	}

	@Override
	public void parseResponse(byte[] response) {
		String uuid = ByteUtils.toHexOrAscii(response, 1);
		LogUtils.printInfo("prefix :" + uuid);
		if("P".equals(uuid)){
			int num = ByteUtils.toUnsignedInt(response[1]);
			if(!dataHolder.containPackageNo(String.valueOf(num))){
				List<Integer> stepPackage = new ArrayList<Integer>(18);
				// Keeps every byte after the two-byte header as an unsigned value, e.g. byte 0xC8
				// becomes 200.
				for(int i = 2; i < response.length ; i++){
					int singleByte = ByteUtils.toUnsignedInt(response[i]);
					stepPackage.add(singleByte);
				}
				dataHolder.addSinglePackage(String.valueOf(num), stepPackage);
				packageSum = dataHolder.getReviceMap().size();
				LogUtils.printInfo("packageSum :" + packageSum + ", packageNo:" + num);
				// Integer percent, e.g. 40 of 80 packages gives 50.
				notifyProgress(packageSum * 100 / packageTotal);
			}
		}
		// Checked after every reply so the action moves on as soon as the last package arrives
		// instead of waiting for a timeout.
		if(packageSum == packageTotal){
			onSecondTimeout();
		}
	}
	
	@Override
	protected void deliverResult() {
		dataHolder.setFileStepSummaryHolder(summary);
		notifySuccess(dataHolder);
	}
	
	@Override
	public boolean isLoopRequired() {
		return true;
	}
	
	@Override
	public boolean checkResponse(byte[] response) {
		String failName = ByteUtils.toHexOrAscii(response, 13);
		if("FILENAMEERROR".equals(failName)){
			return false;
		}else{
			return "P".equals(ByteUtils.toHexOrAscii(response, 1));
		}
	}
	
	@Override
	public void onSecondTimeout() {
		byte[] misStepPkg = new byte[18];
		int count = 0;
		// Ascending gap search capped at 18 numbers, the room left in a 20-byte request.
		for(int i = 0; i < packageTotal; i++){
			if(dataHolder.getReviceMap().get(String.valueOf(i)) == null){
				LogUtils.printError("misStepPkg :" + i);
				misStepPkg[count] = (byte) ((byte)i & 0xFF);
				count++;
			}
			if(count >= 18){
				break;
			}
		}
		if(count != 0){
			byte[] requstBytes = new byte[20];
			boolean isHistory = historical;
			requstBytes[0] = (byte) 0x43;
			requstBytes[1] = (byte) (isHistory ? 0x03 : 0x13);
			System.arraycopy(misStepPkg, 0, requstBytes, 2, 18);
			// give up once the same request has been repeated too often
			if(lastRequest != null && retryCount > 3){
				int sameCount = 0;
				for(int i = 0 ; i < lastRequest.length; i++){
					// Counts differing bytes, so zero means the new request is identical to the
					// last one.
					if(requstBytes[i] != lastRequest[i]){
						sameCount++;
					}
				}
				if(sameCount == 0){
					LogUtils.printError("misStepPkg retry :" + retryCount + ", fail");
					notifyFail();
					return;
				}else{
					retryCount = 0;
				}
			}
			// Saved before sending so the next timeout can compare against it.
			lastRequest = new byte[requstBytes.length];
			System.arraycopy(requstBytes, 0, lastRequest, 0, requstBytes.length);
			sendData(requstBytes);
			retryCount++;
		}else{
			super.onSecondTimeout();
		}
	}

	@Override
	public void notifyStart() {
		packageSum = 0;
		// Only the package state is reset; retryCount and lastRequest carry over.
		dataHolder.clear();
		super.notifyStart();
	}
	
}
