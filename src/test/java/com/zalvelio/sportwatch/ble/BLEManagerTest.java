/*
 * Drives the shared BLEManager singleton end to end against a FakeWatchGatt on Robolectric's
 * Bluetooth shadows, covering scanning, Bluetooth switch-on, connecting, model detection, option
 * timing, battery, firmware and heart-rate reads. Every test gets an initialised manager in setUp
 * and a destroyed one in tearDown, so no link or listener carries over. Callbacks append short
 * strings to the shared events list, and most assertions compare that list's toString with the
 * expected order of reports. Simulated time moves only through FakeWatchGatt.settle, so time-outs
 * and the 30 s scan end are reached without real waiting.
 */
package com.zalvelio.sportwatch.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;

import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener;
import com.zalvelio.sportwatch.ble.gatt.GattUuids;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BLEManagerTest {
    /**
     * Log shared by every callback in a test; assertions compare its toString, so both the content
     * and the order of reports matter.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        BLEManager.initApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        BLEManager.getInstance().destory();
    }

    /**
     * Leaves an E2 watch connected, with "connect 0 E2" as the first entry in events, for tests
     * that need a live link before they start.
     */
    private FakeWatchGatt connectE2Watch() {
        FakeWatchGatt watch = new FakeWatchGatt("E2_123456");
        BLEManager.getInstance().connect(watch.searchResult(), (code, device) -> events.add("connect " + code + " " + device.getRealType()), true);
        watch.linkUp();
        // the connector asks an E2 watch for its device info (cmd 1) before it reports the link
        assertEquals(0, events.size());
        // Answering the pending request with command 1 and type E2 is what makes the manager
        // report the link with real type E2.
        watch.replyE2(1, DeviceInfo.DeviceInfoPull.newBuilder().setType(DeviceInfo.DT.E2).build().toByteArray());
        return watch;
    }

    @Test
    public void optionsSetAtStartUpSurviveDestroyAndTimeTheRequests() {
        // Options are set before destroy to show they outlast it: retry 0 and a 5000 ms write
        // time-out.
        BLEManager.getInstance().setBluetoothOptions(new BluetoothOptions.Builder().setWriteDataRetry(0).setWriteDataTimeOut(5000).build());
        BLEManager.getInstance().debugMode(false);
        BLEManager.getInstance().destory();
        FakeWatchGatt watch = new FakeWatchGatt("E2_123456");
        BLEManager.getInstance().connect(watch.searchResult(), (code, device) -> events.add("connect " + code), true);
        watch.linkUp();
        // the watch stays silent: the device-info request is asked again only after the 5 s time-out
        FakeWatchGatt.settle(4000);
        assertEquals(1, e2Requests(watch));
        FakeWatchGatt.settle(2000);
        assertEquals(2, e2Requests(watch));
        // Options outlast destroy, so they are put back to the builder defaults to keep the 5 s
        // time-out out of later tests.
        BLEManager.getInstance().setBluetoothOptions(new BluetoothOptions.Builder().build());
    }

    /**
     * Counts E2 request frames: writes to the data characteristic whose first byte is 'A', the
     * frame's lead byte.
     */
    private static int e2Requests(FakeWatchGatt watch) {
        int count = 0;
        for (int i = 0; i < watch.written.size(); i++) {
            if (watch.writtenTo.get(i).equals(GattUuids.DATA_WRITE) && watch.written.get(i)[0] == 'A') count++;
        }
        return count;
    }

    @Test
    public void searchReportsStartFoundWatchesAndDone() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        FakeWatchGatt watch = new FakeWatchGatt("E2_123456");
        OnBluetoothDeviceSearchListener listener = (state, result) -> events.add(state + (result == null ? "" : " " + result.getName()));
        BLEManager.getInstance().startSearch(listener);
        FakeWatchGatt.settle(100);
        assertTrue(BLEManager.getInstance().isScaning());
        // Each scan callback registered with the shadowed scanner gets two results: the named
        // watch at -60 dBm and a second device that has no name set, at -50 dBm.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(watch.device, null, -60, 0L));
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(adapter.getRemoteDevice("C0:11:22:33:44:66"), null, -50, 0L));
        }
        // 30 × (31000 / 30 + 1) = 31020 ms of simulated time, past the 30 s after which the search
        // ends.
        FakeWatchGatt.settle(31000);
        // an unnamed device is no watch; after 30 s the search is done
        assertEquals("[0, 1 E2_123456, 2]", events.toString());
        assertFalse(BLEManager.getInstance().isScaning());
    }

    @Test
    public void searchWithBluetoothOffAsksToSwitchItOnAndReportsFailure() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Switching the adapter off makes startSearch go through the helper activity instead of
        // scanning.
        shadowOf(adapter).setEnabled(false);
        BLEManager.getInstance().startSearch((state, result) -> events.add("" + state));
        FakeWatchGatt.settle(100);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AsistActivity.class.getName(), started.getComponent().getClassName());
        // The helper activity is built from the intent the manager started, so its own enable
        // request can be inspected.
        Activity asist = Robolectric.buildActivity(AsistActivity.class, started).create().get();
        ShadowActivity.IntentForResult request = shadowOf(asist).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        assertEquals(999, request.requestCode);
        // the user refuses
        shadowOf(asist).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // 30 × 84 = 2520 ms lets the manager see the refusal, finish the helper activity and
        // report the failure state.
        FakeWatchGatt.settle(2500);
        assertTrue(asist.isFinishing());
        assertEquals("[" + OnBluetoothDeviceSearchListener.SEARCH_ERROR_BLUETOOTH_OPENFAIL + "]", events.toString());
    }

    @Test
    public void connectWorksOutTheE2ModelThenDisconnects() {
        // The global listener hears every link change, independent of the per-connect callback.
        List<String> global = new ArrayList<>();
        BLEManager.getInstance().registerGlobalListener((code, device) -> global.add("global " + code));
        connectE2Watch();
        assertEquals("[connect 0 E2]", events.toString());
        assertEquals("[global 0]", global.toString());
        assertTrue(BLEManager.getInstance().isChannelWriteEnable());
        assertEquals("E2_123456", BLEManager.getInstance().getBluetoothDeviceSearchResult().getName());
        BLEManager.getInstance().disconnect();
        FakeWatchGatt.settle(400);
        assertFalse(BLEManager.getInstance().isChannelWriteEnable());
        // The global listener gets -1 on disconnect after the earlier 0 on connect.
        assertEquals("[global 0, global -1]", global.toString());
        // a disconnect followed at once by destroy must not fail
        BLEManager.getInstance().disconnect();
        BLEManager.getInstance().destory();
        FakeWatchGatt.settle(400);
    }

    @Test
    public void connectWorksOutTheOlderModelFromTheWatchType() {
        FakeWatchGatt watch = new FakeWatchGatt("G1_123456");
        BLEManager.getInstance().connect(watch.searchResult(), (code, device) -> events.add("connect " + code + " " + device.getRealType()), true);
        watch.linkUp();
        // the older watch is asked its type with "C 00" and answers "EZON" + model code 0201
        assertArrayEquals(new byte[]{'C', 0}, java.util.Arrays.copyOf(watch.writtenTo(GattUuids.DATA_WRITE), 2));
        // Eleven bytes fit in one notification, which notifyData pads with zeros to 20.
        watch.notifyData(watch.notify, new byte[]{'E', 'Z', 'O', 'N', 0, 2, 0, 1, 'O', 'N', 0});
        FakeWatchGatt.settle(100);
        assertEquals("[connect 0 G1]", events.toString());
    }

    @Test
    public void connectFailsWhenTheModelCannotBeWorkedOut() {
        FakeWatchGatt watch = new FakeWatchGatt("E2_123456");
        BLEManager.getInstance().connect(watch.searchResult(), (code, device) -> events.add("connect " + code), true);
        watch.linkUp();
        // four error replies in a row: three re-requests, then the link is dropped
        for (int i = 0; i < 4; i++) {
            watch.replyE2(153, new byte[0]);
            FakeWatchGatt.settle(100);
        }
        assertEquals("[connect -1]", events.toString());
        assertFalse(BLEManager.getInstance().isChannelWriteEnable());
    }

    @Test
    public void batteryAndFirmwareAreReadFromTheWatch() {
        FakeWatchGatt watch = new FakeWatchGatt("E2_123456");
        // Values are set on the fake characteristics before connect; the reads are asked while no
        // link exists and are answered only after the E2 handshake.
        watch.battery.setValue(new byte[]{85});
        watch.firmware.setValue("V64".getBytes());
        BLEManager.getInstance().addOnDeviceBatteryListener(level -> events.add("battery " + level));
        BLEManager.getInstance().addOnDeviceVersionListener(version -> events.add("version " + version));
        BLEManager.getInstance().readBatteryValue();
        BLEManager.getInstance().readDeviceVersion();
        BLEManager.getInstance().connect(watch.searchResult(), null, true);
        watch.linkUp();
        watch.replyE2(1, DeviceInfo.DeviceInfoPull.newBuilder().setType(DeviceInfo.DT.E2).build().toByteArray());
        FakeWatchGatt.settle(100);
        // Version is reported before battery, though the battery read was asked first.
        assertEquals("[version V64, battery 85]", events.toString());
        assertEquals("V64", BleManager.getInstance().getFirmwareVersion());
        events.clear();
        // Once linked, a new read returns the current value at once and reports only the battery.
        watch.battery.setValue(new byte[]{80});
        BLEManager.getInstance().readBatteryValue();
        FakeWatchGatt.settle(100);
        assertEquals("[battery 80]", events.toString());
    }

    @Test
    public void liveHeartRateReachesTheListener() {
        FakeWatchGatt watch = connectE2Watch();
        BLEManager.getInstance().addOnHeartRateListener((device, rate) -> events.add("hr " + rate + " " + device.getName()));
        // Heart Rate Measurement layout: flags byte 0 means an 8-bit value, 72; flags byte 1 means
        // a 16-bit little-endian value, 0x2C + 0x01 × 256 = 300.
        watch.heartRate.setValue(new byte[]{0, 72});
        // Notifications are handed straight to the manager's GATT callback, since the recording
        // wrapper does not forward them.
        watch.sdk.onCharacteristicChanged(watch.gatt, watch.heartRate);
        watch.heartRate.setValue(new byte[]{1, (byte) 0x2C, 1});
        watch.sdk.onCharacteristicChanged(watch.gatt, watch.heartRate);
        FakeWatchGatt.settle(50);
        assertEquals("[connect 0 E2, hr 72 E2_123456, hr 300 E2_123456]", events.toString());
    }

}
