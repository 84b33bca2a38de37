/*
 * Checks that each of the education screen's two buttons starts a page activity whose web view
 * loads its own fixed address. Each click's started intent is used to build the target activity,
 * so the target gets exactly what the button sent.
 */
package org.evlerel.zgcclient.educationactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.evlerel.zgcclient.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EducationMainActivityTest {

	@Test
	public void educationOpensItsTwoPagesWithTheirAddresses() {
		EducationMainActivity education = Robolectric.buildActivity(EducationMainActivity.class).setup().get();
		// Clicks are checked one after another. getNextStartedActivity consumes the intent, so the
		// second call sees only the second click.
		education.findViewById(R.id.jiankangxuanjiao).performClick();
		Intent first = shadowOf(education).getNextStartedActivity();
		JiankangXuanjiaoActivity xuanjiao = Robolectric.buildActivity(JiankangXuanjiaoActivity.class, first).setup().get();
		assertEquals("http://d.eqxiu.com/s/JAat9wyj",
				shadowOf((WebView) xuanjiao.findViewById(R.id.xuanjiaoweb)).getLastLoadedUrl());
		education.findViewById(R.id.guanlishouce).performClick();
		Intent second = shadowOf(education).getNextStartedActivity();
		GuanliShouceActivity shouce = Robolectric.buildActivity(GuanliShouceActivity.class, second).setup().get();
		assertEquals("http://u.eqxiu.com/s/Jcv1NuCf",
				shadowOf((WebView) shouce.findViewById(R.id.shouceweb)).getLastLoadedUrl());
	}
}
