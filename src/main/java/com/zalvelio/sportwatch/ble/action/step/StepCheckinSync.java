/*
 * Downloads a step check-in file of up to 30 numbered packages from the watch. buildRequest sends
 * 'C', command 0x05 and the five-byte file name code from the summary. Each accepted 'P' packet is
 * decoded once into a FileStepCheckinHolder, and progress is reported as a share of 30. When
 * replies stop, onSecondTimeout asks again for the packages still absent. Only when none is absent
 * does it defer to the base timeout handling, and deliverResult then returns the map.
 */
package com.zalvelio.sportwatch.ble.action.step;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepCheckinHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepSummaryHolder;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public final class StepCheckinSync extends BaseBleAction<Map<String, FileStepCheckinHolder>> {
	
	/**
	 * Expected package count, numbered 0 to 29; it drives both progress and the gap search.
	 */
	private final int totalPackages = 30;
	
	private FileStepSummaryHolder summary;
	private Map<String, FileStepCheckinHolder> checkins = new HashMap<String, FileStepCheckinHolder>();
	
	private int packageSum = 0;
	
	private StepCheckinSync() {
		super();
		setStatus(8);
	}
	
	/**
	 * The summary must be set before buildRequest runs, since that copies its file name code.
	 */
	public static StepCheckinSync create(FileStepSummaryHolder summary) {
		StepCheckinSync action = new StepCheckinSync();
		action.summary = summary;
		return action;
	}

	@Override
	public void buildRequest(byte[] request) {
		// 同步协议格式
		request[0] = 'C';						//标志位
		request[1] = (byte) 0x05;		//命令类型
		// Copies exactly five bytes, so getFileNameCode must return at least five.
		System.arraycopy(summary.getFileNameCode(), 0, request, 2, 5);
	}

	@Override
	public void parseResponse(byte[] response) {
		String uuid = ByteUtils.toHexOrAscii(response, 1);
		LogUtils.printInfo("prefix :" + uuid);
		if("P".equals(uuid)){
			int num = response[1] & 0xFF;
			// Duplicates are dropped so resent packages do not inflate progress.
			if(!checkins.containsKey(String.valueOf(num))){
				FileStepCheckinHolder checkin = new FileStepCheckinHolder();
				checkin.setPackageNo(num);
				
				int checkinFirst = response[2] & 0xFF;
				// Byte 2 equal to 0xFF means the package has no check-in data; bytes 2-11 are
				// decoded only otherwise.
				boolean hasData = !"ff".equals(Integer.toHexString(checkinFirst));
				if(!hasData){
					checkin.setHasData(false);
				}else{
					checkin.setHasData(true);
					
					checkin.setStartTime(bytesToTime(response, 2));
					checkin.setEndTime(bytesToTime(response, 5));
					
					int steps = ByteArrayUtils.readIntLittleEndian(response, 8);
					checkin.setStep(steps);
				}
				checkins.put(String.valueOf(num), checkin);
				
				packageSum = checkins.size();
				LogUtils.printInfo("packageSum :" + packageSum);
				// Integer percent, e.g. 15 of 30 packages gives 50.
				notifyProgress(packageSum * 100 / totalPackages);
			}
		}
	}

	@Override
	protected void deliverResult() {
		notifySuccess(checkins);
	}
	
	@Override
	public boolean isLoopRequired() {
		return true;
	}
	
	@Override
	public boolean checkResponse(byte[] response) {
		// A FILENAMEERROR reply is rejected; otherwise only packets starting with 'P' are
		// accepted.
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
		// Collects missing numbers in ascending order and stops at 18, which is all a 20-byte
		// request holds after its two header bytes.
		for(int i = 0; i < totalPackages; i++){
			if(!checkins.containsKey(String.valueOf(i))){
				misStepPkg[count] = (byte) ((byte)i & 0xFF);
				count++;
			}
			if(count >= 18){
				break;
			}
		}
		if(count != 0){
			new StepCheckinRetry();
			byte[] requstBytes = new byte[20];
			requstBytes[0] = (byte) 0x43;
			requstBytes[1] = (byte) 0x06;
			// All 18 slots are copied; slots beyond count stay zero.
			System.arraycopy(misStepPkg, 0, requstBytes, 2, 18);
			sendData(requstBytes);
		}else{
			// No gaps are left, so the base class handles the timeout.
			super.onSecondTimeout();
		}
	}
	
	/**
	 * 根据固定字节位置，从byte数组中取得时间的统一方法
	 */
	private static String bytesToTime(byte[] value,int start){
		// Zero-pads each of three unsigned bytes to two digits, e.g. 23, 0, 7 gives "230007".
		StringBuffer buffer = new StringBuffer();
		int hour = value[start] & 0xFF;
		if(hour < 10){
			buffer.append("0");
		}
		buffer.append(hour);
		
		int minute = value[start + 1] & 0xFF;
		if(minute < 10){
			buffer.append("0");
		}
		buffer.append(minute);
		
		int secend = value[start + 2] & 0xFF;
		if(secend < 10){
			buffer.append("0");
		}
		buffer.append(secend);
		
		return buffer.toString();
	}

	@Override
	public void notifyStart() {
		packageSum = 0;
		// Clearing the map lets a reused instance download afresh; super.notifyStart is still
		// called.
		checkins.clear();
		super.notifyStart();
	}

}
