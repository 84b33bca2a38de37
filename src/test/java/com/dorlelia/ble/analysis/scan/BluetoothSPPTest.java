/*
 * Robolectric tests that drive BluetoothSPP end to end through shadow Bluetooth objects. connect()
 * resets the static device state, starts a scan, broadcasts a found device, the end of discovery
 * and then the ACL connection, and checks the 8-byte search request written to the shadow socket.
 * Each test then writes device frames into the socket's input feeder and polls the shared Recorder
 * for up to five seconds, since results do not arrive before send returns. Frames come from
 * EcgControllerTest.frame, so both transports are checked against one byte layout.
 */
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

import com.dorlelia.ble.analysis.obj.UserInfo;

import java.io.DataInputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The same device over classic Bluetooth: discovery broadcasts, an RFCOMM socket, the read loop. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSPPTest {
	EcgControllerTest.Recorder rec = new EcgControllerTest.Recorder();
	BluetoothSPP spp;

	@After
	public void stop() {
		if (spp != null) spp.onDestroy();
	}

	/** Finds and connects the meter, reads the search request, and returns what feeds the device's bytes. */
	OutputStream connect() throws Exception {
		// These statics would otherwise carry device state from one test into the next.
		BluetoothSPP.mDevType = 0;
		BluetoothSPP.mDeviced = 0;
		Application app = RuntimeEnvironment.getApplication();
		spp = new BluetoothSPP(app, rec, 0x1001);
		spp.startScan();

		BluetoothDevice meter = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:15:83:00:00:02");
		shadowOf(meter).setName("finltop");
		app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, meter));
		app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		shadowOf(Looper.getMainLooper()).idle();
		// The socket exists only after the discovery-finished broadcast has been handled on the
		// drained main looper.
		assertNotNull(spp.socket);
		app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, meter));
		shadowOf(Looper.getMainLooper()).idle();

		byte[] sent = new byte[8];
		new DataInputStream(shadowOf(spp.socket).getOutputStreamSink()).readFully(sent);
		// The exact bytes must match the search request that EcgControllerTest expects from the
		// iBridge path.
		assertArrayEquals(new byte[] { 0x4F, -1, -1, -1, 2, -1, -1, (byte) 0xB2 }, sent);
		return shadowOf(spp.socket).getInputStreamFeeder();
	}

	static void send(OutputStream device, byte[]... frames) throws Exception {
		for (byte[] f : frames) device.write(f);
		device.flush();
	}

	@Test
	public void glucoseReadingArrivesOverTheSerialLink() throws Exception {
		send(connect(), frame(6, 0xFA), frame(6, 6, 0, 0x00, 0x38, 0, 0, 0, 0, 0, 0), frame(6, 0xFE));
		// Polls up to 50 times at 100 ms; a result still missing after that fails on a null
		// reading.
		for (int i = 0; i < 50 && rec.glu == null; i++) Thread.sleep(100);
		assertEquals(56, rec.glu.getGlu());
		assertEquals(0x01020304, rec.glu.getDeviceId());
	}

	@Test
	public void bloodFatSignsLessEqualAndGreaterAreRead() throws Exception {
		send(connect(), frame(6, 0xFA), frame(6, 6, 7, 0, 0, 0, 0, 0, 0, '<', 4, 52),
				frame(6, 6, 8, 0, 0, 0, 0, 0, 0, '=', 1, 20), frame(6, 6, 9, 0, 0, 0, 0, 0, 0, '>', 5, 65),
				frame(6, 0xFE));
		for (int i = 0; i < 50 && rec.bf == null; i++) Thread.sleep(100);
		// The sign bytes '<', '=' and '>' come back as 0, 1 and 2, and the trig bytes 5 and 65
		// read as 5*100 + 65 = 565.
		assertEquals(0, rec.bf.getCholSign());
		assertEquals(1, rec.bf.getHdlcSign());
		assertEquals(2, rec.bf.getTrigSign());
		assertEquals(565, rec.bf.getTrig());
	}

	@Test
	public void scaleReportsImpedanceAndFatApart() throws Exception {
		rec.user = new UserInfo(30, 175, 1);
		int[] d = new int[30];
		d[9] = 0x1B; d[10] = 0x58; // weight 70.00 kg
		d[14] = 5; d[15] = 20; // impedance 5.20
		d[16] = 20; d[17] = 50; // fat 20.50
		// As in the iBridge scale test, an end-type reply comes before the measurement frame.
		send(connect(), frame(10, 0xFA), frame(10, 0xFE), frame(10, 0x0A, d), frame(10, 0xFE));
		for (int i = 0; i < 50 && rec.body == null; i++) Thread.sleep(100);
		assertEquals(5.2, rec.body.getImp(), 0.001);
		assertEquals(20.5, rec.body.getFat(), 0.001);
	}
}
