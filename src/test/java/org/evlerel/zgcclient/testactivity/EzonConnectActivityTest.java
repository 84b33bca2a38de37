/*
 * Checks the watch connect screen: it opens with a bound watch, and WatchLink answers its reads
 * with STEPS and BPM over the day records DAY8 and DAY9. connectBound stores the watch as bound,
 * builds the screen with the search result and asserts which reads happen on connect. The upload
 * tests press the sync button, answer the day reads and count WDReceiver uploads on the platform
 * server. The "cal" value updated_time_data decides which days are read and is rewritten after a
 * sync.
 */
package org.evlerel.zgcclient.testactivity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.IntUnaryOperator;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class EzonConnectActivityTest {
	/**
	 * Day records for serve, whose replies name them steps8/bpm8 and steps9/bpm9.
	 */
	private static final byte[] DAY8 = {24, 3, 8, (byte) 0xE0, 1};
	private static final byte[] DAY9 = {24, 3, 9, (byte) 0xE0, 1};
	/** Steps per minute of the day, and heart rate per 20 s (140 once, at sample 500). */
	private static final IntUnaryOperator STEPS = m -> m % 10;
	/**
	 * Steps per day: 1440 minutes in blocks of ten give 0 + 1 + … + 9 = 45 each, and 144 × 45 =
	 * 6480. Heart rate has 3 samples a minute, 4320 a day.
	 */
	private static final IntUnaryOperator BPM = n -> n == 500 ? 140 : 70;

	@BeforeClass
	public static void startServer() throws Exception {
		// The server is stored in EzonRoomSportActivityTest.server, which these tests read through
		// that class.
		EzonRoomSportActivityTest.server = PlatformServer.start();
	}

	@After
	public void tearDown() {
		WatchLink.disconnect();
	}

	private static String text(EzonConnectActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The bound watch handed on by the search screen; the screen connects and reads today's data. */
	private static EzonConnectActivity connectBound(WatchLink[] watch) {
		// Stores WatchLink.NAME as the bound device address before the screen is built.
		PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setPreference("yzDeviceAddress", WatchLink.NAME);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EzonConnectActivity.class)
				.putExtra("device", WatchLink.result());
		EzonConnectActivity screen = Robolectric.buildActivity(EzonConnectActivity.class, intent).setup().get();
		// WatchLink.link() is called only after setup, and its result is handed back through the
		// one-slot array.
		watch[0] = WatchLink.link();
		// the clock is set, and the last day's heart rate and steps are read (the order varies)
		List<String> asked = Arrays.asList(watch[0].serve(STEPS, BPM, DAY8, DAY9).split(" "));
		Collections.sort(asked);
		assertEquals("[bpm, bpm9, steps, steps9, time]", asked.toString());
		return screen;
	}

	@Test
	public void connectShowsTodaysStepsDayMaximumAndLiveHeartRateAndSetsTheClock() {
		WatchLink[] watch = new WatchLink[1];
		EzonConnectActivity screen = connectBound(watch);
		// 6480 is one day of STEPS, and 140 is the day's maximum, from sample 500.
		assertEquals("6480", text(screen, R.id.tv_total_step));
		assertEquals("140", text(screen, R.id.tv_xl));
		// A live reading replaces the shown value.
		watch[0].heartRate(88);
		assertEquals("88", text(screen, R.id.tv_xl));
	}

	@Test
	public void uploadSendsOneRecordPerDayWithItsStepsAndHeartRate() throws Exception {
		EzonRoomSportActivityTest.signIn();
		WatchLink[] watch = new WatchLink[1];
		EzonConnectActivity screen = connectBound(watch);
		screen.findViewById(R.id.testokbutton).performClick();
		// This reply string is not sorted, so sync must read both days' steps before both days'
		// heart rate.
		assertEquals("steps8 steps9 bpm8 bpm9", watch[0].serve(STEPS, BPM, DAY8, DAY9));
		List<JSONObject> uploads = EzonRoomSportActivityTest.awaitUploads(2);
		assertEquals(2, uploads.size());
		for (JSONObject upload : uploads) {
			assertEquals("jibu_rate1", upload.getString("dataCode"));
			assertEquals("13800000001", upload.getString("patientId"));
			JSONObject record = upload.getJSONObject("dataRecord");
			assertEquals("6480", record.getString("stepsTotal"));
			String[] rate = record.getJSONObject("heartratedata").getString("rate").split(",");
			// 240 × 18 = 4320 samples, one per 20 s, with sample 500 at 140.
			assertEquals(240 * 18, rate.length);
			assertEquals("140", rate[500]);
			assertEquals(240 * 18, record.getJSONObject("heartratedata").getString("time").split(",").length);
		}
		assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

		// a later sync on the same screen sends only the days since the last upload
		screen.getSharedPreferences("cal", Context.MODE_PRIVATE).edit().putString("updated_time_data", "240309").commit();
		ShadowToast.reset();
		screen.findViewById(R.id.testokbutton).performClick();
		assertEquals("steps9 bpm9", watch[0].serve(STEPS, BPM, DAY8, DAY9));
		// Waits up to 300 settles for a toast, since no upload count is awaited here.
		for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
			WatchLink.settle();
		}
		// Two uploads from the first sync plus one from this sync.
		assertEquals(3, EzonRoomSportActivityTest.server.received("WDReceiver").size());
	}

	@Test
	public void uploadTakesOnlyTheDaysSinceTheLastUpload() throws Exception {
		EzonRoomSportActivityTest.signIn();
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("cal", Context.MODE_PRIVATE).edit().putString("updated_time_data", "240309").commit();
		WatchLink[] watch = new WatchLink[1];
		EzonConnectActivity screen = connectBound(watch);
		screen.findViewById(R.id.testokbutton).performClick();
		assertEquals("steps9 bpm9", watch[0].serve(STEPS, BPM, DAY8, DAY9));
		assertEquals(1, EzonRoomSportActivityTest.awaitUploads(1).size());
		// After a sync the stored day becomes today's, in yyMMdd form.
		assertEquals(new SimpleDateFormat("yyMMdd").format(new Date()),
				app.getSharedPreferences("cal", Context.MODE_PRIVATE).getString("updated_time_data", ""));

		screen.findViewById(R.id.testokbutton).performClick();
		// On the same day the screen reports the data as already synced and uploads nothing.
		assertEquals("数据已经同步", ShadowToast.getTextOfLatestToast());
		assertEquals(1, EzonRoomSportActivityTest.server.received("WDReceiver").size());
	}
}
