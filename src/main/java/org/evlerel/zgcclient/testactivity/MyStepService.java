/*
 * Runs a foreground step-counting service: a step-counter sensor listener turns the cumulative
 * hardware count into today's steps by subtracting a stored baseline, refreshes the ongoing
 * notification and records per-day history in the "cal" SharedPreferences. onStartCommand posts
 * the notification, may roll the day over through saveStep(), and schedules a broadcast to
 * Alarmreceiver one minute later. State is shared through one editor and fields written from
 * sensor callbacks; mNotifyMgr is set only in onStartCommand, so notification updates begin after
 * the first start command. Daily history lists hold at most 15 [date, steps, calorie] entries.
 */
package org.evlerel.zgcclient.testactivity;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.tools.DateUtils;
import org.json.JSONArray;

/**
 * Service 计步器后台服务
 */
public class MyStepService extends Service {

	private String TAG = "HelloteacherService";
	private SensorManager sensorManager;
	/**
	 * Latest raw value from the step-counter sensor; stays 0 until the first sensor event.
	 */
	private int currentTotalCount;
	/**
	 * Today's steps: currentTotalCount minus the TOTAL_COUNT baseline, clamped to 0.
	 */
	private int currentCount;
	private int	currentLastCount;
	private SensorEventListener sensorListener;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	private NotificationManager mNotifyMgr;
	/**
	 * Preference keys: TODAY_STEP holds currentCount, EVERY_STEP_DATA and ALL_STEP_DATA hold JSON
	 * arrays of [date, steps, calorie] entries, TOTAL_COUNT the sensor baseline and CACHE_DATE the
	 * day that baseline was stored.
	 */
	public static final String TODAY_STEP="today_step";
	public static final String EVERY_STEP_DATA="every_step_data";
	public static final String ALL_STEP_DATA="all_step_data";
	public static final String TOTAL_COUNT="lastday_total_count";
	public static final String CACHE_DATE="pedometer_cache_date";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("shix", "-->>onCreate");
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		sharedPreferences=getSharedPreferences("cal", MODE_PRIVATE);
		editor = sharedPreferences.edit();
		addStepCounterListener();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		        
		int showStep = 0;
		// "last_step" is read as a JSON array [day, steps]; its steps are added only when its day
		// matches today, and when the day differs showStep keeps its initial 0.
		String todayCacheStep = sharedPreferences.getString("last_step", "");
		if (!TextUtils.isEmpty(todayCacheStep)) {
			try {
				JSONArray jsonArry = new JSONArray(todayCacheStep);
				if (DateUtils.getCurrentDay().equals(jsonArry.getString(0))) {
					int cacheStep = Integer.valueOf(jsonArry.getString(1));
					showStep = currentCount + cacheStep;
				}
			} catch (Exception e) {
				showStep = currentCount;
			}
		} else {
			showStep = currentCount;
		}

