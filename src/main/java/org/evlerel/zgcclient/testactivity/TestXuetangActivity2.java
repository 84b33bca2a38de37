/*
 * Runs one blood-glucose measurement from a Bluetooth meter and uploads the reading. Pressing
 * caijibutton creates an EcgController that scans for the meter. The controller reports progress
 * through onStateResponed and the reading through onGluChanged; both forward Messages to mHandler,
 * which switches the visible panel with showRL and writes the value into valuetestok1. The user
 * picks a reading type on three tabs (whichtype) and confirms, which launches QuestTask to post
 * the record to up to two endpoints. A successful upload starts a five-second MyCount that closes
 * the activity, while a failure re-enables the confirm button.
 */
package org.evlerel.zgcclient.testactivity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;
import com.dorlelia.ble.analysis.obj.BloodfatData;
import com.dorlelia.ble.analysis.obj.BodyData;
import com.dorlelia.ble.analysis.obj.EcgData;
import com.dorlelia.ble.analysis.obj.GluData;
import com.dorlelia.ble.analysis.obj.NibpData;
import com.dorlelia.ble.analysis.obj.Spo2Data;
import com.dorlelia.ble.analysis.obj.UrineData;
import com.dorlelia.ble.analysis.obj.UserInfo;
import com.dorlelia.ble.analysis.scan.EcgController;
import com.dorlelia.ble.analysis.scan.ExchangeInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Vector;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.SubmitXuetangObj;
import org.evlerel.zgcclient.config.ZgcClientConfig;
import org.evlerel.zgcclient.mainactivity.BaseActivity;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.tools.DateFormatUtil;
import org.evlerel.zgcclient.views.RoundProgressBar;

/**
 * Receives clicks from every registered view and, as the ExchangeInterface, the controller's
 * callbacks. Only onStateResponed and onGluChanged do work; the other data callbacks are empty and
 * getUserInfo returns null.
 */
