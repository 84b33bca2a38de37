package org.evlerel.zgcclient.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Environment;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApkUpdateTest {

	@Test
	public void confirmedUpdateDownloadsTheApkServedOnLoopback() throws Exception {
		final byte[] apk = new byte[5000];
		for (int i = 0; i < apk.length; i++) {
			apk[i] = (byte) i;
		}
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/zgcuser.apk", exchange -> {
			exchange.sendResponseHeaders(200, apk.length);
			exchange.getResponseBody().write(apk);
			exchange.close();
		});
		http.start();
		final List<Message> messages = new ArrayList<Message>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				messages.add(Message.obtain(msg));
			}
		};
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		try {
			new MyApkUpdate(activity, handler, ZgcclientApplication.getInstance(), "2", false)
					.doUpdate("http://127.0.0.1:" + http.getAddress().getPort() + "/zgcuser.apk");
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
			ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == ask; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// the second dialog asks to install what was downloaded
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			http.stop(0);
		}
		int progress = 0;
		String path = null;
		for (Message msg : messages) {
			if (msg.what == 11) {
				assertEquals(apk.length, msg.arg1);
			} else if (msg.what == 2) {
				progress += (Integer) msg.obj;
			} else if (msg.what == 3) {
				path = (String) msg.obj;
			}
		}
		assertEquals(apk.length, progress);
		assertEquals(true, path.endsWith("/zgcuser/downversion_1/zgcuser.apk"));
		assertArrayEquals(apk, Files.readAllBytes(new File(path).toPath()));
	}
}
