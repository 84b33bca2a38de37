/*
 * Robolectric tests of the main screen. Every test but the push one starts from the signed-in
 * state built in loggedIn, then clicks views by id and drains the main looper so fragment swaps
 * and posted work finish before the assertions read them. Tab switches are checked through the
 * fragment held in R.id.main_content, tile taps through the next intent the activity started, web
 * pages through the last URL their WebView loaded, and a push launch through the message screen it
 * opens.
 */
package org.evlerel.zgcclient.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import java.time.Duration;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.consultactivity.ConsultActivity;
import org.evlerel.zgcclient.educationactivity.EducationMainActivity;
import org.evlerel.zgcclient.getui.GetuiMessage;
import org.evlerel.zgcclient.greenroadactivity.GreenRoadActivity;
import org.evlerel.zgcclient.my.DetaiMessageActivity;
import org.evlerel.zgcclient.my.ManageMainActivity;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/** The main screen's version check is answered at once (a refused one is retried into later tests). */
	@BeforeClass
	public static void startServer() throws Exception {
		PlatformServer.start();
	}

	private MainActivity main;

	/**
	 * Preferences are written before the activity is built because the screen reads the login
	 * type, token and medical code while it is set up; the portal test expects T1 and M1 to reach
	 * its URL.
	 */
	@Before
	public void loggedIn() {
		PreferenceUtil pref = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
		pref.setPreference("logintype", "jianguan");
		pref.setPreference("token", "T1");
		pref.setPreference("medical_code", "M1");
		ZgcclientApplication.getInstance().huierType = "1";
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Drains tasks posted during setup, such as the first fragment commit, so shown() sees the
		// home page.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tap(int id) {
		main.findViewById(id).performClick();
		// Idling commits the fragment transaction the click queued; without it shown() would still
		// report the previous tab.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Class<?> shown() {
		// Throws NullPointerException if no fragment is attached to the container.
		return main.getSupportFragmentManager().findFragmentById(R.id.main_content).getClass();
	}

	private String clickAndNext(int id) {
		main.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so consecutive calls pair each
		// click with its own intent rather than with the first one recorded.
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void fourTabsAndTheFullScreenPagesCloseBackToHome() {
		assertEquals(SignParamActivityN.class, shown());
		tap(R.id.tab_platform);
		assertEquals(PlatformActivity.class, shown());
		// MainActivity.ll is a static field; the platform page hides it and going back shows it
		// again, as the next checks assert.
		assertEquals(View.GONE, MainActivity.ll.getVisibility());
		tap(R.id.btnback);
		assertEquals(SignParamActivityN.class, shown());
		assertEquals(View.VISIBLE, MainActivity.ll.getVisibility());
		tap(R.id.tab_jianguan);
		assertEquals(JianguanActivity.class, shown());
		tap(R.id.tab_my);
		assertEquals(ManageMainActivity.class, shown());
		// the "quit" broadcast of the My page's logout closes the main screen
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("quit"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void homeCarouselTurnsAndEachTileOpensItsScreen() {
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
		int first = pager.getCurrentItem();
		// Advances simulated time by 3.1 s; the carousel must turn exactly one page in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		assertEquals(first + 1, pager.getCurrentItem());

		assertEquals(RcjcActivity.class.getName(), clickAndNext(R.id.rcjcview));
		assertEquals(ConsultActivity.class.getName(), clickAndNext(R.id.consultview));
		assertEquals(EducationMainActivity.class.getName(), clickAndNext(R.id.educationview));
		assertEquals(GreenRoadActivity.class.getName(), clickAndNext(R.id.greenroadview));
		assertEquals(OnlineChartActivity.class.getName(), clickAndNext(R.id.onlinechat));
		assertEquals(HistoryDataActivity.class.getName(), clickAndNext(R.id.history));
	}

	@Test
	public void portalAndHealthCentrePagesLoadTheirAddresses() {
		tap(R.id.tab_platform);
		WebView portal = (WebView) main.findViewById(R.id.platweb);
		assertEquals("http://www.health-portal.example:8080/API/LogOn?token=T1&medical_code=M1&url=%2fApp%2fIndex",
				shadowOf(portal).getLastLoadedUrl());
		// The portal page is closed first so the next tab tap reaches the health-centre page.
		tap(R.id.btnclose);
		tap(R.id.tab_jianguan);
		WebView centre = (WebView) main.findViewById(R.id.jianguan);
		// Only the host prefix is checked, so the rest of the centre URL may vary.
		assertTrue(shadowOf(centre).getLastLoadedUrl().startsWith("http://staticwx.ciyun.cn/"));
	}

	@Test
	public void startedFromAPushItOpensThatMessage() {
		GetuiMessage msg = new GetuiMessage();
		msg.setTitle("通知");
		msg.setUrl("http://msg.example/1");
		msg.setTimeIndex("1");
		// The push message is read from the application object, so it is stored before the
		// activity is built; the isPush extra is the string "true", not a boolean.
		ZgcclientApplication.getInstance().gtMsg = msg;
		MainActivity pushed = Robolectric.buildActivity(MainActivity.class,
				new Intent().putExtra("isPush", "true")).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The opened message screen receives the message's url as its "url" extra.
		Intent open = shadowOf(pushed).getNextStartedActivity();
		assertEquals(DetaiMessageActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("http://msg.example/1", open.getStringExtra("url"));
	}
}
