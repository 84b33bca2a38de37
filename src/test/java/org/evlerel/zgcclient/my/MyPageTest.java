/*
 * Tests the My tab and the screens it opens against the local platform server. Messages are put
 * into the store through MessageDao, preferences supply the signed-in user, and each action is
 * checked through the next started intent, the badge's visibility, a file on external storage or
 * the result of a confirmed dialog. The helpers build unread messages, press the positive button
 * of the newest AlertDialog and take the next started activity.
 */
package org.evlerel.zgcclient.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jauker.widget.BadgeView;

import java.io.File;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.getui.GetuiMessage;
import org.evlerel.zgcclient.getui.MessageDao;
import org.evlerel.zgcclient.mainactivity.LoginActivity;
import org.evlerel.zgcclient.mainactivity.MainActivity;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
	/** The main screen's version check is answered at once (a refused one is retried into later tests). */
	@BeforeClass
	public static void startServer() throws Exception {
		PlatformServer.start();
	}

	/**
	 * Builds an unread message (isRead "0") whose time also serves as its timeIndex and whose
	 * content is the title plus a suffix.
	 */
	private static GetuiMessage message(String time, String title, String url) {
		GetuiMessage msg = new GetuiMessage();
		msg.setTime(time);
		msg.setTitle(title);
		msg.setContent(title + "的内容");
		msg.setUrl(url);
		msg.setTimeIndex(time);
		msg.setIsRead("0");
		return msg;
	}

	/**
	 * Assumes the latest dialog is an AlertDialog; idling afterwards lets the confirmed action
	 * finish before the caller checks it.
	 */
	private static void confirmLatestDialog() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String next(android.app.Activity activity) {
		// Removes the intent it returns, so each call reports the screen started by the oldest
		// click not yet read.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void myPageShowsNameBadgeAndOpensItsScreensThenLogsOut() throws Exception {
		PreferenceUtil pref = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
		pref.setPreference("logintype", "jianguan");
		pref.setPreference("name", "张三");
		pref.setPreference("username", "13800000001");
		// One unread message stored for this username makes the My tab show its badge.
		new MessageDao(RuntimeEnvironment.getApplication()).inser(message("2026-01-01 08:00", "复诊提醒", ""));
		// An empty file at the downloaded-package path, which the clear-cache confirm must delete.
		File apk = new File(Environment.getExternalStorageDirectory(), "zgcuser/downversion_1/zgcuser.apk");
		apk.getParentFile().mkdirs();
		apk.createNewFile();
		// version 1 downloaded, and the newest installed: no update is offered that would change it
		pref.setPreference("versioncode", "1");
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PackageInfo installed = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
		installed.versionCode = Integer.MAX_VALUE;
		shadowOf(pm).installPackage(installed);

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.tab_my).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("张三", ((TextView) main.findViewById(R.id.name)).getText().toString());
		View btflag5 = main.findViewById(R.id.btflag5);
		// The badge is taken as the second child of btflag5's parent, so a layout change there
		// breaks this lookup.
		BadgeView badge = (BadgeView) ((android.view.ViewGroup) btflag5.getParent()).getChildAt(1);
		assertEquals(View.VISIBLE, badge.getVisibility());

		main.findViewById(R.id.btnTitlebar_confirm).performClick();
		assertEquals(SettingActivity.class.getName(), next(main));
		main.findViewById(R.id.lookmore2).performClick();
		assertEquals(UserBookActivity.class.getName(), next(main));
		main.findViewById(R.id.lookmore6).performClick();
		assertEquals(AdviceResponseActivity.class.getName(), next(main));
		main.findViewById(R.id.lookmore4).performClick();
		assertEquals(AboutActivity.class.getName(), next(main));
		main.findViewById(R.id.lookmoremsg).performClick();
		assertEquals(ReceiveMessageActivity.class.getName(), next(main));
		// Opening the message list hides the badge; a receivemassage broadcast carrying a new
		// message shows it again.
		assertEquals(View.GONE, badge.getVisibility());
		main.sendBroadcast(new Intent("receivemassage").putExtra("message", message("2026-01-02 08:00", "新消息", "")));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, badge.getVisibility());

		main.findViewById(R.id.lookmorec).performClick();
		confirmLatestDialog();
		assertFalse(apk.exists());

		main.findViewById(R.id.quit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
		// Logging out stores islogout "true" and starts the login screen while the main screen
		// finishes.
		assertEquals("true", pref.getPreference("islogout", ""));
		assertEquals(LoginActivity.class.getName(), next(main));
	}

	@Test
	public void profileShowsTheSignedInMember() {
		PreferenceUtil pref = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
		pref.setPreference("name", "张三");
		pref.setPreference("r_org_name", "示例社区卫生服务中心");
		// The profile text is built from the name and r_org_name preferences set just above.
		UserBookActivity book = Robolectric.buildActivity(UserBookActivity.class).setup().get();
		String shown = ((TextView) book.findViewById(R.id.userbookview)).getText().toString();
		assertTrue(shown.contains("姓名：张三"));
		assertTrue(shown.contains("签约医院：示例社区卫生服务中心"));
	}

	@Test
	public void messageListOpensDeletesOneAndDeletesAll() {
		PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setPreference("username", "13800000001");
		MessageDao dao = new MessageDao(RuntimeEnvironment.getApplication());
		dao.inser(message("2026-01-01 08:00", "复诊提醒", ""));
		dao.inser(message("2026-01-02 08:00", "健康讲座", "http://msg.example/2"));
		dao.inser(message("2026-01-03 08:00", "体检通知", "http://msg.example/3"));
		ReceiveMessageActivity list = Robolectric.buildActivity(ReceiveMessageActivity.class).setup().get();
		ListView view = (ListView) list.findViewById(R.id.msglist);
		assertEquals(3, view.getAdapter().getCount());

		// Messages are listed newest first, so position 2 is the oldest, titled 复诊提醒, and opening
		// it passes that title on.
		shadowOf(view).performItemClick(2);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(BlankMessageActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("复诊提醒", open.getStringExtra("title"));

		// Long-pressing position 0 and confirming removes the newest message, leaving 健康讲座 first
		// in the stored list.
		view.getOnItemLongClickListener().onItemLongClick(view, null, 0, 0);
		confirmLatestDialog();
		assertEquals(2, view.getAdapter().getCount());
		assertEquals("健康讲座", dao.getMsgList("13800000001").get(0).getTitle());

		// The title-bar confirm, once its dialog is accepted, deletes every message and shows the
		// empty view.
		list.findViewById(R.id.btnTitlebar_confirm).performClick();
		confirmLatestDialog();
		assertEquals(0, view.getAdapter().getCount());
		assertEquals(View.VISIBLE, list.findViewById(R.id.msgempty).getVisibility());
	}
}
