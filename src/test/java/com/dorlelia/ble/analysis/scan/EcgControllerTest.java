/*
 * Robolectric tests for EcgController over the BluetoothIBridge test adapter. connect() puts a
 * device in range, scans and checks that the link is up. device() hands frames to the adapter's
 * last instance as received bytes and then drains the main looper, so callbacks have landed before
 * the asserts run. frame() builds each packet and Recorder captures every callback. The static
 * device-type fields and the in-range list are reset before each test. The tests cover readings
 * per device type, error replies, refusing the wrong device type, frames split across packets,
 * checksum rejection and restarting a scan.
 */
package com.dorlelia.ble.analysis.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorlelia.ble.analysis.obj.BloodfatData;
import com.dorlelia.ble.analysis.obj.BodyData;
import com.dorlelia.ble.analysis.obj.EcgData;
import com.dorlelia.ble.analysis.obj.GluData;
import com.dorlelia.ble.analysis.obj.NibpData;
import com.dorlelia.ble.analysis.obj.Spo2Data;
import com.dorlelia.ble.analysis.obj.UrineData;
import com.dorlelia.ble.analysis.obj.UserInfo;
import com.ivt.bluetooth.ibridge.BluetoothIBridgeAdapter;
import com.ivt.bluetooth.ibridge.BluetoothIBridgeDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The multi-parameter device played through the iBridge stand-in, frames as the device sends them. */
@RunWith(RobolectricTestRunner.class)
public class EcgControllerTest {
	/**
	 * Type bytes written into frames and targets passed to the controller; blood-fat frames also
	 * use the GLU type.
	 */
	static final int GLU = 6, NIBP = 3, SPO2 = 1, ECG = 2, SCALE = 10, URINE = 12, ALL = 0x1001;

	/** A device frame: header, type, M N, length, O P, command, data, XOR. */
	static byte[] frame(int type, int cmd, int... data) {
		int[] f = new int[data.length + 9];
		int[] head = { 0x4F, type, 1, 2, data.length + 3, 3, 4, cmd };
		System.arraycopy(head, 0, f, 0, 8);
		System.arraycopy(data, 0, f, 8, data.length);
		byte[] b = new byte[f.length];
		// The last slot starts at 0 and is XORed with every earlier value, so it ends up as the
		// checksum. The casts keep the low 8 bits, so 0xFA is stored as -6.
		for (int i = 0; i < f.length - 1; i++) {
			f[f.length - 1] ^= f[i];
			b[i] = (byte) f[i];
		}
		b[f.length - 1] = (byte) f[f.length - 1];
		return b;
	}

	static class Recorder implements ExchangeInterface {
		GluData glu;
		BloodfatData bf;
		NibpData nibp;
		Spo2Data spo2;
		BodyData body;
		UrineData urine;
		List<Integer> ecg;
		/**
		 * -1 shows that no ECG wave callback has arrived.
		 */
		int ecgHr = -1;
		int nibpError;
		UserInfo user;
		final List<Integer> states = new ArrayList<Integer>();

		public void onEcgWaveChanged(ArrayList<Integer> data, int bpm, int hr, int pr) {
			// The list is copied, so later changes to the passed list do not alter what the test
			// checks.
			ecg = new ArrayList<Integer>(data);
			ecgHr = hr;
		}
		public void onUrineChanged(UrineData u) { urine = u; }
		public void onNibpChanged(NibpData n) { nibp = n; }
		public void onGluChanged(GluData g) { glu = g; }
		public void onSpo2Changed(Spo2Data s) { spo2 = s; }
		public void onBodyChanged(BodyData b) { body = b; }
		public void onBFChanged(BloodfatData b) { bf = b; }
		public void onEcgChanged(EcgData e) { }
		public void onNibpError(int code) { nibpError = code; }
		public void onBodyError(int code) { }
		public synchronized void onStateResponed(int what) { states.add(what); }
		public UserInfo getUserInfo() { return user; }
		public void onNoDeviced(int what) { }
	}

	Recorder rec = new Recorder();
	BluetoothIBridgeDevice dev = new BluetoothIBridgeDevice("finltop", "C0:15:83:00:00:01", true);
	EcgController controller;

	@Before
	public void reset() {
		EcgController.mDevType = 0;
		EcgController.mDeviced = 0;
		// IN_RANGE is static, so devices added by earlier tests are cleared here.
		BluetoothIBridgeAdapter.IN_RANGE.clear();
	}

