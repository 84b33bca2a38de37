/*
 * Converts dp and sp sizes to whole pixels using the display's density and scaledDensity.
 */
package org.evlerel.zgcclient.tools;

import android.content.Context;

public class MyUtils {

	/**
	 * dp转px
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 2 dp at density 2.75 is 5.5 +
		// 0.5 = 6.0, which gives 6.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * sp转px
	 */
	public static int sp2px(Context context, float spValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}
}
