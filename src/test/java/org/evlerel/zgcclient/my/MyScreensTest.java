/*
 * Tests the About, Settings, log viewer and feedback screens; the server handle kept from setup
 * lets the feedback test read the JSON bodies the app posted.
 */
package org.evlerel.zgcclient.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {
	static PlatformServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = PlatformServer.start();
	}

	@Test
	public void aboutShowsTheVersion() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// versionName "1.0" less its last two characters
		assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.aboutview)).getText().toString());
	}

	@Test
	public void settingsOpenTheLogViewerWhichShowsAndEmptiesTheLog() throws Exception {
		// The log is a file named -applog.txt at the external storage root, written before the
		// settings screen opens so the viewer has content to show.
		File log = new File(Environment.getExternalStorageDirectory() + "/-applog.txt");
		FileOutputStream out = new FileOutputStream(log);
		out.write("2026-01-01 获取token失败:timeout\n".getBytes("UTF-8"));
		out.close();

		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		setting.findViewById(R.id.filelogentry).performClick();
		Intent next = shadowOf(setting).getNextStartedActivity();
		assertEquals(FileLogActivity.class.getName(), next.getComponent().getClassName());

		// The viewer is built from the exact intent settings started, so any extras it carried
		// reach it.
		FileLogActivity viewer = Robolectric.buildActivity(FileLogActivity.class, next).setup().get();
		assertEquals("2026-01-01 获取token失败:timeout\n",
				((TextView) viewer.findViewById(R.id.filelogview)).getText().toString());
		viewer.findViewById(R.id.btnTitlebar_confirm).performClick();
		assertTrue(viewer.isFinishing());
		// The confirm button both empties the log file and closes the viewer.
		assertEquals(0, log.length());
	}

	@Test
	public void feedbackIsRefusedWhenEmptyAndHeldByTheServerWhenSent() throws Exception {
		ZgcclientApplication.getInstance().accountId = "1001";
		AdviceResponseActivity advice = Robolectric.buildActivity(AdviceResponseActivity.class).setup().get();
		// Submitting before any text is typed is refused with a toast.
		advice.findViewById(R.id.submitbutton).performClick();
		assertEquals("意见不能为空", ShadowToast.getTextOfLatestToast());
		((EditText) advice.findViewById(R.id.inputcontent)).setText("血压计连接不稳定");
		// Ticking this checkbox is what makes the posted isAnonymous field "true".
		advice.findViewById(R.id.cbInputIsPregnant).performClick();
		advice.findViewById(R.id.submitbutton).performClick();
		// Idling delivers the server's answer so the success toast and the finish can follow.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		assertTrue(advice.isFinishing());
		java.util.List<JSONObject> held = server.received("suggestion/submit");
		// The last body is checked, since the list holds every suggestion/submit post the server
		// received.
		JSONObject last = held.get(held.size() - 1);
		assertEquals("1001", last.getString("patientId"));
		assertEquals("血压计连接不稳定", last.getString("content"));
		assertEquals("true", last.getString("isAnonymous"));
	}
}
