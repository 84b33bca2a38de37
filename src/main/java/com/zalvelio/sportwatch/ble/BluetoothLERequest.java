/*
 * Turns app-level watch requests into BLE action objects, attaches the caller's result callback
 * (and, for file transfers, a progress listener), and hands each action to the BleManager
 * singleton. Every public method returns the boolean from BleManager.submit, or false when its
 * arguments fail a local check. On that failure the caller's callback gets an
 * InvalidParamsCallback through callbackInvalidParamsFail, so callers should expect a failure
 * callback even when the return value is already false. Several setters read the search result
 * from BLEManager and use isE2Protocol() to choose between a protobuf action and an older
 * text-command action. When no device result is known, they take the older path.
 */
package com.zalvelio.sportwatch.ble;

import android.text.format.DateFormat;
import android.util.Log;

import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.zalvelio.protocbuf.entity.FileCount;
import com.zalvelio.protocbuf.entity.GpsTime;
import com.zalvelio.protocbuf.entity.HrDay;
import com.zalvelio.protocbuf.entity.StepDay;
import com.zalvelio.sportwatch.ble.action.BleAction;
import com.zalvelio.sportwatch.ble.action.bpm.FileBPMListAction;
import com.zalvelio.sportwatch.ble.action.bpm.FileBPMPackageAction;
import com.zalvelio.sportwatch.ble.action.bpm.FileBPMTimeRangeAction;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMDataHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMNameHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.TimeRange;
import com.zalvelio.sportwatch.ble.action.handshake.DeviceName;
import com.zalvelio.sportwatch.ble.action.handshake.FirmwareVersion;
import com.zalvelio.sportwatch.ble.action.handshake.GpsState;
import com.zalvelio.sportwatch.ble.action.handshake.PairingCode;
import com.zalvelio.sportwatch.ble.action.handshake.TimeSync;
import com.zalvelio.sportwatch.ble.action.handshake.WatchTypeInfo;
import com.zalvelio.sportwatch.ble.action.entity.AlarmEntity;
import com.zalvelio.sportwatch.ble.action.entity.TimeHolder;
import com.zalvelio.sportwatch.ble.action.entity.WatchTypeHolder;
import com.zalvelio.sportwatch.ble.action.gps.GpsCheckinAction;
import com.zalvelio.sportwatch.ble.action.gps.GpsCountDataAction;
import com.zalvelio.sportwatch.ble.action.gps.GpsFileListAction;
import com.zalvelio.sportwatch.ble.action.gps.GpsLocusAction;
import com.zalvelio.sportwatch.ble.action.gps.GpsStateAction;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsCheckinHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsCountDataHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsLocusHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsSummaryHolder;
import com.zalvelio.sportwatch.ble.action.device.CheckResetStateAction;
import com.zalvelio.sportwatch.ble.action.device.SetDateTimeAction;
import com.zalvelio.sportwatch.ble.action.device.SetTimeParamAction;
import com.zalvelio.sportwatch.ble.action.command.AcAction;
import com.zalvelio.sportwatch.ble.action.command.HandshakeAction;
import com.zalvelio.sportwatch.ble.action.command.HeartRateAlarmAction;
import com.zalvelio.sportwatch.ble.action.command.HeartRateSetAction;
import com.zalvelio.sportwatch.ble.action.command.IpAddressAction;
import com.zalvelio.sportwatch.ble.action.command.ModeAction;
import com.zalvelio.sportwatch.ble.action.command.OnOffAction;
import com.zalvelio.sportwatch.ble.action.command.ParamAction;
import com.zalvelio.sportwatch.ble.action.command.PrefixCheckAction;
import com.zalvelio.sportwatch.ble.action.command.SeatSettingAction;
import com.zalvelio.sportwatch.ble.action.command.SpeedAction;
import com.zalvelio.sportwatch.ble.action.command.SyncTimeAction;
import com.zalvelio.sportwatch.ble.action.command.TargetAction;
import com.zalvelio.sportwatch.ble.action.command.TimeSetAction;
import com.zalvelio.sportwatch.ble.action.command.UnbindAction;
import com.zalvelio.sportwatch.ble.action.step.StepCheckinSync;
import com.zalvelio.sportwatch.ble.action.step.StepCountQuery;
import com.zalvelio.sportwatch.ble.action.step.StepDataSync;
import com.zalvelio.sportwatch.ble.action.step.StepSummaryList;
import com.zalvelio.sportwatch.ble.action.step.StepSwitchQuery;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepCheckinHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepCountDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepSummaryHolder;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnBleProgressListener;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.util.CallbackExecutor;
import com.zalvelio.sportwatch.ble.util.DeviceTypeUtils;
import com.zalvelio.sportwatch.ble.util.TimeUtils;
import com.zalvelio.sportwatch.ble.protobufaction.ANCSEntity;
import com.zalvelio.sportwatch.ble.protobufaction.AlarmAction;
import com.zalvelio.sportwatch.ble.protobufaction.AncsPushAction;
import com.zalvelio.sportwatch.ble.protobufaction.BirthdayReminderAction;
import com.zalvelio.sportwatch.ble.protobufaction.DeviceInfoAction;
import com.zalvelio.sportwatch.ble.protobufaction.LowHighReminderAction;
import com.zalvelio.sportwatch.ble.protobufaction.SedentaryReminderAction;
import com.zalvelio.sportwatch.ble.protobufaction.SetDeviceTimeAction;
import com.zalvelio.sportwatch.ble.protobufaction.SetUserInfoAction;
import com.zalvelio.sportwatch.ble.protobufaction.SportTargetAction;
import com.zalvelio.sportwatch.ble.protobufaction.request.FileCountAction;
import com.zalvelio.sportwatch.ble.protobufaction.request.GpsTimeDetailAction;
import com.zalvelio.sportwatch.ble.protobufaction.request.GpsTimeLapAction;
import com.zalvelio.sportwatch.ble.protobufaction.request.GpsTimeListAction;
import com.zalvelio.sportwatch.ble.protobufaction.request.HrDayDetailAction;
import com.zalvelio.sportwatch.ble.protobufaction.request.HrDayListAction;
import com.zalvelio.sportwatch.ble.protobufaction.request.StepDayDetailAction;
import com.zalvelio.sportwatch.ble.protobufaction.request.StepDayListAction;
import com.zalvelio.sportwatch.ble.protobufaction.entity.UserInfoEntity;

