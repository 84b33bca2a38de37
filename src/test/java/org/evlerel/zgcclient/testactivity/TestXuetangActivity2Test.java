/*
 * Runs the glucose screen with a meter played through BluetoothIBridgeAdapter and a platform
 * server started once for the class. open clears the server, writes the account, phone number and
 * token into the "cal" preferences and builds the screen, and frame builds the meter's packets.
 * One test connects, feeds a reading, picks a meal type and checks the uploads to
 * record/collection and WDReceiver. The other two check manual input and an empty submit.
 */
package org.evlerel.zgcclient.testactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorlelia.ble.analysis.scan.EcgController;
import com.ivt.bluetooth.ibridge.BluetoothIBridgeAdapter;
import com.ivt.bluetooth.ibridge.BluetoothIBridgeDevice;

import java.util.List;

import org.evlerel.zgcclient.R;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import platformserver.PlatformServer;

/** Glucose screen: the meter played through the iBridge stand-in, the upload to the platform stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TestXuetangActivity2Test {
	/**
	 * Shared by all tests and cleared at each open.
	 */
	static PlatformServer server;
	/**
	 * Set by open so that close can finish it.
	 */
	TestXuetangActivity2 screen;

	@BeforeClass
	public static void startServer() throws Exception {
		server = PlatformServer.start();
	}

	@After
	public void close() {
		screen.finish();
		// Empties the in-range list so a meter added in one test is not found by the next.
		BluetoothIBridgeAdapter.IN_RANGE.clear();
	}

	static byte[] frame(int cmd, int... data) {
		// A frame is an 8-byte head, the data and one check byte, so frame(0xFA) is 9 bytes.
		byte[] b = new byte[data.length + 9];
		// Byte 4 holds data.length + 3.
		int[] head = { 0x4F, 6, 1, 2, data.length + 3, 3, 4, cmd };
		for (int i = 0; i < b.length - 1; i++) {
			b[i] = (byte) (i < 8 ? head[i] : data[i - 8]);
			// The last byte starts at zero and is XORed with every byte before it, so it ends as
			// their XOR.
			b[b.length - 1] ^= b[i];
		}
		return b;
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	TestXuetangActivity2 open() {
		server.clear();
		// accountId is sent as patientId to record/collection, and no is sent as patientId to
		// WDReceiver.
		RuntimeEnvironment.getApplication().getSharedPreferences("cal", Context.MODE_PRIVATE).edit()
				.putString("accountId", "1001").putString("no", "13800000001")
				.putString("huiertoken", server.token()).commit();
		return screen = Robolectric.buildActivity(TestXuetangActivity2.class).setup().get();
	}

	String text(int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void measureChooseFastingAndUploadToBothEndpoints() throws Exception {
		// Resets static EcgController state before the screen is built.
		EcgController.mDeviced = 0;
		BluetoothIBridgeDevice meter = new BluetoothIBridgeDevice("finltop_Glu", "C0:15:83:00:00:06", true);
		BluetoothIBridgeAdapter.IN_RANGE.add(meter);
		open();
		screen.findViewById(R.id.caijibutton).performClick();
		idle();
		// The scan found the in-range meter and connected to it.
		assertTrue(meter.isConnected());

		// last is the adapter the screen created, and frames are delivered as if received from the
		// meter.
		BluetoothIBridgeAdapter.last.receive(meter, frame(0xFA));
		BluetoothIBridgeAdapter.last.receive(meter, frame(6, 0, 0x00, 0x38, 0, 0, 0, 0, 0, 0));
		BluetoothIBridgeAdapter.last.receive(meter, frame(0xFE));
		idle();
		// After the three frames the result panel shows the reading.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.RLtestok).getVisibility());
		assertEquals("5.6", text(R.id.valuetestok1));

		// tvL_testok2 selects fasting, which is sent as sugarType.
		screen.findViewById(R.id.tvL_testok2).performClick();
		screen.findViewById(R.id.testokbutton).performClick();
		// Polls up to 100 × 50 ms for the success toast while the uploads run.
		for (int i = 0; i < 100 && !"提交成功,5秒后返回主界面".equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(50);
			idle();
		}
		assertEquals("提交成功,5秒后返回主界面", ShadowToast.getTextOfLatestToast());

		List<JSONObject> platform = server.received("record/collection");
		assertEquals(1, platform.size());
		assertEquals("1001", platform.get(0).getString("patientId"));
		assertEquals("xuetang", platform.get(0).getString("dataCode"));
		assertEquals(5.6, platform.get(0).getJSONObject("dataRecord").getDouble("sugar"), 0.001);
		assertEquals("fasting", platform.get(0).getJSONObject("dataRecord").getString("sugarType"));
		List<JSONObject> records = server.received("WDReceiver");
		assertEquals(1, records.size());
		assertEquals("13800000001", records.get(0).getString("patientId"));
		assertEquals("www.records.example", records.get(0).getString("host"));
	}

	@Test
	public void manualInputLeavesTheGlucoseTypeAlone() {
		open();
		screen.findViewById(R.id.tvR_connecting).performClick();
		// Switching to manual input leaves tvL_testok3 with no background, so no meal type is
		// selected.
		assertNull(screen.findViewById(R.id.tvL_testok3).getBackground());
	}

	@Test
	public void anEmptyValueIsNotUploaded() throws Exception {
		open();
		screen.findViewById(R.id.testokbutton).performClick();
		// Waits in case an upload starts, then checks that none reached the server.
		Thread.sleep(200);
		idle();
		assertEquals("请重新测量", ShadowToast.getTextOfLatestToast());
		assertTrue(server.received("record/collection").isEmpty());
	}
}
