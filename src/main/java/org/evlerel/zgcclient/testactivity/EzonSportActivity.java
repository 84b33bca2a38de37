/*
 * Reads workout records from a connected watch over BLE, shows the newest workout's totals, and
 * posts records newer than the last synced day as JSON form data. The load button calls loadData,
 * which fetches the GPS summary list. It keeps entries dated on or after updateDay in
 * cacheGpsHolder, then reads count data for the last list entry to fill the screen. The sync
 * button calls upDate, which requests GPS count data, step details and BPM details for every
 * cached day. Each callback raises a finished counter and calls checkFinish, which starts one
 * QuestTask per cached key once all reads are in. QuestTask builds the JSON record in the
 * background and uploadData posts it; updateLen and updateFinLen count finished uploads so the
 * dialog closes and the last synced day is saved only after the final one.
 */
package org.evlerel.zgcclient.testactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvelio.sportwatch.ble.BLEManager;
import com.zalvelio.sportwatch.ble.BluetoothLERequest;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMDataHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMNameHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsCountDataHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsLocusHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsSummaryHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.GpsDataEntity;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepCountDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepSummaryHolder;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnBleProgressListener;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import junit.framework.Assert;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.net.RequstClient;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All BLE and HTTP callbacks write into the fields below, so the loaded screen values, the four
 * caches and the size counters are shared state between the load path and the sync path.
 */
@SuppressLint("NewApi")
public class EzonSportActivity extends Activity {

	/**
	 * 开始时间
	 */
	private String startTime;
	/**
	 * Read from the "cal" preferences in upDate; the buttons instead read the sync day through
	 * PreferenceUtil under the same key name.
	 */
	private String lastDate;
	/**
	 * 计步数据列表
	 */
	private List<FileStepSummaryHolder> stepData = new ArrayList<FileStepSummaryHolder>();

	private List<FileStepSummaryHolder> updateData = new ArrayList<FileStepSummaryHolder>();

	/**
	 * 心率数据列表
	 */
	private List<FileBPMNameHolder> bpmData = new ArrayList<FileBPMNameHolder>();

	private List<FileBPMNameHolder> upBpmData = new ArrayList<FileBPMNameHolder>();

	/**
	 * 结束时间
	 */
	private String endTime;
	/**
	 * 探戈记录的上传时间
	 */
	private String createDate;
	/**
	 * 运动时长
	 */
	private String runTime;
	/**
	 * 运动步数
	 */
	private String steps;
	/**
	 * 运动距离
	 */
	private String distance;
	/**
	 * 运动卡路里消耗
	 */
	private String cal;
	/**
	 * 配速（3：50）
	 */
	private String pace;
	/**
	 * 平均心率
	 */
	private String rateAvg;
	/**
	 * 最大心率
	 */
	private String rateBig;
	/**
	 * 时间列表
	 */
	private StringBuilder time;
	/**
	 * 心率列表
	 */
	private StringBuilder rate;

	/**
	 * Formats a Date as a six-digit yyMMdd day, the same length as the prefix cut from cache keys.
	 */
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMdd");

	private ImageView ivTitlebar_back;
	private TextView tvTitlebar_title;
	// 总用时/距离/平均配速/消耗的卡路里/最大心率/平均心率
	private TextView tvTime, tvDis, tvPs, tvKcal, tvBigBpm, tvAvgBpm;

	private Button testokbutton;
	private BluetoothDeviceSearchResult device;

	private TextView sportbutton;
	/**
	 * Editor for the "cal" preferences file, which also holds accountId and the upload token read
	 * in uploadData.
	 */
	private SharedPreferences.Editor editor;
	private SharedPreferences sharedPreferences;
	private Date startTimeDate;
	private Date endTimeDate;

	private Handler handler = new Handler();
	private ProgressDialog alertDialog;
	private Button tvLoad;

	/**
	 * updateLen is the number of QuestTasks started by checkFinish and updateFinLen the number
	 * that have ended (posted, failed or skipped); the two are equal only after the last upload
	 * finishes.
	 */
	private int updateLen;
	private int updateFinLen;

	/**
	 * GPS summaries to sync, keyed by the watch file date string; only loadData fills it, so sync
	 * works on the entries of the last load. Other code cuts each key to its first six characters
	 * to get the day, so keys must be at least six characters long.
	 */
	private HashMap<String, FileGpsSummaryHolder> cacheGpsHolder = new HashMap<String, FileGpsSummaryHolder>();

	/**
	 * Count data per GPS key, filled by getDataItem and read by buildRequest(key) with the full
	 * key.
	 */
	private HashMap<String, FileGpsCountDataHolder> cacheGpsCountHolder = new HashMap<String, FileGpsCountDataHolder>();

	/**
	 * Step detail per step file date, looked up in getStepsFromCache by the six-character day
	 * prefix of a GPS key.
	 */
	private HashMap<String, FileStepDataHolder> cacheStepCountHolder = new HashMap<String, FileStepDataHolder>();

	/**
	 * BPM detail per BPM file date, looked up in getBmpFromCache by the same six-character day
	 * prefix.
	 */
	private HashMap<String, FileBPMDataHolder> cacheBpmDataHolder = new HashMap<String, FileBPMDataHolder>();

	/**
	 * Number of detail requests issued in the current sync, one counter per data kind.
	 */
	private int gpsSize;
	private int stepSize;
	private int bpmSize;

	/**
	 * Number of detail requests answered with success; checkFinish compares each one with its
	 * issued count.
	 */
	private int gpsFinSize;
	private int stepFinSize;
	private int bpmFinSize;

