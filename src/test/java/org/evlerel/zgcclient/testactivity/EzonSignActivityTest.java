/*
 * Opens the sign-in screen with a session token on the application singleton and a stored medical
 * code. It checks that the web view was pointed at a log-on address carrying both values. It then
 * checks that the close button ends the screen.
 */
package org.evlerel.zgcclient.testactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EzonSignActivityTest {

	@Test
	public void checkInPageOpensWithTheSessionTokenAndMedicalCode() {
		// Both values must be in place before the activity is built, because the expected address
		// is checked straight after setup with no reload.
		ZgcclientApplication.getInstance().token = "tok123";
		PreferenceUtil.getInstance(ZgcclientApplication.getInstance()).setPreference("medical_code", "M001");
		EzonSignActivity sign = Robolectric.buildActivity(EzonSignActivity.class).setup().get();
		WebView web = (WebView) sign.findViewById(R.id.greenweb);
		assertEquals("http://www.hospital.example:8080/api/LogOn?token=tok123&medical_code=M001&url=%2fapp%2ft",
				shadowOf(web).getLastLoadedUrl());
		// The close button must end the activity itself, not only hide the web view.
		sign.findViewById(R.id.btnclose).performClick();
		assertTrue(sign.isFinishing());
	}
}
