/*
 * Tests the sport session screen and holds the helpers the watch tests share: signIn writes the
 * credentials the upload code reads and empties the server's record, awaitUploads waits for
 * WDReceiver posts, and minuteOfDay turns an upload's time into a minute index. The session test
 * drives WatchLink by hand, answering each request in turn with a file list and a day file, then
 * compares the uploaded heart-rate string with the samples of the session's minutes.
 */
package org.evlerel.zgcclient.testactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class EzonRoomSportActivityTest {
	static PlatformServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = PlatformServer.start();
	}

	@After
	public void tearDown() {
		WatchLink.disconnect();
	}

	/** Signed in as the code expects: "cal" accountId and token, pref username. */
	static void signIn() {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("cal", Context.MODE_PRIVATE).edit().putString("accountId", "1001")
				.putString("huiertoken", server.token()).commit();
		PreferenceUtil.getInstance(app).setPreference("username", "13800000001");
		// Clearing the server here makes awaitUploads counts start from zero in each test.
		server.clear();
	}

	static int minuteOfDay(String dateTime) throws Exception {
		Calendar c = Calendar.getInstance();
		c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime));
		// E.g. "2026-01-01 08:30:15" gives 8 × 60 + 30 = 510; seconds are dropped, and another
		// format throws ParseException.
		return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
	}

	static List<JSONObject> awaitUploads(int count) {
		// Each settle lets pending link and network work run; the extra settle after the loop
		// gives a surplus upload a chance to arrive, so callers' size checks can catch it.
		for (int i = 0; i < 300 && server.received("WDReceiver").size() < count; i++) {
			WatchLink.settle();
		}
		WatchLink.settle();
		return server.received("WDReceiver");
	}

	@Test
	public void sessionUploadsTheHeartRateOfItsMinutes() throws Exception {
		signIn();
		WatchLink watch = WatchLink.connect();
		EzonRoomSportActivity activity = Robolectric.buildActivity(EzonRoomSportActivity.class).setup().get();
		activity.findViewById(R.id.btn_start).performClick();
		// the session began three minutes ago (not before midnight)
		Calendar midnight = Calendar.getInstance();
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		// Clamping to midnight keeps the session inside today's day file when the test runs in the
		// first three minutes after midnight.
		long start = Math.max(System.currentTimeMillis() - 3 * 60 * 1000, midnight.getTimeInMillis());
		// Overwriting the stored start time after btn_start makes the session span those past
		// minutes.
		PreferenceUtil.getInstance(activity).setPreference(EzonRoomSportActivity.ROOM_SPORT, start);

		activity.findViewById(R.id.btn_stop).performClick();
		assertEquals("C!", new String(Arrays.copyOf(watch.request(), 2)));
		Calendar now = Calendar.getInstance();
		// Today's entry: year within the century, 1-based month (Calendar months start at 0), day
		// of month, then the bytes 0xE0 and 1.
		watch.fileList(new byte[] {(byte) (now.get(Calendar.YEAR) % 100), (byte) (now.get(Calendar.MONTH) + 1),
				(byte) now.get(Calendar.DAY_OF_MONTH), (byte) 0xE0, 1});
		assertEquals('"', watch.request()[1]);
		watch.dayFile(240, n -> 50 + n % 100);

		List<JSONObject> uploads = awaitUploads(1);
		assertEquals(1, uploads.size());
		JSONObject record = uploads.get(0).getJSONObject("dataRecord");
		assertEquals("jibu_rate2", uploads.get(0).getString("dataCode"));
		assertEquals("13800000001", uploads.get(0).getString("patientId"));
		assertEquals("0", record.getString("sport_type"));
		StringBuilder rate = new StringBuilder();
		// Samples are 20 s apart, so minute m starts at index 3m; e.g. 08:30 to 08:33 covers
		// indices 1530 to 1539 inclusive, the first value being 50 + 30 = 80.
		for (int n = minuteOfDay(record.getString("startTime")) * 3; n <= minuteOfDay(record.getString("endTime")) * 3; n++) {
			rate.append(rate.length() > 0 ? "," : "").append(50 + n % 100);
		}
		assertEquals(rate.toString(), record.getJSONObject("heartratedata").getString("rate"));
		assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
	}
}
