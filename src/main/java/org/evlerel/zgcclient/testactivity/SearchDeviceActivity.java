/*
 * Lets the user pick a wristband and bind to it by running two searches at once: a platform BLE
 * scan that lists devices by MAC address, and a BLEManager search whose results are listed by
 * name. Both kinds of entry go into the adapter built over list1, and a tap reads list1 back by
 * position. A tapped name that matches a BLEManager result is saved and handed to
 * EzonConnectActivity. Any other entry is connected through BleHelper; its services-discovered
 * broadcast then queues message 2, which stores the address and finishes with a "bind" extra set
 * to true. A disconnect broadcast reconnects to the address last tapped.
 */
package org.evlerel.zgcclient.testactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvelio.sportwatch.ble.BLEManager;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener;

import java.util.ArrayList;
import java.util.List;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.adapter.JibuDeviceAdapter;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.dongkang.jibu.BleHelper;
import org.evlerel.zgcclient.dongkang.jibu.BluetoothLeService;
import org.evlerel.zgcclient.tools.PreferenceUtil;

public class SearchDeviceActivity extends Activity implements View.OnClickListener {
	private final static String TAG = SearchDeviceActivity.class.getSimpleName();
	private TextView tvTitlebar_title;
	private ImageView ivTitlebar_back;
	private RelativeLayout titlebar;
	private TextView title;
	
	private ListView list_device;
	private ImageView im_fanhui;
	private JibuDeviceAdapter mAdapter;
	private ProgressDialog dialog,dialog1;
	private List<BluetoothDeviceSearchResult> data = new ArrayList<BluetoothDeviceSearchResult>();
	
	private Handler mHandler=new Handler(){
	
		@Override
		public void handleMessage(Message msg) {
			// Only message 2 is handled; it is sent by mGattUpdateReceiver once GATT services are
			// discovered for the device being connected.
			if(msg.what == 2){
				Log.e("devuser连接成功","****");
				bleHelper.sendCommond("01");
				if(device != null)
					PreferenceUtil.getInstance(SearchDeviceActivity.this).setPreference("deviceAddress",device);
				dialog.dismiss();
				Intent intent = new Intent();
				intent.putExtra("bind", true);
				setResult(0,intent);
				finish();
			}
			super.handleMessage(msg);
		}
		
	};
	
	private BluetoothAdapter mBluetoothAdapter;

	private BluetoothManager bluetoothManager;

	private boolean mScanning;

	/**
	 * Platform scan length in milliseconds; after 10000 ms (10 s) the delayed task in scanLeDevice
	 * stops the scan and closes the scanning dialog.
	 */
	private long SCAN_PERIOD = 10000;
	private ArrayList<String> list1=new ArrayList<String>();//显示在设备列表上的数据（名字）

	/**
	 * Action 1 delivers one found device, 2 means the search has ended, and -2 reports a Bluetooth
	 * start failure; both end cases close the scanning dialog and stop the search.
	 */
	private OnBluetoothDeviceSearchListener searchLis = new OnBluetoothDeviceSearchListener() {
		@Override
		public void onSearch(int action,
				BluetoothDeviceSearchResult result) {
			switch (action) {
			case 1:
				if (result != null) {
					boolean isFind=false;
					// Results are matched by name, so a second device with a name already in data
					// is neither stored nor shown.
					for(int i=0;i<data.size();i++)
					{
						if(data.get(i).getName().equals(result.getName()))
						{
							isFind=true;
						}
					}
					if(!isFind)
					{
						data.add(result);
						mAdapter.add(result.getName());
					}
					if (mAdapter != null)
						mAdapter.notifyDataSetChanged();
				}
				break;
			case 2:
				if (dialog1 != null) {
					dialog1.dismiss();
				}
				stop();
				break;
			case -2:
				Toast.makeText(SearchDeviceActivity.this,
						"蓝牙打开失败", Toast.LENGTH_LONG).show();
				if (dialog1 != null) {
					dialog1.dismiss();
				}
				stop();
				break;
			}
		}
	};
	private void stop() {
		BLEManager.getInstance().stopSearch();
	}

	private void start() {
		try {
			// A failure to start the search is only printed; the scanning dialog then stays up
			// until the platform scan's timeout closes it.
			BLEManager.getInstance().startSearch(searchLis);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception during setup is shown as a toast and the activity stays open, possibly
		// half initialised.
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_search_device);
			
			initView();
			initData();
			initListener();
		} catch (Exception e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		yzDeviceAddress=PreferenceUtil.getInstance(this).getPreference("yzDeviceAddress", "");
	}
	private boolean unbind,bindService,isYZ;
	private String yzDeviceAddress;
	@SuppressLint("NewApi")
	private void initData() {
		Intent intent = getIntent();
		if(intent!=null){
			unbind=intent.getBooleanExtra("unbind", false);
			isYZ = intent.getBooleanExtra("isYZ",false);
		}
		bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = bluetoothManager.getAdapter();
		// The scan starts before mAdapter exists, but scan results are posted to the UI thread,
		// which is busy running onCreate until this method returns, so mAdapter is set before any
		// result is handled.
		scanLeDevice(true);
		start();
		dialog1 = new ProgressDialog(SearchDeviceActivity.this);
		dialog1.setTitle("提示");
		dialog1.setMessage("正在扫描···");
		dialog1.show();
		bleHelper = BleHelper.getInstance();
		bleHelper.setContext(SearchDeviceActivity.this);
		bluetoothLeService = bleHelper.getBluetoothLeService();
		// When the helper has no service yet, it is bound and asked again; the bind result is kept
		// in bindService and the service reference is logged just below.
		if(bluetoothLeService == null){
			bindService = bleHelper.bindService();
			bluetoothLeService = bleHelper.getBluetoothLeService();
		}
		Log.e("bluetoothLeService4 ===", bluetoothLeService+"");

		registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
		mAdapter = new JibuDeviceAdapter(list1,this);
		list_device.setAdapter(mAdapter);
	}

