/*
 * Checks the online chat screen: it loads the URL passed in its "url" extra, and its web chrome
 * client turns a page's file request into a chooser started for result, whose returned data Uri is
 * handed to the page's callback.
 */
package org.evlerel.zgcclient.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.fragments.ReWebChomeClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineChartActivityTest {

	@Test
	public void chatPageLoadsThePushedUrlAndSendsAPickedPicture() {
		OnlineChartActivity chat = Robolectric.buildActivity(OnlineChartActivity.class,
				new Intent().putExtra("url", "http://chat.example/room/7")).setup().get();
		WebView web = (WebView) chat.findViewById(R.id.onlinechatweb);
		assertEquals("http://chat.example/room/7", shadowOf(web).getLastLoadedUrl());

		// A one-element array lets the anonymous callback record the Uri it receives.
		final Uri[] sent = new Uri[1];
		((ReWebChomeClient) shadowOf(web).getWebChromeClient()).openFileChooser(new ValueCallback<Uri>() {
			@Override
			public void onReceiveValue(Uri value) {
				sent[0] = value;
			}
		});
		Intent chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Uri picture = Uri.parse("content://media/external/images/1");
		// Delivering RESULT_OK with the picture as data must reach the callback unchanged.
		shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
		assertEquals(picture, sent[0]);
	}
}
