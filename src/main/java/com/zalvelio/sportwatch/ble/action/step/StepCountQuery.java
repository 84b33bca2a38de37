/*
 * Queries the watch for the distance and calorie totals of one step file and returns them in a
 * FileStepCountDataHolder. The request carries the summary's file name code and a command byte
 * chosen by whether the connected device is a fitness device. checkResponse expects the reply to
 * echo that same byte, so buildRequest must run first to settle isNewDevice. notifyStart attaches
 * the summary to the holder before the result is delivered.
 */
package com.zalvelio.sportwatch.ble.action.step;

import com.zalvelio.sportwatch.ble.BleManager;
import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepCountDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepSummaryHolder;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.DeviceTypeUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

public final class StepCountQuery extends BaseBleAction<FileStepCountDataHolder> {
	
	private FileStepSummaryHolder summary;
	private FileStepCountDataHolder countHolder;
	/**
	 * Set by create, then overwritten in buildRequest whenever a connected device is known.
	 */
	private boolean isNewDevice = false;

	private StepCountQuery() {
		super();
		countHolder = new FileStepCountDataHolder();
		setStatus(9);
	}
	
	public static StepCountQuery create(FileStepSummaryHolder summary, boolean isNewDevice) {
		StepCountQuery action = new StepCountQuery();
		action.summary = summary;
		action.isNewDevice = isNewDevice;
		return action;
	}

	@Override
	public void buildRequest(byte[] request) {
		BluetoothDeviceSearchResult deviceSearchResult = BleManager.getInstance().getConnectedDevice();
		if(deviceSearchResult != null){
			// The live device type wins over the flag passed to create.
			isNewDevice = DeviceTypeUtils.isFitnessDevice(deviceSearchResult);
		}
		request[0] = (byte) 0x43;
		// 0x07 for fitness devices, 0x17 otherwise.
		request[1] = (byte) (isNewDevice ? 0x07 : 0x17);
		System.arraycopy(summary.getFileNameCode(), 0, request, 2, 5);
	}

	@Override
	public void parseResponse(byte[] response) {
		String uuid = ByteUtils.toHexOrAscii(response, 1);
		LogUtils.printInfo("prefix :" + uuid);
		if("C".equals(uuid)){
			// Distance is an unsigned 16-bit little-endian value.
			int distance = ByteArrayUtils.readShortLittleEndian(response, 2) & 0xFFFF;
			// Bytes 4-7 hold the calories as a signed little-endian int; distance comes from bytes
			// 2-3.
			int kcal = ByteArrayUtils.readIntLittleEndian(response, 4);
			countHolder.setDistance(distance);
			countHolder.setKcal(kcal);
			// Set only here, once a 'C' reply has been decoded.
			countHolder.setSuccess(true);
		}
	}
	
	@Override
	protected void deliverResult() {
		notifySuccess(countHolder);
	}

	@Override
	public boolean checkResponse(byte[] response) {
		boolean isValid = false;
		String failName = ByteUtils.toHexOrAscii(response, 13);
		if("FILENAMEERROR".equals(failName)){
			isValid = false;
		}else{
			String uuid = ByteUtils.toHexOrAscii(response, 1);
			if(isNewDevice){
				// The second byte must echo the command sent, so a reply to the other variant is
				// rejected.
				isValid = "C".equals(uuid) && (response[1] == (byte)0x07);
			}else{
				isValid = "C".equals(uuid) && (response[1] == (byte)0x17);
			}
		}
		return isValid;
	}

	@Override
	public void notifyStart() {
		countHolder.setFileStepSummaryHolder(summary);
	}

}
