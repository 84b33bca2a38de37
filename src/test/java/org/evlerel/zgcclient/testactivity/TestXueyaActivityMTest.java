/*
 * Tests the blood-pressure screen with a meter registered in range of the iknet BluetoothManager.
 * Connecting shows the result panel, and a measurement pushed through the manager fills in the
 * systolic, diastolic and pulse values. Confirming posts the reading to the platform collection
 * endpoint and to the records receiver. Retest then returns to the connecting panel, and a second
 * measurement must show its own values.
 */
package org.evlerel.zgcclient.testactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.iknet.iknetbluetoothlibrary.BluetoothManager;
import com.iknet.iknetbluetoothlibrary.MeasurementResult;

import java.util.List;

import org.evlerel.zgcclient.R;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import platformserver.PlatformServer;

/** Blood-pressure screen: the meter played through the iknet stand-in, the upload to the platform stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TestXueyaActivityMTest {
	/**
	 * Shared across the class; the test clears it before seeding, so the received lists only hold
	 * this run's posts.
	 */
	static PlatformServer server;
	TestXueyaActivityM screen;

	@BeforeClass
	public static void startServer() throws Exception {
		server = PlatformServer.start();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	String text(int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Connects, pushes one result into the manager singleton for this screen, and checks that each
	 * value is shown as plain integer text. It can be called again after a retest.
	 */
	void measure(int sbp, int dbp, int pulse) {
		screen.findViewById(R.id.connectedbutton).performClick();
		idle();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.RLtestok).getVisibility());
		BluetoothManager.getInstance(screen).measured(new MeasurementResult(sbp, dbp, pulse));
		idle();
		assertEquals(sbp + "", text(R.id.shousuoya_testok));
		assertEquals(dbp + "", text(R.id.shuzhangya_testok));
		assertEquals(pulse + "", text(R.id.mailv_testok));
	}

	@Test
	public void measureUploadAndMeasureAgain() throws Exception {
		server.clear();
		RuntimeEnvironment.getApplication().getSharedPreferences("cal", Context.MODE_PRIVATE).edit()
				.putString("accountId", "1001").putString("no", "13800000001")
				.putString("huiertoken", server.token()).commit();
		// The default adapter must be enabled and the named device listed in range before the
		// screen is built and the connect button is clicked.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		BluetoothDevice meter = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("8C:DE:52:00:00:07");
		shadowOf(meter).setName("BPM-188");
		BluetoothManager.IN_RANGE.add(meter);
		screen = Robolectric.buildActivity(TestXueyaActivityM.class).setup().get();

		measure(120, 80, 72);
		screen.findViewById(R.id.testokbutton).performClick();
		// Polls for up to 5 s (100 × 50 ms) for the success toast, idling the looper so the
		// background upload's result reaches the main thread.
		for (int i = 0; i < 100 && !"提交成功,5秒后返回主界面".equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(50);
			idle();
		}
		assertEquals("提交成功,5秒后返回主界面", ShadowToast.getTextOfLatestToast());
		List<JSONObject> platform = server.received("record/collection");
		assertEquals(1, platform.size());
		JSONObject record = platform.get(0).getJSONObject("dataRecord");
		assertEquals("1001", platform.get(0).getString("patientId"));
		assertEquals(120, record.getInt("sbp"));
		assertEquals(80, record.getInt("dbp"));
		assertEquals(72, record.getInt("pulse"));
		List<JSONObject> records = server.received("WDReceiver");
		assertEquals(1, records.size());
		assertEquals("www.medical-records.example", records.get(0).getString("host"));
		assertEquals("13800000001", records.get(0).getString("patientId"));

		screen.findViewById(R.id.retest).performClick();
		// After retest the connecting panel is visible again and the connect button is enabled,
		// ready for the second measure().
		assertEquals(View.VISIBLE, screen.findViewById(R.id.RLconnecting).getVisibility());
		assertTrue(screen.findViewById(R.id.connectedbutton).isEnabled());
		measure(135, 88, 70);
		// Finishing the screen and clearing the in-range list keep this meter out of other tests.
		screen.finish();
		BluetoothManager.IN_RANGE.clear();
	}
}