import java.util.List;
import java.util.Map;

/**
 * All members are static and the class keeps no fields, so each call reads device state fresh from
 * the manager singletons.
 */
public class BluetoothLERequest {
	/**
	 * Hands an InvalidParamsCallback wrapping the caller's callback to CallbackExecutor instead of
	 * calling the callback directly. Every validation failure in this class goes through here
	 * before returning false.
	 */
	private static <T> void callbackInvalidParamsFail(
			OnBleRequestCallback<T> callback) {
		CallbackExecutor.getInstance().submit(
				new InvalidParamsCallback(callback));
	}

	/**
	 * Builds an UnbindAction from the given watchId with no null or format check, so any value
	 * reaches the action factory as is.
	 */
	public static boolean changeWatchId(String watchId,
			OnBleRequestCallback<Boolean> callback) {
		UnbindAction action = UnbindAction.create(watchId);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	/**
	 * The state action comes from GpsStateAction.notifyLoop(), not a constructor. The callback
	 * receives a Boolean.
	 */
	public static boolean checkGpsNewData(
			OnBleRequestCallback<Boolean> callback) {
		GpsStateAction action = GpsStateAction.notifyLoop();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean checkS3IsResultState(
			OnBleRequestCallback<Boolean> callback) {
		CheckResetStateAction action = new CheckResetStateAction();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean checkStepNewData(
			OnBleRequestCallback<Boolean> callback) {
		StepSwitchQuery action = StepSwitchQuery.notifyLoop();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	/**
	 * Submits a FirmwareVersion action, and the String callback receives that action's result.
	 */
	public static boolean clearMatchCode(OnBleRequestCallback<String> callback) {
		FirmwareVersion action = new FirmwareVersion();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getBPMFileData(FileBPMNameHolder holder,
			OnBleRequestCallback<FileBPMDataHolder> callback,
			OnBleProgressListener progressListener) {
		// A null holder is rejected before any action is built, because
		// FileBPMPackageAction.create needs it to know which file to fetch.
		if (holder == null) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		FileBPMPackageAction action = FileBPMPackageAction.create(holder);
		action.setCallback(callback);
		action.setProgressListener(progressListener);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getBPMFileRangeData(FileBPMNameHolder holder,
			TimeRange timeRange, TimeRange timeRange2,
			OnBleRequestCallback<FileBPMDataHolder> callback,
			OnBleProgressListener progressListener) {
		// Rejects the request when the holder is null or when TimeUtils.isValidTimeRange refuses
		// the two range bounds. The bounds are then passed to the action in the same order.
		if (holder == null
				|| !TimeUtils.isValidTimeRange(timeRange, timeRange2)) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		FileBPMTimeRangeAction action = FileBPMTimeRangeAction.create(holder,
				timeRange, timeRange2);
		action.setCallback(callback);
		action.setProgressListener(progressListener);
		return BleManager.getInstance().submit(action);
	}

	/**
	 * 获得血压概要文件名汇总
	 */
	public static boolean getBPMSummaryList(
			OnBleRequestCallback<List<FileBPMNameHolder>> callback) {
		FileBPMListAction action = FileBPMListAction.notifyLoop();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getDeviceTypeAndStatus(
			OnBleRequestCallback<WatchTypeHolder> callback) {
		// Uses the same WatchTypeInfo action as the handshake. getGpsCountData also submits it to
		// learn the device type before fetching counts.
		WatchTypeInfo action = new WatchTypeInfo();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getE2FileCount(
			final OnBleRequestCallback<FileCount.FileCountPull> callback) {
		FileCountAction action = FileCountAction.notifyLoop();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getE2GPSDetail(GpsTime.GPSTimeInfo info, int offset,
			int limit, final OnBleRequestCallback<GpsTime.GPSTimeDetailPull> callback) {
		// Paged request: offset and limit are forwarded unchecked, so the caller chooses each
		// page, for example offset 0 and limit 20, then offset 20.
		GpsTimeDetailAction action = GpsTimeDetailAction.create(info, offset,
				limit);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getE2GPSFileSummary(int offset, int limit,
			final OnBleRequestCallback<GpsTime.GPSTimeListPull> callback) {
		GpsTimeListAction action = GpsTimeListAction.create(offset, limit);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getE2GPSLap(GpsTime.GPSTimeInfo info, int offset, int limit,
			final OnBleRequestCallback<GpsTime.GPSTimeLapListPull> callback) {
		// Same paging as getE2GPSDetail, but for lap records of the given GPS time entry.
		GpsTimeLapAction action = GpsTimeLapAction.create(info, offset, limit);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getE2HRFileSummary(int offset, int limit,
			final OnBleRequestCallback<HrDay.HRDayListPull> callback) {
		// Heart-rate day list, paged by offset and limit with no local bounds check.
		HrDayListAction action = HrDayListAction.create(offset, limit);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getE2HrFileDetail(HrDay.HRDayInfo info, int offset,
			int limit, final OnBleRequestCallback<HrDay.HRDayDetailPull> callback) {
		HrDayDetailAction action = HrDayDetailAction.create(info, offset, limit);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getE2StepFileDetail(StepDay.StepDayInfo info, int offset,
			int limit, final OnBleRequestCallback<StepDay.StepDayDetailPull> callback) {
		// The step-day detail counterpart of getE2HrFileDetail, with the same unchecked offset and
		// limit.
		StepDayDetailAction action = StepDayDetailAction
				.create(info, offset, limit);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getE2StepFileSummary(int offset, int limit,
			final OnBleRequestCallback<StepDay.StepDayListPull> callback) {
		StepDayListAction action = StepDayListAction.create(offset, limit);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	/**
	 * 获得运动checkin数据
	 */
	public static boolean getGpsCheckinData(FileGpsSummaryHolder gpsSummary,
			OnBleRequestCallback<List<FileGpsCheckinHolder>> callback,
			OnBleProgressListener progressListener) {
		if (gpsSummary == null) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		// The search result can be null when no device is known. In that case the data-length flag
		// is never set and the action keeps its own default.
		BluetoothDeviceSearchResult mDeviceBean = BleManager.getInstance()
				.getSearchResult();
		GpsCheckinAction action = GpsCheckinAction.create(gpsSummary);
		if (mDeviceBean != null
				&& (DeviceTypeUtils.isCheckinTypeFw64(mDeviceBean
						.getRealType())
						|| DeviceTypeUtils.isCheckinTypeFw58(mDeviceBean
								.getRealType()))) {
			// fwNum stays 0 if the firmware string is null or not a plain number, because the
			// catch only prints the stack trace.
			int fwNum = 0;
			try {
				String firmware = BleManager.getInstance()
						.getFirmwareVersion();
				// Example: "V65" becomes "65" and parses to 65. A version such as "1.2.3" throws
				// NumberFormatException and leaves fwNum at 0.
				fwNum = Integer.parseInt(firmware.replace("v", "")
						.replace("V", ""));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// the firmware version decides the checkin data length
			if (DeviceTypeUtils.isCheckinTypeFw64(mDeviceBean.getRealType())) {
				// Example: a Fw64-type device reporting "v63" gets setDataLength(false), while
				// "v64" gets true. The Fw58 branch compares against 58 the same way.
				action.setDataLength(fwNum >= 64);
			} else if (DeviceTypeUtils.isCheckinTypeFw58(mDeviceBean.getRealType())) {
				action.setDataLength(fwNum >= 58);
			}
		}
		// The callback and progress listener are attached after the length decision, so the order
		// of setup on the action does not affect the flag.
		action.setCallback(callback);
		action.setProgressListener(progressListener);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getGpsCountData(FileGpsSummaryHolder gpsSummary,
			OnBleRequestCallback<FileGpsCountDataHolder> callback) {
		if (gpsSummary == null) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		// Does not submit a count action here. It submits a device-type query whose callback is a
		// GpsCountDataCallback holding gpsSummary and the caller's callback, and it returns that
		// query's submit result.
		return getDeviceTypeAndStatus(new GpsCountDataCallback(gpsSummary,
				callback));
	}

	public static boolean getGpsCountData(FileGpsSummaryHolder gpsSummary,
			boolean gpsReset,
			OnBleRequestCallback<FileGpsCountDataHolder> callback) {
		if (gpsSummary == null) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		// The gpsReset flag goes straight into the action, skipping the device-type query that the
		// two-argument overload makes.
		GpsCountDataAction action = GpsCountDataAction.create(gpsSummary,
				gpsReset);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	@Deprecated
	public static boolean getGpsFileEnd(
			OnBleRequestCallback<Boolean> androidBleRequestCallback) {
		// Only constructs a GpsFileEndCallback. No action is submitted to BleManager here, and the
		// method returns true regardless.
		new GpsFileEndCallback(androidBleRequestCallback);
		return true;
	}

	@Deprecated
	public static boolean getGpsFileStart(
			OnBleRequestCallback<Boolean> callback) {
		// Like getGpsFileEnd, this constructs a callback, submits nothing through BleManager in
		// this method, and always returns true.
		new GpsFileStartCallback(callback);
		return true;
	}

	public static boolean getGpsLocusData(
			FileGpsCountDataHolder gpsCountDataHolder,
			OnBleRequestCallback<FileGpsLocusHolder> callback,
			OnBleProgressListener progressListener) {
		if (gpsCountDataHolder == null) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		// The file name holder is taken from the count holder itself, so the count data must come
		// from the same file as the locus request.
		GpsLocusAction action = GpsLocusAction.create(
				gpsCountDataHolder.getFileNameHolder(), gpsCountDataHolder);
		action.setCallback(callback);
		action.setProgressListener(progressListener);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getGpsLocusDataFilteInvalidData(
			FileGpsCountDataHolder gpsCountDataHolder,
			OnBleRequestCallback<FileGpsLocusHolder> callback,
			OnBleProgressListener progressListener) {
		if (gpsCountDataHolder == null) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		GpsLocusAction action = GpsLocusAction.create(
				gpsCountDataHolder.getFileNameHolder(), gpsCountDataHolder);
		// The request is identical to getGpsLocusData except that the caller's callback is wrapped
		// in a GpsFilterCallback. The progress listener is not wrapped.
		action.setCallback(new GpsFilterCallback(callback));
		action.setProgressListener(progressListener);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getGpsOpenStatus(
			OnBleRequestCallback<Boolean> callback) {
		GpsState action = new GpsState();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getGpsSummaryList(
			OnBleRequestCallback<List<FileGpsSummaryHolder>> callback) {
		GpsFileListAction action = GpsFileListAction.notifyLoop();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getStepCheckinData(FileStepSummaryHolder stepSummary,
			OnBleRequestCallback<Map<String, FileStepCheckinHolder>> callback,
			OnBleProgressListener progressListener) {
		if (stepSummary == null) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		// Step checkin results arrive as a Map keyed by String, unlike the List that the GPS
		// checkin request returns.
		StepCheckinSync action = StepCheckinSync.create(stepSummary);
		action.setCallback(callback);
		action.setProgressListener(progressListener);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getStepCountData(FileStepSummaryHolder stepSummary,
			OnBleRequestCallback<FileStepCountDataHolder> callback) {
		// Convenience overload that always passes resetCount as false.
		return getStepCountData(stepSummary, false, callback);
	}

	public static boolean getStepCountData(FileStepSummaryHolder stepSummary,
			boolean resetCount,
			OnBleRequestCallback<FileStepCountDataHolder> callback) {
		if (stepSummary == null) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		StepCountQuery action = StepCountQuery.create(stepSummary, resetCount);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getStepData(FileStepSummaryHolder stepSummary,
			boolean countPush,
			OnBleRequestCallback<FileStepDataHolder> callback,
			OnBleProgressListener progressListener) {
		if (stepSummary == null) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		// countPush is forwarded to StepDataSync unchanged. Only a null summary is rejected.
		StepDataSync action = StepDataSync.create(stepSummary, countPush);
		action.setCallback(callback);
		action.setProgressListener(progressListener);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getStepSummaryList(boolean latest,
			OnBleRequestCallback<List<FileStepSummaryHolder>> callback) {
		// The latest flag is the only input to StepSummaryList.create.
		StepSummaryList action = StepSummaryList.create(latest);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean getWatchTime(OnBleRequestCallback<TimeHolder> callback) {
		TimeSync action = new TimeSync();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean newPhoneInfo(OnBleRequestCallback<Boolean> callback) {
		// Submits a HandshakeAction, and the Boolean callback reports its outcome.
		HandshakeAction action = new HandshakeAction();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean readWatchIdName(
			OnBleRequestCallback<String> callback) {
		DeviceName action = new DeviceName();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean sendMatchCode(OnBleRequestCallback<String> callback) {
		PairingCode action = new PairingCode();
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	protected static boolean setE2SyncMode(boolean sync,
			OnBleRequestCallback<DeviceInfo.DeviceInfoPull> callback) {
		// Protected entry point that builds a DeviceInfoAction from the sync flag. The callback
		// receives a DeviceInfoPull.
		BleAction action = DeviceInfoAction.create(sync);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean sportSet1KMRemind(boolean check,
			OnBleRequestCallback<Boolean> callback) {
		// Example: check true sends "ST1KMPACEE", false sends "ST1KMPACED", both with value 0 and
		// the string "ST1KMPACEOK".
		ParamAction action = ParamAction.create("ST1KMPACE"
				+ (check ? "E" : "D"), 0, "ST1KMPACEOK");
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean sportSetAltitute(int meters,
			OnBleRequestCallback<Boolean> callback) {
		// meters goes unchanged and unchecked into HeartRateSetAction.create.
		HeartRateSetAction action = HeartRateSetAction.create(meters);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean sportSetAutoKMCheckin(boolean check, float km,
			OnBleRequestCallback<Boolean> callback) {
		boolean success = false;
		// Distances outside 0 to 5 are rejected before the check flag is considered, so check
		// false with km 7 still fails.
		if (km < 0 || km > 5) {
			callbackInvalidParamsFail(callback);
			success = false;
			return success;
		}
		// Turning the feature off is encoded as a zero distance, not a separate command.
		if (!check) {
			km = 0;
		}
		// The distance is sent in half-kilometre steps, truncated by the cast. Example: 2.5 km
		// gives 5, 1.3 km gives (int) 2.6, which is 2, and 5 km gives 10.
		ParamAction action = ParamAction.create("ST1KMPACED",
				(int) (km / 0.5f), "ST1KMPACEOK");
		action.setCallback(callback);
		success = BleManager.getInstance().submit(action);
		return success;
	}

	public static boolean sportSetHRWarning(boolean check, int min, int max,
			OnBleRequestCallback<Boolean> callback) {
		boolean success = false;
		// The device result is read before validation but used only on the valid branch.
		BluetoothDeviceSearchResult mDeviceBean = BLEManager.getInstance()
				.getBluetoothDeviceSearchResult();
		// Only the two bounds are checked: min at least 50 and max at most 220. Their relative
		// order is passed through as given.
		if (min < 50 || max > 220) {
			callbackInvalidParamsFail(callback);
			success = false;
		} else {
			// E2-protocol devices get the protobuf LowHighReminderAction, and all others,
			// including an unknown device, get HeartRateAlarmAction with the same three values.
			if (mDeviceBean != null && mDeviceBean.isE2Protocol()) {
				BleAction action = LowHighReminderAction.create(check, min, max);
				action.setCallback(callback);
				success = BleManager.getInstance().submit(action);
			} else {
				BleAction action = HeartRateAlarmAction.create(check, min, max);
				action.setCallback(callback);
				success = BleManager.getInstance().submit(action);
			}
		}
		return success;
	}

	public static boolean sportSetPaceSpeed(boolean check,
			int min, int max, OnBleRequestCallback<Boolean> callback) {
		// Out-of-range bounds are clamped rather than rejected. Example: min 3 and max 70 become 5
		// and 60.
		if (min < 5) {
			min = 5;
		}
		if (max > 60) {
			max = 60;
		}
		boolean success;
		// The check runs after clamping, so min 60 and max 80 clamp to 60 and 60 and then fail
		// here, as does min 40 with max 30.
		if (min >= max) {
			callbackInvalidParamsFail(callback);
			success = false;
		} else {
			SpeedAction action = SpeedAction
					.create(check, min, max);
			action.setCallback(callback);
			success = BleManager.getInstance().submit(action);
		}
		return success;
	}

	public static boolean sportSetSportRemindTime(boolean check, String time,
			OnBleRequestCallback<Boolean> callback) {
		boolean success = false;
		// The time must parse as "HH:mm", for example "07:30". Other strings fail before any
		// action is built.
		if (!TimeUtils.isValidDate(time, "HH:mm")) {
			callbackInvalidParamsFail(callback);
			success = false;
		} else {
			TimeSetAction action = TimeSetAction.create(
					check, time);
			action.setCallback(callback);
			success = BleManager.getInstance().submit(action);
		}
		return success;
	}

	public static boolean sportSetSportTarget(boolean setRemind,
			int meters, int type, OnBleRequestCallback<Boolean> callback) {
		BluetoothDeviceSearchResult bluetoothDeviceSearchResult = BLEManager
				.getInstance().getBluetoothDeviceSearchResult();
		BleAction action = null;
		// On E2 devices meters and type go to SportTargetAction unscaled.
		if (bluetoothDeviceSearchResult != null
				&& bluetoothDeviceSearchResult.isE2Protocol()) {
			action = SportTargetAction.create(meters, type);
			action.setCallback(callback);
		} else {
			// Older devices get meters times 10 narrowed to a short. Example: 5 becomes 50, while
			// 4000 gives 40000, which wraps to -25536 in the cast.
			action = TargetAction.createWithExtra(setRemind, (short) (int) (meters * 10.0F), type);
			action.setCallback(callback);
		}
		return BleManager.getInstance().submit(action);
	}

	protected static boolean sportSetSportTarget(boolean setRemind,
			int meters, OnBleRequestCallback<Boolean> callback) {
		// This overload has no type argument and always uses TargetAction.create, whatever the
		// protocol, with the same times-10 short conversion.
		TargetAction action = TargetAction.create(setRemind,
				(short) (int) (meters * 10.0F));
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean sportSetSportType(int type,
			OnBleRequestCallback<Boolean> callback) {
		boolean success = false;
		// Only 0 and 1 are accepted as sport types.
		if (type < 0 || type > 1) {
			callbackInvalidParamsFail(callback);
			success = false;
		} else {
			ModeAction action = ModeAction.create(type);
			action.setCallback(callback);
			success = BleManager.getInstance().submit(action);
		}
		return success;
	}

	public static boolean syncAncsSet(ANCSEntity entity,
			OnBleRequestCallback<Boolean> callback) {
		// Always sends AncsPushAction, with no protocol check and no null check on the entity.
		BleAction action = AncsPushAction.create(entity);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean syncNewProUserInfo(UserInfoEntity entity,
			OnBleRequestCallback<Boolean> callback) {
		SetUserInfoAction action = SetUserInfoAction.create(entity);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean userANCSSet(ANCSEntity ancsEntity,
			OnBleRequestCallback<Boolean> callback) {
		// The entity is logged through its toString before the protocol branch.
		Log.d("BluetoothLERequest", "ANCSEntity :" + ancsEntity);
		BluetoothDeviceSearchResult bluetoothDeviceSearchResult = BLEManager
				.getInstance().getBluetoothDeviceSearchResult();
		BleAction action = null;
		if (bluetoothDeviceSearchResult != null
				&& bluetoothDeviceSearchResult.isE2Protocol()) {
			action = AncsPushAction.create(ancsEntity);
		} else {
			// Older devices get "AANCS" followed by the entity's older command string, with value
			// -1 and "AANCSOK". A null entity throws on this path.
			action = ParamAction.create("AANCS"
					+ ancsEntity.getOlderCommand(), -1, "AANCSOK");
		}
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean userC1DeviceUISet(String time,
			OnBleRequestCallback<Boolean> callback) {
		// The time string is appended to "UUIC1VL" as given, with no format validation.
		ParamAction action = ParamAction.create("UUIC1VL"
				+ time, -1, "UUIC1OK");
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	/**
	 * AP 来电提醒
	 */
	public static boolean userOpenCallRemind(boolean remind,
			OnBleRequestCallback<Boolean> callback) {
		// The remind flag and the prefix "AP" with "APOK" go to PrefixCheckAction, which builds
		// the command.
		PrefixCheckAction action = PrefixCheckAction.create(remind,
				"AP", "APOK");
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	/**
	 * ACC
	 */
	public static boolean userOpenReportime(boolean user,
			OnBleRequestCallback<Boolean> callback) {
		// Same pattern as userOpenCallRemind, using the prefix "ACC" and "ACCOK".
		PrefixCheckAction action = PrefixCheckAction.create(
				user, "ACC", "ACCOK");
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean userSetAllDayHeartMonitorSwitch(boolean open,
			OnBleRequestCallback<Boolean> callback) {
		// The open flag is the only input to OnOffAction.create.
		OnOffAction action = OnOffAction.create(open);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean userSetBirthdayClock(boolean setBirthday,
			String birthdayName, OnBleRequestCallback<Boolean> callback) {
		boolean success = false;
		BluetoothDeviceSearchResult bluetoothDeviceSearchResult = BLEManager
				.getInstance().getBluetoothDeviceSearchResult();
		BleAction action = null;
		if (bluetoothDeviceSearchResult != null
				&& bluetoothDeviceSearchResult.isE2Protocol()) {
			// 月 日 时 分
			birthdayName = birthdayName.replace(":", "");
			// The E2 path does no format check. Example: "12:25:08:30" has its colons removed and
			// becomes "12250830". A null name throws on the replace call.
			action = BirthdayReminderAction.create(setBirthday,
					birthdayName);
		} else {
			// The older path keeps the colons and requires "MM:dd:HH:mm", for example
			// "12:25:08:30".
			if (!TimeUtils.isValidDate(birthdayName, "MM:dd:HH:mm")) {
				callbackInvalidParamsFail(callback);
				success = false;
				return success;
			}
			action = IpAddressAction.create(setBirthday,
					birthdayName);
		}
		action.setCallback(callback);
		success = BleManager.getInstance().submit(action);
		return success;
	}

	public static boolean userSetCustomTime(short year, int month,
			int day, int hour, int minute, int second, short weekDay,
			boolean chinaTime, boolean dayLight,
			OnBleRequestCallback<Boolean> callback) {
		// The checks are bounds only: month 0 and day 0 pass, day 31 passes in any month, and
		// weekDay is not checked. year is a short, so values such as 1969 fail.
		if (year < 1970 || month > 12 || month < 0 || day < 0 || day > 31
				|| hour < 0 || hour > 23 || minute < 0 || minute > 59
				|| second < 0 || second > 59) {
			callbackInvalidParamsFail(callback);
			return false;
		}
		SetTimeParamAction action = SetTimeParamAction.create(year, month, day,
				hour, minute, second, weekDay, chinaTime, dayLight);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean userSetDayClock(boolean addDayClock,
			String dayClock, OnBleRequestCallback<Boolean> callback) {
		boolean success = true;
		// dayClock must parse as "HH:mm". The preset true is always overwritten before the method
		// returns.
		if (!TimeUtils.isValidDate(dayClock, "HH:mm")) {
			callbackInvalidParamsFail(callback);
			success = false;
			return success;
		}
		AcAction action = AcAction.create(addDayClock, dayClock);
		action.setCallback(callback);
		success = BleManager.getInstance().submit(action);
		return success;
	}

	public static boolean userSetHeartMonitorAutoTime(int minute,
			OnBleRequestCallback<Boolean> callback) {
		boolean success = false;
		// Accepts 0 to 255 minutes inclusive, so 255 passes and 256 is rejected.
		if (minute < 0 || minute > 255) {
			callbackInvalidParamsFail(callback);
			success = false;
		} else {
			ParamAction action = ParamAction.create(
					"SHEARTAUTO", minute, "SHEARTAUTOTIMEOK");
			action.setCallback(callback);
			success = BleManager.getInstance().submit(action);
		}
		return success;
	}

	public static boolean userSetHeartMonitorSwitch(boolean heartOpen,
			OnBleRequestCallback<Boolean> callback) {
		// Example: heartOpen true sends "SHEARTON" with "SHEARTONOK", and false sends "SHEARTOFF"
		// with "SHEARTOFFOK", both with value 0.
		ParamAction action = ParamAction.create("SHEART"
				+ (heartOpen ? "ON" : "OFF"), 0,
				"SHEART" + (heartOpen ? "ON" : "OFF") + "OK");
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean userSetHeight(int height,
			OnBleRequestCallback<Boolean> callback) {
		boolean success;
		// Only negative heights are rejected, so 0 is sent as "UH" with value 0.
		if (height < 0) {
			callbackInvalidParamsFail(callback);
			success = false;
			return success;
		}
		ParamAction action = ParamAction.create("UH", height, "UHOK");
		action.setCallback(callback);
		success = BleManager.getInstance().submit(action);
		return success;
	}

	public static boolean userSetLongSeatRemind(boolean remind,
			int startHour, int endHour, OnBleRequestCallback<Boolean> callback) {
		boolean success;
		// Hours must satisfy 0 <= start < end <= 24. Example: 8 and 18 pass, 18 and 8 fail, and 0
		// and 24 pass.
		if (startHour >= endHour || startHour < 0 || endHour > 24) {
			callbackInvalidParamsFail(callback);
			success = false;
			return success;
		}
		BluetoothDeviceSearchResult bluetoothDeviceSearchResult = BLEManager
				.getInstance().getBluetoothDeviceSearchResult();
		// Hours are zero-padded to two digits. Example: 8 becomes "08" and 18 stays "18", giving
		// "08:00" and "18:00". An end hour of 24 gives "24:00".
		String startTime = startHour < 10 ? "0" + startHour : String
				.valueOf(startHour);
		String endTime = endHour < 10 ? "0" + endHour : String
				.valueOf(endHour);
		BleAction action = null;
		if (bluetoothDeviceSearchResult != null
				&& bluetoothDeviceSearchResult.isE2Protocol()) {
			// Both protocol branches receive the same padded strings and differ only in the action
			// class.
			action = SedentaryReminderAction.create(
					remind, startTime + ":00",
					endTime + ":00");
		} else {
			action = SeatSettingAction.create(remind,
					startTime + ":00", endTime + ":00");
		}
		action.setCallback(callback);
		success = BleManager.getInstance().submit(action);
		return success;
	}

	public static boolean userSetNewClock(List<AlarmEntity> alarmEntites,
			OnBleRequestCallback<Boolean> callback) {
		BleAction action = null;
		boolean success = false;
		BluetoothDeviceSearchResult bluetoothDeviceSearchResult = BLEManager
				.getInstance().getBluetoothDeviceSearchResult();
		if (bluetoothDeviceSearchResult != null
				&& bluetoothDeviceSearchResult.isE2Protocol()) {
			// E2 devices receive the whole alarm list in one AlarmAction, with no check on its
			// size.
			action = AlarmAction.create(alarmEntites);
		} else {
			// An empty list returns false after scheduling the invalid-params callback. Only the
			// first alarm is sent to older devices, and the rest are ignored. A null list throws
			// on either path.
			if (alarmEntites.size() == 0) {
				callbackInvalidParamsFail(callback);
				return false;
			}
			AlarmEntity alarmEntity = alarmEntites.get(0);
			action = AcAction.create(alarmEntity.isEnable(),
					alarmEntity.getTime());
		}
		action.setCallback(callback);
		success = BleManager.getInstance().submit(action);
		return success;
	}

	public static boolean userSetS3WatchPointerTimeExt(int month, int day,
			int mmdd, OnBleRequestCallback<Boolean> callback) {
		// month, day and mmdd are forwarded to SetDateTimeAction with no range check.
		SetDateTimeAction action = SetDateTimeAction.create(month, day,
				mmdd);
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean userSetSex(boolean male,
			OnBleRequestCallback<Boolean> callback) {
		// Example: male true sends "USE" and false sends "USD", with value 0 and "USOK".
		ParamAction action = ParamAction.create("US"
				+ (male ? "E" : "D"), 0, "USOK");
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean userSetStepLen(int stepLen,
			OnBleRequestCallback<Boolean> callback) {
		boolean success;
		// Only negative step lengths are rejected. The value goes out as "UP" with "UPOK".
		if (stepLen < 0) {
			callbackInvalidParamsFail(callback);
			success = false;
			return success;
		}
		ParamAction action = ParamAction.create("UP", stepLen, "UPOK");
		action.setCallback(callback);
		success = BleManager.getInstance().submit(action);
		return success;
	}

	/**
	 * 时间同步命令
	 */
	public static boolean userSetTime(OnBleRequestCallback<Boolean> callback) {
		// Default sync that passes withOffset as true.
		return userSetTime(true, callback);
	}

	public static boolean userSetTime(boolean withOffset,
			OnBleRequestCallback<Boolean> callback) {
		// Reads the 12- or 24-hour preference from the application context held by BleManager.
		return userSetTime(DateFormat.is24HourFormat(BleManager
				.getApplication()), withOffset, callback);
	}

	public static boolean userSetTime(boolean use24Hour,
			boolean withOffset,
			OnBleRequestCallback<Boolean> callback) {
		BluetoothDeviceSearchResult bluetoothDeviceSearchResult = BLEManager
				.getInstance().getBluetoothDeviceSearchResult();
		BleAction action = null;
		// E2 devices use SetDeviceTimeAction, which takes only the 24-hour flag, so withOffset has
		// no effect on that path.
		if (bluetoothDeviceSearchResult != null
				&& bluetoothDeviceSearchResult.isE2Protocol()) {
			action = SetDeviceTimeAction.create(use24Hour);
		} else {
			action = SyncTimeAction.create(use24Hour, withOffset);
		}
		action.setCallback(callback);
		return BleManager.getInstance().submit(action);
	}

	public static boolean userSetWeight(int weight,
			OnBleRequestCallback<Boolean> callback) {
		boolean success;
		// Only negative weights are rejected, and zero is sent as "UW" with value 0.
		if (weight < 0) {
			callbackInvalidParamsFail(callback);
			success = false;
			return success;
		}
		ParamAction action = ParamAction.create("UW", weight, "UWOK");
		action.setCallback(callback);
		success = BleManager.getInstance().submit(action);
		return success;
	}
}
