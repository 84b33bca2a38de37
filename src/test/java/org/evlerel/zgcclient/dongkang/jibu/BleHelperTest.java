/*
 * Connects a simulated band through BleHelper and BluetoothLeService, then checks the connection
 * broadcasts and the 16-byte command frames written to the band. linkBand must run first: it
 * registers the service binder, binds, connects, adds the band's fff0 service and simulates the
 * GATT connection. Every frame checked ends in a checksum byte, the low byte of the sum of the
 * first 15 bytes.
 */
package org.evlerel.zgcclient.dongkang.jibu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The step band: a GATT device with service fff0 (write fff6, notify fff7), through BleHelper and BluetoothLeService. */
@RunWith(RobolectricTestRunner.class)
public class BleHelperTest {
	/**
	 * Address of the simulated band, used both to connect and to find its shadow GATT.
	 */
	static final String BAND = "D0:39:72:00:00:09";

	/**
	 * Returns the band's GATT once it is connected and its service can be discovered.
	 */
	BluetoothGatt linkBand(BleHelper helper) {
		Application app = RuntimeEnvironment.getApplication();
		BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
		// Robolectric only completes bindService when a binder has been registered for the
		// component name.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
				service.onBind(new Intent(app, BluetoothLeService.class)));
		helper.setContext(app);
		assertTrue(helper.bindService());
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(helper.connect(BAND));
		BluetoothDevice band = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BAND);
		BluetoothGatt gatt = shadowOf(band).getBluetoothGatts().get(0);
		// The service gets only the write characteristic that commands are sent through.
		BluetoothGattService fff0 = new BluetoothGattService(UUID.fromString(BleHelper.SERVICE_UUID), 0);
		fff0.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(BleHelper.WRITE_UUID),
				BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
		shadowOf(gatt).addDiscoverableService(fff0);
		shadowOf(band).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
		shadowOf(Looper.getMainLooper()).idle();
		return gatt;
	}

	@Test
	public void helperConnectsTheBandAndWritesChecksummedCommands() {
		BleHelper helper = BleHelper.getInstance();
		BluetoothGatt gatt = linkBand(helper);
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The last two broadcasts must be the connection and then the service discovery.
		assertEquals(BluetoothLeService.ACTION_GATT_CONNECTED, sent.get(sent.size() - 2).getAction());
		assertEquals(BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED, sent.get(sent.size() - 1).getAction());

		helper.sendCommond("09", "1");
		// Command 9, argument 1, zero padding and a checksum of 9 + 1 = 10 at byte 15.
		assertArrayEquals(new byte[] { 9, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10 },
				shadowOf(gatt).getLatestWrittenBytes());

		helper.sendCommond("01"); // date sync: 01 YY MM DD hh mm ss, digits as BCD
		byte[] sync = shadowOf(gatt).getLatestWrittenBytes();
		assertEquals(1, sync[0]);
		// Summed as signed bytes, and the cast keeps the low byte, which is what the checksum
		// holds.
		int sum = 0;
		for (int i = 0; i < 15; i++) sum += sync[i];
		assertEquals((byte) sum, sync[15]);

		// a band reply of today's totals: 1000 steps, 25 kcal, 10 (x100 m)
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		ExerciseHelper1 exercise = ExerciseHelper1.getHelper(screen);
		// The asserted 1000 steps is hex 0003e8, which appears in the reply string just after the
		// leading 09.
		exercise.getExerciseInfos("090003e80000000009c40003e8000000");
		assertEquals(1000, exercise.currentStepNum);
		assertEquals("25", exercise.currentCalorie);
		assertEquals("10", exercise.currentDistance);
		// After parsing, the helper writes command 0x43; with all other bytes zero, the checksum
		// is 0x43 as well.
		assertArrayEquals(new byte[] { 0x43, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x43 },
				shadowOf(gatt).getLatestWrittenBytes());
		helper.unbindService();
	}
}