@SuppressLint("NewApi")
public class TestXuetangActivity2 extends BaseActivity implements
		OnClickListener, ExchangeInterface {
	/**
	 * Created only when caijibutton is pressed, so it stays null until then; onStop checks for
	 * that.
	 */
	private EcgController controller;
	private SharedPreferences sharedPreferences;
	private String erroMsg;

	private BluetoothAdapter mBluetoothAdapter;
	private boolean mConnected;
	private SharedPreferences.Editor editor;

	private String finishString = "";
	private boolean Finishflag = false;
	private Vector<String> aFilter;
	private String[] stringArray;
	private boolean isNext;
	private int progress = 0;
	private Handler handler;

	protected TextView time_testok, valuetestok1;
	private Button retest, testokbutton, caijibutton;
	ObjectAnimator valueAnimator;
	protected TextView tvL_testok1, tvL_testok2, tvL_testok3;
	private TextView connectedTV, connectingTV;
	private ImageView imageM_connecting;
	private RoundProgressBar mRoundProgressBar;
    private RelativeLayout RLconnecting,RLconnected,RLconnecfail,RLtestok;
    private RelativeLayout titlebar;
    private TextView tvTitlebar_title,tvR_connectfail;
    private ImageView ivTitlebar_back;
    private Button btnTitlebar_confirm;
    private TextView tvinputbutton;
    /**
     * Selected reading type: 1, 2 or 3, which QuestTask maps to random, fasting and hour2. It
     * starts at 1, the random type.
     */
    private int whichtype = 1;
	private MyCount mc;
    private boolean BoolTime;
    /**
     * Becomes "true" in onPostExecute once the upload task reports success.
     */
    private String isSuccess = "false";
    private boolean stopSend;
    private BluetoothManager bluetoothManager;
    private File logfile;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Starts the first scan by showing the connecting hint and animation. The button is
		// disabled here, so a repeat press cannot build a second controller.
		case R.id.caijibutton:
			connectingTV.setVisibility(View.VISIBLE);
			imageM_connecting.setVisibility(View.VISIBLE);
			valueAnimator.start();
			caijibutton.setEnabled(false);
			caijibutton.setBackground(getResources().getDrawable(R.drawable.disablecommonbutton));
			initData();
			break;
		// Both retry views rescan with the existing controller and switch back to the connecting
		// panel.
		case R.id.tvR_connectfail:
		case R.id.retest:
			controller.startScan();
			showRL(1);
			valueAnimator.start();
			break;
		case R.id.testokbutton: // 测量完成
			// A meter reading of "Lo" or a blank value cannot be submitted, and the user is asked
			// to measure again.
			if (valuetestok1.getText().toString().equals("Lo") || valuetestok1.getText().toString().trim().isEmpty()) {
				toast("请重新测量");
			} else {
				// Disabled before the upload so repeated taps do not start more tasks;
				// onPostExecute re-enables it on a failed result.
				testokbutton.setEnabled(false);
				testokbutton.setBackground(getResources().getDrawable(R.drawable.disablecommonbutton));
				// The stored "no" value is required because it becomes the patient id for the
				// second endpoint; if it is missing, only a toast is shown.
				if (sharedPreferences.getString("no", "") == null
						|| sharedPreferences.getString("no", "").isEmpty()) {
					Toast.makeText(this, "上传数据的用户名为空", Toast.LENGTH_SHORT)
							.show();
				} else {
					
					new QuestTask().execute();
					
				}
			}
			break;
		case R.id.tvL_testok1:
			whichtype = 1;
			setbg(whichtype);
			break;
		case R.id.tvL_testok2:
			whichtype = 2;
			setbg(whichtype);
			break;
		case R.id.tvL_testok3:
			whichtype = 3;
			setbg(whichtype);
			break;
		}
	}

    /**
     * Converts seconds to milliseconds. For example, countdownfunction(5) builds a 5000 ms timer
     * with a 5000 ms tick, so onFinish closes the screen after five seconds.
     */
    private void countdownfunction(int count_down){
        int count =count_down*1000;
        mc = new MyCount(count, 5000);
        mc.start();
    }

	/**
	 * Timer whose only effect is at the end; ticks are ignored.
	 */
	class MyCount extends CountDownTimer {

		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}

		@Override
		public void onFinish() {
			// Restores the confirm button's look before finish() closes the activity.
			testokbutton.setClickable(true);
			testokbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));
			finish();
		}
	}
	/**
	 * Highlights exactly one of the three type tabs and clears the other two. Any tab value other
	 * than 1 or 2 selects the third tab.
	 */
	void setbg(int tab) {
		switch (tab) {
		case 1:
			tvL_testok1.setBackgroundResource(R.drawable.xuetangtabselect);
			tvL_testok2.setBackgroundColor(0);
			tvL_testok3.setBackgroundColor(0);
			break;
		case 2:
			tvL_testok2.setBackgroundResource(R.drawable.xuetangtabselect);
			tvL_testok1.setBackgroundColor(0);
			tvL_testok3.setBackgroundColor(0);
			break;
		default:
			tvL_testok3.setBackgroundResource(R.drawable.xuetangtabselect);
			tvL_testok1.setBackgroundColor(0);
			tvL_testok2.setBackgroundColor(0);

			break;
		}
	}

	/**
	 * Builds a fresh controller with this activity as its callback target, then starts scanning. A
	 * task posted to handler stops the scan after 10 seconds, which relies on initView having
	 * created handler.
	 */
	private void initData() {
		controller = new EcgController(getApplicationContext(), this,
				4097);
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				controller.stopScan();
			}
		}, 10000L);

		controller.startScan();

	}
	/**
	 * Order matters here: preferences must be loaded before any upload reads them, and initView
	 * must run before initData uses handler and the views. If Bluetooth is off, the system enable
	 * dialog is requested with request code 1, and the screen keeps building either way.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xuetangtest);
		sharedPreferences = getSharedPreferences("cal", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = bluetoothManager.getAdapter();
        if(!mBluetoothAdapter.isEnabled()){
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
        }
        initView();
        // QuestTask's response callbacks append upload outcomes to this file in the external
        // storage root.
        logfile = new File(Environment.getExternalStorageDirectory() + "/-applog.txt");
		Log.e("xuetang activity","oncreate");
	}

	@SuppressLint("NewApi")
	private void initView() {

		connectingTV = (TextView) findViewById(R.id.connectingTV);
		connectingTV.setText("请先测完血糖，再采集数据");
		connectedTV = (TextView) findViewById(R.id.connectedTV);
		titlebar = (RelativeLayout) findViewById(R.id.titlebar);
		tvTitlebar_title = (TextView) titlebar
				.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("血糖测量");
		ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
		btnTitlebar_confirm = (Button) titlebar.findViewById(R.id.btnTitlebar_confirm);
		ivTitlebar_back.setVisibility(View.VISIBLE);

		ivTitlebar_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btnTitlebar_confirm.setVisibility(View.GONE);

        tvinputbutton = (TextView) findViewById(R.id.tvR_connecting);
        tvinputbutton.setOnClickListener(this);
		retest = (Button) findViewById(R.id.retest);
		retest.setOnClickListener(this);
		tvR_connectfail = (TextView) findViewById(R.id.tvR_connectfail);
		tvR_connectfail.setOnClickListener(this);
		testokbutton = (Button) findViewById(R.id.testokbutton);
		testokbutton.setOnClickListener(this);
		caijibutton = (Button) findViewById(R.id.caijibutton);
		caijibutton.setOnClickListener(this);
		imageM_connecting = (ImageView) findViewById(R.id.imageM_connecting);
		imageM_connecting.setVisibility(View.INVISIBLE);
		// Slides the connecting icon 150 px to the right over 1.3 s and repeats 800 times; the
		// state messages in mHandler start and end it.
		valueAnimator = ObjectAnimator.ofFloat(imageM_connecting,
				"translationX", 0.0f, 150.0f);
		valueAnimator.setDuration(1300);
		valueAnimator.setRepeatCount(800);

		time_testok = (TextView) findViewById(R.id.time_testok);
		// TYPE_NULL keeps the time field from opening a keyboard. Its text becomes the record's
		// createTime.
		time_testok.setInputType(InputType.TYPE_NULL);
		time_testok.setText(DateFormatUtil.getNowtime());
        RLconnecting = (RelativeLayout) findViewById(R.id.RLconnecting);
        RLconnected = (RelativeLayout) findViewById(R.id.RLconnected);
        RLconnecfail = (RelativeLayout) findViewById(R.id.RLconnecfail);
        RLtestok = (RelativeLayout) findViewById(R.id.RLtestok);

		valuetestok1 = (TextView) findViewById(R.id.valuetestok1);
		tvL_testok1 = (TextView) findViewById(R.id.tvL_testok1);
		tvL_testok2 = (TextView) findViewById(R.id.tvL_testok2);
		tvL_testok3 = (TextView) findViewById(R.id.tvL_testok3);
		tvL_testok1.setOnClickListener(this);
		tvL_testok2.setOnClickListener(this);
		tvL_testok3.setOnClickListener(this);
		mRoundProgressBar = (RoundProgressBar) findViewById(R.id.roundprogress_test);
		handler = new Handler() {
			@SuppressLint("NewApi")
			public void handleMessage(Message msg) {
				int data = msg.what;
			}
		};
	}
	/**
	 * Ends the animator so its long repeat run stops with the screen.
	 */
	protected void onDestroy() {
		super.onDestroy();
        Log.e("zhangsan","onDetroy");
		valueAnimator.end();

	}
	/**
	 * Stops scanning whenever the screen leaves view. The null check covers a screen where
	 * caijibutton was never pressed.
	 */
	protected void onStop() {
		super.onStop();
        Log.e("zhangsan","onStop");
		if(controller!=null){
			controller.stopScan();
		}
	}

	/**
	 * Built while the activity is constructed on the main thread, so every UI change requested
	 * from controller callbacks runs here. msg.what carries the state code relayed by
	 * onStateResponed, or 20 for a glucose reading sent by onGluChanged.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			  // Connection failure, like "no device found" (9), stops the animation and shows the
			  // failure panel with its retry view.
			  case  2:
	                Log.e("血糖数据", "设备连接失败");
	                mConnected = false;
	                showRL(3);
	                valueAnimator.end();
	                break;
				
			  case 3:
	                Log.e("血糖数据", "开始连接设备");
	                mConnected = false;
	                connectingTV.setText("正在连接");
	                showRL(1);
	                valueAnimator.start();
	                break;
	                
			  // Connected: the animation stops and the connected panel is shown.
			  case 4:
	                Log.e("血糖数据", "设备连接成功");
	                mConnected = true;
	                showRL(2);
	                connectedTV.setText("设备连接成功");
	                valueAnimator.end();
	                break;
			
			  case 5:
	                Log.e("血糖数据", "设备连接断开");
	                mConnected = false;
	                showRL(1);
					valueAnimator.start();
	                break;
			  case 6:
		            Log.e("血糖数据", "设备扫描");
		            mConnected = false;
		            valueAnimator.start();
		            showRL(1);
		            connectingTV.setText("设备扫描中");
		            break;
			  case 9:
		            Log.e("血糖数据", "没有发现蓝牙设备");
		            mConnected = false;
		            valueAnimator.end();
		            showRL(3);
		            break;
			  // The measurement command was sent, so the connected panel's text changes to
			  // "measuring" and the animation restarts.
			  case 13:
		            Log.e("血糖数据", "发送FE指令");
		            mConnected = true;
		            connectedTV.setText("数据测量中");
		            valueAnimator.start();
		            break;
			  // Data transfer finished: the confirm button is enabled, but the result panel is
			  // shown only if a reading has already filled valuetestok1.
			  case 16:
					 mRoundProgressBar.setfinish("数据接收完毕");
			         testokbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));
			         testokbutton.setClickable(true);
				  	if(valuetestok1.getText().toString().trim().length()>0){
			         showRL(4);
			         testokbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));
			         testokbutton.setClickable(true);
					 finishString = "测量完成";
					 mRoundProgressBar.setfinish("测量完成");
				  	}
					 break;
			  // A reading arrived from onGluChanged; only the "glu" entry of the Bundle is used.
			  case 20:
		            Bundle gluBundle = msg.getData();
		            String gluno = String.valueOf(gluBundle.getInt("glu"));
		            showRL(4);
		            int  gluint = gluBundle.getInt("glu");
		            // Values above 10 are read as tenths, so 56 becomes 5 + "." + 6 = "5.6".
		            // Values of 10 or less are shown as is, so 8 stays "8" and 10 stays "10".
		            String  glunew = gluint > 10 ? gluBundle.getInt("glu") / 10+ "." + gluBundle.getInt("glu") % 10:String.valueOf(gluint);
		            valuetestok1.setText(glunew);
		            mRoundProgressBar.setfinish("测量完成");
			         testokbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));
			         testokbutton.setClickable(true);
		           
		            break;
			}
		};
	};


	/**
	 * Relays each listed state code to mHandler under the same what value, so the UI work happens
	 * on the main thread. Codes not listed here send nothing.
	 */
	@Override
	public void onStateResponed(int state) {
		 Log.e("state", "state:"+state);
		System.out.println(state);
		Message msgChange =mHandler.obtainMessage();
		if (6 == state) {
			 Log.e("state", "设备扫描:6");
	         msgChange.what = 6;
	         mHandler.sendMessage(msgChange);
		} else if (3 == state) {
			 Log.e("state", "开始连接设备:3");
	            msgChange.what = 3;
	            mHandler.sendMessage(msgChange);
		} else if (10 == state) {
	            Log.e("state", "发送广播搜索命令:10");
	            msgChange.what = 10;
	            mHandler.sendMessage(msgChange);
		} else if (9 == state) {
	         Log.e("state", "没有发现蓝牙设备:9");
	         msgChange.what = 9;
	         mHandler.sendMessage(msgChange);
		} else if (13 == state) {
	         Log.e("state", "发送FE指令:13");
	         msgChange.what = 13;
	         mHandler.sendMessage(msgChange);
		} else if (2 == state) {
	         Log.e("state", "设备连接失败:2");
	         msgChange.what = 2;
	         mHandler.sendMessage(msgChange); 
		} else if (5 == state) {
            Log.e("state", "设备连接断开:5");
            msgChange.what = 5;
            mHandler.sendMessage(msgChange); 
		} else if (4 == state) {            
            msgChange.what = 4;
            mHandler.sendMessage(msgChange); 
		} else if (16 == state) {
	            Log.e("state", "数据接收完毕:16");
	            msgChange = mHandler.obtainMessage();
	            msgChange.what = 16;
	            mHandler.sendMessage(msgChange); 
            }
	}
	/**
	 * Supplies no user profile to the controller.
	 */
	@Override
	public UserInfo getUserInfo() {
		return null;
	}

	@Override
	public void onNibpChanged(NibpData arg0) {

	}

	@Override
	public void onBFChanged(BloodfatData arg0) {

	}

	@Override
	public void onBodyChanged(BodyData arg0) {

	}

	@Override
	public void onBodyError(int arg0) {

	}

	@Override
	public void onEcgChanged(EcgData arg0) {

	}

	@Override
	public void onEcgWaveChanged(ArrayList arg0, int arg1, int arg2, int arg3) {

	}

	/**
	 * Packs the reading with its id, device id and time into a Bundle and posts it to mHandler as
	 * message 20.
	 */
	@Override
	public void onGluChanged(GluData gluData) {
		Log.e("血糖数据", "id:" + gluData.getId());
        Log.e("血糖数据", "设备序列号:" + gluData.getDeviceId());
        Log.e("血糖数据", "测量时间:" + gluData.getSystemTime());
        Log.e("血糖数据", "血糖值:" + gluData.getGlu());
        
        Message msg =mHandler.obtainMessage();
        msg.what = 20;           
        Bundle gluBundle = new Bundle(); 
        
        gluBundle.putInt("glu", gluData.getGlu());
        gluBundle.putInt("id", gluData.getId());
        gluBundle.putLong("deviceid", gluData.getDeviceId());
        gluBundle.putLong("time", gluData.getSystemTime());
        msg.setData(gluBundle);
        mHandler.sendMessage(msg); 
	}

	@Override
	public void onNibpError(int arg0) {

	}

	@Override
	public void onNoDeviced(int arg0) {

	}

	@Override
	public void onSpo2Changed(Spo2Data arg0) {

	}

	@Override
	public void onUrineChanged(UrineData arg0) {

	}

	/**
	 * Shows exactly one of the four state panels: 1 connecting, 2 connected, 3 failed. Any other
	 * value, and 4 is the one used, shows the result panel.
	 */
	void showRL(int step){
		switch (step){
		case 1:
            RLconnecting.setVisibility(View.VISIBLE);
            RLconnected.setVisibility(View.GONE);
            RLconnecfail.setVisibility(View.GONE);
            RLtestok.setVisibility(View.GONE);
			break;
		case 2:
            RLconnecting.setVisibility(View.GONE);
            RLconnected.setVisibility(View.VISIBLE);
            RLconnecfail.setVisibility(View.GONE);
            RLtestok.setVisibility(View.GONE);
			break;
		case 3:
            RLconnecting.setVisibility(View.GONE);
            RLconnected.setVisibility(View.GONE);
            RLconnecfail.setVisibility(View.VISIBLE);
            RLtestok.setVisibility(View.GONE);
			break;
		default :
            RLconnecting.setVisibility(View.GONE);
            RLconnected.setVisibility(View.GONE);
            RLconnecfail.setVisibility(View.GONE);
            RLtestok.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * Uploads the shown reading off the main thread and reports the outcome back on it.
	 */
	public class QuestTask extends AsyncTask<String, Void, String> {
		/**
		 * Snapshots taken in onPreExecute, so the background work never reads views or preferences
		 * directly.
		 */
		String qtSugar, qtimeid, createTime,qthuiertoken,qtno;
		int qtwhichtype;
		/**
		 * Set to "true" by a response callback when the second endpoint reports success. It is
		 * checked before each retry and to choose the task's result.
		 */
		String qtisSuccess = "false";
        /**
         * Runs on the main thread and copies view text and preferences for doInBackground to use.
         */
        protected void onPreExecute() {
            qtimeid = sharedPreferences.getString("accountId", "");
            createTime = time_testok.getText().toString();
            qtSugar = valuetestok1.getText().toString().trim();
            qtwhichtype = whichtype;
            qtno = sharedPreferences.getString("no", "");
            qthuiertoken = sharedPreferences.getString("huiertoken","");
        }

        // in doInBackground we can do connection to server
        protected String doInBackground(String... params) {
            SubmitXuetangObj sxto = new SubmitXuetangObj();
            String sxmid = qtimeid;
            sxto.setPatientId(sxmid);
            sxto.setDataCode("xuetang");
            sxto.getDataRecord().setCreateTime(createTime);
            sxto.getDataRecord().setSource("app");
            sxto.getDataRecord().setTest("自动");
            // qtSugar must parse as a float. The click handler screens out "Lo" and blank values,
            // but any other non-numeric text would throw NumberFormatException here.
            sxto.getDataRecord().setSugar((Float.parseFloat(qtSugar)));
            // Type 1 maps to random, 2 to fasting and 3 to hour2; any other value sets no sugar
            // type.
            if (qtwhichtype == 1) {
                sxto.getDataRecord().setSugarType("random");

            } else if (qtwhichtype == 2) {
                sxto.getDataRecord().setSugarType("fasting");
            } else if (qtwhichtype == 3) {
                sxto.getDataRecord().setSugarType("hour2");
            }
            Gson gson = new Gson();
            String json = gson.toJson(sxto);


            // The first upload is sent only when an account id is stored. Its outcome is only
            // logged and does not affect the task result.
            if(sxmid!=null&&!sxmid.isEmpty()){
                RequstClient2.post(getApplicationContext(), "http://203.0.113.10:8000/rest/data/record/collection", json, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers,byte[] responseBody) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<AllResult>() {}.getType();
                        Log.e("ime上传血糖返回的结果为:",new String(responseBody));
                        AllResult restu = gson.fromJson(new String(responseBody), type);
                        if (restu.result) {
                            Log.e("zhangsna","上传成功");
                        } else {
                            Log.e("zhangsan",restu.msg);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {


                    }
                });
            }
            RequestParams requestParams = new RequestParams();
			// The same record object is reused for the second endpoint, with the patient id
			// replaced by the stored "no" value.
			sxto.setPatientId(qtno);
            String json2 = gson.toJson(sxto);
            // Without a token nothing is sent to the second endpoint, and "-1" is returned.
            if(qthuiertoken!=null&&!qthuiertoken.isEmpty()) {
				requestParams.add("token",qthuiertoken);
				requestParams.add("dataJson", json2);
				// Issues a post on each of up to five passes while qtisSuccess is not yet "true".
				for (int i=0;i<5;i++){
					if (!qtisSuccess.equals("true")){
						//网络异步请求库实现post请求
						RequstClient2.post("http://www.records.example:8080/API/WDReceiver", requestParams, new AsyncHttpResponseHandler() {
							//请求失败
							@Override
							public void onFailure(int arg0, Header[] arg1,byte[] arg2, Throwable e) {
								try {
                                    // Each failure is appended to logfile with a timestamp; write
                                    // errors are only printed.
                                    ZgcClientConfig.writeTxtFile(URLDecoder.decode(DateFormatUtil.getNowtime() + " "
                                            + "上传血糖失败:"+e.getMessage(), "UTF-8"), logfile);                             // write to thefile
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
							}
							//请求成功
							@Override
							public void onSuccess(int arg0, Header[] arg1,byte[] arg2) {
								Gson gson2=new Gson();
								Type type=new TypeToken<AllResult>(){}.getType();
								Log.e("zgc上传血糖返回的结果为:",new String(arg2));
								// A reply saying the token is empty is logged but not parsed, so
								// it sets neither success nor erroMsg.
								if(!new String(arg2).contains("输入参数中令牌不能为空")){
									AllResult restu=gson2.fromJson(new String(arg2), type);
                                    try {
                                        ZgcClientConfig.writeTxtFile(DateFormatUtil.getNowtime() + " "+sharedPreferences.getString("no", "")
                                                +":血糖数据上传结果为:"+restu.msg, logfile);                             //write to the file
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // A successful result flips qtisSuccess; otherwise the server
                                    // message is kept in the activity's erroMsg for the toast in
                                    // onPostExecute.
                                    if (restu.result){
										qtisSuccess = "true";
									}else{
                                        erroMsg = restu.msg;
                                    }
									Log.e("zhangsan",restu.msg);
								}
							}
						});}
				}
            }else{
                return  "-1";
            }

			// The result reflects qtisSuccess as it stands when the loop ends.
			if (qtisSuccess.equals("true")){
				return "success";
			}else {
				return "fail";
			}
        }

        /**
         * Runs on the main thread. "-1" reports a missing token, "success" records isSuccess and
         * closes the screen five seconds later through countdownfunction, and anything else
         * re-enables the confirm button and shows erroMsg or a generic failure message.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if("-1".equals(result))
            {
                Toast.makeText(TestXuetangActivity2.this, "token为空", Toast.LENGTH_SHORT).show();
            }else if("success".equals(result)){
				isSuccess = "true";
            	Toast.makeText(TestXuetangActivity2.this,
                        "提交成功" + ",5秒后返回主界面",
                        Toast.LENGTH_SHORT).show();
                countdownfunction(5);
            }else{//返回错误
            	testokbutton.setEnabled(true);
				testokbutton.setBackground(getResources().getDrawable(R.drawable.commonbutton));
				if(erroMsg!=null){
					Toast.makeText(TestXuetangActivity2.this, erroMsg, Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(TestXuetangActivity2.this, "上传失败", Toast.LENGTH_SHORT).show();
				}
            }
        }
    }
}
