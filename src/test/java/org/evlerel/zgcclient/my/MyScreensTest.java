package org.evlerel.zgcclient.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.evlerel.zgcclient.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {

	@Test
	public void aboutShowsTheVersion() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// versionName "1.0" less its last two characters
		assertEquals("版本号：1", ((TextView) about.findViewById(R.id.aboutview)).getText().toString());
	}

	@Test
	public void settingsOpenTheLogViewerWhichShowsAndEmptiesTheLog() throws Exception {
		File log = new File(Environment.getExternalStorageDirectory() + "/-applog.txt");
		FileOutputStream out = new FileOutputStream(log);
		out.write("2026-01-01 获取token失败:timeout\n".getBytes("UTF-8"));
		out.close();

		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		setting.findViewById(R.id.filelogentry).performClick();
		Intent next = shadowOf(setting).getNextStartedActivity();
		assertEquals(FileLogActivity.class.getName(), next.getComponent().getClassName());

		FileLogActivity viewer = Robolectric.buildActivity(FileLogActivity.class, next).setup().get();
		assertEquals("2026-01-01 获取token失败:timeout\n",
				((TextView) viewer.findViewById(R.id.filelogview)).getText().toString());
		viewer.findViewById(R.id.btnTitlebar_confirm).performClick();
		assertTrue(viewer.isFinishing());
		assertEquals(0, log.length());
	}
}