		Notification notification = new Notification.Builder(getApplicationContext()).setAutoCancel(true)
				.setContentTitle("计步中").setContentText(showStep + "步").setSmallIcon(R.drawable.icon)
				.setWhen(System.currentTimeMillis()).build();
		notification.flags = 1;
		// Notification id 1 is reused by updateNotification, so later updates replace this
		// foreground notification.
		startForeground(1, notification);
		// isNewDay() returns true when CACHE_DATE equals today, and only then is saveStep() run
		// here.
		boolean isNewDay=isNewDay();
		if(isNewDay){
			saveStep();
		}
		// Schedules a one-shot broadcast to Alarmreceiver 60 000 ms from now; the same request
		// code with FLAG_UPDATE_CURRENT makes each call replace the previously scheduled alarm
		// instead of adding another.
		AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
		int Minutes = 60 * 1000;
		long triggerAtTime = System.currentTimeMillis() + Minutes;
		Intent i = new Intent(this, Alarmreceiver.class);
		i.setAction("arui.alarm.action");
		PendingIntent pi = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
		// setExactAndAllowWhileIdle exists from API 23 and setExact from API 19; older releases
		// use set().
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Log.e("shix", "setExact=" + triggerAtTime);
			manager.setExactAndAllowWhileIdle(0, triggerAtTime, pi);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			manager.setExact(0, triggerAtTime, pi);
		} else {
			manager.set(0, triggerAtTime, pi);
		}
		// START_STICKY asks the system to recreate the service after it is killed.
		return Service.START_STICKY;
	}
	/**
	 *  更新通知栏步数
	 */
	private void updateNotification() {
		// Unlike onStartCommand, a "last_step" entry from another day falls back to currentCount
		// instead of 0.
		int showStep = 0;
		String todayCacheStep = sharedPreferences.getString("last_step", "");
		if (!TextUtils.isEmpty(todayCacheStep)) {
			try {
				JSONArray jsonArry = new JSONArray(todayCacheStep);
				if (DateUtils.getCurrentDay().equals(jsonArry.getString(0))) {
					int cacheStep = Integer.valueOf(jsonArry.getString(1));
					showStep = currentCount + cacheStep;
				}else{
					showStep = currentCount;
				}
			} catch (Exception e) {
				showStep = currentCount;
			}
		} else {
			showStep = currentCount;
		}
		Notification  notification = new Notification.Builder(getApplicationContext()).setAutoCancel(true).setContentTitle("计步中")
				.setContentText(showStep + "步").setSmallIcon(R.drawable.icon).setWhen(System.currentTimeMillis()).build();
		mNotifyMgr.notify(1, notification);
		// 每次通知栏变化更新本地SP
		saveEverySteps(showStep);
	}
	/**
	 * 保存每次变化的步数
	 */
	private void saveEverySteps(int currentCount) {
		// Updates today's entry in place when found; otherwise appends one, first dropping the
		// oldest when 15 exist. Example: 15 entries, none for today, so index 0 is removed and the
		// new entry appended, leaving 15.
		String everyStepData = "";
		try {
			everyStepData = sharedPreferences.getString(EVERY_STEP_DATA, "[]");
			if (!TextUtils.isEmpty(everyStepData)) {
				JSONArray everyStepdataArray = new JSONArray(everyStepData);
				boolean find=false;
				for (int i = 0; i < everyStepdataArray.length(); i++) {
					JSONArray everyStepDatajson=everyStepdataArray.optJSONArray(i);
					if(everyStepDatajson!=null){
						if(DateUtils.getCurrentDay().equals(everyStepDatajson.get(0))){
							// Index 1 is overwritten, as an int, and the calorie at index 2 is
							// recalculated from the same count.
							everyStepdataArray.optJSONArray(i).put(1, currentCount);
							everyStepdataArray.optJSONArray(i).put(2, getCalorieByStep(currentCount));
							find=true;
							editor.putString(EVERY_STEP_DATA, everyStepdataArray.toString());
							editor.apply();
							break;
						}
					}
				}
				if(!find){
					JSONArray everyStepDatajsonNew=new JSONArray();
					everyStepDatajsonNew.put(DateUtils.getCurrentDay());
					// The appended entry stores steps as a string, while the in-place update
					// stores an int, so readers must accept both.
					everyStepDatajsonNew.put(currentCount+"");
					everyStepDatajsonNew.put(getCalorieByStep(currentCount));
					// JSONArray.remove is available from API 19.
					if(everyStepdataArray.length() >= 15){
						everyStepdataArray.remove(0);
					}
					everyStepdataArray.put(everyStepDatajsonNew);
					editor.putString(EVERY_STEP_DATA, everyStepdataArray.toString());
					editor.commit();
				}
			}
		} catch (Exception e) {
			// Any JSON or preference error abandons the update without writing.
			return;
		}
	}

	/**
	 * 保存计步信息
	 * 
	 * @param stepCount
	 *            步数
	 */
	private void saveStep(int stepCount) {
		// Steps since the baseline; with no baseline stored the default -1 makes this stepCount +
		// 1. Example: baseline 10000, stepCount 12500, distance 2500.
		int lastCounter = sharedPreferences.getInt(TOTAL_COUNT,-1);
		int distance=stepCount-lastCounter;
		String allCacheStep = sharedPreferences.getString("all_step_data", "[]");
		String todayCacheStep = sharedPreferences.getString("last_step", "");
		if (!TextUtils.isEmpty(todayCacheStep)) {
			try {
				JSONArray jsonArry = new JSONArray(todayCacheStep);
				// Cached steps are added only when "last_step" is dated the same day as
				// CACHE_DATE, the day the baseline was taken.
				if (sharedPreferences.getString(CACHE_DATE, "").equals(jsonArry.getString(0))) {
					int cacheStep = Integer.valueOf(jsonArry.getString(1));
					distance = (distance + cacheStep);
				}
			} catch (Exception e) {
			}
		}
		// The entry is dated DateUtils.getLastDay() because it closes out the previous day.
		JSONArray jsonStepNew=new JSONArray();
		jsonStepNew.put(DateUtils.getLastDay());
		jsonStepNew.put(distance+"");
		jsonStepNew.put(getCalorieByStep(distance));
		
		JSONArray jsonArrayNew = new JSONArray();
		try {
			JSONArray all_step_data = new JSONArray(allCacheStep);
			// If the newest history entry is already dated getLastDay(), nothing is written, so
			// the call from every sensor event does nothing until the date changes.
			if(all_step_data.length()>0) {
				String date=all_step_data.getJSONArray(all_step_data.length()-1).getString(0);
				if(TextUtils.equals(date, DateUtils.getLastDay())){
					return;
				}
			}
			// At 15 or more entries, entries 1 through 14 are copied and the new one appended,
			// giving exactly 15; otherwise the new entry is appended in place.
			if(all_step_data.length()>=15){
				for(int i=1;i<15;i++){
					jsonArrayNew.put(all_step_data.get(i));
				}
				jsonArrayNew.put(jsonStepNew);
			}else{
				all_step_data.put(jsonStepNew);
			}
			// 最多保留15条数据
			editor.putInt(TOTAL_COUNT, stepCount);
			// The new baseline and its day are committed together; the next call compares this day
			// with the "last_step" date.
			editor.putString(CACHE_DATE,DateUtils.getCurrentDay());
			// jsonArrayNew is non-empty only on the trimming path, so it selects which list is
			// stored.
			editor.putString(ALL_STEP_DATA,jsonArrayNew.length()>0?jsonArrayNew.toString():all_step_data.toString());
			editor.commit();
		} catch (Exception e) {
		}
	}
	/**
	 * 注册Sensor监听器
	 */
	private void addStepCounterListener() {
		// Without a step-counter sensor nothing is registered and sensorListener stays null.
		Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
		if (detectorSensor != null) {
			Log.e("shix", "addStepCounterListener ");
			sensorListener = new SensorEventListener() {
				@Override
				public void onSensorChanged(SensorEvent event) {
					// TYPE_STEP_COUNTER reports steps since the last reboot as a float in
					// values[0].
					int stepCount = (int) event.values[0];
					currentTotalCount = stepCount;
					    //获得lastday_total_count
					    int lastCounter = sharedPreferences.getInt(TOTAL_COUNT,-1);
					    currentCount=currentTotalCount-lastCounter;
					    // A negative difference means the raw count fell below the baseline, as
					    // after a reboot; today's count restarts at 0 and the baseline becomes the
					    // current raw count, committed below.
					    if(currentCount<0){
					    	currentCount=0;
					    	editor.putInt(TOTAL_COUNT, currentTotalCount);
					    }
					Log.e("shix", currentCount + " totalstep");
					editor.putInt(TODAY_STEP, currentCount);
					editor.commit();
					// mNotifyMgr is null until onStartCommand has run, so earlier events update
					// only the preferences.
					if (mNotifyMgr != null) {
						Log.e("shix", currentCount + "step");
						updateNotification();
					}
					// Runs on every event but writes history only when the newest entry is not yet
					// dated the previous day.
					saveStep(stepCount);
				}

				@Override
				public void onAccuracyChanged(Sensor sensor, int accuracy) {
				}
			};
			// Fastest delivery; each event commits preferences synchronously on the callback
			// thread.
			sensorManager.registerListener(sensorListener, detectorSensor, SensorManager.SENSOR_DELAY_FASTEST);
		}
	}

	/**
	 * 保存普通计步器，当日步数
	 */
	private void saveTodayStep(){
		
	}
	/**
	 * 保存普通计步器 计步信息
	 * 
	 */
	private void saveStep() {
		// Same rollover as saveStep(int), but driven by the currentTotalCount field, which is 0
		// before any sensor event, and matching "last_step" against today rather than CACHE_DATE.
		int lastCounter = sharedPreferences.getInt(TOTAL_COUNT,-1);
		int distance=currentTotalCount-lastCounter;
		String allCacheStep = sharedPreferences.getString("all_step_data", "[]");
		String todayCacheStep = sharedPreferences.getString("last_step", "");
		if (!TextUtils.isEmpty(todayCacheStep)) {
			try {
				JSONArray jsonArry = new JSONArray(todayCacheStep);
				if (DateUtils.getCurrentDay().equals(jsonArry.getString(0))) {
					int cacheStep = Integer.valueOf(jsonArry.getString(1));
					distance = (distance + cacheStep);
				}
			} catch (Exception e) {
			}
		}
		JSONArray jsonStepNew=new JSONArray();
		jsonStepNew.put(DateUtils.getLastDay());
		jsonStepNew.put(distance+"");
		jsonStepNew.put(getCalorieByStep(distance));
		JSONArray jsonArrayNew = new JSONArray();
		try {
			JSONArray all_step_data = new JSONArray(allCacheStep);
			if(all_step_data.length()>0) {
				String date=all_step_data.getJSONArray(all_step_data.length()-1).getString(0);
				if(TextUtils.equals(date, DateUtils.getLastDay())){
					Log.e("shix", all_step_data.toString());
					Log.e("shix", "已经归0，跳出");
					return;
				}
			}
			if(all_step_data.length()>=15){
				for(int i=1;i<15;i++){
					jsonArrayNew.put(all_step_data.get(i));
				}
				jsonArrayNew.put(jsonStepNew);
			}else{
				all_step_data.put(jsonStepNew);
			}
			Log.e("shix", "归 0！！！ ");
			// 最多保留15条数据
			editor.putInt(TOTAL_COUNT, currentTotalCount);
			editor.putString(CACHE_DATE,DateUtils.getCurrentDay());
			Log.e("shix", all_step_data.toString());
			editor.putString(ALL_STEP_DATA,jsonArrayNew.length()>0?jsonArrayNew.toString():all_step_data.toString());
			editor.commit();
		} catch (Exception e) {
		}
	}

	@Override
	public void onDestroy() {
		// Passing true also removes the foreground notification.
		stopForeground(true);
		Log.e("shix","onDestroy");
		// Any exception from unregistering is swallowed so super.onDestroy() still runs.
		try {
			sensorManager.unregisterListener(sensorListener);
			sensorManager=null;
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * 根据步数求得走过的距离(km)
	 * 
	 * @param steps
	 * @return
	 */
	private String getDistanceByStep(long steps) {
		// 注解：一步的距离是0.6米计算
		float distance = steps * 0.6f;
		// Uses 0.6 m per step. Example: 1000 steps gives 600 m, formatted "0.60" km; String.format
		// follows the default locale, so the separator may be a comma.
		return String.format("%.2f", distance / 1000);
	}

	/**
	 * 根据步数计算 消耗的卡路里
	 * 
	 * @param steps
	 * @return
	 */
	public static String getCalorieByStep(long steps) {
		// Computes metres × 60 × 1.036 / 1000. Example: 1000 steps gives 600 m, then 37.296,
		// formatted "37.3"; formatting follows the default locale.
		float distance = steps * 0.6f;
		// 一步的热量0.04千卡
		float calorie = (float) (distance*60*1.036f/1000);
		return String.format("%.1f", calorie);
	}
	/**
	 * @return 是否是当天
	 */
	public boolean isNewDay() {
		// True only when the stored CACHE_DATE string equals DateUtils.getCurrentDay(), that is
		// when the baseline was already taken today.
		String cacheDate = sharedPreferences.getString(CACHE_DATE, "");
		String today = DateUtils.getCurrentDay();
		if(today.equals(cacheDate)){
			return true;
		}else{
			return false;
		}
	}
	/**
	 *
	 * @param beginHour 开始的小时
	 * @param beginMin  开始的分钟
	 * @param endHour   结束的小时
	 * @param endMin    结束的分钟
	 * @return
	 */
	public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
		boolean result = false;
		final long aDayInMillis = 1000 * 60 * 60 * 24;
		final long currentTimeMillis = System.currentTimeMillis();

		Time now = new Time();
		now.set(currentTimeMillis);

		// Start and end copy today's date and the current second, replacing only hour and minute.
		Time startTime = new Time();
		startTime.set(currentTimeMillis);
		startTime.hour = beginHour;
		startTime.minute = beginMin;

		Time endTime = new Time();
		endTime.set(currentTimeMillis);
		endTime.hour = endHour;
		endTime.minute = endMin;

		// When start is not before end the window crosses midnight: start moves back one day, and
		// now is in scope between yesterday's start and today's end, or at or after today's start.
		// Example 22:00–06:00: 05:00 and 23:00 give true, 12:00 false.
		if (!startTime.before(endTime)) {
			startTime.set(startTime.toMillis(true) - aDayInMillis);
			result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
			Time startTimeInThisDay = new Time();
			startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
			if (!now.before(startTimeInThisDay)) {
				result = true;
			}
		} else {
			result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
		}
		return result;
	}


}
