/*
 * Re-requests chosen step check-in packages from the watch and collects the replies into a map
 * keyed by package number. A request holds 'C', command 0x06 and the package numbers from
 * startPackage to lastPackage. checkResponse accepts every reply, so parseResponse sees all of
 * them. It decodes 'P' packets into FileStepCheckinHolder entries, and a FILENAMEERROR reply fails
 * the action. deliverResult hands the whole map to notifySuccess.
 */
package com.zalvelio.sportwatch.ble.action.step;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepCheckinHolder;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public final class StepCheckinRetry extends BaseBleAction<Map<String, FileStepCheckinHolder>> {
	
	/**
	 * Keyed by the decimal package number; a repeated package replaces the earlier entry.
	 */
	private Map<String, FileStepCheckinHolder> checkins = new HashMap<String, FileStepCheckinHolder>();
	
	private int packageCount = 0; 				// 总包数
	private int startPackage = 0;
	private int lastPackage = 0;
	
	protected StepCheckinRetry() {
		super();
		setStatus(7);
	}

	protected StepCheckinRetry(int startPackage, int lastPackage) {
		this();
		this.startPackage = startPackage;
		this.lastPackage = lastPackage;
	}

	@Override
	public void buildRequest(byte[] request) {
		// 依次写入从startPackage到lastPackage的包号
		request[0] = 'C';						//标志位
		request[1] = (byte) 0x06;			//命令类型
		
		// Both ends are inclusive: start 3 and last 5 write 3, 4, 5 into bytes 2 to 4, so the
		// buffer needs lastPackage - startPackage + 3 bytes.
		for(int i = startPackage; i <= lastPackage;i++){
			request[2 + i - startPackage] = (byte) i;
		}
	}

	@Override
	public void parseResponse(byte[] response) {
		String head = ByteUtils.toHexOrAscii(response, 1);
		if("P".equals(head)){
			// Counts every 'P' packet, repeats included, so it can exceed the map size.
			packageCount++;
			FileStepCheckinHolder checkin = new FileStepCheckinHolder();
			int num = ByteUtils.toUnsignedInt(response[1]);
			checkin.setPackageNo(num);
			
			int checkinFirst = response[2] & 0xFF;
			// True unless byte 2 is exactly 0xFF, which marks a package with no check-in.
			// Otherwise bytes 2-4 are the start time, 5-7 the end time and 8-11 a little-endian
			// step count.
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
			LogUtils.printInfo("packageSum :" + packageCount);
		}else{
			// Error replies begin with the 13-character text FILENAMEERROR; other non-'P' replies
			// are ignored.
			String failName = ByteUtils.toHexOrAscii(response, 13);
			if("FILENAMEERROR".equals(failName)){
				notifyFail();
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
		// Accepts everything so that error replies reach parseResponse as well.
		return true;
	}
	
	
	/**
	 * 根据固定字节位置，从byte数组中取得时间的统一方法
	 */
	private static String bytesToTime(byte[] value,int start){
		// Builds HHMMSS from three unsigned bytes, zero-padding each, e.g. 9, 5, 30 gives
		// "090530"; a byte of 100 or more yields three digits.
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
		// Only the counter is reset; entries from an earlier run of this instance stay in the map.
		packageCount = 0;
	}
}
