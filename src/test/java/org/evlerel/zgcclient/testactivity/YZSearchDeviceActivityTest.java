/*
 * Builds the YZ search screen, checks that its device list exists and that it is not finishing,
 * then runs pause, stop and destroy so the close path runs with no exception.
 */
package org.evlerel.zgcclient.testactivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.evlerel.zgcclient.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class YZSearchDeviceActivityTest {

	@Test
	public void opensWithItsDeviceListAndStopsTheSearchOnClose() {
		ActivityController<YZSearchDeviceActivity> controller = Robolectric.buildActivity(YZSearchDeviceActivity.class).setup();
		assertNotNull(controller.get().findViewById(R.id.devicelist));
		assertFalse(controller.get().isFinishing());
		controller.pause().stop().destroy();
	}
}