	private boolean readStep = true;
	/**
	 * Set once a workout is shown; the sync button refuses to run until then.
	 */
	private boolean isLoaded;
	/**
	 * Set after a summary list callback has counted all of its matching detail requests, so
	 * checkFinish cannot fire while issued counts are still rising.
	 */
	private boolean stepListRead;
	private boolean bpmListRead;
	/** 上次同步日期的存储键 */
	private static final String UPDATED_TIME_LAST_DATA = "updated_time_lastdata";

	/**
	 * Lower bound for GPS file dates, compared numerically; the default "0" keeps every entry.
	 */
	private String updateDay;
	/**
	 * File date of the workout shown on screen; saved as the new sync day after the last upload
	 * succeeds.
	 */
	private String todayDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ezon_sport);
		// Private preferences file named "cal"; holds the account id and token used when posting.
		sharedPreferences = getSharedPreferences("cal", Activity.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		tvTime = (TextView) this.findViewById(R.id.tv_total_time);
		tvDis = (TextView) this.findViewById(R.id.tv_total_dis);
		tvPs = (TextView) this.findViewById(R.id.tv_ps);
		tvKcal = (TextView) this.findViewById(R.id.tv_kll);
		tvBigBpm = (TextView) this.findViewById(R.id.tv_max_xl);
		tvAvgBpm = (TextView) this.findViewById(R.id.tv_avg_xl);
		tvTitlebar_title = (TextView) this.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("宜准手表检测");
		ivTitlebar_back = (ImageView) this.findViewById(R.id.ivTitlebar_back);
		ivTitlebar_back.setVisibility(View.VISIBLE);
		ivTitlebar_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EzonSportActivity.this.finish();
			}
		});
		tvLoad = (Button) this.findViewById(R.id.btn_load);

		testokbutton = (Button) this.findViewById(R.id.testokbutton);
		testokbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sync needs cacheGpsHolder and the screen fields that only a completed load
				// fills.
				if (!isLoaded) {
					Toast.makeText(EzonSportActivity.this, "请先读取", Toast.LENGTH_SHORT).show();
				} else {
					// Re-read so a sync day saved by an earlier upload is used.
					updateDay = PreferenceUtil.getInstance(getApplicationContext()).getPreference(UPDATED_TIME_LAST_DATA, "0");
					upDate();
				}
			}
		});
		tvLoad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					if (!BLEManager.getInstance().isChannelWriteEnable()) {
						Toast.makeText(EzonSportActivity.this, "请先连接手表", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "状态异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
				}
				// The load continues after the connection toast, so a failed request shows up in
				// the later callbacks.
				alertDialog.show();
				// Re-read here as well, because loadData filters the list against this value.
				updateDay = PreferenceUtil.getInstance(getApplicationContext()).getPreference(UPDATED_TIME_LAST_DATA, "0");
				loadData();
			}
		});

		sportbutton = (TextView) this.findViewById(R.id.tv_hwyd);
		sportbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		// The dialog can be closed with the back key but not by touching outside it; several
		// callbacks close it on error.
		alertDialog = new ProgressDialog(this);
		alertDialog.setTitle("提示");
		alertDialog.setIndeterminate(true);
		alertDialog.setMessage("正在读取，请稍后···");
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(true);
		// Heart-rate builders used by buildRequest(); insertBPM appends to rate.
		time = new StringBuilder();
		rate = new StringBuilder();

		// Default "0" makes the first load keep every GPS summary.
		updateDay = PreferenceUtil.getInstance(getApplicationContext()).getPreference(UPDATED_TIME_LAST_DATA, "0");
	}

	/**
	 * Day key in yyMMdd form, six digits.
	 */
	private String getCacheKey(Date date) {
		return simpleDateFormat.format(date);
	}

	/**
	 * 读取步数、GPS、心率详情数据并缓存，全部就绪后上传新数据
	 */
	private void upDate() {
		// Counters are zeroed so checkFinish compares only this run's requests; the caches below
		// are cleared for the same reason.
		gpsSize = 0;
		stepSize = 0;
		bpmSize = 0;
		gpsFinSize = 0;
		stepFinSize = 0;
		bpmFinSize = 0;
		stepListRead = false;
		bpmListRead = false;

		// cacheGpsHolder is kept, because it lists the days chosen by the last load.
		cacheGpsCountHolder.clear();
		cacheStepCountHolder.clear();
		cacheBpmDataHolder.clear();

		alertDialog.setMessage("正在同步，请稍后···");
		alertDialog.show();
		// Current time in seconds, shown with the default "yyyy-MM-dd HH:mm:ss" pattern; every
		// record of this sync shares it.
		createDate = EzonSportActivity.this.timeStamp2Date(System.currentTimeMillis() / 1000, null);
		lastDate = sharedPreferences.getString("updated_time_lastdata", "0");
		int lastDateInt = Integer.valueOf(lastDate);

		// gpsSize is raised before each request so that a fast callback can never find gpsFinSize
		// ahead of gpsSize.
		Iterator<Map.Entry<String, FileGpsSummaryHolder>> iter = cacheGpsHolder.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, FileGpsSummaryHolder> entry = iter.next();
			Object key = entry.getKey();
			FileGpsSummaryHolder itemHolder = cacheGpsHolder.get(key);

			if (itemHolder == null) {
				// A null value stops the whole sync here, before the step and BPM lists are
				// requested.
				return;
			}
			gpsSize++;
			getDataItem(itemHolder, true);
		}
		// Step and BPM lists are requested at the same time; with no cached GPS days, gpsSize
		// stays 0 and only the list flags decide when checkFinish runs.
		getStep();
		getXlHistory();
	}

	/**
	 * 计步数据
	 */
	private void getStep() {
		BluetoothLERequest.getStepSummaryList(false, new OnBleRequestCallback<List<FileStepSummaryHolder>>() {
			@Override
			public void onCallback(int code, List<FileStepSummaryHolder> dataHolder) {
				// Only step files whose date equals the day prefix of a cached GPS key are read in
				// detail, one request per match.
				if (code == 0) {
					stepData.clear();
					stepData.addAll(dataHolder);
					for (int i = 0; i < stepData.size(); i++) {
						FileStepSummaryHolder item = stepData.get(i);
						String day = item.getFileDate();
						if (hitCacheGps(day)) {
							stepSize++;
							getStepData(item);
						}
					}
				} else {
					// On failure the dialog closes, but the flag is still set below, so
					// checkFinish can go on with the GPS and BPM data alone.
					alertDialog.dismiss();
					Toast.makeText(getApplicationContext(), "计步读取异常", Toast.LENGTH_SHORT).show();
				}
				// Set after the loop so stepSize already holds every issued request when
				// checkFinish looks at it.
				stepListRead = true;
				checkFinish();
			}
		});
	}

	/**
	 * 是否命中缓存
	 * 
	 * @param fileDate
	 * @return
	 */
	private boolean hitCacheGps(String fileDate) {
		// Linear scan that compares the first six characters of each GPS key with the given day. A
		// key that starts with those six characters and a file date equal to them count as a hit.
		boolean b = false;

		Iterator<Map.Entry<String, FileGpsSummaryHolder>> iter = cacheGpsHolder.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, FileGpsSummaryHolder> entry = iter.next();
			Object key = entry.getKey();
			String firstDateString = ((String) key).substring(0, 6);
			if (firstDateString.equals(fileDate)) {
				b = true;
				break;
			}
		}
		return b;
	}

	/**
	 * 获取新增心率
	 */
	private void getXlHistory() {
		// Same scheme as getStep: each BPM file on a cached GPS day gets one detail read in sync
		// mode, and the list flag is set after the loop.
		BluetoothLERequest.getBPMSummaryList(new OnBleRequestCallback<List<FileBPMNameHolder>>() {
			public void onCallback(int code, List<FileBPMNameHolder> list) {
				if (code == 0) {
					bpmData.clear();
					bpmData.addAll(list);
					readStep = false;
					for (int i = 0; i < bpmData.size(); i++) {
						FileBPMNameHolder item = bpmData.get(i);
						String day = item.getFileDate();
						if (hitCacheGps(day)) {
							bpmSize++;
							getBPMData(item, true);
						}
					}
				}
				bpmListRead = true;
				checkFinish();
			}
		});
	}

	/**
	 * 时间戳转日期
	 * @param timeStamp
	 *            (秒)
	 * @param format
	 * @return
	 */
	public static String timeStamp2Date(long timeStamp, String format) {
		// Takes seconds and appends "000" as text to turn them into milliseconds, so 1 becomes
		// 1000 ms. Zero or negative input gives an empty string, and a null or empty pattern falls
		// back to "yyyy-MM-dd HH:mm:ss" in the default time zone.
		String date;
		if (timeStamp <= 0) {
			date = "";
		} else {
			if (format == null || format.isEmpty()) {
				format = "yyyy-MM-dd HH:mm:ss";
			}
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			date = sdf.format(new Date(Long.valueOf(timeStamp + "000")));
		}
		return date;
	}

	/**
	 * Today's day as yyMMdd in the default time zone.
	 */
	private String getDate() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMdd");
		Date date = new Date(System.currentTimeMillis());
		return simpleDateFormat.format(date);
	}

	private void loadData() {
		alertDialog.show();
		// GPS summary list from the watch; only a success code is handled.
		BluetoothLERequest.getGpsSummaryList(new OnBleRequestCallback<List<FileGpsSummaryHolder>>() {
			public void onCallback(int code, List<FileGpsSummaryHolder> dataHolder) {
				if (code == 0) {
					try {
						// gpsData and cacheGpsHolder are rebuilt on each load, so days that fall
						// below updateDay drop out of the next sync.
						gpsData.clear();
						gpsData.addAll(dataHolder);
						cacheGpsHolder.clear();
						int size = gpsData.size();
						for (int i = 0; i < gpsData.size(); i++) {
							FileGpsSummaryHolder item = gpsData.get(i);
							// File dates and updateDay are parsed as longs; a value that is not a
							// number throws and ends in the parse-error toast.
							long day = Long.valueOf(item.getFileDate());
							if (day >= Long.valueOf(updateDay)) {
								String filedate = item.getFileDate();
								String date = getCacheKey(item.getDate());
								cacheGpsHolder.put(filedate, item);
							}
						}
						// The check uses the whole list, so a list with entries all older than
						// updateDay still shows its last workout.
						if (size == 0) {
							Toast.makeText(getApplicationContext(), "没有运动数据", Toast.LENGTH_SHORT).show();

							alertDialog.dismiss();
							return;
						}
						// The last list entry is taken as the newest workout and shown in display
						// mode.
						FileGpsSummaryHolder itemHolder = gpsData.get(size - 1);
						getDataItem(itemHolder, false);
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "列表解析异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
					}

				}
			}
		});
	}

	private List<FileGpsSummaryHolder> gpsData = new ArrayList<FileGpsSummaryHolder>();

	/**
	 * 获取运动数据
	 * 
	 * @param holder
	 */
	private void getDataItem(final FileGpsSummaryHolder holder, final boolean isUpdate) {
		// In sync mode (isUpdate) the count data is only cached and counted for checkFinish. In
		// display mode it fills the screen fields and the single-record fields used by
		// buildRequest().
		BluetoothLERequest.getGpsCountData(holder, new OnBleRequestCallback<FileGpsCountDataHolder>() {
			@Override
			public void onCallback(int code, final FileGpsCountDataHolder countHolder) {
				if (code == 0) {
					try {
						cacheGpsCountHolder.put(holder.getFileDate(), countHolder);
						if (isUpdate) {
							gpsFinSize++;
							checkFinish();
						} else {
							alertDialog.dismiss();
							isLoaded = true;
							// This day becomes the stored sync day once all uploads succeed.
							todayDate = holder.getFileDate();

							System.out.println(countHolder + "");
							int sectime = countHolder.getTotalSec();
							int dis = countHolder.getDistance();

							pace = getPs(sectime, dis);
							cal = countHolder.getKcal() + "";
							rateBig = countHolder.getMaxBpm() + "";
							rateAvg = countHolder.getAvgBpm() + "";
							runTime = getSfmTime(sectime);

							tvTime.setText(getShortSfmTime(sectime));

							DecimalFormat df = new DecimalFormat("0.0");
							// Metres to kilometres with one decimal: 12345 m gives "12.3".
							distance = df.format((float) dis / 1000);
							tvDis.setText(distance + "km");
							tvPs.setText(pace);
							tvKcal.setText(cal);
							tvBigBpm.setText(rateBig);
							tvAvgBpm.setText(rateAvg);
							SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							startTime = simpleDateFormat.format(countHolder.getFileNameHolder().getDate());
							startTimeDate = countHolder.getFileNameHolder().getDate();
							// End time is the file start plus the total seconds, converted to
							// milliseconds.
							endTime = simpleDateFormat.format(new Date(countHolder.getFileNameHolder().getDate().getTime() + sectime * 1000));

							endTimeDate = new Date(countHolder.getFileNameHolder().getDate().getTime() + sectime * 1000);
							// Display mode has no step data yet; parseStepData and
							// buildRequest(key) set this field later.
							steps = "0";
							// Loads the BPM file that starts at exactly the same millisecond as
							// this workout.
							getXlHistory(countHolder.getFileNameHolder().getDate());
						}
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "详情解析异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
					}
				} else {
					alertDialog.dismiss();
					Toast.makeText(getApplicationContext(), "读取gps详情失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Splits seconds into h:m:s with no zero padding: 3725 gives "1:2:5".
	 */
	private String getShortSfmTime(int secTime) {
		int h = secTime / 3600;
		int mimi = (secTime / 60) % 60;
		int ms = secTime % 60;

		return h + ":" + mimi + ":" + ms;
	}

	/**
	 * Same split as getShortSfmTime, with Chinese hour, minute and second units: 3725 gives
	 * 1时2分5秒.
	 */
	private String getSfmTime(int secTime) {
		int h = secTime / 3600;
		int mimi = (secTime / 60) % 60;
		int ms = secTime % 60;

		return h + "时" + mimi + "分" + ms + "秒";
	}

	/**
	 * Pace as seconds per kilometre shown as minutes:seconds without padding. For 1500 s over 5000
	 * m, b is 5.0, time is 300, and the result is "5:0"; whole hours are dropped from the text.
	 */
	private String getPs(int secTime, int dis) {
		float b = (float) dis / 1000;
		int time = (int) (secTime / b);
		int h = time / 3600;
		int mimi = (time / 60) % 60;
		int ms = time % 60;

		return mimi + ":" + ms;
	}

	/**
	 * 获取新增心率
	 * 
	 * @param data
	 */
	private void getXlHistory(final Date data) {
		BluetoothLERequest.getBPMSummaryList(new OnBleRequestCallback<List<FileBPMNameHolder>>() {
			public void onCallback(int code, List<FileBPMNameHolder> list) {
				if (code == 0) {
					try {
						bpmData.clear();
						bpmData.addAll(list);
						readStep = false;
						for (int i = 0; i < bpmData.size(); i++) {
							FileBPMNameHolder item = bpmData.get(i);
							// Matches on exact Date milliseconds, so a BPM file whose start
							// differs from the GPS start by any amount is never read here.
							if (item.getDate().getTime() == data.getTime()) {
								getBPMData(item, false);
							}
						}
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "心律异常" + e.getMessage(), Toast.LENGTH_SHORT).show();

					}
				} else {
					alertDialog.dismiss();
					Toast.makeText(getApplicationContext(), "心律异常", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * 读取心率详情
	 */
	private void getBpmDetail(FileBPMNameHolder summaryHolder) {
		// BPM samples are kept in a map keyed "0" to "239"; each key holds one 6-minute block, and
		// each list entry is a 20-second sample.
		BluetoothLERequest.getBPMFileData(summaryHolder, new OnBleRequestCallback<FileBPMDataHolder>() {
			@Override
			public void onCallback(int code, FileBPMDataHolder holder) {
				if (code == 0) {
					if (holder != null) {
						int max = 0;
						int startTime = -1;
						HashMap<String, List<Integer>> map = holder.getReviceMap();
						for (int i = 0; i < 240; i++) {
							List<Integer> bpms = map.get(i + "");
							if (bpms != null) {
								for (int j = 0; j < bpms.size(); j++) {
									int bpm = bpms.get(j);
									if (bpm > max) {
										max = bpm;
									}
									if (startTime == -1 && bpm > 0) {
										// Seconds from the start of the day: block 2, sample 3
										// gives 2*360 + 3*20 = 780.
										startTime = i * 6 * 60 + j * 20;
									}
								}
							}
						}

						String fileDate = holder.getFileNameHolder().getFileDate();

					}
				} else {
					Toast.makeText(getApplicationContext(), "心率同步失败", Toast.LENGTH_LONG).show();
				}
			}
		}, new OnBleProgressListener() {
			@Override
			public void onEnd(boolean code) {
			}

			@Override
			public void onProgress(int msg) {
			}

			@Override
			public void onStart() {
			}
		});
	}

	/** 构建请求实体 */
	private JSONObject buildRequest() {
		// Builds one record from the fields filled by the last display load and the time/rate
		// builders, with a fixed patient id.
		alertDialog.setTitle("上传中");
		JSONObject obj = new JSONObject();
		try {
			obj.put("dataCode", "jibu_rate2");
			obj.put("patientId", "demo_patient");

			JSONObject dataRecord = new JSONObject();
			dataRecord.put("createDate", createDate); // 创建时间
			dataRecord.put("startTime", startTime); // 开始时间
			dataRecord.put("endTime", endTime); // 结束时间
			dataRecord.put("runTime", runTime); // 运动时长
			dataRecord.put("steps", steps); // 运动步数
			dataRecord.put("distance", distance); // 运动距离
			dataRecord.put("cal", cal); // 运动卡路里消耗
			dataRecord.put("pace", pace); // 配速
			dataRecord.put("rateAvg", rateAvg); // 平均心率
			dataRecord.put("rateBig", rateBig); // 最大心率

			// 心率数据
			JSONObject heartratedata = new JSONObject();
			// removeLast strips the trailing comma left by the append loops.
			heartratedata.put("time", removeLast(time.toString()));
			heartratedata.put("rate", removeLast(rate.toString()));
			dataRecord.put("heartratedata", heartratedata);
			obj.put("dataRecord", dataRecord);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
	}

	/** 构建请求实体 */
	private JSONObject buildRequest(String key) {
		JSONObject obj = new JSONObject();
		try {
			String userName = PreferenceUtil.getInstance(this).getPreference("username", "");
			obj.put("dataCode", "jibu_rate2");
			// The patient id is the stored user name, empty when none is stored.
			obj.put("patientId", userName);

			FileGpsCountDataHolder fileGpsCountDataHolder = cacheGpsCountHolder.get(key);
			int sectime = fileGpsCountDataHolder.getTotalSec();
			int dis = fileGpsCountDataHolder.getDistance();

			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String startTime = simpleDateFormat.format(fileGpsCountDataHolder.getFileNameHolder().getDate());
			// End time is start plus total seconds, the same rule as in getDataItem.
			String endTime = simpleDateFormat.format(new Date(fileGpsCountDataHolder.getFileNameHolder().getDate().getTime() + sectime * 1000));

			Date startTimeDate = fileGpsCountDataHolder.getFileNameHolder().getDate();
			Date endTimeDate = new Date(fileGpsCountDataHolder.getFileNameHolder().getDate().getTime() + sectime * 1000);

			JSONObject dataRecord = new JSONObject();
			dataRecord.put("createDate", createDate); // 创建时间
			dataRecord.put("startTime", startTime); // 开始时间
			dataRecord.put("endTime", endTime); // 结束时间
			dataRecord.put("runTime", getSfmTime(sectime)); // 运动时长
			dataRecord.put("sport_type", "1"); // 运动类型

			// Also overwrites the steps field shared with the display path.
			steps = getStepsFromCache(key, startTimeDate, endTimeDate);
			dataRecord.put("steps", steps); // 运动步数

			DecimalFormat df = new DecimalFormat("0.0");
			String distance = df.format((float) dis / 1000);
			dataRecord.put("distance", distance); // 运动距离
			dataRecord.put("cal", fileGpsCountDataHolder.getKcal() + ""); // 运动卡路里消耗
			dataRecord.put("pace", this.getPs(sectime, dis)); // 配速
			dataRecord.put("rateAvg", fileGpsCountDataHolder.getAvgBpm() + ""); // 平均心率
			dataRecord.put("rateBig", fileGpsCountDataHolder.getMaxBpm() + ""); // 最大心率

			// 心率数据
			JSONObject heartratedata = getBmpFromCache(key, startTimeDate, endTimeDate);
			if (heartratedata == null) {
				return null;
			}
			dataRecord.put("heartratedata", heartratedata);
			obj.put("dataRecord", dataRecord);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
	}

	/**
	 * Picks the BPM samples that fall inside the workout, as a comma-separated rate list and a
	 * matching timestamp list. Returns null when the day has no BPM file or every selected sample
	 * is 0.
	 */
	private JSONObject getBmpFromCache(String key, Date startTimeDate, Date endTimeDate) {

		JSONObject heartratedata = new JSONObject();

		StringBuilder bpmRate = new StringBuilder();
		StringBuilder bpmTime = new StringBuilder();

		// BPM files are cached by day, so the key is cut to its yyMMdd prefix.
		key = key.substring(0, 6);
		if (cacheBpmDataHolder.containsKey(key)) {
			FileBPMDataHolder holder = cacheBpmDataHolder.get(key);
			long startTime = startTimeDate.getTime();
			long endTime = startTimeDate.getTime();

			HashMap<String, List<Integer>> map = holder.getReviceMap();
			boolean isNot0 = false;
			// Minute of day times 3 gives the index of a 20-second slot; 08:30 is minute 510,
			// which gives slot 1530.
			int startMin = (int) getTimeIndex(startTimeDate) * 3;
			int endMin = (int) getTimeIndex(endTimeDate) * 3;
			for (int i = 0; i < 240; i++) {
				List<Integer> bpms = map.get(i + "");
				if (bpms != null) {
					for (int j = 0; j < bpms.size(); j++) {
						// Despite its name this is a slot index: block i holds 18 slots (6
						// minutes), so slot 1530 is block 85, sample 0; 240 blocks cover 4320
						// slots, one day.
						int totalMinutes = i * 6 * 3 + j;
						if (totalMinutes >= startMin && totalMinutes <= endMin) {
							int bpm = bpms.get(j);
							if (bpm != 0) {
								isNot0 = true;
							}
							bpmRate.append(bpm + ",");
							// Each kept sample is stamped 20 s after the previous one, starting at
							// workout start plus 20 s.
							startTime += 20 * 1000;
							bpmTime.append(timeStamp2Date(startTime / 1000, null) + ",");
						}
					}
				}
			}

			if (!isNot0) {
				return null;
			}
			try {
				heartratedata.put("time", removeLast(bpmTime.toString()));
				heartratedata.put("rate", removeLast(bpmRate.toString()));
			} catch (Exception e) {
				return null;
			}

		} else {
			return null;
		}

		return heartratedata;
	}

	private String getStepsFromCache(String key, Date startTimeDate, Date endTimeDate) {
		// Step files are cached by day, so the key is cut to its yyMMdd prefix.
		key = key.substring(0, 6);
		if (cacheStepCountHolder.containsKey(key)) {
			FileStepDataHolder holder = cacheStepCountHolder.get(key);
			holder.getFileStepSummaryHolder().getFileDate();
			holder.getFileStepSummaryHolder().getTimezone();
			HashMap<String, List<Integer>> map = holder.getReviceMap();
			int totalStep = 0;
			int totalMinutes = 0;
			int startTime = -1;
			int endTime = -1;
			try {
				// Step slots are one minute each, so plain minute-of-day values are compared
				// without the factor of 3 used for BPM.
				int startMin = (int) getTimeIndex(startTimeDate);
				int endMin = (int) getTimeIndex(endTimeDate);

				// 80 blocks of 18 one-minute slots cover 1440 minutes; a block key missing from
				// the map is skipped.
				for (int i = 0; i < 80; i++) {
					List<Integer> stepList = map.get(i + "");
					if (stepList != null) {
						for (int j = 0; j < stepList.size(); j++) {
							int mstep = stepList.get(j);
							totalMinutes = i * 6 * 3 + j;
							if (mstep > 0) {
								if (startTime == -1) {
									startTime = i * 6 * 3 + j;
								}
								endTime = i * 6 * 3 + j;
							}

							// Inclusive window: a workout from 07:00 to 07:30 sums slots 420 to
							// 450.
							if (totalMinutes >= startMin && totalMinutes <= endMin) {
								totalStep += mstep;
							}

						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A day with no cached step file gives "0".
			return totalStep + "";

		} else {
			return "0";
		}

	}

	/**
	 * Drops one trailing comma: "72,75," becomes "72,75". getBmpFromCache only calls it after at
	 * least one sample was appended.
	 */
	private String removeLast(String str) {
		int len = str.length();
		String q = str.substring(len - 1, len);
		if (",".equals(q)) {
			str = str.substring(0, len - 1);
		}
		return str;
	}

	/** 上传运动数据 */
	public void uploadData(String str) {
		// The account id only gates the post; the token and the JSON go in as form fields.
		String imeid = sharedPreferences.getString("accountId", "");
		RequestParams localRequestParams = new RequestParams();
		String tokenString = sharedPreferences.getString("huiertoken", "");
		localRequestParams.add("token", tokenString);
		localRequestParams.add("dataJson", str);

		// Without a stored account id nothing is posted.
		if (imeid == null || imeid.isEmpty()) {
			return;
		}
		
		RequstClient.post("http://www.health-records.example:8080/api/WDReceiver", localRequestParams,
				new AsyncHttpResponseHandler() {
					// A failed post still counts as finished; only the final completion closes the
					// dialog and shows the error.
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) 
					{
						updateFinLen++;
						if (updateFinLen == updateLen) {
							alertDialog.dismiss();
							Toast.makeText(getApplicationContext(), "同步失败:" + error.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}

					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
					{
						updateFinLen++;
						if (updateFinLen == updateLen) {
							alertDialog.dismiss();
						}
						
						// The body is decoded with the platform default charset.
						String result = new String(responseBody);
						try {
							JSONObject jsonObject = new JSONObject(result);
							// Only a "result" field equal to "true" counts as success; a body
							// without that text shows no toast.
							if (jsonObject.toString().contains("result")) {
								String bool = jsonObject.getString("result");
								if (bool == null || !bool.equals("true")) {
									Toast.makeText(getApplicationContext(), "上传失败",
											Toast.LENGTH_SHORT).show();
								}else{
									// The sync day is saved only when the final upload of the run
									// succeeds, even if earlier uploads in the run failed.
									if (updateFinLen == updateLen) {
										PreferenceUtil.getInstance(getApplicationContext()).setPreference(
												UPDATED_TIME_LAST_DATA, todayDate);
										Toast.makeText(getApplicationContext(), "上传成功", Toast.LENGTH_SHORT).show();
									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 获取定位数据
	 * 
	 * @param countHolder
	 */
	private void getGpsData(final FileGpsCountDataHolder countHolder) {
		// Reads the GPS track for one workout; the progress listener only shows toasts.
		BluetoothLERequest.getGpsLocusData(countHolder, new OnBleRequestCallback<FileGpsLocusHolder>() {
			@Override
			public void onCallback(int code, FileGpsLocusHolder dataHolder) {
				if (code == 0) {
					Toast.makeText(EzonSportActivity.this, "轨迹获取成功", Toast.LENGTH_SHORT).show();
					parseGpsLocusData(countHolder, dataHolder);
				}
			}
		}, new OnBleProgressListener() {
			@Override
			public void onEnd(boolean code) {
				Toast.makeText(EzonSportActivity.this, "同步结束..", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onProgress(int msg) {
				Toast.makeText(EzonSportActivity.this, "同步中.." + msg + "%", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onStart() {
				Toast.makeText(EzonSportActivity.this, "同步开始..", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 解析gps
	 */
	private void parseGpsLocusData(FileGpsCountDataHolder countHolder, FileGpsLocusHolder dataHolder) {
		// Builds a comma list with one "lat lon" pair and one altitude per received package index,
		// writing "*" where the entry is missing or not marked as normal data.
		FileGpsSummaryHolder fileNameHolder = dataHolder.getFileGpsSummaryHolder();
		String fileDate = fileNameHolder.getFileDate();
		long startTime = fileNameHolder.getDate().getTime();
		long endTime = startTime + countHolder.getTotalSec() * 1000;
		SimpleDateFormat sd = getFormatter("yyMMddHHmm");
		String end = sd.format(new Date(endTime));

		StringBuffer locusDetailSb = new StringBuffer();
		StringBuffer altitudeDetailSb = new StringBuffer();

		List<String> pkgs = dataHolder.getRevicePackage();
		HashMap<String, GpsDataEntity> maps = dataHolder.getReviceMap();
		for (int i = 0; i < pkgs.size(); i++) {
			GpsDataEntity entity = maps.get(i + "");
			if (entity != null) {
				if (entity.isNorData()) {
					String locus = entity.getLatitude() + " " + entity.getLongitude();
					locusDetailSb.append(locus);
					altitudeDetailSb.append(entity.getAltitude());
				} else {
					locusDetailSb.append("*");
					altitudeDetailSb.append("*");
				}
			} else {
				locusDetailSb.append("*");
				altitudeDetailSb.append("*");
			}
			if (i != pkgs.size() - 1) {
				locusDetailSb.append(",");
				altitudeDetailSb.append(",");
			}
		}

		String locusDetail = locusDetailSb.toString();
		String altitudeDetail = altitudeDetailSb.toString();

		List<GpsDataEntity> lst = GpsDataEntityFilter.filterInvalidGpsLocus(dataHolder);
		int size = GpsDataEntityFilter.filterInvalidGpsLocus(dataHolder).size();
		System.out.println("locusDetail :" + locusDetail);
		System.out.println("==================================================================");
		System.out.println("pkgs.size() :" + pkgs.size());
		System.out.println("lst :" + size);
		System.out.println("-----------------------------------------------------------------");
		for (int i = 0; i < lst.size(); i++) {
			GpsDataEntity entity = lst.get(i);
			if (entity.isNorData()) {
				System.out.println("no :" + i + "," + "entity : " + entity.isNorData() + "," + "lat :" + entity.getLatitude() + "," + "long :" + entity.getLongitude());
			} else {
				System.err.println("no :" + i + "," + "entity : " + entity.isNorData() + "," + "lat :" + entity.getLatitude() + "," + "long :" + entity.getLongitude());
			}
		}

		// Throws an assertion error when the filtered list and the package list differ in size.
		Assert.assertEquals(pkgs.size(), size);
	}

	private void getStepData(final FileStepSummaryHolder summaryHolder) {
		// Each success parses the steps with the display-mode time window, caches the detail by
		// file date and counts it for checkFinish. A failure closes the dialog without raising
		// stepFinSize.
		BluetoothLERequest.getStepData(summaryHolder, false, new OnBleRequestCallback<FileStepDataHolder>() {
			@Override
			public void onCallback(int code, FileStepDataHolder holder) {
				if (code == 0) {
					parseStepData(holder);
					cacheStepCountHolder.put(holder.getFileStepSummaryHolder().getFileDate(), holder);
					stepFinSize++;
					checkFinish();
				} else {
					alertDialog.dismiss();
					Toast.makeText(getApplicationContext(), "计步详情读取异常", Toast.LENGTH_SHORT).show();

				}
			}
		}, new OnBleProgressListener() {
			@Override
			public void onEnd(boolean code) {
			}

			@Override
			public void onProgress(int msg) {
			}

			@Override
			public void onStart() {
			}
		});
	}

	private void checkFinish() {
		// Runs the uploads only when both lists are read and every issued detail request has
		// answered. For example, with 2 GPS, 1 step and 1 BPM request issued, the last of the four
		// callbacks starts the uploads.
		if (stepListRead && bpmListRead && (stepFinSize == stepSize) && (gpsFinSize == gpsSize) && (bpmFinSize == bpmSize)) {
			// Counters restart before the loop, so each QuestTask below adds one to updateLen.
			updateLen = 0;
			updateFinLen = 0;

			Iterator<Map.Entry<String, FileGpsSummaryHolder>> iter = cacheGpsHolder.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, FileGpsSummaryHolder> entry = iter.next();
				Object key = entry.getKey();
				FileGpsSummaryHolder itemHolder = cacheGpsHolder.get(key);

				if (itemHolder == null) {
					return;
				}
				updateLen++;
				// Each task builds its record off the UI thread and posts it from onPostExecute.
				new QuestTask().execute((String) key);
			}

		}
	}

	/**
	 * Reads the last BPM summary in display mode, which appends its samples to rate.
	 */
	private void getXl() {
		BluetoothLERequest.getBPMSummaryList(new OnBleRequestCallback<List<FileBPMNameHolder>>() {
			@Override
			public void onCallback(int code, List<FileBPMNameHolder> dataHolder) {
				if (code == 0) {
					bpmData.clear();
					bpmData.addAll(dataHolder);
					readStep = false;
					int size = dataHolder.size() - 1;
					FileBPMNameHolder f = bpmData.get(size);
					getBPMData(f, false);
					Toast.makeText(EzonSportActivity.this, "数据获取成功", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void getStepCountData(final FileStepSummaryHolder sholder) {
		// Requests step count data; the values read in the callback are not stored.
		BluetoothLERequest.getStepCountData(sholder, true, new OnBleRequestCallback<FileStepCountDataHolder>() {
			@Override
			public void onCallback(int code, FileStepCountDataHolder countDataHolder) {
				if (code == 0) {
					countDataHolder.getDistance();
					countDataHolder.getKcal();
				}
			}
		});

	}

	/**
	 * 获取心率详情
	 * 
	 * @param summaryHolder
	 */
	private void getBPMData(final FileBPMNameHolder summaryHolder, final boolean isUpdate) {
		// In sync mode the detail is cached by BPM file date and counted for checkFinish; in
		// display mode its samples go to insertBPM. A failure code closes the dialog without
		// raising bpmFinSize.
		BluetoothLERequest.getBPMFileData(summaryHolder, new OnBleRequestCallback<FileBPMDataHolder>() {
			@Override
			public void onCallback(int code, FileBPMDataHolder holder) {
				if (code == 0) {
					try {
						if (isUpdate) {
							cacheBpmDataHolder.put(holder.getFileNameHolder().getFileDate(), holder);
							bpmFinSize++;
							checkFinish();

						} else {
							insertBPM(holder);
						}

					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "心率详情异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
					}
				} else {
					alertDialog.dismiss();
					Toast.makeText(getApplicationContext(), "心率详情异常", Toast.LENGTH_SHORT).show();
				}
			}
		}, new OnBleProgressListener() {
			@Override
			public void onEnd(boolean code) {
			}

			@Override
			public void onProgress(int msg) {
			}

			@Override
			public void onStart() {
			}
		});
	}

	/**
	 * 新增心律
	 */
	private void insertBPM(FileBPMDataHolder currBpmData) {
		// Appends every sample of all 240 blocks to rate, each followed by a comma, then closes
		// the dialog that the load opened.
		if (currBpmData != null) {
			int max = 0;
			HashMap<String, List<Integer>> map = currBpmData.getReviceMap();
			for (int i = 0; i < 240; i++) {
				List<Integer> bpms = map.get(i + "");
				if (bpms != null) {
					for (int j = 0; j < bpms.size(); j++) {
						int bpm = bpms.get(j);
						rate.append(bpm + ",");
						if (bpm > max) {
							max = bpm;
						}
					}
				}
			}

			alertDialog.dismiss();
		}
	}

	/**
	 * 解析计步详情
	 * 
	 * @param holder
	 */
	private void parseStepData(FileStepDataHolder holder) {

		holder.getFileStepSummaryHolder().getFileDate();
		holder.getFileStepSummaryHolder().getTimezone();
		HashMap<String, List<Integer>> map = holder.getReviceMap();
		int totalStep = 0;
		int totalMinutes = 0;
		int startTime = -1;
		int endTime = -1;
		try {
			// The window comes from the workout shown on screen; if none has been shown, the dates
			// are null, the exception is printed and steps becomes "0".
			int startMin = (int) getTimeIndex(startTimeDate);
			int endMin = (int) getTimeIndex(endTimeDate);

			for (int i = 0; i < 80; i++) {
				List<Integer> stepList = map.get(i + "");
				if (stepList != null) {
					for (int j = 0; j < stepList.size(); j++) {
						int mstep = stepList.get(j);
						if (mstep > 0) {
							// Here totalMinutes counts the non-zero step slots seen so far, not a
							// slot index.
							totalMinutes = totalMinutes + 1;
							if (startTime == -1) {
								startTime = i * 6 * 3 + j;
							}
							endTime = i * 6 * 3 + j;
						}

						if (totalMinutes >= startMin && totalMinutes <= endTime) {
							totalStep += mstep;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The steps field is set even when parsing fails, so a later record without a step cache
		// entry keeps this value until buildRequest(key) overwrites it.
		steps = totalStep + "";
	}

	// 返回当天的分钟数（小时 * 60 + 分钟）
	private long getTimeIndex(Date fileNameHolderData) {
		// Returns the minute of day from the Date's local hour and minute: 14:05 gives 845.
		long secTime = fileNameHolderData.getTime() / 1000L;
		long hour = secTime / 3600;
		long minute = (secTime / 60) % 60;
		long h = fileNameHolderData.getHours();
		long m = fileNameHolderData.getMinutes();
		long totalMins = h * 60 + m;
		return totalMins;
	}

	/**
	 * Turns minutes into a four-digit HHmm string: 65 gives "0105", and zero or less gives "0000".
	 */
	private String getTime(int time) {
		if (time <= 0) {
			return "0000";
		}
		StringBuffer sb = new StringBuffer();

		int h = time / 60;
		int m = time % 60;
		if (h < 10) {
			sb.append("0");
		}
		sb.append(h);
		if (m < 10) {
			sb.append("0");
		}
		sb.append(m);

		return sb.toString();
	}

	/**
	 * New formatter each call, with Chinese locale symbols.
	 */
	public static SimpleDateFormat getFormatter(String temp) {
		SimpleDateFormat formatter = new SimpleDateFormat(temp, Locale.CHINA);
		return formatter;
	}

	/** 后台上传数据 */
	public class QuestTask extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// Null means the key was skipped (no heart rate, or an exception while building).
				JSONObject result = buildRequest(params[0]);
				if (result != null) {
					return result.toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null) {
				uploadData(result);
			} else {
				// A skipped key counts as finished, so the run can still reach updateLen and close
				// the dialog.
				updateFinLen++;
				if (updateFinLen == updateLen) {
					alertDialog.dismiss();
					Toast.makeText(getApplicationContext(), "上传完成", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