	private BluetoothLeService bluetoothLeService;
	private BleHelper bleHelper;

	@SuppressLint("NewApi")
	private void scanLeDevice(final boolean enable) {
		// With enable true, a stop task is queued for SCAN_PERIOD before the scan starts; with
		// false, the scan stops at once.
		if (enable) {
			// Stops scanning after a pre-defined scan period.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mScanning = false;
					mBluetoothAdapter.stopLeScan(mLeScanCallback);
					if (dialog1 != null) {
						dialog1.dismiss();
					}
				}
			}, SCAN_PERIOD);
			mScanning = true;
			mBluetoothAdapter.startLeScan(mLeScanCallback);
		} else {
			mScanning = false;
			mBluetoothAdapter.stopLeScan(mLeScanCallback);
		}
	}

	@SuppressLint("NewApi")
	private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
		@Override
		public void onLeScan(final BluetoothDevice device, final int rssi,
							 byte[] scanRecord) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (device != null) {
						String name = device.getName();
						Log.e("东康设备的mac地址为:",device.getAddress());
						// Only devices whose name contains "DongKang" are listed, and by MAC
						// address. An address already in the list is not added again.
						if(!TextUtils.isEmpty(name)&&name.contains("DongKang")&&!list1.contains(device.getAddress())){
							mAdapter.add(device.getAddress());
							mAdapter.notifyDataSetChanged();
						}
					}

				}
			});
		}
	};

	private boolean isResetConnect = false;

	// Finishes binding once GATT services are discovered and reconnects
	// after the device disconnects.
	private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
					.equals(action)) {
				Message msg = mHandler.obtainMessage();
				String model = Build.MODEL;
				// The delay before message 2 depends on Build.MODEL: for example "H60-L01"
				// contains "H60" and waits 5000 ms, while a model with neither "PE" nor "H60"
				// waits 500 ms.
				if (model.contains("PE")||model.contains("H60")) {
					msg.what = 2;
					mHandler.sendMessageDelayed(msg, 5000);
				} else {
					msg.what = 2;
					mHandler.sendMessageDelayed(msg, 500);
				}

			} else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
					.equals(action)) {
				isResetConnect = true;
				// device holds the address last tapped; before any tap it is null and no reconnect
				// happens.
				if (device != null){
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							connect(device);
						}
					});
				}
			}
		}
	};

	/**
	 * Four actions are registered, but mGattUpdateReceiver acts only on services-discovered and
	 * disconnected; the other two reach it and are ignored.
	 */
	private static IntentFilter makeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
		intentFilter
				.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
		return intentFilter;
	}
	private String device;
	@SuppressLint("NewApi")
	private void initListener() {
		list_device.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				stop();
				// The tapped entry is first compared with BLEManager result names; only a
				// non-match falls through to the direct GATT connection below.
				device = list1.get(position);
						int i=0;
						for(i=0;i<data.size();i++)
						{
							if(data.get(i).getName().equals(device))
							{
								PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(SearchDeviceActivity.this);
								// The matched name is saved under "yzDeviceAddress", which
								// onResume reads back.
								preferenceUtil.setPreference("yzDeviceAddress", data.get(i).getName());
								Intent localIntent = new Intent();
								localIntent.setClass(ZgcclientApplication.getInstance().context88,EzonConnectActivity.class);
								// The cast succeeds only if the search result type implements
								// Parcelable; otherwise it throws ClassCastException.
								localIntent.putExtra("device",(Parcelable) data.get(i));
								startActivity(localIntent);
								// finish and return skip the GATT path, so no connecting dialog is
								// shown for this case.
								finish();
								return;
							}
						}
				mBluetoothAdapter.stopLeScan(mLeScanCallback);
				mScanning = false;
				runOnUiThread(new Runnable() {
					@Override
					public void run() { // 连接设备并显示进度框
						Log.e("searchActivity device:",device);
						connect(device);
						dialog = new ProgressDialog(SearchDeviceActivity.this);
						dialog.setTitle("提示");
						dialog.setMessage("正在连接手环···");
						dialog.show();
					}
				});
			}
		});
	}

	@SuppressLint("NewApi")
	private void connect(final String device) {
		if (bleHelper != null && device != null) {
			// The connect call is posted to mHandler, so it runs on the main thread after the
			// current work; its result is discarded, and success is only signalled later by the
			// broadcast.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
						Boolean connection = bleHelper.connect(device);
				}
			});
		}
	}

	private void initView() {
		titlebar = (RelativeLayout) findViewById(R.id.titlebar);
		tvTitlebar_title = (TextView) titlebar.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("查找手环");
		ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
		list_device = (ListView) findViewById(R.id.devicelist);

		ivTitlebar_back.setVisibility(View.VISIBLE);
		ivTitlebar_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                finish();
            }
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	protected void onDestroy() {
		// Undoes the registerReceiver call made in initData.
		if(mGattUpdateReceiver != null){
			unregisterReceiver(mGattUpdateReceiver);
		}
		BLEManager.getInstance().stopSearch();
		// Removing the listener keeps BLEManager from calling back into this destroyed activity.
		BLEManager.getInstance().removeSearchLisenter(searchLis);
		super.onDestroy();
	}

}
