package com.dorlelia.ble.analysis.scan;

import static com.dorlelia.ble.analysis.scan.EcgControllerTest.frame;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The same device over classic Bluetooth: discovery broadcasts, an RFCOMM socket, the read loop. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSPPTest {

	@Test
	public void glucoseReadingArrivesOverTheSerialLink() throws Exception {
		BluetoothSPP.mDevType = 0;
		BluetoothSPP.mDeviced = 0;
		Application app = RuntimeEnvironment.getApplication();
		EcgControllerTest.Recorder rec = new EcgControllerTest.Recorder();
		BluetoothSPP spp = new BluetoothSPP(app, rec, 0x1001);
		spp.startScan();

		BluetoothDevice meter = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:15:83:00:00:02");
		shadowOf(meter).setName("finltop");
		app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, meter));
		app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(spp.socket);
		app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, meter));
		shadowOf(Looper.getMainLooper()).idle();

		byte[] sent = new byte[8];
		new DataInputStream(shadowOf(spp.socket).getOutputStreamSink()).readFully(sent);
		assertArrayEquals(new byte[] { 0x4F, -1, -1, -1, 2, -1, -1, (byte) 0xB2 }, sent);

		OutputStream device = shadowOf(spp.socket).getInputStreamFeeder();
		device.write(frame(6, 0xFA));
		device.write(frame(6, 6, 0, 0x00, 0x38, 0, 0, 0, 0, 0, 0));
		device.write(frame(6, 0xFE));
		device.flush();
		for (int i = 0; i < 50 && rec.glu == null; i++) Thread.sleep(100);
		assertEquals(56, rec.glu.getGlu());
		spp.onDestroy();
	}
}
