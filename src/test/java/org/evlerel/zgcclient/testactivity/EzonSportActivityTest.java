/*
 * Drives the sport screen against a scripted watch: each step reads the command byte the program
 * wrote, then answers with a file list or data packets through WatchLink. Loading the last run
 * fills the totals on screen. Confirming then asks again for the watch type, the step and
 * heart-rate lists, the run's totals and both day files, and the test checks the single record
 * uploaded. The server and the sign-in live on EzonRoomSportActivityTest, so both classes post to
 * one server.
 */
package org.evlerel.zgcclient.testactivity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class EzonSportActivityTest {
	/** A run on 2024-03-09 at 07:15 (minute 435 of the day), zone +8 h. */
	private static final byte[] RUN = {24, 3, 9, 7, 15, (byte) 0xE0, 1};
	/**
	 * Same day as RUN without the hour and minute, in the form used for day-list entries.
	 */
	private static final byte[] DAY = {24, 3, 9, (byte) 0xE0, 1};

	@BeforeClass
	public static void startServer() throws Exception {
		// Stored on the other test class's static field because signIn and awaitUploads there read
		// it.
		EzonRoomSportActivityTest.server = PlatformServer.start();
	}

	@After
	public void tearDown() {
		// Drops the link after each test so the next one starts with no connected watch.
		WatchLink.disconnect();
	}

	private static String text(EzonSportActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void loadsTheLastRunAndUploadsItWithItsStepsAndHeartRate() throws Exception {
		EzonRoomSportActivityTest.signIn();
		WatchLink watch = WatchLink.connect();
		EzonSportActivity activity = Robolectric.buildActivity(EzonSportActivity.class).setup().get();

		activity.findViewById(R.id.btn_load).performClick();
		// Byte 1 of each request is its command; 1 asks for the run (GPS) file list.
		assertEquals(1, watch.request()[1]);
		watch.fileList(RUN);
		// watch type (a new 'C' watch), then the run's totals: 5000 m, 300 kcal, 20 min, max 150, avg 120
		assertEquals(0, watch.request()[1]);
		watch.reply("EZON", 0, 2, 0, 1, "ON", "C");
		assertEquals(7, watch.request()[1]);
		watch.reply("C", 7, 0xF4, 1, 0, 0, 0xB8, 0x0B, 0, 0, 0, 20, 0, 120, 0, 150, 120, 0, 0);
		WatchLink.settle();
		assertEquals("0:20:0", text(activity, R.id.tv_total_time));
		assertEquals("5.0km", text(activity, R.id.tv_total_dis));
		// Pace follows from the totals above: 20 minutes over 5 km is 4 minutes per km, shown as
		// "4:0".
		assertEquals("4:0", text(activity, R.id.tv_ps));
		assertEquals("300", text(activity, R.id.tv_kll));
		assertEquals("150", text(activity, R.id.tv_max_xl));
		assertEquals("120", text(activity, R.id.tv_avg_xl));
		assertEquals('!', watch.request()[1]);
		watch.fileList(DAY);

		activity.findViewById(R.id.testokbutton).performClick();
		assertEquals(0, watch.request()[1]);
		watch.reply("EZON", 0, 2, 0, 1, "ON", "C");
		assertEquals(0x11, watch.request()[1]);
		watch.fileList(DAY);
		assertEquals('!', watch.request()[1]);
		watch.fileList(DAY);
		assertEquals(7, watch.request()[1]);
		watch.reply("C", 7, 0xF4, 1, 0, 0, 0xB8, 0x0B, 0, 0, 0, 20, 0, 120, 0, 150, 120, 0, 0);
		assertEquals(0x12, watch.request()[1]);
		// 80 packages of 18 samples are 1440 values, one per minute of the day, so sample m is the
		// step count of minute m.
		watch.dayFile(80, m -> m % 50 + 1);
		assertEquals('"', watch.request()[1]);
		// 240 packages of 18 are 4320 values, three per minute, one every 20 seconds.
		watch.dayFile(240, n -> 50 + n % 100);
		List<JSONObject> uploads = EzonRoomSportActivityTest.awaitUploads(1);
		assertEquals(1, uploads.size());
		assertEquals("jibu_rate2", uploads.get(0).getString("dataCode"));
		JSONObject record = uploads.get(0).getJSONObject("dataRecord");
		assertEquals("1", record.getString("sport_type"));
		assertEquals("2024-03-09 07:15:00", record.getString("startTime"));
		assertEquals("2024-03-09 07:35:00", record.getString("endTime"));
		assertEquals("5.0", record.getString("distance"));
		assertEquals("4:0", record.getString("pace"));
		// The run starts at minute 435 (7 × 60 + 15) and ends 20 minutes later at minute 455, so
		// steps are summed over the 21 slots from 435 to 455 inclusive.
		int steps = 0;
		for (int m = 435; m <= 455; m++) {
			steps += m % 50 + 1;
		}
		assertEquals(String.valueOf(steps), record.getString("steps"));
		StringBuilder rate = new StringBuilder();
		// With three heart-rate samples per minute, the run spans sample 1305 (435 × 3) to 1365
		// (455 × 3), joined with commas in order.
		for (int n = 435 * 3; n <= 455 * 3; n++) {
			rate.append(rate.length() > 0 ? "," : "").append(50 + n % 100);
		}
		assertEquals(rate.toString(), record.getJSONObject("heartratedata").getString("rate"));
	}
}
