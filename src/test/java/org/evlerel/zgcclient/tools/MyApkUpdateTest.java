/*
 * Runs the app's update flow end to end under Robolectric, against the loopback PlatformServer.
 * Building MainActivity starts a version check. The first dialog's positive button downloads the
 * APK, and the second dialog's positive button starts the installer. The test reads version.json
 * and the APK beside it to know what should arrive, then checks the installer intent, the saved
 * versioncode preference and the downloaded bytes. Finally it marks that versionCode as installed
 * and starts MainActivity again, where no new dialog may appear.
 */
package org.evlerel.zgcclient.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.evlerel.zgcclient.mainactivity.MainActivity;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import platformserver.PlatformServer;

/** The app update: the main screen's version check, MyApkUpdate's download from the stand-in, the installer. */
@RunWith(RobolectricTestRunner.class)
public class MyApkUpdateTest {

	/**
	 * Runs once before any test, so the server and the zgc.proxy property that start() sets exist
	 * before any activity is built.
	 */
	@BeforeClass
	public static void startServer() throws Exception {
		PlatformServer.start();
	}

	/** Waits (at most 10 s) for a dialog other than the one given. */
	private static Dialog nextDialog(Dialog shown) throws InterruptedException {
		// Polls at most 200 times, 50 ms apart, idling the main looper each time so posted work
		// such as showing a dialog can run. Passing null waits for any dialog at all. On timeout
		// it still returns the latest dialog, which may be the one given.
		for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == shown; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void aNewerVersionIsOfferedDownloadedAndInstalledTheSameIsNot() throws Exception {
		JSONObject newest = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/platformserver/version.json")),
				StandardCharsets.UTF_8));
		byte[] apk = Files.readAllBytes(Paths.get("stubs/platformserver", newest.getString("apk")));
		// The storage state and the logintype preference are set before the activity is built, so
		// MainActivity sees them on its first start.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setPreference("logintype", "jianguan");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		// With null, this waits for the first dialog, the offer of the newer version.
		AlertDialog ask = (AlertDialog) nextDialog(null);
		assertNotNull(ask);
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// downloaded: the second dialog asks to install it
		AlertDialog install = (AlertDialog) nextDialog(ask);
		install.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the click's posted work, so the installer activity has been started before
		// it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent installer = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		String path = installer.getData().getPath();
		// where the My page's "clear cache" looks for it
		assertTrue(path.endsWith("/zgcuser/downversion_" + newest.getInt("versionCode") + "/zgcuser.apk"));
		assertEquals(String.valueOf(newest.getInt("versionCode")),
				PreferenceUtil.getInstance(main).getPreference("versioncode", ""));
		// Comparing with the file on disk proves the whole APK arrived, byte for byte.
		assertArrayEquals(apk, Files.readAllBytes(new File(path).toPath()));

		// Robolectric's package manager now reports the app at the offered versionCode, so a
		// second MainActivity finds nothing newer.
		PackageInfo installed = main.getPackageManager().getPackageInfo(main.getPackageName(), 0);
		installed.versionCode = newest.getInt("versionCode");
		shadowOf(main.getPackageManager()).installPackage(installed);
		Robolectric.buildActivity(MainActivity.class).setup();
		// There is no dialog to wait for, so the loop idles about a second (20 × 50 ms) to let the
		// second version check finish.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Still being the install dialog means the second start showed none.
		assertSame(install, ShadowDialog.getLatestDialog());
	}
}
