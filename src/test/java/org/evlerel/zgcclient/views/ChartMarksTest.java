/*
 * Builds the two history-chart views under Robolectric, gives them labels and values, measures
 * them, and reads their private dot lists by reflection. For each dot it checks Flag, the mark for
 * an abnormal value, and targetY, its vertical position. Gaps in targetY are compared with gaps
 * between the values, so the placement must be linear in the value. The glucose test also shows
 * that changing the alarm values after measuring updates the flags of dots already made.
 */
package org.evlerel.zgcclient.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The abnormal-value marks of the history charts: which dots turn red, and where every dot lands. */
@RunWith(RobolectricTestRunner.class)
public class ChartMarksTest {

	private static ArrayList<Float> values(Float... v) {
		return new ArrayList<Float>(Arrays.asList(v));
	}

	/**
	 * Only the number of labels matters to these tests, so every label's text is empty.
	 */
	private static ArrayList<String> labels(int n) {
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < n; i++)
			list.add("");
		return list;
	}

	/** Measured the way the screens do it: data first, then the layout's exact height. */
	private static void measure(View view) {
		// The width is unspecified and the height is exactly 600 px, so vertical positions are
		// computed for a known height.
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
	}

	/**
	 * The dots are read as plain Objects, and their fields again by reflection.
	 */
	private static List<Object> dots(View view, String field) {
		return ReflectionHelpers.getField(view, field);
	}

	private static int y(Object dot) {
		return ReflectionHelpers.<Integer>getField(dot, "targetY");
	}

	@Test
	public void bloodPressureDotsOutsideTheRangeAreRedAndStillPlacedByTheirValue() {
		XUEYALineHistoryView view = new XUEYALineHistoryView(RuntimeEnvironment.getApplication());
		view.setBottomTextList(labels(7));
		view.setDataList(values(120f, 160f, 100f), values(80f, 95f, 55f));
		measure(view);
		List<Object> sbp = dots(view, "drawDotList"), dbp = dots(view, "drawDotList1");
		int[] flags = new int[6];
		for (int i = 0; i < 3; i++) {
			flags[i] = ReflectionHelpers.<Integer>getField(sbp.get(i), "Flag");
			flags[i + 3] = ReflectionHelpers.<Integer>getField(dbp.get(i), "Flag");
		}
		// Systolic 120, 160, 100 give -1, 0, -1, and diastolic 80, 95, 55 give -1, 1, 1, stored in
		// one array in that order.
		assertEquals("[-1, 0, -1, -1, 1, 1]", Arrays.toString(flags));
		// 160 sits twice as far above 120 as 100 sits below it
		int step = y(sbp.get(2)) - y(sbp.get(0));
		assertTrue(step > 0);
		// 160 is 40 above 120, so its gap must be 2 × step, with 2 px allowed for rounding.
		assertEquals(2 * step, y(sbp.get(0)) - y(sbp.get(1)), 2);
	}

	@Test
	public void glucoseMarksFollowTheAlarmLinesSetLater() {
		XUETANGHistoryLineView view = new XUETANGHistoryLineView(RuntimeEnvironment.getApplication());
		// The alarm values are set before the data, so the dots are made with an upper line of 6.1
		// and a lower line of 3.9.
		view.setAlarmValue(6.1f, 3.9f);
		view.setBottomTextList(labels(7));
		view.setDataList(values(5.0f, 8.0f, 3.0f));
		measure(view);
		List<Object> dots = dots(view, "drawDotList");
		// 5.0 lies inside 3.9 to 6.1, while 8.0 is above it and 3.0 below, so only the last two
		// are flagged.
		assertEquals(Arrays.asList(false, true, true), flags(dots));
		// Raising the upper line to 11.1 clears 8.0's flag on the same dot objects, without
		// setting the data again or measuring again.
		view.setAlarmValue(11.1f, 3.9f);
		assertEquals(Arrays.asList(false, false, true), flags(dots));
		// 8.0 is 3 above 5.0, 3.0 is 2 below it
		assertEquals(2 * (y(dots.get(0)) - y(dots.get(1))), 3 * (y(dots.get(2)) - y(dots.get(0))), 6);
	}

	/**
	 * Glucose dots keep Flag as a Boolean, unlike the Integer flags of the blood-pressure dots.
	 */
	private static List<Boolean> flags(List<Object> dots) {
		List<Boolean> flags = new ArrayList<Boolean>();
		for (Object dot : dots)
			flags.add(ReflectionHelpers.<Boolean>getField(dot, "Flag"));
		return flags;
	}
}
