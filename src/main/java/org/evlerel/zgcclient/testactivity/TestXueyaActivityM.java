/*
 * Drives one blood-pressure measurement screen: the connect button initialises the Bluetooth SDK,
 * asks for Bluetooth to be turned on if needed, and starts a measuring session. The listener
 * callbacks then switch between the connecting, connected, failed and finished panels through
 * showRL. A reading arrives in onMeasureResult, passes through the Handler to the UI thread, and
 * is stored in dbp, sbp and pulse as strings. Pressing the confirm button runs QuestTask, which
 * copies those strings and the stored account values and posts the record as JSON to two servers.
 * A successful upload starts a five-second countdown that closes the screen.
 */
package org.evlerel.zgcclient.testactivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;
import com.dorlelia.ble.analysis.scan.EcgController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iknet.iknetbluetoothlibrary.BluetoothManager;
import com.iknet.iknetbluetoothlibrary.MeasurementResult;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.SubmitXueyaObj;
import org.evlerel.zgcclient.config.ZgcClientConfig;
import org.evlerel.zgcclient.mainactivity.BaseActivity;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.dongkang.jibu.BluetoothLeService;
import org.evlerel.zgcclient.tools.DateFormatUtil;
import org.evlerel.zgcclient.views.RoundProgressBar;

@SuppressLint("NewApi")
public class TestXueyaActivityM extends BaseActivity implements View.OnClickListener {
	private RelativeLayout RLconnecting;
	private RelativeLayout RLconnected;

	private Handler handler;
	/**
	 * Read once when the activity is built; null means the device has no Bluetooth adapter, and
	 * setBluetooth then closes the screen.
	 */
	private BluetoothAdapter _bluetooth = BluetoothAdapter.getDefaultAdapter();
	private Button retest;
	private RelativeLayout RLconnecfail;
	private RelativeLayout RLtestok;
	private ImageView imageM_connecting;
	private Button testokbutton;
	private TextView maiboTV;// 脈搏
	private TextView shousuoyaTV;// 收縮壓
	private TextView shuzhangyaTV;// 舒張壓
	private RoundProgressBar mRoundProgressBar;
	private MyCount mc;
	protected TextView time_testok;
	/**
	 * Preferences file "cal" supplies accountId, no and huiertoken, which the confirm button and
	 * QuestTask read.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Latest reading as strings, set only by the handler; QuestTask parses them with
	 * Integer.parseInt, so they must hold digits before an upload starts.
	 */
	private String dbp;
	private String sbp;
	private String pulse;

	/**
	 * Set from the upload callback when the server reports failure, and shown by onPostExecute in
	 * place of the generic failure message.
	 */
	private String errorMessage;
	private SharedPreferences.Editor editor;
	private RelativeLayout titlebar;
	private TextView tvTitlebar_title;
	private ImageView ivTitlebar_back;
	private Button btnTitlebar_confirm;
	private Button connectedbutton;
	private TextView tvinputbutton;
	private TextView tvR_connectfail;
	private TextView connectingTV;

	private boolean Finishflag = false;
	private BluetoothLeService mBluetoothLeService;
	private String mDeviceAddress;
	private String mDeviceName;
	private boolean mConnected;

	private BluetoothGattCharacteristic mNotifyCharacteristic;
	private final String LIST_NAME = "NAME";
	private final String LIST_UUID = "UUID";
	private byte cmd_idx;
	private Vector<String> aFilter;
	private BluetoothAdapter mBluetoothAdapter;
	private byte[] cmd = new byte[32];
	private boolean flag = false;
	private BluetoothGattCharacteristic charaSppleWrite;

