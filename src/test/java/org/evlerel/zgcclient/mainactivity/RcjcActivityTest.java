/*
 * Checks the home hub's tiles: each click is followed by reading and consuming the activity it
 * started, and the title-bar back button finishes the hub.
 */
package org.evlerel.zgcclient.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.testactivity.EzonConnectActivity;
import org.evlerel.zgcclient.testactivity.JibuTestActivityD;
import org.evlerel.zgcclient.testactivity.TestXuetangActivity2;
import org.evlerel.zgcclient.testactivity.TestXueyaActivityM;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RcjcActivityTest {

	private static String open(RcjcActivity hub, int tile) {
		hub.findViewById(tile).performClick();
		return shadowOf(hub).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void tilesOpenPedometerWatchBloodPressureAndGlucoseScreens() {
		RcjcActivity hub = Robolectric.buildActivity(RcjcActivity.class).setup().get();
		// The address is written after the hub is built, so the pedometer tile reads it at click
		// time: an empty value opens the step-count screen, any other value opens the watch
		// screen.
		PreferenceUtil.getInstance(hub).setPreference("yzDeviceAddress", "");
		assertEquals(JibuTestActivityD.class.getName(), open(hub, R.id.sportview));
		PreferenceUtil.getInstance(hub).setPreference("yzDeviceAddress", "G1_001122");
		assertEquals(EzonConnectActivity.class.getName(), open(hub, R.id.sportview));
		// With an address stored, the shjc tile also opens the watch screen.
		assertEquals(EzonConnectActivity.class.getName(), open(hub, R.id.shjc));
		assertEquals(TestXueyaActivityM.class.getName(), open(hub, R.id.xueyaview));
		assertEquals(TestXuetangActivity2.class.getName(), open(hub, R.id.xuetangview));
		hub.findViewById(R.id.ivTitlebar_back).performClick();
		assertTrue(hub.isFinishing());
	}
}
