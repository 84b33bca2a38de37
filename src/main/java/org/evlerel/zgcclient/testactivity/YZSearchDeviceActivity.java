/*
 * Starts a Bluetooth device search through the BLEManager singleton as soon as the screen is
 * created. It passes one listener that only logs each search phase by its action code. onDestroy
 * stops that search and unregisters the same listener. A separate main-thread Handler, on a
 * message with what equal to 2, sends a command, stores the device address, closes the progress
 * dialog and finishes with a bind result.
 */
package org.evlerel.zgcclient.testactivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvelio.sportwatch.ble.BLEManager;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;

import java.util.ArrayList;
import java.util.List;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.adapter.JibuDeviceAdapter;
import org.evlerel.zgcclient.dongkang.jibu.BleHelper;
import org.evlerel.zgcclient.dongkang.jibu.BluetoothLeService;
import org.evlerel.zgcclient.tools.PreferenceUtil;

public class YZSearchDeviceActivity extends Activity {
    private final static String TAG = SearchDeviceActivity.class
            .getSimpleName();
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothManager bluetoothManager;
    private BluetoothLeService bluetoothLeService;

    private JibuDeviceAdapter mAdapter;
    private ListView list_device;
    private boolean mScanning;
    private ProgressDialog dialog;
    private BleHelper bleHelper;
    private boolean unbind;
    private boolean bindService;
    private String device;
    private List<BluetoothDeviceSearchResult> data = new ArrayList<>();
    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity and
     * handles messages there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Log.e("lisi连接成功", "****");
                // The command goes out before the address is saved and the screen closes.
                bleHelper.sendCommond("01");
                // The address is saved under "deviceAddress" only when a device string has been
                // set; otherwise the stored value is left alone.
                if (null != device) {
                    PreferenceUtil.getInstance(YZSearchDeviceActivity.this).setPreference("deviceAddress", device);
                }
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("bind", true);
                // Result code 0 carries the extra bind=true, so a caller using
                // startActivityForResult can tell a device was bound.
                setResult(0, intent);
                finish();
            }
            super.handleMessage(msg);
        }
    };
    private long SCAN_PERIOD = 10000;
    private ArrayList<String> list1 = new ArrayList<String>();
    private ImageView ivTitlebar_back;
    private ImageView im_fanhui;
    private TextView tvTitlebar_title;
    private TextView title;
    private RelativeLayout titlebar;
    private ProgressDialog dialog1;
    private String yzDeviceAddress;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping first and then removing the listener means no further search callbacks reach
        // this destroyed activity.
        BLEManager.getInstance().stopSearch();
        BLEManager.getInstance().removeSearchLisenter(searchLis);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search_device);

        //扫描
        try {
            // Any exception from starting the search is caught and printed. The screen then stays
            // open with no search running.
            BLEManager.getInstance().startSearch(searchLis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the action code to a log line: -2 open failure, 0 ready, 1 searching, 2 done. The
     * result argument is ignored, and any other code is skipped silently.
     */
    private com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener searchLis = new com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener() {
        @Override
        public void onSearch(int action, BluetoothDeviceSearchResult result) {
            switch (action) {
                case -2:
                    Log.e("shix", "SEARCH_ERROR_BLUETOOTH_OPENFAIL");
                    break;
                case 0:
                    Log.e("shix", "SEARCHING_READY");

                    break;
                case 1:
                    Log.e("shix", "SEARCHING_PERFORM");
                    break;
                case 2:
                    Log.e("shix", "SEARCHING_DONE");
                    break;
            }
        }
    };
}
