/*
 * Builds a body-composition record with its reference ranges and hands it to the detail screen as
 * the "MyData" extra. It then checks the title, time, values and ranges the screen shows.
 */
package org.evlerel.zgcclient.testactivity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.beans.Tichengfenlistbean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TichengfenDetailActivityTest {

	@Test
	public void showsTheRecordItIsHanded() {
		Tichengfenlistbean record = new Tichengfenlistbean();
		// Datascope is an inner class, so it is created through the record; it holds the ranges
		// shown beside the values.
		Tichengfenlistbean.Datascope scope = record.new Datascope();
		scope.fatRate = "10-20";
		scope.metabolism = 1400;
		record.setScope(scope);
		record.setCreateTime("2026-12-01 08:00:00");
		record.setFatRate("18.5");
		record.setMuscle("52.1");
		record.setWater("40.2");
		record.setZuobiFat("1.2kg");
		record.setZuobiMuscle("3.4kg");
		record.setYoubiFat("1.2kg");
		record.setYoubiMuscle("3.4kg");
		record.setZuotuiFat("1.2kg");
		record.setZuotuiMuscle("3.4kg");
		record.setYoutuiFat("1.2kg");
		record.setYoutuiMuscle("3.4kg");
		record.setQuganFat("1.2kg");
		record.setQuganMuscle("3.4kg");
		Intent intent = new Intent().putExtra("MyData", record);
		TichengfenDetailActivity screen = Robolectric.buildActivity(TichengfenDetailActivity.class, intent).setup().get();

		assertEquals("体成分详情", text(screen, R.id.tvTitlebar_title));
		assertEquals("2026-12-01 08:00:00", text(screen, R.id.testime));
		assertEquals("18.5", text(screen, R.id.valuetest1));
		assertEquals("10-20", text(screen, R.id.valuerange1));
		// The integer metabolism range is shown as its decimal text.
		assertEquals("1400", text(screen, R.id.valuerange6));
		// The segment values are stored with a "kg" suffix, but the screen is expected to show
		// only the number, "1.2" and "3.4".
		assertEquals("1.2", text(screen, R.id.testreult1));
		assertEquals("3.4", text(screen, R.id.testvalue5));
		// Muscle and water are shown with a label in front, unlike the bare values above.
		assertEquals("肌肉量：52.1", text(screen, R.id.jirouliang));
		assertEquals("体水分量：40.2", text(screen, R.id.tishuifenliang));
	}

	static String text(TichengfenDetailActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
