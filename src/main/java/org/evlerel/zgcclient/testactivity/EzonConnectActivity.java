/*
 * Connects to a Bluetooth LE sport watch, shows its latest step count and heart rate, and uploads
 * per-day heart-rate and step files to a server. onCreate wires the buttons and calls connect(),
 * which either connects to a device passed in the Intent or searches for the stored address. A
 * successful connection starts time sync, a heart-rate history read, a live heart-rate listener
 * and a 60-second step poll. The test button runs upDate(), which sends one BLE request per file
 * newer than the last upload; the counters loadStep and loadBpm gate a single call to
 * updateAllCaches(), which posts one request per cached day and counts replies in uploadSize. The
 * shared flag isUpdate blocks a second upload while one is running and is cleared on the
 * completion and failure paths.
 */
package org.evlerel.zgcclient.testactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvelio.sportwatch.ble.BLEManager;
import com.zalvelio.sportwatch.ble.BluetoothLERequest;
import com.zalvelio.sportwatch.ble.BluetoothLERequestExt;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMDataHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMNameHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepCountDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepSummaryHolder;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnBleProgressListener;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.callback.OnDeviceConnectListener;
import com.zalvelio.sportwatch.ble.callback.OnHeartRateListener;
import com.zalvelio.sportwatch.ble.callback.OnSyncTimeListener;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.net.RequstClient;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连接耶指
 */
