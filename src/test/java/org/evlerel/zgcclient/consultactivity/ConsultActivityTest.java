/*
 * Checks that ConsultActivity shows five pages with a 1-based page counter in the title, and that
 * its call button opens a dialog showing a number whose positive button starts an ACTION_CALL
 * intent for that same number.
 */
package org.evlerel.zgcclient.consultactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsultActivityTest {

	@Test
	public void fivePagesAndTheCallButtonDialsTheNumberShown() {
		ConsultActivity activity = Robolectric.buildActivity(ConsultActivity.class).setup().get();
		TextView title = (TextView) activity.findViewById(R.id.tvTitlebar_title1);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager2);
		assertEquals("1/5", title.getText().toString());
		assertEquals(5, pager.getAdapter().getCount());
		pager.setCurrentItem(4);
		// Idling runs the page-change callbacks that update the title.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("5/5", title.getText().toString());
		// FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
		// this finds the fifth page's fragment.
		assertEquals(Consult_5.class, activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewPager2 + ":4").getClass());

		activity.findViewById(R.id.btnTitlebar_confirm1).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The dialog's message is the number that the call intent must then dial.
		assertEquals("01000000001", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Started only after the looper is idled, following the positive-button click.
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:01000000001", call.getData().toString());
	}
}
