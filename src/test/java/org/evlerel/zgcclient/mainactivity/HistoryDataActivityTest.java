/*
 * Checks HistoryDataActivity's tab strip: it has ten tabs and shows the History_Xueya screen
 * first. A click replaces the screen in history_content and recolours the chosen tab. Clicking tab
 * 3 and then tab 9 leaves History_Xindian12 shown, so the last click decides the screen.
 */
package org.evlerel.zgcclient.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.historyfragments.History_Xindian12;
import org.evlerel.zgcclient.historyfragments.History_Xueya;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryDataActivityTest {

	@Test
	public void tabStripSwitchesTheHistoryScreenAndMarksTheChosenTab() throws Exception {
		// The screens request data when they open, so the server must be running and account 1001
		// set before setup.
		PlatformServer.start();
		ZgcclientApplication.getInstance().accountId = "1001";
		HistoryDataActivity activity = Robolectric.buildActivity(HistoryDataActivity.class).setup().get();
		GridView tabs = (GridView) activity.findViewById(R.id.history_tabs);
		assertEquals(10, tabs.getAdapter().getCount());
		assertEquals(History_Xueya.class, activity.getSupportFragmentManager().findFragmentById(R.id.history_content).getClass());
		for (int tab : new int[] {3, 9}) {
			tabs.performItemClick(tabs.getChildAt(tab), tab, tab);
			// Runs each fragment switch before the next click.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(History_Xindian12.class, activity.getSupportFragmentManager().findFragmentById(R.id.history_content).getClass());
		TextView chosen = (TextView) tabs.getAdapter().getView(9, null, tabs);
		TextView other = (TextView) tabs.getAdapter().getView(3, null, tabs);
		assertEquals("十二导心电", chosen.getText().toString());
		// Labels are read from fresh adapter views, so the colours come from the adapter's current
		// choice. The chosen tab differs from the others' black.
		assertEquals(0xFF6ED952, chosen.getCurrentTextColor());
		assertEquals(0xFF000000, other.getCurrentTextColor());
	}
}