	private EcgController controller;
	private static final long SCAN_PERIOD = 10000;// 搜寻蓝牙短周期
	private ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics = new ArrayList<ArrayList<BluetoothGattCharacteristic>>();
	private File logfile;
	/**
	 * Slides the connecting image; started on connect or retry, and ended when the scan finds
	 * nothing or the device connects.
	 */
	ObjectAnimator valueAnimator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xueyatest);

		sharedPreferences = getSharedPreferences("cal", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		initView();

		// The log file sits at the external storage root as "-applog.txt"; the upload callbacks
		// pass their outcome lines to ZgcClientConfig.writeTxtFile with it.
		logfile = new File(Environment.getExternalStorageDirectory() + "/" + "-applog" + ".txt");

		// Starts on the connecting panel; the other panels appear only after connection callbacks.
		showRL(1);

	}

	private int progress = 0;
	private String value = "";
	private BluetoothManager bluetoothManager;

	/**
	 * Runs on every press of the connect button, so the SDK is initialised again before each
	 * session; bluetoothManager stays null until this has run once.
	 */
	private void initData() {
		bluetoothManager = BluetoothManager.getInstance(this);
		bluetoothManager.initSDK();
	}

	/**
	 * With no adapter the screen closes. With Bluetooth off it asks the user to enable it under
	 * request code 1, and onActivityResult starts the session on RESULT_OK. Otherwise the session
	 * starts at once.
	 */
	private void setBluetooth() {
		if (_bluetooth == null) {
			Toast.makeText(this, "本机没有找到蓝牙硬件或驱动！", Toast.LENGTH_LONG).show();
			this.finish();
		} else {
			// 打开蓝牙设备
			if (!_bluetooth.isEnabled()) {
				Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
				startActivityForResult(enableBtIntent, 1);
			} else {
				bluetoothManager.startBTAffair(onBTMeasureListener);
			}
		}
	}

	private String isSuccess = "false";
	/**
	 * onMeasureResult hands the reading to handler instead of touching views itself; the other
	 * callbacks show toasts and update views directly.
	 */
	private BluetoothManager.OnBTMeasureListener onBTMeasureListener = new BluetoothManager.OnBTMeasureListener() {

		@Override
		public void onRunning(String data) {
		}

		@Override
		public void onPower(String power) {
			// Values above 3600 show the raw number; 3600 or less, including exactly 3600, shows
			// the low-battery warning. A non-numeric string makes Integer.valueOf throw
			// NumberFormatException.
			if (Integer.valueOf(power) > 3600) {
				Toast.makeText(TestXueyaActivityM.this, "剩余电量" + Integer.valueOf(power), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(TestXueyaActivityM.this, "血压计电量不足，请及时充电。", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onMeasureResult(MeasurementResult result) {
			Log.e("xueyatest****", result.toString());
			// Each value is turned into a string with + "" so that the bundle keys shuzhang,
			// shousuo and heart match what handleMessage reads.
			Message message = new Message();
			Bundle bundle = new Bundle();
			bundle.putString("shuzhang", result.getCheckDiastole() + "");
			bundle.putString("shousuo", result.getCheckShrink() + "");
			bundle.putString("heart", result.getCheckHeartRate() + "");
			message.setData(bundle);
			handler.sendMessage(message);
		}

		@Override
		public void onMeasureError() {

			Toast.makeText(TestXueyaActivityM.this, "测量失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFoundFinish(List<BluetoothDevice> devices) {

			// Only an empty result is handled: the animation stops and the connect button is
			// enabled again so the user can retry. A non-empty list changes nothing in this
			// callback.
			if (devices.size() == 0) {
				Toast.makeText(TestXueyaActivityM.this, "未搜索到设备", Toast.LENGTH_SHORT).show();
				connectingTV.setText("未搜索到设备");
				if (valueAnimator != null) {
					valueAnimator.end();
				}
				imageM_connecting.setVisibility(View.INVISIBLE);
				connectedbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));
				connectedbutton.setEnabled(true);
			}
		}

		@Override
		public void onDisconnected(BluetoothDevice device) {

		}

		@Override
		public void onConnected(boolean status, BluetoothDevice device) {
			// On success showRL(4) falls to the default case and shows the finished panel, where
			// the reading is filled in later; on failure the failed panel shows and the connect
			// button is enabled again.
			if (status) {
				Toast.makeText(TestXueyaActivityM.this, device.getName() + "已连接", Toast.LENGTH_SHORT).show();
				if (valueAnimator != null) {
					valueAnimator.end();
				}
				imageM_connecting.setVisibility(View.INVISIBLE);
				showRL(4);
			} else {
				Toast.makeText(TestXueyaActivityM.this, "未连接" + device.getName(), Toast.LENGTH_SHORT).show();
				showRL(3);
				connectingTV.setText("连接失败");
				connectedbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));
				connectedbutton.setEnabled(true);
			}

		}

	};

	@SuppressLint("NewApi")
	private void initView() {
		aFilter = new Vector<String>();
		aFilter.add("SZLSD SPPLE Module");
		aFilter.add("BPM-188");
		titlebar = (RelativeLayout) findViewById(R.id.titlebar);
		tvTitlebar_title = (TextView) titlebar.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("血压测量");

		ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
		btnTitlebar_confirm = (Button) titlebar.findViewById(R.id.btnTitlebar_confirm);
		ivTitlebar_back.setVisibility(View.VISIBLE);

		ivTitlebar_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				TestXueyaActivityM.this.finish();
			}
		});
		btnTitlebar_confirm.setVisibility(View.GONE);

		connectedbutton = (Button) findViewById(R.id.connectedbutton);
		connectedbutton.setOnClickListener(this);

		tvinputbutton = (TextView) findViewById(R.id.tvR_connecting);
		tvinputbutton.setOnClickListener(this);
		RLconnecting = (RelativeLayout) findViewById(R.id.RLconnecting);
		RLconnected = (RelativeLayout) findViewById(R.id.RLconnected);
		RLconnecfail = (RelativeLayout) findViewById(R.id.RLconnecfail);
		RLtestok = (RelativeLayout) findViewById(R.id.RLtestok);
		// 测量完成用到的控件
		shuzhangyaTV = (TextView) findViewById(R.id.shuzhangya_testok);
		shousuoyaTV = (TextView) findViewById(R.id.shousuoya_testok);
		maiboTV = (TextView) findViewById(R.id.mailv_testok);
		mRoundProgressBar = (RoundProgressBar) findViewById(R.id.roundprogress_test);

		time_testok = (TextView) findViewById(R.id.time_testok);
		time_testok.setInputType(InputType.TYPE_NULL);
		time_testok.setText(DateFormatUtil.getNowtime());
		retest = (Button) findViewById(R.id.retest);
		retest.setOnClickListener(this);
		testokbutton = (Button) findViewById(R.id.testokbutton);
		testokbutton.setOnClickListener(this);
		// Must come after setOnClickListener, because registering a listener makes a view
		// clickable again; the handler makes it clickable once a reading is shown.
		testokbutton.setClickable(false);

		tvR_connectfail = (TextView) findViewById(R.id.tvR_connectfail);
		tvR_connectfail.setOnClickListener(this);
		connectingTV = (TextView) findViewById(R.id.connectingTV);

		// Created on the UI thread during onCreate, so messages sent from the SDK callback are
		// handled there. It stores the reading for QuestTask and unlocks the confirm button.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				Bundle bundle = msg.getData();

				// 这里是测量完成的方式
				String shuzhangya = bundle.getString("shuzhang");
				String shousuoya = bundle.getString("shousuo");
				String heart = bundle.getString("heart");

				dbp = shuzhangya;
				sbp = shousuoya;
				pulse = heart;

				shuzhangyaTV.setText(shuzhangya);
				shousuoyaTV.setText(shousuoya);
				maiboTV.setText(heart);
				mRoundProgressBar.setfinish("测量完成");
				testokbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));
				testokbutton.setClickable(true);
			}
		};
		imageM_connecting = (ImageView) findViewById(R.id.imageM_connecting);
		imageM_connecting.setVisibility(View.INVISIBLE);
		// Moves the image from 0 to 150 px along X in 1.3 s cycles, repeated 800 times (801
		// cycles, about 17 minutes) unless it is ended first.
		valueAnimator = ObjectAnimator.ofFloat(imageM_connecting, "translationX", 0, 150);
		valueAnimator.setDuration(1300);
		valueAnimator.setRepeatCount(800);
	}

	/**
	 * Shows a prompt only when GPS is off; its OK button opens location settings under request
	 * code 0, which onActivityResult ignores.
	 */
	public void initGPS() {
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		// 判断GPS是否正常启动
		if (!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
			Toast.makeText(this, "扫描蓝牙需要先开启定位权限", Toast.LENGTH_SHORT).show();
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setMessage("扫描蓝牙需要先开启定位权限");
			dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// 转到手机设置界面，用户设置GPS
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(intent, 0); // 设置完成后返回到原来的界面

				}
			});
			dialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
					arg0.dismiss();
				}
			});
			dialog.show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Both retry paths return to the connecting panel and enable the connect button; they do
		// not restart the Bluetooth session, so the user presses connect again.
		case R.id.tvR_connectfail:
		case R.id.retest:
			showRL(1);
			valueAnimator.start();
			connectedbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));
			connectedbutton.setEnabled(true);
			break;
		case R.id.testokbutton:
			// The button is disabled before the user number is checked; if no is empty, only the
			// toast appears and the button stays disabled.
			testokbutton.setEnabled(false);
			testokbutton.setBackground(getResources().getDrawable(R.drawable.disablecommonbutton));
			if (sharedPreferences.getString("no", "") == null || sharedPreferences.getString("no", "").isEmpty()) {
				Toast.makeText(this, "上传数据的用户名为空", Toast.LENGTH_SHORT).show();
			} else {
				new QuestTask().execute();
			}
			break;

		case R.id.connectedbutton:
			// initData must run before setBluetooth, which calls bluetoothManager.startBTAffair.
			initData();
			setBluetooth();
			imageM_connecting.setVisibility(View.VISIBLE);
			valueAnimator.start();
			connectingTV.setText("设备连接中");
			connectedbutton.setBackground(getResources().getDrawable(R.drawable.disablecommonbutton));
			connectedbutton.setEnabled(false);
			break;
		}
	}

	/**
	 * Uploads the current reading twice, first with accountId as patient id and then with no as
	 * patient id, and reports "success", "fail" or "-1" (no token) to onPostExecute.
	 */
	public class QuestTask extends AsyncTask<String, Void, String> {
		String createTime;
		String qtdbp;
		String qtsbp;
		String qtpulse;
		String qtimeid;
		String qtno;
		String qthuiertoken;
		String qtisSuccess = "false";

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread, so the text view and activity fields are read here and copied
			// into the task; doInBackground uses only these copies.
			createTime = time_testok.getText().toString();
			qtdbp = dbp;
			qtsbp = sbp;
			qtpulse = pulse;
			qtimeid = sharedPreferences.getString("accountId", "");
			qtno = sharedPreferences.getString("no", "");
			qthuiertoken = sharedPreferences.getString("huiertoken", "");
		}

		@Override
		protected String doInBackground(String... params) {

			// 进行ime的上传
			SubmitXueyaObj submitObj = new SubmitXueyaObj();
			submitObj.setDataCode("xueya");
			submitObj.getDataRecord().setCreateTime(createTime);
			submitObj.getDataRecord().setSource("app");
			submitObj.getDataRecord().setTest("自动");
			// parseInt throws NumberFormatException if a reading is null or not an integer, for
			// example an empty string.
			submitObj.getDataRecord().setDbp(Integer.parseInt(qtdbp));
			submitObj.getDataRecord().setSbp(Integer.parseInt(qtsbp));
			submitObj.getDataRecord().setPulse(Integer.parseInt(qtpulse));
			submitObj.setPatientId(qtimeid);
			String str = new Gson().toJson(submitObj);

			// The first upload is skipped when accountId is empty; its outcome is only logged and
			// never changes the task result.
			if (qtimeid != null && !qtimeid.isEmpty()) {
				RequstClient2.post(
						getApplicationContext(),
						"http://203.0.113.10:8000/rest/data/record/collection", str, new AsyncHttpResponseHandler() {
							@Override
							public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
									Throwable throwable) {
							}

							@Override
							public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
								Gson gson = new Gson();
								Type type = new TypeToken<AllResult>() {
								}.getType();
								Log.e("ime上传血压返回的结果为:", new String(responseBody));
								AllResult allResult = gson.fromJson(new String(responseBody), type);
								if (allResult.result == true) {
									Log.e("xueyatest", "上传成功");
								} else {
									Log.e("xueyatest", allResult.msg);
								}
							}
						});
				Log.e("ime上传的血压str****", str);
			}

			RequestParams params2 = new RequestParams();
			// The same object is reused with patientId switched to no and serialised again for the
			// second upload.
			submitObj.setPatientId(qtno);

			str = new Gson().toJson(submitObj);

			// Without huiertoken the second upload is skipped and the task returns "-1".
			if (qthuiertoken != null && !qthuiertoken.isEmpty()) {

				String token = qthuiertoken;
				params2.add("token", token);
				params2.add("dataJson", str);

				// Each pass posts only while qtisSuccess is not "true"; onSuccess below sets it to
				// "true" when the server result is true, and the loop breaks once it sees that
				// value.
				for (int i = 0; i < 5; i++) {
					if (!qtisSuccess.equals("true")) {
						RequstClient2.post("http://www.medical-records.example:8080/API/WDReceiver", params2,
								new AsyncHttpResponseHandler() {
									@Override
									public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
											Throwable throwable) {
										try {
											ZgcClientConfig.writeTxtFile(URLDecoder.decode(DateFormatUtil.getNowtime()
													+ " " + "上传血压失败:" + throwable.getMessage(), "UTF-8"), logfile);
										} catch (Exception e) {
											e.printStackTrace();
										}

									}

									@Override
									public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
										Gson gson = new Gson();
										Log.e("zgc上传血压返回的结果为:", new String(responseBody));
										// A reply containing the empty-token message is ignored
										// entirely, so qtisSuccess and errorMessage stay
										// unchanged.
										if (!new String(responseBody).contains("输入参数中令牌不能为空")) {
											Type type = new TypeToken<AllResult>() {
											}.getType();

											new String(responseBody);
											AllResult result = gson.fromJson(new String(responseBody), type);

											AllResult allResult = gson.fromJson(new String(responseBody), type);
											try {
												ZgcClientConfig.writeTxtFile(
														DateFormatUtil.getNowtime() + " "
																+ sharedPreferences.getString("no", "") + ":"
																+ "血压数据上传结果为:" + allResult.msg, logfile);
											} catch (Exception e) {
												e.printStackTrace();
											}
											if (allResult.result == true) {
												Log.e("xueyatest", "上传成功");
												qtisSuccess = "true";
											} else {
												Log.e("xueyatest", allResult.msg);
												errorMessage = allResult.msg;
											}
										}
									}
								});

					} else {
						break;
					}
				}

				// The returned string follows qtisSuccess as it reads at this point.
				if (qtisSuccess.equals("true")) {
					return "success";
				} else {
					return "fail";
				}

			} else {
				return "-1";
			}

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// "-1" means no token. "success" starts the five-second close countdown. "fail"
			// enables the confirm button again and shows errorMessage if a server message was
			// recorded.
			if ("-1".equals(result)) {
				Toast.makeText(TestXueyaActivityM.this, "token为空", Toast.LENGTH_SHORT).show();
			} else if ("success".equals(result)) {
				Toast.makeText(TestXueyaActivityM.this, "提交成功,5秒后返回主界面", Toast.LENGTH_SHORT).show();
				countdownfunction(5);
			} else if ("fail".equals(result)) {
				testokbutton.setEnabled(true);
				testokbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));
				if (errorMessage != null) {
					Toast.makeText(TestXueyaActivityM.this, errorMessage, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(TestXueyaActivityM.this, "上传失败", Toast.LENGTH_SHORT).show();
				}
			}

		}

	}

	// 倒计时结束后关闭当前界面
	private void countdownfunction(int mytime) {
		// With mytime 5 this gives 5000 ms in total and a 5000 ms interval, so onTick does nothing
		// useful and onFinish closes the screen after five seconds.
		mc = new MyCount(mytime * 1000, 5000);
		mc.start();
	}

	class MyCount extends CountDownTimer {
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {
			testokbutton.setClickable(true);
			testokbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));

			finish();
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the Bluetooth-enable request (code 1) is acted on, and only if initData has already
		// created bluetoothManager.
		if (requestCode == 1 && resultCode == RESULT_OK && bluetoothManager != null) {
			bluetoothManager.startBTAffair(onBTMeasureListener);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
			Log.e("xueyatest", "onDestroy*******");
			mBluetoothLeService = null;
			// bluetoothManager is null unless connect was pressed, so the stop call is guarded.
			if (bluetoothManager != null) {
				bluetoothManager.stopBTAffair();
			}

	}

	@SuppressLint("NewApi")
	protected void scanLeDevice(boolean enable) {
		showRL(2);
	}

	/**
	 * Shows exactly one of the four panels: 1 is connecting, 2 is connected, 3 is failed, and any
	 * other value shows the finished panel.
	 */
	void showRL(int state) {
		switch (state) {
		case 1:// 正在连接
			RLconnecting.setVisibility(View.VISIBLE);
			RLconnected.setVisibility(View.GONE);
			RLconnecfail.setVisibility(View.GONE);
			RLtestok.setVisibility(View.GONE);
			break;
		case 2:// 连接成功
			RLconnecting.setVisibility(View.GONE);
			RLconnected.setVisibility(View.VISIBLE);
			RLconnecfail.setVisibility(View.GONE);
			RLtestok.setVisibility(View.GONE);
			break;
		case 3:// 连接失败
			RLconnecting.setVisibility(View.GONE);
			RLconnected.setVisibility(View.GONE);
			RLconnecfail.setVisibility(View.VISIBLE);
			RLtestok.setVisibility(View.GONE);
			break;
		default:// 测量完成
			RLconnecting.setVisibility(View.GONE);
			RLconnected.setVisibility(View.GONE);
			RLconnecfail.setVisibility(View.GONE);
			RLtestok.setVisibility(View.VISIBLE);
			break;
		}
	}
}
