/*
 * Starts the platform server once, then checks that the application singleton is the Robolectric
 * application and that logging in through LoginActivity fills the shared sex and accountId fields
 * that later screens read.
 */
package org.evlerel.zgcclient.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.mainactivity.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class ZgcclientApplicationTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// Started once for the whole class, before any test, because the login below talks to it.
		PlatformServer.start();
	}

	@Test
	public void sharedFieldsScreensReadAreSetAtStartAndAtLogin() throws Exception {
		ZgcclientApplication app = ZgcclientApplication.getInstance();
		assertSame(RuntimeEnvironment.getApplication(), app);
		// The context88 field must refer to the application object itself.
		assertSame(app, app.context88);

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((TextView) login.findViewById(R.id.accounts)).setText("13800000002");
		((TextView) login.findViewById(R.id.password)).setText("654321");
		login.findViewById(R.id.login).performClick();
		// Up to 300 rounds of 50 ms looper time plus a 10 ms real sleep, so work on other threads
		// can progress, stopping as soon as the login starts its next activity.
		for (int i = 0; i < 300 && shadowOf(login).peekNextStartedActivity() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			Thread.sleep(10);
		}
		// the uric-acid history reads the patient's sex
		assertEquals("female", app.sex);
		assertEquals("1002", app.accountId);
	}
}
