/*
 * Covers the two device-binding flows that pass through the search screen. One starts from the
 * watch connect screen: a BLE scan result for the watch is tapped, its name is stored and handed
 * back, and the connect screen then unbinds it. The other starts from the pedometer screen: a
 * legacy LE scan finds a band and tapping it opens GATT. A service with the write characteristic
 * is offered on connect. The band's address is then stored and the result returned to the
 * pedometer screen.
 */
package org.evlerel.zgcclient.testactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.dongkang.jibu.BleHelper;
import org.evlerel.zgcclient.dongkang.jibu.BluetoothLeService;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SearchDeviceActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();

	@After
	public void tearDown() {
		WatchLink.disconnect();
	}

	/**
	 * Enables the adapter and makes binding to BluetoothLeService return the real service's
	 * binder. Both must be done before the search screen is created, because the screen sets up
	 * its scan and binding during setup.
	 */
	private SearchDeviceActivity search(Intent intent) {
		shadowOf(adapter).setEnabled(true);
		BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
				service.onBind(new Intent(app, BluetoothLeService.class)));
		return Robolectric.buildActivity(SearchDeviceActivity.class, intent).setup().get();
	}

	/**
	 * Clicks a row using the view the adapter builds for it, with position and id both equal to
	 * the row. It then runs pending main-thread work so the click's effects can be asserted.
	 */
	private static void tapRow(SearchDeviceActivity search, int row) {
		ListView list = (ListView) search.findViewById(R.id.devicelist);
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bindAWatchFromTheSearchListThenUnbindIt() {
		// Clearing the stored value makes the connect screen start in its unbound state.
		PreferenceUtil.getInstance(app).setPreference("yzDeviceAddress", "");
		// Called for its side effect of setting up BLEManager with the application and write
		// options; the returned result is not used here.
		WatchLink.result();
		EzonConnectActivity connect = Robolectric.buildActivity(EzonConnectActivity.class).setup().get();
		Button bind = (Button) connect.findViewById(R.id.btnTitlebar_confirm);
		assertEquals("绑定", bind.getText().toString());
		bind.performClick();
		// Five seconds of main-looper time let the delayed move to the search screen happen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Intent toSearch = shadowOf(connect).getNextStartedActivity();
		assertEquals(SearchDeviceActivity.class.getName(), toSearch.getComponent().getClassName());
		assertTrue(toSearch.getBooleanExtra("isYZ", false));
		assertTrue(connect.isFinishing());

		SearchDeviceActivity search = search(toSearch);
		BluetoothDevice watch = adapter.getRemoteDevice(WatchLink.MAC);
		shadowOf(watch).setName(WatchLink.NAME);
		// Settling before the scan result arrives gives the search screen time to start its scan,
		// so its callbacks are registered.
		WatchLink.settle();
		// Every registered scan callback is fed the same result, so the test does not depend on
		// which callback the screen holds.
		for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
			callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(watch, null, -60, 0L));
		}
		WatchLink.settle();
		tapRow(search, 0);
		// The value stored for the watch is its device name, not its address.
		assertEquals(WatchLink.NAME, PreferenceUtil.getInstance(app).getPreference("yzDeviceAddress", ""));
		Intent back = shadowOf(search).getNextStartedActivity();
		assertEquals(EzonConnectActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(WatchLink.NAME, ((BluetoothDeviceSearchResult) back.getParcelableExtra("device")).getName());
		assertTrue(search.isFinishing());

		connect = Robolectric.buildActivity(EzonConnectActivity.class, back).setup().get();
		bind = (Button) connect.findViewById(R.id.btnTitlebar_confirm);
		assertEquals("解绑", bind.getText().toString());
		// Unbinding takes effect at once: the label flips back and the stored value is cleared.
		bind.performClick();
		assertEquals("绑定", bind.getText().toString());
		// The default "x" shows that the key was written as an empty string rather than removed.
		assertEquals("", PreferenceUtil.getInstance(app).getPreference("yzDeviceAddress", "x"));
	}

	@Test
	public void bindAStepBandFromThePedometerScreen() {
		JibuTestActivityD pedometer = Robolectric.buildActivity(JibuTestActivityD.class).setup().get();
		pedometer.findViewById(R.id.btnTitlebar_confirm).performClick();
		ShadowActivity.IntentForResult forResult = shadowOf(pedometer).getNextStartedActivityForResult();
		assertEquals(SearchDeviceActivity.class.getName(), forResult.intent.getComponent().getClassName());

		SearchDeviceActivity search = search(forResult.intent);
		// Idling lets the screen start its LE scan, so the legacy callbacks exist before the band
		// is reported.
		shadowOf(Looper.getMainLooper()).idle();
		BluetoothDevice band = adapter.getRemoteDevice("D0:39:72:00:00:09");
		shadowOf(band).setName("DongKang-01");
		for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
			callback.onLeScan(band, -50, new byte[0]);
		}
		shadowOf(Looper.getMainLooper()).idle();
		tapRow(search, 0);

		BluetoothGatt gatt = shadowOf(band).getBluetoothGatts().get(0);
		// The service and its write characteristic are added before the connection change, so they
		// are already there when the program discovers services after connecting.
		BluetoothGattService fff0 = new BluetoothGattService(UUID.fromString(BleHelper.SERVICE_UUID), 0);
		fff0.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(BleHelper.WRITE_UUID),
				BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
		shadowOf(gatt).addDiscoverableService(fff0);
		shadowOf(band).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
		// Five seconds covers the delayed steps after connecting, up to the first write and the
		// search screen finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));

		assertEquals(1, shadowOf(gatt).getLatestWrittenBytes()[0]); // date sync "01"
		assertEquals("D0:39:72:00:00:09", PreferenceUtil.getInstance(app).getPreference("deviceAddress", ""));
		assertTrue(search.isFinishing());
		Intent result = shadowOf(search).getResultIntent();
		assertTrue(result.getBooleanExtra("bind", false));
		// Hands the search screen's result back to the pedometer screen, which reacts with the
		// success toast.
		shadowOf(pedometer).receiveResult(forResult.intent, shadowOf(search).getResultCode(), result);
		assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
		// Releases the helper's service binding so it does not carry into other tests.
		BleHelper.getInstance().unbindService();
	}
}
