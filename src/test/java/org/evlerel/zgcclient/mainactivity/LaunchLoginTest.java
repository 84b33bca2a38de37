/*
 * Drives the launch, guide and login screens against a platform server started once for the class,
 * and checks where each screen goes next and what it stores. Each test clears the preferences
 * first. It then walks the first-run path, logs in by hand through loginWith, or seeds a
 * remembered login so the loading screen signs in by itself. next polls the main looper until a
 * started activity appears. Assertions then read the stored preferences and the
 * ZgcclientApplication fields.
 */
package org.evlerel.zgcclient.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchLoginTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// One server serves every test in the class and is started before any activity is built.
		PlatformServer.start();
	}

	/** The preferences are one process-wide object: each test starts from none, as a new install. */
	@Before
	public void newInstall() {
		pref().cleat();
	}

	private static PreferenceUtil pref() {
		// This is the preference object the activities use, obtained with the application context.
		return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Waits for the screen's background sign-in to start the next screen. */
	private static Intent next(Activity from) throws InterruptedException {
		// The loop runs up to 300 rounds, each advancing the main looper 50 ms and sleeping 10 ms
		// of real time. It stops as soon as an activity has been started.
		for (int i = 0; i < 300 && shadowOf(from).peekNextStartedActivity() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
		// Returns null if nothing started in time. The returned intent is consumed, so a later
		// call sees only newer starts.
		return shadowOf(from).getNextStartedActivity();
	}

	private static LoginActivity loginWith(String account, String password) {
		// setup runs the activity through create to resume before the fields are filled.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((TextView) login.findViewById(R.id.accounts)).setText(account);
		((TextView) login.findViewById(R.id.password)).setText(password);
		// The click starts sign-in, and callers then wait with next or by polling for a toast.
		login.findViewById(R.id.login).performClick();
		return login;
	}

	@Test
	public void firstRunShowsTheGuideWhoseButtonOpensLoginAndLaterRunsGoToLogin() throws Exception {
		LoadingActivity first = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		// A new install with no stored flags goes from loading to the guide.
		Intent guide = next(first);
		assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, guide).setup().get();
		ViewPager pager = (ViewPager) welcome.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertTrue(welcome.findViewById(R.id.welcome_img) instanceof ImageView);
		welcome.findViewById(R.id.welcomeButton).performClick();
		assertEquals(LoginActivity.class.getName(), next(welcome).getComponent().getClassName());
		// Leaving the guide stores prefer_isNavigated, and afterwards a launch goes straight to
		// login.
		assertEquals("true", pref().getPreference("prefer_isNavigated", ""));

		Robolectric.buildActivity(LoginActivity.class).setup();
		LoadingActivity later = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		assertEquals(LoginActivity.class.getName(), next(later).getComponent().getClassName());
	}

	@Test
	public void autoLoginTickedOffAndOnWithoutASignInGoesToLogin() throws Exception {
		// Setting isfirst to "1" skips the guide.
		pref().setPreference("isfirst", "1");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Ticking auto-login off and on again without a sign-in still leads the loading screen to
		// login.
		login.findViewById(R.id.auto_save_password).performClick();
		login.findViewById(R.id.auto_save_password).performClick();
		LoadingActivity later = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		assertEquals(LoginActivity.class.getName(), next(later).getComponent().getClassName());
	}

	@Test
	public void manualLoginRunsTheFourCallsStoresTheSessionAndOpensTheMainScreen() throws Exception {
		LoginActivity login = loginWith("13800000001", "123456");
		// One successful login opens the main screen and leaves the session in preferences, the
		// application object and the "cal" file.
		assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
		assertEquals("M1001", pref().getPreference("medical_code", ""));
		assertEquals("张三", pref().getPreference("name", ""));
		assertEquals("jianguan", pref().getPreference("logintype", ""));
		assertTrue(pref().getPreference("token", "").length() > 0);
		assertEquals("1001", ZgcclientApplication.getInstance().accountId);
		assertEquals("1", ZgcclientApplication.getInstance().huierType);
		assertEquals("1001", login.getSharedPreferences("cal", Context.MODE_PRIVATE).getString("accountId", ""));
	}

	@Test
	public void wrongPasswordShowsTheServersMessageAndAnEmptyFieldIsRefused() throws Exception {
		LoginActivity login = loginWith("13800000001", "000000");
		// No activity is expected on failure, so the loop waits for the server's toast instead of
		// calling next.
		for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
		assertNull(shadowOf(login).getNextStartedActivity());
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		// The login button is enabled again after a failure.
		assertTrue(login.findViewById(R.id.login).isEnabled());

		LoginActivity empty = loginWith("13800000001", "");
		// An empty password is refused at once: the toast is checked with no wait after the click.
		assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(empty).getNextStartedActivity());
	}

	private static void remembered(String password) {
		// Seeds the values a saved auto-login leaves behind: guide done, logged in, not logged
		// out, password saved, login type and credentials.
		pref().setPreference("isfirst", "1");
		pref().setPreference("islogin", "true");
		pref().setPreference("islogout", "false");
		pref().setPreference("auto_save_password", "yes");
		pref().setPreference("logintype", "jianguan");
		pref().setPreference("username", "13800000001");
		pref().setPreference("pass", password);
	}

	@Test
	public void aRememberedLoginThatThePlatformRefusesGoesToLogin() throws Exception {
		remembered("000000");
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		// A refused remembered login falls back to the login screen with this toast.
		assertEquals(LoginActivity.class.getName(), next(loading).getComponent().getClassName());
		assertEquals("获取medical_code失败,请检查网络设置！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRememberedLoginLogsInByItself() throws Exception {
		remembered("123456");
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class,
				new Intent().putExtra("isPush", "true")).setup().get();
		Intent main = next(loading);
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals("true", main.getStringExtra("isPush"));
		assertEquals("M1001", pref().getPreference("medical_code", ""));
		assertEquals("1001", ZgcclientApplication.getInstance().accountId);
		// the portal logs on with this session's token
		assertEquals(ZgcclientApplication.getInstance().token, pref().getPreference("token", ""));
	}
}
