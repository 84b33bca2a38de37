/*
 * Walks the app the way a person would and prints every screen it reaches. Each screen is built
 * from the intent the previous one started; show prints its visible texts, clickable images, web
 * URLs, tab fragment and newest dialog, and taps and typed text are echoed before they happen. The
 * steps must run in this order, since each later screen exists only once its predecessor has
 * started it, and every move to a new screen goes through follow.
 */
package org.evlerel.zgcclient.mainactivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.evlerel.zgcclient.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import platformserver.PlatformServer;

/**
 * The README's start command (mvn -B -q test -Dtest=StartTour): starts the manifest's launcher under Robolectric with
 * the platform server stand-in on loopback, and prints each screen it reaches and what it shows, as a person taps
 * through launch -> guide -> login -> main screen, then a second launch that logs in by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTour {

	@Test
	public void tour() throws Exception {
		PlatformServer.start();
		// The launch intent comes from the manifest's launcher entry, so the tour begins wherever
		// the app itself begins.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		System.out.println("\n== first launch");
		Activity screen = start(launch);
		screen = follow(screen);
		ViewPager guide = (ViewPager) screen.findViewById(R.id.pager);
		// Every guide page is selected once, with 100 ms of simulated time for work the page posts
		// before moving on.
		for (int page = 0; page < guide.getAdapter().getCount(); page++) {
			guide.setCurrentItem(page);
			idle(100);
			System.out.println("  guide page " + (page + 1) + " of " + guide.getAdapter().getCount());
		}
		tap(screen, screen.findViewById(R.id.welcomeButton));
		screen = follow(screen);
		type(screen, R.id.accounts, "13800000001");
		type(screen, R.id.password, "123456");
		tap(screen, screen.findViewById(R.id.login));
		screen = follow(screen);
		for (int tab : new int[] { R.id.tab_platform, R.id.tab_jianguan }) {
			tap(screen, screen.findViewById(tab));
			show(screen);
			tap(screen, screen.findViewById(R.id.btnback));
		}
		tap(screen, screen.findViewById(R.id.tab_my));
		show(screen);
		System.out.println("\n== second launch (remembered login)");
		// Reusing the same launch intent shows what a launch with saved login data leads to; the
		// tour only requires that some screen is started.
		screen = start(launch);
		follow(screen);
	}

	private static Activity start(Intent intent) throws Exception {
		// asSubclass throws ClassCastException if the started component is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		idle(0);
		show(activity);
		return activity;
	}

	/** Waits (at most 20 s) for the screen to start the next one, and starts it. */
	private static Activity follow(Activity from) throws Exception {
		// Each round advances simulated time by 50 ms and sleeps 10 ms of real time so background
		// threads, such as server calls, can post their results; 400 rounds give the 20 s. peek
		// leaves the intent in place so the following get can take it.
		for (int i = 0; i < 400 && shadowOf(from).peekNextStartedActivity() == null; i++) {
			idle(50);
			Thread.sleep(10);
		}
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			throw new IllegalStateException(from.getClass().getSimpleName() + " started no screen");
		}
		return start(next);
	}

	private static void tap(Activity screen, View view) {
		System.out.println("  tap " + name(view) + " " + words(view).trim());
		view.performClick();
		idle(0);
	}

	private static void type(Activity screen, int id, String text) {
		System.out.println("  type " + name(screen.findViewById(id)) + ": " + text);
		((TextView) screen.findViewById(id)).setText(text);
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Remembers the last dialog printed, across screens, so a dialog that stays the latest one is
	 * printed only once.
	 */
	private static Dialog shownDialog;

	private static void show(Activity screen) {
		System.out.println("[" + screen.getClass().getSimpleName() + "] " + words(screen.getWindow().getDecorView()).trim());
		if (screen instanceof FragmentActivity && screen.findViewById(R.id.main_content) != null) {
			System.out.println("  tab: " + ((FragmentActivity) screen).getSupportFragmentManager()
					.findFragmentById(R.id.main_content).getClass().getSimpleName());
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A dialog is printed only if it is new, still showing and has visible text.
		if (dialog != null && dialog != shownDialog && dialog.isShowing() && !words(dialog.getWindow().getDecorView()).isEmpty()) {
			System.out.println("  dialog:" + words(dialog.getWindow().getDecorView()));
			shownDialog = dialog;
		}
	}

	/** The texts, image buttons and web pages a person sees, in layout order. */
	private static String words(View view) {
		// GONE and INVISIBLE views are skipped together with their whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		// Buttons and edit fields are TextViews too, so they print their text; every piece begins
		// with a space, which is why callers trim.
		if (view instanceof TextView) {
			String text = ((TextView) view).getText().toString().trim();
			return text.isEmpty() ? "" : " \"" + text + "\"";
		}
		// Checked before the ViewGroup branch, so a web page prints its URL instead of walking its
		// children.
		if (view instanceof WebView) {
			return " <web " + shadowOf((WebView) view).getLastLoadedUrl() + ">";
		}
		// Only clickable images are listed, by id name; e.g. a row holding a TextView "OK" and a
		// clickable image btnback yields  "OK" <btnback>.
		if (view instanceof ImageView && view.isClickable()) {
			return " <" + name(view) + ">";
		}
		StringBuilder all = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all.append(words(((ViewGroup) view).getChildAt(i)));
			}
		}
		return all.toString();
	}

	private static String name(View view) {
		// Views without an id (View.NO_ID is -1) print their class name instead of a resource
		// name.
		return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
	}
}
