/*
 * Drives the push-message path end to end. A payload is handed to the service as the push SDK
 * would deliver it, and the main looper is drained so the resulting work runs. The outcome is then
 * read from three places: notification id 1, the messages the DAO stores for the signed-in user,
 * and the activity named by the notification's tap intent. JUnit makes a new test instance per
 * test method, so each test gets its own service and application state.
 */
package org.evlerel.zgcclient.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.mainactivity.LoginActivity;
import org.evlerel.zgcclient.mainactivity.OnlineChartActivity;
import org.evlerel.zgcclient.my.BlankMessageActivity;
import org.evlerel.zgcclient.my.DetaiMessageActivity;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

	/**
	 * Created once per test instance. All pushes in one test go through this service, so stored
	 * messages build up across that test's steps.
	 */
	private final ZgcIntentService service = Robolectric.buildService(ZgcIntentService.class).create().get();
	private final Context app = RuntimeEnvironment.getApplication();
	private final NotificationManager notifications =
			(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/** The push SDK hands the service a payload; the receiver's work runs when the main looper idles. */
	private Notification push(String json) throws Exception {
		service.onReceiveMessageData(service, new GTTransmitMessage("cid", json.getBytes("utf-8")));
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null when the payload produced no notification, which the invalid-payload test
		// relies on.
		return shadowOf(notifications).getNotification(1);
	}

	private List<GetuiMessage> stored() {
		// Messages are read for the name saved under the "username" preference, with "test" passed
		// as the default.
		return new MessageDao(app).getMsgList(PreferenceUtil.getInstance(app).getPreference("username", "test"));
	}

	private Intent tap(Notification notification) {
		// The saved intent is what the PendingIntent would launch, so tests can inspect it and
		// start the target screen without a real tap.
		return shadowOf(notification.contentIntent).getSavedIntent();
	}

	@Test
	public void pushedMessageIsStoredAndShownAsHeadsUpForEightSeconds() throws Exception {
		Notification shown = push("{\"title\":\"复诊提醒\",\"content\":\"明天上午复诊\",\"url\":\"http://news.example/1\",\"msg_type\":\"notice\"}");

		List<GetuiMessage> messages = stored();
		assertEquals(1, messages.size());
		assertEquals("复诊提醒", messages.get(0).getTitle());
		assertEquals("明天上午复诊", messages.get(0).getContent());
		// A new message is stored unread as the string "0"; opening it turns this into "1".
		assertEquals("0", messages.get(0).isRead());
		assertEquals("复诊提醒", shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("明天上午复诊", shown.extras.getString(Notification.EXTRA_TEXT));
		// gtMsg on the application singleton holds the latest pushed message.
		assertEquals("复诊提醒", ZgcclientApplication.getInstance().gtMsg.getTitle());

		// Advancing virtual time by eight seconds runs the delayed cancel, so notification 1 is
		// gone afterwards.
		shadowOf(Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS);
		assertNull(shadowOf(notifications).getNotification(1));
	}

	@Test
	public void tapOpensDetailBlankOrChatScreenAndMarksTheMessageRead() throws Exception {
		Intent detail = tap(push("{\"title\":\"健康讲座\",\"content\":\"周五\",\"url\":\"http://news.example/2\",\"msg_type\":\"notice\"}"));
		assertEquals(DetaiMessageActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("http://news.example/2", detail.getStringExtra("url"));
		// Setting up the detail screen with the tapped intent is the step that marks the first
		// message read.
		Robolectric.buildActivity(DetaiMessageActivity.class, detail).setup();
		assertEquals("1", stored().get(0).isRead());

		// no url key: the previous message's url is not reused
		Intent blank = tap(push("{\"title\":\"用药提醒\",\"content\":\"请按时服药\",\"msg_type\":\"notice\"}"));
		// With no url the tap opens the blank screen, which shows the content text. After it
		// opens, every stored message reads "1".
		assertEquals(BlankMessageActivity.class.getName(), blank.getComponent().getClassName());
		BlankMessageActivity screen = Robolectric.buildActivity(BlankMessageActivity.class, blank).setup().get();
		assertEquals("请按时服药", ((TextView) screen.findViewById(R.id.content)).getText().toString());
		for (GetuiMessage m : stored())
			assertEquals("1", m.isRead());

		// a chat message opens the chat page and is not stored
		Intent chat = tap(push("{\"title\":\"医生回复\",\"content\":\"您好\",\"url\":\"\",\"msg_type\":\"chunyu_pushone\"}"));
		assertEquals(OnlineChartActivity.class.getName(), chat.getComponent().getClassName());
		// Only the two notices are stored; the chat payload adds none.
		assertEquals(2, stored().size());
	}

	@Test
	public void notificationClickReportedByThePushSdkOpensTheLastMessage() throws Exception {
		push("{\"title\":\"用药提醒\",\"content\":\"请按时服药\",\"url\":\"\",\"msg_type\":\"notice\"}");
		// A null payload is how the service learns of a notification click. It opens the screen
		// for the last message, here the blank screen because that message's url is empty, and
		// passes the content as an extra.
		service.onReceiveMessageData(service, new GTTransmitMessage("cid", null));
		// The activity is started from the application context, so its intent is read from the
		// application's shadow rather than from an activity.
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(BlankMessageActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("请按时服药", opened.getStringExtra("content"));
	}

	@Test
	public void clientIdReportedByThePushServiceIsSentAtLogin() throws Exception {
		PlatformServer server = PlatformServer.start();
		// The client id reported here must be kept until login, which sends it as "cid".
		service.onReceiveClientId(service, "3f2a9c");

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((TextView) login.findViewById(R.id.accounts)).setText("13800000001");
		((TextView) login.findViewById(R.id.password)).setText("123456");
		login.findViewById(R.id.login).performClick();
		// The sign-in goes to the local platform server, so each round runs 50 ms of looper time
		// and 10 ms of real sleep. The loop stops once a next activity is queued, or after 300
		// rounds.
		for (int i = 0; i < 300 && shadowOf(login).peekNextStartedActivity() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			Thread.sleep(10);
		}
		List<JSONObject> signIns = server.received("/zgclogin");
		// Only the latest recorded sign-in request is checked, so earlier ones the server received
		// do not matter.
		assertEquals("3f2a9c", signIns.get(signIns.size() - 1).getString("cid"));
	}

	@Test
	public void invalidPayloadIsDropped() throws Exception {
		// A payload that is not JSON shows no notification and stores nothing.
		assertNull(push("not json"));
		assertTrue(stored().isEmpty());
	}
}