	@After
	public void stop() {
		if (controller != null) controller.onDestroy();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Scans, finds the device and connects it, as a caller starts a measurement. */
	void connect(int target) {
		BluetoothIBridgeAdapter.IN_RANGE.add(dev);
		controller = new EcgController(RuntimeEnvironment.getApplication(), rec, target);
		controller.startScan();
		idle();
		assertTrue(dev.isConnected());
	}

	void device(byte[]... frames) {
		// Frames go to the most recently created adapter, which is the one the controller under
		// test uses.
		for (byte[] f : frames) BluetoothIBridgeAdapter.last.receive(dev, f);
		idle();
	}

	static byte[] end(int type) {
		return frame(type, 0xFE);
	}

	@Test
	public void glucoseMeterAnswersTheSearchAndItsReadingReachesTheCaller() throws Exception {
		connect(ALL);
		byte[] search = { 0x4F, -1, -1, -1, 2, -1, -1, (byte) 0xB2 };
		// Polls up to 4 s for the first write, which does not arrive before startScan returns.
		for (int i = 0; i < 40 && BluetoothIBridgeAdapter.last.sent.isEmpty(); i++) Thread.sleep(100);
		assertArrayEquals(search, BluetoothIBridgeAdapter.last.sent.get(0));

		// The reading bytes 0x00 and 0x38 give 56.
		device(frame(GLU, 0xFA), frame(GLU, 6, 0, 0x00, 0x38, 0, 0, 0, 0, 0, 0), end(GLU));

		assertEquals(56, rec.glu.getGlu());
		assertEquals(0x01020304, rec.glu.getDeviceId());
		assertTrue(rec.states.contains(ExchangeInterface.DATA_GET_FINISH));
		// After the end frame the controller reports DATA_GET_FINISH and drops the link.
		assertFalse(dev.isConnected());
	}

	@Test
	public void bloodFatFramesBuildOneResult() {
		connect(ALL);
		// Each value is hi*100 + lo: 4, 52 gives 452 and 1, 20 gives 120. Both frames are merged
		// into one BloodfatData, and no glucose reading is reported.
		device(frame(GLU, 0xFA), frame(GLU, 6, 7, 0, 0, 0, 0, 0, 0, 0, 4, 52),
				frame(GLU, 6, 8, 0, 0, 0, 0, 0, 0, 1, 1, 20), end(GLU));
		assertEquals(452, rec.bf.getChol());
		assertEquals(120, rec.bf.getHdlc());
		assertEquals(1, rec.bf.getHdlcSign());
		assertNull(rec.glu);
	}

	@Test
	public void bloodPressureWithoutMeanGetsItEstimated() {
		connect(NIBP);
		device(frame(NIBP, 0xFA), frame(NIBP, 0x01, 0, 0, 0, 0, 0, 0, 0, 0, 120, 80, 0, 72), end(NIBP));
		assertEquals(120, rec.nibp.getSbp());
		assertEquals(80, rec.nibp.getDbp());
		// 93 matches dbp + (sbp - dbp)/3 = 80 + 40/3, truncated, because the mean byte is 0.
		assertEquals(93, rec.nibp.getAbp());
		assertEquals(72, rec.nibp.getPr());
	}

	@Test
	public void bloodPressureErrorReplyGoesToTheNibpErrorCallback() {
		connect(NIBP);
		device(frame(NIBP, 0xFA), frame(NIBP, 0xFF, 1));
		assertEquals(ExchangeInterface.DATA_NIBP_ERROR, rec.nibpError);
		assertFalse(dev.isConnected());
	}

	@Test
	public void oximeterReadingsAreAveragedWithTheirWave() {
		connect(SPO2);
		device(frame(SPO2, 0xFA), frame(SPO2, 0x01, 1, 97, 75, 10, 20, 30), frame(SPO2, 0x01, 1, 98, 77, 40, 50, 60),
				end(SPO2));
		assertEquals(97, rec.spo2.getVspo2());
		// Two frames average to (97+98)/2 = 97.5, truncated to 97, and (75+77)/2 = 76.
		assertEquals(76, rec.spo2.getPr());
	}

	@Test
	public void scaleGetsTheUserAndReportsBodyComposition() {
		rec.user = new UserInfo(30, 175, 1);
		connect(SCALE);
		int[] d = new int[30];
		d[9] = 0x1B; d[10] = 0x58; // weight 70.00 kg
		d[11] = 30;
		d[14] = 5; d[15] = 20; // impedance 5.20
		d[16] = 20; d[17] = 50; // fat 20.50
		d[28] = 0x05; d[29] = 0xDC; // bmr 1500
		device(frame(SCALE, 0xFA), frame(SCALE, 0xFE), frame(SCALE, 0x0A, d), end(SCALE));
		assertEquals(70.0, rec.body.getWeight(), 0.001);
		// 70 / 1.75² = 22.857; the 0.001 tolerance means the BMI must come back rounded to 22.86.
		assertEquals(22.86, rec.body.getBmi(), 0.001);
		assertEquals(5.2, rec.body.getImp(), 0.001);
		assertEquals(20.5, rec.body.getFat(), 0.001);
		assertEquals(1500, rec.body.getBmr());
	}

	@Test
	public void urineAnalyserReportsItsItems() {
		connect(URINE);
		int[] d = new int[29];
		d[7] = 0x03; d[8] = 0xF2; // sg 1010
		d[9] = 6; d[10] = 5; // ph 6.5
		d[12] = 2; // pro
		d[28] = 1; // vc
		device(frame(URINE, 0xFA), frame(URINE, 0x01, d), end(URINE));
		assertEquals(1010, rec.urine.getSg(), 0.001);
		assertEquals(6.5, rec.urine.getPh(), 0.001);
		assertEquals(2, rec.urine.getPro());
		assertEquals(1, rec.urine.getVc());
	}

	@Test
	public void ecgWaveAndHeartRateAfterTheWorkModeReply() {
		connect(ECG);
		device(frame(ECG, 0xFA), frame(ECG, 0xFC, 0), frame(ECG, 0x01, 0, 75, 128, 138, 118), end(ECG));
		assertEquals(75, rec.ecgHr);
		// The samples 128, 138 and 118 come back as 0, 10 and -10, each one offset by 128.
		assertEquals(Arrays.asList(0, 10, -10), rec.ecg);
	}

	@Test
	public void aDeviceOfAnotherTypeIsRefused() {
		connect(ECG);
		device(frame(GLU, 0xFA), frame(GLU, 6, 0, 0x00, 0x38, 0, 0, 0, 0, 0, 0), end(GLU));
		// A GLU device answering an ECG target is disconnected, and its reading never reaches the
		// caller.
		assertFalse(dev.isConnected());
		assertNull(rec.glu);
	}

	@Test
	public void framesAreFoundAcrossPacketsAfterJunkAndABadChecksumDropsOnlyItsFrame() {
		connect(ALL);
		byte[] reading = frame(GLU, 6, 0, 0x00, 0x38, 0, 0, 0, 0, 0, 0);
		byte[] bad = frame(GLU, 6, 0, 0x00, 0x63, 0, 0, 0, 0, 0, 0);
		// Flipping the lowest checksum bit makes this frame fail its XOR check.
		bad[bad.length - 1] ^= 1;
		byte[] joined = new byte[bad.length + 2 + reading.length];
		System.arraycopy(bad, 0, joined, 0, bad.length);
		joined[bad.length] = 0x13; // junk between frames
		joined[bad.length + 1] = 0x27;
		System.arraycopy(reading, 0, joined, bad.length + 2, reading.length);
		// The split at 7 bytes breaks the bad frame's header across two packets. Only the good
		// frame's 56 may come out, not the bad frame's 0x63.
		device(frame(GLU, 0xFA), Arrays.copyOfRange(joined, 0, 7), Arrays.copyOfRange(joined, 7, joined.length), end(GLU));
		assertEquals(56, rec.glu.getGlu());
	}

	@Test
	public void afterNoDeviceIsFoundANewScanCanStart() {
		controller = new EcgController(RuntimeEnvironment.getApplication(), rec, ALL);
		controller.startScan();
		controller.stopScan();
		idle();
		// 13 s of looper time has to pass before DEVICE_NOTFOUND is reported.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(13));
		assertTrue(rec.states.contains(ExchangeInterface.DEVICE_NOTFOUND));

		BluetoothIBridgeAdapter.IN_RANGE.add(dev);
		controller.startScan();
		idle();
		assertTrue(dev.isConnected());
	}
}