@SuppressLint("NewApi") public class EzonConnectActivity extends Activity {
	/**
	 * Preference key for the yyMMdd string of the last successful upload; upDate() reads it with
	 * default "0", so a first run selects every file.
	 */
	private static final String UPDATED_TIME_DATA = "updated_time_data";//上次上传时间
	private TextView tvTotalStep, tvXl;
	private Button signButton, sportButton, testokbutton, btnTitlebar_confirm;
	private BluetoothDeviceSearchResult device;
	private TextView tvTitlebar_title;
	private ImageView ivTitlebar_back;
	/**
	 * Set by a successful connect callback and cleared on unbind; the test and sport buttons
	 * refuse to act while it is false.
	 */
	private boolean isConnected;// 是否已连接
	/**
	 * Set when bind is pressed so that onDestroy, after the delayed finish(), skips tearing down
	 * the BLE manager.
	 */
	private boolean isClosed;
	private boolean isReBind;// 是否已点击转换
	private boolean hasConnected, isUpdate;
	private Button roomButton;
	/**
	 * Summary lists from the watch: stepData is refreshed by the step poll, bpmData by the
	 * heart-rate history read. upDate() filters them by date into updateData and upBpmData.
	 */
	private List<FileStepSummaryHolder> stepData = new ArrayList<FileStepSummaryHolder>();
	private List<FileStepSummaryHolder> updateData = new ArrayList<FileStepSummaryHolder>();
	private List<FileBPMNameHolder> bpmData = new ArrayList<FileBPMNameHolder>();
	private List<FileBPMNameHolder> upBpmData = new ArrayList<FileBPMNameHolder>();
	/**
	 * Per-day detail files keyed by file date and filled by the detail callbacks. buildRequest
	 * looks days up here, and the keys of cacheBPMHolder decide which days are uploaded.
	 */
	private HashMap<String, FileStepDataHolder> cacheStepHolder = new HashMap<String, FileStepDataHolder>();
	private HashMap<String, FileStepCountDataHolder> cacheKclHolder = new HashMap<String, FileStepCountDataHolder>();
	private HashMap<String, FileBPMDataHolder> cacheBPMHolder = new HashMap<String, FileBPMDataHolder>(); //以日期为key的Hashmap
	private StringBuilder stepsTotal, kclTotal, bpmTime, bpmRate;
	private String createDate;
	/**
	 * loadStep and loadBpm count detail callbacks during upDate(), and uploadSize counts HTTP
	 * replies during updateAllCaches(). Each is reset to zero at the start of upDate().
	 */
	private int loadStep;
	private int loadBpm;
	private int uploadSize;
	private String lastDate, todayDate;
	private SharedPreferences sharedPreferences;
	private boolean isbind, readStep = true;
	private SharedPreferences.Editor editor;
	/**
	 * Stored device address read from preferences; empty means unbound and sets the title button
	 * to 绑定, otherwise it shows 解绑.
	 */
	private String yzDeviceAddress;//耶指绑定地址
	/**
	 * Main-thread handler that runs the 60-second step poll; removeCallbacks on it stops the poll.
	 */
	private Handler handler = new Handler();
	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private ProgressDialog alertDialog;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ezon_connect);
		sharedPreferences = getSharedPreferences("cal", MODE_PRIVATE);
		editor = sharedPreferences.edit();
		tvTotalStep = (TextView) findViewById(R.id.tv_total_step);
		tvXl = (TextView) findViewById(R.id.tv_xl);

		testokbutton = (Button) findViewById(R.id.testokbutton);

		roomButton = (Button) findViewById(R.id.btn_slyd);
		roomButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				startActivity(new Intent(EzonConnectActivity.this, EzonRoomSportActivity.class));
			}
		});

		tvTitlebar_title = (TextView) findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("宜准手表检测");
		ivTitlebar_back = (ImageView) findViewById(R.id.ivTitlebar_back);
		ivTitlebar_back.setVisibility(View.VISIBLE);
		ivTitlebar_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btnTitlebar_confirm = (Button) findViewById(R.id.btnTitlebar_confirm);
		// 记录耶指  address
		yzDeviceAddress = PreferenceUtil.getInstance(this).getPreference("yzDeviceAddress", "");
		if (TextUtils.isEmpty(yzDeviceAddress)) {
			btnTitlebar_confirm.setText("绑定");
		} else {
			btnTitlebar_confirm.setText("解绑");
		}
		btnTitlebar_confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The button label doubles as the bind state, so this comparison must match the
				// exact text set elsewhere in this class.
				if (btnTitlebar_confirm.getText().equals("绑定")) {
					// 绑定到数据
					isClosed = true;
					alertDialog.setMessage("正在连接...");
					alertDialog.show();
					// After 5000 ms the dialog closes, SearchDeviceActivity opens with
					// unbind=false and isYZ=true, and this activity finishes; because isClosed is
					// true, onDestroy then leaves the BLE manager running.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							try {
								if (alertDialog != null) {
									alertDialog.dismiss();
								}
								// 绑定到数据
								btnTitlebar_confirm.setText("解绑");
								isReBind = true;
								Intent intent = new Intent(EzonConnectActivity.this, SearchDeviceActivity.class);
								intent.putExtra("unbind", false);
								intent.putExtra("isYZ", true);
								startActivity(intent);
								finish();
							} catch (Exception e) {
								Toast.makeText(EzonConnectActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}
					}, 5000);

				} else {
					// 解绑
					isConnected = false;
					btnTitlebar_confirm.setText("绑定");
					// 断开连接
					try {
						// The poll is stopped first so getStep() is not called on a destroyed
						// manager; then the search stops, the listener is dropped and the manager
						// is destroyed. Exceptions are ignored so the stored address is still
						// cleared below.
						handler.removeCallbacks(runnable);
						BLEManager.getInstance().stopSearch();
						BLEManager.getInstance().removeSearchLisenter(searchLis);
						BLEManager.getInstance().destory();
					} catch (Exception e) {
					}
					// With the stored address cleared, the label starts as 绑定 the next time this
					// screen opens.
					PreferenceUtil.getInstance(EzonConnectActivity.this).setPreference("yzDeviceAddress", "");
				}
			}
		});
		testokbutton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Upload requires a live connection. isUpdate is set before upDate(), so a second
				// tap during a run only shows a toast.
				if (!EzonConnectActivity.this.isConnected) {
					Toast.makeText(EzonConnectActivity.this, "请先绑定", Toast.LENGTH_SHORT).show();
				} else {
					// 手环未同步数据，需要同步的代码
					if (isUpdate) {
						Toast.makeText(EzonConnectActivity.this, "正在上传", Toast.LENGTH_SHORT).show();
					} else {
						isUpdate = true;
						upDate();
					}
				}
			}

		});
		sportButton = (Button) findViewById(R.id.btn_hwyd);
		sportButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (!EzonConnectActivity.this.isConnected) {
					Toast.makeText(EzonConnectActivity.this, "请先绑定", Toast.LENGTH_SHORT).show();
				} else {
					startActivity(new Intent(EzonConnectActivity.this, EzonSportActivity.class));
				}
			}
		});

		signButton = (Button) findViewById(R.id.btn_yddk);
		signButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				startActivity(new Intent(EzonConnectActivity.this, EzonSignActivity.class));
			}
		});

		// The dialog must exist before connect() below, which shows it at once; cancelable is true
		// so the back key can close it while connecting.
		alertDialog = new ProgressDialog(this);
		alertDialog.setTitle("提示");
		alertDialog.setIndeterminate(true);
		alertDialog.setMessage("正在连接，请稍后···");
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(true);
		// todayDate is fixed when the screen is created, so an upload after midnight still records
		// the day the screen was opened.
		todayDate = getDate();
		connect();  //连接手表
	}

	/**
	 * 同步数据
	 */
	private void upDate() {
		// Resets all per-run state so counters and caches from an earlier run cannot trigger or
		// feed this one.
		lastDate = sharedPreferences.getString(UPDATED_TIME_DATA, "0");
		createDate = "";
		stepsTotal = new StringBuilder();
		kclTotal = new StringBuilder();
		bpmTime = new StringBuilder();
		bpmRate = new StringBuilder();

		updateData.clear();
		upBpmData.clear();
		cacheStepHolder.clear();
		cacheBPMHolder.clear();
		loadStep = 0;
		loadBpm = 0;
		uploadSize = 0;
		// Selection is numeric: a file is kept when Integer.valueOf(fileDate) >= lastDate, so the
		// day stored by the previous upload is sent again. A non-numeric date throws
		// NumberFormatException here.
		int date = Integer.valueOf(lastDate);
		for (int i = 0; i < stepData.size(); i++) {
			FileStepSummaryHolder item = stepData.get(i);
			int itemDate = Integer.valueOf(item.getFileDate());
			if (itemDate >= date) {
				updateData.add(item);
			}
		}
		for (int i = 0; i < bpmData.size(); i++) {
			FileBPMNameHolder item = bpmData.get(i);
			int itemDate = Integer.valueOf(item.getFileDate());
			if (itemDate >= date) {
				upBpmData.add(item);
			}
		}
		// Both filtered lists must be non-empty to go on; otherwise the run ends with the 数据已经同步
		// toast and isUpdate cleared.
		if (updateData.size() == 0 || upBpmData.size() == 0) {
			Toast.makeText(this, "数据已经同步", Toast.LENGTH_SHORT).show();
			isUpdate = false;
			alertDialog.dismiss();
			return;
		}
		updateData.size();
		alertDialog.setMessage("正在同步手表数据共:" + (updateData.size() + upBpmData.size()) + ",已完成0条，请稍后···");
		alertDialog.show();
		// Requests are issued back to back. The BLE layer calls back later, and those callbacks,
		// not this loop, decide when the run is complete.
		for (int i = 0; i < updateData.size(); i++) {
			FileStepSummaryHolder item = updateData.get(i);
			getStepDetail(item);
		}
		for (int i = 0; i < upBpmData.size(); i++) {
			FileBPMNameHolder item = upBpmData.get(i);
			getBpmDetail(item);
		}
	}

	// 从耶指手环取出数据
	private void getStepDetail(FileStepSummaryHolder summaryHolder) {
		// Callback for one day's step file. Each call bumps loadStep and refreshes the progress
		// text; with 3 step and 2 heart-rate files the total shown is 5, and loadStep + loadBpm
		// counts toward it.
		BluetoothLERequest.getStepData(summaryHolder, false, new OnBleRequestCallback<FileStepDataHolder>() {
			@Override public void onCallback(int code, FileStepDataHolder fileHolder) {
				loadStep++;
				alertDialog.setMessage("正在同步手表数据共:" + (updateData.size() + upBpmData.size()) + ",已完成"
						+ (loadStep + loadBpm) + "条，请稍后···");
				if (code == 0) {
					String day = fileHolder.getFileStepSummaryHolder().getFileDate();
					
					HashMap<String, List<Integer>> map = fileHolder.getReviceMap();
					int totalStep = 0;  //步数总数
					int totalMinutes = 0;
					int startTime = -1;
					// The day is read as 80 blocks keyed "0" to "79" with per-minute counts; the
					// minute index is i * 18 + j, so 80 × 18 = 1440 minutes. A missing block is
					// skipped, and an exception ends the scan with the totals gathered so far.
					for (int i = 0; i < 80; i++) {
						try {
							List<Integer> stepList = map.get(i + "");
							if (stepList == null) {
								continue;
							}
							for (int j = 0; j < stepList.size(); j++) {
								int mstep = stepList.get(j);
								totalStep += mstep;
								if (mstep > 0) {
									totalMinutes++;
									if (startTime == -1) {
										// First minute with steps; block 3 entry 5 gives 3 * 18 +
										// 5 = 59.
										startTime = i * 18 + j;
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
							break;
						}
					}
					getTime(startTime);
					stepsTotal.append(totalStep + "").append(","); //添加
					// Keyed by file date, so two files with the same date keep only the holder
					// from the later callback.
					cacheStepHolder.put(day, fileHolder);

					// The upload starts only when both counters equal their list sizes, so
					// whichever detail callback arrives last triggers updateAllCaches().
					if (loadStep == updateData.size() && loadBpm == upBpmData.size()) {
						Log.e("shix", createDate + " == " + stepsTotal);  //上传时间
						updateAllCaches();
					}
				} else {
					// A failed read ends the run, but the other pending callbacks still arrive and
					// increment the counters.
					isUpdate = false;
					alertDialog.dismiss();
					Toast.makeText(getApplicationContext(), "计步同步失败", Toast.LENGTH_LONG).show();
				}
			}
		}, new OnBleProgressListener() {
			@Override public void onStart() {
			}

			@Override public void onProgress(int progress) {
			}

			@Override public void onEnd(boolean success) {
			}
		});
	}

	private void getBpmDetail(FileBPMNameHolder summaryHolder) {
		// Heart-rate counterpart of getStepDetail: it bumps loadBpm and takes part in the same
		// completion check.
		BluetoothLERequest.getBPMFileData(summaryHolder, new OnBleRequestCallback<FileBPMDataHolder>() {
			@Override public void onCallback(int code, FileBPMDataHolder fileHolder) {
				loadBpm++;
				alertDialog.setMessage("正在同步手表数据共:" + (updateData.size() + upBpmData.size()) + ",已完成"
						+ (loadStep + loadBpm) + "条，请稍后···");
				if (alertDialog.isShowing()) {
					alertDialog.incrementProgressBy(1);
				}
				if (code == 0) {
					if (fileHolder != null) {
						int max = 0;
						boolean isNot0 = false;
						int startTime = -1;
						HashMap<String, List<Integer>> map = fileHolder.getReviceMap();  //获取某一天的心率列表
						// The day is 240 blocks keyed "0" to "239", each six minutes long with one
						// sample every 20 s; the offset is i * 360 + j * 20 seconds, so block 10
						// entry 3 gives 3600 + 60 = 3660 s, which getSecTime renders as 0101.
						for (int i = 0; i < 240; i++) {
							List<Integer> bpms = map.get(i + "");
							if (bpms != null) {
								for (int j = 0; j < bpms.size(); j++) {
									int bpm = bpms.get(j);
									if (bpm != 0) {
										isNot0 = true;
									}
									if (bpm > max) {
										max = bpm;
									}
									if (startTime == -1 && bpm > 0) {
										startTime = i * 6 * 60 + j * 20;
									}
								}
							}
						}
						String day = fileHolder.getFileNameHolder().getFileDate();
						// 获取每条开始的有效时间
						getSecTime(startTime);
						// 心率日期
						bpmTime.append(day).append(",");
						// 心率值
						bpmRate.append(max).append(",");

						// Only days with at least one non-zero sample are cached, and only cached
						// days are uploaded, so a day with steps but all-zero heart rate is not
						// sent.
						if (isNot0) {
							cacheBPMHolder.put(day, fileHolder);
						}
						// Same completion rule as the step callback, reached only when fileHolder
						// is non-null.
						if (loadStep == updateData.size() && loadBpm == upBpmData.size()) {
							updateAllCaches(); //上传数据
						}
					}
				} else {
					isUpdate = false;
					alertDialog.dismiss();
					Toast.makeText(getApplicationContext(), "心率同步失败", Toast.LENGTH_LONG).show();
				}
			}
		}, new OnBleProgressListener() {
			@Override public void onStart() {
			}

			@Override public void onProgress(int progress) {
			}

			@Override public void onEnd(boolean success) {
			}
		});
	}

	/**
	 * 生成json数据
	 * @param date2  日期
	 * @param imeid  用户名
	 * @return jsonObject
	 */
	private JSONObject buildRequest(String date2, String imeid) {
		// Request body: dataCode, patientId and a dataRecord holding stepsTotal as a string,
		// createDate and heartratedata with time and rate. A JSONException leaves the object
		// partly filled, and it is still returned.
		JSONObject obj = new JSONObject();
		try {
			obj.put("dataCode", "jibu_rate1"); //数据编号
			obj.put("patientId", imeid);
			JSONObject dataRecord = new JSONObject();
			// The step total comes from the step cache under the same day key; a day with heart
			// rate but no step file gets 0.
			FileStepDataHolder fileStepDataHolder = cacheStepHolder.get(date2);
			dataRecord.put("stepsTotal", getStepFormHolder(fileStepDataHolder) + "");
			dataRecord.put("createDate", createDate);  //上传时间
			FileBPMDataHolder fileBPMDataHolder = cacheBPMHolder.get(date2);
			dataRecord.put("heartratedata", getHeartratedataFormHolder(fileBPMDataHolder));
			obj.put("dataRecord", dataRecord);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}

	private JSONObject getHeartratedataFormHolder(FileBPMDataHolder fileBPMDataHolder) {
		JSONObject heartratedata = new JSONObject();
		try {
			StringBuilder bpmTime = new StringBuilder();
			StringBuilder bpmRate = new StringBuilder();
			// Timestamps start at the file's date in milliseconds and advance 20 000 ms per
			// sample, so samples 72 and 75 give rate "72,75" and two times 20 s apart. Zero
			// samples are included, and missing blocks add no time.
			long startTime = fileBPMDataHolder.getFileNameHolder().getDate().getTime();
			HashMap<String, List<Integer>> map = fileBPMDataHolder.getReviceMap();
			for (int i = 0; i < 240; i++) {
				List<Integer> bpms = map.get(i + "");
				if (bpms != null) {
					for (int j = 0; j < bpms.size(); j++) {
						int bpm = bpms.get(j);
						// 心率值
						bpmRate.append(bpm).append(",");
						// 心率时间戳
						bpmTime.append(EzonSportActivity.timeStamp2Date(startTime / 1000, null)).append(",");
						startTime += 20 * 1000;
					}
				}
			}
			heartratedata.put("time", removeLast(bpmTime.toString())); //移除末尾逗号
			heartratedata.put("rate", removeLast(bpmRate.toString()));
			return heartratedata;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return heartratedata;
	}

	/**
	 * Sums every per-minute value over the 80 blocks with the same scan as parseStepData; only the
	 * total is returned.
	 */
	private int getStepFormHolder(FileStepDataHolder fileHolder) {
		if (fileHolder == null) {// 当天没有计步文件
			return 0;
		}
		HashMap<String, List<Integer>> map = fileHolder.getReviceMap();
		int totalStep = 0;
		int totalMinutes = 0;
		int startTime = -1;
		int endTime = -1;
		for (int i = 0; i < 80; i++) {
			try {
				List<Integer> stepList = map.get(i + "");
				if (stepList == null) {
					continue;
				}
				for (int j = 0; j < stepList.size(); j++) {
					int mstep = stepList.get(j);
					totalStep += mstep;
					if (mstep > 0) {
						totalMinutes++;
						if (startTime == -1) {
							startTime = i * 18 + j;
						}
						endTime = i * 18 + j;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		return totalStep;
	}

	/**
	 * Drops one trailing comma if present: "1,2," becomes "1,2", and "1,2" is returned unchanged.
	 */
	private String removeLast(String input) {
		int len = input.length();
		String q = input.substring(len - 1, len);
		if (",".equals(q)) {
			return input.substring(0, len - 1);
		} else {
			return input;
		}
	}

	public void updateAllCaches() {
		// createDate is the upload moment, shared by every record sent in this pass.
		createDate = EzonSportActivity.timeStamp2Date(System.currentTimeMillis() / 1000, null);  //上传时间
		if (cacheBPMHolder.size() == 0) {
			Toast.makeText(getApplicationContext(), "无有效同步数据", Toast.LENGTH_SHORT).show();
			isUpdate = false;
			alertDialog.dismiss();
		}
		alertDialog.setMessage("正在上传手表数据共:" + cacheBPMHolder.size() + "条，请稍后···");
		// One POST per cached day. The replies compare uploadSize with cacheBPMHolder.size(), so
		// the map must not change until all replies arrive.
		Iterator<Map.Entry<String, FileBPMDataHolder>> iter = cacheBPMHolder.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, FileBPMDataHolder> entry = (Map.Entry<String, FileBPMDataHolder>) iter.next();
			Object key = entry.getKey();  //日期
			uploadStep((String) key); //上传心率
		}
	}

	/**
	 * Builds and posts one day's record. The account id in the "cal" preferences only gates the
	 * request, while patientId is filled from the username preference.
	 */
	public void uploadStep(String date2) {
		String imeid = sharedPreferences.getString("accountId", "");
		String userName = PreferenceUtil.getInstance(this).getPreference("username", "");
		String dataJson = buildRequest(date2, userName).toString();  //获取json字符串

		RequestParams localRequestParams = new RequestParams();
		String tokenString = sharedPreferences.getString("huiertoken", "");
		localRequestParams.add("token", tokenString);  //用户登录token
		localRequestParams.add("dataJson", dataJson);
		// Without an account id no request is sent, the dialog closes and isUpdate is cleared.
		if (imeid == null || imeid.isEmpty()) {  //无id登录账号
			// 请完善账号信息
			isUpdate = false;
			alertDialog.dismiss();
			return;
		} else {

			RequstClient.post("http://api.clinic.example:8080/api/WDReceiver", localRequestParams, new AsyncHttpResponseHandler() {
				/**
				 * 请求失败
				 */
				@Override public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
					// Failures count toward uploadSize too, so the dialog closes once every day
					// has replied either way.
					uploadSize++;
					if (uploadSize == cacheBPMHolder.size()) {
						isUpdate = false;
						alertDialog.dismiss();
					} else {
						alertDialog.setMessage("正在上传手表数据共:" + cacheStepHolder.size() + "条已完成" + uploadSize + "，请稍后···");
					}
					Toast.makeText(getApplicationContext(), "上传失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
				}

				@Override public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					uploadSize++;
					if (uploadSize == cacheBPMHolder.size()) {
						isUpdate = false;
						alertDialog.dismiss();
					} else {
						alertDialog.setMessage("正在上传手表数据共:" + cacheStepHolder.size() + "条已完成" + uploadSize + "，请稍后···");
					}
					// The reply must parse as JSON with a result field. The stored upload date
					// advances only when the last reply to arrive has result "true"; otherwise its
					// "msg" field is shown.
					String result = new String(responseBody);
					try {
						JSONObject jsonObject = new JSONObject(result);
						if (!jsonObject.toString().contains("result")) { //jsonObject不包含result
							return;
						}
						String bool = jsonObject.getString("result"); //取出 result
						if (uploadSize == cacheBPMHolder.size()) {
							if (bool == null || !bool.equals("true")) {
								try {
									Toast.makeText(getApplicationContext(),
											"上传失败:" + jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
								} catch (Exception ex) {

								}
							} else {
								// Saving todayDate means the next upDate() selects files dated
								// today or later.
								sharedPreferences.edit().putString(UPDATED_TIME_DATA, todayDate).commit();
								Toast.makeText(getApplicationContext(), "上传成功", Toast.LENGTH_LONG).show();
							}

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			});
		}
	}

	/**
	 * Returns today's date as yyMMdd, the form compared numerically in upDate().
	 */
	private String getDate() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String str = formatter.format(curDate);
		return str;
	}

	/**
	 * 连接
	 */
	private void connect() {
		alertDialog.show();
		// A device passed by the search screen is connected directly; without one, a search runs
		// and searchLis looks for the stored address.
		device = (BluetoothDeviceSearchResult) getIntent().getParcelableExtra("device");//获取设备
		if (device == null) {
			autoConnect();
		} else {
			connect(device);
		}
	}

	/**
	 * 自动连接
	 */
	private void autoConnect() {
		try {
			// Results arrive in searchLis; an exception from starting the search is only logged,
			// and the dialog stays open.
			BLEManager.getInstance().startSearch(searchLis);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void stop() {
		BLEManager.getInstance().stopSearch();
	}

	private void connect(BluetoothDeviceSearchResult d) {
		// On errorcode 0 the connection flags are set and the follow-up reads start; any other
		// code leaves isConnected false and the dialog open.
		BLEManager.getInstance().connect(d, new OnDeviceConnectListener() {
			@Override public void onConnect(int errorcode, BluetoothDeviceSearchResult device) {
				if (errorcode == 0) {
					isConnected = true;
					hasConnected = true;
					// 连接成功，同步时间
					BluetoothLERequestExt.syncTime(true, new OnSyncTimeListener() {
						@Override public void onSyncTime(boolean success) {

						}
					});
					// getXlHistory writes the day's peak to tvXl, and getXl's live listener
					// overwrites the same view with each new reading.
					getXlHistory();  //获取心率列表
					getXl();
					// 读取离线步数总数	
					handler.post(runnable);
				}
			}
		}, true);
	}

	private void getStep() {
		// Only the last summary in the list is read in detail, while stepData keeps the full list
		// for upDate(). An error or empty list leaves stepData as it was.
		BluetoothLERequest.getStepSummaryList(false, new OnBleRequestCallback<List<FileStepSummaryHolder>>() {
			@Override public void onCallback(int code, List<FileStepSummaryHolder> fileList) {
				if (code == 0 && !fileList.isEmpty()) {
					stepData.clear();
					stepData.addAll(fileList);
					readStep = true;
					int size = fileList.size() - 1;
					FileStepSummaryHolder f = fileList.get(size);
					String datestring = f.getFileDate();
					int timezone = f.getTimezone();
					getStepData(f);

				}
			}
		});
	}

	Runnable runnable = new Runnable() {
		@Override public void run() {
			if (!EzonConnectActivity.this.isFinishing()) {
				getStep();
				// Reschedules itself every 60 s while the activity is not finishing;
				// removeCallbacks in the unbind path and in onDestroy stops it.
				handler.postDelayed(this, 1000 * 60);     // 60 seconds
			}
		}
	};

	private void getStepData(FileStepSummaryHolder summaryHolder) {
		BluetoothLERequest.getStepData(summaryHolder, false, new OnBleRequestCallback<FileStepDataHolder>() {

			@Override public void onCallback(int code, FileStepDataHolder fileHolder) {

				if (code == 0) {
					parseStepData(fileHolder);
				} else {
					Toast.makeText(EzonConnectActivity.this, "***计步详情读取失败***", Toast.LENGTH_SHORT).show();
				}
				// While an upload runs the dialog belongs to upDate(), so the poll must not
				// dismiss it. The 连接成功 toast shows only while the step view reads "--".
				if (!isUpdate) {
					if ("--".equals(tvTotalStep.getText())) {
						Toast.makeText(EzonConnectActivity.this, "连接成功", Toast.LENGTH_SHORT).show();
					}
					alertDialog.dismiss();
				}

			}
		}, new OnBleProgressListener() {
			@Override public void onStart() {
			}

			@Override public void onProgress(int progress) {
			}

			@Override public void onEnd(boolean success) {
			}
		});
	}

	/**
	 * 获取当前心率值
	 */
	private void getXl() {
		BLEManager.getInstance().addOnHeartRateListener(new OnHeartRateListener() {
			@Override public void onHeartRate(BluetoothDeviceSearchResult result, int heartRate) {
				try {
					if (EzonConnectActivity.this instanceof Activity) {
						// The listener removes itself once the activity is finishing, so it does
						// not keep updating a closed screen; other errors are swallowed.
						if (EzonConnectActivity.this.isFinishing()) {
							BLEManager.getInstance().removeOnHeartRateListener(this);
							return;
						}
					}
					if (tvXl != null) {
						tvXl.setText(heartRate + "");
					}
				} catch (Exception e) {
				}
			}
		});
	}

	// 放在连接成功后，用于读取离线心率数据
	private void getXlHistory() {
		// Runs on each successful connect. Only the last BPM summary is read in detail for
		// display, while bpmData keeps the whole list for upDate().
		BluetoothLERequest.getBPMSummaryList(new OnBleRequestCallback<List<FileBPMNameHolder>>() {

			@Override public void onCallback(int code, List<FileBPMNameHolder> list) {
				if (code == 0 && !list.isEmpty()) {
					// 刷新心率
					bpmData.clear();
					bpmData.addAll(list);

					readStep = false;
					int size = list.size() - 1;  //只取最后一天的数据
					FileBPMNameHolder f = list.get(size);
					getBPMData(f);
				} else {
					Toast.makeText(EzonConnectActivity.this, "***心率列表读取失败***", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	//监听
	private com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener searchLis = new com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener() {
		// Search events: -2 means Bluetooth failed to open and the search stops; 1 is a found
		// device, connected when its name equals yzDeviceAddress; 2 closes the dialog and stops
		// searching. Other ids are ignored.
		@Override public void onSearch(int id, BluetoothDeviceSearchResult device) {
			switch (id) {
			case -2:
				Toast.makeText(EzonConnectActivity.this, "蓝牙打开失败", Toast.LENGTH_LONG).show();
				if (alertDialog != null) {
					alertDialog.dismiss();
				}
				stop();
				break;
			case 1:
				if (device != null) {
					if (yzDeviceAddress.equals(device.getName())) {
						connect(device);
						stop();
					}
				}
				break;
			case 2:
				alertDialog.dismiss();
				stop();
				break;
			default:
				break;
			}
		}
	};

	@Override protected void onDestroy() {
		super.onDestroy();
		// After bind was pressed the teardown is skipped, so the BLE manager outlives this
		// activity.
		if (!isClosed) {
			try {
				handler.removeCallbacks(runnable);
				BLEManager.getInstance().stopSearch();
				BLEManager.getInstance().removeSearchLisenter(searchLis);
				BLEManager.getInstance().destory();
			} catch (Exception e) {
			}
		}
	}

	private OnDeviceConnectListener listener = new OnDeviceConnectListener() {
		@Override public void onConnect(int errorCode, BluetoothDeviceSearchResult device) {
		}
	};

	/**
	 * Reads one day's calorie file into kclTotal and cacheKclHolder; it shares loadStep with
	 * getStepDetail, so its callbacks count toward the same completion check.
	 */
	private void getStepCountData(FileStepSummaryHolder fsd) {
		BluetoothLERequest.getStepCountData(fsd, false, new OnBleRequestCallback<FileStepCountDataHolder>() {
			@Override public void onCallback(int code, FileStepCountDataHolder fileHolder) {
				loadStep++;
				alertDialog.setMessage("正在同步手表数据共:" + (updateData.size() + upBpmData.size()) + ",已完成"
						+ (loadStep + loadBpm) + "条，请稍后···");
				if (code == 0) {
					String day = fileHolder.getFileStepSummaryHolder().getFileDate();
					fileHolder.getDistance();
					int kcl = fileHolder.getKcal();

					kclTotal.append(kcl + "").append(","); //卡路里
					cacheKclHolder.put(day, fileHolder);

					if (loadStep == updateData.size() && loadBpm == upBpmData.size()) {
						Log.e("shix", createDate + " == " + stepsTotal);
						updateAllCaches();
					}
				} else {
					isUpdate = false;
					alertDialog.dismiss();
					Toast.makeText(getApplicationContext(), "卡路里同步失败", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * Reads one heart-rate file for display; a non-zero code is dropped silently.
	 */
	private void getBPMData(FileBPMNameHolder f) {
		BluetoothLERequest.getBPMFileData(f, new OnBleRequestCallback<FileBPMDataHolder>() {
			@Override public void onCallback(int code, FileBPMDataHolder fileBPMDataHolder) {
				if (code == 0) {
					insertBPM(fileBPMDataHolder);  //准备插入数据
				}

			}
		}, new OnBleProgressListener() {
			@Override public void onStart() {

			}

			@Override public void onProgress(int progress) {
			}

			@Override public void onEnd(boolean success) {
			}
		});
	}

	/**
	 * Shows the day's highest sample by scanning the same 240 blocks as getBpmDetail; with no
	 * positive sample it shows 0.
	 */
	private void insertBPM(FileBPMDataHolder currBpmData) {
		if (currBpmData != null) {
			int max = 0; //心率最大值
			HashMap<String, List<Integer>> map = currBpmData.getReviceMap(); //心率hashmap
			for (int i = 0; i < 240; i++) {
				List<Integer> bpms = map.get(i + "");
				if (bpms != null) {
					for (int j = 0; j < bpms.size(); j++) {
						int bpm = bpms.get(j);  //心率所有值
						if (bpm > max) {   //记录心率最大值
							max = bpm;
						}
					}
				}
			}
			tvXl.setText(max + "");
		}
	}

	/**
	 * 计算总步数并显示
	 * @param fileHolder
	 */
	private void parseStepData(FileStepDataHolder fileHolder) {
		// Same 80 × 18 minute scan as getStepDetail, also tracking the last active minute; only
		// the total is written to tvTotalStep.
		String day = fileHolder.getFileStepSummaryHolder().getFileDate();
		int timezone = fileHolder.getFileStepSummaryHolder().getTimezone();
		HashMap<String, List<Integer>> map = fileHolder.getReviceMap();
		int totalStep = 0;  //步数总数
		int totalMinutes = 0;
		int startTime = -1;
		int endTime = -1;
		for (int i = 0; i < 80; i++) {
			try {
				List<Integer> stepList = map.get(i + "");    //得出每日步数
				if (stepList == null) {
					continue;
				}
				for (int j = 0; j < stepList.size(); j++) {
					int mstep = stepList.get(j);
					totalStep += mstep;
					if (mstep > 0) {  //一分钟的记录大于0
						totalMinutes++;  //有效分钟数
						if (startTime == -1) {
							// endTime moves to each later active minute, so after the scan it
							// holds the last one.
							startTime = i * 18 + j;
						}
						endTime = i * 18 + j;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		String startTimeStr = getTime(startTime);
		String endTimeStr = getTime(endTime);
		String summary = "日期: " + day + "，时区：" + timezone + "，总步数：" + totalStep + "，总分钟数：" + totalMinutes + "，开始时间：" + startTimeStr + "，结束时间："
				+ endTimeStr;
		tvTotalStep.setText(totalStep + "");
	}

	/**
	 * 将分钟数转换为HHmm格式
	 * @param time
	 * @return
	 */
	private String getTime(int time) {
		// Minute index to HHmm: 605 gives h = 10, m = 5 and "1005". Both 0 and the -1 no-data
		// marker return "0000".
		if (time <= 0) {
			return "0000";
		} else {
			StringBuffer sb = new StringBuffer();
			int h = time / 60; //小时
			int m = time % 60; //分钟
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
	}

	//将秒数转换为HHmm格式
	private String getSecTime(int time) {
		// Seconds to HHmm with the seconds dropped: 3660 gives h = 1, m = 1 and "0101"; values of
		// 0 or less return "0000".
		if (time <= 0) {
			return "0000";
		} else {
			StringBuffer sb = new StringBuffer();
			int h = time / 3600; //小时
			int m = time / 60 % 60; //分钟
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
	}
}
